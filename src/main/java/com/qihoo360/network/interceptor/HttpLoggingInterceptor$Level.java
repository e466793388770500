/*
 * Lists four logging levels, declared in the order NONE, BASIC, HEADERS, BODY.
 */
package com.qihoo360.network.interceptor;

public enum HttpLoggingInterceptor$Level
{
  NONE, BASIC, HEADERS, BODY;
  
  private HttpLoggingInterceptor$Level() {}
}
