package app.bridge;

import android.text.TextUtils;

/**
 * Reports a failed schema open to the owning handler's callback with result code 0, choosing the
 * message by whether the failure carries a URI.
 */
public class SchemaOpenFailCallback implements SchemaOpener.FailCallback {
	public final OpenSchemaParams failure;
	public final ApiInvokeHandler owner;

	public SchemaOpenFailCallback(ApiInvokeHandler owner, OpenSchemaParams failure) {
		this.owner = owner;
		this.failure = failure;
	}

	public void reportFailure() {
		// An empty or null URI gives the plain "open fail" message; otherwise the message includes
		// the schema string.
		if (TextUtils.isEmpty(failure.uri)) {
			owner.callback(((ApiResponse.Builder) null).create(owner.apiName, String.format("open fail"), 0).build());
		} else {
			owner.callback(((ApiResponse.Builder) null).create(owner.apiName, String.format("open schema fail, schema is %s", failure.schema), 0).build());
		}
	}

}
