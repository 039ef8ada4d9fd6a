/*
 * Wraps raw PCM audio in a WAV file: pcmToWav writes a 44-byte header computed from the PCM file's
 * length, copies the samples after it, and can then delete the source. The header helpers write
 * each field little-endian at a fixed offset. The format constants must match how the PCM was
 * recorded, because nothing in the raw data records its format.
 */
package com.ai.tool.android.modules.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * PCM 转 WAV：44 字节的 WAV 头，格式与 AudioRecordUtil 录音一致（44100 Hz，双声道，16 位），后接 PCM 数据。
 */
public class PcmToWavUtil {
    private static final int SAMPLE_RATE = 44100;
    private static final int CHANNELS = 2;
    private static final int BITS = 16;
    private static PcmToWavUtil mInstance;

    private PcmToWavUtil() {
    }

    public static synchronized PcmToWavUtil getInstance() {
        if (mInstance == null) {
            mInstance = new PcmToWavUtil();
        }
        return mInstance;
    }

    /**
     * @param deletePcm 转换后是否删除 pcm 文件
     */
    public void pcmToWav(String pcmPath, String wavPath, boolean deletePcm) {
        File pcm = new File(pcmPath);
        try (InputStream in = new FileInputStream(pcm); OutputStream out = new FileOutputStream(wavPath)) {
            // The header is built from the file length before copying, so its size fields assume
            // the PCM file does not change during the copy.
            out.write(wavHeader(pcm.length()));
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // On failure the method returns before the delete, so the PCM file is kept.
            return;
        }
        if (deletePcm) {
            pcm.delete();
        }
    }

    private byte[] wavHeader(long dataLen) {
        // 44100 x 2 x 16 / 8 = 176400 bytes per second; the block align below is 2 x 16 / 8 = 4
        // bytes per stereo frame.
        long byteRate = (long) SAMPLE_RATE * CHANNELS * BITS / 8;
        byte[] h = new byte[44];
        putText(h, 0, "RIFF");
        // The RIFF size counts everything after its own 8 bytes: the 36 remaining header bytes
        // plus the data.
        putInt(h, 4, dataLen + 36);
        putText(h, 8, "WAVE");
        putText(h, 12, "fmt ");
        putInt(h, 16, 16);                       // fmt 块长度
        putShort(h, 20, 1);                      // PCM
        putShort(h, 22, CHANNELS);
        putInt(h, 24, SAMPLE_RATE);
        putInt(h, 28, byteRate);
        putShort(h, 32, CHANNELS * BITS / 8);    // block align
        putShort(h, 34, BITS);
        putText(h, 36, "data");
        putInt(h, 40, dataLen);
        return h;
    }

    private static void putText(byte[] h, int at, String text) {
        for (int i = 0; i < 4; i++) {
            h[at + i] = (byte) text.charAt(i);
        }
    }

    /**
     * Writes the least significant byte first; 176400 (0x2B110) becomes 10 B1 02 00.
     */
    private static void putInt(byte[] h, int at, long value) {
        for (int i = 0; i < 4; i++) {
            h[at + i] = (byte) (value >> (8 * i));
        }
    }

    private static void putShort(byte[] h, int at, int value) {
        h[at] = (byte) value;
        h[at + 1] = (byte) (value >> 8);
    }
}
