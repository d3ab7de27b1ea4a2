/*
 * Gives the creator callbacks that rebuild MyVerticalViewpager.SavedState from a Parcel, passing
 * the class loader through, and that allocate typed arrays of it.
 */
package app.ads;

import android.os.Parcel;

import com.galvalin.extra.widgets.MyVerticalViewpager;

import androidx.core.os.ParcelableCompatCreatorCallbacks;

public class SavedStateCreator implements ParcelableCompatCreatorCallbacks<MyVerticalViewpager.SavedState> {

    @Override
    public MyVerticalViewpager.SavedState createFromParcel(Parcel in, ClassLoader loader) {
        return new MyVerticalViewpager.SavedState(in, loader);
    }

    @Override
    public MyVerticalViewpager.SavedState[] newArray(int size) {
        // The new array's elements start as null.
        return new MyVerticalViewpager.SavedState[size];
    } }
