package app.db;

import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.net.URI;
import java.util.List;
import java.util.NoSuchElementException;

import timber.log.Timber;

/**
 * TEMPORARY stand-in for the three members of src/main/java/app/db/AppUtilsKt.kt the data layer
 * calls, until that file is joined as app.db.AppUtilsKt; delete this file then.
 */
public final class AppUtilsKt {

    public static <T> T first(List<T> list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    public static <T> Observable<T> hookOnOther(Observable<T> source) {
        return RxJavaPlugins.onAssembly(source);
    }

    public static void deleteFile(String fileUri) {
        try {
            new File(URI.create(fileUri)).delete();
        } catch (Exception e) {
            Timber.e(e);
        }
    }
}
