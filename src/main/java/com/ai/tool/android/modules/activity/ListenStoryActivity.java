/*
 * Shows one story fetched from the server by id, plays the audio of up to three story sections,
 * toggles like and collect, emails the story and downloads and opens its PDF. The API calls are
 * form posts through OkHttpUtil.doPostForm, each showing a SweetAlertDialog held in the shared
 * loadingDialog field and handling its reply inside runOnUiThread, where a JSON code of 200 means
 * success and any other code shows the msg field as a toast. Playback uses one MediaPlayer plus
 * the playState and currentPlayPosition strings, which onViewClick, playAudio, getAudioUrl and
 * onCompletion read and update together. Like and collect first refetch the detail to learn the
 * current flag and then send an add or cancel request. The PDF path checks storage permission,
 * then opens a cached file or fetches a download URL, saves the file and opens it.
 */
package com.ai.tool.android.modules.activity;

import android.content.Intent;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.tool.android.modules.R;
import com.ai.tool.android.modules.constant.ServiceConstant;
import com.ai.tool.android.modules.bean.StoryDetailBean;
import com.ai.tool.android.modules.constant.EnvironmentConstant;
import com.ai.tool.android.modules.utils.CornerTransform;
import com.ai.tool.android.modules.utils.ICallback;
import com.ai.tool.android.modules.utils.IDownloadCallback;
import com.ai.tool.android.modules.utils.LogUtils;
import com.ai.tool.android.modules.utils.OkHttpUtil;
import com.ai.tool.android.modules.utils.PhoneUtil;
import com.ai.tool.android.modules.utils.ToastUtil;
import com.ai.tool.android.modules.widget.CustomPopup;
import com.ai.tool.android.modules.widget.SweetAlertDialog;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Describe：听故事界面
 */
public class ListenStoryActivity extends BaseActivity implements MediaPlayer.OnCompletionListener {
    /**
     * Butter Knife injects these views from the layout ids. Each of the three story sections has a
     * content text, an image, a play label and a play icon, and the section's RelativeLayout is
     * both its container and its click target.
     */
    @BindView(R.id.tv_story_title)
    TextView tv_story_title;
    @BindView(R.id.tv_story_author)
    TextView tv_story_author;
    @BindView(R.id.tv_story_one_content)
    TextView tv_story_one_content;
    @BindView(R.id.iv_story_one)
    ImageView iv_story_one;
    @BindView(R.id.tv_story_one_play)
    TextView tv_story_one_play;
    @BindView(R.id.iv_story_one_play)
    ImageView iv_story_one_play;
    @BindView(R.id.tv_story_two_content)
    TextView tv_story_two_content;
    @BindView(R.id.iv_story_two)
    ImageView iv_story_two;
    @BindView(R.id.tv_story_two_play)
    TextView tv_story_two_play;
    @BindView(R.id.iv_story_two_play)
    ImageView iv_story_two_play;
    @BindView(R.id.tv_story_three_content)
    TextView tv_story_three_content;
    @BindView(R.id.iv_story_three)
    ImageView iv_story_three;
    @BindView(R.id.tv_story_three_play)
    TextView tv_story_three_play;
    @BindView(R.id.iv_story_three_play)
    ImageView iv_story_three_play;
    @BindView(R.id.iv_like_state)
    ImageView iv_like_state;
    @BindView(R.id.iv_collected_state)
    ImageView iv_collected_state;
    /**
     * The three section layouts are the ids that onViewClick handles for playback, and
     * getStoryDetail hides a whole one when that section's text is empty, so a hidden section
     * can't be tapped.
     */
    @BindView(R.id.rl_story_one)
    RelativeLayout rl_story_one;
    @BindView(R.id.rl_story_two)
    RelativeLayout rl_story_two;
    @BindView(R.id.rl_story_three)
    RelativeLayout rl_story_three;
    /**
     * The id is put into every request URL and form, and it also names the cached PDF file, so the
     * same id always maps to the same local file.
     */
    private String storyId;//故事id
    /**
     * One player serves all three sections, so starting a section always replaces whatever was
     * loaded before. It is created in initData, and onDestroy releases it and sets the field to
     * null.
     */
    private MediaPlayer mMediaPlayer;//播放音频
    /**
     * These URLs are copied from the story detail on every fetch. An empty one makes playAudio ask
     * the server for audio through getAudioUrl, and the URL that call returns is not written back
     * here, so each later tap on that section asks the server again.
     */
    private String phraseOneAigcVoice;//音频地址
    private String phraseTwoAigcVoice;//音频地址
    private String phraseThreeAigcVoice;//音频地址
    /**
     * Built once in initData with a radius of 32 and shared by the three Glide image loads.
     */
    private CornerTransform cornerTransform;//圆角变换
    /**
     * Replaced by each successful detail fetch, including the refetches triggered by the like and
     * collect icons.
     */
    private StoryDetailBean mStoryDetail;//故事详情
    /**
     * A single field shared by every request: each request overwrites it with a new dialog, and
     * each callback dismisses whatever dialog the field holds when it runs, which is the newest
     * one if requests overlap.
     */
    private SweetAlertDialog loadingDialog;//加载提示弹框
    /**
     * Stays empty until a section actually starts; it is set only on the UI thread after start()
     * succeeds, and onCompletion and the playback error paths clear it again.
     */
    private String currentPlayPosition = "";//当前播放的位置 one=第一段 two=第二段 three=第三段
    /**
     * Starts at "3", so the first tap on any section goes straight to playAudio. Only the three
     * listed codes are ever assigned.
     */
    private String playState = "3";//播放状态 1=播放中 2=暂停中 3=停止中


