/*
 * Tests the story listening screen against the test server, using Robolectric's MediaPlayer shadow
 * in place of real audio. Before each test the newest created player shadow is kept in player, and
 * every media source is reported as 1000 ms long, so a part reaches its end within the 2 s idle.
 * openStory logs in, creates a three-part story, waits for its voices and can blank part two's
 * voice on the server before opening the screen. The helpers text, icon, voice and playing read
 * the screen, the drawable resource and the server's record, and the tests then cover toggling,
 * mailing, the PDF and closing mid-load.
 */
package com.ai.tool.android.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ai.tool.android.modules.activity.ListenStoryActivity;
import com.ai.tool.android.modules.activity.PdfViewActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;

/** Listen to a story; and the play / pause / switch rules of its three rows. */
public class ListenStoryActivityTest extends AppTestBase {
    private ShadowMediaPlayer player;
    private ActivityController<ListenStoryActivity> screen;
    private ListenStoryActivity activity;
    private String token;
    private long id;

    @Before
    public void device() {
        // Gives every source a duration of 1000 ms and a preparation delay of 0, so a part ends
        // one virtual second after it starts.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(1000, 0));
        // The create listener overwrites player on each new MediaPlayer, so it refers to the
        // latest one the screen made.
        ShadowMediaPlayer.setCreateListener((mp, shadow) -> player = shadow);
    }

