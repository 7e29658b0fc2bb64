/*
 * ORMLite entity for the Setting table that stores one string value and an extra string for each
 * unique string key, with plain accessors.
 */
package com.drarezo.im.api.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 设置model
 */
@DatabaseTable(tableName = "Setting")
public class IMSetting {
  //主键,唯一
  @DatabaseField(id = true) public String key;

  /**
   * These fields have no column options, so ORMLite uses the field names as column names and
   * allows null.
   */
  @DatabaseField public String value;

  @DatabaseField public String extra;

  public String getExtra() {
    return extra;
  }

  public String getKey() {
    return key;
  }

  public String getValue() {
    return value;
  }

  public void setExtra(String extra) {
    this.extra = extra;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public void setValue(String value) {
    this.value = value;
  }
}
