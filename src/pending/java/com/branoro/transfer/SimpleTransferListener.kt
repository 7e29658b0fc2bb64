/*
 * Provides a TransferListener whose callbacks all do nothing. Subclasses override only the
 * transfer events they care about and ignore the rest.
 */
package com.branoro.transfer

open class SimpleTransferListener : TransferListener {
    override fun onStart(request: TransferRequest, transferStateInfo: TransferStateInfo?) {

    }

    override fun onCancel(request: TransferRequest) {
    }

    override fun onFail(request: TransferRequest, transferStateInfo: TransferStateInfo?, e: Throwable?) {
    }

    override fun onProcess(request: TransferRequest, transferStateInfo: TransferStateInfo?) {

    }

    override fun onSuccess(request: TransferRequest, transferStateInfo: TransferStateInfo?) {

    }

}
