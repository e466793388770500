package app.bridge;

import android.text.TextUtils;

import app.bridge2.ServiceRegistry;

import org.jetbrains.annotations.NotNull;

/**
 * openSchema / openInnerSchema: the host opens the schema and the call is answered ok; an empty
 * schema, or one the host does not open, is answered through the failure callbacks. Both
 * constructor arguments must be non-null.
 */
public final class ApiInvokeHandler extends AbsApiInvokeHandler {

  public ApiInvokeHandler(@NotNull SandboxApiRouter sandboxApiRouter,
      @NotNull SandboxApis apiInfoEntity) {
    super(sandboxApiRouter, apiInfoEntity);
  }

  @Override
  public ApiResponse handleApi(ApiParamParser paramParser) {
    OpenSchemaParams params = new OpenSchemaParams();
    Object schema = paramParser.getParam("schema", String.class);
    params.schema = (String) schema;
    params.uri = params.schema;
    if (TextUtils.isEmpty(params.uri)) {
      new SchemaOpenFailCallback(this, params).reportFailure();
    } else if (((ServiceRegistry) context).getService(SchemaOpener.class)
        .openSchema(params.uri, new OpenSchemaFailCallback(this, params.schema))) {
      callbackOk();
    }
    return null;
  }
}