    @Override
    protected int getLayoutId() {
        return R.layout.activity_listen_story;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.cF5F6FA;
    }


    /**
     * Runs the setup in the order later code needs: the id is read first, the player and its
     * listener exist before any click can reach playAudio, and the first detail fetch uses type 0,
     * which only fills the screen and sends no like or collect request.
     */
    @Override
    protected void initData() {
        // The extra key is spelled "storgId" and must match the key the starting screen uses. If
        // the extra is missing, storyId is null and String.replace with a null replacement throws
        // NullPointerException in getStoryDetail.
        storyId = getIntent().getStringExtra("storgId");
        //图片四个角都设置圆角
        cornerTransform = new CornerTransform(this, 32f);
        // The four flags are all true, so every corner of the three section images is rounded.
        cornerTransform.setNeedCorner(true, true, true, true);
        //初始化音频播放器
        mMediaPlayer = new MediaPlayer();

        // CONTENT_TYPE_MUSIC is set once here, before any data source, and reset() calls during
        // playback do not need it set again.
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build();
        mMediaPlayer.setAudioAttributes(audioAttributes);
        // Completion of any section goes to onCompletion, which returns the player and all three
        // play buttons to the stopped state.
        mMediaPlayer.setOnCompletionListener(this);//播放结束监听
        //获取故事详情
        getStoryDetail(storyId,0);
    }

