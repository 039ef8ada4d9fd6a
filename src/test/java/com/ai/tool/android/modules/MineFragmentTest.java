/*
 * Drives the Mine tab of MainActivity against the test server: the profile display, the own and
 * collected story lists with their swipe menus, avatar and nickname changes, a refused coupon, and
 * the links to the settings and purchase screens. Data is seeded on the server through call before
 * openMine, and results are read back through info or the list endpoints as well as from the
 * screen. The avatar path calls PictureSelector's stored result listener directly, and the
 * nickname path runs ImproveInformationActivity by hand and hands its result back to the main
 * activity. A separate test checks that late answers to a destroyed or switched-away tab cause no
 * failure.
 */
package com.ai.tool.android.modules;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.tool.android.modules.activity.ImproveInformationActivity;
import com.ai.tool.android.modules.activity.ListenStoryActivity;
import com.ai.tool.android.modules.activity.MainActivity;
import com.ai.tool.android.modules.activity.MemberPurchaseActivity;
import com.ai.tool.android.modules.activity.SettingActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The Mine tab. */
public class MineFragmentTest extends AppTestBase {

    private MainActivity main;
    private View mine;

    /**
     * Index 2 opens the Mine tab; its fragment's root view is kept in mine.
     */
    private void openMine() {
        main = Robolectric.buildActivity(MainActivity.class,
                new Intent(context(), MainActivity.class).putExtra("index", 2)).setup().get();
        mine = main.getSupportFragmentManager().findFragmentById(R.id.main_fragment).getView();
    }

    private String text(int id) {
        return ((TextView) mine.findViewById(id)).getText().toString();
    }

