/*
 * Builds an IMMessage from a Gson JSON object by reading each known key through lenient helpers
 * that fall back to 0 or an empty string. It then sets the local-read flag and the delivery state
 * to fixed values, whatever the input holds. It implements Gson's JsonDeserializer, so a Gson
 * instance configured with it produces IMMessage objects this way.
 */
package com.drarezo.im.api.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

@Deprecated
public class IMMessageJsonDeserializer implements JsonDeserializer<IMMessage> {

  /**
   * Returns 0 when the key is missing or holds an object, array or JSON null, since none of those
   * is a JsonPrimitive; a primitive that is not numeric, such as "abc", makes getAsInt throw
   * NumberFormatException.
   */
  private int optInt(JsonObject json, String key) {
    int result = 0;
    JsonElement elemt = json.get(key);
    if (elemt != null && elemt.isJsonPrimitive()) {
      result = elemt.getAsJsonPrimitive().getAsInt();
    }
    return result;
  }

  /**
   * Same fallback rules as optInt but with 64-bit range, which the timestamp needs.
   */
  private long optLong(JsonObject json, String key) {
    long result = 0;
    JsonElement elemt = json.get(key);
    if (elemt != null && elemt.isJsonPrimitive()) {
      result = elemt.getAsJsonPrimitive().getAsLong();
    }
    return result;
  }

  /**
   * Unlike the numeric helpers, a nested object or array is kept as its JSON text, so {"a":1}
   * becomes the string {"a":1}; a missing key or JSON null becomes "".
   */
  private String optString(JsonObject json, String key) {
    JsonElement element = json.get(key);
    if (element == null || element.isJsonNull()) {
      return "";
    }
    if (!element.isJsonPrimitive()) {
      return element.toString();
    }
    return element.getAsJsonPrimitive().getAsString();
  }

  @Override public IMMessage deserialize(JsonElement json, Type typeOfT,
      JsonDeserializationContext context) throws JsonParseException {
    // A root that is not a JSON object makes getAsJsonObject throw IllegalStateException.
    JsonObject object = json.getAsJsonObject();
    IMMessage message = new IMMessage();

    message.setMid(optString(object, "mid"));
    message.setBody(optString(object, "body"));

    // Every message built here is marked as read locally.
    message.setIsLocalRead(1);
    message.setFId(optString(object, "fId"));
    message.setFName(optString(object, "fName"));
    message.setMid(optString(object, "mid"));
    message.setSId(optString(object, "sId"));
    message.setScene(optString(object, "scene"));

    message.setSetting(optString(object, "setting"));

    message.setSubType(optInt(object, "subType"));
    message.setTimestamp(optLong(object, "timestamp"));
    message.setToId(optString(object, "toId"));
    message.setType(optInt(object, "type"));

    message.setPush(optString(object, "push"));
    message.setReadAppkeys(optString(object, "readAppkeys"));
    message.setReadIds(optString(object, "readIds"));
    message.setAtAppkeys(optString(object, "atAppkeys"));
    message.setAtIds(optString(object, "atIds"));
    // The delivery state is always set to sent-success.
    message.setMsgDeliveryState(IMMessage.DeliveryState.MSG_SEND_SUCCESS.getState());
    return message;
  }
}
