// Stand-in for the mini-app runtime's concrete insert-web-view handler, the type WebViewInsertHandler casts itself to: holds the web-view provider. Called members only.
package app.bridge;

public class InsertWebViewHandler extends WebViewInsertHandler {
    public WebViewProvider webViewProvider = new WebViewProviderImpl();

    public InsertWebViewHandler(SandboxApiRouter router, SandboxApis apiInfo) {
        super(router, apiInfo);
    }
}
