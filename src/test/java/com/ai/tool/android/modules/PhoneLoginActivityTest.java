/*
 * Runs phone login end to end: asking for a code starts a 60-second countdown that disables the
 * button, then the server's code is entered and login is pressed. The test checks that
 * `MainActivity` opens on tab index 1 and the login screen finishes. It also checks that the
 * stored token is accepted by the server.
 */
package com.ai.tool.android.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.ai.tool.android.modules.activity.MainActivity;
import com.ai.tool.android.modules.activity.PhoneLoginActivity;
import com.ai.tool.android.modules.utils.SPUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/** Phone login. */
public class PhoneLoginActivityTest extends AppTestBase {

    @Test
    public void codeCountdownThenLoginStoresTokenAndOpensMain() throws Exception {
        String phone = "13800000002";
        PhoneLoginActivity activity = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        TextView codeButton = activity.findViewById(R.id.tv_login_code);
        ((EditText) activity.findViewById(R.id.et_login_phone)).setText(phone);
        codeButton.performClick();
        // Waits until the server has issued a code for this phone and the countdown shows 60.
        waitUntil(() -> server.code(phone) != null && "60".equals(codeButton.getText().toString()));
        assertFalse(codeButton.isEnabled());
        // Advancing the main looper by one second must tick the label from 60 to 59.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("59", codeButton.getText().toString());

        ((EditText) activity.findViewById(R.id.et_login_code)).setText(server.code(phone));
        activity.findViewById(R.id.bt_phone_login).performClick();
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The default of 0 would hide a missing extra, so reading 1 proves the extra was set.
        assertEquals(1, next.getIntExtra("index", 0));
        assertTrue(activity.isFinishing());
        String token = SPUtil.getStringPreference(activity, "token", "");
        // A 200 code from the user-info endpoint shows the saved token is a live session.
        assertEquals(200, call("GET", "/app/user/info", token, null).get("code").getAsInt());
    }
}
