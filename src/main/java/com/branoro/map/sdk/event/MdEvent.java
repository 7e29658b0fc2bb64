/*
 * Groups in-process event types: a success or failure status, refresh signals that carry no data,
 * a module deletion result and app update progress. None of these nested classes implements
 * Parcelable. The Status enum is also used by LoginEvent, which parcels it by ordinal.
 */
package com.branoro.map.sdk.event;

import androidx.annotation.Nullable;

import com.branoro.map.sdk.model.ModuleInfo;

import java.util.Collection;

public class MdEvent {

    /**
     * LoginEvent sends these ordinals across processes. Adding constants at the end keeps the
     * existing values, while reordering changes what a receiver reads.
     */
    public enum Status {
        Success, Fail,
    }

    public static class GestureTrainEvent {

        public Status status;

        public GestureTrainEvent(Status status) {
            this.status = status;
        }

        public Status getStatus() {
            return status;
        }

        public void setStatus(Status status) {
            this.status = status;
        }
    }

    public static class RefreshLanguageEvent {
    }

    public static class ModuleDeleteEvent{

        public Collection<ModuleInfo> modules;
        public boolean isSuccess;
        public Throwable throwable;

        /**
         * Leaves throwable null.
         */
        public ModuleDeleteEvent(Collection<ModuleInfo> modules, boolean isSuccess){
            this.modules = modules;
            this.isSuccess = isSuccess;
        }

        /**
         * Leaves isSuccess false, so a failure shows both as a non-null throwable and as a false
         * isSuccess. There is no getter, so the throwable is read through the public field.
         */
        public ModuleDeleteEvent(Collection<ModuleInfo> modules, Throwable throwable){
            this.modules = modules;
            this.throwable = throwable;
        }


        public Collection<ModuleInfo> getModules() {
            return modules;
        }

        public boolean isSuccess() {
            return isSuccess;
        }

        public void setModules(Collection<ModuleInfo> modules) {
            this.modules = modules;
        }

        public void setSuccess(boolean success) {
            isSuccess = success;
        }
    }

    public static class RefreshModuleEvent {
    }

    /**
     * The Throwable constructor sets progress to Integer.MIN_VALUE, so the failure case can be
     * told apart by progress as well as by a non-null getThrowable.
     */
    public static class RefreshAppUpdateProgressEvent {
        public int progress;

        public String path;
        public String xMd5;

        public Throwable throwable;

        public RefreshAppUpdateProgressEvent(int progress, String path, String xMd5) {
            this.progress = progress;
            this.path = path;
            this.xMd5 = xMd5;
        }

        /**
         * Leaves path, xMd5 and throwable null.
         */
        public RefreshAppUpdateProgressEvent(int progress) {
            this.progress = progress;
        }

        public RefreshAppUpdateProgressEvent(Throwable e) {
            this.throwable = e;
            this.progress = Integer.MIN_VALUE;
        }

        public String getPath() {
            return path;
        }

        public int getProgress() {
            return progress;
        }


        @Nullable
        public Throwable getThrowable() {
            return throwable;
        }

        public String getxMd5() {
            return xMd5;
        }
    }
}
