/*
 * Keeps one process-wide token in a public static field with a getter and setter.
 */
package app.config;

public class AppConfig {
    public static String token;

    public static String getToken() {
        return token;
    }

    public static void setToken(String token) {
        AppConfig.token = token;
    }
}
