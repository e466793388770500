package app.bridge;

import android.app.Activity;

/**
 * Gate consulted with the activity and app info before continuing.
 */
public interface ActivityInterceptor {
	/**
	 * 判断当前是否允许使用指定参数继续操作
	 *
	 * @param stage        触发环境
	 * @param appInfoGroup 小程序参数
	 * @return 是否允许接下来的操作
	 */
	boolean check(Activity stage, AppInfoBase appInfoGroup);
}
