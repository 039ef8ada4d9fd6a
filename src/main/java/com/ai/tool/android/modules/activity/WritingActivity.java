/*
 * Runs a three-phase story-writing screen: the child's prompt is typed or dictated into the editor
 * and sent over a WebSocket as a generateStory request, and the streamed reply is assembled into
 * list entries keyed by phase name ("one", "two", "three"). A broadcast receiver, registered in
 * onStart just before the socket service is bound, turns incoming messages into text chunks,
 * illustration URLs and narration URLs on the shared storyList, and on each phase's end flag saves
 * that phase over HTTP. The first save returns the story id that later saves, picture requests and
 * media matching rely on, so phase one has to be saved before the others. The flags
 * isWebSocketSuccess and isGenerating gate every new generation or picture request. One
 * MediaPlayer plays one phase's narration at a time.
 */
package com.ai.tool.android.modules.activity;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyboardShortcutGroup;
import android.view.Menu;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.tool.android.modules.R;
import com.ai.tool.android.modules.constant.OtherFinals;
import com.ai.tool.android.modules.constant.ServiceConstant;
import com.ai.tool.android.modules.adapter.StoryAdapter;
import com.ai.tool.android.modules.bean.StoryBean;
import com.ai.tool.android.modules.constant.EnvironmentConstant;
import com.ai.tool.android.modules.service.JWebSocketClientService;
import com.ai.tool.android.modules.utils.FileUtils;
import com.ai.tool.android.modules.utils.ICallback;
import com.ai.tool.android.modules.utils.JWebSocketClient;
import com.ai.tool.android.modules.utils.LogUtils;
import com.ai.tool.android.modules.utils.OkHttpUtil;
import com.ai.tool.android.modules.utils.PcmToWavUtil;
import com.ai.tool.android.modules.utils.ToastUtil;
import com.ai.tool.android.modules.widget.AudioRecordUtil;
import com.ai.tool.android.modules.widget.NullMenuEditText;
import com.ai.tool.android.modules.widget.SweetAlertDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.xfans.lib.voicewaveview.LineType;
import me.xfans.lib.voicewaveview.VoiceWaveView;
import me.xfans.lib.voicewaveview.WaveMode;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 故事写作页
 */

public class WritingActivity extends BaseActivity implements TextWatcher, StoryAdapter.OnItemClickListener, MediaPlayer.OnCompletionListener {

    @BindView(R.id.et_writing_content)
    NullMenuEditText et_writing_content;// 故事内容
    @BindView(R.id.iv_record)
    ImageView iv_record;// 录音-圆圈
    @BindView(R.id.ll_writing_bottom)
    LinearLayout ll_writing_bottom;// 开始续写
    @BindView(R.id.ib_record)
    ImageButton ib_record;// 录音按钮
    @BindView(R.id.voiceWaveView)
    VoiceWaveView voiceWaveView;// 录音-波浪
    @BindView(R.id.rv_writing)
    RecyclerView rv_writing;// 故事阶段
    /**
     * Panel offering to continue to the next phase. Each place that changes it,
     * ll_writing_determine or ll_writing_reedit shows exactly one of the three and hides the other
     * two.
     */
    @BindView(R.id.ll_writing_compile)
    LinearLayout ll_writing_compile;
    @BindView(R.id.ll_writing_determine)
    LinearLayout ll_writing_determine;// 确定
    @BindView(R.id.ll_writing_reedit)
    LinearLayout ll_writing_reedit;// 重 写
    @BindView(R.id.tv_writing_tishi)
    TextView tv_writing_tishi;// 开始续写提示语
    /**
     * Rows call back into this activity for rewrite, play, illustration and continue. After each
     * change to storyList it is refreshed with notifyDataSetChanged or upDate.
     */
    private StoryAdapter storyAdapter;// 故事创建列表
    /**
     * Shared by the adapter, the click handlers, the play worker and the receiver. Entries are
     * looked up by their phase name, and in most loops only the first match is used.
     */
    private List<StoryBean> storyList;// 故事列表
    /**
     * Binding callback. Once the service is bound it caches the binder, the service and the
     * service's client. Until that happens client stays null, and the generate handlers build
     * their message but skip sending it.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {

            binder = (JWebSocketClientService.JWebSocketClientBinder) service;
            jWebSClientService = binder.getService();
            client = jWebSClientService.client;

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only logs. binder, jWebSClientService and client keep the references they already
            // had.
            LogUtils.i("服务与活动成功断开");
        }
    };// 服务
    private JWebSocketClientService.JWebSocketClientBinder binder;// 服务
    private JWebSocketClientService jWebSClientService;// 服务
    /**
     * Socket client taken from the service. Both send paths check isOpen and reconnect on a worker
     * thread when it is closed.
     */
    private JWebSocketClient client;
    /**
     * Created and registered once in initReceiver, and unregistered in onDestroy.
     */
    private ChatMessageReceiver chatMessageReceiver;// 消息广播
    /**
     * Built in initVoiceView. It is attached to iv_record when recording starts and cleared when
     * recording stops.
     */
    private RotateAnimation rotate;// 录音-圆圈动画
    /**
     * Each network or loading step puts a new dialog in this field. Its callback dismisses
     * whichever instance the field holds when the callback runs.
     */
    private SweetAlertDialog loadingDialog;// 加载框
    /**
     * Created in initData, released and set to null in onDestroy.
     */
    private MediaPlayer mMediaPlayer;// 故事音频
    private String gender;// 性别
    private int age;// 年龄
    private long babyId;// 孩子id
    private String nickname;// 昵称
    private String lang;// 故事语言
    /**
     * True while streamed chunks belong to the title. A '*' marker chunk sets it, the '#' marker
     * clears it, and it is reset before each new generation and on restart.
     */
    private boolean isTitle = false;// 故事返回的是否为标题
    /**
     * Title chunks build up here. Only while currentPhrase is "one" is the result copied into the
     * entry's title.
     */
    private String storytitle = "";// 故事标题
    /**
     * Phase that the next generation request targets. It starts at "one", moves forward in
     * onJiXuClick and tv_create_work, and goes back to "one" on restart.
     */
    private String currentPhrase = "one";// 故事段[one,two,three]
    /**
     * Empty until the first phase-one save succeeds. It is sent as id with generation, save and
     * picture requests and passed to the next screens.
     */
    private String storyId = "";// 故事主键id，首次保存得到
    /**
     * Set just before a generation message is sent. It is cleared by the end flag, a failed or
     * interrupted reconnect, or a restart, and while it is true new generation and picture
     * requests are refused.
     */
    private boolean isGenerating = false;// 是否正在生成故事
    /**
     * Record-button toggle: false means the next tap starts recording, true means it stops
     * recording and uploads.
     */
    private boolean isTranscribe = false;// 是否录音转写
    /**
     * PCM file of the recording in progress. It is handed to sendRecordFile when recording stops.
     */
    private String audioPath;// 音频路径
    /**
     * Set only by the WebSocket success and fail broadcasts. It starts false, so requests are
     * refused until the first success broadcast arrives.
     */
    private boolean isWebSocketSuccess = false;// 是否成功连接WebSocket

