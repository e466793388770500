package app.bridge

import android.webkit.WebResourceResponse
import app.common.util.CacheFileUtils
import app.host.AppEnvironment
import app.host.util.MimeTypeUtils
import app.host.report.EventReporter
import app.util2.CommonUtils
import com.bytedance.bdp.SettingsKey
import com.tt.miniapp.util.TimeLogger
import com.tt.miniapphost.AppBrandLogger
import com.tt.miniapphost.AppbrandContext
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.util.HashMap

class AppbrandJssdkInterceptor : ResourceInterceptor {

    private val codeCacheEnabled: Boolean by lazy {
        AppbrandContext.getInst().run {
            FeatureFlagReader.getSettingsBoolean(applicationContext, false,
                *arrayOf(SettingsKey.TT_TMA_CODECACHE, SettingsKey.CodeCache.ENABLE))
        }
    }

    /**
     * A URL matches only if it has both the page-frame prefix and the exact "?from=ttjssdk"
     * suffix; a null environment instance throws even though the block never uses it.
     */
    override fun isJssdkUrl(url: String): Boolean =
        (AppEnvironment.getInst() ?: throw NullPointerException())
            .run { url.startsWith("https://jssdk.pageframe.internal.example") && url.endsWith("?from=ttjssdk") }

    override fun createResponse(url: String): WebResourceResponse? {
        AppEnvironment.getInst()
        // Strip the page frame host with its trailing slash and the "?from=ttjssdk" suffix
        val filename = url.substring(41, url.length - 13)
        TimeLogger.getInstance().logTimeDuration(CommonUtils.concatStrings("AppbrandWebviewClient_jssdkStartLoad2", filename))
        var content: ByteArray? = ByteArray(0)
        val cacheDir = CacheFileUtils.getCacheDir(AppbrandContext.getInst().applicationContext)
        val cacheFile = File(cacheDir, filename)
        // Names containing ".." that resolve outside the cache directory count as not found and
        // are served as empty content, just like a missing file.
        if (isWithinDir(File(cacheDir, "."), cacheFile) && cacheFile.exists()) {
            content = CacheFileUtils.readFileBytes(cacheFile.absolutePath)
        } else {
            TimeLogger.getInstance().logError("AppbrandWebviewClient_ttjssdk_filenotfound2", filename, cacheFile.absolutePath)
            AppBrandLogger.e("AppbrandWebviewClient", CommonUtils.newBuilder("Intercept file not exist2 : ").append(cacheFile.absolutePath).toString())
        }
        // The read can return null, so the response falls back to an empty stream instead of
        // failing.
        if (content == null) {
            content = ByteArray(0)
        }
        TimeLogger.getInstance().logTimeDuration("AppbrandWebviewClient_jssdkStartLoad2", CommonUtils.newBuilder("length:").append(content.size).toString(), filename)
        // Only .js files get the status 200 response with an update-time header, and only when
        // code cache is enabled; every other file uses the plain constructor.
        return if (filename.endsWith(".js") && codeCacheEnabled) {
            val headers = HashMap<String, String>()
            headers["x-ttwebview-response-update-time"] = EventReporter.getUpdateTime(AppVersionHolder.getVersion(AppbrandContext.getInst().applicationContext)).toString() + ""
            AppBrandLogger.d("AppbrandWebviewClient", url + " filename: " + filename + " : version " + EventReporter.getUpdateTime(AppVersionHolder.getVersion(AppbrandContext.getInst().applicationContext)))
            WebResourceResponse(
                MimeTypeUtils.getMimeType(filename),
                "UTF-8",
                200, "ok",
                headers,
                ByteArrayInputStream(content)
            )
        } else {
            WebResourceResponse(
                MimeTypeUtils.getMimeType(filename),
                "UTF-8",
                ByteArrayInputStream(content)
            )
        }
    }

    private fun isWithinDir(baseDir: File, file: File): Boolean =
        try {
            // Appending the separator keeps a sibling such as /data/cache2/a.js from matching the
            // base /data/cache; if resolving a path fails, the file is treated as outside the
            // directory.
            file.canonicalPath.startsWith(baseDir.canonicalPath + File.separator)
        } catch (e: IOException) {
            false
        }
}
