package f;

import java.io.IOException;
import java.io.UncheckedIOException;

import f.a.c.g_2;

/**
 * okhttp3.Interceptor under its short name: OkHttp's chain is handed to a(...) as the short-named
 * chain g_2, which keeps OkHttp 3's four-argument proceed that the interceptors call (the served
 * OkHttp 4 has no such proceed).
 */
public interface B extends okhttp3.Interceptor {
    /** intercept(Chain) */
    okhttp3.Response a(a_2 chain) throws IOException;

    @Override
    default okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws IOException {
        try {
            return a(new g_2(chain));
        } catch (UncheckedIOException e) {
            throw e.getCause();
        }
    }

    /** okhttp3.Interceptor.Chain under its short name. */
    interface a_2 {
    }
}
