package app.storage.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One cached row of an H5 page's offline data: the page's key for it and its JSON text.
 */
@Entity
data class CacheRecord(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val key: String?,
    val data: String
)
