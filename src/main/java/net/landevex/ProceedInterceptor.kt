/*
 * Passes each request unchanged down the OkHttp chain and returns its response without further
 * work.
 */
package net.landevex

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

/**
 * 请求和返回Interceptor
 */
class ProceedInterceptor : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    val interceptorChain = chain as RealInterceptorChain
    return interceptorChain.proceed(interceptorChain.request())
  }
}
