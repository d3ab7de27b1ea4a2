// Stand-in for the Facebook SDK's login/graph callback (no network).
package c.e;

import org.json.JSONObject;

/**
 * Told how a login and its graph request ended: the user's graph object, or an error in the
 * response (P.d) and no object.
 */
public interface n<T> {
    /** onCompleted(object, response). */
    void a(JSONObject object, P response);
}
