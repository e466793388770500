package app.bridge;

/**
 * API "joinChatGroup", which this host does not offer: the call is answered "feature is not supported in app".
 */
public final class JoinChatGroupHandler extends UnsupportedApiHandler {

    public JoinChatGroupHandler(SandboxApiRouter router, SandboxApis apiInfo) {
        super(router, apiInfo);
    }
}
