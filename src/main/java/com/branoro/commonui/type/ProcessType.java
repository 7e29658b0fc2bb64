package com.branoro.commonui.type;

/**
 * Which of the app's processes the code runs in: the main one, the tools one, or any other.
 */
public enum ProcessType {
    MAIN, TOOLS, OTHER;

    private String processName;

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    public String getProcessName() {
        return processName;
    }
}
