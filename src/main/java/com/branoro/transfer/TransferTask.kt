/*
 * Minimal lifecycle for a transfer: start may throw, and cancel stops the transfer.
 */
package com.branoro.transfer

interface TransferTask {

  @Throws(Exception::class)
  fun start()

  fun cancel()

}
