package b.m.a;

import androidx.fragment.app.Fragment;

/**
 * androidx FragmentTransaction under its real simple name in the short package: a wrapper over the
 * real transaction. The transition the code writes into f is applied at commit.
 */
public class FragmentTransaction {

    public static final int TRANSIT_FRAGMENT_OPEN = androidx.fragment.app.FragmentTransaction.TRANSIT_FRAGMENT_OPEN;

    /** The real transaction this wrapper hands on to. */
    public final androidx.fragment.app.FragmentTransaction transaction;

    /** mTransition (setTransition). */
    public int f;

    FragmentTransaction(androidx.fragment.app.FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** Hands the fields the code wrote on to the real transaction before an operation. */
    void applyFields() {
    }

    /** replace(int, Fragment, String). */
    public FragmentTransaction a(int containerViewId, Fragment fragment, String tag) {
        applyFields();
        transaction.replace(containerViewId, fragment, tag);
        return this;
    }

    /** addToBackStack(String). */
    public FragmentTransaction a(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    /** commit(). */
    public int a() {
        transaction.setTransition(f);
        return transaction.commit();
    }
}
