/*
 * Checks the purchase screen against the test server: it shows the profile's nickname and phone,
 * refuses a purchase until the agreement box is ticked, and then only toasts, starts no activity
 * and leaves the account without VIP. The agreement text's clickable span opens the user agreement
 * page, and a second test destroys the screen before the profile answer arrives.
 */
package com.ai.tool.android.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ai.tool.android.modules.activity.CurrencyWebViewActivity;
import com.ai.tool.android.modules.activity.MemberPurchaseActivity;
import com.ai.tool.android.modules.constant.ServiceConstant;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The purchase screen shows the user, needs the agreement and sells nothing. */
public class MemberPurchaseActivityTest extends AppTestBase {

    @Test
    public void showsUserNeedsAgreementAndLinksProtocol() throws Exception {
        String token = loginUser("13800004020");
        // The nickname is set on the server before the screen opens, so its profile load shows it.
        call("POST", "/app/user/modify", token, "{\"nickname\":\"Mia\"}");
        MemberPurchaseActivity activity = Robolectric.buildActivity(MemberPurchaseActivity.class).setup().get();
        TextView name = activity.findViewById(R.id.tv_user_name);
        waitUntil(() -> name.getText().toString().equals("Mia"));
        assertEquals(activity.getString(R.string.mobile) + "13800004020",
                ((TextView) activity.findViewById(R.id.tv_user_phone)).getText().toString());

        activity.findViewById(R.id.rl_vip_open).performClick();
        assertEquals(activity.getString(R.string.read_agree_protocol_txt), toast());
        shadowOf(Looper.getMainLooper()).idle();
        ((CheckBox) activity.findViewById(R.id.cb_agreement)).setChecked(true);
        activity.findViewById(R.id.rl_vip_open).performClick();
        assertEquals("购买会员", toast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // fairytaleVip stays "0" on the server, confirming that the tap sold nothing.
        assertEquals("0", call("GET", "/app/user/info", token, null).getAsJsonObject("data").get("fairytaleVip").getAsString());

        TextView agreement = activity.findViewById(R.id.tv_agreement);
        ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class)[0].onClick(agreement);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(CurrencyWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(ServiceConstant.user, page.getStringExtra("url"));
        // Type 1 goes with the user agreement URL here, as type 3 goes with the privacy URL in the
        // web view test.
        assertEquals(1, page.getIntExtra("type", 0));
    }

    @Test
    public void leavingBeforeTheProfileArrivesIsQuiet() throws Exception {
        String token = loginUser("13800004021");
        // An avatar under the server's web base gives the profile an image for the screen to load,
        // which is part of what arrives late.
        call("POST", "/app/user/modify", token, "{\"avatar\":\"" + server.baseWeb() + "/files/face.png\"}");
        // the profile, with its avatar, comes after the screen is gone
        answersAfter(() -> Robolectric.buildActivity(MemberPurchaseActivity.class).setup().pause().stop().destroy());
    }
}
