package lib.common.rest.message;

import androidx.annotation.Nullable;

import com.drarezo.http.util.PropertiesUtil;

/**
 * Error texts keyed by server error code, from the message table of the current language.
 */
public class ErrorTipMessages {

    private final PropertiesUtil properties;

    public ErrorTipMessages(@Nullable PropertiesUtil properties) {
        this.properties = properties;
    }

    /**
     * The text for {@code code}, or {@code defaultMessage} when the table has none.
     */
    public String getMessage(String code, String defaultMessage) {
        if (properties == null || code == null) return defaultMessage;
        return properties.getString(code, defaultMessage);
    }
}
