package i;

/** retrofit2.Response under its short package (the real class is final): its body, read as a field too. */
public class Response<T> {
    public final T b;
    public final T body;
    public final retrofit2.Response<T> response;

    public Response(retrofit2.Response<T> response) {
        this.response = response;
        this.b = response.body();
        this.body = response.body();
    }

    /** isSuccessful */
    public boolean a() {
        return response.isSuccessful();
    }

    public boolean isSuccessful() {
        return response.isSuccessful();
    }

    public T body() {
        return response.body();
    }
}
