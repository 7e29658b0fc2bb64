/*
 * Gson model of list-search parameters: filters by id, name, type, description and owner, a
 * creation-time range, paging and ordering, and an app key, each mapped to the snake-case or
 * lowercase JSON key in its annotation.
 */
package app.db.entity;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("ALL")
public class ListQuery {
    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;

    @SerializedName("type")
    public String type;

    @SerializedName("desc")
    public String desc;

    @SerializedName("owner")
    public String owner;

    @SerializedName("createdate_from")
    public long createDateFrom;

    @SerializedName("createdate_to")
    public long createDateTo;

    @SerializedName("pageno")
    public int pageNo;

    @SerializedName("pagesize")
    public int pageSize;

    @SerializedName("orderby")
    public String orderBy;

    @SerializedName("app_key")
    public String appKey;
}
