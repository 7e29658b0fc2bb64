/*
 * Category record that ORMLite maps to the table "CategoryTable" and that can also travel in a
 * Parcel. The name column is the table's id, while alias, seq, icon and summary are plain columns.
 * The modules list has no column, so it is carried only in memory and through Parcels; a row
 * loaded from the database leaves it null until setModules is called.
 */
package com.branoro.map.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.misc.BaseDaoEnabled;
import com.j256.ormlite.table.DatabaseTable;

import java.util.List;

/**
 * 类目信息
 */
@DatabaseTable(tableName = "CategoryTable")
public class CategoryInfo extends BaseDaoEnabled<CategoryInfo, Integer> implements Parcelable {

    /**
     * name is the primary key, so each stored category is told apart by its name alone.
     */
    @DatabaseField(columnName = "name", id = true)
    public String name;
    @DatabaseField(columnName = "alias")
    public String alias;
    /**
     * Stored as written; nothing in this class sorts categories by it.
     */
    @DatabaseField(columnName = "seq")
    public int seq;
    @DatabaseField(columnName = "icon")
    public String icon;
    @DatabaseField(columnName = "summary")
    public String summary;

    /**
     * Not annotated for ORMLite, so saving a category does not store its modules and loading one
     * does not fill them.
     */
    public List<ModuleInfo> modules;

    public String getAlias() {
        return alias;
    }

    public String getIcon() {
        return icon;
    }

    public List<ModuleInfo> getModules() {
        return modules;
    }

    public String getName() {
        return name;
    }

    public int getSeq() {
        return seq;
    }

    public String getSummary() {
        return summary;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setModules(List<ModuleInfo> modules) {
        this.modules = modules;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.alias);
        dest.writeInt(this.seq);
        dest.writeString(this.icon);
        dest.writeString(this.summary);
        // Each element is written through its own writeToParcel, and the constructor rebuilds the
        // list with ModuleInfo.CREATOR; a null list comes back as null.
        dest.writeTypedList(this.modules);
    }

    /**
     * ORMLite needs a no-argument constructor to create objects for rows it reads.
     */
    public CategoryInfo() {
    }

    /**
     * Reads name, alias, seq, icon, summary and modules in the same order writeToParcel writes
     * them.
     */
    public CategoryInfo(Parcel in) {
        this.name = in.readString();
        this.alias = in.readString();
        this.seq = in.readInt();
        this.icon = in.readString();
        this.summary = in.readString();
        this.modules = in.createTypedArrayList(ModuleInfo.CREATOR);
    }

    public static final Parcelable.Creator<CategoryInfo> CREATOR = new Parcelable.Creator<CategoryInfo>() {
        @Override
        public CategoryInfo createFromParcel(Parcel source) {
            return new CategoryInfo(source);
        }

        @Override
        public CategoryInfo[] newArray(int size) {
            return new CategoryInfo[size];
        }
    };
}
