// Capacitor stand-in.
package com.getcapacitor;

import android.content.pm.PackageManager;

import com.getcapacitor.annotation.CapacitorPlugin;

import java.util.Arrays;

public class Plugin {
    BridgeActivity bridge;

    /**
     * A permission that was never asked for gives DENIED here, where Capacitor would report a
     * PROMPT state.
     */
    protected PermissionState getPermissionState(String alias) {
        return Arrays.stream(permissionStrings(alias))
            .allMatch(p -> bridge.checkSelfPermission(p) == PackageManager.PERMISSION_GRANTED)
            ? PermissionState.GRANTED : PermissionState.DENIED;
    }

    protected void requestPermissionForAlias(String alias, PluginCall call, String callbackName) {
        bridge.permissionsAnswered = () -> BridgeActivity.invoke(this, callbackName, call);
        bridge.requestPermissions(permissionStrings(alias), 0);
    }

    private String[] permissionStrings(String alias) {
        return Arrays.stream(getClass().getAnnotation(CapacitorPlugin.class).permissions())
            .filter(p -> p.alias().equals(alias)).findFirst().orElseThrow().strings();
    }
}
