/*
 * Async handler that inserts a web view into the current activity. It checks that url and referer
 * are strings, reads the integer position and size parameters, and then either replies at once
 * with a parameter error or builds frame layout params and asks WebViewInserter to insert the
 * page. The insert is given an InsertListener wrapping the handler's provider and an
 * InsertWebViewCallback. Handler state is read by casting this object to InsertWebViewHandler.
 */
package app.bridge;

import android.widget.FrameLayout;

import app.host.core.web.WebViewInserter;
import com.tt.miniapphost.AppbrandContext;
import kotlin.jvm.internal.Intrinsics;

public abstract class WebViewInsertHandler extends AsyncApiHandler {
   @Override
   public final void handleApiAsync(ApiParamParser paramParser) {
      String apiName = paramParser.apiName;
      Object objUrl = paramParser.getParam("url", String.class);
      String url;
      ApiResponse builder;
      if(objUrl instanceof String) {
         url = (String)objUrl;
         builder = null;
      } else {
         // An absent url gives a missing-parameter error, and a value of another type gives a type
         // error.
         if (objUrl == null) {
            builder = ThrowableFormatter.buildParamMissing(apiName, "url");
         } else {
            builder = ThrowableFormatter.buildParamTypeError(apiName, "url", "String");
         }
         url = null;
      }

      Object objReferer = paramParser.getParam("referer", String.class);
      String referer;
      if(objReferer instanceof String) {
         referer = (String)objReferer;
      } else {
         // This assignment replaces any url error, so with both url and referer missing the reply
         // names referer; a valid referer keeps the url error.
         if(objReferer == null) {
            builder = ThrowableFormatter.buildParamMissing(apiName, "referer");
         } else {
            builder = ThrowableFormatter.buildParamTypeError(apiName, "referer", "String");
         }

         referer = null;
      }

      Object objX = paramParser.getParam("x", Integer.class);
      Integer x;
      if(objX instanceof Integer) {
         x = (Integer)objX;
      } else {
         // A missing or non-integer x defaults to 0; y, width and height below follow the same
         // rule, so no geometry value can block the call.
         x = Integer.valueOf(0);
      }

      Object objY = paramParser.getParam("y", Integer.class);
      Integer y;
      if(objY instanceof Integer) {
         y = (Integer)objY;
      } else {
         y = Integer.valueOf(0);
      }

      Object objWidth = paramParser.getParam("width", Integer.class);
      Integer width;
      if(objWidth instanceof Integer) {
         width = (Integer)objWidth;
      } else {
         width = Integer.valueOf(0);
      }

      Object objHeight = paramParser.getParam("height", Integer.class);
      Integer height;
      if(objHeight instanceof Integer) {
         height = (Integer)objHeight;
      } else {
         height = Integer.valueOf(0);
      }

      // Only a url or referer error stops the insert; the error goes out through callback and
      // nothing is inserted.
      if(builder != null) {
         this.callback(builder);
      } else {
         // The provider and callback target come from the InsertWebViewHandler view, so a subclass
         // of another type fails this cast.
         InsertWebViewHandler handler = (InsertWebViewHandler)this;
         Intrinsics.checkNotNull(x, "paramParser.x");
         int parX = x.intValue();
         Intrinsics.checkNotNull(y, "paramParser.y");
         int parY = y.intValue();
         Intrinsics.checkNotNull(width, "paramParser.width");
         int parW = width.intValue();
         Intrinsics.checkNotNull(height, "paramParser.height");
         int parH = height.intValue();
         WebViewProvider provider = handler.webViewProvider;
         Intrinsics.checkNotNull(url, "paramParser.url");
         Intrinsics.checkNotNull(referer, "paramParser.referer");
         InsertWebViewCallback insertCallback = new InsertWebViewCallback(handler);
         WebViewProviderImpl providerImpl = (WebViewProviderImpl)provider;
         // A null provider throws a NullPointerException before any view is created.
         if (providerImpl == null) {
            throw null;
         }
         // Both sizes start as WRAP_CONTENT (-2) and are then overwritten by the requested width
         // and height, so a missing width or height gives a zero size; the margins place the
         // top-left corner at x and y.
         FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
         params.leftMargin = parX;
         params.topMargin = parY;
         params.width = parW;
         params.height = parH;
         WebViewInserter.insert(AppbrandContext.getInst().getCurrentActivity(), url, referer, params, new InsertListener(providerImpl, insertCallback));
      }
   }

   public WebViewInsertHandler(SandboxApiRouter router, SandboxApis apiInfo) {
      super(router, apiInfo);
   }
}
