package app.ads;

import android.os.Parcel;

import b.i.e.b_2;

import com.galvalin.extra.widgets.MyVerticalViewpager;

/**
 * Rebuilds pager saved state from a parcel using the given class loader, and allocates arrays of
 * it.
 */
public class SavedStateCreator implements b_2<MyVerticalViewpager.SavedState> {

    @Override
    public MyVerticalViewpager.SavedState a(Parcel in, ClassLoader loader) {
        return new MyVerticalViewpager.SavedState(in, loader);
    }

    @Override
    public MyVerticalViewpager.SavedState[] a(int size) {
        return new MyVerticalViewpager.SavedState[size];
    } }
