// Capacitor stand-in.
package com.getcapacitor;

/**
 * Capacitor's PluginCall is a class with much more than resolve.
 */
public interface PluginCall {
    void resolve(JSObject data);
}
