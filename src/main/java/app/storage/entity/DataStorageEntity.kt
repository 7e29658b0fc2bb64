package app.storage.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room table row; the default id of 0 lets Room assign the next id on insert.
 */
@Entity
data class DataStorageEntity(
        @PrimaryKey(autoGenerate = true) val id: Long = 0,
        val key: String? = null,
        val data: String)
