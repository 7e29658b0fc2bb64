/*
 * Declares storage operations for FileTaskRecord rows: insert, update and lookup by id.
 */
package app.file.db;

import java.sql.SQLException;

public interface FileInfoDao {
    void createFileInfo(FileTaskRecord info) throws SQLException;

    void updateFileInfo(FileTaskRecord info) throws SQLException;

    FileTaskRecord queryForId(String id) throws SQLException;
}
