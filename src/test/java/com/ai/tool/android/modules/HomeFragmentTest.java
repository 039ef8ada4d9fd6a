/*
 * Drives the home tab of MainActivity against the test server: adding, selecting and deleting a
 * child role, and the checks that must pass before WritingActivity starts. Roles are set up either
 * through the UI or directly through the server API with call, and results are read back from the
 * server through roles. Each test logs in and seeds its server data before openHome, so the tab
 * shows that data on its first load.
 */
package com.ai.tool.android.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.tool.android.modules.activity.MainActivity;
import com.ai.tool.android.modules.activity.MemberPurchaseActivity;
import com.ai.tool.android.modules.activity.WritingActivity;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Roles, and starting to write with the free-quota rule, on the home tab. */
public class HomeFragmentTest extends AppTestBase {

    private MainActivity main;
    private View home;

    /**
     * Index 0 selects the home tab; the fragment's root view is kept in home for the lookups that
     * follow.
     */
    private void openHome() {
        main = Robolectric.buildActivity(MainActivity.class,
                new Intent(context(), MainActivity.class).putExtra("index", 0)).setup().get();
        home = main.getSupportFragmentManager().findFragmentById(R.id.main_fragment).getView();
    }

    /**
     * Idles the main looper for 100 ms of virtual time so the RecyclerView lays out its rows,
     * because findViewByPosition returns only views that have been laid out.
     */
    private View roleRow(int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return ((RecyclerView) home.findViewById(R.id.rv_character)).getLayoutManager().findViewByPosition(position);
    }

    /**
     * Reads the roles straight from the server, so the assertions check what was saved rather than
     * what the screen shows.
     */
    private static JsonArray roles(String token) throws Exception {
        return call("POST", "/app/fairytale/list/babies", token, null).getAsJsonArray("data");
    }

    @Test
    public void addSelectAndDeleteRole() throws Exception {
        String token = loginUser("13800004001");
        openHome();
        waitUntil(() -> home.findViewById(R.id.ll_no_role).getVisibility() == View.VISIBLE);
        ((EditText) home.findViewById(R.id.et_nickname)).setText("Lily");
        click(home.findViewById(R.id.bt_add_role));
        assertEquals(main.getString(R.string.age_no_hint), toast()); // no gender yet
        click(home.findViewById(R.id.radio_girl));
        click(home.findViewById(R.id.tv_age));
        OptionPicker picker = (OptionPicker) ShadowDialog.getLatestDialog();
        picker.getWheelLayout().getChildAt(4).performClick(); // two rows below "3岁"
        click(picker.getOkView());
        assertEquals("5岁", ((TextView) home.findViewById(R.id.tv_age)).getText().toString());
        click(home.findViewById(R.id.bt_add_role));
        waitUntil(() -> home.findViewById(R.id.ll_has_role).getVisibility() == View.VISIBLE);
        JsonObject role = roles(token).get(0).getAsJsonObject();
        // The girl radio button is stored as gender 0 and the picked age as 5, while in the next
        // test gender "1" reaches WritingActivity as "boy".
        assertEquals("5 0 Lily", role.get("age") + " " + role.get("gender") + " " + role.get("nickname").getAsString());
        assertEquals("Lily", ((TextView) roleRow(0).findViewById(R.id.tv_role_name)).getText().toString());

        // Tapping a row selects it, shown by its check mark; deleting asks through a confirm
        // dialog before the role disappears from the server.
        click(roleRow(0).findViewById(R.id.ll_role_item));
        assertEquals(View.VISIBLE, roleRow(0).findViewById(R.id.iv_role_check).getVisibility());

        click(roleRow(0).findViewById(R.id.tv_role_delete));
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(confirm.findViewById(R.id.tv_confirm));
        waitUntil(() -> home.findViewById(R.id.ll_no_role).getVisibility() == View.VISIBLE);
        assertEquals(0, roles(token).size());
    }

    /**
     * Saves an empty first story part, which is what the free-quota count below is built from.
     */
    private static void story(String token) throws Exception {
        call("POST", "/app/fairytale/saveOrEdit/phraseOne", token, "{}");
    }

    @Test
    public void startWritingWithinFreeQuotaElseVipPopupLeadsToPurchase() throws Exception {
        String token = loginUser("13800004002");
        // Three roles are added through the API, reaching the limit, so the add-role tap below is
        // refused with the add_role_tishi toast.
        for (String name : new String[]{"Tom", "Amy", "Bob"}) {
            call("POST", "/app/fairytale/add/babies", token, "{\"nickname\":\"" + name + "\",\"age\":\"6\",\"gender\":\"1\"}");
        }
        for (int i = 0; i < 3; i++) {
            story(token); // used 3 of the 3 free: still allowed
        }
        // Server role 0 is Tom, the same role that the first row holds, as the nickname extra
        // asserted below confirms.
        long tomId = roles(token).get(0).getAsJsonObject().get("id").getAsLong();
        openHome();
        RecyclerView rv = home.findViewById(R.id.rv_character);
        waitUntil(() -> rv.getAdapter().getItemCount() == 3);
        click(home.findViewById(R.id.rl_new_character));
        waitUntil(() -> main.getString(R.string.add_role_tishi).equals(toast())); // three roles at most
        View start = home.findViewById(R.id.bt_start_writing);
        // The start button is refused first for having no selected role and then for having no
        // language, each with its own toast; only after both are set does WritingActivity start.
        click(start);
        assertEquals(main.getString(R.string.select_role_tishi), toast());
        click(roleRow(0).findViewById(R.id.ll_role_item));
        click(start);
        assertEquals(main.getString(R.string.select_lang_tishi), toast());

        click(home.findViewById(R.id.bt_english));
        click(start);
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent writing = shadowOf(main).getNextStartedActivity();
        assertEquals(WritingActivity.class.getName(), writing.getComponent().getClassName());
        // The gender "1" sent to the server arrives as "boy", the age string "6" as the int 6, and
        // the English button gives lang "en".
        assertEquals("boy", writing.getStringExtra("gender"));
        assertEquals(6, writing.getIntExtra("age", 0));
        assertEquals(tomId, writing.getLongExtra("babyId", 0));
        assertEquals("Tom", writing.getStringExtra("nickname"));
        assertEquals("en", writing.getStringExtra("lang"));

        // A fourth story goes past the free quota, so the same start tap opens the VIP popup
        // instead; opening VIP from it dismisses the popup and starts the purchase screen.
        story(token); // used 4: past the free quota
        click(start);
        // The popup appears only after a server answer, so the test polls until the latest dialog
        // holds the VIP button.
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.rl_vip_open) != null);
        Dialog vip = ShadowDialog.getLatestDialog();
        click(vip.findViewById(R.id.rl_vip_open));
        assertFalse(vip.isShowing());
        assertEquals(MemberPurchaseActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
