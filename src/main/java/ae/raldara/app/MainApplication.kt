/*
 * Application class that keeps a static reference to itself for global context lookup, and sets up
 * the Facebook SDK and an English default locale at start-up.
 */
package ae.raldara.app

import android.app.Application
import android.content.Context
import com.facebook.FacebookSdk
import com.yariksoffice.lingver.Lingver
import dagger.hilt.android.HiltAndroidApp
import java.util.Locale

@HiltAndroidApp
class MainApplication : Hilt_MainApplication() {
    init {
        instance = this
    }

    companion object {
        private var instance: MainApplication? = null
        fun applicationContext() : Context {
            // Throws if called before the application object is constructed, while instance is
            // still null.
            return instance!!.applicationContext
        }
    }
    override fun onCreate() {
        super.onCreate()
        FacebookSdk.setClientToken(getString(R.string.facebook_token))
        FacebookSdk.sdkInitialize(this)
        Lingver.init(this, Locale("en"))
    }
}
