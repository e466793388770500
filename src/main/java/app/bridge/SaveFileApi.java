package app.bridge;

/**
 * Adds nothing to ApiHandler; the constructor only passes router and appInfo up.
 */
public class SaveFileApi extends ApiHandler {

	public SaveFileApi(SandboxApiRouter router, AppInfo appInfo) {
		super(router, appInfo);
	}

}
