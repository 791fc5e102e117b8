// Capacitor stand-in.
package com.getcapacitor.annotation;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface CapacitorPlugin {
    String name();

    /**
     * Capacitor defaults this to empty.
     */
    Permission[] permissions();
}
