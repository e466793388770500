/*
 * Static helpers, exposed to Java through @JvmStatic, for service lookup, API response building,
 * string assembly, logging, storage and routing. Service lookups go through MiniAppContext's
 * service manager, either with or without a null check on the context. Several other names are
 * aliases that delegate to helpers in this object. The object holds no state of its own, but the
 * append helpers mutate the StringBuilder that the caller passes in.
 */
package app.util2

import android.animation.ObjectAnimator
import android.content.Context
import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.animation.LinearInterpolator
import ad.report.util.ReportUtil
import app.bridge.ApiResponse
import app.bridge2.context.AbstractContext
import app.device.DensityUtils
import app.host.MiniAppContext
import app.host.report.EventReporter
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.mobads.utils.XAdSDKFoundationFacade
import com.qq.e.comm.adevent.ADEvent
import com.qq.e.comm.util.GDTLogger
import com.tt.miniapphost.AppBrandLogger
import com.tt.miniapphost.entity.AppInfoEntity
import com.umeng.commonsdk.debug.UMLogUtils
import java.io.File
import kotlin.jvm.internal.Ref
import org.json.JSONException
import org.json.JSONObject

object CommonUtils {
    /**
     * Multiplies before dividing in Int arithmetic, so (1080 - 40) * 3 / 4 gives 780 and any
     * fraction is truncated. A zero divisor throws ArithmeticException, and products beyond the
     * Int range wrap.
     */
    @JvmStatic
    fun ratioOf(widthPx: Int, insetPx: Int, total: Int, divisor: Int): Int = (widthPx - insetPx) * total / divisor

    /**
     * Unlike getAdServiceChecked, this does no null check on MiniAppContext.getInstance().
     */
    @JvmStatic
    fun getAdService(type: Class<*>): AbstractContext<*>? = MiniAppContext.getInstance().getServiceManager().getService(type)

    @JvmStatic
    fun getAdServiceChecked(name: String?, type: Class<*>): AbstractContext<*>? {
        val context = MiniAppContext.getInstance()
        // Throws IllegalStateException naming the given label when there is no MiniAppContext
        // instance. The returned service itself may still be null.
        checkNotNull(context) { "$name must not be null" }
        return context.getServiceManager().getService(type)
    }

    @JvmStatic
    fun buildEvent(template: String, args: Array<out Any?>, name: String?, code: Int, field: String?): ApiResponse {
        // Formats the template with the spread arguments, so specifiers that don't match the args
        // make String.format throw.
        val response = ApiResponse.Builder.create(name, String.format(template, *args), code).build()
        // A null build result throws IllegalStateException whose message names the field argument.
        checkNotNull(response) { "$field must not be null" }
        return response
    }

    @JvmStatic
    fun adapterInfo(recycler: RecyclerView, stringBuilder: StringBuilder): String {
        // Appends to the caller's builder, so any earlier contents are kept and included in the
        // returned string.
        stringBuilder.append(" ").append(recycler).append(", adapter:").append(recycler.adapter).append(", layout:").append(recycler.layoutManager).append(", context:").append(recycler.context)
        return stringBuilder.toString()
    }

    /**
     * In the concat helpers a null argument becomes the text "null", so concatStringInt(null, 5)
     * gives "null5".
     */
    @JvmStatic
    fun concatStringInt(text: String?, num: Int): String = text + num

    @JvmStatic
    fun concatStringIntStringInt(text: String?, num: Int, sep: String?, num2: Int): String = text + num + sep + num2

    @JvmStatic
    fun concatStringLong(text: String?, num: Long): String = text + num

    @JvmStatic
    fun concatFragment(text: String?, other: Fragment?, num: String?): String = text + other + num

    @JvmStatic
    fun concatObject(text: String?, num: Any?): String = text + num

    @JvmStatic
    fun concatStrings(text: String?, num: String?): String = text + num

    @JvmStatic
    fun concatThreeStrings(text: String?, num: String?, sep: String?): String = text + num + sep

