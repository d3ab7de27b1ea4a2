/*
 * Presenter lifecycle contract: attach a view, detach it, and forward activity results.
 */
package app.ui.postad;

import android.content.Intent;

public interface ViewPresenter<T> {

    void attach(T view);

    void detach();

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
