/*
 * Marker type for upload transfers, adding nothing beyond TransferTask.
 */
package com.branoro.transfer

interface UploadTask : TransferTask