    @JvmStatic
    fun appendUrl(toUrl: String?, builder: StringBuilder): String {
        // Appends whatever UMLogUtils.makeUrl returns for the url, then returns the builder's
        // whole contents.
        builder.append(UMLogUtils.makeUrl(toUrl))
        return builder.toString()
    }

    @JvmStatic
    fun appendIntAndString(builder: StringBuilder, value: Int, text: String?): String {
        // Like the other append helpers that return a String, this mutates the passed builder and
        // returns all of its contents, not just the new part.
        builder.append(value)
        builder.append(text)
        return builder.toString()
    }

    @JvmStatic
    fun appendStringAndChars(builder: StringBuilder, text: String?, char1: Char, char2: Char): String {
        builder.append(text)
        builder.append(char1)
        builder.append(char2)
        return builder.toString()
    }

    @JvmStatic
    fun appendTwoStrings(builder: StringBuilder, text: String?, sep: String?): String {
        builder.append(text)
        builder.append(sep)
        return builder.toString()
    }

    @JvmStatic
    fun appendThreeStrings(builder: StringBuilder, text: String?, sep: String?, sep2: String?): String {
        builder.append(text)
        builder.append(sep)
        builder.append(sep2)
        return builder.toString()
    }

    /**
     * The newBuilder helpers start from an empty builder and return it for further appends. Null
     * strings are appended as "null".
     */
    @JvmStatic
    fun newBuilder(text: String?): StringBuilder = StringBuilder().append(text)

    @JvmStatic
    fun newBuilderIntString(text: String?, num: Int, sep: String?): StringBuilder = StringBuilder().append(text).append(num).append(sep)

    @JvmStatic
    fun newBuilderMixed(text: String?, num: Int, sep: String?, num2: Int, sep2: String?): StringBuilder =
        StringBuilder().append(text).append(num).append(sep).append(num2).append(sep2)

