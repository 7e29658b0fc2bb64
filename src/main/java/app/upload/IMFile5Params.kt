/*
 * A transfer request that carries a reassignable Bucket for the upload.
 */
package app.upload

import app.filetransfer.TransferRequest
import com.drarezo.imfile.api.model.Bucket

class IMFile5Params(var bucket: Bucket) : TransferRequest()
