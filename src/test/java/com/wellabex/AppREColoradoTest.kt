/*
 * Robolectric tests check the app's startup wiring, and that a sync toggle is saved locally after
 * a successful report but left unchanged when the server answers with an error.
 */
package com.wellabex

import android.os.Looper.getMainLooper
import com.alsavia.ui.common.SettingsHelper
import com.alsavia.ui.mainmenu.tabcontent.settingsmenu.syncConfig.SyncConfigRepository
import com.prospects.interactor.tracker.recolorado.ReColoradoAppStatsEventLoggerImpl
import com.prospects.remotedatasource.getrequests.NetworkRequestHelper
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppREColoradoTest {
    private fun idleUntil(done: () -> Boolean) {
        // Polls up to 500 times, draining the main looper and sleeping 9 ms each round, which
        // gives background network callbacks roughly 4.5 seconds to land.
        repeat(500) { if (!done()) shadowOf(getMainLooper()).idle().also { Thread.sleep(9) } }
        assertTrue(done())
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication() as AppREColorado
        assertTrue(app.trackerController.trackers.single() is ReColoradoAppStatsEventLoggerImpl)
        assertEquals("recoloradooauth://authorize", app.getOauthIntent())
    }

    @Test
    fun syncToggleIsSavedOrReported() {
        val queries = mutableListOf<String>()
        val server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        // Records each query and answers 200 to the first request handled and 500 to every later
        // one, because the list size reaches 2 on the second.
        server.createContext("/") { queries += it.requestURI.query; it.sendResponseHeaders(if (queries.size < 2) 200 else 500, -1) }
        server.start()
        // Port 0 let the system pick a free port, which is then put into the base URL.
        NetworkRequestHelper.serverUrl = "http://localhost:${server.address.port}/"
        val repository = SyncConfigRepository()
        repository.fetchSyncConfig()
        shadowOf(getMainLooper()).idle()

        repository.updateSyncConfig("favorites", false)
        idleUntil { SettingsHelper.getSyncConfig().flags["favorites"] == false }
        // The first query carries all five flags, with only favorites off.
        assertEquals("contacts=true&favorites=false&saved_searches=true&carts=true&branding=true", queries[0])

        repository.updateSyncConfig("carts", false)
        idleUntil { repository.getFetchDataError().value?.code == 500 }
        server.stop(0)
        assertTrue(SettingsHelper.getSyncConfig().flags["carts"]!!)
    }
}
