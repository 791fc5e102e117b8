package mx.com.quamemex.chofer;

import android.os.Bundle;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Debe registrarse antes de que el bridge cargue los plugins del proyecto.
        registerPlugin(PermisosPlugin.class);
        // The bridge is created here, after the plugin list is complete.
        super.onCreate(savedInstanceState);
    }
}
