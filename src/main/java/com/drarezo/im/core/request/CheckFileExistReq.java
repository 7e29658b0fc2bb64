/*
 * Builds the "check_team_sharefile_exist" request for the "team" service. Unlike its siblings,
 * build takes the team and task ids directly and creates the payload itself, after the constructor
 * has set the command id, service id and sequence number.
 */
package com.drarezo.im.core.request;

import com.google.gson.annotations.SerializedName;
import com.drarezo.im.api.model.BaseInfo;

import app.im.service.SequenceGenerator;
public class CheckFileExistReq extends BaseInfo<CheckFileExistReq.CheckFileExistData> {

    /**
     * Command id that asks whether a shared file exists in a team.
     */
    public static final String CID = "check_team_sharefile_exist";

    public static final String SID = "team";

    /**
     * Each instance takes its own sequence number here.
     */
    public CheckFileExistReq() {
        setCid(CID);
        setSid(SID);
        setSq(SequenceGenerator.getInstance().generateSq());
    }

    /**
     * Builds the payload from the two ids in one step; null ids pass straight through.
     */
    public static CheckFileExistReq build(String teamId,String taskId) {
        CheckFileExistReq req = new CheckFileExistReq();
        CheckFileExistData checkFileExistData = new CheckFileExistData(teamId,taskId);
        req.setData(checkFileExistData);
        return req;
    }

    /**
     * Payload with only a two-argument constructor, so callers must supply both ids up front; the
     * setters can change them later.
     */
    public static class CheckFileExistData {

        /**
         * 群组id。目标群组id
         */
        @SerializedName("team_id")
        public String teamId;

        //任务id
        @SerializedName("task_id")
        public String taskId;


        public CheckFileExistData(String teamId, String taskId) {
            this.teamId = teamId;
            this.taskId = taskId;
        }

        public String getTaskId() {
            return taskId;
        }

        public String getTeamId() {
            return teamId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public void setTeamId(String teamId) {
            this.teamId = teamId;
        }
    }
}
