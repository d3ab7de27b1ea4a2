/*
 * Invoking it with a Module registers five singletons, each built on first lookup unless the
 * module is created at start. AdPublisher's lambda resolves ApiService and UserRepository when it
 * first runs, so another loaded module must bind them.
 */
package app.db

import analytics.AnalyticsTracker
import app.config.AdLoader
import app.config.PriceConfig
import app.data.UserRepository
import app.api.ApiService
import app.listing.upload.AdPublisher
import app.main.MainApplication
import com.app.analytics.AnalyticsService
import org.koin.core.module.Module

/**
 * Declarations of the first Koin module (KoinModuleSetup builds it through ModuleUtils): the
 * application-wide services the screens get from Koin that the network and data modules do not
 * bind, each a single built around the application.
 */
class AppServicesModule(val application: MainApplication) : (Module) -> Unit {
  override fun invoke(module: Module) {
    module.single { AnalyticsTracker(application) }
    module.single { PriceConfig() }
    // A separate single: get<AdLoader>() and get<PriceConfig>() return two different instances.
    module.single { AdLoader() }
    module.single { AnalyticsService() }
    module.single { AdPublisher(application, get<ApiService>(), get<UserRepository>()) }
  }
}
