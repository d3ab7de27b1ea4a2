/*
 * Builds a new UploadAdActivityViewModel from six scope lookups in constructor order: Context,
 * drafts, user, remote config, publisher and analytics. The config is requested as PriceConfig, so
 * it resolves that binding rather than the AdLoader one, which AppServicesModule registers as a
 * separate single.
 */
package app.db

import android.content.Context
import analytics.AnalyticsTracker
import app.config.PriceConfig
import app.data.DraftRepository
import app.data.UserRepository
import app.listing.upload.AdPublisher
import com.galvalin.activities.upload.UploadAdActivityViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition (a factory) of the upload screen's view model, over the scope's drafts, user,
 * remote config, publisher and analytics.
 */
object UploadAdViewModelProvider : Function2<Scope, DefinitionParameters, UploadAdActivityViewModel> {
  override fun invoke(receiver: Scope, it: DefinitionParameters): UploadAdActivityViewModel {
    return UploadAdActivityViewModel(receiver.get<Context>(Context::class, null, null), receiver.get<DraftRepository>(DraftRepository::class, null, null), receiver.get<UserRepository>(UserRepository::class, null, null), receiver.get<PriceConfig>(PriceConfig::class, null, null), receiver.get<AdPublisher>(AdPublisher::class, null, null), receiver.get<AnalyticsTracker>(AnalyticsTracker::class, null, null))
  }
}
