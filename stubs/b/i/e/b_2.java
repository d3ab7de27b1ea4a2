package b.i.e;

import android.os.Parcel;

import androidx.core.os.ParcelableCompatCreatorCallbacks;

/**
 * androidx ParcelableCompatCreatorCallbacks under its short name: the real callbacks hand on to a
 * (createFromParcel with a class loader, newArray).
 */
@SuppressWarnings("deprecation")
public interface b_2<T> extends ParcelableCompatCreatorCallbacks<T> {

    /** createFromParcel(Parcel, ClassLoader). */
    T a(Parcel in, ClassLoader loader);

    /** newArray(int). */
    T[] a(int size);

    @Override
    default T createFromParcel(Parcel in, ClassLoader loader) {
        return a(in, loader);
    }

    @Override
    default T[] newArray(int size) {
        return a(size);
    }
}
