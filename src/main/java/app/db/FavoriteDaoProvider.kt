/*
 * A Koin definition function that gets AppDatabase from the scope and returns its favorite DAO,
 * ignoring the definition parameters.
 */
package app.db

import com.galvalin.db.AppDatabase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FavoriteDaoProvider : Function2<Scope, DefinitionParameters, FavoriteDao> {
  override fun invoke(receiver: Scope, it: DefinitionParameters): FavoriteDao {
    return receiver.get<AppDatabase>(AppDatabase::class, null, null).getFavoriteDao()
  }
}
