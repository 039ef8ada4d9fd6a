/*
 * Lets the user record their own voice for a story, one part at a time, in three parts. initData
 * reads the story id from the intent and loads the story details, and updateView then shows the
 * text and image of currentPart. Each tap of the main button goes through checkPermissions, which
 * moves voiceState through record, stop-and-convert to WAV, play, pause and resume. Continue
 * uploads the WAV for currentPart, and on success moves to the next part; after the third part it
 * opens ListenStoryActivity. The timer, player, wave view and recorder share this activity's
 * lifetime and are released in onDestroy.
 */
package com.ai.tool.android.modules.activity;

import android.content.Intent;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.tool.android.modules.R;
import com.ai.tool.android.modules.constant.ServiceConstant;
import com.ai.tool.android.modules.bean.StoryDetailBean;
import com.ai.tool.android.modules.constant.EnvironmentConstant;
import com.ai.tool.android.modules.utils.DateUtil;
import com.ai.tool.android.modules.utils.FileUtils;
import com.ai.tool.android.modules.utils.ICallback;
import com.ai.tool.android.modules.utils.LogUtils;
import com.ai.tool.android.modules.utils.OkHttpUtil;
import com.ai.tool.android.modules.utils.PcmToWavUtil;
import com.ai.tool.android.modules.utils.ToastUtil;
import com.ai.tool.android.modules.widget.AudioRecordUtil;
import com.ai.tool.android.modules.widget.SweetAlertDialog;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import me.xfans.lib.voicewaveview.LineType;
import me.xfans.lib.voicewaveview.VoiceWaveView;
import me.xfans.lib.voicewaveview.WaveMode;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我来说故事
 */
public class OneselfSpeakActivity extends BaseActivity implements MediaPlayer.OnCompletionListener {

    //波形
    @BindView(R.id.voiceWaveView)
    VoiceWaveView voiceWaveView;
    //录音时长显示
    @BindView(R.id.tv_voice_time)
    TextView tv_voice_time;
    //录制完成 控制按钮
    @BindView(R.id.ll_voice_state)
    LinearLayout ll_voice_state;
    /**
     * The main button: its background swaps between the record, stop and play icons as voiceState
     * changes.
     */
    @BindView(R.id.ib_voice_state)
    ImageButton ib_voice_state;

    /**
     * Shows the image of the current part, or is hidden when that part has none.
     */
    @BindView(R.id.iv_story_part_img)
    ImageView iv_story_part_img;
    /**
     * Shows the text of the current part, or is hidden when that text is empty.
     */
    @BindView(R.id.tv_story_part_content)
    TextView tv_story_part_content;
    @BindView(R.id.tv_story_title)
    TextView tv_story_title;
    @BindView(R.id.tv_story_author)
    TextView tv_story_author;

    //声音计时器
    private Timer mTimer;
    /**
     * Null whenever no count is running. Every stop path cancels it and sets it to null, because
     * java.util.Timer throws IllegalStateException when a cancelled task is scheduled again; the
     * next recording then builds a new task.
     */
    private TimerTask timerTask = null;
    /**
     * Seconds elapsed in the current take. It is reset to 0 at each start and incremented on the
     * UI thread once per tick, then shown through DateUtil.ms2MS(currentNumber * 1000); for
     * example, 75 ticks pass 75000 ms.
     */
    private long currentNumber = 0;

    /**
     * Null until the detail request succeeds; updateView reads the part texts and images from it.
     */
    private StoryDetailBean mStoryDetail;

    //播放器
    private MediaPlayer mMediaPlayer;

    //pcm 文件路径
    private String audioPathPCM;
    //wav 文件路径
    private String audioPathWAV;
    /**
     * Replaced by each request or playback load, so dismiss and cancel act on the most recent
     * dialog.
     */
    private SweetAlertDialog loadingDialog;
    /**
     * Fills the {id} placeholder in both service URLs and is passed on to ListenStoryActivity
     * under the same extra key.
     */
    private String storyId;

