/*
 * Statement deleting one favorite; RemoveFavoriteAction binds the id to its single placeholder.
 */
package app.data;

public class FavoriteDeleteQuery extends b.v.C {

    @Override public String createQuery() {
        return "DELETE FROM favorites WHERE id = :id";
    }

    public FavoriteDeleteQuery(final FavoriteDaoImpl daoImpl, final b.v.s database) {
        super(database);
    }
}
