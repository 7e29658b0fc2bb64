/*
 * Bean for the checkPriviledge payload: one boolean flag that defaults to false.
 */
package com.drarezo.client.result;

public class CheckPriviledgeResult {

    boolean priviledge;

    public boolean isPriviledge() {
        return priviledge;
    }

    public void setPriviledge(boolean priviledge) {
        this.priviledge = priviledge;
    }
}