    /**
     * Also fills the {phrase} placeholder of the upload URL, so each part's recording is stored
     * under its own part name.
     */
    private String currentPart = "one";//one two three 当前音频为第几段

    /**
     * Playback state machine driven by the main button. 1 to 2 starts recording, 2 to 3 stops it
     * and writes the WAV, 3 to 4 plays it from the start, 4 to 5 pauses, and 5 to 4 resumes.
     * Playback ending or stopped by continue, re-recording or a successful upload moves it back to
     * 3 or 1.
     */
    private String voiceState = "1";//1:待录音 2:录音中 3:录音完成 4:播放录音 5:暂停播放录音

    @Override
    protected int getLayoutId() {
        return R.layout.activity_oneself_speak;
    }

    @Override
    protected void initData() {
        // The extra key "storgId" must match the key the caller sets; the same key is used when
        // forwarding to ListenStoryActivity.
        storyId = getIntent().getStringExtra("storgId");
        // One Timer serves every recording of this screen; once onDestroy cancels it, it can no
        // longer schedule tasks.
        mTimer = new Timer();
        //创建播放器
        mMediaPlayer = new MediaPlayer();
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)//音乐
                .build();
        mMediaPlayer.setAudioAttributes(audioAttributes);
        // When playback reaches the end, onCompletion returns the screen to state 3.
        mMediaPlayer.setOnCompletionListener(this);
        initVoiceView();

