/*
 * Pairs a message type string with a JSON payload; the setter accepts only a JsonObject, while the
 * getter returns any JsonElement.
 */
package app.net.client.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class ServerMessage {

	public String      type;
	public JsonElement data;

	public String getType() {
		return type;
	}

	public JsonElement getData() {
		return data;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setData(JsonObject data) {
		this.data = data;
	}
}
