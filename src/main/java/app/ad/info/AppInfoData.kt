package app.ad.info

/**
 * The app info for ad of download app
 */
data class AppInfoData (val pkgName: String, @JvmField val appName: String, val iconUrl: String, val appLandingPage: Int)
