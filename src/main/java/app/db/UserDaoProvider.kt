/*
 * A Koin definition function that gets AppDatabase from the scope and returns its user DAO,
 * ignoring the definition parameters.
 */
package app.db

import com.galvalin.db.AppDatabase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object UserDaoProvider : Function2<Scope, DefinitionParameters, UserDao> {
  override fun invoke(receiver: Scope, it: DefinitionParameters): UserDao {
    return receiver.get<AppDatabase>(AppDatabase::class, null, null).getUserDao()
  }
}
