/*
 * Looks the DAO up through the FavoriteDao alias, so the scope needs a binding for
 * app.data.FavoriteDao; definition parameters are ignored.
 */
package app.db

import app.data.FavoriteRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition of the favourites repository, over the scope's favourite DAO.
 */
object FavoriteRepositoryProvider : Function2<Scope, DefinitionParameters, FavoriteRepository> {
  override fun invoke(receiver: Scope, it: DefinitionParameters): FavoriteRepository {
    return FavoriteRepository(receiver.get<FavoriteDao>(FavoriteDao::class, null, null))
  }
}
