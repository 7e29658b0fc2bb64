/*
 * Narrows ORMLite's raw row mapper to a project type and adds no methods.
 */
package com.drarezo.mam.database;

public interface RawRowMapper<T> extends com.j256.ormlite.dao.RawRowMapper<T> {
}
