/*
 * Defines an application base that hands its private "settings" preferences to SettingsHelper at
 * startup, plus a controller that keeps trackers in the order they are added.
 */
package com.alsavia

import android.app.Application
import com.alsavia.ui.common.SettingsHelper
import com.prospects.data.applicationconfig.ApplicationConfig

class TrackerController {
    val trackers = mutableListOf<Any>()

    fun addTrackerController(tracker: Any) {
        trackers.add(tracker)
    }
}

abstract class DefaultApp : Application() {
    val trackerController = TrackerController()

    protected abstract val supportedApplicationConfigs: List<ApplicationConfig>

    abstract fun getOauthIntent(): String

    abstract val versionCode: Int

    override fun onCreate() {
        super.onCreate()
        // This must run before any SettingsHelper call, because its preferences property is
        // lateinit.
        SettingsHelper.preferences = getSharedPreferences("settings", MODE_PRIVATE)
    }
}
