package b.m.a;

import androidx.fragment.app.Fragment;

/** androidx FragmentManager under its short name. */
public class p extends FragmentManager {

    p(androidx.fragment.app.FragmentManager manager) {
        super(manager);
    }

    /** saveFragmentInstanceState(Fragment). */
    public Fragment.SavedState a(i_2 fragment) {
        return manager.saveFragmentInstanceState(fragment);
    }

    /** executePendingTransactions(). */
    public boolean d() {
        return manager.executePendingTransactions();
    }
}
