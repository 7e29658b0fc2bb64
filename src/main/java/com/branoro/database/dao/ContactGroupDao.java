/*
 * Declares the storage contract for contact groups keyed by an int id: creation or upsert of one
 * group or a list, update, lookups and deletion, all able to fail with SQLException.
 */
package com.branoro.database.dao;

import com.branoro.model.ContactGroup;

import java.sql.SQLException;
import java.util.List;

public interface ContactGroupDao {

    void create(ContactGroup group) throws SQLException;

    void createOrUpdate(ContactGroup group) throws SQLException;

    void createOrUpdate(List<ContactGroup> groups) throws SQLException;

    int update(ContactGroup group) throws SQLException;

    ContactGroup queryById(int id) throws SQLException;

    List<ContactGroup> queryForAll() throws SQLException;

    void delete(int id) throws SQLException;

    int deleteAll() throws SQLException;

    void create(List<ContactGroup> groups) throws SQLException;
}
