// Capacitor stand-in.
package com.getcapacitor;

/**
 * Capacitor's PluginMethod has runtime retention.
 */
public @interface PluginMethod {}
