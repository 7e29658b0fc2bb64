/*
 * Declares the storage contract for mappings between a uid and its contacts, looked up by uid or
 * by uid plus contact id. Most operations return an int and throw SQLException, while isExist
 * declares no checked exception.
 */
package com.branoro.database.dao;

import com.branoro.model.ContactUserMap;

import java.sql.SQLException;
import java.util.List;

public interface ContactUserMapDao {

    int create(ContactUserMap group) throws SQLException;

    int createIfOrUpdate(ContactUserMap map) throws SQLException;

    int createIfNoExist(ContactUserMap map)throws SQLException;

    int create(List<ContactUserMap> maps)throws SQLException;

    int update(ContactUserMap group) throws SQLException;

    int updatePrivateExtras(String uid, String privateExtras, String extras) throws SQLException;

    int delete(int groupId) throws SQLException;
    int delete(String uid, String contactID) throws SQLException;

    ContactUserMap query(String uid,String contactId) throws SQLException;

    int delete() throws SQLException;

    List<ContactUserMap> query(String uid) throws SQLException;

    boolean isExist(String uid, String contactId);

}
