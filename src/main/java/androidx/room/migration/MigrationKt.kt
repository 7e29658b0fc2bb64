/*
 * Factory that builds a Migration from a version range and a lambda.
 */
package androidx.room.migration

import androidx.sqlite.db.SupportSQLiteDatabase

fun Migration(
    startVersion: Int,
    endVersion: Int,
    migrate: (SupportSQLiteDatabase) -> Unit
): Migration = MigrationImpl(startVersion, endVersion, migrate)
