/*
 * Covers the launch screen. Without stored consent, a privacy popup appears after about three
 * seconds. Confirming stores the "is_yinshi" flag and then opens login. With consent and a token
 * already stored, the screen goes to `MainActivity` on tab 1 instead. Declining writes false to
 * the flag and closes the screen, and the popup text carries two tappable links, the second of
 * which opens the privacy page.
 */
package com.ai.tool.android.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.ai.tool.android.modules.activity.CurrencyWebViewActivity;
import com.ai.tool.android.modules.activity.MainActivity;
import com.ai.tool.android.modules.activity.PhoneLoginActivity;
import com.ai.tool.android.modules.activity.SplashActivity;
import com.ai.tool.android.modules.constant.ServiceConstant;
import com.ai.tool.android.modules.utils.SPUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Launch and privacy consent. */
public class SplashActivityTest extends AppTestBase {

    /**
     * The popup is shown after a delay, so the main looper is advanced three seconds before
     * reading the latest dialog.
     */
    private Dialog waitForPopup(SplashActivity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup != null && popup.isShowing());
        return popup;
    }

    @Test
    public void agreeStoresConsentAndOpensLogin() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog popup = waitForPopup(activity);
        popup.findViewById(R.id.tv_confirm).performClick();
        // Consent is written as soon as confirm is pressed, before the next screen opens.
        assertTrue(SPUtil.getBoolean(activity, "is_yinshi", false));
        // The move to the next screen is delayed too, so the looper is advanced again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhoneLoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void withTokenOpensMainOnSecondTab() {
        // Stored consent and any non-empty token skip the popup and the login screen.
        SPUtil.saveBoolean(context(), "is_yinshi", true);
        SPUtil.setStringPreference(context(), "token", "t");
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("index", 0));
    }

    @Test
    public void declineClosesAndLinksOpenPages() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog popup = waitForPopup(activity);
        TextView content = popup.findViewById(R.id.tv_content);
        // Two clickable spans are expected in the popup text, and the second one is the privacy
        // link.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        // The span is fired directly because a span cannot be clicked through `performClick`.
        links[1].onClick(content);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(CurrencyWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(ServiceConstant.privacy, page.getStringExtra("url"));
        assertEquals(3, page.getIntExtra("type", 0));
        popup.findViewById(R.id.tv_cancel).performClick();
        // The default here is true, so reading false shows decline really wrote false.
        assertFalse(SPUtil.getBoolean(activity, "is_yinshi", true));
        assertTrue(activity.isFinishing());
    }
}
