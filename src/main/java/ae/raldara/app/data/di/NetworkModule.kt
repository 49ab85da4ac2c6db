/*
 * Provides the networking objects for dependency injection: a base URL, a Retrofit instance with a
 * Gson converter, and an OkHttpClient whose logging interceptor carries a Lang query parameter
 * and, when a saved Token exists, an Authorization header. The token is read from AppSharedPrefs
 * only when a client is built, so the header stays fixed for that client. To pick up a newer
 * token, rebuild has to be called on an existing client.
 */
package ae.raldara.app.data.di

import ae.raldara.app.MainApplication
import ae.raldara.app.domain.model.Token
import ae.raldara.app.util.constants.Constants
import android.util.Log
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.ihsanbal.logging.Level
import com.ihsanbal.logging.LoggingInterceptor
import dagger.Module
import dagger.Provides
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Named
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object NetworkModule {

    @Provides
    @Named("BaseUrl")
    fun provideBaseUrl(): String {
        // A "raldara.api.url" system property overrides the default; Retrofit needs the trailing
        // slash on a base URL.
        return System.getProperty("raldara.api.url") ?: "https://backend.example/api/v1/"
    }

    @Provides
    fun provideRetrofit(@Named("BaseUrl") baseUrl: String, okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .baseUrl(baseUrl)
            .build()
    }

    @Provides
    fun provideOkHttpClient(
        prefs: AppSharedPrefs
    ): OkHttpClient {
        val interceptor = LoggingInterceptor
            .Builder()
            .setLevel(Level.BASIC)
            .log(Log.WARN)
            .request(" |==Req==|  ")
            .response(" |==Response==|  ")
            .addQueryParam("Lang", Locale.getDefault().language)

        // This is read once per client, so a token saved later is not sent until a new client is
        // built.
        val token = prefs.getSavedData<Token>("token")
        // Only "***" or "null" is logged, never the token itself.
        Log.i("access_token==", "RE ${token?.access_token?.let { "***" }}")
        token?.let { interceptor.addHeader("Authorization", "Bearer ${token.access_token}") }

        return OkHttpClient.Builder()
            .addInterceptor(interceptor.build())
            .addInterceptor(ChuckerInterceptor(MainApplication.applicationContext()))
            .callTimeout(5, TimeUnit.MINUTES)
            .readTimeout(5, TimeUnit.MINUTES)
            .writeTimeout(5, TimeUnit.MINUTES)
            .build()
    }

    fun OkHttpClient.rebuild(
        prefs: AppSharedPrefs
    ): OkHttpClient {
        val interceptor = LoggingInterceptor
            .Builder()
            .setLevel(Level.BASIC)
            .log(Log.WARN)
            .request(" |==Req==|  ")
            .response(" |==Response==|  ")

        val token = prefs.getSavedData<Token>("token")
        Log.i("LOGIN", "RE ${token?.access_token?.let { "***" }}")
        token?.let { interceptor.addHeader("Authorization", "Bearer ${token.access_token}") }

        // newBuilder keeps the existing client's interceptors, so these are appended after them
        // and the Lang parameter is not added again.
        return this.newBuilder()
            .addInterceptor(interceptor.build())
            .addInterceptor(ChuckerInterceptor(MainApplication.applicationContext()))
            .callTimeout(1, TimeUnit.MINUTES)
            .readTimeout(1, TimeUnit.MINUTES)
            .writeTimeout(1, TimeUnit.MINUTES)
            .build()
    }

    /**
     * A null path returns null; otherwise the path is appended to IMAGES_DOMAIN with no separator
     * added.
     */
    fun getImageFullURL(imagePath: String? = null): String? {
        return imagePath?.let { Constants.IMAGES_DOMAIN + imagePath }
    }

}
