/*
 * Builds and sends blocking HTTP GET and POST requests over HttpURLConnection and reports their
 * status codes. RequestBuilder turns a base string and URL-encoded query parameters into a URL and
 * hands its header map to a new HttpRequest. openGet and executePost then open a connection, set
 * timeouts and headers, and wrap it in HttpResponse, whose constructor reads the status code and
 * throws HttpException outside 200–399. The request methods close that response in finally, which
 * disconnects it. The static helpers chain these steps, and selectHost picks a configured host
 * using a static firstCall flag shared across calls.
 */
package com.qihoo.antispam.holmes.net;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import core.io.stream.util.StreamUtils;
import core.log.api.util.LogUtil;
import com.qihoo.antispam.holmes.config.Config;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class HttpRequest {

  public final URL url;
  /**
   * Raw map of header names to values; applyHeaders casts both keys and values to String, so any
   * other type fails with ClassCastException.
   */
  public final Map headers;
  /**
   * Last status code recorded by readString or post; it stays 0 until one of them gets a response.
   */
  public int statusCode = 0;

  public HttpRequest(URL url, Map headers) {
    this.url = url;
    this.headers = headers;
  }

  public int getStatusCode() {
    return statusCode;
  }

  /**
   * Runs a GET, records the status code and returns the body decoded with the platform default
   * charset; the response is closed in finally even when reading the body throws, and codes
   * outside 200–399 arrive as HttpException from openGet.
   */
  public String readString() throws HttpException, IOException {
    String result = null;
    HttpResponse r = openGet();
    LogUtil.log(1,null,
        "getString code:%d", statusCode = HttpResponse.getStatusCode(r));
    try {
      String string = r.readBody();
      LogUtil.log(1,null,
          "getString:%d", statusCode = HttpResponse.getStatusCode(r));
      result = string;
    } finally {
      StreamUtils.closeAll(r);
    }
    return result;
  }

  /**
   * Opens a GET connection with 20-second connect and read timeouts and the stored headers; on
   * failure it logs the server's error body, disconnects, and rethrows, wrapping plain
   * IOExceptions in HttpException.
   */
  public HttpResponse openGet() throws HttpException {
    if (url == null){
      LogUtil.log(1,null,"get url:%s",
              url.toString());
      return null;
    }
    HttpURLConnection connection = null;
    try {
      LogUtil.log(1,null,"get url:%s",
              url.toString());
      HttpURLConnection conn = openConnection(this.url);
      connection = conn;
      conn.setConnectTimeout(20 * 1000);
      conn.setReadTimeout(20 * 1000);
      conn.setRequestMethod("GET");
      conn.setConnectTimeout(20 * 1000);
      conn.setReadTimeout(20 * 1000);
      applyHeaders(conn);
      return new HttpResponse(conn);
    } catch (HttpException e) {
      logError(e,connection);
      if(connection != null){
        connection.disconnect();
      }
      throw e;
    } catch (IOException e) {
      logError(e,connection);
      if(connection != null){
        connection.disconnect();
      }

      throw new HttpException(e);
    }
  }

  /**
   * Copies every header entry onto the connection; this has to run before the request is sent,
   * because HttpURLConnection rejects setRequestProperty once connected.
   */
  public void applyHeaders(HttpURLConnection conn) {
    for (Object o : headers.keySet()) {

        String key = (String) o;
        String value = (String) headers.get(key);
        conn.setRequestProperty(key, value);
    }
  }

  public HttpURLConnection openConnection(URL url) throws IOException {
    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // Asks the server to close the connection after the response instead of keeping it alive
        // for reuse.
        connection.setRequestProperty("Connection","close");
    return connection;
  }

  /**
   * Streams a GET response body into the given stream; only the response is closed here, and the
   * caller's stream is left open.
   */
  public void writeResponseTo(OutputStream stream)
          throws HttpException, IOException {
    HttpResponse r = openGet();
    try {
      StreamUtils.copyStream(r.getInputStream(), stream);
    } finally {
      StreamUtils.closeAll(r);
    }
  }

  /**
   * Sends data as the POST body, or a body-less POST when data is null, and stores the resulting
   * status code; the response is closed without its body being read.
   */
  public void post(final byte[] data)  throws HttpException {
    BodyWriter body = data != null ? new BodyWriter(){
      @Override
      public void writeTo(OutputStream stream) throws IOException{
        stream.write(data);
      }
    }:null;
    HttpResponse r = null;
    try {
      r = executePost(body);
      statusCode = HttpResponse.getStatusCode(r);
      LogUtil.log(4, null, "post code: " + statusCode);
    } finally {
      StreamUtils.closeAll(r);
    }
  }

  /**
   * Opens a POST connection with the same timeouts and headers as openGet and writes the body if
   * there is one. It then builds HttpResponse, which triggers the exchange and checks the code.
   * Any exception, not only IOException, is logged, the connection is disconnected, and the
   * exception is rethrown as HttpException.
   */
  public HttpResponse executePost(BodyWriter body) throws HttpException{
    HttpURLConnection conn = null;
    try {
        conn = openConnection(url);
        conn.setConnectTimeout(20 * 1000);
        conn.setReadTimeout(20 * 1000);
        LogUtil.log(1, null, "POST:%s", url);

        conn.setRequestMethod("POST");
        conn.setConnectTimeout(20 * 1000);
        conn.setReadTimeout(20 * 1000);
        applyHeaders(conn);
        if (body != null) {
            // Output must be enabled before getOutputStream is called, and the body is fully
            // written and flushed before HttpResponse reads the response code.
            conn.setDoOutput(true);
            conn.setUseCaches(false);

            OutputStream stream = conn.getOutputStream();
            try {
                body.writeTo(stream);
                stream.flush();
            } finally {
                stream.close();
                StreamUtils.closeAll(stream);
            }
        }
        return new HttpResponse(conn);
    } catch (HttpException e) {
    logError(e,conn);
    if(conn != null){
      conn.disconnect();
    }
    throw e;
    } catch (Exception e) {
    logError(e,conn);
    if(conn != null){
      conn.disconnect();
    }
    throw new HttpException(e);
  }
}

  /**
   * Returns at once for a null connection. Any failure while reading the error stream is
   * swallowed, so the caller's original exception is the one that gets thrown.
   */
  public void logError(Exception e,HttpURLConnection conn) {
    if(conn == null){return;}
    try {
      InputStream stream = conn.getErrorStream();
      String body = new String(StreamUtils.readStreamToBytes(stream));
      LogUtil.log(4, e, "error request url:%s,error:%s", url, body);
    }catch (Exception ignored) {}
  }

  /**
   * Owns a connection whose status has already been checked; close releases the input stream and
   * disconnects.
   */
  public static class HttpResponse implements Closeable{
    public final HttpURLConnection connection;
    public final int statusCode;

    public static int getStatusCode(HttpResponse r) {
      return r.statusCode;
    }

    /**
     * getResponseCode sends the request and blocks until the headers arrive. Codes 200–399 are
     * accepted, so 304 passes while 404 throws HttpException(404).
     */
    public HttpResponse(HttpURLConnection connection) throws HttpException {
        this.connection = connection;
        try {
            statusCode = connection.getResponseCode();
            LogUtil.log(1, null, "%s", String.format("Response response code:%s ",String.valueOf(statusCode)));
            if (statusCode >= 200 && statusCode < 400) {
            } else {
                throw new HttpException(statusCode);
            }

        } catch (IOException e) {
            throw new HttpException(e);
        }
    }

    public InputStream getInputStream() throws IOException {
      return connection.getInputStream();
    }

    @Override
    public void close() {
      try{
          // getInputStream can itself throw for error responses, so that failure is ignored and
          // disconnect still runs.
          InputStream inputStream = connection.getInputStream();
          StreamUtils.closeAll(inputStream);
      }catch (Exception e){}

      connection.disconnect();
    }

    /**
     * Reads the whole body into memory and decodes it with the platform default charset.
     */
    public String readBody() throws IOException {
      InputStream s = connection.getInputStream();
      return new String(StreamUtils.readStreamToBytes(s));
    }
  }

  /**
   * Collects query parameters and headers; build hands the same header map instance to the new
   * HttpRequest.
   */
  public static class RequestBuilder {
    public final Map queryParams = new HashMap();
    public final Map headers = new HashMap();

    public RequestBuilder() {
    }

    /**
     * URL-encodes each value as UTF-8 and stores it under its key, which is left unencoded; values
     * must be Strings. A null map is logged and returns null instead of the builder.
     */
    public RequestBuilder addParams (Map map) throws UnsupportedEncodingException {
      if (map == null){
        LogUtil.log(1, null,"%s", "query map null");
        return null;
      }
        for (Object o : map.entrySet()) {
            Map.Entry next = (Map.Entry) o;
            LogUtil.log(1, null, "query key:%s-value:%s", next.getKey(), next.getValue());
            this.queryParams.put(next.getKey(), URLEncoder.encode((String) next.getValue(), "UTF-8"));
        }
      return this;
    }

    public HttpRequest build(String urlString) throws MalformedURLException {
      StringBuilder query = new StringBuilder(urlString);
      if (urlString.endsWith("/")){
        query.deleteCharAt(urlString.length() - 1);
        if (!queryParams.isEmpty()) {
          query.append(urlString.contains("?") ? "&" : "?");
        }
      }else if(!urlString.contains("?")){
        query.append("?");
      }else if(!urlString.endsWith("&")){
        query.append("&");
      }

      // Counts the pairs written so that & goes between pairs but not after the last; {a=1,b=2}
      // yields a=1&b=2 or b=2&a=1, following HashMap's unspecified iteration order.
      final int[] size = {0};
      Iterator keys = queryParams.keySet().iterator();
      while (keys.hasNext()) {
          String key = (String) keys.next();

          query.append(key);
          Object value = this.queryParams.get(key);
          query.append("=");
          // A null value still emits key= with an empty value.
          if (value != null) {
              query.append(String.valueOf(value));
          }
          if(size[0] < queryParams.size() - 1){
              query.append("&");
          }

          size[0] = size[0] + 1;
      }
      LogUtil.log(1, null,"build = %s", query.toString());
     URL url = new URL(query.toString());

      return new HttpRequest(url, this.headers);
    }
  }

  /**
   * Shared by every selectHost call; nothing in this class sets it back to true, so the primary
   * host is chosen only once through the firstCall branches.
   */
  public static boolean firstCall = true;
  public static HttpRequest instance;
  public interface BodyWriter {
    void writeTo(OutputStream stream) throws IOException;
  }

  /**
   * Posts body to host with no query parameters and returns the status code, or -1 when body is
   * null or host is null or empty. Through build, host loses a trailing slash or gains a trailing
   * ?. Codes outside 200–399 and network errors surface as HttpException rather than as a returned
   * code.
   */
  public static int doRequestPost(String host, final byte[] body) throws HttpException,MalformedURLException {
    if (body == null) {
      return -1;
    }

    if (host == null || host.equals("")){
      return -1;
    }

    LogUtil.log(1,null,"doRequest url : %s", host);
    HttpRequest http = new RequestBuilder().build(host);
    http.post(body);
    int code = http.getStatusCode();
    LogUtil.log(1,null,"doRequest code : %d" , code);
    Log.e("holmes","doRequest url :" + host);
    Log.e("holmes","doRequestPost code : " + code);

    return code;

  }

  // The request always goes to the configured query URL; host is only logged.
  public static String doRequestGet(String host, Map queryParamsMap) {
    if (TextUtils.isEmpty(host)) {
      return null;
    } else {
      Log.e("holmes","doRequestGet url="+host);
      LogUtil.log(1,null,"doRequest url : %s", host);
      int code = 0;

      String responseContent = null;
      try {
        // Any exception from building or reading, including HttpException for a rejected code, is
        // only printed, so the method returns null and logs code 0.
        HttpRequest http = new RequestBuilder().addParams(queryParamsMap).build(Config.queryUrl);
        responseContent = http.readString();
        code = http.getStatusCode();
        // Only an exact 200 with a non-empty body is returned; a 204 or 302 passes HttpResponse's
        // range check but yields null here.
        if (TextUtils.isEmpty(responseContent) || 200 != code){
          LogUtil.log(4,null,"doRequest code : %d", code);
          return null;
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
      LogUtil.log(1,null,"doRequest code : %d" , code);
      Log.e("holmes","doRequestGet code="+code);

      return responseContent;

    }

  }

  // The primary host is returned once before switching to the backup host.
  public static String selectHost(int countNumber){
    int version = Build.VERSION.SDK_INT;
    String host;
    // Count 0 and any count above 2 always yield the primary host, as does count 2 on API 28 or
    // later; count 1, and count 2 below API 28, depend on firstCall.
    if (countNumber == 0) {
      host = Config.primaryHost;
    } else if (1 == countNumber) {
      if (firstCall) {
        host = Config.primaryHost;
        firstCall = false;
      } else {
        host = Config.backupHost;
      }
    } else if (2 == countNumber) {
      if (version >= 28) {
        host = Config.primaryHost;
      } else if (version < 28) {
        if (firstCall) {
          host = Config.primaryHost;
          firstCall = false;
        } else {
          host = Config.backupHost;
        }
      }else{
        host = Config.primaryHost;
      }
    }else{
      host = Config.primaryHost;
    }
    return host;
  }

}
