/*
 * Lists the application configurations that a DefaultApp subclass can declare as supported.
 */
package com.prospects.data.applicationconfig

enum class ApplicationConfig { WELLABEX_CLIENT, WELLABEX_AGENT }
