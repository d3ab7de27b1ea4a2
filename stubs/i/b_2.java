package i;

import java.io.IOException;

/**
 * retrofit2.Call under its short name: the value ApiService methods return. It wraps the call
 * Retrofit made (already bound to the callback executor), and is made by {@link ShortNameCallAdapterFactory}.
 */
public class b_2<T> {
    public final retrofit2.Call<T> call;

    public b_2(retrofit2.Call<T> call) {
        this.call = call;
    }

    /** enqueue: callbacks typed i.d_2 or i.Callback wrap what Retrofit hands them. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void a(retrofit2.Callback<? super T> callback) {
        call.enqueue((retrofit2.Callback) callback);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void enqueue(retrofit2.Callback<? super T> callback) {
        call.enqueue((retrofit2.Callback) callback);
    }

    public I<T> execute() throws IOException {
        return new I<>(call.execute());
    }
}
