/*
 * Builds a GET path that lists each sync flag as name=value joined by &; a null config gives an
 * empty query.
 */
package com.alsavia.network

import com.alsavia.data.SyncConfig
import com.prospects.remotedatasource.getrequests.GetRequest

class SetSyncConfig(syncConfig: SyncConfig?, response: Response) : GetRequest(
    "setSyncConfig?" + syncConfig?.flags.orEmpty().entries.joinToString("&") { "${it.key}=${it.value}" },
    response
) {
    interface Response : GetRequest.Response
}
