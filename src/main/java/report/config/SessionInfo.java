/*
 * Holds one usage session: its id, creation, pause and end times, per-page durations, and the
 * upload and download traffic it used, and converts it to and from JSON. Traffic is measured
 * against a baseline of counters read from CommonUtil.getTrafficStats under "dn" and "up". Each
 * updateTraffic adds the growth since that baseline and then moves the baseline forward. reset
 * zeroes the totals and takes a fresh baseline; the JSON constructor runs reset and then
 * overwrites fields with the stored values.
 */
package report.config;

import android.content.Context;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

public final class SessionInfo {
	public String sessionId;
	public long createTime;
	public long terminateTime;
	public long pauseTime;
	/**
	 * Maps a page name to its accumulated duration.
	 */
	public HashMap<String, Long> activity;

	// 使用流量
	public long downTraffic; // 下载流量
	public long upTraffic; // 上传流量

	public long beginDownTraffic; // 开始时的下载流量
	public long beginUpTraffic; // 开始时的上传流量

	public SessionInfo(Context context, long createTime) {
		activity = new HashMap<String, Long>();
		reset(context, createTime);
	}

	public SessionInfo(Context context, String json) {
		activity = new HashMap<String, Long>();
		try {
			JSONObject object = new JSONObject(json);
			long time = object.getLong("createTime");
			// reset runs before the other fields are read, so keys missing from the JSON keep the
			// reset values, including the freshly read baseline.
			reset(context, time);
			sessionId = object.getString("session");
			terminateTime = object.getLong("terminateTime");
			if (object.has("pauseTime")) {
				pauseTime = object.getLong("pauseTime");
			} else {
				// reset has already set createTime to the stored value, so a missing pauseTime
				// falls back to the creation time.
				pauseTime = createTime;
			}
			if (object.has("dntr")) {
				downTraffic = object.getLong("dntr");
			}
			if (object.has("uptr")) {
				upTraffic = object.getLong("uptr");
			}

			if (object.has("beginDntr")) {
				beginDownTraffic = object.getLong("beginDntr");
			}
			if (object.has("beginUptr")) {
				beginUpTraffic = object.getLong("beginUptr");
			}

			JSONObject activityJsonObj = object.getJSONObject("activity");
			Iterator<String> iterator = activityJsonObj.keys();
			while (iterator.hasNext()) {
				String key = iterator.next();
				long value = activityJsonObj.getLong(key);
				activity.put(key, value);
			}
		} catch (Throwable t) {
			// A parse failure is only logged, leaving the fields read so far in place; for
			// example, a missing "session" key leaves sessionId null.
			CommonUtil.logError("Term", "", t);
		}
	}

	public final void reset(Context context, long createTime) {
		if (activity == null) {
			activity = new HashMap<String, Long>();
		} else {
			activity.clear();
		}
		downTraffic = 0l;
		upTraffic = 0l;
		this.createTime = createTime;
		this.pauseTime = createTime;

		HashMap<String, Long> map = CommonUtil.getTrafficStats(context);
		beginDownTraffic = map.get("dn");
		beginUpTraffic = map.get("up");
	}

	// 计算耗费的流量
	public final void updateTraffic(Context context) {
		HashMap<String, Long> flowMap = CommonUtil.getTrafficStats(context);
		long dn = flowMap.get("dn");
		long up = flowMap.get("up");
		// Example: baseline 1000, now 1500 gives 500 more bytes. If either counter went below its
		// baseline, neither total is changed for this call.
		if (dn - beginDownTraffic >= 0 && up - beginUpTraffic >= 0) {
			downTraffic += (dn - beginDownTraffic);
			upTraffic += (up - beginUpTraffic);
		} else {
			// 出现负数不计算，重新记录基准流量
			refreshBaseline(context);
		}
		// The baseline always ends at this call's readings, so the next call counts only traffic
		// after this point.
		beginDownTraffic = dn;
		beginUpTraffic = up;
	}

	@Override
	public final String toString() {
		return toJson(true).toString();
	}

	public final void refreshBaseline(Context context) {
		HashMap<String, Long> flowMap = CommonUtil.getTrafficStats(context);
		beginDownTraffic = flowMap.get("dn");
		beginUpTraffic = flowMap.get("up");
	}

	/**
	 * The true form, used by toString for storage, also carries the baseline and pauseTime so a
	 * reloaded session keeps counting; the false form is the one sent in terminate reports.
	 */
	public final JSONObject toJson(boolean shortJson) {
		JSONObject sessionJsonObj = new JSONObject();
		JSONObject activityJsonObj = new JSONObject();
		Iterator<String> keyIter = activity.keySet().iterator();
		try {
			while (keyIter.hasNext()) {
				String key = (String) keyIter.next();
				Long value = activity.get(key);
				activityJsonObj.put(key, value);
			}
			sessionJsonObj.put("session", sessionId);
			sessionJsonObj.put("dntr", downTraffic);
			sessionJsonObj.put("uptr", upTraffic);
			if (shortJson) {
				sessionJsonObj.put("beginDntr", beginDownTraffic);
				sessionJsonObj.put("beginUptr", beginUpTraffic);
				sessionJsonObj.put("pauseTime", pauseTime);
			}
			sessionJsonObj.put("createTime", createTime);
			sessionJsonObj.put("terminateTime", terminateTime);
			sessionJsonObj.put("activity", activityJsonObj);
		} catch (Throwable t) {
			CommonUtil.logError("Term", "", t);
		}
		return sessionJsonObj;
	}
}
