/*
 * Consumer that ignores every task; Transfer.startRequest uses it as the success handler.
 */
package com.branoro.transfer

import io.reactivex.functions.Consumer

/**
 * 空消费者
 */
object NoOpTransferConsumer : Consumer<TransferTask> {

  override fun accept(task: TransferTask?) {
    // no op
  }
}