    @JvmStatic
    fun newBuilderFiveStrings(first: String?, second: String?, third: String?, fourth: String?, fifth: String?): StringBuilder =
        StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth)

    @JvmStatic
    fun createIntRef(result: Any?): Ref.IntRef {
        // Runs DensityUtils.throwOnFailure on result before creating a fresh ref, whose element
        // starts at 0.
        DensityUtils.throwOnFailure(result)
        return Ref.IntRef()
    }

    @JvmStatic
    fun appInfoToJson(entity: AppInfoEntity?): JSONObject = EventReporter.putAppInfo(JSONObject(), entity)

    @JvmStatic
    fun logJsonException(error: JSONException, rc: Int, context: String?): JSONObject {
        // Passes only the stack trace, along with rc and context, to AppBrandLogger. The returned
        // JSONObject is always new and empty.
        AppBrandLogger.stacktrace(rc, context, error.stackTrace)
        return JSONObject()
    }

    @JvmStatic
    fun setLinearInterpolator(anim: ObjectAnimator) {
        anim.interpolator = LinearInterpolator()
    }

    @JvmStatic
    fun logAdException(error: Exception?) {
        XAdSDKFoundationFacade.getInstance().adLogger.d(error)
    }

    @JvmStatic
    fun logAdEvent(text: String, event: ADEvent?, message: String?) {
        GDTLogger.e(text + event + message)
    }

    @JvmStatic
    fun logExceptionMessage(prefix: String?, error: Exception?, tag: String?) {
        // A null error appears as "null" in the message, because prefix + error uses Kotlin's
        // nullable string concatenation.
        Log.e(tag, prefix + error)
    }

    @JvmStatic
    fun logThrowableMessage(prefix: String?, error: Throwable?, tag: String?) {
        Log.e(tag, prefix + error)
    }

    @JvmStatic
    fun appendStringCharString(builder: StringBuilder, text: String?, char1: Char, sep: String?) {
        // Unlike most append helpers, this one and appendFourStrings return nothing, so callers
        // read the builder themselves.
        builder.append(text)
        builder.append(char1)
        builder.append(sep)
    }

    @JvmStatic
    fun appendFourStrings(builder: StringBuilder, url: String?, url2: String?, url3: String?, from: String?) {
        builder.append(url)
        builder.append(url2)
        builder.append(url3)
        builder.append(from)
    }

    /**
     * Returns whatever ARouter's navigation yields for the path, so callers must cast the untyped
     * result.
     */
    @JvmStatic
    fun resolveService(uri: String?): Any? = ARouter.getInstance().build(uri).navigation()

    @JvmStatic
    fun concatStringIntString(text: String?, num: Int, num2: String?): String = text + num + num2

    @JvmStatic
    fun newBuilderTwoStrings(text: String?, num: String?): StringBuilder = StringBuilder().append(text).append(num)

    @JvmStatic
    fun newBuilderThreeStrings(text: String?, num: String?, sep: String?): StringBuilder =
        StringBuilder().append(text).append(num).append(sep)

    @JvmStatic
    fun createObjectRef(result: Any?): Ref.ObjectRef<*> {
        // The ObjectRef starts with a null element.
        DensityUtils.throwOnFailure(result)
        return Ref.ObjectRef<Any?>()
    }

    @JvmStatic
    fun logVerboseFragment(tag: String?, fragment: Fragment?, message: String?) {
        // The message argument is used as the log tag, and the tag followed by the fragment's
        // string form is the logged text.
        Log.v(message, tag + fragment)
    }

    @JvmStatic
    fun getSharedValue(key: String, defValue: Any?): Any? = ReportUtil.getSharedValue(key, defValue)

    @JvmStatic
    fun putSharedData(key: String, value: Any?) = ReportUtil.putSharedData(key, value)

    @JvmStatic
    fun getExternalFile(context: Context, name: String): File? = ReportUtil.getDirectory(context, name)

    /**
     * Opens the named preferences file in MODE_PRIVATE, so only this app's uid can read it.
     */
    @JvmStatic
    fun getSharedPreferences(context: Context, name: String): android.content.SharedPreferences =
        context.getSharedPreferences(name, Context.MODE_PRIVATE)

    @JvmStatic
    fun getApplication(): android.app.Application? = com.tt.miniapphost.AppbrandContext.getInst().getApplicationContext()

    /** The query parameters of a uri as a JSON object, e.g. "?a=1&b=x" gives {"a":"1","b":"x"}. */
    @JvmStatic
    fun getQueryJson(uri: android.net.Uri): JSONObject {
        val json = JSONObject()
        // queryParameterNames holds each name once. For a repeated name, getQueryParameter returns
        // only its first value, decoded.
        for (name in uri.queryParameterNames) {
            json.put(name, uri.getQueryParameter(name))
        }
        return json
    }

    /**
     * getInstService, getAppService and requireService are identical aliases of
     * getAdServiceChecked.
     */
    @JvmStatic
    fun getInstService(name: String?, type: Class<*>): AbstractContext<*>? = getAdServiceChecked(name, type)

    @JvmStatic
    fun getAppService(name: String?, type: Class<*>): AbstractContext<*>? = getAdServiceChecked(name, type)

    @JvmStatic
    fun requireService(name: String?, type: Class<*>): AbstractContext<*>? = getAdServiceChecked(name, type)

    @JvmStatic
    fun getService(type: Class<*>): AbstractContext<*>? = getAdService(type)

    /**
     * buildApiError and buildError both pass their arguments to buildEvent unchanged.
     */
    @JvmStatic
    fun buildApiError(template: String, args: Array<out Any?>, name: String?, code: Int, field: String?): ApiResponse =
        buildEvent(template, args, name, code, field)

    @JvmStatic
    fun buildError(template: String, args: Array<out Any?>, name: String?, code: Int, field: String?): ApiResponse =
        buildEvent(template, args, name, code, field)

    @JvmStatic
    fun concat(text: String?, other: String?): String = concatStrings(text, other)

    /**
     * Mutates the builder as well as returning its full contents.
     */
    @JvmStatic
    fun appendToString(builder: StringBuilder, text: String?, end: String?): String = builder.append(text).append(end).toString()

    /**
     * Alias of logJsonException, so it also returns a new, empty object.
     */
    @JvmStatic
    fun jsonOnError(error: JSONException, rc: Int, context: String?): JSONObject = logJsonException(error, rc, context)
}
