package c.g.d;

/**
 * com.google.gson.Gson under its short name (the real class is final): wraps a real Gson. Gson reads only the
 * real @SerializedName, so fields are named by it, not by the short-named annotation.
 */
public final class p {

    private final com.google.gson.Gson gson = new com.google.gson.Gson();

    public p() {
    }

    /** toJson(Object). */
    public String a(Object source) {
        return gson.toJson(source);
    }
}
