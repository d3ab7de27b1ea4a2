package b.m.a;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * androidx FragmentStatePagerAdapter under its short name: it stays short-named because the code
 * works on the adapter's private state, which the real class keeps to itself. The code overrides
 * destroyItem as a(ViewGroup, int, Object) and works there on the adapter's state fields (c_4 manager, e current transaction,
 * f saved states, g fragments, h primary item); those fields are the real adapter's state: they are
 * read from it before the override runs and the ones the override may replace (e, h) are written
 * back after it.
 */
public abstract class E extends FragmentStatePagerAdapter {

    /** mFragmentManager. */
    public final FragmentManager c_4;
    /** mCurTransaction. */
    public FragmentTransaction e;
    /** mSavedState. */
    public ArrayList<Fragment.SavedState> f;
    /** mFragments. */
    public ArrayList<Fragment> g;
    /** mCurrentPrimaryItem. */
    public Fragment h;

    public E(FragmentManager fragmentManager) {
        super(fragmentManager);
        this.c_4 = fragmentManager;
        readState();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        readState();
        a(container, position, object);
        writeState();
    }

    /** destroyItem(ViewGroup, int, Object). */
    public void a(ViewGroup container, int position, Object object) {
        // Writing first lets an override's changes to e and h reach the real adapter before its
        // destroyItem runs. Reading afterwards picks up the transaction that destroyItem may have
        // begun.
        writeState();
        super.destroyItem(container, position, object);
        readState();
    }

    private void readState() {
        e = (FragmentTransaction) get("mCurTransaction");
        f = cast(get("mSavedState"));
        g = cast(get("mFragments"));
        h = (Fragment) get("mCurrentPrimaryItem");
    }

    /**
     * Only e and h are written back. f and g are the adapter's own lists, so changes to their
     * contents reach it, but assigning new lists to those fields does not.
     */
    private void writeState() {
        set("mCurTransaction", e);
        set("mCurrentPrimaryItem", h);
    }

    @SuppressWarnings("unchecked")
    private static <T> T cast(Object value) {
        return (T) value;
    }

    private Object get(String name) {
        try {
            return field(name).get(this);
        } catch (IllegalAccessException | NoSuchFieldException ex) {
            throw new IllegalStateException(ex);
        }
    }

    private void set(String name, Object value) {
        try {
            field(name).set(this, value);
        } catch (IllegalAccessException | NoSuchFieldException ex) {
            throw new IllegalStateException(ex);
        }
    }

    private static Field field(String name) throws NoSuchFieldException {
        Field field = FragmentStatePagerAdapter.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
