/*
 * Each run builds a client from the Context's base URL and installs it as Glide's GlideUrl loader,
 * replacing any earlier one on the shared Glide instance. Interceptors run in the order they were
 * added. So the key and JSON interceptors see each request before its host is rewritten, and see
 * the response after the rewrite interceptor returns it.
 */
package app.db

import android.content.Context
import app.api.ApiKeyInterceptor
import app.api.JsonFixInterceptor
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.ding.galvalin.R
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import java.io.InputStream

/**
 * Koin definition that builds the app's OkHttp client: the API key and JSON repair
 * interceptors, and every request for one of the hosts the app names (`*.example`) sent to the API
 * server instead, so no request leaves the API server's machine. Glide loads pictures through it too.
 */
object NetworkClientProvider : Function2<Scope, DefinitionParameters, OkHttpClient> {
  override fun invoke(receiver: Scope, it: DefinitionParameters): OkHttpClient {
    val context = receiver.get<Context>(Context::class, null, null)
    val client = create(baseUrl(context))
    // Glide's picture loads (ad photos, company logos) go through the same client.
    Glide.get(context).registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(client))
    return client
  }

  /**
   * The API base URL: the string resource api_base_url (the replacement server on this machine),
   * unless the system property api.base.url is set (tests point it at their server's port).
   */
  fun baseUrl(context: Context): HttpUrl {
    // The system property wins over the resource. Whichever is used must be a valid http or https
    // URL, or toHttpUrl throws IllegalArgumentException and the definition fails.
    return (System.getProperty("api.base.url") ?: context.getString(R.string.api_base_url)).toHttpUrl()
  }

  fun create(baseUrl: HttpUrl): OkHttpClient {
    return OkHttpClient.Builder()
        .addInterceptor(ApiKeyInterceptor())
        .addInterceptor(JsonFixInterceptor())
        .addInterceptor(Interceptor { chain ->
          val url = chain.request().url
          // Only the suffix of OkHttp's lower-cased host is tested, so "img.example" is redirected
          // while "example.com" is not.
          if (url.host.endsWith(".example")) {
            // Only the scheme, host and port change; the original path and query are kept, and any
            // path in the base URL is not added.
            val serverUrl = url.newBuilder().scheme(baseUrl.scheme).host(baseUrl.host).port(baseUrl.port).build()
            chain.proceed(chain.request().newBuilder().url(serverUrl).build())
          } else {
            chain.proceed(chain.request())
          }
        })
        .build()
  }
}
