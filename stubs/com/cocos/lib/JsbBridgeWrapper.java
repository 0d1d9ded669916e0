package com.cocos.lib;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Cocos engine's script bridge. Native code registers one listener an event with
 * addScriptEventListener and answers with dispatchEventToScript; the script's side, here the
 * example and the tests, registers with addNativeEventListener and sends with
 * dispatchEventToNative. Events are handed over at once on the calling thread.
 */
public class JsbBridgeWrapper {
    public interface OnScriptEventListener {
        void onScriptEvent(String arg);
    }

    private static final JsbBridgeWrapper instance = new JsbBridgeWrapper();
    private final Map<String, OnScriptEventListener> scriptEventListeners = new HashMap<>();
    private final Map<String, OnScriptEventListener> nativeEventListeners = new HashMap<>();

    public static JsbBridgeWrapper getInstance() {
        return instance;
    }

    /** Native side: a later listener for the same event replaces the earlier one. */
    public void addScriptEventListener(String eventName, OnScriptEventListener listener) {
        scriptEventListeners.put(eventName, listener);
    }

    /** Native side: hands arg to the script listener of eventName, if there is one. */
    public void dispatchEventToScript(String eventName, String arg) {
        deliver(nativeEventListeners, eventName, arg);
    }

    /** Script side: a later listener for the same event replaces the earlier one. */
    public void addNativeEventListener(String eventName, OnScriptEventListener listener) {
        nativeEventListeners.put(eventName, listener);
    }

    /** Script side: hands arg to the native listener of eventName, if there is one. */
    public void dispatchEventToNative(String eventName, String arg) {
        deliver(scriptEventListeners, eventName, arg);
    }

    private static void deliver(Map<String, OnScriptEventListener> listeners, String eventName, String arg) {
        OnScriptEventListener listener = listeners.get(eventName);
        if (listener != null) {
            listener.onScriptEvent(arg);
        }
    }
}
