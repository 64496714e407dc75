/*
 * Application subclass that, after the base startup, registers an app-stats event tracker built on
 * a remote logger with crash reporting. It also declares the two application configs it supports,
 * its OAuth intent URI and its version code.
 */
package com.wellabex

import com.prospects.data.applicationconfig.ApplicationConfig
import com.prospects.interactor.tracker.recolorado.ReColoradoAppStatsEventLoggerImpl
import com.prospects.remotedatasource.tracker.recolorado.ReColoradoRemoteLoggerBuilder
import com.alsavia.DefaultApp
import com.alsavia.firebase.crash_reporting.CrashReportingHelper

class AppREColorado : DefaultApp() {
    override fun onCreate() {
        super.onCreate()
        // Called after super.onCreate() so that the base application's setup is complete first.
        buildEventTracker()
    }

    private fun buildEventTracker() {
        ReColoradoRemoteLoggerBuilder(CrashReportingHelper()).let {
            trackerController.addTrackerController(
                ReColoradoAppStatsEventLoggerImpl(
                    it.logger
                )
            )
        }
    }

    /**
     * @return List of ApplicationConfig that implemented by the app
     */
    public override val supportedApplicationConfigs: List<ApplicationConfig>
        get() = listOf(
            ApplicationConfig.WELLABEX_CLIENT,
            ApplicationConfig.WELLABEX_AGENT
        )


    override fun getOauthIntent(): String {
        // Custom-scheme URI that is used for the OAuth authorize step.
        return "recoloradooauth://authorize"
    }

    override val versionCode = 2284
}
