/*
 * Holds the API base URL. Request paths are appended to it directly, so it must end with a slash.
 */
package config;

public class ApiConfig {

    // The API server; the system property leso.api points it elsewhere.
    public static String BASE_URL = System.getProperty("leso.api", "http://127.0.0.1:8080/");
}
