/*
 * Describes one step of a file transfer: the request, whether it is an upload or a download, and
 * the state reached. Progress and completion events also carry the task data, and error events
 * carry the throwable. Transfer code fills events through the nested Builder. The request builders
 * filter the event bus with isTerminate() so that they react only when a transfer ends. toString()
 * renders the event as JSON through Gson.
 */
package com.drarezo.imfile.api;

import com.google.gson.Gson;
import com.drarezo.imfile.api.model.IMFileTask;
import com.drarezo.imfile.api.request.IMFileRequest;
import com.drarezo.imfile.type.TranMethod;

public class IMFileEvent {
    /**
     * DONE, ERROR and CANCEL end a transfer; PRE, START and PROCESS do not, as isTerminate()
     * checks against TERMINATE_STATES.
     */
    public  enum STATE {
        PRE,
        START,
        PROCESS,
        DONE,
        ERROR,
        CANCEL
    }

    /**
     * Only membership matters here; the order of the entries does not affect isTerminate().
     */
    public static final STATE[] TERMINATE_STATES = {STATE.DONE, STATE.ERROR,STATE.CANCEL};
    public IMFileRequest request;
    public IMFileTask imFileTask;
    public Throwable throwable;
    public TranMethod method;
    public STATE state;

    public IMFileTask getImFileTask() {
        return imFileTask;
    }

    public void setImFileTask(IMFileTask imFileTask) {
        this.imFileTask = imFileTask;
    }

    public TranMethod getMethod() {
        return method;
    }

    public void setMethod(TranMethod method) {
        this.method = method;
    }

    public IMFileRequest getRequest() {
        return request;
    }

    public void setRequest(IMFileRequest request) {
        this.request = request;
    }

    public STATE getState() {
        return state;
    }

    public void setState(STATE state) {
        this.state = state;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }

    /**
     * Compares by identity against each terminal state. An event whose state was never set, and is
     * therefore null, is not terminal.
     */
    public boolean isTerminate(){
        for (STATE state:TERMINATE_STATES){
            if(this.state==state){
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        // Gson serializes the non-transient fields reflectively, including the request, the task
        // and the throwable, so the output grows with those objects.
        return new Gson().toJson(this);
    }

    /**
     * Wraps a single event. Each buildXxx call overwrites state, request and method on that event,
     * and build() returns that same instance rather than a copy.
     */
    public static final class Builder {
        public IMFileEvent iMFileEvent;

        public Builder() {
            iMFileEvent = new IMFileEvent();
        }

        public Builder buildPreEvent(IMFileRequest request, TranMethod method) {
            iMFileEvent.setState(STATE.PRE);
            iMFileEvent.setRequest(request);
            iMFileEvent.setMethod(method);
            return this;
        }

        public Builder buildStartEvent(IMFileRequest request, TranMethod method) {
            iMFileEvent.setState(STATE.START);
            iMFileEvent.setRequest(request);
            iMFileEvent.setMethod(method);
            return this;
        }

        public Builder buildProcessEvent(IMFileRequest request, TranMethod method, IMFileTask task) {
            iMFileEvent.setState(STATE.PROCESS);
            iMFileEvent.setRequest(request);
            iMFileEvent.setMethod(method);
            iMFileEvent.setImFileTask(task);
            return this;
        }


        public Builder buildDoneEvent(IMFileRequest request, TranMethod method, IMFileTask imFileTask) {
            iMFileEvent.setState(STATE.DONE);
            iMFileEvent.setRequest(request);
            iMFileEvent.setMethod(method);
            iMFileEvent.setImFileTask(imFileTask);
            return this;
        }

        /**
         * Only the throwable is added here; an imFileTask left by an earlier call on the same
         * Builder remains on the event.
         */
        public Builder buildErrorEvent(IMFileRequest request, TranMethod method, Throwable throwable) {
            iMFileEvent.setState(STATE.ERROR);
            iMFileEvent.setRequest(request);
            iMFileEvent.setMethod(method);
            iMFileEvent.setThrowable(throwable);
            return this;
        }

        public Builder buildCancelEvent(IMFileRequest request, TranMethod method) {
            iMFileEvent.setState(STATE.CANCEL);
            iMFileEvent.setRequest(request);
            iMFileEvent.setMethod(method);
            return this;
        }

        /**
         * Calling build() twice returns the same object, and further buildXxx calls change events
         * already handed out, so each independent event needs its own Builder.
         */
        public IMFileEvent build() {
            return iMFileEvent;
        }
    }
}
