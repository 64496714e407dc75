package com.alsavia.firebase.crash_reporting

/** Stand-in for Firebase crash reporting, which is not served here. */
class CrashReportingHelper
