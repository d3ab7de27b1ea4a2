// Stand-in for Firebase Remote Config's activate listener (no network).
package c.g.c.j;

import c.g.b.b.k.g.eb;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Runs once fetched values have been put into the activated cache: the fetched cache is emptied.
 */
public class h_2 implements OnSuccessListener<eb> {
    private final a_2 remoteConfig;

    public h_2(a_2 remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public void onSuccess(eb activatedContainer) {
        remoteConfig.c_4.clear();
    }
}
