// Capacitor stand-in.
package com.getcapacitor;

import android.app.Activity;
import android.os.Bundle;

import com.getcapacitor.annotation.CapacitorPlugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BridgeActivity extends Activity {
    private final List<Class<? extends Plugin>> pluginClasses = new ArrayList<>();
    private final Map<String, Plugin> plugins = new HashMap<>();
    Runnable permissionsAnswered;

    public void registerPlugin(Class<? extends Plugin> pluginClass) {
        pluginClasses.add(pluginClass);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            for (Class<? extends Plugin> pluginClass : pluginClasses) {
                Plugin plugin = pluginClass.getDeclaredConstructor().newInstance();
                plugin.bridge = this;
                plugins.put(pluginClass.getAnnotation(CapacitorPlugin.class).name(), plugin);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Capacitor has no such method; this stub calls any declared method by name and skips the
     * PluginMethod check.
     */
    public void callPluginMethod(String pluginName, String methodName, PluginCall call) {
        invoke(plugins.get(pluginName), methodName, call);
    }

    static void invoke(Plugin plugin, String methodName, PluginCall call) {
        try {
            Method method = plugin.getClass().getDeclaredMethod(methodName, PluginCall.class);
            method.setAccessible(true);
            method.invoke(plugin, call);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The request code and results are ignored here, and the callback stored last runs
        // instead.
        permissionsAnswered.run();
    }
}