    @Override
    public void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> data, Menu menu, int deviceId) {
        super.onProvideKeyboardShortcuts(data, menu, deviceId);
    }

    /**
     * 初始化
     */
    @Override
    protected void initData() {
        // One player is reused for all narration. This activity is its completion listener, so
        // onCompletion resets it and puts every entry back to idle.
        mMediaPlayer = new MediaPlayer();
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build();
        mMediaPlayer.setAudioAttributes(audioAttributes);
        mMediaPlayer.setOnCompletionListener(this);
        storyList = new ArrayList<>();
        // Child profile from the launching intent. Missing age and babyId default to 0 and missing
        // strings stay null; all of them are forwarded as they are into generation and save
        // requests.
        gender = getIntent().getStringExtra("gender");
        lang = getIntent().getStringExtra("lang");
        age = getIntent().getIntExtra("age", 0);
        babyId = getIntent().getLongExtra("babyId", 0);
        nickname = getIntent().getStringExtra("nickname");
        // 增加监听
        et_writing_content.addTextChangedListener(this);
        // 故事创建列表
        storyAdapter = new StoryAdapter(this, storyList);
        // This activity handles the row callbacks, so clicks land in onRewriteClick, onPlayClick,
        // onIllustrationClick and onJiXuClick with the adapter position.
        storyAdapter.setOnItemClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_writing.setLayoutManager(linearLayoutManager);
        storyAdapter.setHasStableIds(true);// true：刷新数据时，保证已存在的条目正常显示，不需重新加载
        rv_writing.setAdapter(storyAdapter);
        // Wave bars and the ring spin are set up once here and reused for every recording.
        initVoiceView();
    }


    /**
     * 注册广播
     */
    private void initReceiver() {
        // onStart runs on every return to the screen. The null check keeps the receiver from being
        // created and registered a second time.
        if (chatMessageReceiver == null) {
            chatMessageReceiver = new ChatMessageReceiver();
            // 注册接收消息广播
            IntentFilter filter = new IntentFilter();
            filter.addAction(OtherFinals.HAVE_MESSAGE_ACTION);
            filter.addAction(OtherFinals.WEB_SOCKET_SUCCESS_ACTION);
            filter.addAction(OtherFinals.WEB_SOCKET_FAIL_ACTION);
            // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching this receiver.
            // The three actions are the message, success and fail broadcasts handled in
            // ChatMessageReceiver.
            ContextCompat.registerReceiver(this, chatMessageReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }
    }

    /**
     * 录音-波浪
     */
    private void initVoiceView() {
        // Adds five bodies with the values 2, 18, 30, 18 and 2, symmetric around the middle one.
        // The first two are drawn as line graphs and the last three as bar charts, all with the
        // same spacing, width, colour and left-right motion.
        voiceWaveView.addBody(2);
        voiceWaveView.setLineSpace(15f);
        voiceWaveView.setLineWidth(10f);
        voiceWaveView.setWaveMode(WaveMode.LEFT_RIGHT);    // 设置波浪左右移动
        voiceWaveView.setLineType(LineType.LINE_GRAPH);  // 设置波浪完整展示
        voiceWaveView.setLineColor(getColor(R.color.cFF6767));
        voiceWaveView.addBody(18);
        voiceWaveView.setLineSpace(15f);
        voiceWaveView.setLineWidth(10f);
        voiceWaveView.setWaveMode(WaveMode.LEFT_RIGHT);    // 设置波浪左右移动
        voiceWaveView.setLineType(LineType.LINE_GRAPH);  // 设置波浪完整展示
        voiceWaveView.setLineColor(getColor(R.color.cFF6767));

        voiceWaveView.addBody(30);
        voiceWaveView.setLineSpace(15f);
        voiceWaveView.setLineWidth(10f);
        voiceWaveView.setWaveMode(WaveMode.LEFT_RIGHT);    // 设置波浪左右移动
        voiceWaveView.setLineType(LineType.BAR_CHART);  // 设置条形波完整展示
        voiceWaveView.setLineColor(getColor(R.color.cFF6767));

        voiceWaveView.addBody(18);
        voiceWaveView.setLineSpace(15f);
        voiceWaveView.setLineWidth(10f);
        voiceWaveView.setWaveMode(WaveMode.LEFT_RIGHT);    // 设置波浪左右移动
        voiceWaveView.setLineType(LineType.BAR_CHART);  // 设置条形波完整展示
        voiceWaveView.setLineColor(getColor(R.color.cFF6767));

        voiceWaveView.addBody(2);
        voiceWaveView.setLineSpace(15f);
        voiceWaveView.setLineWidth(10f);
        voiceWaveView.setWaveMode(WaveMode.LEFT_RIGHT);    // 设置波浪左右移动
        voiceWaveView.setLineType(LineType.BAR_CHART);  // 设置条形波完整展示
        voiceWaveView.setLineColor(getColor(R.color.cFF6767));

        // 录音按钮动画
        rotate = new RotateAnimation(
                0.0f,
                360.0f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
        );
        rotate.setInterpolator(new LinearInterpolator());
        // With a linear interpolator and infinite repeat, this is one turn every 1500 ms at
        // constant speed until clearAnimation is called on stop.
        rotate.setDuration(1500);                       //设置动画持续周期
        rotate.setRepeatCount(Animation.INFINITE);      //设置重复次数
        rotate.setFillAfter(true);
        rotate.setStartOffset(10);
    }

    /**
     * 启动服务（Service）
     */
    private void initService() {
        // Called from every onStart, so bindService is called again on each start.
        // BIND_AUTO_CREATE creates the service when needed, and onServiceConnected refreshes
        // client each time.
        Intent bindIntent = new Intent(this, JWebSocketClientService.class);
        bindService(bindIntent, serviceConnection, BIND_AUTO_CREATE);
    }

    /**
     * 重新发送
     */
    @Override
    public void onRewriteClick(int position) {
        // Refuses to send while the socket is reported down or a previous generation is still
        // streaming. Each case shows its own toast and leaves all state unchanged.
        if (!isWebSocketSuccess) {
            ToastUtil.ShortToast(this, getString(R.string.WebSocket_loading));
            return;
        }
        if (isGenerating) {
            ToastUtil.ShortToast(this, getString(R.string.rewrite_hint));
            return;
        }
        // Resets the title state so that the new stream's '*' marker starts a fresh title instead
        // of appending to the old one.
        isTitle = false;
        storytitle = "";
        // The request always targets currentPhrase and uses the editor's current trimmed text,
        // whichever row was tapped.
        String content = et_writing_content.getText().toString().trim();
        // Message shape: {"method":"generateStory","data":{id, content, phrase, gender, age,
        // lang}}. The tv_determine branch of onViewClick builds the same shape, and replies come
        // back to ChatMessageReceiver.
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("method", "generateStory");
        Map<String, Object> textMap = new HashMap<>();
        textMap.put("id", storyId); // 故事主键id
        textMap.put("content", content); // 续写内容
        textMap.put("phrase", currentPhrase); // 第几阶段
        textMap.put("gender", gender); // 性别
        textMap.put("age", age); // 年龄
        textMap.put("lang", lang); // 故事语言
        dataMap.put("data", textMap);
        JSONObject jsonObject = new JSONObject(dataMap);
        LogUtils.i("发送的数据：" + jsonObject.toString());
        // With no client yet (service not bound) nothing is cleared or sent, and isGenerating
        // stays false.
        if (client != null) {
            // 清除内容
            for (StoryBean storyBean : storyList) {
                String phrase = storyBean.getPhrase();
                if (currentPhrase.equals(phrase)) {
                    storyBean.setText("");
                    storyBean.setTitle("");
                    storyBean.setStoryAudio("");
                    storyBean.setStoryState(0);
                    break;
                }
            }
            storyAdapter.notifyDataSetChanged();
            // The flag is set before sending. It is cleared when the receiver gets end=true, or
            // when the reconnect fails or is interrupted.
            isGenerating = true;
            if (client.isOpen()) {
                client.send(jsonObject.toString());
            } else {
                // 重连
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            LogUtils.i("开启重连");
                            // The prepared message is sent once the socket is open again.
                            if (client.reconnectBlocking()) {
                                client.send(jsonObject.toString());
                            } else {
                                isGenerating = false;
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            isGenerating = false;
                        }
                    }
                }.start();
            }
        }
    }

    /**
     * 故事-声音
     */
    @Override
    public void onPlayClick(int position) {
        // Play state per entry: 0 idle, 1 playing, 2 paused, as set in this method and reset to 0
        // in onCompletion.
        StoryBean storyBean = storyList.get(position);
        String storyAudio = storyBean.getStoryAudio();
        // The file name is only logged. Playback uses the full storyAudio URL.
        String fileName = FileUtils.getFileName(storyAudio);
        LogUtils.i("fileName:" + fileName);
        // A null or empty URL means the narration for this phase has not arrived yet, so only the
        // audio_loading toast is shown.
        if (storyAudio != null && !storyAudio.equals("")) {
            // Tapping the entry that is already playing or paused toggles the same player between
            // pause and resume, without loading again.
            if (isCurrentPlay(position)) { // 正在播放或暂停
                if (mMediaPlayer.isPlaying()) { // 暂停
                    mMediaPlayer.pause();
                    storyList.get(position).setPlayState(2);
                } else { // 播放
                    mMediaPlayer.start();
                    storyList.get(position).setPlayState(1);
                }
                storyAdapter.notifyDataSetChanged();
            } else { // 加载...
                if (storyList.get(position).getPlayState() == 2) {
                    mMediaPlayer.start();
                    storyList.get(position).setPlayState(0);
                    storyAdapter.notifyDataSetChanged();
                } else {
                    // Any other entry loads from scratch: a dialog covers the load, a track that
                    // is still playing is stopped, and the new URL is prepared on a worker.
                    loadingDialog = new SweetAlertDialog(this);
                    loadingDialog.setTitleText(getResources().getString(R.string.loading));
                    loadingDialog.show();
                    if (mMediaPlayer.isPlaying()) { // 正在播放则停止
                        mMediaPlayer.stop();
                    }
                    // The stopped track's entry goes back to idle, so only the new one toggles.
                    for (StoryBean bean : storyList) {
                        bean.setPlayState(0);
                    }
                    // prepare() is synchronous and may load the audio from the network, so it runs
                    // on a worker thread. The dialog and list updates are posted back to the UI
                    // thread. The worker keeps its own reference, as onDestroy releases and clears
                    // the field; a released player throws IllegalStateException.
                    MediaPlayer player = mMediaPlayer;
                    new Thread(new Runnable() {
                         @Override
                         public void run() {
                             try {
                                 // reset returns the player to its idle state, which a new
                                 // setDataSource requires after a stop, a completion or a previous
                                 // track.
                                 player.reset();
                                 player.setDataSource(storyAudio);
                                 player.prepare();
                                 player.start();
                                 // Marks the entry as playing only after start succeeds. The list
                                 // refresh that shows it is posted to the UI thread below.
                                 storyList.get(position).setPlayState(1);
                                 runOnUiThread(new Runnable() {
                                     @Override
                                     public void run() {
                                         loadingDialog.dismiss();
                                         loadingDialog.cancel();
                                         storyAdapter.notifyDataSetChanged();
                                     }
                                 });
                             } catch (IOException | IllegalStateException e) {
                                 runOnUiThread(new Runnable() {
                                     @Override
                                     public void run() {
                                         loadingDialog.dismiss();
                                         loadingDialog.cancel();
                                         ToastUtil.ShortToast(WritingActivity.this, getString(R.string.audio_erreo));
                                         storyList.get(position).setPlayState(0);
                                         storyAdapter.notifyDataSetChanged();
                                     }
                                 });
                                 e.printStackTrace();
                             }
                         }
                    }).start();
                }
            }
        } else {
            ToastUtil.ShortToast(this, getString(R.string.audio_loading));
        }
    }

    /**
     * 故事-插图
     */
    @Override
    public void onIllustrationClick(int position) {
        // Same guards as a generation request, so a picture cannot be redrawn while the socket is
        // down or text is still streaming.
        if (!isWebSocketSuccess) {
            ToastUtil.ShortToast(this, getString(R.string.WebSocket_loading));
            return;
        }
        if (isGenerating) {
            ToastUtil.ShortToast(this, getString(R.string.rewrite_hint));
            return;
        }
        // The dialog stays up only for the HTTP reply. The picture itself can arrive later through
        // the socket.
        loadingDialog = new SweetAlertDialog(this);
        loadingDialog.setTitleText(getResources().getString(R.string.illustration_loading));
        loadingDialog.show();
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("id", storyId);
        mapParams.put("phrase", currentPhrase);
        mapParams.put("redrawing", "true");
        // The placeholders are filled from storyId and currentPhrase, not from the clicked
        // position. For example, id "42" and phase "two" end the path in "/42/two". This reply
        // only reports errors; the new picture is applied when a receivePictureOfFairytale message
        // arrives.
        String url = ServiceConstant.phrase.replace("{id}", storyId).replace("{phrase}", currentPhrase);
        // A 200 reply only closes the dialog. Any other code shows the server's msg. Unparseable
        // JSON is logged and the dialog is still closed.
        OkHttpUtil.getInstance().doPostForm(this, url, mapParams, true, new ICallback() {
            @Override
            public void onSuccess(String result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.dismiss();
                        loadingDialog.cancel();
                        try {
                            LogUtils.i("更新插图：" + result);
                            JSONObject jsonObject = new JSONObject(result);
                            int code = jsonObject.getInt("code");
                            if (code != 200) {
                                ToastUtil.ShortToast(WritingActivity.this, jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onFailed(String errorMsg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.dismiss();
                        loadingDialog.cancel();
                        ToastUtil.ShortToast(WritingActivity.this, getString(R.string.network_erro));
                    }
                });
            }
        });
    }

    /**
     * 故事-续写
     */
    @Override
    public void onJiXuClick(int position) {
        // Moves currentPhrase forward: a phase "one" entry leads to "two" and a phase "two" entry
        // leads to "three". A phase "three" entry keeps currentPhrase at "three" and shows the
        // confirm panel instead of the continue panel.
        StoryBean storyBean = storyList.get(position);
        String phrase = storyBean.getPhrase();
        if (phrase.equals("one")) {
            ll_writing_compile.setVisibility(View.VISIBLE);
            ll_writing_determine.setVisibility(View.GONE);
            ll_writing_reedit.setVisibility(View.GONE);
            currentPhrase = "two";
            tv_writing_tishi.setText(getString(R.string.writing_tishi_two));
        } else if (phrase.equals("two")) {
            ll_writing_compile.setVisibility(View.VISIBLE);
            ll_writing_determine.setVisibility(View.GONE);
            ll_writing_reedit.setVisibility(View.GONE);
            currentPhrase = "three";
            tv_writing_tishi.setText(getString(R.string.writing_tishi_three));
        } else if (phrase.equals("three")) {
            ll_writing_compile.setVisibility(View.GONE);
            ll_writing_determine.setVisibility(View.VISIBLE);
            ll_writing_reedit.setVisibility(View.GONE);
            currentPhrase = "three";
            tv_writing_tishi.setText(getString(R.string.writing_tishi_three));
        }
        // Clears the editor and the title state for the next phase's input. It sets the tapped
        // entry's state to 2, the value tv_create_work also uses for the entry it advances from.
        isTitle = false;
        storytitle = "";
        et_writing_content.setText("");
        storyList.get(position).setStoryState(2);
        storyAdapter.notifyDataSetChanged();
    }


    /**
     * 播放完成监听
     *
     * @param mp
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        // After a track finishes, every entry returns to 0. The next tap on any entry therefore
        // takes the full load path in onPlayClick, which resets the player and sets the new
        // source.
        mMediaPlayer.reset();
        for (StoryBean storyBean : storyList) {
            storyBean.setPlayState(0);
        }
        storyAdapter.upDate(storyList);
    }


    /**
     * 是否当前
     *
     * @param phrase
     * @return
     */
    private boolean isPhrase(String phrase, long storyId) {
        // Looks for an entry that matches both the phase and the numeric story id from a message.
        // The picture and voice handlers use it to choose between updating an entry and appending
        // one.
        for (StoryBean storyBean : storyList) {
            String savePhrase = storyBean.getPhrase();
            long saveStoryId = storyBean.getStoryId();
            if (savePhrase.equals(phrase) && storyId == saveStoryId) {
                return true;
            }
        }
        return false;
    }

    /**
     * 保存第一阶段故事
     *
     * @param phrase
     */
    private void saveOneStory(String phrase) {
        // The editor text is sent as the child's own phase-one text, and the generated title and
        // text are taken from the first entry with the given phase.
        String content = et_writing_content.getText().toString().trim();
        // If no entry has this phase, title and text stay empty and are sent that way.
        String title = "";
        String text = "";
        for (StoryBean storyBean : storyList) {
            String savePhrase = storyBean.getPhrase();
            if (savePhrase.equals(phrase)) {
                text = storyBean.getText();
                title = storyBean.getTitle();
                break;
            }
        }
        loadingDialog = new SweetAlertDialog(this);
        loadingDialog.setTitleText(getResources().getString(R.string.saving));
        loadingDialog.show();
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("baby", babyId + "");
        mapParams.put("badyName", nickname);
        // On the first save storyId is still empty. The id in the reply becomes storyId, which the
        // phase two and three saves, the picture request and the picture and voice matching all
        // depend on.
        mapParams.put("id", storyId);
        mapParams.put("phraseOneText", content);
        mapParams.put("phraseOneVoice", "");
        mapParams.put("title", title);
        // Strips the author line that the '#' marker adds to phase one, so the saved generated
        // text starts with the story body. For nickname "Mia", the removed piece is a newline, the
        // author prefix followed by Mia, another newline and the two leading indent characters.
        mapParams.put("phraseOneAigcText", text.replace("\n作者：" + nickname + "\n\u3000\u3000", ""));
        mapParams.put("lang", lang); // 故事语言
        OkHttpUtil.getInstance().doPostForm(this, ServiceConstant.phraseOne, mapParams, true, new ICallback() {
            @Override
            public void onSuccess(String result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.dismiss();
                        loadingDialog.cancel();
                        try {
                            LogUtils.i("保存第一段故事：" + result);
                            JSONObject jsonObject = new JSONObject(result);
                            int code = jsonObject.getInt("code");
                            // On code 200, the returned numeric id becomes storyId (kept as text
                            // for later form fields) and is stored on the entry for currentPhrase.
                            // An entry still at state 0 is raised to 1.
                            if (code == 200) {
                                JSONObject data = jsonObject.getJSONObject("data");
                                storyId = data.getLong("id") + "";
                                for (StoryBean storyBean : storyList) {
                                    String savePhrase = storyBean.getPhrase();
                                    if (savePhrase.equals(currentPhrase)) {
                                        storyBean.setStoryId(data.getLong("id"));
                                        if (storyBean.getStoryState() == 0) {
                                            storyBean.setStoryState(1);
                                        }
                                        break;
                                    }
                                }
                                storyAdapter.upDate(storyList);
                            } else {
                                // On any other code only the server's msg is shown, and storyId
                                // keeps its previous value.
                                ToastUtil.ShortToast(WritingActivity.this, jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onFailed(String errorMsg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.dismiss();
                        loadingDialog.cancel();
                        ToastUtil.ShortToast(WritingActivity.this, getString(R.string.network_erro));
                    }
                });
            }
        });
    }

    /**
     * 保存第二阶段故事
     *
     * @param phrase
     */
    private void saveTwoStory(String phrase) {
        // Same flow as saveOneStory with the phraseTwo fields and endpoint, and without a title.
        // The text is sent as it is, because the author line is only added while currentPhrase is
        // "one".
        String content = et_writing_content.getText().toString().trim();
        String text = "";
        for (StoryBean storyBean : storyList) {
            String savePhrase = storyBean.getPhrase();
            if (savePhrase.equals(phrase)) {
                text = storyBean.getText();
                break;
            }
        }
        loadingDialog = new SweetAlertDialog(this);
        loadingDialog.setTitleText(getResources().getString(R.string.saving));
        loadingDialog.show();
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("id", storyId);
        mapParams.put("phraseTwoText", content);
        mapParams.put("phraseTwoVoice", "");
        mapParams.put("phraseTwoAigcText", text);
        mapParams.put("lang", lang); // 故事语言
        OkHttpUtil.getInstance().doPostForm(this, ServiceConstant.phraseTwo, mapParams, true, new ICallback() {
            @Override
            public void onSuccess(String result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.dismiss();
                        loadingDialog.cancel();
                        try {
                            LogUtils.i("保存第二段故事：" + result);
                            JSONObject jsonObject = new JSONObject(result);
                            int code = jsonObject.getInt("code");
                            if (code == 200) {
                                JSONObject data = jsonObject.getJSONObject("data");
                                // Phase two edits the story created by the phase one save, so
                                // storyId must already hold that id.
                                storyId = data.getLong("id") + "";
                                for (StoryBean storyBean : storyList) {
                                    String savePhrase = storyBean.getPhrase();
                                    if (savePhrase.equals(currentPhrase)) {
                                        storyBean.setStoryId(data.getLong("id"));
                                        if (storyBean.getStoryState() == 0) {
                                            storyBean.setStoryState(1);
                                        }
                                        break;
                                    }
                                }
                                storyAdapter.upDate(storyList);
                            } else {
                                ToastUtil.ShortToast(WritingActivity.this, jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onFailed(String errorMsg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.dismiss();
                        loadingDialog.cancel();
                        ToastUtil.ShortToast(WritingActivity.this, getString(R.string.network_erro));
                    }
                });
            }
        });
    }

    /**
     * 保存第三阶段故事
     *
     * @param phrase
     */
    private void saveThreeStory(String phrase) {
        // Same flow as saveTwoStory with the phraseThree fields and the
        // ServiceConstant.phraseThree endpoint.
        String content = et_writing_content.getText().toString().trim();
        String text = "";
        for (StoryBean storyBean : storyList) {
            String savePhrase = storyBean.getPhrase();
            if (savePhrase.equals(phrase)) {
                text = storyBean.getText();
                break;
            }
        }
        loadingDialog = new SweetAlertDialog(this);
        loadingDialog.setTitleText(getResources().getString(R.string.saving));
        loadingDialog.show();
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("id", storyId);
        mapParams.put("phraseThreeText", content);
        mapParams.put("phraseThreeVoice", "");
        mapParams.put("phraseThreeAigcText", text);
        mapParams.put("lang", lang); // 故事语言
        OkHttpUtil.getInstance().doPostForm(this, ServiceConstant.phraseThree, mapParams, true, new ICallback() {
            @Override
            public void onSuccess(String result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.dismiss();
                        loadingDialog.cancel();
                        try {
                            LogUtils.i("保存第三段故事：" + result);
                            JSONObject jsonObject = new JSONObject(result);
                            int code = jsonObject.getInt("code");
                            if (code == 200) {
                                JSONObject data = jsonObject.getJSONObject("data");
                                // The id returned for phase three overwrites storyId and is
                                // written on the current phase's entry, just as in the earlier
                                // saves.
                                storyId = data.getLong("id") + "";
                                for (StoryBean storyBean : storyList) {
                                    String savePhrase = storyBean.getPhrase();
                                    if (savePhrase.equals(currentPhrase)) {
                                        storyBean.setStoryId(data.getLong("id"));
                                        if (storyBean.getStoryState() == 0) {
                                            storyBean.setStoryState(1);
                                        }
                                        break;
                                    }
                                }
                                storyAdapter.upDate(storyList);
                            } else {
                                ToastUtil.ShortToast(WritingActivity.this, jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onFailed(String errorMsg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.dismiss();
                        loadingDialog.cancel();
                        ToastUtil.ShortToast(WritingActivity.this, getString(R.string.network_erro));
                    }
                });
            }

        });
    }


    /**
     * 是否当前正在播放
     *
     * @param position
     * @return
     */
    private boolean isCurrentPlay(int position) {
        // Any nonzero state, playing (1) or paused (2), counts as the current track, so
        // onPlayClick toggles it instead of reloading.
        StoryBean storyBean = storyList.get(position);
        if (storyBean.getPlayState() != 0) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * 点击事件
     *
     * @param view
     */
    @OnClick({R.id.tv_empty, R.id.rl_back, R.id.tv_restart, R.id.tv_create_work, R.id.tv_determine, R.id.ib_record, R.id.ll_writing_speak_yourself, R.id.ll_writing_listen_full_text, R.id.ll_writing_restart})
    void onViewClick(View view) {
        // A single handler for all the buttons listed in @OnClick, dispatched by view id.
        switch (view.getId()) {
            // Restarting returns to phase one with an empty list. Clearing storyId makes the next
            // phase one save create a new story instead of editing the old one.
            case R.id.ll_writing_restart:// 重新开始
            case R.id.tv_restart:// 重新开始
                // Narration is stopped before the list it belongs to is cleared.
                if (mMediaPlayer.isPlaying()) { // 停止播放
                    mMediaPlayer.stop();
                }
                ll_writing_compile.setVisibility(View.VISIBLE);
                ll_writing_determine.setVisibility(View.GONE);
                ll_writing_reedit.setVisibility(View.GONE);
                storyList.clear();
                storyAdapter.upDate(storyList);
                isTitle = false;
                storytitle = "";
                currentPhrase = "one";
                storyId = "";
                et_writing_content.setText("");
                // Clearing isGenerating lets a new generation start right away without waiting for
                // an end flag from the old stream.
                isGenerating = false;
                tv_writing_tishi.setText(getString(R.string.writing_tishi_one));
                break;
            case R.id.rl_back: // 返回
                finish();
                break;
            case R.id.tv_empty: // 清空内容
                et_writing_content.setText("");
                break;
            // Sends the same generateStory request as onRewriteClick. The difference is that
            // resetting the current phase's entry also clears its illustration.
            case R.id.tv_determine: // 故事提交
                if (!isWebSocketSuccess) {
                    ToastUtil.ShortToast(this, getString(R.string.WebSocket_loading));
                    return;
                }
                if (isGenerating) {
                    ToastUtil.ShortToast(this, getString(R.string.rewrite_hint));
                    return;
                }
                isTitle = false;
                storytitle = "";
                String content = et_writing_content.getText().toString().trim();
                Map<String, Object> dataMap = new HashMap<>();
                dataMap.put("method", "generateStory");
                Map<String, Object> textMap = new HashMap<>();
                textMap.put("id", storyId); // 故事主键id
                textMap.put("content", content); // 续写内容
                textMap.put("phrase", currentPhrase); // 第几阶段
                textMap.put("gender", gender); // 性别
                textMap.put("age", age); // 年龄
                textMap.put("lang", lang); // 故事语言
                dataMap.put("data", textMap);
                JSONObject jsonObject = new JSONObject(dataMap);
                LogUtils.i("发送的数据：" + jsonObject.toString());
                if (client != null) {
                    // 清除内容
                    for (StoryBean storyBean : storyList) {
                        String phrase = storyBean.getPhrase();
                        if (currentPhrase.equals(phrase)) {
                            storyBean.setText("");
                            storyBean.setTitle("");
                            storyBean.setStoryState(0);
                            storyBean.setStoryIllustration("");
                            storyBean.setStoryAudio("");
                            break;
                        }
                    }
                    storyAdapter.notifyDataSetChanged();
                    // Set before sending and cleared by the receiver's end flag, or by the
                    // reconnect thread when reconnecting fails or is interrupted.
                    isGenerating = true;
                    if (client.isOpen()) {
                        client.send(jsonObject.toString());
                    } else {
                        // 重连
                        new Thread() {
                            @Override
                            public void run() {
                                try {
                                    LogUtils.i("开启重连");
                                    if (client.reconnectBlocking()) {
                                        client.send(jsonObject.toString());
                                    } else {
                                        isGenerating = false;
                                    }
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                    isGenerating = false;
                                }
                            }
                        }.start();
                    }
                }
                break;
            // Jumps to phase three. It shows the rewrite panel and sets the third list entry,
            // index 2, to state 2, so the list needs at least three entries at this point.
            case R.id.tv_create_work: // 创作
                ll_writing_compile.setVisibility(View.GONE);
                ll_writing_determine.setVisibility(View.GONE);
                ll_writing_reedit.setVisibility(View.VISIBLE);
                currentPhrase = "three";
                tv_writing_tishi.setText(getString(R.string.writing_tishi_three));
                StoryBean storyBean = storyList.get(2);
                storyBean.setStoryState(2);
                storyAdapter.notifyDataSetChanged();
                break;
            case R.id.ib_record:// 录音
                // Recording needs both microphone and all-files storage permission. If either is
                // missing, it is requested and nothing is recorded on this tap, even if the user
                // grants it; a second tap starts recording.
                if (!XXPermissions.isGranted(this, Permission.RECORD_AUDIO, Permission.MANAGE_EXTERNAL_STORAGE)) {
                    XXPermissions.with(this)
                            .permission(Permission.RECORD_AUDIO, Permission.MANAGE_EXTERNAL_STORAGE)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    if (never) {
                                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                        XXPermissions.startPermissionActivity(WritingActivity.this, permissions);
                                    }
                                }
                            });
                } else {
                    // Second tap: hides and stops the wave and ring, flips the toggle back, stops
                    // the recorder and uploads the PCM file for transcription.
                    if (isTranscribe) { // 转写
                        voiceWaveView.setVisibility(View.GONE);
                        iv_record.setVisibility(View.GONE);
                        voiceWaveView.stop();
                        iv_record.clearAnimation();
                        isTranscribe = !isTranscribe;
                        AudioRecordUtil.getInstance().stopRecord();
                        sendRecordFile(audioPath);
                    } else {
                        // First tap: shows the wave and spinning ring and starts recording into a
                        // new file.
                        voiceWaveView.setVisibility(View.VISIBLE);
                        iv_record.setVisibility(View.VISIBLE);
                        voiceWaveView.start();
                        iv_record.setAnimation(rotate);
                        isTranscribe = !isTranscribe;
                        // Each recording gets a new file named by the current time in
                        // milliseconds, for example <millis>.pcm under
                        // EnvironmentConstant.baseAudio, so earlier recordings are never
                        // overwritten.
                        String timeMillis = System.currentTimeMillis() + "";
                        audioPath = EnvironmentConstant.baseAudio + timeMillis + ".pcm";
                        LogUtils.i("音频文件路径:" + audioPath);
                        AudioRecordUtil.getInstance().startRecord(audioPath);
                    }
                }
                break;
            case R.id.ll_writing_speak_yourself: { // 点此直接说想象（原话转文字）
                // storyId travels under the extra key "storgId". An empty storyId is passed as it
                // is if phase one was never saved.
                Intent intent = new Intent(WritingActivity.this, OneselfSpeakActivity.class);
                intent.putExtra("storgId", storyId);
                startActivity(intent);
                // This activity finishes after handing storyId over, so the story continues in the
                // next screen.
                finish();
                break;
            }
            case R.id.ll_writing_listen_full_text: { // 听全文
                // Unlike the speak-yourself path, this screen stays open underneath the listening
                // screen.
                Intent intent = new Intent(WritingActivity.this, ListenStoryActivity.class);
                intent.putExtra("storgId", storyId);
                startActivity(intent);
                break;
            }
        }

    }

    /**
     * Both callbacks show the bottom bar only while the editor has text. beforeTextChanged sees
     * the text before the edit and onTextChanged sees it after, so the later onTextChanged call
     * decides what is finally shown.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (s.length() > 0) {
            ll_writing_bottom.setVisibility(View.VISIBLE);
        } else {
            ll_writing_bottom.setVisibility(View.GONE);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() > 0) {
            ll_writing_bottom.setVisibility(View.VISIBLE);
        } else {
            ll_writing_bottom.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }


    /**
     * 是否提交录音
     */
    public void isSend(String audioPath) {
        // Confirmation before uploading a recording. Back presses and outside touches do not close
        // it, so only the two buttons do, and only the send button uploads.
        XPopup.Builder builder = new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .autoDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false);
        ConfirmPopupView confirmPopupView = builder.asConfirm("", getResources().getString(R.string.audio_send_hiht), getResources().getString(R.string.cancel), getResources().getString(R.string.send),
                new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        sendRecordFile(audioPath);
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {

                    }
                }, false, R.layout.pop_tishi);
        confirmPopupView.show();
    }

    /**
     * 发送语音文件
     */
    private void sendRecordFile(String pcmPath) {
        // Converts the PCM recording to WAV beside it, for example /a/123.pcm to /a/123.wav,
        // uploads the WAV to ServiceConstant.stt and puts the returned text into the editor.
        loadingDialog = new SweetAlertDialog(this);
        loadingDialog.setTitleText(getResources().getString(R.string.uploading));
        loadingDialog.show();
        String wavFilePath = pcmPath.replace(".pcm", ".wav");
        PcmToWavUtil pcmToWavUtil = PcmToWavUtil.getInstance();
        pcmToWavUtil.pcmToWav(pcmPath, wavFilePath, false);
        OkHttpUtil.getInstance().doPostUploadFile(this, ServiceConstant.stt, wavFilePath, true, new ICallback() {
            @Override
            public void onSuccess(String result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.dismiss();
                        loadingDialog.cancel();
                        try {
                            LogUtils.i("上传文件：" + result);
                            JSONObject jsonObject = new JSONObject(result);
                            int code = jsonObject.getInt("code");
                            if (code == 200) {
                                JSONObject data = jsonObject.getJSONObject("data");
                                String text = data.getString("text");
                                // setText triggers the text watcher, so a non-empty transcript
                                // also shows the bottom bar.
                                et_writing_content.setText(text);
                            } else {
                                // A non-200 code shows the server's msg and leaves the editor
                                // unchanged.
                                ToastUtil.ShortToast(WritingActivity.this, jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onFailed(String errorMsg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.dismiss();
                        loadingDialog.cancel();
                        ToastUtil.ShortToast(WritingActivity.this, getString(R.string.network_erro));
                    }
                });
            }
        });
    }

    /**
     * 广播接收器
     */
    private class ChatMessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Runs on the main thread, so it updates views, storyList and the flags directly. Each
            // message is JSON with a method name and a data object.
            String action = intent.getAction();
            if (action.equals(OtherFinals.HAVE_MESSAGE_ACTION)) {
                String message = intent.getStringExtra("message"); // 消息
                LogUtils.i("收到消息：" + message);
                try {
                    JSONObject jsonObject = new JSONObject(message);
                    String method = jsonObject.getString("method");
                    JSONObject data = jsonObject.getJSONObject("data");
                    // Generated text arrives as a series of chunks with end=false, followed by one
                    // message with end=true for the same phase.
                    if (method.equals("receiveGeneratedStory")) {
                        String phrase = data.getString("phrase");
                        boolean end = data.getBoolean("end");
                        // The end flag closes the phase. It marks the entry as finished, shows the
                        // buttons for the next step, and saves that phase once its text is
                        // complete. Only then is isGenerating cleared, so another generation can be
                        // requested.
                        if (end) {
                            for (StoryBean storyBean : storyList) {
                                String savePhrase = storyBean.getPhrase();
                                if (savePhrase.equals(phrase)) {
                                    storyBean.setStoryState(1);
                                    break;
                                }
                            }
                            storyAdapter.upDate(storyList);
                            // Panels for the next step follow the finished phase. After phase
                            // three the bottom bar is also hidden and only the confirm panel
                            // remains.
                            if (phrase.equals("one")) {
                                ll_writing_compile.setVisibility(View.VISIBLE);
                                ll_writing_determine.setVisibility(View.GONE);
                                ll_writing_reedit.setVisibility(View.GONE);
                                saveOneStory(phrase);
                            } else if (phrase.equals("two")) {
                                ll_writing_compile.setVisibility(View.VISIBLE);
                                ll_writing_determine.setVisibility(View.GONE);
                                ll_writing_reedit.setVisibility(View.GONE);
                                saveTwoStory(phrase);
                            } else if (phrase.equals("three")) {
                                ll_writing_compile.setVisibility(View.GONE);
                                ll_writing_bottom.setVisibility(View.GONE);
                                ll_writing_determine.setVisibility(View.VISIBLE);
                                ll_writing_reedit.setVisibility(View.GONE);
                                saveThreeStory(phrase);
                            }
                            isGenerating = false;
                        } else {
                            // Example for phase one: the chunks "*", "Moon", "Cat", "#", "Once"
                            // give these results. "*" switches to title mode and creates the entry
                            // with empty text. The next two build storytitle "MoonCat", which is
                            // stored as the title. "#" appends the author line and indent, and
                            // "Once" is appended to the text.
                            String text = data.getString("text");
                            boolean isEnter = false;
                            // The markers are read before the entry is looked up, since a phase's
                            // first chunk, which creates its entry, is usually the title marker.
                            // * 表示故事标题
                            if (text.equals("*") || text.equals("*\n") || text.equals("\n")) {
                                text = "";
                                isTitle = true;
                            }
                            // "#" ends title mode. Outside phase one it becomes only the two
                            // indent characters. In phase one it also carries the author line that
                            // saveOneStory later strips.
                            if (text.equals("#")) {
                                text = "\u3000\u3000";
                                isTitle = false;
                                // 加上作者
                                if (currentPhrase.equals("one")) {
                                    text = "\n作者：" + nickname + "\n\u3000\u3000";
                                }
                            }
                            for (StoryBean storyBean : storyList) {
                                String savePhrase = storyBean.getPhrase();
                                if (savePhrase.equals(phrase)) {
                                    String storyContent = storyBean.getText();
                                    isEnter = true;
                                    if (isTitle) {
                                        storytitle = storytitle + text;
                                        // 保存标题
                                        if (currentPhrase.equals("one")) {
                                            // Spaces and newlines are removed from the stored
                                            // title, so "Moon Cat\n" is saved as "MoonCat".
                                            storyBean.setTitle(storytitle.replace("\n", "").replace(" ", ""));
                                        }
                                    } else {
                                        storyBean.setText(storyContent + text);
                                    }
                                    break;
                                }
                            }
                            // No entry for this phase yet, so a new one is appended with the chunk
                            // as its text, whether or not the chunk is part of the title.
                            if (!isEnter) {
                                StoryBean storyBean = new StoryBean();
                                storyBean.setPhrase(phrase);
                                storyBean.setText(text);
                                storyList.add(storyBean);
                            }
                            storyAdapter.upDate(storyList);
                        }
                    } else if (method.equals("receivePictureOfFairytale")) {
                        String phrase = data.getString("phrase");
                        long storyId = data.getLong("id");
                        String url = data.getString("url");
                        // A picture is attached only to an entry matching both phase and story id.
                        // Otherwise a new entry holding just the picture, with state 1, is
                        // appended.
                        if (isPhrase(phrase, storyId)) {
                            for (StoryBean storyBean : storyList) {
                                String savePhrase = storyBean.getPhrase();
                                long saveStoryId = storyBean.getStoryId();
                                if (savePhrase.equals(phrase) && storyId == saveStoryId) {
                                    storyBean.setStoryIllustration(url);
                                    if (storyBean.getStoryState() == 0) {
                                        storyBean.setStoryState(1);
                                    }
                                    break;
                                }
                            }
                        } else {
                            StoryBean storyBean = new StoryBean();
                            storyBean.setPhrase(phrase);
                            storyBean.setStoryIllustration(url);
                            storyBean.setStoryId(storyId);
                            storyBean.setStoryState(1);
                            storyList.add(storyBean);
                        }
                        storyAdapter.upDate(storyList);
                    } else if (method.equals("receiveVoiceOfFairytale")) {
                        String phrase = data.getString("phrase");
                        long storyId = data.getLong("id");
                        String url = data.getString("url");
                        // Phase "all" carries the whole story's narration. Its URL is written onto
                        // every entry instead of one phase's entry.
                        if (phrase.equals("all")) {
                            for (StoryBean storyBean : storyList) {
                                storyBean.setStoryAllAudioPath(url);
                            }
                        } else {
                            if (isPhrase(phrase, storyId)) {
                                for (StoryBean storyBean : storyList) {
                                    String savePhrase = storyBean.getPhrase();
                                    long saveStoryId = storyBean.getStoryId();
                                    // Unlike the picture branch, this loop has no break, so every
                                    // entry matching both phase and id receives the URL.
                                    if (savePhrase.equals(phrase) && storyId == saveStoryId) {
                                        storyBean.setStoryAudio(url);
                                        if (storyBean.getStoryState() == 0) {
                                            storyBean.setStoryState(1);
                                        }
                                    }
                                }
                            } else {
                                StoryBean storyBean = new StoryBean();
                                storyBean.setPhrase(phrase);
                                storyBean.setStoryAudio(url);
                                storyBean.setStoryId(storyId);
                                storyBean.setStoryState(1);
                                storyList.add(storyBean);
                            }
                            storyAdapter.upDate(storyList);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (action.equals(OtherFinals.WEB_SOCKET_SUCCESS_ACTION)) {
                // These two broadcasts are the only writers of isWebSocketSuccess, which the
                // generation and picture handlers check first.
                isWebSocketSuccess = true;
            } else if (action.equals(OtherFinals.WEB_SOCKET_FAIL_ACTION)) {
                isWebSocketSuccess = false;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_writing;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.cF5F6FA;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected boolean isKeyboardHidden() {
        return true;
    }

    @Override
    protected void onDestroy() {
        // Releases the recorder and, if a client was obtained, asks the service to close the
        // connection.
        super.onDestroy();
        AudioRecordUtil.getInstance().releaseRecord();
        //关闭连接
        if (null != client) {
            jWebSClientService.closeConnect();
        }
        // Release and null here. The play worker uses its own local reference to the player, not
        // this field.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        // Undoes the bind from initService and the registration from initReceiver.
        unbindService(serviceConnection);
        unregisterReceiver(chatMessageReceiver);
    }

    @Override
    protected void onStart() {
        super.onStart();
        LogUtils.i("____________________________WritingActivity onStart()____________________________");
        // The receiver is registered before the bind request goes out, and both methods run again
        // on every start.
        initReceiver();
        initService();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.i("____________________________WritingActivity onResume()____________________________");
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtils.i("____________________________WritingActivity onPause()____________________________");
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtils.i("____________________________WritingActivity onStop()____________________________");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        LogUtils.i("____________________________WritingActivity onRestart()____________________________");
    }
}
