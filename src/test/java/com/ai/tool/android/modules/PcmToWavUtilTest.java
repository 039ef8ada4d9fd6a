/*
 * Checks the WAV header that `PcmToWavUtil` writes before raw PCM: RIFF and WAVE tags, a fmt chunk
 * for 44100 Hz, stereo, 16-bit PCM, and a data chunk whose size is the PCM length. The PCM bytes
 * must follow unchanged at offset 44. The third argument of `pcmToWav` decides whether the source
 * PCM file is deleted.
 */
package com.ai.tool.android.modules;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ai.tool.android.modules.utils.PcmToWavUtil;

import org.junit.Test;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.Arrays;

/** The WAV header put before the recorder's PCM (44100 Hz, stereo, 16-bit), and the PCM kept or deleted. */
public class PcmToWavUtilTest extends AppTestBase {

    @Test
    public void headerDescribesTheRecordingAndDataFollows() throws Exception {
        File dir = Files.createTempDirectory("pcm").toFile();
        // An odd length of 1001 bytes checks that the sizes come from the real file length, not a
        // rounded frame count.
        byte[] pcm = new byte[1001];
        Arrays.fill(pcm, (byte) 7);
        File in = new File(dir, "a.pcm");
        Files.write(in.toPath(), pcm);
        PcmToWavUtil.getInstance().pcmToWav(in.getPath(), dir + "/a.wav", false);
        byte[] wav = Files.readAllBytes(new File(dir, "a.wav").toPath());
        ByteBuffer b = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN);
        // The tags sit at offset 0 ("RIFF"), offset 8 ("WAVEfmt ", including its space) and offset
        // 36 ("data").
        assertEquals("RIFF WAVEfmt  data", new String(wav, 0, 4) + " " + new String(wav, 8, 8) + " " + new String(wav, 36, 4));
        // The RIFF size counts everything after its own 8-byte header, which is 1001 + 36 = 1037.
        assertEquals(1001 + 36, b.getInt(4));
        // The byte rate is 44100 × 2 channels × 2 bytes = 176400, and the block align is 2 × 2 =
        // 4.
        assertEquals("16 1 2 44100 176400 4 16", b.getInt(16) + " " + b.getShort(20) + " " + b.getShort(22) + " "
                + b.getInt(24) + " " + b.getInt(28) + " " + b.getShort(32) + " " + b.getShort(34)); // PCM, stereo, 16-bit
        // The data chunk size equals the PCM length exactly.
        assertEquals(1001, b.getInt(40));
        assertArrayEquals(pcm, Arrays.copyOfRange(wav, 44, wav.length));
        // With `false` the source PCM file is kept.
        assertTrue(in.exists());

        // With `true` the source is removed once the WAV is written.
        PcmToWavUtil.getInstance().pcmToWav(in.getPath(), dir + "/b.wav", true);
        assertFalse(in.exists());
        // The file is a 44-byte header plus 1001 data bytes, 1045 in all.
        assertEquals(44 + 1001, new File(dir, "b.wav").length());
    }
}
