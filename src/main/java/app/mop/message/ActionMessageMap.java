/*
 * Builds the two-entry map for a single upload, pairing the topic under "topic" with the message
 * JSON under "msgJson".
 */
package app.mop.message;

import androidx.collection.ArrayMap;

import com.drarezo.mop.api.model.AbsActionMsg;

/**
 * 批量上传消息格式：[{"topic":"","data":[{},{}]}]
 * 单独上传消息格式：{"topic":"","msgJson":""}
 */
public final class ActionMessageMap extends ArrayMap<String, String> {

    public static final String TOPIC = "topic";
    public static final String MSG_JSON = "msgJson";

    public ActionMessageMap(AbsActionMsg message) {
        put(TOPIC, message.getTopic());
        // The message's toString output is used as its JSON text.
        put(MSG_JSON, message.toString());
    }

    public ActionMessageMap(String topic, String msgJson) {
        put(TOPIC, topic);
        put(MSG_JSON, msgJson);
    }
}
