package f.a.c;

import java.io.IOException;
import java.io.UncheckedIOException;

import f.B;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * okhttp3.internal.http.RealInterceptorChain under its short name: wraps the chain OkHttp hands to
 * an interceptor. OkHttp 3.14 keeps the stream allocation, codec and connection to itself, so b and
 * c_4 are null and proceed hands on what the chain holds.
 */
public class g_2 implements B.a_2 {
    public final Interceptor.Chain chain;
    /** request */
    public final Request f;
    /** streamAllocation */
    public final Object b = null;
    /** httpCodec */
    public final Object c_4 = null;
    /** connection */
    public final Object d;

    public g_2(Interceptor.Chain chain) {
        this.chain = chain;
        this.f = chain.request();
        this.d = chain.connection();
    }

    /** proceed(Request); a failed exchange is rethrown unchecked and turned back by f.B. */
    public Response a(Request request) {
        try {
            return chain.proceed(request);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** proceed(Request, StreamAllocation, HttpCodec, RealConnection) */
    public Response a(Request request, Object streamAllocation, Object httpCodec, Object connection) {
        // The three objects are ignored, unlike OkHttp 3's RealInterceptorChain, which hands them
        // to the next interceptor.
        return a(request);
    }
}
