/*
 * Callbacks a transfer reports through; startRequest calls onFail with a null state when creating
 * or starting a task fails.
 */
package com.branoro.transfer

import app.filetransfer.TransferRequest

interface TransferListener {

  fun onStart(request: TransferRequest, stateInfo: TransferStateInfo?)

  fun onProcess(request: TransferRequest, stateInfo: TransferStateInfo?)

  fun onSuccess(request: TransferRequest, stateInfo: TransferStateInfo?)

  fun onFail(request: TransferRequest, stateInfo: TransferStateInfo?, err: Throwable?)

  fun onCancel(request: TransferRequest)

}
