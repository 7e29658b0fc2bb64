/*
 * Holds one reply read from a JSON payload, with a result code, an operation, a service, semantic
 * and suggestion parts, and a data field kept as a string. getAnswerData parses that string into a
 * JSONObject on first use and caches it. getViewType combines the operation with the parsed type
 * key to pick an integer view type. getErrorDes builds a short error text from error and rc.
 */
package com.branoro.serviceno.info;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.drarezo.util.AllToStringTypeAdapter;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceMikaInfo {

    public int rc;
    public String operation;
    public String service;
    public SemanticBean semantic;
    public SuggestBean suggest;
    public double timestamp;
    public boolean is_end;
    /**
     * The adapter named here controls how Gson turns the JSON value of data into this string, and
     * getAnswerData later needs that string to hold a JSON object.
     */
    @JsonAdapter(AllToStringTypeAdapter.class)
    public String data;
    public String recipient_id;
    public String error;

    /**
     * Starts as an empty object, and getAnswerData treats that emptiness as meaning not yet
     * parsed.
     */
    @Expose
    public JSONObject answerData = new JSONObject();

    public JSONObject getAnswerData() {
        // Parses only while the cache is empty and data is non-null. A failed parse leaves the
        // cache empty, so every later call tries again. Data that parses to {} is also parsed
        // again on each call. A change to data after a successful parse is not picked up.
        if (answerData.length() == 0 && getData() != null) {
            try {
                answerData = new JSONObject(getData());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return answerData;
    }

    public String text;

    public String getData() {
        return data;
    }

    public String getError() {
        return error;
    }

    public String getErrorDes() {
        // Null data gives the fixed text. Otherwise error and rc are joined: error "timeout" and
        // rc 3 give "timeout[3]", and a null error prints as "null[3]".
        if (getData() == null)
            return "data is null";
        return getError() + "[" + getRc() + "]";
    }

    public String getOperation() {
        return operation;
    }

    public int getRc() {
        return rc;
    }

    public String getRecipient_id() {
        return recipient_id;
    }

    public SemanticBean getSemantic() {
        return semantic;
    }

    public String getService() {
        return service;
    }

    public SuggestBean getSuggest() {
        return suggest;
    }

    public String getText() {
        return text;
    }

    public double getTimestamp() {
        return timestamp;
    }

    public boolean isIs_end() {
        return is_end;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setIs_end(boolean is_end) {
        this.is_end = is_end;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setRc(int rc) {
        this.rc = rc;
    }

    public void setRecipient_id(String recipient_id) {
        this.recipient_id = recipient_id;
    }

    public void setSemantic(SemanticBean semantic) {
        this.semantic = semantic;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setSuggest(SuggestBean suggest) {
        this.suggest = suggest;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTimestamp(double timestamp) {
        this.timestamp = timestamp;
    }

    public int getViewType() {
        if (getData() == null)
            return 19;
        if ("ANSWER".equals(getOperation())) {
            // optString returns an empty string when type is missing, and that matches no branch.
            String type = getAnswerData().optString("type");
            if ("T".equals(type)) {
                return 11;
            } else if ("TL".equals(type)) {
                return 11;
            } else if ("TB".equals(type)) {
                return 12;
            } else if ("I".equals(type)) {
                return 13;
            } else if ("TLB".equals(type)) {
                return 14;
            }
        }

        if (getOperation() != null) {
            if (getOperation().startsWith("S_")) {
                String type = getAnswerData().optString("type");
                if ("TL".equals(type) || "TLB".equals(type)) {
                    return 14;
                }
            }
        }
        return 18;
    }

    public static class SemanticBean {

        public IntentBean intent;
        /**
         * Entities are left untyped, so Gson fills them with its default types for the JSON
         * values.
         */
        public List<?> entities;

        public List<?> getEntities() {
            return entities;
        }

        public IntentBean getIntent() {
            return intent;
        }

        public void setEntities(List<?> entities) {
            this.entities = entities;
        }

        public void setIntent(IntentBean intent) {
            this.intent = intent;
        }

        public static class IntentBean {

            public double confidence;
            public String name;

            public double getConfidence() {
                return confidence;
            }

            public String getName() {
                return name;
            }

            public void setConfidence(double confidence) {
                this.confidence = confidence;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }

    public static class SuggestBean {

        public String name;
        public double confidence;

        public double getConfidence() {
            return confidence;
        }

        public String getName() {
            return name;
        }

        public void setConfidence(double confidence) {
            this.confidence = confidence;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * A plain type and text pair; nothing in this class builds one from data.
     */
    public static class DataBean {

        public String type;
        public String text;

        public String getText() {
            return text;
        }

        public String getType() {
            return type;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
