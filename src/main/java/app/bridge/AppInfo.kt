/*
 * Abstract description of a launched app. Subclasses supply most of the fields through abstract
 * getters. The base class stores meta info and scheme info set by callers, reads the icon from the
 * scheme extras, and builds the tech type from the numeric type. toJSON flattens a fixed set of
 * getters into one JSON object. schemeInfo must be set before getAppIcon can return anything but
 * an empty string.
 */
package app.bridge

import app.bridge.base.host.data.entity.meta.MetaInfo
import com.bytedance.bdp.SchemeInfo
import java.util.UUID
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

abstract class AppInfo {
    var metaInfo: MetaInfo? = null
        // The stored meta info is written here and returned when read.
        get(): MetaInfo? {
            return field
        }
    /**
     * Stays null until a caller assigns it; getAppIcon reads its extras on every call, so later
     * assignments change the icon returned.
     */
    var schemeInfo: SchemeInfo? = null
    @JvmField
    var notRecordRecentUseApps = false
    /**
     * Built by UniqueIdSupplier on first access and cached for the life of this instance; Kotlin's
     * default lazy mode synchronizes, so only one value is ever created.
     */
    private val mUniqueId: String by lazy(UniqueIdSupplier)

    /**
     * Replaces any earlier meta info outright; nothing is merged.
     */
    fun updateDataFromMeta(metaInfo: MetaInfo) {
        this.metaInfo = metaInfo
    }

    abstract fun getAppId(): String
    abstract fun getType(): Int
    abstract fun getAppName(): String
    abstract fun getAppUrls(): JSONArray
    abstract fun getIcon(): String
    /**
     * Each link (schemeInfo, its extras, the "icon" entry) may be null, and any missing link
     * yields an empty string; a non-string value is turned into text with toString.
     */
    open fun getAppIcon(): String {
        val schemeInfo = this.schemeInfo
        val extras = schemeInfo?.extras
        val obj1 = extras?.get("icon")
        return obj1?.toString() ?: ""
    }

    fun getTtid(): String? {
        return null
    }

    abstract fun getBdpLog(): String
    abstract fun getVersion(): String
    abstract fun getVersionState(): Int
    abstract fun getVersionCode(): Long
    abstract fun getVersionType(): String
    abstract fun getLaunchFrom(): String
    abstract fun getLocation(): String
    abstract fun getBizLocation(): String
    abstract fun getIsOpenLocation(): Int
    abstract fun getSession(): String
    /**
     * Defaults to an empty array, not null, so toJSON writes an empty list under "adArray" unless
     * a subclass overrides this.
     */
    open fun getAdArray(): JSONArray? {
        return JSONArray()
    }

    abstract fun getAdParams(): JSONObject?
    abstract fun getTtId(): String?
    abstract fun getShareTicket(): String?
    abstract fun getShareLevel(): Int
    abstract fun getScene(): String?
    abstract fun getSubScene(): String?
    abstract fun getAdSiteVersionFromMeta(): String
    abstract fun getState(): Int
    /**
     * Defaults to the decimal text of getType, so type 9 gives "9".
     */
    open fun getTechType(): String {
        return getType().toString()
    }

    abstract fun getDomains(): String
    abstract fun getDefaultUrl(): String
    abstract fun getAuthPass(): Int
    abstract fun isAudit(): Boolean
    abstract fun isGame(): Boolean
    abstract fun isLandScape(): Boolean
    abstract fun getLaunchType(): String?
    abstract fun getLoadingBg(): String
    abstract fun getUniqueId(): String?

    abstract fun getMinJssdk(): String?
    abstract fun getExtConfigInfoJson(): JSONObject?
    abstract fun getEncryptextra(): String?
    abstract fun getPrivacyPolicyUrl(): String?
    abstract fun getLeastVersionCode(): Long
    abstract fun getToken(): String?
    abstract fun getGtoken(): String?
    abstract fun isPreviewVersion(): Boolean
    abstract fun getTtBlackCode(): String?
    abstract fun getTtSafeCode(): String?
    abstract fun isLocalTest(): Boolean
    abstract fun getRoomid(): String?
    abstract fun getExtJson(): String?
    abstract fun getPkgCompressType(): String?
    abstract fun getMd5(): String?

    // Type 9 marks a Lynx app.
    fun isLynxApp(): Boolean {
        return getType() == 9
    }

    abstract fun isNotRecordRecentUseApps(): Boolean
    abstract fun getInnertype(): Int
    abstract fun getGetFromType(): Int
    abstract fun getSwitchBitmap(): Int
    abstract fun getNeedUpdateSettings(): Int
    abstract fun getTimelineServerUrl(): String
    /**
     * Getters are called in the order listed and each result is stored under its key. With
     * org.json, putting a null value removes the key, so a nullable getter such as getScene that
     * returns null leaves its key out.
     */
    open fun toJSON(): JSONObject {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("appId", getAppId())
            jsonObject.put("appName", getAppName())
            jsonObject.put("appIcon", getAppIcon())
            jsonObject.put("privacyPolicyUrl", getPrivacyPolicyUrl())
            jsonObject.put("type", getType())
            jsonObject.put("appUrls", getAppUrls())
            jsonObject.put("bdpLog", getBdpLog())
            jsonObject.put("version", getVersion())
            jsonObject.put("versionState", getVersionState())
            jsonObject.put("versionCode", getVersionCode())
            jsonObject.put("versionType", getVersionType())
            jsonObject.put("launchFrom", getLaunchFrom())
            jsonObject.put("location", getLocation())
            jsonObject.put("bizLocation", getBizLocation())
            jsonObject.put("session", getSession())
            jsonObject.put("adArray", getAdArray())
            jsonObject.put("adParams", getAdParams())
            jsonObject.put("ttId", getTtId())
            jsonObject.put("shareTicket", getShareTicket())
            jsonObject.put("shareLevel", getShareLevel())
            jsonObject.put("scene", getScene())
            jsonObject.put("subScene", getSubScene())
            jsonObject.put("adSiteVersionFromMeta", getAdSiteVersionFromMeta())
            jsonObject.put("domains", getDomains())
            jsonObject.put("defaultUrl", getDefaultUrl())
            jsonObject.put("authPass", getAuthPass())
            jsonObject.put("roomId", getRoomid())
            jsonObject.put("session", getSession())
            jsonObject.put("md5", getMd5())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jsonObject
    }

    companion object {
        const val TAG = "AppInfo"
    }
    /**
     * Joins the first six characters of a random UUID, which are hex digits, with the current
     * millisecond count. The result is six hex characters followed by the millisecond digits.
     */
    object UniqueIdSupplier:()->String {
        override fun invoke(): String {
            val s = UUID.randomUUID().toString().substring(0, 6)
            return s + System.currentTimeMillis()
        }
    }
}
