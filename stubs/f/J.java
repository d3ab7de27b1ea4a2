package f;

import okhttp3.Request;

/** okhttp3.Request under its short name (the real class is final): wraps a real request. */
public class J {
    public final Request request;
    /** url */
    public final A a;

    public J(Request request) {
        this.request = request;
        this.a = new A(request.url());
    }

    /** okhttp3.Request.Builder under its short name. */
    public static class a_2 {
        public final Request.Builder builder;

        public a_2(J request) {
            this.builder = request.request.newBuilder();
        }

        /** url(HttpUrl) */
        public a_2 a(A url) {
            builder.url(url.url);
            return this;
        }

        /** build() */
        public J a() {
            return new J(builder.build());
        }
    }
}
