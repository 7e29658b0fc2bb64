/*
 * Implements every TransferListener callback with an empty body, so subclasses override only the
 * events they care about.
 */
package app.filetransfer

import com.branoro.transfer.TransferListener
import com.branoro.transfer.TransferStateInfo

open class NoOpTransferListener : TransferListener {
    override fun onCancel(request: TransferRequest) {}

    override fun onFail(request: TransferRequest, info: TransferStateInfo?, throwable: Throwable?) {}

    override fun onProcess(request: TransferRequest, info: TransferStateInfo?) {}

    override fun onStart(request: TransferRequest, info: TransferStateInfo?) {}

    override fun onSuccess(request: TransferRequest, info: TransferStateInfo?) {}
}
