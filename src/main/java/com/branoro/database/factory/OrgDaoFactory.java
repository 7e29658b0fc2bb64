/*
 * Lazily creates one instance of each of the four DAO implementations and keeps it in a public
 * static field, so every later call returns the same object. Each getter builds its DAO from the
 * application context, not the caller's context.
 */
package com.branoro.database.factory;

import android.content.Context;

import com.branoro.database.dao.ContactGroupDao;
import com.branoro.database.dao.ContactUserMapDao;
import com.branoro.database.dao.DepartmentDao;
import com.branoro.database.dao.UserDao;
import com.branoro.database.impl.ContactGroupDaoImpl;
import com.branoro.database.impl.ContactUserMapDaoImpl;
import com.branoro.database.impl.DepartmentDaoImpl;
import com.branoro.database.impl.UserDaoImpl;

public class OrgDaoFactory {
    /**
     * Public and mutable, so code that assigns one of these fields directly changes what the
     * matching getter returns from then on.
     */
    public static ContactGroupDao customContactDao;
    public static ContactUserMapDao contactUserMapDao;
    public static DepartmentDao departmentDao;
    public static UserDao userDao;

    public static ContactGroupDao getContactGroupDao(final Context context) {
        if(customContactDao == null){
            // Passing the application context keeps a cached DAO from holding on to the caller's
            // Activity or other short-lived context.
            customContactDao = new ContactGroupDaoImpl(context.getApplicationContext());
        }
        return customContactDao;
    }

    public static ContactUserMapDao getContactUserMapDao(final Context context) {
        if(contactUserMapDao == null){
            contactUserMapDao = new ContactUserMapDaoImpl(context.getApplicationContext());
        }
        return contactUserMapDao;
    }

    public static DepartmentDao getDepartmentDao(final Context context) {
        if (departmentDao == null) {
            departmentDao = new DepartmentDaoImpl(context.getApplicationContext());
        }
        return departmentDao;
    }

    public static UserDao getUserDao(final Context context) {
        if(userDao == null){
            userDao = new UserDaoImpl(context.getApplicationContext());
        }
        return userDao;
    }
}
