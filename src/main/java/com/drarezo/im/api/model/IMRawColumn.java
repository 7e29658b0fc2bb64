/*
 * Wraps one raw result row as a list of column names beside a parallel array of values. It looks a
 * value up by case-insensitive name and converts it to the requested type through its string form.
 */
package com.drarezo.im.api.model;

import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class IMRawColumn {

  public List<String> columnNames;
  public Object[] resultColumns;

  public IMRawColumn(String[] columnNames, Object[] resultColumns) {
    this.columnNames = Arrays.asList(columnNames);
    this.resultColumns = resultColumns;
  }

  /**
   * A byte array is returned as is; any other value becomes its toString bytes in the platform
   * default charset, and a null value throws NullPointerException.
   */
  public byte[] getBlob(String columnName) {
    Object object = getObject(columnName);
    if (object instanceof byte[]) {
      return (byte[]) object;
    }
    return object.toString().getBytes();
  }

  public boolean getBoolean(String columnName) {
    return Boolean.parseBoolean(getString(columnName));
  }

  public int getInt(String columnName) {
    // A null value fails in requireNonNull, and a non-numeric string throws NumberFormatException.
    return Integer.valueOf(Objects.requireNonNull(getString(columnName)));
  }

  public long getLong(String columnName) {
    return Long.valueOf(Objects.requireNonNull(getString(columnName)));
  }

  /**
   * Linear scan where the first case-insensitive match wins; index i assumes resultColumns is at
   * least as long as columnNames.
   */
  public Object getObject(String columnName) {
    for (int i = 0; i < columnNames.size(); i++) {
      if (columnNames.get(i).equalsIgnoreCase(columnName)) {
        return resultColumns[i];
      }
    }
    throw new IllegalArgumentException("Can not find columnName");
  }

  public short getShort(String columnName) {
    return Short.parseShort(Objects.requireNonNull(getString(columnName)));
  }

  @Nullable public String getString(String columnName) {
    Object object = getObject(columnName);
    return object == null ? null : object.toString();
  }
}
