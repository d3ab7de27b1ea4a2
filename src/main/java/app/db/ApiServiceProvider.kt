/*
 * Builds the Retrofit ApiService from the scope's OkHttp client and the base URL that
 * NetworkClientProvider.baseUrl derives from the scope's Context, so both use one server. Gson
 * decodes the bodies, and service methods may return RxJava 2 types.
 */
package app.db

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.api.ApiService
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Koin definition that takes the scope's OkHttp client and returns the Retrofit ApiService on the
 * API base URL. Callbacks run on the main thread, as Retrofit does on a device.
 */
object ApiServiceProvider : Function2<Scope, DefinitionParameters, ApiService> {
  override fun invoke(receiver: Scope, it: DefinitionParameters): ApiService {
    // The definition parameters are ignored; both lookups use no qualifier.
    return create(receiver.get<OkHttpClient>(OkHttpClient::class, null, null), NetworkClientProvider.baseUrl(receiver.get<Context>(Context::class, null, null)))
  }

  fun create(client: OkHttpClient, baseUrl: HttpUrl): ApiService {
    // The callback executor only affects Call callbacks; RxJava results arrive on the scheduler
    // the caller observes on.
    val mainThread = Handler(Looper.getMainLooper())
    return Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .callbackExecutor { mainThread.post(it) }
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(ApiService::class.java)
  }
}
