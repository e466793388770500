/*
 * Holds a replaceable DNS resolver field plus a lazily created system resolver.
 */
package net.zalrorix

import okhttp3.Dns

/**
 * Dns工具类
 *
 */
object DnsDefaults {
  @JvmField
  var dns: Dns? = null

  private val defaultDns: Dns by lazy {
    Dns.SYSTEM
  }
}
