package app.webview.safe;

import android.webkit.JavascriptInterface;

import com.qihoo360.crazyidiom.webview.safewebview.JsCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

/**
 * One object the page reaches through SafeWebView. Its @JavascriptInterface methods are keyed by
 * name plus one suffix per parameter (_S string, _N number, _B boolean, _O object, _F function,
 * _P anything else), the same suffixes SafeWebView builds from the types the page sends. script
 * defines window[name] with one stub per method: each stub sends its call through
 * prompt("SafeWebView:{obj,method,types,args}"), keeps function arguments in a queue (sending their
 * index) and returns the result of the reply; callback(index, args) runs a queued function.
 */
public class InterfaceInfo {
    public final Object target;
    public final String name;
    public final Map<String, Method> methods = new HashMap<>();
    public final String script;

    public InterfaceInfo(Object target, String name) {
        this.target = target;
        this.name = name;
        TreeSet<String> names = new TreeSet<>();
        for (Method method : target.getClass().getMethods()) {
            if (!method.isAnnotationPresent(JavascriptInterface.class)) {
                continue;
            }
            StringBuilder key = new StringBuilder(method.getName());
            for (Class<?> type : method.getParameterTypes()) {
                key.append(suffixOf(type));
            }
            methods.put(key.toString(), method);
            names.add(method.getName());
        }
        script = buildScript(names);
    }

    private static String suffixOf(Class<?> type) {
        if (type == String.class) {
            return "_S";
        }
        if (type == int.class || type == long.class || type == double.class || type == float.class
                || type == short.class || type == byte.class || Number.class.isAssignableFrom(type)) {
            return "_N";
        }
        if (type == boolean.class || type == Boolean.class) {
            return "_B";
        }
        if (type == JSONObject.class) {
            return "_O";
        }
        if (type == JsCallback.class) {
            return "_F";
        }
        return "_P";
    }

    private String buildScript(Iterable<String> methodNames) {
        String quotedName = JSONObject.quote(name);
        StringBuilder sb = new StringBuilder();
        sb.append("var name=").append(quotedName).append(";")
                .append("var bridge=window[name]||{};")
                .append("bridge.queue=[];")
                .append("bridge.callback=function(index,args){")
                .append("var fn=bridge.queue[index];")
                .append("if(typeof fn==='function'){fn.apply(bridge,args);}")
                .append("};")
                .append("bridge.call=function(method,list){")
                .append("var types=[],args=[];")
                .append("for(var i=0;i<list.length;i++){")
                .append("var arg=list[i],type=typeof arg;")
                .append("types.push(type);")
                .append("if(type==='function'){args.push(bridge.queue.length);bridge.queue.push(arg);}")
                .append("else{args.push(arg);}")
                .append("}")
                .append("var res=JSON.parse(prompt('SafeWebView:'+JSON.stringify({obj:name,method:method,types:types,args:args})));")
                .append("if(res.code!=200){throw 'Bridge call error, code:'+res.code+', message:'+res.result;}")
                .append("return res.result;")
                .append("};");
        for (String method : methodNames) {
            String quotedMethod = JSONObject.quote(method);
            sb.append("bridge[").append(quotedMethod).append("]=function(){return bridge.call(")
                    .append(quotedMethod).append(",arguments);};");
        }
        sb.append("window[name]=bridge;");
        return sb.toString();
    }

    /** The reply the page's stub reads: {"code":code,"result":result}. */
    public String buildResponse(int code, Object result) {
        JSONObject response = new JSONObject();
        try {
            response.put("code", code);
            response.put("result", result == null ? JSONObject.NULL : JSONObject.wrap(result));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return response.toString();
    }
}