    @SuppressWarnings("unchecked")
    private void openStory(String phone, boolean voiceOfTwoMade) throws Exception {
        token = loginUser(phone);
        id = newStory(token, "Moon", "One.", "Two.", "Three.");
        waitUntil(() -> voice("One") != null && voice("Two") != null && voice("Three") != null); // made after saving
        if (!voiceOfTwoMade) {
            // the back end still making part two's voice: its text is stored, its voice not yet
            Object api = field(server, "api");
            synchronized (api) {
                ((Map<String, Object>) field(((Map<?, ?>) field(api, "stories")).get(id), "f")).put("phraseTwoAigcVoice", "");
            }
        }
        screen = Robolectric.buildActivity(ListenStoryActivity.class,
                new Intent(context(), ListenStoryActivity.class).putExtra("storgId", "" + id)).setup();
        activity = screen.get();
        // The title comes from the server, so the test waits for it before any tap.
        waitUntil(() -> text(R.id.tv_story_title).equals("Moon"));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private int icon(int id) {
        // getCreatedFromResId gives the resource id the drawable was loaded from, which lets the
        // like and collect icons be compared with mipmap ids.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** A tap; idling lets ButterKnife's debouncing take the next one. */
    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The voice of a part as the server now holds it, null while none is made. */
    private String voice(String part) {
        String url = detail(token, id).get("phrase" + part + "AigcVoice").getAsString();
        return url.isEmpty() ? null : url;
    }

    /** The row shows pause and the player plays that part's voice. */
    private void playing(int row, String part) {
        waitUntil(() -> player.getState() == State.STARTED && text(row).equals(activity.getString(R.string.suspend)));
        // Also checks that the player was given exactly the URL the server holds for that part, so
        // a stale or wrong source fails the test.
        assertEquals(DataSource.toDataSource(voice(part)), player.getDataSource());
    }

    @Test
    public void showsPlaysTogglesMailsAndOpensPdf() throws Exception {
        openStory("13900008001", false);
        assertEquals("Two.", text(R.id.tv_story_two_content));
        click(R.id.rl_story_two); // no voice stored: the server is asked for one
        playing(R.id.tv_story_two_play, "Two");
        click(R.id.rl_story_one); // stored voice
        playing(R.id.tv_story_one_play, "One");
        assertEquals(1, detail(token, id).get("playCnt").getAsInt());

        click(R.id.iv_like_state);
        waitUntil(() -> icon(R.id.iv_like_state) == R.mipmap.ic_love);
        click(R.id.iv_collected_state);
        waitUntil(() -> icon(R.id.iv_collected_state) == R.mipmap.iv_collected);
        JsonObject d = detail(token, id);
        assertTrue(d.get("hasPraised").getAsBoolean() && d.get("hasCollected").getAsBoolean());
        // A second tap on like undoes it both on the icon and on the server.
        click(R.id.iv_like_state);
        waitUntil(() -> icon(R.id.iv_like_state) == R.mipmap.ic_un_love);
        assertTrue(!detail(token, id).get("hasPraised").getAsBoolean());

        click(R.id.rl_mailbox);
        Dialog popup = ShadowDialog.getLatestDialog();
        ((EditText) popup.findViewById(R.id.et_content)).setText("mum@example.com");
        // The popup's confirm is tapped directly because the local click takes a view id looked up
        // in the activity, not in the dialog.
        popup.findViewById(R.id.tv_confirm).performClick();
        waitUntil(() -> !popup.isShowing());
        assertEquals(activity.getString(R.string.send_mail_success), toast());

        click(R.id.rl_open_pdf);
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda hand the started intent out, since a lambda cannot
        // assign a local variable.
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(PdfViewActivity.class.getName(), next[0].getComponent().getClassName());
        byte[] pdf = Files.readAllBytes(new File(next[0].getStringExtra("annexPath")).toPath());
        // The first five bytes of the file named by annexPath must be the PDF header, showing that
        // a real PDF was saved locally.
        assertTrue(new String(pdf, 0, 5).equals("%PDF-"));
    }

    @Test
    public void playPauseResumeSwitchAndCompletion() throws Exception {
        openStory("13900008002", true);
        click(R.id.rl_story_one);
        playing(R.id.tv_story_one_play, "One");
        click(R.id.rl_story_one); // same row: pause
        assertEquals(State.PAUSED, player.getState());
        assertEquals(activity.getString(R.string.play), text(R.id.tv_story_one_play));
        click(R.id.rl_story_one); // same row again: resume where it was
        assertEquals(State.STARTED, player.getState());
        assertEquals(activity.getString(R.string.suspend), text(R.id.tv_story_one_play));
        click(R.id.rl_story_two); // another row while playing: that one starts, the first shows play
        playing(R.id.tv_story_two_play, "Two");
        assertEquals(activity.getString(R.string.play), text(R.id.tv_story_one_play));
        // Pausing part two first makes the tap on part three the switch-while-paused case.
        click(R.id.rl_story_two);
        click(R.id.rl_story_three); // another row while paused: it starts afresh
        playing(R.id.tv_story_three_play, "Three");
        assertEquals(activity.getString(R.string.play), text(R.id.tv_story_two_play));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the part ends
        assertEquals(activity.getString(R.string.play), text(R.id.tv_story_three_play));
        click(R.id.rl_story_three); // after the end the same row plays again
        playing(R.id.tv_story_three_play, "Three");
    }

    @Test
    public void closingWhileAPartLoadsIsQuiet() throws Exception {
        openStory("13900008003", true);
        SlowLoad load = new SlowLoad();
        // The media info provider is swapped for load only after the screen is open, so only the
        // tap below goes through it.
        ShadowMediaPlayer.setMediaInfoProvider(load);
        click(R.id.rl_story_one);
        load.loading();
        // The screen is torn down while load sits between loading and finish, and finish returning
        // null is what the test requires.
        screen.pause().stop().destroy();
        assertNull(load.finish());
    }

    @Test
    public void closingBeforeAPartsVoiceIsMadeIsQuiet() throws Exception {
        // Part two is left without a voice so that the tap must ask the server, whose answer then
        // comes to a destroyed screen.
        openStory("13900008004", false);
        answersAfter(() -> {
            activity.findViewById(R.id.rl_story_two).performClick(); // the server is asked for a voice
            screen.pause().stop().destroy();
        });
    }
}
