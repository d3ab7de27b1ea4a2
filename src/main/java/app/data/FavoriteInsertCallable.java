package app.data;

import app.ad.Favorite;

import java.util.concurrent.Callable;

public class FavoriteInsertCallable implements Callable<Void> {

    public final Favorite favorite;

    public final FavoriteDaoImpl daoImpl;
    
    @Override public Void call() {
        this.daoImpl.database.c();
        try {
            this.daoImpl.insertionAdapter.a(this.favorite);
            this.daoImpl.database.m();
        } finally {
            this.daoImpl.database.e();
        }
        return null;
    }

    public FavoriteInsertCallable(final FavoriteDaoImpl daoImpl, final Favorite favorite) {
        this.daoImpl = daoImpl;
        this.favorite = favorite;
    }
}
