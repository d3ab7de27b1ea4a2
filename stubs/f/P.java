package f;

import okhttp3.MediaType;

/** okhttp3.ResponseBody under its short name (also written f.ResponseBody): wraps a real body. */
public class P extends ResponseBody {

    public P(okhttp3.ResponseBody body) {
        super(body);
    }

    /** create(MediaType, String) */
    public static P a(MediaType contentType, String content) {
        return new P(okhttp3.ResponseBody.create(contentType, content));
    }

    /** contentType() */
    public final MediaType c() {
        return contentType();
    }
}
