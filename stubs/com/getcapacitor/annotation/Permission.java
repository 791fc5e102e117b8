// Capacitor stand-in.
package com.getcapacitor.annotation;

public @interface Permission {
    String alias();

    /**
     * Capacitor gives alias and strings empty defaults.
     */
    String[] strings();
}
