/*
 * Wraps one ModuleInfo given at construction; the getter and setter expose the same public field.
 */
package com.branoro.events;

import com.branoro.map.sdk.model.ModuleInfo;

public class ModuleClickEvent {
    public ModuleInfo module;

    public ModuleClickEvent(ModuleInfo module) {
        this.module = module;
    }

    public ModuleInfo getModule() {
        return module;
    }

    public void setModule(ModuleInfo module) {
        this.module = module;
    }
}
