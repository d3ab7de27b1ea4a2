/*
 * Statement deleting every user row; the DAO argument is not kept.
 */
package app.data;

public class UserDeleteAllQuery extends b.v.C {

    @Override public String createQuery() {
        return "DELETE FROM users";
    }

    public UserDeleteAllQuery(final UserDaoImpl daoImpl, final b.v.s database) {
        super(database);
    }
}
