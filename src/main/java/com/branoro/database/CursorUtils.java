package com.branoro.database;

import android.database.Cursor;
import android.database.MergeCursor;

import com.j256.ormlite.field.DatabaseField;
import com.branoro.model.OrganizationDepart;
import com.branoro.model.OrganizationNode;
import com.branoro.model.OrganizationUser;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the organization's rows from cursors over OrganizationUserTable and
 * OrganizationDepartTable: a row with a "uid" column is a user, any other a department. Columns
 * are matched to the entities' @DatabaseField columns by name, so extra columns are ignored.
 */
public final class CursorUtils {

    private CursorUtils() {
    }

    /** The users first, then the departments, as one cursor; either may be null. */
    public static Cursor merge(Cursor users, Cursor departs) {
        return new MergeCursor(new Cursor[]{users, departs});
    }

    /** Every row of the cursor, from its first, as a user or a department; the cursor is closed. */
    public static <T extends OrganizationNode> List<T> parseAsList(Cursor cursor) {
        return parseAsList(cursor, null);
    }

    /** As {@link #parseAsList(Cursor)}, each node linked to the given parent. */
    @SuppressWarnings("unchecked")
    public static <T extends OrganizationNode> List<T> parseAsList(Cursor cursor, OrganizationNode parent) {
        List<T> nodes = new ArrayList<>();
        if (cursor == null) {
            return nodes;
        }
        try {
            // ORMLite hands its query cursors over already on their first row
            cursor.moveToPosition(-1);
            while (cursor.moveToNext()) {
                OrganizationNode node = cursor.getColumnIndex("uid") >= 0 ? parseAsUser(cursor) : fill(new OrganizationDepart(), cursor);
                if (parent != null) {
                    node.setParent(parent);
                }
                nodes.add((T) node);
            }
        } finally {
            cursor.close();
        }
        return nodes;
    }

    /** The user or the department at the cursor's current row; the cursor stays open. */
    public static OrganizationNode parse(Cursor cursor) {
        return cursor.getColumnIndex("uid") >= 0 ? parseAsUser(cursor) : fill(new OrganizationDepart(), cursor);
    }

    /** The user at the cursor's current row. */
    public static OrganizationUser parseAsUser(Cursor cursor) {
        return fill(new OrganizationUser(), cursor);
    }

    private static <T> T fill(T entity, Cursor cursor) {
        for (Class<?> c = entity.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                DatabaseField column = field.getAnnotation(DatabaseField.class);
                if (column == null) {
                    continue;
                }
                int index = cursor.getColumnIndex(column.columnName().isEmpty() ? field.getName() : column.columnName());
                if (index < 0 || cursor.isNull(index)) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Class<?> type = field.getType();
                    if (type == String.class) {
                        field.set(entity, cursor.getString(index));
                    } else if (type == int.class || type == Integer.class) {
                        field.set(entity, cursor.getInt(index));
                    } else if (type == long.class || type == Long.class) {
                        field.set(entity, cursor.getLong(index));
                    } else if (type == boolean.class || type == Boolean.class) {
                        field.set(entity, cursor.getInt(index) != 0);
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return entity;
    }
}
