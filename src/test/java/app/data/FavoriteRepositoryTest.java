/*
 * Checks FavoriteRepository on a real database. Two favourites are inserted through the DAO and
 * one is found by item id. They are then removed singly and all at once, with row counts
 * confirming each step.
 */
package app.data;

import static org.junit.Assert.assertEquals;

import app.ad.Favorite;

import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FavoriteRepositoryTest {

    @Test public void favouritesAreSavedFoundAndRemoved() {
        DataTestModule data = new DataTestModule();
        FavoriteRepository repository = data.getFavoriteRepository();
        FavoriteDaoImpl dao = (FavoriteDaoImpl) repository.favoriteDao;
        dao.insert(new Favorite("11", "w1")).andThen(dao.insert(new Favorite("12", "w2")))
                .subscribeOn(Schedulers.io()).blockingAwait();

        // find's result is read through valuesAfterMain, which idles the main looper until one
        // value arrives. Item 11 maps to watchlist w1.
        assertEquals("w1", DataTestModule.valuesAfterMain(repository.find("11").test(), 1).get(0).watchlistId);

        repository.remove("11").subscribeOn(Schedulers.io()).blockingAwait();
        // Removing item 11 leaves only item 12's row.
        assertEquals(1, data.rowCount("favorites"));
        repository.removeAll().subscribeOn(Schedulers.io()).blockingAwait();
        assertEquals(0, data.rowCount("favorites"));
        data.getDatabase().close();
    }
}
