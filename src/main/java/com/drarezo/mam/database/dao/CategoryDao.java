/*
 * Declares an interface with no data-access methods of its own.
 */
package com.drarezo.mam.database.dao;

public interface CategoryDao {
}
