/*
 * Builds a FavoriteManager from three scope lookups, in constructor order: the favourites
 * repository, ApiService and Context. The definition parameters are ignored, so every resolution
 * uses the same bindings.
 */
package app.db

import android.content.Context
import app.data.FavoriteRepository
import app.api.ApiService
import app.favorites.FavoriteManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition of the favourites manager, over the scope's favourites repository and ApiService.
 */
object FavoriteManagerProvider : Function2<Scope, DefinitionParameters, FavoriteManager> {
  override fun invoke(receiver: Scope, it: DefinitionParameters): FavoriteManager {
    return FavoriteManager(receiver.get<FavoriteRepository>(FavoriteRepository::class, null, null), receiver.get<ApiService>(ApiService::class, null, null), receiver.get<Context>(Context::class, null, null))
  }
}
