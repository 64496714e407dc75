/*
 * Holds a ReColoradoRemoteLogger given at construction, with no further behaviour.
 */
package com.prospects.interactor.tracker.recolorado

import com.prospects.remotedatasource.tracker.recolorado.ReColoradoRemoteLogger

class ReColoradoAppStatsEventLoggerImpl(val logger: ReColoradoRemoteLogger)
