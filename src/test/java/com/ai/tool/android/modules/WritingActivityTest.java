/*
 * Drives the story-writing screen through its socket service: the test binds
 * `JWebSocketClientService` by hand, records every broadcast it sends, and feeds it socket
 * messages directly. The tests cover voice input, the first phase being saved with a picture and a
 * voice, redrawing, playback, continuing and restarting. They also cover how the "*" and "#"
 * markers build the title and the author line, the one-two-three order of phases, sending across a
 * socket that has just closed, and one phase's voice taking over from another. Each test must call
 * `open` first, and `destroyService` closes the socket after each test.
 */
package com.ai.tool.android.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.tool.android.modules.activity.OneselfSpeakActivity;
import com.ai.tool.android.modules.activity.WritingActivity;
import com.ai.tool.android.modules.constant.OtherFinals;
import com.ai.tool.android.modules.service.JWebSocketClientService;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Write a story; and the rules of the streamed markers and of the phase order. */
@Config(shadows = AppTestBase.Microphone.class)
public class WritingActivityTest extends AppTestBase {
    /**
     * The author line expected before phase one's text: a newline, the label with the role's name
     * "Tom", a newline, then two ideographic spaces (U+3000) as indent.
     */
    private static final String AUTHOR = "\n作者：Tom\n\u3000\u3000";
    private ActivityController<WritingActivity> screen;
    private WritingActivity activity;
    private ServiceController<JWebSocketClientService> serviceController;
    private JWebSocketClientService service;
    private ShadowMediaPlayer player;
    private String token;
    /**
     * Each broadcast is stored as its action followed by its "message" extra, so a broadcast
     * without a message ends in "null".
     */
    private final List<String> heard = new ArrayList<>();

