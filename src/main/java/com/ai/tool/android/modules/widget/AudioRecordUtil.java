/*
 * Records microphone audio to a file as raw 16-bit stereo PCM at 44100 Hz, with no file header.
 * That works out to 176400 bytes per second of recording. startRecord starts the shared recorder
 * and hands it to a background thread, which loops in writeDataToFile until the volatile isRecord
 * flag is cleared. stopRecord stops the recorder and clears the flag. releaseRecord also frees the
 * recorder, so the next startRecord builds a new one. One instance, got through getInstance, holds
 * all of this state.
 */
package com.ai.tool.android.modules.widget;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.ai.tool.android.modules.constant.EnvironmentConstant;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class AudioRecordUtil {


    //声卡采样信号来源
    private static final int AUDIO_INPUT = MediaRecorder.AudioSource.MIC;
    //音频采样率
    private static final int AUDIO_SAMPLE_RATE = 44100;
    //双声道
    private static final int CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_STEREO;
    //量化的精度
    private static final int AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT;

    //录音对象
    private AudioRecord audioRecord;
    //录音最小缓冲区间
    private int recordMinBufferSize;
    //录音状态
    private volatile boolean isRecord = true;
    //单例对象
    private static AudioRecordUtil mInstance;

    //私有化录音构造
    private AudioRecordUtil() {

    }


    /**
     * synchronized, so concurrent first calls still create just one instance.
     */
    public static synchronized AudioRecordUtil getInstance() {
        if (mInstance == null) {
            mInstance = new AudioRecordUtil();
        }

        return mInstance;
    }

    /**
     * 开始录音
     *
     * @param audioPath
     */
    public void startRecord(final String audioPath) {
        //计算最小缓冲区间大小
        recordMinBufferSize = AudioRecord.getMinBufferSize(AUDIO_SAMPLE_RATE, CHANNEL_CONFIG, AUDIO_FORMAT);
        // A recorder left over from an earlier start is reused unless releaseRecord has cleared
        // it. Both the read buffer and the recorder use the minimum buffer size computed above.
        if (audioRecord == null)
            audioRecord = new AudioRecord(AUDIO_INPUT, AUDIO_SAMPLE_RATE, CHANNEL_CONFIG, AUDIO_FORMAT, recordMinBufferSize);

        if (audioRecord == null)
            return;

        // This creates the shared base audio directory, not the parent directory of audioPath.
        File file = new File(EnvironmentConstant.baseAudio);
        if (!file.exists() && !file.isDirectory())
            file.mkdirs();

        // The flag must be true before the writer thread starts, or its loop would exit at once.
        isRecord = true;
        audioRecord.startRecording();

        // The writer keeps this recorder, so releaseRecord clearing the field does not reach it.
        final AudioRecord record = audioRecord;
        //开启一个新子线程
        new Thread(new Runnable() {
            @Override
            public void run() {
                //开始录音
                writeDataToFile(audioPath, record);
            }
        }).start();

    }

    /**
     * 写入数据到文件
     *
     * @param audioPath
     * @param record    the recorder that startRecord started
     */
    private void writeDataToFile(String audioPath, AudioRecord record) {
        //用于读取的 buffer 区间大小
        byte[] audiodata = new byte[recordMinBufferSize];
        //写入音频数据的文件对象
        FileOutputStream fos = null;
        // An existing file at audioPath is replaced. If opening the stream fails, fos stays null
        // and the loop below still reads but throws the audio away.
        try {
            File file = new File(audioPath);
            //存在，删除
            if (file.exists())
                file.delete();


            //实例化文件流对象
            fos = new FileOutputStream(file);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The loop ends only when stopRecord or releaseRecord sets isRecord to false. The volatile
        // field lets this thread see that change. The stream is closed after the loop.
        while (isRecord) {
            //read方法返回一个 int 变量读取的字节数，在while里面循环可以将读取的数据保存到audiodata里面
            int read = record.read(audiodata, 0, recordMinBufferSize);

            // Only the bytes read are written; a negative count is an error code.
            if (read > 0 && fos != null) {
                try {
                    fos.write(audiodata, 0, read);

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        if (fos != null) {
            try {
                fos.close();//关闭写入流

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 删除音频文件
     */
    public void deleteRecordFile(String audioPath) {

        File file = new File(audioPath);
        //存在，则删除
        if (file.exists())
            file.delete();
    }

    /**
     * 停止录音
     */
    public void stopRecord() {
        if (audioRecord != null) {

            // stop() runs only while the flag is still set, so a second stopRecord call does not
            // stop the recorder again.
            if (isRecord)
                audioRecord.stop();

            isRecord = false;
        }
    }

    /**
     * 释放资源
     */
    public void releaseRecord() {
        // Clearing the flag also ends the writer loop. Nulling the field makes the next
        // startRecord build a fresh recorder.
        isRecord = false; //结束写入循环
        if (audioRecord != null) {
            audioRecord.release(); //释放资源
            audioRecord = null;
        }
    }

}
