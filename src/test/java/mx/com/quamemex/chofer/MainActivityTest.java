/*
 * Drives the Permisos plugin's notificaciones method through MainActivity and records every ok
 * value it resolves with. The tests check that POST_NOTIFICATIONS is requested, that nothing
 * resolves until the request is answered, and that true comes only after a grant or on Android
 * below 13.
 */
package mx.com.quamemex.chofer;

import static android.Manifest.permission.POST_NOTIFICATIONS;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Holds the ok values in resolve order, so one assertion checks the whole sequence.
     */
    private final List<Object> ok = new ArrayList<>();
    private MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private void notificaciones() {
        activity.callPluginMethod("Permisos", "notificaciones", data -> ok.add(data.get("ok")));
    }

    @Test
    public void answersOkOnlyWhenGranted() {
        notificaciones();
        assertEquals(POST_NOTIFICATIONS, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(List.of(), ok);
        // Answering while still denied resolves the pending call with false.
        activity.onRequestPermissionsResult(0, null, null);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        notificaciones();
        // The grant comes before the answer, so the stored callback sees GRANTED.
        shadowOf(activity.getApplication()).grantPermissions(POST_NOTIFICATIONS);
        activity.onRequestPermissionsResult(0, null, null);
        notificaciones();
        // The values are false from the denied answer, true from the granted answer and true from
        // the last call.
        assertEquals(List.of(false, true, true), ok);
    }

    @Test
    public void belowAndroid13AnswersOkWithoutAsking() {
        // S_V2 is API 32, below Android 13, where POST_NOTIFICATIONS needs no runtime request.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.S_V2);
        notificaciones();
        assertEquals(List.of(true), ok);
    }
}
