/*
 * Stores sync flags in shared preferences, one boolean per name, reading five fixed names and
 * writing whatever names the given config holds.
 */
package com.alsavia.ui.common

import android.content.SharedPreferences
import com.alsavia.data.SyncConfig

object SettingsHelper {
    /** Set by DefaultApp.onCreate(). */
    lateinit var preferences: SharedPreferences

    /** A flag that was never saved is on. */
    fun getSyncConfig() = SyncConfig(
        listOf("contacts", "favorites", "saved_searches", "carts", "branding")
            .associateWith { preferences.getBoolean(it, true) }.toMutableMap()
    )

    fun saveSyncConfig(syncConfig: SyncConfig?) {
        // A null config commits an empty edit, so the stored flags stay unchanged.
        preferences.edit().apply { syncConfig?.flags?.forEach { (name, on) -> putBoolean(name, on) } }.apply()
    }
}
