package f;

import okhttp3.OkHttpClient;

/** okhttp3.OkHttpClient under its short name, the Koin key of the app's HTTP client: holds the real client. */
public class F {
    public final OkHttpClient client;

    public F(OkHttpClient client) {
        this.client = client;
    }
}
