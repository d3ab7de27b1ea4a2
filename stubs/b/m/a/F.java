package b.m.a;

import androidx.fragment.app.Fragment;

/**
 * androidx FragmentTransaction under its short name. The animations the code writes into b_4, c_4,
 * d and e (setCustomAnimations) are applied to each following operation, as the real transaction
 * does.
 */
public class F extends FragmentTransaction {

    /** mEnterAnim. */
    public int b_4;
    /** mExitAnim. */
    public int c_4;
    /** mPopEnterAnim. */
    public int d;
    /** mPopExitAnim. */
    public int e;

    F(androidx.fragment.app.FragmentTransaction transaction) {
        super(transaction);
    }

    @Override
    void applyFields() {
        transaction.setCustomAnimations(b_4, c_4, d, e);
    }

    @Override
    public F a(int containerViewId, Fragment fragment, String tag) {
        super.a(containerViewId, fragment, tag);
        return this;
    }

    @Override
    public F a(String name) {
        super.a(name);
        return this;
    }

    /** remove(Fragment). */
    public F a(Fragment fragment) {
        applyFields();
        transaction.remove(fragment);
        return this;
    }

    /** doAddOp(int, Fragment, String, int opcmd); opcmd 1 is add, 2 is replace. */
    public void a(int containerViewId, Fragment fragment, String tag, int opcmd) {
        applyFields();
        if (opcmd == 1) {
            transaction.add(containerViewId, fragment, tag);
        } else if (opcmd == 2) {
            transaction.replace(containerViewId, fragment, tag);
        } else {
            throw new IllegalArgumentException("Unknown fragment operation " + opcmd);
        }
    }

    /** commitAllowingStateLoss(). */
    public int b() {
        transaction.setTransition(f);
        return transaction.commitAllowingStateLoss();
    }

    /** FragmentTransaction.Op: a command (4 = hide, 5 = show) on a fragment. */
    public static class a_2 {
        public final int cmd;
        public final Fragment fragment;

        public a_2(int cmd, Fragment fragment) {
            this.cmd = cmd;
            this.fragment = fragment;
        }
    }
}
