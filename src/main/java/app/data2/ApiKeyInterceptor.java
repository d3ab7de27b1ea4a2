package app.data2;

import f.A;
import f.B;
import f.J;
import f.N;

import kotlin.jvm.internal.Intrinsics;

// Adds the API key to the URL of every request
public final class ApiKeyInterceptor implements B {
    @Override
    public N a(B.a_2 chain) {
        // A null chain never reaches the request. Intrinsics.checkNotNullParameter throws
        // NullPointerException.
        if(chain==null) {
            Intrinsics.checkNotNullParameter(chain, "chain");
            throw null;
        } else {
            f.a.c.g_2 realChain= (f.a.c.g_2)chain;
            J request = realChain.f;

            A.a_2 headersBuilder = request.a.f();
            headersBuilder.b("apiKey", "YOUR_API_KEY");
            A headers = headersBuilder.a();
            J.a_2 builder = new J.a_2(request);
            builder.a(headers);
            J newRequest = builder.a();
            // Only the request changes. The other three arguments are passed through from the
            // incoming chain.
            N response = realChain.a(newRequest, realChain.b, realChain.c_4, realChain.d);
            Intrinsics.checkNotNullExpressionValue(response, "chain.proceed(newRequest)");
            return response;
        }
    }

}
