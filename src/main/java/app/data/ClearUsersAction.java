package app.data;

import io.reactivex.functions.Action;

public final class ClearUsersAction implements Action {

    public final UserRepository repository;

    @Override public final void run() {
        final UserDaoImpl daoImpl = (UserDaoImpl) this.repository.userDao;
        daoImpl.database.b();
        final b.x.a.f_2 statement = daoImpl.deleteAllStatement.a();
        daoImpl.database.c();
        b.x.a.a.g_2 sqliteStatement = (b.x.a.a.g_2) statement;
        try {
            sqliteStatement.a();
            daoImpl.database.m();
        } catch (Throwable error) {
            daoImpl.database.e();
            daoImpl.deleteAllStatement.a(statement);
            throw error;
        }
        daoImpl.database.e();
        if (sqliteStatement == daoImpl.deleteAllStatement.c) {
            daoImpl.deleteAllStatement.a.set(false);
        }
    }

    public ClearUsersAction(final UserRepository repository) {
        super();
        this.repository = repository;
    }
}
