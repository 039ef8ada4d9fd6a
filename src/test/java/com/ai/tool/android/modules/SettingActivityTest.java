/*
 * Covers the settings screen. The agreement, privacy and feedback rows each open a page. Feedback
 * is sent from `FeedBackActivity`, which finishes once it is sent. Logout clears the token after
 * the confirm dialog and goes back to login. Cancelling the account also clears the token, and the
 * server then rejects the old token with 401.
 */
package com.ai.tool.android.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.ai.tool.android.modules.activity.CurrencyWebViewActivity;
import com.ai.tool.android.modules.activity.FeedBackActivity;
import com.ai.tool.android.modules.activity.PhoneLoginActivity;
import com.ai.tool.android.modules.activity.SettingActivity;
import com.ai.tool.android.modules.constant.ServiceConstant;
import com.ai.tool.android.modules.utils.SPUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Settings. */
public class SettingActivityTest extends AppTestBase {

    /**
     * Clicks a row, lets the main looper run, and returns the intent of the screen it started, or
     * null if none started.
     */
    private Intent click(SettingActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void pagesAndFeedback() throws Exception {
        loginUser("13800000012");
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Intent agreement = click(activity, R.id.rl_user_agreement);
        assertEquals(CurrencyWebViewActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals(ServiceConstant.serviceProtocol, agreement.getStringExtra("url"));
        // The web page screen tells the pages apart by "type": 2 for the agreement, 3 for the
        // privacy policy.
        assertEquals(2, agreement.getIntExtra("type", 0));
        Intent privacy = click(activity, R.id.rl_privacy_policy);
        assertEquals(ServiceConstant.privacy, privacy.getStringExtra("url"));
        assertEquals(3, privacy.getIntExtra("type", 0));

        Intent feedback = click(activity, R.id.rl_feed_back);
        // The feedback screen is built from the very intent the settings row fired, so its extras
        // are the ones the row set.
        FeedBackActivity page = Robolectric.buildActivity(FeedBackActivity.class, feedback).setup().get();
        ((EditText) page.findViewById(R.id.et_feedback_content)).setText("More dragons, please");
        page.findViewById(R.id.tv_feed_back).performClick();
        // The page finishes only after the feedback is accepted, so the test waits for that.
        waitUntil(page::isFinishing);
    }

    @Test
    public void logoutAndAccountCancellation() throws Exception {
        loginUser("13800000112");
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.tv_logout).performClick();
        // Logout acts only after the confirm button in its dialog is pressed.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The default is null, so reading "" shows the token was overwritten with an empty string
        // rather than removed.
        assertEquals("", SPUtil.getStringPreference(activity, "token", null));
        assertTrue(activity.isFinishing());
        assertEquals(PhoneLoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A fresh login gives a new token for the account-cancellation half.
        String token = loginUser("13800000112");
        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.tv_log_off_user).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // A final copy is needed because `activity` is reassigned and the lambda must capture a
        // fixed reference.
        SettingActivity cancelled = activity;
        waitUntil(() -> shadowOf(cancelled).peekNextStartedActivity() != null);
        assertEquals("", SPUtil.getStringPreference(activity, "token", null));
        // After cancellation the server answers 401 for the old token.
        assertEquals(401, call("GET", "/app/user/info", token, null).get("code").getAsInt());
    }
}
