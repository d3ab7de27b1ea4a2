package b.m.a;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * androidx FragmentStatePagerAdapter under its short name. The code overrides destroyItem as a(ViewGroup,
 * int, Object) and works there on the adapter's state fields (c_4 manager, e current transaction,
 * f saved states, g fragments, h primary item); those fields are the real adapter's state: they are
 * read from it before the override runs and the ones the override may replace (e, h) are written
 * back after it.
 */
public abstract class E extends FragmentStatePagerAdapter {

    /** mFragmentManager. */
    public final p c_4;
    /** mCurTransaction. */
    public F e;
    /** mSavedState. */
    public ArrayList<Fragment.SavedState> f;
    /** mFragments. */
    public ArrayList<Fragment> g;
    /** mCurrentPrimaryItem. */
    public Fragment h;

    public E(p fragmentManager) {
        super(fragmentManager.manager);
        this.c_4 = fragmentManager;
        readState();
    }

    @Override
    public int getCount() {
        return a();
    }

    /** getCount(). */
    public abstract int a();

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        readState();
        a(container, position, object);
        writeState();
    }

    /** destroyItem(ViewGroup, int, Object). */
    public void a(ViewGroup container, int position, Object object) {
        writeState();
        super.destroyItem(container, position, object);
        readState();
    }

    private void readState() {
        androidx.fragment.app.FragmentTransaction current = (androidx.fragment.app.FragmentTransaction) get("mCurTransaction");
        if (current == null) {
            e = null;
        } else if (e == null || e.transaction != current) {
            e = new F(current);
        }
        f = cast(get("mSavedState"));
        g = cast(get("mFragments"));
        h = (Fragment) get("mCurrentPrimaryItem");
    }

    private void writeState() {
        set("mCurTransaction", e == null ? null : e.transaction);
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
