// Stand-in for com.yariksoffice.lingver.Lingver (Lingver library, no registry here serves it): sets
// the app's locale and keeps it in the app's preferences so it survives restarts.
package com.yariksoffice.lingver

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import java.util.Locale

class Lingver private constructor(private val application: Application) {

    private val prefs = application.getSharedPreferences("lingver", Context.MODE_PRIVATE)

    fun getLocale(): Locale = Locale.forLanguageTag(prefs.getString(KEY, null) ?: Locale.getDefault().toLanguageTag())

    fun getLanguage(): String = getLocale().language

    /**
     * Keeps the locale and applies it to the process, the application and the given context.
     * Activities started later get it too; a running one shows it once recreated.
     */
    fun setLocale(context: Context, locale: Locale) {
        prefs.edit().putString(KEY, locale.toLanguageTag()).apply()
        apply(context, locale)
    }

    private fun apply(context: Context, locale: Locale) {
        Locale.setDefault(locale)
        for (target in listOf(application, context)) {
            val resources = target.resources
            val configuration = resources.configuration
            configuration.setLocale(locale)
            configuration.setLayoutDirection(locale)
            @Suppress("DEPRECATION")
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
    }

    companion object {
        private const val KEY = "language_key"
        private var instance: Lingver? = null

        /**
         * Applies the kept locale, or defaultLocale when none was set yet.
         */
        fun init(application: Application, defaultLocale: Locale): Lingver {
            val lingver = Lingver(application)
            instance = lingver
            if (!lingver.prefs.contains(KEY)) lingver.prefs.edit().putString(KEY, defaultLocale.toLanguageTag()).apply()
            lingver.apply(application, lingver.getLocale())
            application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) =
                    lingver.apply(activity, lingver.getLocale())
                override fun onActivityStarted(activity: Activity) {}
                override fun onActivityResumed(activity: Activity) {}
                override fun onActivityPaused(activity: Activity) {}
                override fun onActivityStopped(activity: Activity) {}
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
                override fun onActivityDestroyed(activity: Activity) {}
            })
            return lingver
        }

        fun getInstance(): Lingver = checkNotNull(instance) { "Lingver.init was not called" }
    }
}
