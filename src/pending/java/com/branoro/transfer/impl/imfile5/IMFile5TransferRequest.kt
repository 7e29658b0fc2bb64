/*
 * Extends TransferRequest only by holding a Bucket, which can be replaced after construction.
 */
package com.branoro.transfer.impl.imfile5

import com.drarezo.imfile.api.model.Bucket
import com.branoro.transfer.TransferRequest

class IMFile5TransferRequest(var bucket: Bucket) : TransferRequest()
