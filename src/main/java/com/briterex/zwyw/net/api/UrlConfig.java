package com.briterex.zwyw.net.api;

/**
 * Where the app's server is. The addresses are settings (system properties), pointing at this
 * machine unless a run sets them, e.g. to the backend stand-in.
 */
public class UrlConfig {

    public static final String BASE_URL_PROPERTY = "zwyw.base.url";
    public static final String H5_BASE_URL_PROPERTY = "zwyw.h5.base.url";

    /** Version of the app's server API, sent as appVersionNo with every request. */
    public static String sCurrentVersionNo = "1";

    /** Base of every API path; ends with "/". */
    public static String getBaseUrl() {
        return System.getProperty(BASE_URL_PROPERTY, "http://localhost:8080/");
    }

    /** Base of the H5 pages; ends with "/". */
    public static String getH5BaseUrl() {
        return System.getProperty(H5_BASE_URL_PROPERTY, getBaseUrl() + "h5/");
    }

    /** Appended to each "name=value" cookie copied into a WebView. */
    public static String getH5Cookies() {
        return ";path=/";
    }

    /** LogUtils writes debug output at 1 or lower, errors at 4 or lower. */
    public static int getLogLevel() {
        return Integer.parseInt(System.getProperty("zwyw.log.level", "1"));
    }
}
