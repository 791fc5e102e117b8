// Capacitor stand-in.
package com.getcapacitor.annotation;

/**
 * Callbacks are found by name alone here.
 */
public @interface PermissionCallback {}
