// Capacitor stand-in.
package com.getcapacitor;

/**
 * Capacitor also has PROMPT and PROMPT_WITH_RATIONALE.
 */
public enum PermissionState { GRANTED, DENIED }
