/*
 * Serializable wrapper for a task-count response, made of an int code and a nested data object
 * that holds the count.
 */
package com.branoro.rest.result;

import java.io.Serializable;

public class TaskCountResult implements Serializable {

    public int code;
    public TaskData data;

    public int getCode() {
        return code;
    }

    public TaskData getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(TaskData data) {
        this.data = data;
    }

    /**
     * This is a non-static inner class, so each TaskData is tied to an enclosing TaskCountResult,
     * and its count is a string rather than a number.
     */
    public class TaskData implements Serializable {

        public String count;

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }
    }
}
