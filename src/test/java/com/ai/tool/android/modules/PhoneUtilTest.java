/*
 * Checks `PhoneUtil`'s phone and e-mail rules with direct calls, then checks that the login screen
 * refuses bad input with a toast before anything is sent. The refusals follow a fixed order: a
 * missing phone is reported before a malformed one, and both before a missing code.
 */
package com.ai.tool.android.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.ai.tool.android.modules.activity.PhoneLoginActivity;
import com.ai.tool.android.modules.utils.PhoneUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The phone and e-mail checks, and the login screen's refusals that rest on them. */
public class PhoneUtilTest extends AppTestBase {

    /**
     * Fills both login fields, so each case sets the phone and the code together.
     */
    private static void type(PhoneLoginActivity a, String phone, String code) {
        ((EditText) a.findViewById(R.id.et_login_phone)).setText(phone);
        ((EditText) a.findViewById(R.id.et_login_code)).setText(code);
    }

    /**
     * Idles the main looper so the toast from the click is already shown when it is read.
     */
    private static void click(PhoneLoginActivity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void phoneAndEmailChecksAndLoginRefusals() {
        // Eleven digits starting 138 or 199 pass, while the 120 prefix, 10 digits, 12 digits,
        // empty text and null all fail.
        assertTrue(PhoneUtil.isPhone("13812345678"));
        assertTrue(PhoneUtil.isPhone("19912345678"));
        assertFalse(PhoneUtil.isPhone("12012345678"));
        assertFalse(PhoneUtil.isPhone("1381234567"));
        assertFalse(PhoneUtil.isPhone("138123456789"));
        assertFalse(PhoneUtil.isPhone(""));
        assertFalse(PhoneUtil.isPhone(null));
        // An address needs an "@" and no spaces.
        assertTrue(PhoneUtil.isEmail("mum.reads@example.com"));
        assertFalse(PhoneUtil.isEmail("mum.example.com"));
        assertFalse(PhoneUtil.isEmail("mum reads@example.com"));

        PhoneLoginActivity a = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        // An empty phone is refused first even though a code is filled in.
        type(a, "", "123456");
        click(a, R.id.tv_login_code);
        assertEquals(a.getString(R.string.input_phone_hint), toast());
        click(a, R.id.bt_phone_login);
        assertEquals(a.getString(R.string.input_phone_hint), toast());
        type(a, "12012345678", "123456");
        click(a, R.id.tv_login_code);
        assertEquals(a.getString(R.string.phone_erro_hint), toast());
        // A malformed number leaves the code button enabled, so no countdown has started.
        assertTrue(a.findViewById(R.id.tv_login_code).isEnabled());
        click(a, R.id.bt_phone_login);
        assertEquals(a.getString(R.string.phone_erro_hint), toast());
        // A valid phone with an empty code reaches the code check, which is the last refusal.
        type(a, "13812345678", "");
        click(a, R.id.bt_phone_login);
        assertEquals(a.getString(R.string.input_code_hint), toast());
        // No dialog was shown and no screen opened, so none of the refusals went any further.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
