/*
 * Download failure exception that carries a numeric error code, also included in its message.
 */
package com.branoro.transfer

class TransferException(val errorCode: Int) : IllegalStateException("File download error :$errorCode") {


}
