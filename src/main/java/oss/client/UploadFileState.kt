/*
 * Tracks one upload's progress; totalSize defaults to the file length read at construction.
 */
package oss.client

import java.io.File

open class UploadFileState(var filePath:String,var bucket:String,var appId:String,var id:String,var uploadedSize:Long=0,var totalSize:Long=File(filePath).length()){
    var finished:Boolean=false
}
