/*
 * Keeps the current sync settings in LiveData so the settings screen can observe them, and reports
 * request failures through a one-shot error event. fetchSyncConfig loads the stored config from
 * SettingsHelper. updateSyncConfig changes one flag on that loaded object, republishes it, and
 * sends it to the server in a SetSyncConfig request. The config is persisted locally only in the
 * success callback, while a failure posts a FetchDataError. fetchSyncConfig has to be called, and
 * its posted value delivered, before any update can take effect.
 */
package com.alsavia.ui.mainmenu.tabcontent.settingsmenu.syncConfig

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prospects.data.FetchDataError
import com.prospects.remotedatasource.getrequests.GetRequest
import com.prospects.remotedatasource.getrequests.NetworkRequestHelper
import com.alsavia.data.SyncConfig
import com.alsavia.network.SetSyncConfig
import com.alsavia.ui.common.SettingsHelper
import com.alsavia.ui.common.SingleLiveEvent

class SyncConfigRepository {

    private val syncConfigLiveData = MutableLiveData<SyncConfig?>()

    private val errorLiveEvent = SingleLiveEvent<FetchDataError>()

    fun fetchSyncConfig() {
        // postValue delivers asynchronously, so reading the value right after this call may still
        // return null.
        syncConfigLiveData.postValue(SettingsHelper.getSyncConfig())
    }

    fun getSyncConfig(): LiveData<SyncConfig?> {
        return syncConfigLiveData
    }

    fun updateSyncConfig(configKey: String, isActive: Boolean) {
        // If nothing has been loaded yet, the toggle is ignored and no request is sent.
        val currentSyncConfig = syncConfigLiveData.value ?: return

        // An unrecognised key changes no flag, but the unchanged config is still republished and
        // sent.
        when (SyncConfigKey.fromKey(configKey)) {
            SyncConfigKey.CONTACTS -> currentSyncConfig.setSyncContacts(isActive)
            SyncConfigKey.FAVORITES -> currentSyncConfig.setSyncFavorites(isActive)
            SyncConfigKey.SAVED_SEARCHES -> currentSyncConfig.setSyncSavedSearches(isActive)
            SyncConfigKey.CARTS -> currentSyncConfig.setSyncCarts(isActive)
            SyncConfigKey.BRANDING -> currentSyncConfig.setSyncBranding(isActive)
            else -> {}
        }
        // Setting the same mutated object again is what notifies observers; setValue must run on
        // the main thread.
        syncConfigLiveData.value = currentSyncConfig
        sendSaveConfigRequest(currentSyncConfig)

    }

    fun getFetchDataError(): SingleLiveEvent<FetchDataError> {
        return errorLiveEvent
    }

    private fun sendSaveConfigRequest(syncConfigToSave: SyncConfig?) {
        NetworkRequestHelper.getInstance().addToRequestQueue(
            SetSyncConfig(syncConfigToSave, object : SetSyncConfig.Response {
                /**
                 * Callback method that an error has been occurred with the
                 * provided error code and optional user-readable message.
                 */
                override fun onResponseWithError(
                    pRequest: GetRequest,
                    pCode: Int,
                    pTitle: String,
                    pMessage: String
                ): Boolean {
                    errorLiveEvent.postValue(FetchDataError(pCode, pTitle, pMessage))
                    return false
                }

                /**
                 * Callback method for a successful request; persists the saved config locally.
                 */
                override fun onResponse(pRequest: GetRequest) {
                    // Local storage is updated only after the server accepts the change.
                    SettingsHelper.saveSyncConfig(syncConfigToSave)
                }

            })
        )
    }
}
