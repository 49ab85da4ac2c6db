/*
 * Creates the Services API from the injected Retrofit, and throws if that Retrofit is null.
 */
package ae.raldara.app.data.di

import ae.raldara.app.data.service.Services
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
object ServiceModule {
    @Provides
    fun provideServices(retrofit: Retrofit?): Services {
        return retrofit!!.create(Services::class.java)
    }
}
