package net.landevex

import i.Interceptor
import i.Response
import i.h0.f.RealInterceptorChain

/**
 * 请求和返回Interceptor
 */
class ProceedInterceptor : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    // Passes the request on unchanged. The cast fails for any other chain type.
    val interceptorChain = chain as RealInterceptorChain
    return interceptorChain.proceed(interceptorChain.request)
  }
}
