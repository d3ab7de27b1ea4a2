/*
 * Empty interface; callers cast it to FavoriteDaoImpl to reach the queries.
 */
package app.data;

public interface FavoriteDao {}
