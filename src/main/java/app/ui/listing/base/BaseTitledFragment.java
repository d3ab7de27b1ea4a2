/*
 * Base fragment whose every subclass must supply a display title.
 */
package app.ui.listing.base;

import androidx.fragment.app.Fragment;

public abstract class BaseTitledFragment extends Fragment {

    public abstract String getTitle();
}
