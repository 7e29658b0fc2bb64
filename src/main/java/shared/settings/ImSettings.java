package shared.settings;

/**
 * The IM settings of the build: the IM REST server and the delimiter that joins the two members'
 * ids in a one-to-one session id.
 */
public final class ImSettings {

    private static String api;
    private static String sidDelimiter;

    private ImSettings() {
    }

    public static void setApi(String api) {
        ImSettings.api = api;
    }

    public static void setSidDelimiter(String sidDelimiter) {
        ImSettings.sidDelimiter = sidDelimiter;
    }
}
