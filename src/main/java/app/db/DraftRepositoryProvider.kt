/*
 * The draft DAO is looked up under the Contract type rather than the DraftDao alias, so the scope
 * needs a Contract binding. The image and field DAOs are looked up through their aliases.
 */
package app.db

import app.data.Contract
import app.data.DraftRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition of the drafts repository, over the scope's three draft DAOs.
 */
object DraftRepositoryProvider : Function2<Scope, DefinitionParameters, DraftRepository> {
  override fun invoke(receiver: Scope, it: DefinitionParameters): DraftRepository {
    return DraftRepository(receiver.get<Contract>(Contract::class, null, null), receiver.get<DraftImageDao>(DraftImageDao::class, null, null), receiver.get<DraftFieldDao>(DraftFieldDao::class, null, null))
  }
}
