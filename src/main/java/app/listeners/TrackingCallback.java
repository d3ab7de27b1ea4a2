package app.listeners;

import f.ResponseBody;

import i.Call;
import i.Callback;
import i.Response;

import j.a.b_2;

/**
 * The tracking outcome is only logged. Nothing else depends on it.
 */
public class TrackingCallback implements Callback<ResponseBody> {
    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        b_2.d.a("Succeeded to track");
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        b_2.d.a(t, "Failed to track");
    }
}
