/*
 * Stores one row per service in ServiceMenuTable, keyed by serviceId in the sid column, with a
 * single string content. Extending BaseDaoEnabled lets an instance call ORMLite create or update
 * on itself once its DAO has been set.
 */
package com.branoro.serviceno.info;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.misc.BaseDaoEnabled;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "ServiceMenuTable")
public class ServiceMenuLocalInfo extends BaseDaoEnabled<ServiceMenuLocalInfo, String> implements Serializable{
    @DatabaseField(id = true, columnName = "sid")
    public String serviceId;

    @DatabaseField
    public String content;

    public String getContent() {
        return content;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }
}
