package f;

import java.io.IOException;

import okhttp3.MediaType;
import okio.BufferedSource;

/** okhttp3.ResponseBody under its short package: wraps a real body. */
public class ResponseBody extends okhttp3.ResponseBody {
    public final okhttp3.ResponseBody body;

    public ResponseBody(okhttp3.ResponseBody body) {
        this.body = body;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public BufferedSource source() {
        return body.source();
    }

    /** string(). */
    public final String m() throws IOException {
        return string();
    }
}
