package app.db

import android.content.Context
import app.data2.ApiKeyInterceptor
import app.data2.JsonFixInterceptor
import com.ding.galvalin.R
import f.F
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition that builds the app's OkHttp client (bound as f.F): the API key and JSON repair
 * interceptors, and every request for one of the hosts the app names (`*.example`) sent to the API
 * server instead, so no request leaves the API server's machine.
 */
object NetworkClientProvider : Function2<Scope, DefinitionParameters, F> {
  override fun invoke(receiver: Scope, it: DefinitionParameters): F {
    return F(create(baseUrl(receiver.get<Context>(Context::class, null, null))))
  }

  /**
   * The API base URL: the string resource api_base_url (the replacement server on this machine),
   * unless the system property api.base.url is set (tests point it at their server's port).
   */
  fun baseUrl(context: Context): HttpUrl {
    return (System.getProperty("api.base.url") ?: context.getString(R.string.api_base_url)).toHttpUrl()
  }

  fun create(baseUrl: HttpUrl): OkHttpClient {
    return OkHttpClient.Builder()
        .addInterceptor(ApiKeyInterceptor())
        .addInterceptor(JsonFixInterceptor())
        .addInterceptor(Interceptor { chain ->
          val url = chain.request().url
          if (url.host.endsWith(".example")) {
            val serverUrl = url.newBuilder().scheme(baseUrl.scheme).host(baseUrl.host).port(baseUrl.port).build()
            chain.proceed(chain.request().newBuilder().url(serverUrl).build())
          } else {
            chain.proceed(chain.request())
          }
        })
        .build()
  }
}
