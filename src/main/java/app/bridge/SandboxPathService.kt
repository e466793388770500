package app.bridge

import android.text.TextUtils
import app.bridge2.context.ContextInterface
import app.common.util.CacheFileUtils
import app.host.MiniAppContext
import app.host.report.EventReporter
import app.util2.CommonUtils
import com.bytedance.bdp.DirType
import com.bytedance.bdp.RequestType
import com.tt.miniapphost.AppBrandLogger
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

class SandboxPathService(
    context: ContextInterface
) : FileStorageBase(context) {

    /**
     * Canonical directory paths keyed by DirType. An entry is stored only once the directory
     * exists, so a directory that could not be created is resolved again on every call.
     */
    val pathCache = ConcurrentHashMap<DirType, String>()

    override fun getPathFor(path: String): String {
        try {
            // Empty input maps to the code root itself.
            if (TextUtils.isEmpty(path)) {
                return getDirPath(DirType.DIR_CODE_ROOT)
            }

            return when {
                path.startsWith("ttfile://user") -> replaceSchemePrefix(
                    path,
                    getDirPath(DirType.DIR_USER),
                    "ttfile://user"
                )

                path.startsWith("ttfile://temp") -> replaceSchemePrefix(
                    path,
                    getDirPath(DirType.DIR_TEMP),
                    "ttfile://temp"
                )

                // A relative name is resolved against the code root, so "pages/index.js" becomes
                // "<codeRoot>/pages/index.js". Anything starting with http, or already under one
                // of the four directories, is returned unchanged.
                !path.startsWith("http") &&
                        !path.startsWith(getDirPath(DirType.DIR_CODE_ROOT)) &&
                        !path.startsWith(getDirPath(DirType.DIR_USER)) &&
                        !path.startsWith(getDirPath(DirType.DIR_TEMP)) &&
                        !path.startsWith(getDirPath(DirType.DIR_SDCARD_ROOT)) -> {
                    getDirPath(DirType.DIR_CODE_ROOT) + File.separator + path
                }

                else -> path
            }
        } catch (e: Throwable) {
            AppBrandLogger.e("PathService", e)
            val jsonObject = JSONObject()
            jsonObject.put("type", "schemeToReal")
            jsonObject.put("errorMsg", FeatureFlagReader.stackTrace(e, 1, 5))
            FeatureFlagReader.reportError(
                "mp_path_service_error",
                1001,
                jsonObject
            )
        }
        // Reached only after a caught throw, such as the IllegalStateException from getDirPath
        // when there is no app info.
        return ""
    }

    override fun getNameFor(realPath: String): String {
        try {
            if (TextUtils.isEmpty(realPath)) {
                return ""
            }
            return when {
                realPath.startsWith(getDirPath(DirType.DIR_USER)) ->
                    StringBuilder().append("ttfile://user")
                        .append(realPath.substring(getDirPath(DirType.DIR_USER).length))
                        .toString()

                realPath.startsWith(getDirPath(DirType.DIR_TEMP)) ->
                    StringBuilder().append("ttfile://temp")
                        .append(realPath.substring(getDirPath(DirType.DIR_TEMP).length))
                        .toString()

                realPath.startsWith(getDirPath(DirType.DIR_CODE_ROOT)) ->
                    realPath.substring(
                        if (realPath.length - getDirPath(DirType.DIR_CODE_ROOT).length > 0) {
                            getDirPath(DirType.DIR_CODE_ROOT).length + 1
                        } else {
                            getDirPath(DirType.DIR_CODE_ROOT).length
                        }
                    )

                else -> realPath
            }
        } catch (e: Throwable) {
            AppBrandLogger.e("PathService", e)

            val jsonObject = JSONObject()
            jsonObject.put("type", "realToScheme")
            jsonObject.put("errorMsg", FeatureFlagReader.stackTrace(e, 1, 5))
            FeatureFlagReader.reportError(
                "mp_path_service_error",
                1001,
                jsonObject
            )
        }
        return ""
    }

    override fun fileExists(file: File): Boolean {
        try {
            // canonicalPath resolves .. and symlinks first, so "<userDir>/../x" is rejected.
            val filePath = file.canonicalPath
            // Does not check that the file exists, only that it is the user directory or inside
            // it. Appending the separator keeps a sibling such as "<userDir>2/f" from passing the
            // prefix test.
            return !TextUtils.isEmpty(filePath) &&
                    (filePath == getDirPath(DirType.DIR_USER) ||
                            filePath.startsWith(getDirPath(DirType.DIR_USER) + File.separator))
        } catch (e: IOException) {
            AppBrandLogger.e("PathService", e)
        }
        return false
    }

    override fun existsByName(name: String): Boolean {
        return fileExists(File(getPathFor(name)))
    }

    override fun deleteFile(file: File): Boolean {
        try {
            val filePath = file.canonicalPath
            // Accepts the temp directory and code root as well as the user directory, and deletes
            // nothing; it only reports whether the canonical path lies in one of those three
            // trees.
            return !TextUtils.isEmpty(filePath) &&
                    (filePath == getDirPath(DirType.DIR_USER) ||
                            filePath.startsWith(getDirPath(DirType.DIR_USER) + File.separator) ||
                            filePath == getDirPath(DirType.DIR_TEMP) ||
                            filePath.startsWith(getDirPath(DirType.DIR_TEMP) + File.separator) ||
                            filePath == getDirPath(DirType.DIR_CODE_ROOT) ||
                            filePath.startsWith(getDirPath(DirType.DIR_CODE_ROOT) + File.separator))
        } catch (e: IOException) {
            AppBrandLogger.e("PathService", e)
        }
        return false
    }

    override fun deleteByName(name: String): Boolean {
        return deleteFile(File(getPathFor(name)))
    }

    fun getDirPath(dirType: DirType): String {
        // Lock-free fast path for types already cached.
        var path = pathCache[dirType]

        if (path != null) {
            return path
        }

        synchronized(this) {
            // The lookup is repeated under the lock so two threads that both missed do not both
            // resolve the same directory.
            path = pathCache[dirType]

            if (path != null) {
                return@synchronized
            }

            // The !! throws NullPointerException when there is no MiniAppContext instance. That
            // exception, like the IllegalStateException below, propagates to the caller, and
            // getPathFor or getNameFor turn it into an empty result.
            val context = MiniAppContext.getInstance()
            val appInfo = context!!.appInfo

            if (appInfo == null) {
                throw IllegalStateException("appInfo is null when access user|temp dir")
            }
            val androidContext = this@SandboxPathService.context as AppContextBase

            val dir = when (dirType) {
                DirType.DIR_TEMP -> {
                    CacheFileUtils.getTempDir(androidContext.appContext, appInfo.appId)
                }

                DirType.DIR_USER -> {
                    CacheFileUtils.getUserDir(androidContext.appContext, appInfo.appId)
                }

                DirType.DIR_CODE_ROOT -> {
                    // prepareAppDir is called before the code-root path is built from the app's id
                    // and version code.
                    PkgManager.prepareAppDir(PkgManager.INSTANCE, androidContext.appContext, appInfo.appId)
                    PkgManager.AppDirBuilder(androidContext.appContext, appInfo.appId, appInfo.versionCode, RequestType.normal).dir
                }

                DirType.DIR_SDCARD_ROOT -> {
                    EventReporter.getExternalFilesDir(androidContext.appContext)
                }

            }
            // Canonical form, so the prefix comparisons in this class match the canonical paths of
            // files checked against it.
            path = dir.canonicalPath

            // Only a directory that exists or could be created is cached.
            if (ensureDir(dir)) {
                pathCache[dirType] = path
                return@synchronized
            }

            // On failure the path is still returned, uncached, after a warning and an
            // mp_path_service_error report with code 1000.
            EventReporter.logWarning(
                "PathService",
                "dir not exist",
                dirType.getTypeName(),
                path
            )
            val name = dirType.getTypeName()
            val obj = JSONObject()
            obj.put("dirType", name)
            obj.put("dirPath", path)
            FeatureFlagReader.reportError(
                "mp_path_service_error",
                1000,
                obj
            )
        }

        return path!!
    }

    fun replaceSchemePrefix(path: String, newPrefix: String, oldPrefixLength: String): String {
        val startStr = path.substring(oldPrefixLength.length)
        val builder =
            when {
                !TextUtils.isEmpty(startStr) &&
                        startStr.startsWith(File.separator) -> CommonUtils.newBuilder(newPrefix)
                else -> CommonUtils.newBuilder(newPrefix)
                    .append(File.separator)
            }
        return builder
            .append(path.substring(oldPrefixLength.length))
            .toString()
    }

    fun ensureDir(dir: File): Boolean {
        if (dir.exists()) {
            return true
        }
        // The result of mkdirs is ignored and exists is asked again, so a directory created by
        // another thread in between still counts. An existing regular file at that path also
        // returns true.
        dir.mkdirs()
        return dir.exists()
    }

    override fun getRootDir(): File {
        // Returns the temp directory. The ensureDir result is ignored, so the File is returned
        // even if the directory could not be made.
        val nullable = File(getDirPath(DirType.DIR_TEMP))
        ensureDir(nullable)
        return nullable
    }

    override fun getAppDir(): File {
        // The user directory, returned whether or not ensureDir succeeded.
        val dir = File(getDirPath(DirType.DIR_USER))
        ensureDir(dir)
        return dir
    }
}
