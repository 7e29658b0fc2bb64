/*
 * Database row, in the table "ModuleHistory", that counts visits to one module and records the
 * last visit time. The module is stored as a foreign key in the "identifier" column and is loaded
 * in full when a history row is read. Nothing in this class changes count or lastTime; callers set
 * them and save through the DAO.
 */
package com.branoro.map.sdk.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.misc.BaseDaoEnabled;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.Date;

/**
 * 访问历史
 */
@DatabaseTable(tableName = "ModuleHistory")
public class ModuleHistoryInfo extends BaseDaoEnabled<ModuleHistoryInfo, Integer> implements Serializable {

    /**
     * Assigned by the database when the row is created.
     */
    @DatabaseField(generatedId = true)
    public int id;
    /**
     * Only the module's id is stored in the identifier column; foreignAutoRefresh makes ORMLite
     * query the module row whenever a history row is loaded.
     */
    @DatabaseField(columnName = "identifier", foreign = true, foreignAutoRefresh = true)
    public ModuleInfo module;
    /**
     * 访问次数
     */
    @DatabaseField
    public int count;
    /**
     * 最后访问时间
     */
    @DatabaseField
    public Date lastTime;

    public int getCount() {
        return count;
    }

    public int getId() {
        return id;
    }

    public Date getLastTime() {
        return lastTime;
    }

    public ModuleInfo getModule() {
        return module;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLastTime(Date lastTime) {
        this.lastTime = lastTime;
    }

    public void setModule(ModuleInfo module) {
        this.module = module;
    }
}
