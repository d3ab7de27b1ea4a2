/*
 * A Koin definition function that gets AppDatabase from the scope and returns its draft DAO,
 * ignoring the definition parameters.
 */
package app.db

import com.galvalin.db.AppDatabase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DraftDaoProvider : Function2<Scope, DefinitionParameters, DraftDao> {
  override fun invoke(receiver: Scope, it: DefinitionParameters): DraftDao {
    return receiver.get<AppDatabase>(AppDatabase::class, null, null).getDraftDao()
  }
}