    /**
     * 获取故事详情
     */
    private void getStoryDetail(String id,int type) {
        // Loads the story detail and fills the screen. The type argument picks what follows: 0
        // only displays, 1 then toggles collect and 2 then toggles like, each using the flags just
        // received. The loading dialog is shown before the request and dismissed in both
        // callbacks.
        loadingDialog = new SweetAlertDialog(this);
        loadingDialog.setTitleText(getResources().getString(R.string.loading));
        loadingDialog.show();
        Map<String, String> param = new HashMap<>();
        param.put("id", id);
        String url = ServiceConstant.storyDetail;
        // The id fills the {id} placeholder in the URL and is also sent as the id form field.
        url = url.replace("{id}", id);
        // Both callbacks do their work inside runOnUiThread, so dialog and view updates always
        // happen on the main thread.
        OkHttpUtil.getInstance().doPostForm(ListenStoryActivity.this, url, param, true, new ICallback() {
            @Override
            public void onSuccess(String result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Both dismiss() and cancel() are called on the dialog in every callback
                        // of this screen.
                        loadingDialog.dismiss();
                        loadingDialog.cancel();
                        try {
                            LogUtils.i("故事详情：" + result);
                            JSONObject jsonObject = new JSONObject(result);
                            // Only code 200 fills the screen. A reply without a code or data key
                            // throws JSONException, which is only printed, so the dialog is gone
                            // and the views keep what they showed before.
                            if (jsonObject.getInt("code") == 200) {
                                JSONObject data = jsonObject.getJSONObject("data");
                                Gson gson = new Gson();
                                // The data object is turned back into JSON text with toString and
                                // parsed by Gson into a StoryDetailBean through the TypeToken's
                                // type.
                                Type beanType = new TypeToken<StoryDetailBean>() {
                                }.getType();
                                mStoryDetail = gson.fromJson(data.toString(), beanType);
                                //故事名称
                                tv_story_title.setText(mStoryDetail.getTitle());
                                //作者
                                tv_story_author.setText(getString(R.string.author) +
                                        mStoryDetail.getBabyname());
                                //第一段
                                String phraseOneAigcText = mStoryDetail.getPhraseOneAigcText();
                                // Section rule: empty text hides the text, the image and the play
                                // row together; non-empty text shows all three, then hides only
                                // the image when the image URL is empty. Example: text "Once upon
                                // a time" with an empty image URL leaves the text and play row
                                // visible and the image GONE.
                                if (TextUtils.isEmpty(phraseOneAigcText)) {
                                    tv_story_one_content.setVisibility(View.GONE);
                                    iv_story_one.setVisibility(View.GONE);
                                    rl_story_one.setVisibility(View.GONE);
                                } else {
                                    tv_story_one_content.setVisibility(View.VISIBLE);
                                    iv_story_one.setVisibility(View.VISIBLE);
                                    rl_story_one.setVisibility(View.VISIBLE);
                                    tv_story_one_content.setText(phraseOneAigcText);
                                    String phraseOneImage = mStoryDetail.getPhraseOneImage();
                                    if (TextUtils.isEmpty(phraseOneImage)) {
                                        iv_story_one.setVisibility(View.GONE);
                                    } else {
                                        // Glide shows the default image while loading and the
                                        // error image if the load fails, both with the shared
                                        // rounded-corner transform.
                                        iv_story_one.setVisibility(View.VISIBLE);
                                        //加载图片
                                        Glide.with(ListenStoryActivity.this)
                                                .load(phraseOneImage)
                                                .transform(cornerTransform)
                                                .placeholder(R.mipmap.iv_load_default)
                                                .error(R.mipmap.iv_load_error)
                                                .into(iv_story_one);
                                    }
                                }
                                //第二段
                                String phraseTwoAigcText = mStoryDetail.getPhraseTwoAigcText();
                                // Same visibility and image rules as the first section, applied to
                                // the second section's views.
                                if (TextUtils.isEmpty(phraseTwoAigcText)) {
                                    tv_story_two_content.setVisibility(View.GONE);
                                    iv_story_two.setVisibility(View.GONE);
                                    rl_story_two.setVisibility(View.GONE);
                                } else {
                                    tv_story_two_content.setVisibility(View.VISIBLE);
                                    iv_story_two.setVisibility(View.VISIBLE);
                                    rl_story_two.setVisibility(View.VISIBLE);
                                    tv_story_two_content.setText(phraseTwoAigcText);
                                    String phraseTwoImage = mStoryDetail.getPhraseTwoImage();
                                    if (TextUtils.isEmpty(phraseTwoImage)) {
                                        iv_story_two.setVisibility(View.GONE);
                                    } else {
                                        iv_story_two.setVisibility(View.VISIBLE);
                                        //加载图片
                                        Glide.with(ListenStoryActivity.this)
                                                .load(phraseTwoImage)
                                                .transform(cornerTransform)
                                                .placeholder(R.mipmap.iv_load_default)
                                                .error(R.mipmap.iv_load_error)
                                                .into(iv_story_two);
                                    }
                                }
                                //第三段
                                String phraseThreeAigcText = mStoryDetail.getPhraseThreeAigcText();
                                // Same rules again for the third section; a story with text only
                                // in the first section ends with the second and third sections
                                // fully hidden.
                                if (TextUtils.isEmpty(phraseThreeAigcText)) {
                                    tv_story_three_content.setVisibility(View.GONE);
                                    iv_story_three.setVisibility(View.GONE);
                                    rl_story_three.setVisibility(View.GONE);
                                } else {
                                    tv_story_three_content.setVisibility(View.VISIBLE);
                                    iv_story_three.setVisibility(View.VISIBLE);
                                    rl_story_three.setVisibility(View.VISIBLE);
                                    tv_story_three_content.setText(phraseThreeAigcText);
                                    String phraseThreeImage = mStoryDetail.getPhraseThreeImage();
                                    if (TextUtils.isEmpty(phraseThreeImage)) {
                                        iv_story_three.setVisibility(View.GONE);
                                    } else {
                                        iv_story_three.setVisibility(View.VISIBLE);
                                        //加载图片
                                        Glide.with(ListenStoryActivity.this)
                                                .load(phraseThreeImage)
                                                .placeholder(R.mipmap.iv_load_default)
                                                .error(R.mipmap.iv_load_error)
                                                .transform(cornerTransform)
                                                .into(iv_story_three);
                                    }
                                }
                                //是否点赞
                                boolean hasPraised=mStoryDetail.isHasPraised();
                                //是否收藏
                                boolean hasCollected=mStoryDetail.isHasCollected();
                                // The icons are set from the server's flags on every fetch, which
                                // undoes any icon state left by an earlier failed toggle.
                                if (hasPraised){
                                    iv_like_state.setImageResource(R.mipmap.ic_love);
                                }else {
                                    iv_like_state.setImageResource(R.mipmap.ic_un_love);
                                }
                                if (hasCollected){
                                    iv_collected_state.setImageResource(R.mipmap.iv_collected);
                                }else {
                                    iv_collected_state.setImageResource(R.mipmap.iv_un_collected);
                                }
                                //第一段音频地址
                                phraseOneAigcVoice = mStoryDetail.getPhraseOneAigcVoice();
                                //第二段音频地址
                                phraseTwoAigcVoice = mStoryDetail.getPhraseTwoAigcVoice();
                                //第三段音频地址
                                phraseThreeAigcVoice = mStoryDetail.getPhraseThreeAigcVoice();
                                // The toggle direction comes from the freshly fetched flag, not
                                // from the icon: a flag that is true sends isCancel "1" to undo
                                // it, a false flag sends an empty isCancel to set it. Example:
                                // tapping collect on a story the server reports as collected sends
                                // hasPraisedCollected("collect","1"), and on success the
                                // un-collected icon is shown.
                                if (type==1){
                                    //收藏
                                    if (hasCollected){
                                        hasPraisedCollected("collect","1");
                                    }else {
                                        hasPraisedCollected("collect","");
                                    }
                                }else if (type==2){
                                    //点赞
                                    if (hasPraised){
                                        hasPraisedCollected("praise","1");
                                    }else {
                                        hasPraisedCollected("praise","");
                                    }
                                }
                            } else {
                                // A non-200 detail reply skips the toggle as well, so a like or
                                // collect tap does nothing beyond the toast.
                                ToastUtil.ShortToast(ListenStoryActivity.this,
                                        jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            // Parse errors are only printed; the user sees no message.
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onFailed(String s) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A network failure shows the generic error toast and leaves the screen as
                        // it was, with no retry.
                        loadingDialog.dismiss();
                        loadingDialog.cancel();
                        ToastUtil.ShortToast(ListenStoryActivity.this, getString(R.string.network_erro));
                    }
                });
            }
        });
    }

