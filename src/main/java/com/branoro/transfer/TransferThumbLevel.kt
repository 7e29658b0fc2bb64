/*
 * Lets a transfer report whether it needs a thumbnail.
 */
package com.branoro.transfer

interface TransferThumbLevel {

  fun needThumb(): Boolean
}
