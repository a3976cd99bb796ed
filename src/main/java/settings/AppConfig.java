/*
 * Process-wide mutable settings; apiUrl prefixes QuestionsLoader's request.
 */
package settings;

public class AppConfig {
    public static int questionCount;
    public static boolean adsEnabled = true;
    public static String apiUrl = "http://127.0.0.1:8765/";
}
