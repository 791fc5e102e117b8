/*
 * Reports to the web layer whether the app may post notifications, asking the user only when
 * needed. notificaciones answers at once below Android 13 or when the permission is already
 * granted; otherwise the bridge shows the system dialog and then calls notificacionesListo, which
 * rereads the state. Both paths answer through responder.
 */
package mx.com.quamemex.chofer;

import android.os.Build;

import com.getcapacitor.JSObject;
import com.getcapacitor.PermissionState;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.CapacitorPlugin;
import com.getcapacitor.annotation.Permission;
import com.getcapacitor.annotation.PermissionCallback;

/**
 * Permiso de notificaciones de Android 13+ (POST_NOTIFICATIONS).
 */
@CapacitorPlugin(
    name = "Permisos",
    permissions = {
        @Permission(alias = "notificaciones", strings = { "android.permission.POST_NOTIFICATIONS" })
    }
)
public class PermisosPlugin extends Plugin {

    @PluginMethod
    public void notificaciones(PluginCall call) {
        // Por debajo de Android 13 es un permiso instalable y siempre está concedido.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
            || getPermissionState("notificaciones") == PermissionState.GRANTED
        ) {
            responder(call, true);
            // Returning here keeps the call from being answered twice, once now and again after a
            // permission request.
            return;
        }

        // The last argument names the @PermissionCallback method, so it must match
        // notificacionesListo exactly.
        requestPermissionForAlias("notificaciones", call, "notificacionesListo");
    }

    /**
     * Callback del diálogo del sistema.
     */
    @PermissionCallback
    private void notificacionesListo(PluginCall call) {
        // A denied or dismissed dialog resolves with ok false rather than rejecting the call.
        responder(call, getPermissionState("notificaciones") == PermissionState.GRANTED);
    }

    private void responder(PluginCall call, boolean ok) {
        JSObject r = new JSObject();
        r.put("ok", ok);
        call.resolve(r);
    }
}
