/*
 * Creates a ReColoradoRemoteLogger eagerly at construction, holding the given crash-reporting
 * helper, and exposes it as logger.
 */
package com.prospects.remotedatasource.tracker.recolorado

import com.alsavia.firebase.crash_reporting.CrashReportingHelper

class ReColoradoRemoteLogger(val crashReportingHelper: CrashReportingHelper)

class ReColoradoRemoteLoggerBuilder(crashReportingHelper: CrashReportingHelper) {
    val logger = ReColoradoRemoteLogger(crashReportingHelper)
}
