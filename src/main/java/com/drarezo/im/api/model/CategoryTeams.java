/*
 * Wraps a list of TeamInfo objects; the field stays null until set or filled.
 */
package com.drarezo.im.api.model;

import java.util.List;

public class CategoryTeams {

    public List<TeamInfo> categoryTeams;

    public List<TeamInfo> getCategoryTeams() {
        return categoryTeams;
    }

    public void setCategoryTeams(List<TeamInfo> categoryTeams) {
        this.categoryTeams = categoryTeams;
    }
}
