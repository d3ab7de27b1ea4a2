package i;

import f.N;

/** retrofit2.Response under its short name (the real class is final): its raw response and body. */
public class I<T> {
    /** rawResponse */
    public final N a;
    /** body */
    public final T b;
    public final retrofit2.Response<T> response;

    public I(retrofit2.Response<T> response) {
        this.response = response;
        this.a = new N(response.raw());
        this.b = response.body();
    }

    /** isSuccessful */
    public boolean a() {
        return response.isSuccessful();
    }
}
