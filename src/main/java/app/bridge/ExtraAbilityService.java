/*
 * Service bound to a context with a fixed service name. The base constructor runs before a null
 * context is rejected with an exception.
 */
package app.bridge;

import app.bridge2.context.ContextInterface;

public final class ExtraAbilityService extends BaseService {

    public final String serviceName;

    public ExtraAbilityService(ContextInterface context) {
        super(context);

        if (context == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
        this.serviceName = "ExtraAbilityServiceImpl";
    }

}