    @Before
    public void device() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(1000, 0));
        // Keeps the newest player, so playback checks look at the one the screen made last.
        ShadowMediaPlayer.setCreateListener((mp, shadow) -> player = shadow);
        microphone();
    }

    /** Opens the screen as HomeFragment does, for a role "Tom" (boy, 6), once its socket is open. */
    private void open(String phone) throws Exception {
        token = loginUser(phone);
        // A role must exist before the screen starts, because its id goes into the "babyId" extra.
        call("POST", "/app/fairytale/add/babies", token, "{\"nickname\":\"Tom\",\"age\":\"6\",\"gender\":\"1\"}");
        long baby = call("POST", "/app/fairytale/list/babies", token, null).getAsJsonArray("data")
                .get(0).getAsJsonObject().get("id").getAsLong();
        IntentFilter filter = new IntentFilter(OtherFinals.WEB_SOCKET_SUCCESS_ACTION);
        filter.addAction(OtherFinals.HAVE_MESSAGE_ACTION);
        context().registerReceiver(new BroadcastReceiver() { // hears what the service tells the screen
            @Override
            public void onReceive(Context c, Intent i) {
                // For example, the success broadcast with no message is stored as the success
                // action followed by "null".
                heard.add(i.getAction() + i.getStringExtra("message"));
            }
        }, filter, Context.RECEIVER_NOT_EXPORTED);
        Intent bind = new Intent(context(), JWebSocketClientService.class);
        serviceController = Robolectric.buildService(JWebSocketClientService.class, bind);
        // Robolectric does not bind services by itself, so the binder from the built service is
        // registered to answer the screen's bind request.
        shadowOf((Application) context()).setComponentNameAndServiceForBindService(new ComponentName(context(), JWebSocketClientService.class), serviceController.get().onBind(bind));
        screen = Robolectric.buildActivity(WritingActivity.class, new Intent(context(), WritingActivity.class)
                .putExtra("gender", "boy").putExtra("age", 6).putExtra("babyId", baby)
                .putExtra("nickname", "Tom").putExtra("lang", "cn")).create().start(); // asks to bind
        service = serviceController.create().get(); // as BIND_AUTO_CREATE does, before the connection is handed over
        // The remaining lifecycle steps run only after the service exists, so the binding can
        // complete.
        activity = screen.postCreate(null).resume().visible().get();
        // The string concatenation turns null into "null", which matches how `onReceive` stored
        // the broadcast.
        waitUntil(() -> heard.contains(OtherFinals.WEB_SOCKET_SUCCESS_ACTION + null));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Does the host's part when the test ends: destroys the service, which closes its socket, and
     * waits for the close and its broadcast to finish on the socket's thread, so that the next test
     * hears only its own socket.
     */
    @After
    public void destroyService() throws InterruptedException {
        // The service is null when a test failed before `open` finished, and then there is nothing
        // to close.
        if (service != null) {
            serviceController.destroy();
            service.client.closeBlocking();
        }
    }

    /**
     * Scrolls to the row, lets layout run for 100 ms, and returns the child view. It gives null if
     * the row has not been laid out.
     */
    private View row(int position, int id) {
        RecyclerView rv = activity.findViewById(R.id.rv_writing);
        rv.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View row = rv.getLayoutManager().findViewByPosition(position);
        return row == null ? null : row.findViewById(id);
    }

    private boolean shown(int position, int id) {
        View v = row(position, id);
        return v != null && v.getVisibility() == View.VISIBLE;
    }

    private String text(View v) {
        return ((TextView) v).getText().toString();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The first row of the user's own stories is taken as the story just written.
     */
    private long storyId() throws Exception {
        return call("POST", "/app/fairytale/of/mine", token, null).getAsJsonArray("rows").get(0).getAsJsonObject().get("id").getAsLong();
    }

    /** Feeds the screen one phase as the socket would, then the phase's end. */
    private void stream(String phrase, String... texts) {
        // Loops one time more than there are texts. For example, `stream("one", "a", "b")` sends
        // "a" and "b" with end false, then "" with end true.
        for (int i = 0; i <= texts.length; i++) {
            // `JsonPrimitive` quotes and escapes each piece, so text holding quotes or newlines
            // still makes valid JSON.
            service.client.onMessage(String.format("{\"method\":\"receiveGeneratedStory\",\"data\":{\"phrase\":\"%s\",\"text\":%s,\"end\":%b}}",
                    phrase, new JsonPrimitive(i < texts.length ? texts[i] : ""), i == texts.length));
        }
    }

    @Test
    public void voiceInputThenAPhaseStreamedSavedWithPictureAndVoiceRedrawPlayContinueRestart() throws Exception {
        open("13900006001");
        // Marks the time, so `recording(since)` finds only the take made by this voice input.
        long since = System.currentTimeMillis();
        click(R.id.ib_record); // voice input: record, then stop and upload for speech-to-text
        waitUntil(() -> recording(since) != null);
        click(R.id.ib_record);
        TextView content = activity.findViewById(R.id.et_writing_content);
        // The recognised text is written into the input field once the server answers.
        waitUntil(() -> text(content).startsWith("（一段"));

        content.setText("小猫飞到了月亮上");
        click(R.id.tv_determine);
        // A visible photo shows the pushed picture found the saved phase, and a visible continue
        // button shows the phase has ended.
        waitUntil(() -> shown(0, R.id.iv_story_photo) && shown(0, R.id.rl_jixu)); // saved, picture arrived
        JsonObject d = detail(token, storyId());
        // The title is the typed text with "的故事" added, while the user's text is stored unchanged.
        assertEquals("小猫飞到了月亮上的故事", d.get("title").getAsString());
        assertEquals("小猫飞到了月亮上", d.get("phraseOneText").getAsString());
        assertEquals("小猫飞到了月亮上的故事", text(row(0, R.id.tv_story_title)));
        // The shown text is the author line followed by the generated text the server stored.
        assertEquals(AUTHOR + d.get("phraseOneAigcText").getAsString(), text(row(0, R.id.tv_story_text)));

        row(0, R.id.rl_play).performClick(); // the phase's voice as pushed
        waitUntil(() -> player.getState() == State.STARTED && text(row(0, R.id.tv_play)).equals(activity.getString(R.string.suspend)));
        // Playback uses the phase's voice URL as stored on the server.
        assertEquals(DataSource.toDataSource(d.get("phraseOneAigcVoice").getAsString()), player.getDataSource());

        String picture = d.get("phraseOneImage").getAsString();
        row(0, R.id.rl_illustration).performClick(); // redraw: a new picture is made and pushed
        // A picture push that does not contain the old URL shows a new picture was made.
        waitUntil(() -> heard.stream().anyMatch(m -> m.contains("receivePictureOfFairytale") && !m.contains(picture)));
        assertTrue(!picture.equals(detail(token, d.get("id").getAsLong()).get("phraseOneImage").getAsString()));

        row(0, R.id.rl_jixu).performClick(); // continue to phase two
        // After continuing, the hint changes to the one for phase two.
        assertEquals(activity.getString(R.string.writing_tishi_two), text(activity.findViewById(R.id.tv_writing_tishi)));
        assertEquals(View.GONE, row(0, R.id.rl_chongxie).getVisibility());

        click(R.id.tv_restart);
        // Restart empties the list and puts back the first phase's hint.
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rv_writing)).getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.writing_tishi_one), text(activity.findViewById(R.id.tv_writing_tishi)));
    }

    @Test
    public void markersMakeTitleAndAuthorLineAndPhasesGoOneTwoThree() throws Exception {
        open("13900006002");
        // "*" opens a title and "#" ends it. The newline and space are dropped from the title, so
        // "月亮", "\n" and "上的 猫" join into "月亮上的猫".
        stream("one", "*\n", "月亮", "\n", "上的 猫", "#", "第一段。"); // the title marker opens the phase
        waitUntil(() -> shown(0, R.id.iv_story_photo)); // saved: the pushed picture finds the phase
        assertEquals("月亮上的猫", text(row(0, R.id.tv_story_title)));
        assertEquals(AUTHOR + "第一段。", text(row(0, R.id.tv_story_text)));
        long id = storyId();
        JsonObject d = detail(token, id);
        // Both the title and phase one's generated text are saved to the story.
        assertEquals("月亮上的猫 第一段。", d.get("title").getAsString() + " " + d.get("phraseOneAigcText").getAsString());

        row(0, R.id.rl_jixu).performClick();
        // In phases two and three, the text before "#" is dropped, including any "*", and no title
        // is shown.
        stream("two", "", "*", "不是标题", "#", "第二段。"); // only phase one has a title and an author line
        waitUntil(() -> shown(1, R.id.iv_story_photo));
        assertEquals(View.GONE, row(1, R.id.tv_story_title).getVisibility());
        // Later phases get only the two-ideographic-space indent, with no author line.
        assertEquals("\u3000\u3000第二段。", text(row(1, R.id.tv_story_text)));

        row(1, R.id.rl_jixu).performClick();
        stream("three", "", "#", "第三段。");
        waitUntil(() -> shown(2, R.id.iv_story_photo));
        // After phase three there is no continue button, and the bottom bar gives way to the
        // finish bar.
        assertEquals(View.GONE, row(2, R.id.rl_jixu).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_writing_determine).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_writing_bottom).getVisibility());
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.rv_writing)).getAdapter().getItemCount());
        assertEquals("\u3000\u3000第三段。", detail(token, id).get("phraseThreeAigcText").getAsString());

        // Finishing shows the re-edit choices and hides rewrite on the last row.
        click(R.id.tv_create_work); // finish: the third part is done, the last choices show
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_writing_reedit).getVisibility());
        assertEquals(View.GONE, row(2, R.id.rl_chongxie).getVisibility());
        click(R.id.ll_writing_speak_yourself);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OneselfSpeakActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("" + id, next.getStringExtra("storgId"));
        // Choosing to read it yourself opens `OneselfSpeakActivity` for this story and closes the
        // writing screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSocketJustClosedStillSendsAndAMessageLackingAFieldIsPassedOver() throws Exception {
        open("13900006003");
        // A message whose data lacks every field must be passed over without changing the screen.
        service.client.onMessage("{\"method\":\"receiveGeneratedStory\",\"data\":{}}");
        shadowOf(Looper.getMainLooper()).idle();

        ((TextView) activity.findViewById(R.id.et_writing_content)).setText("小猫飞到了月亮上");
        service.client.closeBlocking(); // the screen hears of the close only after the tap
        activity.findViewById(R.id.tv_determine).performClick();
        // The existing comment holds. The text sent before the close is still sent once the socket
        // reconnects, then it is streamed and saved.
        waitUntil(() -> shown(0, R.id.ll_story_status)); // sent on reconnecting, streamed and saved
        View rewrite = row(0, R.id.rl_chongxie);
        // The socket is closed again so that rewrite also has to send across a closed socket.
        service.client.closeBlocking();
        rewrite.performClick();
        // The rewritten phase must come back with non-empty text and the same title.
        waitUntil(() -> shown(0, R.id.ll_story_status) && !text(row(0, R.id.tv_story_text)).isEmpty());
        assertEquals("小猫飞到了月亮上的故事", text(row(0, R.id.tv_story_title)));
    }

    @Test
    public void anotherPhasesVoiceTakesOverAndLeavingWhileOneLoadsIsQuiet() throws Exception {
        open("13900006004");
        stream("one", "*", "猫", "#", "第一段。");
        waitUntil(() -> shown(0, R.id.iv_story_photo));
        row(0, R.id.rl_jixu).performClick();
        stream("two", "#", "第二段。");
        // Waits for both phases' voices to be pushed, so both play buttons have a source.
        waitUntil(() -> heard.stream().filter(m -> m.contains("receiveVoiceOfFairytale")).count() == 2);
        row(0, R.id.rl_play).performClick();
        waitUntil(() -> player.getState() == State.STARTED);
        row(1, R.id.rl_play).performClick();
        waitUntil(() -> text(row(1, R.id.tv_play)).equals(activity.getString(R.string.suspend)));
        // Starting phase two's voice puts phase one's button back to "play".
        assertEquals(activity.getString(R.string.play), text(row(0, R.id.tv_play)));

        // The media info provider is replaced with `SlowLoad`, so phase one's voice load can be
        // held open while the screen is torn down.
        SlowLoad load = new SlowLoad();
        ShadowMediaPlayer.setMediaInfoProvider(load);
        row(0, R.id.rl_play).performClick();
        load.loading();
        // The screen is destroyed while the load is still held.
        screen.pause().stop().destroy();
        // Finishing the held load after the screen is gone is expected to return null.
        assertNull(load.finish());
    }
}