        //获取故事详情
        getStoryDetail(storyId);
    }

    /**
     * Builds the wave with five addBody calls in a symmetric 2, 18, 30, 18, 2 pattern, each
     * followed by the same spacing, width, mode and colour settings, and starts it. The states
     * later hide, stop and restart it.
     */
    private void initVoiceView() {
        voiceWaveView.addBody(2);
        voiceWaveView.setLineSpace(15f);//线之间的间距
        voiceWaveView.setLineWidth(10f);//单线体宽度
        voiceWaveView.setWaveMode(WaveMode.LEFT_RIGHT);//发散模式
        voiceWaveView.setLineType(LineType.LINE_GRAPH);//折线图
        voiceWaveView.setLineColor(getColor(R.color.cFF6767));
        voiceWaveView.addBody(18);
        voiceWaveView.setLineSpace(15f);//线之间的间距
        voiceWaveView.setLineWidth(10f);//单线体宽度
        voiceWaveView.setWaveMode(WaveMode.LEFT_RIGHT);//发散模式
        voiceWaveView.setLineType(LineType.LINE_GRAPH);//折线图
        voiceWaveView.setLineColor(getColor(R.color.cFF6767));
        voiceWaveView.addBody(30);
        voiceWaveView.setLineSpace(15f);//线之间的间距
        voiceWaveView.setLineWidth(10f);//单线体宽度
        voiceWaveView.setWaveMode(WaveMode.LEFT_RIGHT);//发散模式
        voiceWaveView.setLineType(LineType.BAR_CHART);//柱状图
        voiceWaveView.setLineColor(getColor(R.color.cFF6767));
        voiceWaveView.addBody(18);
        voiceWaveView.setLineSpace(15f);//线之间的间距
        voiceWaveView.setLineWidth(10f);//单线体宽度
        voiceWaveView.setWaveMode(WaveMode.LEFT_RIGHT);//发散模式
        voiceWaveView.setLineType(LineType.BAR_CHART);//柱状图
        voiceWaveView.setLineColor(getColor(R.color.cFF6767));
        voiceWaveView.addBody(2);
        voiceWaveView.setLineSpace(15f);//线之间的间距
        voiceWaveView.setLineWidth(10f);//单线体宽度
        voiceWaveView.setWaveMode(WaveMode.LEFT_RIGHT);//发散模式
        voiceWaveView.setLineType(LineType.BAR_CHART);//柱状图
        voiceWaveView.setLineColor(getColor(R.color.cFF6767));
        voiceWaveView.start();
    }

    //获取故事详情
    private void getStoryDetail(String storyId) {
        // Shows a loading dialog, then posts the id both in the URL placeholder and as a form
        // field.
        loadingDialog = new SweetAlertDialog(this);
        loadingDialog.setTitleText(getResources().getString(R.string.loading));
        loadingDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("id", storyId);
        OkHttpUtil.getInstance().doPostForm(this, ServiceConstant.storyDetail.replace("{id}", storyId), map, true, new ICallback() {
            @Override
            public void onSuccess(String result) {
                // The callback hops to the UI thread before it touches the dialog and the views.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.dismiss();
                        loadingDialog.cancel();
                        try {
                            LogUtils.i("故事详情：" + result);
                            JSONObject jsonObject = new JSONObject(result);
                            // Only code 200 counts as success; any other code shows the server's
                            // msg. A malformed body is only printed, and the dialog has already
                            // been dismissed.
                            if (jsonObject.getInt("code") == 200) {
                                JSONObject dataJson = jsonObject.getJSONObject("data");
                                Gson gson = new Gson();
                                Type type = new TypeToken<StoryDetailBean>() {
                                }.getType();
                                mStoryDetail = gson.fromJson(dataJson.toString(), type);
                                // A fresh load always starts at the first part.
                                currentPart = "one";
                                tv_story_title.setText(mStoryDetail.getTitle());
                                // The author line is the localized author label followed by the
                                // returned babyname.
                                tv_story_author.setText(getString(R.string.author) + mStoryDetail.getBabyname());
                                updateView(currentPart);
                            } else {
                                ToastUtil.ShortToast(OneselfSpeakActivity.this, jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onFailed(String error) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.dismiss();
                        loadingDialog.cancel();
                        ToastUtil.ShortToast(OneselfSpeakActivity.this, getString(R.string.network_erro));
                    }
                });
            }
        });
    }

    //Butterknife 方式实现控件点击事件 调用这里
    @OnClick({R.id.rl_back, R.id.ib_voice_state, R.id.rl_voice_record, R.id.rl_voice_continue})
    void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back://返回
                finish();
                break;
            case R.id.ib_voice_state://录音
                // Every tap of the main button passes the permission check first; only when it is
                // granted does the tap advance voiceState.
                checkPermissions();
                break;
            // Re-record: stops playback and the counter, clears the wave, deletes both files of
            // the take and returns the UI to state 1, so the next tap starts a new recording.
            case R.id.rl_voice_record://重录
                //停止播放
                if (mMediaPlayer != null)
                    mMediaPlayer.stop();
                if (timerTask != null) {
                    timerTask.cancel();
                    timerTask = null;
                }
                //清理波形
                voiceWaveView.stop();
                //删除音频文件
                FileUtils.delFile(audioPathPCM);
                FileUtils.delFile(audioPathWAV);

                voiceWaveView.setVisibility(View.GONE);
                tv_voice_time.setVisibility(View.GONE);
                ll_voice_state.setVisibility(View.GONE);
                ib_voice_state.setBackgroundResource(R.mipmap.ic_voice_luzhizhong);
                voiceState = "1";
                break;
            case R.id.rl_voice_continue://继续
                //停止播放
                if (mMediaPlayer != null)
                    mMediaPlayer.stop();
                if (timerTask != null) {
                    timerTask.cancel();
                    timerTask = null;
                }
                // A stopped player has to load the take again, so playback returns to state 3,
                // as at its end; the take stays for another try if the upload fails.
                if (voiceState.equals("4") || voiceState.equals("5"))
                    onCompletion(mMediaPlayer);
                // Uploads audioPathWAV, the WAV of the last finished take, for currentPart.
                updateVoice();
                break;
        }
    }

    //提交当前录音
    private void updateVoice() {
        // Sends the current take as a file to the update URL, with {id} and {phrase} replaced by
        // storyId and currentPart.
        loadingDialog = new SweetAlertDialog(this);
        loadingDialog.setTitleText(getResources().getString(R.string.loading));
        loadingDialog.show();
        OkHttpUtil.getInstance().doPostUploadFile(this, ServiceConstant.updateVoice.replace("{id}", storyId).replace("{phrase}", currentPart), audioPathWAV, true, new ICallback() {
            @Override
            public void onSuccess(String result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // After onDestroy the views are released: the upload is stored, nothing
                        // more is shown.
                        if (isDestroyed()) return;
                        loadingDialog.dismiss();
                        loadingDialog.cancel();
                        try {
                            LogUtils.i("更新语音：" + result);
                            JSONObject jsonObject = new JSONObject(result);
                            // On success, playback is stopped and the UI is put back to state 1,
                            // so the next part starts with a fresh recording.
                            if (jsonObject.getInt("code") == 200) {
                                if (mMediaPlayer != null)
                                    mMediaPlayer.stop();
                                voiceWaveView.stop();
                                voiceWaveView.setVisibility(View.GONE);
                                tv_voice_time.setVisibility(View.GONE);
                                ll_voice_state.setVisibility(View.GONE);
                                ib_voice_state.setBackgroundResource(R.mipmap.ic_voice_luzhizhong);
                                voiceState = "1";
                                // The parts advance one, two, three; each step redraws the text
                                // and image through updateView.
                                if (currentPart.equals("one")) {
                                    currentPart = "two";
                                    updateView(currentPart);
                                } else if (currentPart.equals("two")) {
                                    currentPart = "three";
                                    updateView(currentPart);
                                } else if (currentPart.equals("three")) {
                                    // After the third part, the same story id is handed to
                                    // ListenStoryActivity and this screen closes.
                                    Intent intent = new Intent(OneselfSpeakActivity.this, ListenStoryActivity.class);
                                    intent.putExtra("storgId", storyId);
                                    startActivity(intent);
                                    finish();
                                }
                            } else {
                                ToastUtil.ShortToast(OneselfSpeakActivity.this, jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onFailed(String error) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On a network failure, voiceState and the files stay as they were, so
                        // continue can send the same take again.
                        loadingDialog.dismiss();
                        loadingDialog.cancel();
                        ToastUtil.ShortToast(OneselfSpeakActivity.this, getString(R.string.network_erro));
                    }
                });
            }
        });
    }

    /**
     * Needs both RECORD_AUDIO and MANAGE_EXTERNAL_STORAGE. Without them it only requests them, and
     * the state does not advance until the user taps again.
     */
    private void checkPermissions() {
        if (XXPermissions.isGranted(this, Permission.RECORD_AUDIO, Permission.MANAGE_EXTERNAL_STORAGE)) {
            if (voiceState.equals("1")) {//待录音 变 录音中
                voiceWaveView.setVisibility(View.GONE);
                tv_voice_time.setVisibility(View.VISIBLE);
                ll_voice_state.setVisibility(View.GONE);
                ib_voice_state.setBackgroundResource(R.mipmap.ic_voice_tingzhi);
                // Each take counts from zero again.
                currentNumber = 0;
                if (timerTask == null) {
                    //创建计时器
                    timerTask = new TimerTask() {
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    currentNumber++;
                                    LogUtils.i("currentNumber:" + currentNumber);
                                    LogUtils.i("currentNumber:" + DateUtil.ms2MS(currentNumber * 1000));
                                    tv_voice_time.setText(DateUtil.ms2MS(currentNumber * 1000));
                                }
                            });
                        }
                    };
                }
                // 调度TimerTask
                mTimer.schedule(timerTask, 0, 1000);
                // A file name built from the current time gives each take its own PCM file under
                // the base audio folder.
                audioPathPCM = EnvironmentConstant.baseAudio + System.currentTimeMillis() + ".pcm";
                LogUtils.i("音频文件路径:" + audioPathPCM);
                AudioRecordUtil.getInstance().startRecord(audioPathPCM);
                voiceState = "2";
            } else if (voiceState.equals("2")) {//录音中 变 完成录音
                voiceWaveView.setVisibility(View.GONE);
                tv_voice_time.setVisibility(View.GONE);
                ll_voice_state.setVisibility(View.VISIBLE);
                ib_voice_state.setBackgroundResource(R.mipmap.ic_voice_bofang);
                if (timerTask != null) {
                    timerTask.cancel();
                    timerTask = null;
                }
                //停止录音 生成wav
                AudioRecordUtil.getInstance().stopRecord();
                // The WAV sits next to the PCM file with the extension swapped, so 123.pcm becomes
                // 123.wav.
                audioPathWAV = audioPathPCM.replace(".pcm", ".wav");
                PcmToWavUtil.getInstance().pcmToWav(audioPathPCM, audioPathWAV, false);
                voiceState = "3";
            } else if (voiceState.equals("3")) {//完成录音 变 播放
                // State 3 always loads the file again from its start, which is why a finished or
                // stopped playback returns here.
                voiceWaveView.setVisibility(View.VISIBLE);
                tv_voice_time.setVisibility(View.GONE);
                ll_voice_state.setVisibility(View.GONE);
                ib_voice_state.setBackgroundResource(R.mipmap.ic_voice_tingzhi);
                //播放
                voiceWaveView.start();
                loadingDialog = new SweetAlertDialog(this);
                loadingDialog.setTitleText(getResources().getString(R.string.loading));
                loadingDialog.show();
                // prepare() blocks, so the player is set up on a worker thread while the loading
                // dialog is shown. The state is set to 4 at once and goes back to 3 on the UI
                // thread if the file cannot be read. The worker keeps its own reference, as
                // onDestroy releases and clears the field; a released or stopped player throws
                // IllegalStateException.
                MediaPlayer player = mMediaPlayer;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            voiceState = "4";
                            //重置
                            player.reset();
                            //设置数据源：音源
                            player.setDataSource(audioPathWAV);
                            //准备播放
                            player.prepare();
                            //开始播放
                            // unless a tap during loading has paused or stopped playback meanwhile
                            if (voiceState.equals("4"))
                                player.start();
                            // The dialog is dismissed on the UI thread, as the worker may not
                            // touch views.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadingDialog.dismiss();
                                    loadingDialog.cancel();
                                }
                            });
                        } catch (IOException | IllegalStateException e) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadingDialog.dismiss();
                                    loadingDialog.cancel();
                                    voiceState = "3";
                                    ToastUtil.ShortToast(OneselfSpeakActivity.this,getString(R.string.audio_erreo));
                                }
                            });
                            e.printStackTrace();
                        }
                    }
                }).start();
            } else if (voiceState.equals("4")) {//录音播放中 变 暂停播放
                voiceWaveView.setVisibility(View.GONE);
                tv_voice_time.setVisibility(View.GONE);
                ll_voice_state.setVisibility(View.VISIBLE);
                ib_voice_state.setBackgroundResource(R.mipmap.ic_voice_bofang);
                //声音停止
                if (mMediaPlayer.isPlaying())
                    mMediaPlayer.pause();
                voiceState = "5";
                voiceWaveView.stop();
            } else if (voiceState.equals("5")) {//暂停播放录音 变 播放
                voiceWaveView.setVisibility(View.VISIBLE);
                tv_voice_time.setVisibility(View.GONE);
                ll_voice_state.setVisibility(View.GONE);
                ib_voice_state.setBackgroundResource(R.mipmap.ic_voice_tingzhi);
                //播放
                voiceWaveView.start();
                // Resumes from the paused position, as the player kept its prepared source.
                mMediaPlayer.start();
                voiceState = "4";
            }
        } else {
            XXPermissions.with(this).permission(Permission.RECORD_AUDIO, Permission.MANAGE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean allGranted) {
                }

                @Override
                public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                    // When the user has chosen not to be asked again, the system settings page for
                    // these permissions is opened instead.
                    if (doNotAskAgain) {
                        XXPermissions.startPermissionActivity(OneselfSpeakActivity.this, permissions);
                    }
                }
            });
        }
    }

    //更新界面
    private void updateView(String phrase) {
        // Each of one, two and three reads its own text and image from the details. An empty text
        // or image hides its view, and Glide shows a placeholder while loading and an error image
        // if the load fails. Any other phrase leaves the views unchanged.
        if (phrase.equals("one")) {
            String one = mStoryDetail.getPhraseOneAigcText();
            if (!TextUtils.isEmpty(one)) {
                tv_story_part_content.setVisibility(View.VISIBLE);
                tv_story_part_content.setText(one);
            } else
                tv_story_part_content.setVisibility(View.GONE);
            String image = mStoryDetail.getPhraseOneImage();
            if (!TextUtils.isEmpty(image)) {
                iv_story_part_img.setVisibility(View.VISIBLE);
                Glide.with(this)
                        .load(image)
                        .placeholder(R.mipmap.iv_load_default)//占位图
                        .error(R.mipmap.iv_load_error)//图片加载失败的替代图
                        .into(iv_story_part_img);
            } else
                iv_story_part_img.setVisibility(View.GONE);
        } else if (phrase.equals("two")) {
            String two = mStoryDetail.getPhraseTwoAigcText();
            if (!TextUtils.isEmpty(two)) {
                tv_story_part_content.setVisibility(View.VISIBLE);
                tv_story_part_content.setText(two);
            } else
                tv_story_part_content.setVisibility(View.GONE);
            String image = mStoryDetail.getPhraseTwoImage();
            if (!TextUtils.isEmpty(image)) {
                iv_story_part_img.setVisibility(View.VISIBLE);
                Glide.with(this)
                        .load(image)
                        .placeholder(R.mipmap.iv_load_default)//占位图
                        .error(R.mipmap.iv_load_error)//图片加载失败的替代图
                        .into(iv_story_part_img);
            } else
                iv_story_part_img.setVisibility(View.GONE);
        } else if (phrase.equals("three")) {
            String three = mStoryDetail.getPhraseThreeAigcText();
            if (!TextUtils.isEmpty(three)) {
                tv_story_part_content.setVisibility(View.VISIBLE);
                tv_story_part_content.setText(three);
            } else
                tv_story_part_content.setVisibility(View.GONE);
            String image = mStoryDetail.getPhraseThreeImage();
            if (!TextUtils.isEmpty(image)) {
                iv_story_part_img.setVisibility(View.VISIBLE);
                Glide.with(this)
                        .load(image)
                        .placeholder(R.mipmap.iv_load_default)//占位图
                        .error(R.mipmap.iv_load_error)//图片加载失败的替代图
                        .into(iv_story_part_img);
            } else
                iv_story_part_img.setVisibility(View.GONE);
        }
    }

    /**
     * Called by the player at the end of playback and directly by continue. It shows the control
     * row and the play icon and sets state 3, so the next tap replays the take from its start.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        voiceWaveView.setVisibility(View.GONE);
        tv_voice_time.setVisibility(View.GONE);
        ll_voice_state.setVisibility(View.VISIBLE);
        ib_voice_state.setBackgroundResource(R.mipmap.ic_voice_bofang);
        voiceState = "3";
    }

    @Override
    protected boolean isFullScreen() {
        // The screen keeps the system bars instead of running full screen.
        return false;
    }

    @Override
    protected int getStatusBarColor() {
        // The status bar takes the same light colour as the page background.
        return R.color.cF5F6FA;
    }

    @Override
    protected void onDestroy() {
        // The counter task and the timer are cancelled so that no tick reaches the released views.
        super.onDestroy();
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mMediaPlayer != null) {
            // Releasing the player and clearing the field is why the playback worker keeps its own
            // reference; a worker still running then gets IllegalStateException and reports an
            // audio error.
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        if (voiceWaveView != null) {
            voiceWaveView.stop();
            voiceWaveView = null;
        }
        // Releases the recorder, so a recording still running when the screen closes is let go as
        // well.
        AudioRecordUtil.getInstance().releaseRecord();
    }
}
