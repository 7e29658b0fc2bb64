package eventbus.scan.decode.handler;

import com.google.zxing.Result;
import com.google.zxing.client.result.AddressBookParsedResult;
import com.branoro.brcode.result.MideaAddressBookParsedResult;
import com.branoro.brcode.result.MideaCloudResultParser;
import com.branoro.brcode.result.MideaJsonParsedResult;
import com.branoro.brcode.result.MideaMxpParsedResult;
import com.branoro.brcode.result.ParsedResult;
import com.branoro.brcode.result.SiGeCodeResultParser;

import org.json.JSONObject;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Tells what a scanned text is: the app's own kinds first (SiGe codes, cloud files, service
 * account cards, JSON commands with an action, contact cards with X-IDENTIFY), then ZXing's kinds
 * (URI, text, contact, e-mail, ...), whose type codes follow ParsedResultType's from ADDRESS_BOOK
 * (2) on in ZXing's order.
 */
public final class ResultParser {

    private static final com.branoro.brcode.result.ResultParser[] PARSERS = {
            new SiGeCodeResultParser(),
            new MideaCloudResultParser(),
    };

    private static final Pattern X_IDENTIFY = Pattern.compile("(?im)^X-IDENTIFY(?:;[^:\\r\\n]*)?:(.*)$");

    private ResultParser() {
    }

    public static ParsedResult parse(Result result) {
        for (com.branoro.brcode.result.ResultParser parser : PARSERS) {
            ParsedResult parsed = parser.parse(result);
            if (parsed != null) {
                return parsed;
            }
        }
        String text = result.getText();
        JSONObject json = toJson(text);
        if (json != null && text.contains("ServiceNumber")) {
            return new MideaMxpParsedResult(text);
        }
        if (json != null && json.has("action")) {
            return new MideaJsonParsedResult(text);
        }
        com.google.zxing.client.result.ParsedResult parsed = com.google.zxing.client.result.ResultParser.parseResult(result);
        if (parsed instanceof AddressBookParsedResult) {
            Matcher matcher = X_IDENTIFY.matcher(text);
            if (matcher.find()) {
                return new MideaAddressBookParsedResult((AddressBookParsedResult) parsed, matcher.group(1).trim());
            }
        }
        return new ZxingParsedResult(parsed);
    }

    private static JSONObject toJson(String text) {
        if (text == null || !text.trim().startsWith("{")) {
            return null;
        }
        try {
            return new JSONObject(text);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * One of ZXing's kinds: ADDRESS_BOOK (2) to VIN (13).
     */
    private static final class ZxingParsedResult extends ParsedResult {
        private final String display;

        ZxingParsedResult(com.google.zxing.client.result.ParsedResult parsed) {
            super(parsed.getType().ordinal() + 2);
            this.display = parsed.getDisplayResult();
        }

        @Override
        public String getDisplayResult() {
            return display;
        }
    }
}
