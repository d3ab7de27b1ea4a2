/*
 * Copies each request that reaches the interceptor method, adds an apiKey query parameter to its
 * URL and sends the copy on through the chain, returning the response that comes back.
 */
package app.api;

import f.B;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.HttpUrl;
import okhttp3.Request;

// Adds the API key to the URL of every request
public final class ApiKeyInterceptor implements B {
    @Override
    public okhttp3.Response a(B.a_2 chain) {
        // A null chain never reaches the request. Intrinsics.checkNotNullParameter throws
        // NullPointerException.
        if(chain==null) {
            Intrinsics.checkNotNullParameter(chain, "chain");
            throw null;
        } else {
            f.a.c.g_2 realChain= (f.a.c.g_2)chain;
            Request request = realChain.f;

            HttpUrl.Builder urlBuilder = request.url().newBuilder();
            // addQueryParameter appends rather than replaces, so a URL that already carries apiKey
            // ends up with two of them.
            urlBuilder.addQueryParameter("apiKey", "YOUR_API_KEY");
            HttpUrl url = urlBuilder.build();
            Request.Builder builder = request.newBuilder();
            builder.url(url);
            Request newRequest = builder.build();
            okhttp3.Response response = realChain.a(newRequest, realChain.b, realChain.c_4, realChain.d);
            // Throws NullPointerException if the forwarded call returns null.
            Intrinsics.checkNotNullExpressionValue(response, "chain.proceed(newRequest)");
            return response;
        }
    }

}
