/*
 * Gson stream adapter for Long: reads numbers, truncating decimals, and turns any other token into
 * 0; on write, 13-digit values are split into seconds plus a "timestamp_u" member.
 */
package app.im.util;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class LongTypeAdapter extends TypeAdapter<Long> {

    @Override
    public Long read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NUMBER) {
            String number = reader.nextString();
            try {
                return Long.parseLong(number);
            } catch (NumberFormatException e) {
                // Decimal or exponent text such as "12.9" or "1.5e3" becomes 12 or 1500.
                return (long) Double.parseDouble(number);
            }
        }
        reader.skipValue();
        return 0L;
    }

    @Override
    public void write(JsonWriter out, Long value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        long longValue = value;
        // A 13-character value is treated as milliseconds: 1234567890123 writes 1234567890, then
        // the name "timestamp_u" with 123000, which requires the writer to be inside an object.
        if (String.valueOf(value).length() == 13) { //毫秒
            out.value(value / 1000);
            out.name("timestamp_u").value(value % 1000 * 1000);
        } else {
            out.value(longValue);
        }
    }
}