    /**
     * Takes the next started activity off the shadow's queue, so successive calls consume the
     * starts in order.
     */
    private String started() {
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    /** Row position of a list: the swipe row's content (part 0) or its menu item (part 1). */
    private View row(RecyclerView list, int position, int part) {
        // Idles 100 ms so the rows are laid out; part 1 is the delete or uncollect item, as the
        // counts checked after tapping it show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View row = list.getLayoutManager().findViewByPosition(position);
        int id = part == 0 ? com.yanzhenjie.recyclerview.x.R.id.swipe_content : com.yanzhenjie.recyclerview.x.R.id.swipe_right;
        return ((ViewGroup) row.findViewById(id)).getChildAt(0);
    }

    /**
     * Wraps the checked exception so info can also be called inside waitUntil lambdas.
     */
    private static JsonObject info(String token) {
        try {
            return call("GET", "/app/user/info", token, null).getAsJsonObject("data");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Returns the new story's id from the save answer, to match against the storgId extras later.
     */
    private static long story(String token, String title) throws Exception {
        return call("POST", "/app/fairytale/saveOrEdit/phraseOne", token, "{\"title\":\"" + title + "\"}")
                .getAsJsonObject("data").get("id").getAsLong();
    }

    @Test
    public void answersAroundLeavingAreDropped() throws Exception {
        String token = loginUser("13800004012");
        call("POST", "/app/user/modify", token, "{\"avatar\":\"" + server.baseWeb() + "/files/face.png\"}");
        // Both blocks open Mine with this same intent; the first destroys the screen, the second
        // switches to Home before the answers are taken up.
        Intent mine = new Intent(context(), MainActivity.class).putExtra("index", 2);
        // the user and the stories come after the screen, and so the tab, is gone
        answersAfter(() -> Robolectric.buildActivity(MainActivity.class, mine).setup().pause().stop().destroy());
        // they come while the tab is still there, and the main thread takes them up after the
        // switch to Home that was tapped first
        answersAfter(() -> {
            main = Robolectric.buildActivity(MainActivity.class, mine).setup().get();
            ((TabLayout) main.findViewById(R.id.main_tab)).getTabAt(0).view.performClick();
        });
    }

    @Test
    public void showsUserAndOpensDeletesAndUncollectsStories() throws Exception {
        String token = loginUser("13800004010");
        call("POST", "/app/user/modify", token, "{\"nickname\":\"Ann\"}");
        long moon = story(token, "Moon");
        long sun = story(token, "Sun"); // newest first
        // Only Moon is collected, so the collection tab later holds one row.
        call("POST", "/app/fairytale/statistics/" + moon + "/collect", token, "{}");
        openMine();
        RecyclerView stories = mine.findViewById(R.id.srv_my_story_list);
        waitUntil(() -> stories.getAdapter().getItemCount() == 2 && text(R.id.tv_nickname).equals("Ann"));
        assertEquals(main.getString(R.string.not_opened), text(R.id.tv_vip_state));
        assertEquals(main.getString(R.string.mobile) + "13800004010", text(R.id.tv_mobile));

        // Row 0 is Sun, the newest, so its id is the storgId extra; its menu item then deletes it,
        // and the server's own list drops to one.
        click(row(stories, 0, 0));
        Intent listen = shadowOf(main).getNextStartedActivity();
        assertEquals(ListenStoryActivity.class.getName(), listen.getComponent().getClassName());
        assertEquals(sun + "", listen.getStringExtra("storgId"));
        click(row(stories, 0, 1));
        waitUntil(() -> stories.getAdapter().getItemCount() == 1);
        assertEquals(1, call("POST", "/app/fairytale/of/mine", token, null).getAsJsonArray("rows").size());

        ((TabLayout) mine.findViewById(R.id.tab_collect_list)).getTabAt(1).select();
        RecyclerView collected = mine.findViewById(R.id.srv_my_collection_list);
        waitUntil(() -> collected.getAdapter().getItemCount() == 1);
        click(row(collected, 0, 0));
        assertEquals(moon + "", shadowOf(main).getNextStartedActivity().getStringExtra("storgId"));
        // Uncollecting Moon empties the list both on screen and on the server.
        click(row(collected, 0, 1));
        waitUntil(() -> collected.getAdapter().getItemCount() == 0);
        assertEquals(0, call("GET", "/app/fairytale/list/collect", token, null).getAsJsonArray("rows").size());
    }

    @Test
    public void changesAvatarAndNameRefusesCouponAndOpensPages() throws Exception {
        String token = loginUser("13800004011");
        openMine();
        waitUntil(() -> text(R.id.tv_mobile).endsWith("13800004011"));

        click(mine.findViewById(R.id.iv_user_image));
        RecyclerView choices = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // PictureSelector drops taps < 600 ms after boot
        click(choices.getLayoutManager().findViewByPosition(1)); // from the album
        assertEquals(PictureSelectorSupporterActivity.class.getName(), started());
        // A three-byte temp file serves as the picked picture; the check below only needs the
        // saved avatar to end in .png.
        File picture = File.createTempFile("avatar", ".png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setRealPath(picture.getPath());
        // The selector's result listener is called directly as if the user had picked the file,
        // since the picker activity is only recorded as started, not run.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(media)));
        // upload, save and reload keep the loading dialog up; once it is gone, no profile request
        // is left that could paint over the nickname changed next
        Dialog loading = ShadowDialog.getLatestDialog();
        waitUntil(() -> !loading.isShowing() && info(token).get("avatar").getAsString().endsWith(".png"));

        click(mine.findViewById(R.id.iv_modify_nickname));
        Intent edit = shadowOf(main).getNextStartedActivity();
        // The intent the tab started builds ImproveInformationActivity by hand, and receiveResult
        // feeds its result back so the tab's result handling runs.
        ImproveInformationActivity improve = Robolectric.buildActivity(ImproveInformationActivity.class, edit).setup().get();
        ((EditText) improve.findViewById(R.id.et_nickname)).setText("Kai");
        improve.findViewById(R.id.bt_next_step).performClick();
        waitUntil(improve::isFinishing);
        shadowOf(main).receiveResult(edit, shadowOf(improve).getResultCode(), shadowOf(improve).getResultIntent());
        // Idling lets the tab apply the result before the nickname is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Kai", text(R.id.tv_nickname));
        assertEquals("Kai", info(token).get("nickname").getAsString());

        click(mine.findViewById(R.id.tv_voucher_code_redemption));
        Dialog coupon = ShadowDialog.getLatestDialog();
        ((EditText) coupon.findViewById(R.id.et_content)).setText("FREE-VIP");
        // The server rejects this code, so after the error toast fairytaleVip stays "0".
        click(coupon.findViewById(R.id.tv_confirm));
        waitUntil(() -> "Invalid coupon code".equals(toast()));
        assertEquals("0", info(token).get("fairytaleVip").getAsString());

        click(mine.findViewById(R.id.rl_setting));
        assertEquals(SettingActivity.class.getName(), started());
        // Both the VIP state row and the member purchase row open the purchase screen.
        click(mine.findViewById(R.id.rl_vip_state));
        assertEquals(MemberPurchaseActivity.class.getName(), started());
        click(mine.findViewById(R.id.rl_member_purchase));
        assertEquals(MemberPurchaseActivity.class.getName(), started());
    }
}