    /**
     * One handler for nine clickable views. The three section cases share one state machine over
     * playState and currentPlayPosition, and like and collect go through a detail refetch instead
     * of toggling directly.
     */
    @OnClick({R.id.rl_back, R.id.rl_share, R.id.rl_story_one, R.id.rl_story_two, R.id.iv_like_state
            , R.id.iv_collected_state, R.id.rl_story_three, R.id.rl_open_pdf, R.id.rl_mailbox})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                //返回
                finish();
                break;
            // Section one transitions: playing and same section pauses; playing another section
            // stops it and plays this one; paused on this section resumes; paused on another
            // section calls playAudio directly, whose reset leaves the old section's audio;
            // stopped always calls playAudio.
            case R.id.rl_story_one:
                //第一段故事
                if (playState.equals("1")) {
                    //如果当前是正在播放中
                    if (currentPlayPosition.equals("one")) {
                        //点击的还是正在播放的，那么就是暂停
                        mMediaPlayer.pause();
                        // pause() keeps the playback position, so the resume branch below
                        // continues from where it left off instead of reloading.
                        playState = "2";//修改播放状态为暂停中
                        iv_story_one_play.setImageResource(R.mipmap.ic_bofang);
                        tv_story_one_play.setText(getResources().getString(R.string.play));
                    } else {
                        //点击的不是正在播放的位置，那么就停止当前播放，开始新的播放
                        mMediaPlayer.stop();
                        // The state is set to stopped before playAudio so the state machine never
                        // stays at playing while the new section is still loading.
                        playState = "3";//先停止
                        playAudio("one");//然后再播放新的位置
                    }
                } else if (playState.equals("2")) {
                    //如果当前是暂停中
                    if (currentPlayPosition.equals("one")) {
                        //点击的还是暂停的，那么就开始播放
                        mMediaPlayer.start();
                        // start() on a paused player resumes from the saved position; no reset or
                        // reload happens, so no loading dialog is shown.
                        playState = "1";//修改播放状态为播放中
                        iv_story_one_play.setImageResource(R.mipmap.ic_zanting);
                        tv_story_one_play.setText(getResources().getString(R.string.suspend));
                    } else {
                        //点击的不是暂停的位置，那么就开始新的播放
                        playAudio("one");
                    }
                } else if (playState.equals("3")) {
                    //如果当前是停止中
                    playAudio("one");
                }
                break;
            // Section two uses the same transitions as section one, with "two" as the position and
            // its own play icon and label.
            case R.id.rl_story_two:
                //第二段故事
                if (playState.equals("1")) {
                    //如果当前是正在播放中
                    if (currentPlayPosition.equals("two")) {
                        //点击的还是正在播放的，那么就是暂停
                        mMediaPlayer.pause();
                        playState = "2";//修改播放状态为暂停中
                        iv_story_two_play.setImageResource(R.mipmap.ic_bofang);
                        tv_story_two_play.setText(getResources().getString(R.string.play));
                    } else {
                        //点击的不是正在播放的位置，那么就停止当前播放，开始新的播放
                        mMediaPlayer.stop();
                        playState = "3";//先停止
                        playAudio("two");//然后再播放新的位置
                    }
                } else if (playState.equals("2")) {
                    //如果当前是暂停中
                    if (currentPlayPosition.equals("two")) {
                        //点击的还是暂停的，那么就开始播放
                        mMediaPlayer.start();
                        playState = "1";//修改播放状态为播放中
                        iv_story_two_play.setImageResource(R.mipmap.ic_zanting);
                        tv_story_two_play.setText(getResources().getString(R.string.suspend));
                    } else {
                        //点击的不是暂停的位置，那么就开始新的播放
                        playAudio("two");
                    }
                } else if (playState.equals("3")) {
                    //如果当前是停止中
                    playAudio("two");
                }
                break;
            // Section three uses the same transitions, with "three" as the position.
            case R.id.rl_story_three:
                //第三段故事
                if (playState.equals("1")) {
                    //如果当前是正在播放中
                    if (currentPlayPosition.equals("three")) {
                        //点击的还是正在播放的，那么就是暂停
                        mMediaPlayer.pause();
                        playState = "2";//修改播放状态为暂停中
                        iv_story_three_play.setImageResource(R.mipmap.ic_bofang);
                        tv_story_three_play.setText(getResources().getString(R.string.play));
                    } else {
                        //点击的不是正在播放的位置，那么就停止当前播放，开始新的播放
                        mMediaPlayer.stop();
                        playState = "3";//先停止
                        playAudio("three");//然后再播放新的位置
                    }
                } else if (playState.equals("2")) {
                    //如果当前是暂停中
                    if (currentPlayPosition.equals("three")) {
                        //点击的还是暂停的，那么就开始播放
                        mMediaPlayer.start();
                        playState = "1";//修改播放状态为播放中
                        iv_story_three_play.setImageResource(R.mipmap.ic_zanting);
                        tv_story_three_play.setText(getResources().getString(R.string.suspend));
                    } else {
                        //点击的不是暂停的位置，那么就开始新的播放
                        playAudio("three");
                    }
                } else if (playState.equals("3")) {
                    //如果当前是停止中
                    playAudio("three");
                }
                break;
            // The like icon starts getStoryDetail with type 2, which refetches the flags and then
            // sends the praise request in the opposite direction.
            case R.id.iv_like_state:
                //喜欢或者不喜欢
                getStoryDetail(storyId,2);
                break;
            // The collect icon starts getStoryDetail with type 1, the same refetch-then-toggle
            // path for collect.
            case R.id.iv_collected_state:
                //收藏
                getStoryDetail(storyId,1);
                break;
            // Opening the PDF requires the storage permission first; checkPermissions either
            // requests it or goes straight to the download.
            case R.id.rl_open_pdf:
                //打开PDF文件
                checkPermissions();
                break;
            // Opens the popup that asks for an email address and sends the story to it.
            case R.id.rl_mailbox:
                //输入邮箱
                sendMail();
                break;
        }
    }

    /**
     * 播放音频
     *
     * @param fragment one=第一段 two=第二段 three=第三段
     */
    private void playAudio(String fragment) {
        //音频播放地址
        String audioUrl = "";
        // The section name picks its stored voice URL. A name other than the three leaves the URL
        // empty and goes to getAudioUrl with that same name.
        if (fragment.equals("one")) {
            audioUrl = phraseOneAigcVoice;
        } else if (fragment.equals("two")) {
            audioUrl = phraseTwoAigcVoice;
        } else if (fragment.equals("three")) {
            audioUrl = phraseThreeAigcVoice;
        }
        //音频地址有可能是空的，所以需要调用接口获取
        if (TextUtils.isEmpty(audioUrl)) {
            //文本转语音，获取音频地址
            getAudioUrl(fragment);
        } else {
            // This dialog stays up until the worker thread posts its success or error result.
            loadingDialog = new SweetAlertDialog(this);
            loadingDialog.setTitleText(getResources().getString(R.string.loading));
            loadingDialog.show();
            // An effectively final copy is needed so the anonymous Runnable can capture the chosen
            // URL.
            String finalAudioUrl = audioUrl;
            // The worker keeps its own reference, as onDestroy releases and clears the field; a
            // released player throws IllegalStateException.
            MediaPlayer player = mMediaPlayer;
            // prepare() is synchronous and waits for the network source, so the load runs on a new
            // thread. The call order follows the MediaPlayer states: reset returns to Idle,
            // setDataSource moves to Initialized, prepare to Prepared, and only then is start
            // legal.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The state becomes playing as soon as the worker begins, while
                        // currentPlayPosition still holds the previous section until the UI post
                        // below runs.
                        playState = "1";//修改播放状态为播放中
                        // reset() is needed because the player can arrive here playing, paused,
                        // stopped or reset; setDataSource is legal only from Idle.
                        player.reset();
                        player.setDataSource(finalAudioUrl);
                        player.prepare();
                        player.start();
                        // View changes are posted back to the main thread because this code runs
                        // on the worker.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingDialog.dismiss();
                                loadingDialog.cancel();
                                // The position is recorded only after start() succeeded, which is
                                // why it stays on the old value during loading.
                                currentPlayPosition = fragment;
                                if (fragment.equals("one")) {
                                    //如果当前是播放中 或者停止中
                                    if (playState.equals("1") || playState.equals("3")) {
                                        iv_story_one_play.setImageResource(R.mipmap.ic_zanting);
                                        tv_story_one_play.setText(getResources().getString(R.string.suspend));
                                    } else {
                                        iv_story_one_play.setImageResource(R.mipmap.ic_bofang);
                                        tv_story_one_play.setText(getResources().getString(R.string.play));
                                    }
                                    iv_story_two_play.setImageResource(R.mipmap.ic_bofang);
                                    tv_story_two_play.setText(getResources().getString(R.string.play));
                                    iv_story_three_play.setImageResource(R.mipmap.ic_bofang);
                                    tv_story_three_play.setText(getResources().getString(R.string.play));
                                } else if (fragment.equals("two")) {
                                    //如果当前是播放中 或者停止中
                                    if (playState.equals("1") || playState.equals("3")) {
                                        iv_story_two_play.setImageResource(R.mipmap.ic_zanting);
                                        tv_story_two_play.setText(getResources().getString(R.string.suspend));
                                    } else {
                                        iv_story_two_play.setImageResource(R.mipmap.ic_bofang);
                                        tv_story_two_play.setText(getResources().getString(R.string.play));
                                    }
                                    iv_story_one_play.setImageResource(R.mipmap.ic_bofang);
                                    tv_story_one_play.setText(getResources().getString(R.string.play));
                                    iv_story_three_play.setImageResource(R.mipmap.ic_bofang);
                                    tv_story_three_play.setText(getResources().getString(R.string.play));
                                } else if (fragment.equals("three")) {
                                    //如果当前是播放中 或者停止中
                                    if (playState.equals("1") || playState.equals("3")) {
                                        iv_story_three_play.setImageResource(R.mipmap.ic_zanting);
                                        tv_story_three_play.setText(getResources().getString(R.string.suspend));
                                    } else {
                                        iv_story_three_play.setImageResource(R.mipmap.ic_bofang);
                                        tv_story_three_play.setText(getResources().getString(R.string.play));
                                    }
                                    iv_story_one_play.setImageResource(R.mipmap.ic_bofang);
                                    tv_story_one_play.setText(getResources().getString(R.string.play));
                                    iv_story_two_play.setImageResource(R.mipmap.ic_bofang);
                                    tv_story_two_play.setText(getResources().getString(R.string.play));
                                }
                            }
                        });
                    } catch (IOException | IllegalStateException e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingDialog.dismiss();
                                loadingDialog.cancel();
                                // Clearing both fields puts the state machine back at stopped, so
                                // the next tap on any section goes straight to playAudio again.
                                playState = "3";//修改播放状态为停止中
                                currentPlayPosition = "";
                                ToastUtil.ShortToast(ListenStoryActivity.this, getString(R.string.audio_erreo));
                            }
                        });
                        // The trace is printed after the UI post is queued; the post runs whenever
                        // the main thread gets to it.
                        e.printStackTrace();
                    }
                }
            }).start();
        }
    }

    /**
     * 文本转语音，获取音频地址
     * @param fragment one=第一段 two=第二段 three=第三段
     */
    private void getAudioUrl(String fragment) {
        // Asks the server for the audio of one section when the detail held no voice URL, then
        // plays the returned URL. The dialog uses the sending title while the server prepares the
        // audio.
        loadingDialog = new SweetAlertDialog(this);
        loadingDialog.setTitleText(getResources().getString(R.string.sending));
        loadingDialog.show();
        Map<String, String> param = new HashMap<>();
        param.put("id", storyId);
        param.put("phrase", fragment);
        String url = ServiceConstant.playPhrase;
        // Both {id} and {phrase} are filled in the URL, and the same two values are also sent as
        // form fields.
        url = url.replace("{id}", storyId).replace("{phrase}", fragment);
        OkHttpUtil.getInstance().doPostForm(ListenStoryActivity.this, url, param, true, new ICallback() {
            @Override
            public void onSuccess(String result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A screen closed meanwhile has released its player: nothing is played.
                        if (isDestroyed()) return;
                        // Reached only when the screen is still alive, so the dialog and views are
                        // still valid.
                        loadingDialog.dismiss();
                        loadingDialog.cancel();
                        try {
                            LogUtils.i("获取音频地址：" + result);
                            JSONObject jsonObject = new JSONObject(result);
                            if (jsonObject.getInt("code") == 200) {
                                //音频播放地址
                                String finalAudioUrl = jsonObject.getString("data");
                                // An empty URL ends here with an error toast; playState and
                                // currentPlayPosition are not touched.
                                if (TextUtils.isEmpty(finalAudioUrl)) {
                                    //音频地址是空的
                                    ToastUtil.ShortToast(ListenStoryActivity.this, getString(R.string.audio_erreo));
                                } else {
                                    // A second dialog replaces the one just dismissed and covers
                                    // the blocking load on the worker thread.
                                    loadingDialog = new SweetAlertDialog(ListenStoryActivity.this);
                                    loadingDialog.setTitleText(getResources().getString(R.string.loading));
                                    loadingDialog.show();
                                    MediaPlayer player = mMediaPlayer;
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                // This is the same reset, load and start sequence as
                                                // in playAudio, also off the main thread because
                                                // prepare() blocks, on the worker's own reference.
                                                playState = "1";//修改播放状态为播放中
                                                player.reset();
                                                player.setDataSource(finalAudioUrl);
                                                player.prepare();
                                                player.start();
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        loadingDialog.dismiss();
                                                        loadingDialog.cancel();
                                                        currentPlayPosition = fragment;
                                                        // The same button update as in playAudio: this
                                                        // section shows suspend unless the state is paused,
                                                        // and the other two show play.
                                                        if (fragment.equals("one")) {
                                                            //如果当前是播放中 或者停止中
                                                            if (playState.equals("1") || playState.equals("3")) {
                                                                iv_story_one_play.setImageResource(R.mipmap.ic_zanting);
                                                                tv_story_one_play.setText(getResources().getString(R.string.suspend));
                                                            } else {
                                                                iv_story_one_play.setImageResource(R.mipmap.ic_bofang);
                                                                tv_story_one_play.setText(getResources().getString(R.string.play));
                                                            }
                                                            iv_story_two_play.setImageResource(R.mipmap.ic_bofang);
                                                            tv_story_two_play.setText(getResources().getString(R.string.play));
                                                            iv_story_three_play.setImageResource(R.mipmap.ic_bofang);
                                                            tv_story_three_play.setText(getResources().getString(R.string.play));
                                                        } else if (fragment.equals("two")) {
                                                            //如果当前是播放中 或者停止中
                                                            if (playState.equals("1") || playState.equals("3")) {
                                                                iv_story_two_play.setImageResource(R.mipmap.ic_zanting);
                                                                tv_story_two_play.setText(getResources().getString(R.string.suspend));
                                                            } else {
                                                                iv_story_two_play.setImageResource(R.mipmap.ic_bofang);
                                                                tv_story_two_play.setText(getResources().getString(R.string.play));
                                                            }
                                                            iv_story_one_play.setImageResource(R.mipmap.ic_bofang);
                                                            tv_story_one_play.setText(getResources().getString(R.string.play));
                                                            iv_story_three_play.setImageResource(R.mipmap.ic_bofang);
                                                            tv_story_three_play.setText(getResources().getString(R.string.play));
                                                        } else if (fragment.equals("three")) {
                                                            //如果当前是播放中 或者停止中
                                                            if (playState.equals("1") || playState.equals("3")) {
                                                                iv_story_three_play.setImageResource(R.mipmap.ic_zanting);
                                                                tv_story_three_play.setText(getResources().getString(R.string.suspend));
                                                            } else {
                                                                iv_story_three_play.setImageResource(R.mipmap.ic_bofang);
                                                                tv_story_three_play.setText(getResources().getString(R.string.play));
                                                            }
                                                            iv_story_one_play.setImageResource(R.mipmap.ic_bofang);
                                                            tv_story_one_play.setText(getResources().getString(R.string.play));
                                                            iv_story_two_play.setImageResource(R.mipmap.ic_bofang);
                                                            tv_story_two_play.setText(getResources().getString(R.string.play));
                                                        }
                                                    }
                                                });
                                            } catch (IOException | IllegalStateException e) {
                                                // On failure the state returns to stopped with no
                                                // section selected, as in playAudio, so the next tap
                                                // starts loading again.
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        loadingDialog.dismiss();
                                                        loadingDialog.cancel();
                                                        playState = "3";//修改播放状态为停止中
                                                        currentPlayPosition = "";
                                                        ToastUtil.ShortToast(ListenStoryActivity.this, getString(R.string.audio_erreo));
                                                    }
                                                });
                                                e.printStackTrace();
                                            }
                                        }
                                    }).start();
                                }
                            } else {
                                // A non-200 reply shows the server's msg and starts no playback.
                                ToastUtil.ShortToast(ListenStoryActivity.this,
                                        jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onFailed(String s) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On a network failure the playback state is not touched, so whatever was
                        // playing before keeps its state and buttons.
                        loadingDialog.dismiss();
                        loadingDialog.cancel();
                        ToastUtil.ShortToast(ListenStoryActivity.this, getString(R.string.network_erro));
                    }
                });
            }
        });
    }

    /**
     * 发送邮件
     */
    private void sendMail() {
        // Builds the email popup with a title and a hint. Its right-button callback receives the
        // typed text, and everything after the input check runs from there.
        CustomPopup customPopup = new CustomPopup(this,
                getString(R.string.send_mail_title),
                getString(R.string.send_mail_hint));
        customPopup.setOnItemClickListener(new CustomPopup.OnItemClickListener() {
            @Override
            public void onRightClickListener(String text) {
                // Input is checked in order: empty text shows the hint again, text that
                // PhoneUtil.isEmail rejects shows the format error, and in both cases the popup
                // stays open for editing.
                if (TextUtils.isEmpty(text)) {
                    ToastUtil.ShortToast(ListenStoryActivity.this, getString(R.string.send_mail_hint));
                } else {
                    if (!PhoneUtil.isEmail(text)) {
                        ToastUtil.ShortToast(ListenStoryActivity.this, getString(R.string.mail_erro_hint));
                    } else {
                        // The sending dialog appears over the still-open popup while the request
                        // runs.
                        loadingDialog = new SweetAlertDialog(ListenStoryActivity.this);
                        loadingDialog.setTitleText(getResources().getString(R.string.sending));
                        loadingDialog.show();
                        Map<String, String> param = new HashMap<>();
                        // The address and the story id are sent as form fields, and the id also
                        // fills the {id} placeholder in the URL.
                        param.put("email", text);
                        param.put("id", storyId);
                        String url = ServiceConstant.email;
                        url = url.replace("{id}", storyId);
                        OkHttpUtil.getInstance().doPostForm(ListenStoryActivity.this, url, param, true, new ICallback() {
                            @Override
                            public void onSuccess(String result) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadingDialog.dismiss();
                                        loadingDialog.cancel();
                                        try {
                                            LogUtils.i("发送邮件：" + result);
                                            JSONObject jsonObject = new JSONObject(result);
                                            // The popup closes only on code 200; a server error
                                            // keeps it open with the typed address so the user can
                                            // correct and resend.
                                            if (jsonObject.getInt("code") == 200) {
                                                //消失弹框
                                                customPopup.dismiss();
                                                ToastUtil.ShortToast(ListenStoryActivity.this,
                                                        getString(R.string.send_mail_success));
                                            } else {
                                                ToastUtil.ShortToast(ListenStoryActivity.this,
                                                        jsonObject.getString("msg"));
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onFailed(String s) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadingDialog.dismiss();
                                        loadingDialog.cancel();
                                        // A network failure closes the popup, unlike a server
                                        // error, so the address has to be typed again.
                                        customPopup.dismiss();
                                        ToastUtil.ShortToast(ListenStoryActivity.this, getString(R.string.network_erro));
                                    }
                                });
                            }
                        });
                    }
                }
            }
        });
        // The popup ignores back presses and outside touches, so it closes only through code such
        // as the dismiss calls in the send callbacks.
        new XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(customPopup)
                .show();
    }

    /**
     * 检查权限
     */
    private void checkPermissions() {
        // 检查是否获得了权限
        boolean isPermission = XXPermissions.isGranted(this, Permission.MANAGE_EXTERNAL_STORAGE);
        // The granted state for MANAGE_EXTERNAL_STORAGE is logged before branching.
        LogUtils.i("权限3：" + isPermission);
        // Without the permission the request flow runs and starts the download only once it is
        // granted; with it the download path runs at once.
        if (!isPermission) {
            empowerPermissions();
        } else {
            downloadAnnex();
        }
    }

    /**
     * 给予自定义获取权限
     */
    private void empowerPermissions() {
        // Requests MANAGE_EXTERNAL_STORAGE through XXPermissions. downloadAnnex runs only when
        // allGranted is true; a partial grant and a denial are just logged, with no message to the
        // user.
        XXPermissions.with(this)
                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        LogUtils.i("权限1：" + allGranted);
                        LogUtils.i("权限2：" + permissions.toString());
                        if (allGranted) {
                            downloadAnnex();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean allDenied) {
                        LogUtils.i("权限4：" + allDenied);
                        LogUtils.i("权限5：" + permissions.toString());
                    }
                });
    }

    /**
     * 下载故事附件
     */
    private void downloadAnnex() {
        //本地路径
        String savePath = EnvironmentConstant.basePdf + storyId + ".pdf";
        LogUtils.i("下载路径：" + savePath);
        // The file name is the story id: storyId "12" gives basePdf followed by "12.pdf". This
        // path is both where the PDF is saved and the check for whether it was already downloaded.
        File file = new File(savePath);
        // mkdirs creates every missing directory on the path, so the download has a folder to
        // write the PDF into.
        File outputDir = file.getParentFile();
        if (!outputDir.exists()) {
            outputDir.mkdirs();
        }
        // An existing file is opened as is, with no network request, so a file saved earlier for
        // this id is reused on every later open.
        if (file.exists()) {
            //如果文件存在，那么就直接打开
            Intent intent = new Intent(ListenStoryActivity.this, PdfViewActivity.class);
            // The viewer receives the local path under the key "annexPath".
            intent.putExtra("annexPath", savePath);
            startActivity(intent);
        } else {
            // First stage of the download: ask the server for the attachment URL, with type "pdf"
            // and the story id as form fields.
            loadingDialog = new SweetAlertDialog(this);
            loadingDialog.setTitleText(getResources().getString(R.string.download));
            loadingDialog.show();
            Map<String, String> param = new HashMap<>();
            param.put("type", "pdf");
            param.put("id", storyId);
            String url = ServiceConstant.downloadAnnex;
            url = url.replace("{id}", storyId);
            OkHttpUtil.getInstance().doPostForm(ListenStoryActivity.this, url, param, true, new ICallback() {
                @Override
                public void onSuccess(String result) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingDialog.dismiss();
                            loadingDialog.cancel();
                            try {
                                LogUtils.i("获取童话故事附件：" + result);
                                JSONObject jsonObject = new JSONObject(result);
                                if (jsonObject.getInt("code") == 200) {
                                    //获取附件地址
                                    String annexPath = jsonObject.getString("data");
                                    // A 200 reply hands the returned URL and the local path to the
                                    // two-argument downloadAnnex, which does the transfer and
                                    // opens the file.
                                    downloadAnnex(annexPath, savePath);
                                } else {
                                    ToastUtil.ShortToast(ListenStoryActivity.this,
                                            jsonObject.getString("msg"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }

                @Override
                public void onFailed(String s) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingDialog.dismiss();
                            loadingDialog.cancel();
                            // A failure to get the URL shows the network error toast and downloads
                            // nothing.
                            ToastUtil.ShortToast(ListenStoryActivity.this, getString(R.string.network_erro));
                        }
                    });
                }
            });
        }
    }

    /**
     * 下载附件
     */
    private void downloadAnnex(String downUrl, String savePath) {
        // Second stage: a fresh dialog, since the first stage's dialog was dismissed before this
        // call, whose title is replaced by the progress percentage.
        loadingDialog = new SweetAlertDialog(this);
        loadingDialog.setTitleText(getResources().getString(R.string.download));
        loadingDialog.show();
        // The file is written to savePath, the same path the first stage checks, so a successful
        // download is reused next time.
        OkHttpUtil.getInstance().downloadFile(downUrl, savePath, new IDownloadCallback() {
            @Override
            public void onProgress(int progress) {
                LogUtils.i("下载进度：" + progress);
                // Progress may be reported off the main thread, so the title change is posted; a
                // progress of 42 shows "42%".
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.setTitleText(progress + "%");
                    }
                });
            }

            @Override
            public void onSuccess(String filePath) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.i("下载成功：" + filePath);
                        loadingDialog.dismiss();
                        loadingDialog.cancel();
                        //打开文件
                        Intent intent = new Intent(ListenStoryActivity.this, PdfViewActivity.class);
                        // The viewer is opened with savePath, the path this screen chose, while
                        // the filePath from the callback is only logged.
                        intent.putExtra("annexPath", savePath);
                        startActivity(intent);
                    }
                });
            }

            @Override
            public void onFailed(String error) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.i("下载失败：" + error);
                        loadingDialog.dismiss();
                        loadingDialog.cancel();
                        // A failed download shows the download-failed toast; the next attempt
                        // checks file.exists() again before asking the server for the URL.
                        ToastUtil.ShortToast(ListenStoryActivity.this, getString(R.string.download_failed));
                    }
                });
            }
        });
    }


    /**
     * 用户点赞/收藏
     */
    private void hasPraisedCollected(String kind,String isCancel) {
        // Sends one like or collect change: kind is "collect" or "praise", and isCancel is empty
        // to set the flag or "1" to undo it, as chosen in getStoryDetail.
        loadingDialog = new SweetAlertDialog(this);
        loadingDialog.setTitleText(getResources().getString(R.string.loading));
        loadingDialog.show();
        Map<String, String> param = new HashMap<>();
        param.put("isCancel", isCancel);
        param.put("kind", kind);
        param.put("id", storyId);
        String url = ServiceConstant.statistics;
        // Both {id} and {kind} are filled in the URL, and isCancel, kind and id are also sent as
        // form fields.
        url = url.replace("{id}", storyId).replace("{kind}",kind);
        OkHttpUtil.getInstance().doPostForm(ListenStoryActivity.this, url, param, true, new ICallback() {
            @Override
            public void onSuccess(String result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.dismiss();
                        loadingDialog.cancel();
                        try {
                            LogUtils.i("是否已经点赞收藏：" + result);
                            JSONObject jsonObject = new JSONObject(result);
                            if (jsonObject.getInt("code") == 200) {
                                // On success the icon is set from the request that was sent, not
                                // from a new fetch. Example: kind "praise" with an empty isCancel
                                // shows ic_love; with "1" it shows ic_un_love.
                                if (kind.equals("collect")){
                                    //收藏
                                    if (isCancel.isEmpty()){
                                        //得到了收藏
                                        iv_collected_state.setImageResource(R.mipmap.iv_collected);
                                    }else {
                                        iv_collected_state.setImageResource(R.mipmap.iv_un_collected);
                                    }
                                }else if (kind.equals("praise")){
                                    //点赞
                                    if (isCancel.isEmpty()){
                                        //得到了点赞
                                        iv_like_state.setImageResource(R.mipmap.ic_love);
                                    }else {
                                        iv_like_state.setImageResource(R.mipmap.ic_un_love);
                                    }
                                }
                            } else {
                                // On a server error the icon keeps the state that getStoryDetail
                                // set from the fetched flags.
                                ToastUtil.ShortToast(ListenStoryActivity.this,
                                        jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onFailed(String s) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.dismiss();
                        loadingDialog.cancel();
                        // On a network failure the icon also stays as the last fetch set it.
                        ToastUtil.ShortToast(ListenStoryActivity.this, getString(R.string.network_erro));
                    }
                });
            }
        });
    }

    /**
     * Called when a section plays to its end. reset() returns the player to Idle, and clearing the
     * state and all three buttons means the next tap on any section goes through the stopped
     * branch to playAudio.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        mMediaPlayer.reset();
        currentPlayPosition = "";
        playState = "3";//修改播放状态为停止中
        iv_story_one_play.setImageResource(R.mipmap.ic_bofang);
        tv_story_one_play.setText(getResources().getString(R.string.play));
        iv_story_two_play.setImageResource(R.mipmap.ic_bofang);
        tv_story_two_play.setText(getResources().getString(R.string.play));
        iv_story_three_play.setImageResource(R.mipmap.ic_bofang);
        tv_story_three_play.setText(getResources().getString(R.string.play));
    }

    @Override
    protected void onDestroy() {
        // super.onDestroy runs first; the player is then released and the field cleared, and the
        // null check lets this run safely even if initData never created the player.
        super.onDestroy();
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

}
