/*
 * Adapts a plain callback into a Room Migration: migrate simply hands the database to
 * migrateCallback.
 */
package androidx.room.migration

import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationImpl(
    startVersion: Int,
    endVersion: Int,
    val migrateCallback: (SupportSQLiteDatabase) -> Unit
) : Migration(startVersion, endVersion) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrateCallback.invoke(database)
    }
}
