package com.alsavia.data

/** Sync flags, by the names that the server and the settings use. */
class SyncConfig(val flags: MutableMap<String, Boolean>) {
    fun setSyncContacts(isActive: Boolean) { flags["contacts"] = isActive }
    fun setSyncFavorites(isActive: Boolean) { flags["favorites"] = isActive }
    fun setSyncSavedSearches(isActive: Boolean) { flags["saved_searches"] = isActive }
    fun setSyncCarts(isActive: Boolean) { flags["carts"] = isActive }
    fun setSyncBranding(isActive: Boolean) { flags["branding"] = isActive }
}
