/*
 * Statement that deletes every favorite; the DAO argument is accepted but not stored.
 */
package app.data;

public class FavoriteDeleteAllQuery extends b.v.C {

    @Override public String createQuery() {
        return "DELETE FROM favorites";
    }

    public FavoriteDeleteAllQuery(final FavoriteDaoImpl daoImpl, final b.v.s database) {
        super(database);
    }
}
