package com.briterex.zwyw.jobs.fg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * The page's side of an X5 web screen. With no X5 core on the device (as under Robolectric),
 * com.tencent.smtt.sdk.WebView runs on the system WebView it wraps (getView()), which Robolectric
 * shadows: it records loaded URLs, the client adapters X5 sets and the objects added with
 * addJavascriptInterface. No JavaScript runs, so the page's calls are made here on the bridge
 * object, as the page's script would make them.
 */
final class Web {

    private final android.webkit.WebView system;

    Web(Activity activity, int webViewId) {
        com.tencent.smtt.sdk.WebView x5 = activity.findViewById(webViewId);
        system = (android.webkit.WebView) x5.getView();
    }

    ShadowWebView shadow() {
        return shadowOf(system);
    }

    android.webkit.WebView system() {
        return system;
    }

    String lastUrl() {
        return shadow().getLastLoadedUrl();
    }

    /** Calls a @JavascriptInterface method of the object added under name, as the page's script does. */
    Object call(String name, String method, Object... args) throws Exception {
        Object bridge = shadow().getJavascriptInterface(name);
        for (Method m : bridge.getClass().getDeclaredMethods()) {
            if (m.getName().equals(method) && m.getParameterCount() == args.length
                    && m.isAnnotationPresent(android.webkit.JavascriptInterface.class)) {
                m.setAccessible(true);
                try {
                    Object result = m.invoke(bridge, args);
                    HostSupport.idle();
                    return result;
                } catch (InvocationTargetException e) {
                    throw (Exception) e.getCause();
                }
            }
        }
        throw new AssertionError("no @JavascriptInterface " + method + " on " + name);
    }

    /**
     * The last message the game host sent the page ("javascript:gameBridge.dispatchMessageFromNative(id, json)"),
     * as "id json".
     */
    String lastDispatch() {
        String url = lastUrl();
        String prefix = "javascript:gameBridge.dispatchMessageFromNative(";
        if (url == null || !url.startsWith(prefix)) {
            return null;
        }
        JsonArray args = JsonParser.parseString("[" + url.substring(prefix.length(), url.length() - 1) + "]").getAsJsonArray();
        return args.get(0).getAsString() + " " + args.get(1).getAsString();
    }
}
