/*
 * Gson holder for two string lists, stored under "name_match_list" and "name_included_list".
 */
package app.model.team;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class NameMatchList {

    @SerializedName("name_match_list")
    public List<String> nameMatchList;
    @SerializedName("name_included_list")
    public List<String> nameIncludedList;

    /**
     * A missing list yields a new empty list on each call, so adding to it stores nothing. A
     * present list is returned as it is, so edits to it change this object.
     */
    public List<String> getNameIncludedList() {
        if (nameIncludedList == null) {
            return new ArrayList<>();
        }
        return nameIncludedList;
    }

    public List<String> getNameMatchList() {
        if (nameMatchList == null) {
            return new ArrayList<>();
        }
        return nameMatchList;
    }

    public void setNameIncludedList(List<String> nameIncludedList) {
        this.nameIncludedList = nameIncludedList;
    }

    public void setNameMatchList(ArrayList<String> arrayList) {
        nameMatchList = arrayList;
    }

}
