package f;

/** okhttp3.Response under its short name (the real class is final): wraps a real response. */
public class N {
    public final okhttp3.Response response;
    /** body */
    public final P g;
    /** message */
    public final String d;

    public N(okhttp3.Response response) {
        this.response = response;
        this.g = response.body() != null ? new P(response.body()) : null;
        this.d = response.message();
    }

    /** okhttp3.Response.Builder under its short name. */
    public static class a_2 {
        public final okhttp3.Response.Builder builder;
        /** body */
        public P g;

        public a_2(N response) {
            this.builder = response.response.newBuilder();
            this.g = response.g;
        }

        /** build() */
        public N a() {
            return new N(builder.body(g).build());
        }
    }
}
