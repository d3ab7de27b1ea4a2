package app.core.data;

/**
 * The draft DAO, as AppDatabase hands it out. The same interface is named app.data.Contract (which
 * AdDraftDaoImpl implements and extends this) and app.db.DraftDao (a Kotlin alias of this).
 */
public interface AdDraftDao {
}
