/*
 * When opening a schema fails, sends the handler a result built from its session, such as "host
 * open schema fail: denied, schema == s".
 */
package app.bridge;

public final class OpenSchemaFailCallback implements SchemaOpener.SchemaOpenListener {
	public final ApiInvokeHandler host;
	public final String schema;

	public void onFailed(String failReason) {
		ApiInvokeHandler handler = host;
		String schemaUrl = schema;
		handler.sendResult(ApiResponse.Builder.create(handler.session, String.format("host open schema fail: %s, schema == %s", failReason, schemaUrl), 0).build());
	}

	public OpenSchemaFailCallback(ApiInvokeHandler host, String schema) {
		this.host = host;
		this.schema = schema;
	}
}
