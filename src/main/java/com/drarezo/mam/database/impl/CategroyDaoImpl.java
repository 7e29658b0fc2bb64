/*
 * A final CategoryDao implementation whose body declares no members.
 */
package com.drarezo.mam.database.impl;

import com.drarezo.mam.database.dao.CategoryDao;

public final class CategroyDaoImpl implements CategoryDao {

}
