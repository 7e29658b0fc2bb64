/*
 * Process-wide store of the completed parts of each upload, keyed by id, whose sizes are summed
 * for progress reporting. Writes are synchronized on the object, while getParts and sumPartSizes
 * read without that lock.
 */
package oss.upload.manager

import oss.upload.db.UploadPartResult
import java.util.concurrent.ConcurrentHashMap

object UploadPartCache {
    /**
     * 上传完成的分块信息 map:uploadId/fileKey作为key,UploadPartResult作为value
     */
    val partsById = ConcurrentHashMap<String, ArrayList<UploadPartResult>>()

    @Synchronized
    fun hasPart(id:String,number:Int):Boolean{
        // Putting an empty list for an unseen id is a side effect: even a plain query leaves an
        // entry until removeParts.
        partsById.put(id, partsById.get(id)?:ArrayList())
        // partId is compared as a string, e.g. number 3 matches partId "3".
        return partsById.get(id)?.lastOrNull { it.partId==number.toString()}!=null
    }

    @Synchronized
    fun removeParts(id: String){
        partsById.remove(id)
    }

    fun getParts(id:String):List<UploadPartResult>?{
        return partsById.get(id)
    }

    fun sumPartSizes(id:String):Long{
        // An unknown id gives 0.
        var size=0L
        partsById.get(id)?.forEach {
            size+=it.size
        }
        return size
    }

    @Synchronized
    fun addPart(id: String, part: UploadPartResult) {
        partsById.put(id, partsById.get(id)?:ArrayList())
        partsById.get(id)?.add(part)
    }

    @Synchronized
    fun addParts(id: String, parts: List<UploadPartResult>) {
        partsById.put(id, partsById.get(id)?:ArrayList())
        partsById.get(id)?.addAll(parts)
    }
}
