/*
 * Drives the speak-it-yourself screen for a three-part story: each part is shown, recorded, played
 * back and uploaded, and then the listen screen opens. The shared player shadow is caught in a
 * create listener, and the `record` helper makes one take on the main button. The first test walks
 * all three parts and checks that the uploaded bytes equal the local WAV. The second test checks
 * two things: a refused upload keeps the take playable, and a screen torn down mid-upload still
 * lets the upload land.
 */
package com.ai.tool.android.modules;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ai.tool.android.modules.activity.ListenStoryActivity;
import com.ai.tool.android.modules.activity.OneselfSpeakActivity;
import com.ai.tool.android.modules.utils.SPUtil;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

/** Tell it yourself: each part shown, recorded, played back and uploaded, then the listen screen. */
@Config(shadows = AppTestBase.Microphone.class)
public class OneselfSpeakActivityTest extends AppTestBase {
    /**
     * Set by the create listener each time the screen builds a `MediaPlayer`, so it always points
     * at the newest player.
     */
    private ShadowMediaPlayer player;
    private OneselfSpeakActivity activity;

    @Before
    public void device() {
        // Each data source reports a duration of 1000 ms, so prepare succeeds without a real file
        // decoder.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(1000, 0));
        // Runs for every new player, so later assertions check the player the screen actually
        // uses.
        ShadowMediaPlayer.setCreateListener((mp, shadow) -> {
            player = shadow;
            // EMULATE makes a call made in the wrong state go to the error path instead of
            // throwing in the test.
            shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE); // as the device's player
        });
        microphone();
    }

    /**
     * Idles the main looper after the click, so work the click posts has run before the next
     * assertion.
     */
    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** One take on the main button: start, some sound, stop; returns the WAV made of it. */
    private File record() {
        // Marks the time before recording, so `recording(since)` finds only the PCM file of this
        // take.
        long since = System.currentTimeMillis();
        click(R.id.ib_voice_state);
        waitUntil(() -> recording(since) != null);
        File pcm = recording(since);
        click(R.id.ib_voice_state);
        // The WAV path comes from the PCM path with ".pcm" swapped for ".wav", for example
        // `take.pcm` gives `take.wav`. The second press stops recording and the WAV is expected
        // there.
        return new File(pcm.getPath().replace(".pcm", ".wav"));
    }

    @Test
    public void recordsPlaysBackAndUploadsEachPartThenOpensListening() throws Exception {
        String token = loginUser("13900007001");
        long id = newStory(token, "Moon", "One.", "Two.", "Three.");
        // The story id goes into the "storgId" extra as a string, so `"" + id` turns the long into
        // text.
        activity = Robolectric.buildActivity(OneselfSpeakActivity.class,
                new Intent(context(), OneselfSpeakActivity.class).putExtra("storgId", "" + id)).setup().get();
        // The title arrives asynchronously, so the test waits for it before reading the first
        // part.
        waitUntil(() -> text(R.id.tv_story_title).equals("Moon"));
        assertEquals("One.", text(R.id.tv_story_part_content));

        File wav = record();
        click(R.id.ib_voice_state); // play the take back
        waitUntil(() -> player.getState() == State.STARTED);
        // Playback must use the WAV made from the take, not the raw PCM.
        assertEquals(DataSource.toDataSource(wav.getPath()), player.getDataSource());
        click(R.id.ib_voice_state); // pause
        assertEquals(State.PAUSED, player.getState());
        click(R.id.rl_voice_continue); // upload it as part one's voice
        waitUntil(() -> text(R.id.tv_story_part_content).equals("Two."));
        // The stored voice URL for part one is fetched and compared byte for byte with the local
        // WAV, which shows the upload sent the file unchanged.
        try (InputStream in = new URL(detail(token, id).get("phraseOneVoice").getAsString()).openStream()) {
            assertArrayEquals(Files.readAllBytes(wav.toPath()), in.readAllBytes());
        }

        record();
        click(R.id.rl_voice_continue);
        waitUntil(() -> text(R.id.tv_story_part_content).equals("Three."));
        record();
        click(R.id.rl_voice_continue);
        // Starting the next screen happens after the third upload answers, so the test waits for
        // it.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ListenStoryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("" + id, next.getStringExtra("storgId"));
        JsonObject d = detail(token, id);
        // The disjunction is false only when both voice fields are non-empty, so parts two and
        // three were both stored.
        assertFalse(d.get("phraseTwoVoice").getAsString().isEmpty() || d.get("phraseThreeVoice").getAsString().isEmpty());
    }

    @Test
    public void aRefusedUploadLeavesTheTakeToPlayAndLeavingDuringAnUploadIsQuiet() throws Exception {
        String token = loginUser("13900007002");
        long id = newStory(token, "Moon", "One.", "Two.", "Three.");
        // The controller is kept so the screen can be paused, stopped and destroyed later in the
        // test.
        ActivityController<OneselfSpeakActivity> screen = Robolectric.buildActivity(OneselfSpeakActivity.class,
                new Intent(context(), OneselfSpeakActivity.class).putExtra("storgId", "" + id)).setup();
        activity = screen.get();
        waitUntil(() -> text(R.id.tv_story_title).equals("Moon"));
        record();
        click(R.id.ib_voice_state); // play
        waitUntil(() -> player.getState() == State.STARTED);
        click(R.id.ib_voice_state); // pause
        // Swapping in a token the server rejects makes the upload fail with a login prompt.
        SPUtil.setStringPreference(context(), "token", "expired");
        click(R.id.rl_voice_continue); // the upload is refused
        waitUntil(() -> "Please log in".equals(toast()));
        // The real token is restored, so the later upload inside `answersAfter` is accepted.
        SPUtil.setStringPreference(context(), "token", token);
        click(R.id.ib_voice_state); // the take plays again
        waitUntil(() -> player.getState() == State.STARTED);

        // The upload is started and the screen is torn down in the same block. Part one's voice is
        // still stored afterwards, and leaving the screen during the upload raises nothing.
        answersAfter(() -> {
            activity.findViewById(R.id.rl_voice_continue).performClick();
            screen.pause().stop().destroy();
        });
        assertFalse(detail(token, id).get("phraseOneVoice").getAsString().isEmpty());
    }
}
