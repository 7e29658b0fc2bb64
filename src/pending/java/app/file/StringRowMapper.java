/*
 * An ORMLite raw row mapper shared through a single instance. It passes each row's column names
 * and values to RowQueries.selectSecond, then returns the value array itself as the row.
 */
package app.file;

import com.j256.ormlite.dao.RawRowMapper;

import java.sql.SQLException;

/**
 * 原样返回查询结果列
 */
public final class StringRowMapper implements RawRowMapper {
        public static final StringRowMapper instance = new StringRowMapper();

        private StringRowMapper() {

        }

        @Override
        public final Object mapRow(String[] columnNames, String[] resultColumns) throws SQLException {
            RowQueries.selectSecond(columnNames, resultColumns);
            return resultColumns;
        }
    }
