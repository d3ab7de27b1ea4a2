/*
 * Fixes the ViewPresenter view type to StartView for AdFormCategoryPresenter.
 */
package app.ui.postad;

import app.ui.fragments.StartView;

public interface AdFormPresenter extends ViewPresenter<StartView> {
}
