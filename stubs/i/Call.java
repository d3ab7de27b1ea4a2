package i;

/** retrofit2.Call under its short name, as handed to i.Callback: wraps the real call. */
public class Call<T> {
    public final retrofit2.Call<T> call;

    public Call(retrofit2.Call<T> call) {
        this.call = call;
    }
}
