/*
 * Names the transfer protocols; each protocolName is the string that parse maps back to its
 * constant, and any other string or null parses to UNKNOWN.
 */
package com.branoro.transfer

enum class TransferProtocol(var protocolName: String) {

  /**
   * IM-File v4
   *
   */
  IMFileV4("file4"),

  /**
   * IM-File v5
   *
   */
  IMFileV5("file5"),

  /**
   * Oss
   *
   */
  MideaOSS("oss"),

  /**
   * unknown
   *
   */
  UNKNOWN("unknown");

  companion object {
    @JvmStatic
    fun parse(name: String?): TransferProtocol {
      return when (name) {
        "file4" -> IMFileV4
        "file5" -> IMFileV5
        "oss" -> MideaOSS
        else -> UNKNOWN
      }
    }
  }


}
