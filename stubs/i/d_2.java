package i;

/** retrofit2.Callback under its short name: Retrofit's calls are handed on as i.b_2 and i.I. */
public interface d_2<T> extends retrofit2.Callback<T> {
    /** onResponse */
    void a(b_2<T> call, I<T> response);

    /** onFailure */
    void a(b_2<T> call, Throwable t);

    @Override
    default void onResponse(retrofit2.Call<T> call, retrofit2.Response<T> response) {
        a(new b_2<>(call), new I<>(response));
    }

    @Override
    default void onFailure(retrofit2.Call<T> call, Throwable t) {
        a(new b_2<>(call), t);
    }
}
