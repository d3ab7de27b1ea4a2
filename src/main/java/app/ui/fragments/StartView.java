/*
 * Empty view interface for the home screen, extending BaseView.
 */
package app.ui.fragments;

public interface StartView extends BaseView {
}
