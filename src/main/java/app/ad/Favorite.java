/*
 * Pairs an item id with its watchlist id, both required non-null, and compares, hashes and prints
 * by the two ids.
 */
package app.ad;

import kotlin.jvm.internal.Intrinsics;

public final class Favorite {
    public final String id;
    public final String watchlistId;

    /**
     * A null for either id throws before any field is set.
     */
    public Favorite(String id, String watchlistId) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(watchlistId, "watchlistId");
        this.id = id;
        this.watchlistId = watchlistId;
    }

    public final String getId() {
        return this.id;
    }

    public final String getWatchlistId() {
        return this.watchlistId;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Favorite) {
                Favorite favorite = (Favorite) obj;
                if (Intrinsics.areEqual(this.id, favorite.id)) {
                    if (Intrinsics.areEqual(this.watchlistId, favorite.watchlistId)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Computes the id hash times 31 plus the watchlistId hash; for id "a" (hash 97) and
     * watchlistId "b" (hash 98) that is 97 * 31 + 98 = 3105.
     */
    public int hashCode() {
        String str = this.id;
        int i2 = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.watchlistId;
        if (str2 != null) {
            i2 = str2.hashCode();
        }
        return hashCode + i2;
    }

    public String toString() {
        StringBuilder startBuilder = new StringBuilder("Favorite(id=");
        startBuilder.append(this.id);
        startBuilder.append(", watchlistId=");
        return startBuilder.append(this.watchlistId).append(")").toString();
    }
}
