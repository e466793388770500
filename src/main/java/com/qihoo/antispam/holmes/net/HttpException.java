/*
 * Checked exception for HTTP failures, carrying the server's status code, or -1 when it wraps an
 * underlying cause.
 */
package com.qihoo.antispam.holmes.net;

import java.util.Locale;

public class HttpException extends Exception {
  public final int statusCode;

  public HttpException(Throwable cause) {
    super(cause);
    statusCode = -1;
  }

  public HttpException(int statusCode) {
    super(String.format(Locale.getDefault(), "bad statusCode:%d", statusCode));
    this.statusCode = statusCode;
  }
}
