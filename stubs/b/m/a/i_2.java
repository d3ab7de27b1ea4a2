package b.m.a;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * androidx Fragment under its short name. The real lifecycle callbacks hand on to the short-named
 * ones the project's fragments override (a(Context) = onAttach, a(LayoutInflater, ViewGroup,
 * Bundle) = onCreateView, N = onResume, M = onPause, I = onDestroy, a(int, int, Intent) =
 * onActivityResult); the fields the code reads directly are kept in step with the real state.
 */
public class i_2 extends androidx.fragment.app.Fragment {

    /** mArguments: the fragment's arguments, set with setArguments. */
    public Bundle g;

    /** mFragmentManager: the manager the fragment is attached to, null while detached. */
    public x s;

    /** mCalled: the code sets it where an inlined super callback stood; the real super is called by the bridges. */
    public boolean F;

    /** mLifecycleRegistry: the fragment's lifecycle. */
    public final b.o.Lifecycle S = new b.o.Lifecycle(getLifecycle());

    public i_2() {
        super();
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        g = args;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        g = getArguments();
        s = x.of(getFragmentManager());
        a(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        s = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        N();
    }

    @Override
    public void onPause() {
        super.onPause();
        M();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        I();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        a(requestCode, resultCode, data);
    }

    /** onAttach(Context). */
    public void a(Context context) {
    }

    /** onCreateView(LayoutInflater, ViewGroup, Bundle). */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** onResume(). */
    public void N() {
    }

    /** onPause(). */
    public void M() {
    }

    /** onDestroy(). */
    public void I() {
    }

    /** onActivityResult(int, int, Intent). */
    public void a(int requestCode, int resultCode, Intent data) {
    }

    /** getString(int). */
    public final String a(int resId) {
        return getString(resId);
    }

    /** getActivity(): the host, an activity of the project's short-named activity classes. */
    public final k p() {
        return (k) getActivity();
    }

    /** getContext(). */
    public final Context t() {
        return getContext();
    }

    /** requireContext(). */
    public final Context R() {
        return requireContext();
    }

    /** getResources(). */
    public final Resources A() {
        return getResources();
    }

    /** isAdded(). */
    public final boolean E() {
        return isAdded();
    }

    /** setArguments(Bundle). */
    public void e(Bundle args) {
        setArguments(args);
    }

    /** setHasOptionsMenu(boolean). */
    public void e(boolean hasMenu) {
        setHasOptionsMenu(hasMenu);
    }

    /** startActivity(Intent). */
    public void a(Intent intent) {
        startActivity(intent);
    }

    /** startActivityForResult(Intent, int). */
    public void a(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    /** getChildFragmentManager(). */
    public final x s() {
        return x.of(getChildFragmentManager());
    }
}
