// Stands in for vivo push's UnvarnishedMessage (vivo push SDK, not served): a pass-through message.
package com.vivo.push.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class UnvarnishedMessage implements Serializable {
    private final String message;
    private final HashMap<String, String> params;

    public UnvarnishedMessage(String message, Map<String, String> params) {
        this.message = message;
        this.params = params == null ? new HashMap<>() : new HashMap<>(params);
    }

    public String getMessage() {
        return message;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
