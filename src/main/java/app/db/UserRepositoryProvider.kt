/*
 * Builds the repository from the scope's Context and the DAO found under the UserDao alias,
 * app.data.UserDao; definition parameters are ignored.
 */
package app.db

import android.content.Context
import app.data.UserRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition of the session user's repository, over the scope's user DAO.
 */
object UserRepositoryProvider : Function2<Scope, DefinitionParameters, UserRepository> {
  override fun invoke(receiver: Scope, it: DefinitionParameters): UserRepository {
    return UserRepository(receiver.get<Context>(Context::class, null, null), receiver.get<UserDao>(UserDao::class, null, null))
  }
}
