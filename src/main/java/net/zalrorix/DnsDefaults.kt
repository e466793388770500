package net.zalrorix

import i.Dns
import i.v

/**
 * Dns工具类
 *
 */
object DnsDefaults {
  /**
   * Holds no resolver until a caller assigns one, so readers must handle null.
   */
  @JvmField
  var dns: v? = null

  private val defaultDns: Dns by lazy {
    Dns.SYSTEM
  }
}
