/*
 * A Koin definition function that gets AppDatabase from the scope and returns its draft image DAO,
 * ignoring the definition parameters.
 */
package app.db

import com.galvalin.db.AppDatabase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DraftImageDaoProvider : Function2<Scope, DefinitionParameters, DraftImageDao> {
  override fun invoke(receiver: Scope, it: DefinitionParameters): DraftImageDao {
    return receiver.get<AppDatabase>(AppDatabase::class, null, null).getDraftImageDao()
  }
}
