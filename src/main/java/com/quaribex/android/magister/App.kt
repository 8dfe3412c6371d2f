/*
 * Sets up process-wide state when the application starts and keeps text sizing fixed when the
 * configuration changes. onCreate publishes the instance, applies the stored theme, starts
 * Firebase Analytics and AppMetrica, creates the app directories and starts Koin last, so injected
 * components are available only once onCreate returns. onConfigurationChanged resets the font
 * scale on every change.
 */
package com.quaribex.android.magister

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Looper
import android.os.StrictMode
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDelegate
import com.google.firebase.analytics.FirebaseAnalytics
import com.quaribex.android.magister.di.viewmodel.appModule
import com.quaribex.android.magister.di.viewmodel.networkModule
import com.quaribex.android.magister.di.viewmodel.viewModelModule
import com.quaribex.android.magister.utils.AppDirectories
import com.quaribex.android.magister.utils.CredentialStore
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class App : Application() {

    /**
     * Pins fontScale to 1.0 and makes scaledDensity equal to density, so sp sizes render like dp;
     * e.g. with density 2.75, scaledDensity becomes 2.75 whatever the system font size is.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager

        val overrideConfiguration = resources.configuration

        overrideConfiguration.fontScale = 1.0f

        val metrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(metrics)
        metrics.scaledDensity = overrideConfiguration.fontScale * metrics.density

        baseContext.resources.updateConfiguration(overrideConfiguration, metrics)
    }

    companion object {

        /**
         * Stays null until onCreate assigns it, and the private setter keeps every other class
         * from changing it.
         */
        @JvmStatic
        var instance: App? = null
            private set


        /**
         * Runs once when the companion is loaded, before any Activity inflates resources that
         * reference vector drawables.
         */
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        // The theme chosen on the appearance screen is applied again at every start.
        AppCompatDelegate.setDefaultNightMode(when (CredentialStore.themeMode) {
            "THEME_DARK" -> AppCompatDelegate.MODE_NIGHT_YES
            "THEME_LIGHT" -> AppCompatDelegate.MODE_NIGHT_NO
            else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        })
        // Looper.prepare throws if the thread already has a Looper, so it is called only when none
        // exists.
        if (Looper.myLooper() == null) {
            Looper.prepare()
        }

        // <-------Firebase------>
        FirebaseAnalytics.getInstance(this)


        // <-------App Metrica------>

        val config = YandexMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY")
                .withNativeCrashReporting(false)
                .withLocationTracking(false)
                .withAppVersion("1.0.3 build 1")
                .build()
        // Initializing the AppMetrica SDK.
        YandexMetrica.activate(this, config)
        // Automatic tracking of user activity.
        YandexMetrica.enableActivityAutoTracking(this)


        // Create app directories.
        AppDirectories.createDirectories(applicationContext)

        // The builder has no detections enabled, so this replaces any earlier VM policy with one
        // that checks nothing.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())

        // Starting Koin application and passing the modules.
        startKoin {
            androidContext(this@App)
            modules(listOf(viewModelModule, networkModule, appModule))
        }
    }
}
