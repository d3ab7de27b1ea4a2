/*
 * A Koin definition function that gets AppDatabase from the scope and returns its draft field DAO,
 * ignoring the definition parameters.
 */
package app.db

import com.galvalin.db.AppDatabase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DraftFieldDaoProvider : Function2<Scope, DefinitionParameters, DraftFieldDao> {
  override fun invoke(receiver: Scope, it: DefinitionParameters): DraftFieldDao {
    return receiver.get<AppDatabase>(AppDatabase::class, null, null).getDraftFieldDao()
  }
}
