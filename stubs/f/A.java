package f;

import okhttp3.HttpUrl;

/** okhttp3.HttpUrl under its short name (the real class is final): wraps a real URL. */
public class A {
    public final HttpUrl url;

    public A(HttpUrl url) {
        this.url = url;
    }

    /** newBuilder() */
    public a_2 f() {
        return new a_2(url.newBuilder());
    }

    /** okhttp3.HttpUrl.Builder under its short name. */
    public static class a_2 {
        public final HttpUrl.Builder builder;

        public a_2(HttpUrl.Builder builder) {
            this.builder = builder;
        }

        /** addQueryParameter(name, value) */
        public a_2 b(String name, String value) {
            builder.addQueryParameter(name, value);
            return this;
        }

        /** build() */
        public A a() {
            return new A(builder.build());
        }
    }
}
