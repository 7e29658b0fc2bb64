/*
 * Plain data holder for one scene in the list returned by the scene list request, with public
 * fields alongside matching getters and setters.
 */
package com.branoro.mika.rest.result;

public class MikaScene {

    /**
     * The fields are public, so callers can bypass the setters, and neither path checks or changes
     * the values stored.
     */
    public String id;
    public String msgTemplate;
    public String sceneCode;
    public String sceneName;
    /**
     * String fields stay null until set.
     */
    public String invokeParams;
    public String invokeUrl;
    /**
     * This is a primitive int, so it reads 0, not null, when never set.
     */
    public int invokeWay;

    public String getId() {
        return id;
    }

    public String getInvokeParams() {
        return invokeParams;
    }

    public String getInvokeUrl() {
        return invokeUrl;
    }

    public int getInvokeWay() {
        return invokeWay;
    }

    public String getMsgTemplate() {
        return msgTemplate;
    }

    public String getSceneCode() {
        return sceneCode;
    }

    public String getSceneName() {
        return sceneName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInvokeParams(String invokeParams) {
        this.invokeParams = invokeParams;
    }

    public void setInvokeUrl(String invokeUrl) {
        this.invokeUrl = invokeUrl;
    }

    public void setInvokeWay(int invokeWay) {
        this.invokeWay = invokeWay;
    }

    public void setMsgTemplate(String msgTemplate) {
        this.msgTemplate = msgTemplate;
    }

    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    public void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }
}
