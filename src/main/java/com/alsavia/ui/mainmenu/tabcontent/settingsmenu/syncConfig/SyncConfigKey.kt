/*
 * Maps lowercase flag names such as saved_searches to enum entries, returning null when none
 * match.
 */
package com.alsavia.ui.mainmenu.tabcontent.settingsmenu.syncConfig

enum class SyncConfigKey {
    CONTACTS, FAVORITES, SAVED_SEARCHES, CARTS, BRANDING;

    companion object {
        fun fromKey(key: String) = values().find { it.name.lowercase() == key }
    }
}
