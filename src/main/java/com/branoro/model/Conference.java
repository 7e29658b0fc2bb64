/*
 * Holds the details of one cloud conference booking as a mutable bean that Java serialization can
 * write whole: the host and creator, titles, start and end times, join URLs, billing and pcode
 * values, host contact details and notification settings. Every field is public and also has a
 * getter and a setter that read or write that same field directly, with no checks or conversion.
 * Callers can mix the two paths freely. Nothing here validates a field, fills one from another or
 * keeps any two consistent.
 */
package com.branoro.model;

import java.io.Serializable;

/*
 * 名称：云会议预定类
 * 说明：如果一些字段需要再定义进行修改
 */
public class Conference implements Serializable {

	public String host;// 主持人的usernumber

	public String conferenceTitle;// 会议主题

	/**
	 * Defaults to 0 rather than being left unset, so an instance that never had setInformType
	 * called reports 0.
	 */
	public int informType = 0;

	/**
	 * Also defaults to 0. The class gives no named meanings to the status numbers, so callers must
	 * agree on them.
	 */
	public int status = 0;

	/**
	 * Start and end times are plain strings that are never parsed. Nothing checks that endTime
	 * follows startTime, and ordering them depends on the format callers store.
	 */
	public String startTime;

	public String endTime;

	public String creatorAccount;// 创建者的UID

	public String creatorName;// 创建者的名字

	/**
	 * Both URLs are stored exactly as given, with no encoding or checks.
	 */
	public String attendeeJoinUrl;

	public String hostConferenceUrl;

	public String conferenceId;

	public String billingcode;

	public String pcode1;

	public String pcode2;

	public String hostname;

	public String hostMobile;

	/**
	 * title and dTitle sit beside conferenceTitle as separate fields; setting one never changes
	 * the others.
	 */
	public String title;

	public String desc;

	public String from;

	/**
	 * An int, so an unset length reads as 0 rather than null.
	 */
	public int length;

	public String userId;

	public String currentTime;

	public String location;

	public String action;

	public String dTitle;

	/**
	 * Kept as a String rather than a boolean, so whatever text the caller sets is passed on
	 * unchanged.
	 */
	public String email_notify;

	public String getAction() {
		return action;
	}

	public String getAttendeeJoinUrl() {
		return attendeeJoinUrl;
	}

	public String getBillingcode() {
		return billingcode;
	}

	public String getConferenceId() {
		return conferenceId;
	}

	public String getConferenceTitle() {
		return conferenceTitle;
	}

	public String getCreatorAccount() {
		return creatorAccount;
	}

	public String getCreatorName() {
		return creatorName;
	}

	public String getCurrentTime() {
		return currentTime;
	}

	public String getDesc() {
		return desc;
	}

	public String getEmail_notify() {
		return email_notify;
	}

	public String getEndTime() {
		return endTime;
	}

	public String getFrom() {
		return from;
	}

	public String getHost() {
		return host;
	}

	public String getHostConferenceUrl() {
		return hostConferenceUrl;
	}

	public String getHostMobile() {
		return hostMobile;
	}

	public String getHostname() {
		return hostname;
	}

	public int getInformType() {
		return informType;
	}

	public int getLength() {
		return length;
	}

	public String getLocation() {
		return location;
	}

	public String getPcode1() {
		return pcode1;
	}

	public String getPcode2() {
		return pcode2;
	}

	public String getStartTime() {
		return startTime;
	}

	public int getStatus() {
		return status;
	}

	public String getTitle() {
		return title;
	}

	public String getUserId() {
		return userId;
	}

	public String getdTitle() {
		return dTitle;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public void setAttendeeJoinUrl(String attendeeJoinUrl) {
		this.attendeeJoinUrl = attendeeJoinUrl;
	}

	public void setBillingcode(String billingcode) {
		this.billingcode = billingcode;
	}

	public void setConferenceId(String conferenceId) {
		this.conferenceId = conferenceId;
	}

	public void setConferenceTitle(String conferenceTitle) {
		this.conferenceTitle = conferenceTitle;
	}

	public void setCreatorAccount(String creatorAccount) {
		this.creatorAccount = creatorAccount;
	}

	public void setCreatorName(String creatorName) {
		this.creatorName = creatorName;
	}

	public void setCurrentTime(String currentTime) {
		this.currentTime = currentTime;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setEmail_notify(String email_notify) {
		this.email_notify = email_notify;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public void setFrom(String from) {
		this.from = from;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public void setHostConferenceUrl(String hostConferenceUrl) {
		this.hostConferenceUrl = hostConferenceUrl;
	}

	public void setHostMobile(String hostMobile) {
		this.hostMobile = hostMobile;
	}

	public void setHostname(String hostname) {
		this.hostname = hostname;
	}

	public void setInformType(int informType) {
		this.informType = informType;
	}

	public void setLength(int length) {
		this.length = length;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public void setPcode1(String pcode1) {
		this.pcode1 = pcode1;
	}

	public void setPcode2(String pcode2) {
		this.pcode2 = pcode2;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setdTitle(String dTitle) {
		this.dTitle = dTitle;
	}

}
