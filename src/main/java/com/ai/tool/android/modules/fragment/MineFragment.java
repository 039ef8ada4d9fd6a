/*
 * Drives a profile screen. It loads the user's profile from ServiceConstant.userinfo into the
 * header views and shows two swipeable lists of CollectionBean rows, created stories and collected
 * items, which a two-tab TabLayout switches between. initData has to run its steps in order: the
 * lists and result launcher first, then initView, which builds the shared loading dialog and both
 * adapters, then initTab, whose first-tab selection loads the story list, and last the profile
 * request. Every network call follows one pattern: show the shared loadingDialog, send through
 * OkHttpUtil, post the callback to the host activity's UI thread, dismiss the dialog, then act on
 * the JSON "code" field, with 200 as success and "msg" toasted otherwise. Clicks chain further
 * requests: a picked avatar is uploaded, saved through updateInfo and followed by a profile
 * reload, and a redeemed coupon also reloads the profile.
 */
package com.ai.tool.android.modules.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.tool.android.modules.R;
import com.ai.tool.android.modules.constant.OtherFinals;
import com.ai.tool.android.modules.constant.ServiceConstant;
import com.ai.tool.android.modules.activity.ImproveInformationActivity;
import com.ai.tool.android.modules.activity.ListenStoryActivity;
import com.ai.tool.android.modules.activity.MemberPurchaseActivity;
import com.ai.tool.android.modules.activity.SettingActivity;
import com.ai.tool.android.modules.adapter.MyStoryAdapter;
import com.ai.tool.android.modules.bean.CollectionBean;
import com.ai.tool.android.modules.bean.TabBean;
import com.ai.tool.android.modules.utils.DateUtil;
import com.ai.tool.android.modules.utils.GlideEngine;
import com.ai.tool.android.modules.utils.ICallback;
import com.ai.tool.android.modules.utils.LogUtils;
import com.ai.tool.android.modules.utils.OkHttpUtil;
import com.ai.tool.android.modules.utils.ToastUtil;
import com.ai.tool.android.modules.widget.CustomPopup;
import com.ai.tool.android.modules.widget.SweetAlertDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.SandboxTransformUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人中心
 */
public class MineFragment extends BaseFragment implements ActivityResultCallback<ActivityResult>, TabLayout.OnTabSelectedListener {
    private Activity mContext;
    /**
     * ButterKnife fills these views from ids in fragment_mine. getUserInfo writes the VIP icon,
     * VIP text, nickname, mobile and avatar into them, and a tap on iv_user_image also opens the
     * avatar picker through onViewClick.
     */
    @BindView(R.id.iv_vip_image)
    ImageView iv_vip_image;
    @BindView(R.id.iv_user_image)
    ImageView iv_user_image;
    @BindView(R.id.tv_vip_state)
    TextView tv_vip_state;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;
    @BindView(R.id.tv_mobile)
    TextView tv_mobile;
    /**
     * Holds the two tabs built in initTab. This fragment is its selection listener, and position 0
     * or 1 decides which list is visible and which one is reloaded.
     */
    @BindView(R.id.tab_collect_list)
    TabLayout tab_collect_list;
    /**
     * Holds only the titles used to inflate the custom tab views. Tab positions follow this order,
     * so position 0 is the story list and 1 is the collection list.
     */
    private ArrayList<TabBean> tabList;
    /**
     * Story list with storyList as its rows. A swipe action deletes the story on the server, and a
     * tap opens the listening screen.
     */
    @BindView(R.id.srv_my_story_list)
    SwipeRecyclerView srv_my_story_list;
    /**
     * Wraps storyList itself, so the rows refresh when notifyDataSetChanged is called after that
     * list changes.
     */
    private MyStoryAdapter myStoryAdapter;
    /**
     * Collection list, visible only while tab 1 is selected. Its swipe action cancels the
     * collection instead of deleting.
     */
    @BindView(R.id.srv_my_collection_list)
    SwipeRecyclerView srv_my_collection_list;
    private MyStoryAdapter myCollectAdapter;
    /**
     * Both lists are created once in initData and handed to the adapters. The responses therefore
     * clear and refill them in place; assigning a new list object would leave an adapter showing
     * the old one.
     */
    private List<CollectionBean> storyList; //故事列表
    private List<CollectionBean> collectionList; //收藏列表
    /**
     * Registered in initData with this fragment as the callback. It is launched only for the
     * nickname editor, whose result arrives in onActivityResult.
     */
    private ActivityResultLauncher resultLauncher;
    /**
     * One dialog shared by every request. Each request sets its title and shows it unless it is
     * already showing. Each callback dismisses it on the UI thread before parsing, so a response
     * that fails to parse still closes it. Overlapping requests share it, so the first response to
     * arrive closes it for all of them.
     */
    private SweetAlertDialog loadingDialog; //加载框
    /**
     * Last nickname, taken from the profile response or the edit result. It is passed to the
     * nickname editor as is, including the literal "null" string when the profile field was a JSON
     * null.
     */
    private String nickname;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    /**
     * The lists must exist before initView hands them to the adapters. registerForActivityResult
     * must run before the fragment is started, which is why it sits in this setup path and not in
     * a click handler. initView must build loadingDialog before initTab triggers the first list
     * request, and getUserInfo needs the dialog as well.
     */
    @Override
    protected void initData() {
        storyList = new ArrayList<>();
        collectionList = new ArrayList<>();
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this);
        initView();
        // Selecting the first tab here sends the story list request before the profile request
        // below.
        initTab();
        // Fills the header. The story list request from initTab may still be pending, and both
        // requests share loadingDialog.
        getUserInfo();
    }

    /**
     * 收藏列表、我的故事列表
     */
    private void initView() {
        // Created once and reused by every request. Each request resets its title, so the text set
        // here is only a starting value.
        loadingDialog = new SweetAlertDialog(mContext);
        loadingDialog.setTitleText(getString(R.string.loading));
        myStoryAdapter = new MyStoryAdapter(mContext, storyList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        // Vertical linear layout, one story per row.
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        srv_my_story_list.setLayoutManager(linearLayoutManager);
        // The creator runs for each row's view type and always adds exactly one right-hand item. A
        // menu click therefore needs no item index, and any click on this menu means delete.
        srv_my_story_list.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                // Red delete button as tall as the row. The text size 29 and width 200 are passed
                // straight to the library.
                SwipeMenuItem addItem = new SwipeMenuItem(mContext)
                        .setBackground(R.color.cFC545E)
                        .setImage(null)
                        .setText(R.string.delete)
                        .setTextColor(mContext.getColor(R.color.white))
                        .setTextSize(29)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT) // 菜单的高度。
                        .setWidth(200); // 菜单的宽度。
                rightMenu.addMenuItem(addItem);


            }
        });
        srv_my_story_list.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                // Closes the swiped row first so it does not stay open while the request runs.
                // deleteStory removes the row only after the server confirms.
                menuBridge.closeMenu();
                deleteStory(adapterPosition);
            }
        });
        srv_my_story_list.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int adapterPosition) {
                //跳转听故事界面
                long id = storyList.get(adapterPosition).getId();
                // A tap opens ListenStoryActivity for the tapped row. The numeric id travels as a
                // decimal string under the extra key "storgId"; for example, id 42 becomes "42".
                Intent intent = new Intent(mContext, ListenStoryActivity.class);
                intent.putExtra("storgId", id + "");
                startActivity(intent);
            }
        });
        srv_my_story_list.setAdapter(myStoryAdapter);

        // Same setup as the story list above, but backed by collectionList and offering a
        // cancel-favorite action instead of delete.
        myCollectAdapter = new MyStoryAdapter(mContext, collectionList);
        LinearLayoutManager collectionLinearLayoutManager = new LinearLayoutManager(mContext);
        collectionLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        srv_my_collection_list.setLayoutManager(collectionLinearLayoutManager);
        srv_my_collection_list.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                // Same size and colour as the delete button, labelled with
                // R.string.cancel_favorite.
                SwipeMenuItem addItem = new SwipeMenuItem(mContext)
                        .setBackground(R.color.cFC545E)
                        .setImage(null)
                        .setText(R.string.cancel_favorite)
                        .setTextColor(mContext.getColor(R.color.white))
                        .setTextSize(29)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT) // 菜单的高度。
                        .setWidth(200); // 菜单的宽度。
                rightMenu.addMenuItem(addItem);
            }
        });
        srv_my_collection_list.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                menuBridge.closeMenu();
                ToastUtil.ShortToast(mContext, "取消收藏:" + adapterPosition);
                // The toast above appears before the request is sent. cancelCollection reads the
                // row id from collectionList at this same position.
                cancelCollection(adapterPosition);
            }
        });
        // Taps open the same listening screen with the collected item's id, under the same
        // "storgId" key.
        srv_my_collection_list.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int adapterPosition) {
                //跳转听故事界面
                long id = collectionList.get(adapterPosition).getId();
                Intent intent = new Intent(mContext, ListenStoryActivity.class);
                intent.putExtra("storgId", id + "");
                startActivity(intent);
            }
        });
        srv_my_collection_list.setAdapter(myCollectAdapter);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity is kept rather than the passed Context because the network callbacks
        // need runOnUiThread. Every callback checks it for null, before posting and again on the UI
        // thread, and drops the response in that case; onDetach clears it.
        mContext = getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }

    /**
     * Builds the two tabs, each with a custom view that shows its title from tabList.
     */
    private void initTab() {
        tabList = new ArrayList<>();
        // The second TabBean argument is 0 for both tabs; this code reads only the title.
        tabList.add(new TabBean("我的故事", 0));
        tabList.add(new TabBean("我的收藏", 0));
        // The listener is attached before the tabs are added, so selecting tab 0 reaches
        // onTabSelected and loads the story list.
        tab_collect_list.addOnTabSelectedListener(this);
        for (int i = 0; i < tabList.size(); i++) {
            TabLayout.Tab tab = tab_collect_list.newTab();
            // Inflated with a null parent because setCustomView places the view inside the tab.
            View view = LayoutInflater.from(mContext).inflate(R.layout.tab_collect_item, null);
            TextView tv_item_title = view.findViewById(R.id.tv_item_title);
            tv_item_title.setText(tabList.get(i).getTitle());
            tab.setCustomView(view);
            tab_collect_list.addTab(tab);
        }
        // Makes the story tab the selected one at start.
        tab_collect_list.getTabAt(0).select();
    }


    /**
     * A click whose id has no case is ignored.
     */
    @OnClick({R.id.rl_setting, R.id.iv_modify_nickname, R.id.iv_user_image, R.id.tv_voucher_code_redemption
            , R.id.rl_vip_state, R.id.rl_member_purchase})
    void onViewClick(View view) {
        // Dispatches by view id. Only the nickname case goes through resultLauncher, so only that
        // screen reports back to onActivityResult.
        switch (view.getId()) {
            case R.id.iv_modify_nickname:
                //修改昵称
                Intent intent = new Intent(mContext, ImproveInformationActivity.class);
                // The editor receives the current nickname, which stays null until getUserInfo has
                // answered.
                intent.putExtra("nickname", nickname);
                resultLauncher.launch(intent);
                break;
            case R.id.iv_user_image:
                //修改用户头像
                XPopup.Builder builder = new XPopup.Builder(mContext);
                // Bottom list with two labels and no icons. The -1 means no row starts checked,
                // and the listener maps position 0 to the camera and 1 to the gallery.
                builder.maxHeight(1440).asBottomList("", new String[]{"拍照", "从手机相册选择"}, null
                        , -1, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                if (position == 0) {
                                    //拍照
                                    takePictureClick();
                                } else if (position == 1) {
                                    //从手机相册选择
                                    albumClick();
                                }
                            }
                        }, R.layout.pop_view, R.layout.pop_item).show();
                break;
            // Settings here, and member purchase below, start straight from the host activity, and
            // their results are not read.
            case R.id.rl_setting:
                Intent intentSetting = new Intent(mContext, SettingActivity.class);
                mContext.startActivity(intentSetting);
                break;
            case R.id.tv_voucher_code_redemption:
                //兑换券码
                CustomPopup customPopup = new CustomPopup(mContext, getString(R.string.enter_coupon_codele_tishi), getString(R.string.enter_coupon_codele_tishi));
                customPopup.setOnItemClickListener(new CustomPopup.OnItemClickListener() {
                    // The right button passes the entered text without any check, so an empty
                    // entry reaches couponCode as is. The popup closes before the request starts.
                    @Override
                    public void onRightClickListener(String editText) {
                        customPopup.dismiss();
                        couponCode(editText);
                    }
                });
                XPopup.Builder popupBuilder = new XPopup.Builder(mContext);
                popupBuilder.asCustom(customPopup).show();
                break;
            // Both the VIP state row and the purchase row open MemberPurchaseActivity.
            case R.id.rl_vip_state:
            case R.id.rl_member_purchase:
                //会员购买
                mContext.startActivity(new Intent(mContext, MemberPurchaseActivity.class));
                break;
        }
    }


    /**
     * 使用券码
     */
    private void couponCode(String couponCode) {
        loadingDialog.setTitleText(getString(R.string.loading));
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        Map<String, String> map = new HashMap<>();
        map.put("couponCode", couponCode);
        // The code goes both into the form body and into the URL through the {couponCode}
        // placeholder. For example, code ABC replaces {couponCode} with ABC in
        // ServiceConstant.couponCode.
        String couponCodeUrl = ServiceConstant.couponCode.replace("{couponCode}", couponCode);
        OkHttpUtil.getInstance().doPostForm(mContext, couponCodeUrl, map, true, new ICallback() {
            @Override
            public void onSuccess(String response) {
                if (mContext != null) {
                    //想在onSuccess方法中执行UI操作，则必须在Activity方法中调用runOnUiThread
                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mContext == null) return;
                            LogUtils.i("兑换券码:" + response);
                            // The dialog is dismissed before parsing, so it closes even when the
                            // body is not valid JSON. Every other request in this class follows
                            // the same order.
                            if (loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                                loadingDialog.cancel();
                            }
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                int code = jsonObject.getInt("code");
                                // Only code 200 counts as success; any other code shows the
                                // server's msg text as a toast.
                                if (code == 200) {
                                    ToastUtil.ShortToast(mContext, getString(R.string.enter_coupon_codele_success));
                                    // Reloads the profile so the VIP icon and day count reflect
                                    // the redeemed code. This shows the loading dialog again.
                                    getUserInfo();
                                } else {
                                    String msg = jsonObject.getString("msg");
                                    ToastUtil.ShortToast(mContext, msg);
                                }
                            } catch (JSONException e) {
                                // A body that fails to parse, or that lacks code or msg, is only
                                // printed, and the user sees no toast.
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailed(String error) {
                if (mContext != null) {
                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mContext == null) return;
                            if (loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                                loadingDialog.cancel();
                            }
                            // Transport failures show the generic R.string.network_erro text; the
                            // error string passed in is not shown.
                            ToastUtil.ShortToast(mContext, getResources().getString(R.string.network_erro));
                        }
                    });
                }
            }
        });
    }

    /**
     * 拍照
     */
    private void takePictureClick() {
        // Opens the camera for one image. It is created from the fragment, so the result returns
        // to this fragment.
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .setSandboxFileEngine(new UriToFileTransformEngine() {
                    // Camera output goes through this sandbox engine: the sandbox copy is handed
                    // back, after which the result reaches onResult.
                    @Override
                    public void onUriToFileAsyncTransform(Context context, String srcPath, String mimeType, OnKeyValueResultCallbackListener call) {
                        call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mimeType));
                    }
                })
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Only the first item is used, since the camera yields one picture. Its
                        // getRealPath value is what gets uploaded.
                        LocalMedia localMedia = result.get(0);
                        String realPath = localMedia.getRealPath();
                        LogUtils.i("realPath:" + realPath);
                        uploadFile(realPath);
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling only logs. Nothing is uploaded, and the loading dialog was
                        // never shown.
                        LogUtils.i("cutPath3:");
                    }
                });
    }

    private void albumClick() {
        // Gallery picker in single selection mode with Glide loading the thumbnails, so the result
        // holds one image.
        PictureSelector.create(MineFragment.this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        LocalMedia localMedia = result.get(0);
                        String realPath = localMedia.getRealPath();
                        LogUtils.i("cutPath6:" + result.get(0).getRealPath());
                        // Same upload path as the camera: the picked file's real path goes to
                        // uploadFile.
                        uploadFile(realPath);
                    }

                    // Cancel needs no cleanup because no request has started.
                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 上传文件
     *
     * @param filePath 文件路径
     */
    private void uploadFile(String filePath) {
        // Uses the uploading title rather than the loading title the other requests use.
        loadingDialog.setTitleText(getString(R.string.uploading));
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        // Sends the local file to ServiceConstant.upload. On success, the response's "data" string
        // is the avatar value that updateInfo then saves to the profile.
        OkHttpUtil.getInstance().doPostUploadFile(mContext, ServiceConstant.upload, filePath
                , true, new ICallback() {
                    @Override
                    public void onSuccess(String response) {
                        if (mContext != null) {
                            //想在onSuccess方法中执行UI操作，则必须在Activity方法中调用runOnUiThread
                            mContext.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (mContext == null) return;
                                    LogUtils.i("上传图片:" + response);
                                    if (loadingDialog.isShowing()) {
                                        loadingDialog.dismiss();
                                        loadingDialog.cancel();
                                    }
                                    try {
                                        JSONObject jsonObject = new JSONObject(response);
                                        int code = jsonObject.getInt("code");
                                        if (code == 200) {
                                            String avatar = jsonObject.getString("data");
                                            // Second step of the chain uploadFile, updateInfo,
                                            // getUserInfo; the new avatar appears only once the
                                            // profile reload returns.
                                            updateInfo(avatar);
                                        } else {
                                            String msg = jsonObject.getString("msg");
                                            ToastUtil.ShortToast(mContext, msg);
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailed(String error) {
                        if (mContext != null) {
                            mContext.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (mContext == null) return;
                                    if (loadingDialog.isShowing()) {
                                        loadingDialog.dismiss();
                                        loadingDialog.cancel();
                                    }
                                    ToastUtil.ShortToast(mContext, getResources().getString(R.string.network_erro));
                                }
                            });
                        }
                    }
                });
    }


    /**
     * 修改头像
     */
    private void updateInfo(String avatar) {
        loadingDialog.setTitleText(getString(R.string.loading));
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        // The form carries the new avatar and a nickname field set to an empty string; only the
        // avatar comes from the caller.
        Map<String, String> map = new HashMap<>();
        map.put("avatar", avatar);
        map.put("nickname", "");
        OkHttpUtil.getInstance().doPostForm(mContext, ServiceConstant.userModify, map, true, new ICallback() {
            @Override
            public void onSuccess(String response) {
                if (mContext != null) {
                    //想在onSuccess方法中执行UI操作，则必须在Activity方法中调用runOnUiThread
                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mContext == null) return;
                            LogUtils.i("修改用户信息:" + response);
                            if (loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                                loadingDialog.cancel();
                            }
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                int code = jsonObject.getInt("code");
                                if (code == 200) {
                                    // Success reloads the profile instead of setting the image
                                    // directly, so the header shows what the server now holds.
                                    getUserInfo();
                                } else {
                                    String msg = jsonObject.getString("msg");
                                    ToastUtil.ShortToast(mContext, msg);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailed(String error) {
                if (mContext != null) {
                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mContext == null) return;
                            if (loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                                loadingDialog.cancel();
                            }
                            ToastUtil.ShortToast(mContext, getResources().getString(R.string.network_erro));
                        }
                    });
                }
            }
        });
    }

    /**
     * Loads the profile and writes it into the header views. It is called from initData, after a
     * redeemed coupon and after an avatar change.
     */
    private void getUserInfo() {
        loadingDialog.setTitleText(getString(R.string.loading));
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        OkHttpUtil.getInstance().doGet(mContext, ServiceConstant.userinfo, null, true, new ICallback() {
            @Override
            public void onSuccess(String response) {
                if (mContext != null) {
                    //想在onSuccess方法中执行UI操作，则必须在Activity方法中调用runOnUiThread
                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mContext == null) return;
                            LogUtils.i("用户信息:" + response);
                            if (loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                                loadingDialog.cancel();
                            }
                            try {
                                //读取JSON数据
                                JSONObject jsonObject = new JSONObject(response);
                                int code = jsonObject.getInt("code");
                                if (code == 200) {
                                    // Fields are read one by one with getString, so a missing key
                                    // throws and stops the update partway. For example, with no
                                    // "mobile" key the VIP views and nickname are already set, but
                                    // the avatar is left unchanged.
                                    JSONObject data = jsonObject.getJSONObject("data");
                                    String fairytaleVip = data.getString("fairytaleVip");
                                    // Only "1" and "0" are handled; any other value leaves the VIP
                                    // icon and text as they were.
                                    if (fairytaleVip.equals("1")) {
                                        String fairytaleExpireDate = data.getString("fairytaleExpireDate");
                                        iv_vip_image.setImageResource(R.mipmap.ic_vip);
                                        // The text is the day count that DateUtil.differenceDays
                                        // returns for the expiry date, followed by R.string.day.
                                        // For example, a count of 30 becomes "30" plus that
                                        // suffix.
                                        int daysBetweenDates = DateUtil.differenceDays(fairytaleExpireDate);
                                        tv_vip_state.setText(daysBetweenDates + mContext.getString(R.string.day));
                                    } else if (fairytaleVip.equals("0")) {
                                        iv_vip_image.setImageResource(R.mipmap.ic_no_vip);
                                        tv_vip_state.setText(mContext.getString(R.string.not_opened));
                                    }
                                    nickname = data.getString("nickname"); //昵称
                                    // An empty value or the literal "null" shows the
                                    // R.string.nickname placeholder, but the nickname field keeps
                                    // the raw value.
                                    if (!TextUtils.isEmpty(nickname) && !nickname.equals("null")) {
                                        tv_nickname.setText(nickname);
                                    } else {
                                        tv_nickname.setText(mContext.getString(R.string.nickname));
                                    }
                                    String mobile = data.getString("mobile");
                                    // An empty or JSON null ("null") mobile leaves tv_mobile as it
                                    // was. Otherwise the number is prefixed with R.string.mobile.
                                    if (!TextUtils.isEmpty(mobile) && !mobile.equals("null")) {
                                        tv_mobile.setText(mContext.getString(R.string.mobile) + mobile);
                                    }
                                    String avatarUrl = data.getString("avatar");
                                    // Only an empty URL falls back to the default image. Otherwise
                                    // Glide loads the URL cropped to a circle and shows the
                                    // default image while loading and on error.
                                    if (!TextUtils.isEmpty(avatarUrl)) {
                                        //显示图片
                                        Glide.with(mContext)
                                                .load(avatarUrl)
                                                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                                .placeholder(R.mipmap.ic_default_image)
                                                .error(R.mipmap.ic_default_image)
                                                .into(iv_user_image);
                                    } else {
                                        iv_user_image.setImageResource(R.mipmap.ic_default_image);
                                    }
                                } else {
                                    String msg = jsonObject.getString("msg");
                                    ToastUtil.ShortToast(mContext, msg);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailed(String error) {
                if (mContext != null) {
                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mContext == null) return;
                            if (loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                                loadingDialog.cancel();
                            }
                            ToastUtil.ShortToast(mContext, getResources().getString(R.string.network_erro));
                        }
                    });
                }
            }
        });
    }


    @Override
    public void onActivityResult(ActivityResult result) {
        LogUtils.i("回调了" + result.getResultCode());
        // Only result code RESULT_NICKNAME_CHANGED is accepted, and that result's intent must carry
        // a "nickname" extra. Any other code, including a cancel, is only logged. The label is
        // updated locally without asking the server again.
        if (result.getResultCode() == OtherFinals.RESULT_NICKNAME_CHANGED) {
            nickname = result.getData().getStringExtra("nickname");
            tv_nickname.setText(nickname);
        }
    }


    /**
     * Every switch to a tab refetches that tab's list. A tab that is already showing is not
     * refetched, because reselection does nothing.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        LogUtils.i("故事选择:" + tab.getPosition());
        // Only one list is visible at a time. GONE rather than INVISIBLE lets the visible list
        // take the hidden one's space.
        if (tab.getPosition() == 0) {
            //我的故事
            srv_my_story_list.setVisibility(View.VISIBLE);
            srv_my_collection_list.setVisibility(View.GONE);
            getMyStoryList();
        } else if (tab.getPosition() == 1) {
            //我的收藏
            srv_my_story_list.setVisibility(View.GONE);
            srv_my_collection_list.setVisibility(View.VISIBLE);
            getCollectList();
        }
    }

    /**
     * Fetches the created stories with a bodyless POST to ServiceConstant.mine.
     */
    private void getMyStoryList() {
        loadingDialog.setTitleText(getString(R.string.loading));
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        OkHttpUtil.getInstance().doPostString(mContext, ServiceConstant.mine
                , null, true, new ICallback() {
                    @Override
                    public void onSuccess(String response) {
                        if (mContext != null) {
                            //想在onSuccess方法中执行UI操作，则必须在Activity方法中调用runOnUiThread
                            mContext.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (mContext == null) return;
                                    LogUtils.i("创作列表:" + response);
                                    if (loadingDialog.isShowing()) {
                                        loadingDialog.dismiss();
                                        loadingDialog.cancel();
                                    }
                                    try {
                                        JSONObject jsonObject = new JSONObject(response);
                                        int code = jsonObject.getInt("code");
                                        if (code == 200) {
                                            // Rows come from the "rows" array; if the array is
                                            // missing, getJSONArray throws and the catch below
                                            // handles it.
                                            JSONArray jsonArray = jsonObject.getJSONArray("rows");
                                            // An empty array leaves storyList untouched, so rows
                                            // from an earlier load stay on screen.
                                            if (jsonArray != null && jsonArray.length() > 0) {
                                                Gson gson = new Gson();
                                                // TypeToken keeps the List<CollectionBean> element
                                                // type, which Java erases at runtime, so Gson builds
                                                // CollectionBean objects rather than maps.
                                                Type type = new TypeToken<List<CollectionBean>>() {
                                                }.getType();
                                                List<CollectionBean> storyBeans = gson.fromJson(jsonArray.toString(), type);
                                                // Clears and refills the adapter's own list rather
                                                // than replacing it.
                                                storyList.clear();
                                                storyList.addAll(storyBeans);
                                                myStoryAdapter.notifyDataSetChanged();
                                            }
                                        } else {
                                            String msg = jsonObject.getString("msg");
                                            ToastUtil.ShortToast(mContext, msg);
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailed(String error) {
                        if (mContext != null) {
                            mContext.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (mContext == null) return;
                                    if (loadingDialog.isShowing()) {
                                        loadingDialog.dismiss();
                                        loadingDialog.cancel();
                                    }
                                    ToastUtil.ShortToast(mContext, getResources().getString(R.string.network_erro));
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Same flow as getMyStoryList, but sends a GET to ServiceConstant.collect and fills
     * collectionList.
     */
    private void getCollectList() {
        loadingDialog.setTitleText(getString(R.string.loading));
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        OkHttpUtil.getInstance().doGet(mContext, ServiceConstant.collect
                , null, true, new ICallback() {
                    @Override
                    public void onSuccess(String response) {
                        if (mContext != null) {
                            //想在onSuccess方法中执行UI操作，则必须在Activity方法中调用runOnUiThread
                            mContext.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (mContext == null) return;
                                    LogUtils.i("收藏列表:" + response);
                                    if (loadingDialog.isShowing()) {
                                        loadingDialog.dismiss();
                                        loadingDialog.cancel();
                                    }
                                    try {
                                        JSONObject jsonObject = new JSONObject(response);
                                        int code = jsonObject.getInt("code");
                                        if (code == 200) {
                                            JSONArray jsonArray = jsonObject.getJSONArray("rows");
                                            // As with stories, an empty array keeps the current
                                            // collection rows.
                                            if (jsonArray != null && jsonArray.length() > 0) {
                                                Gson gson = new Gson();
                                                Type type = new TypeToken<List<CollectionBean>>() {
                                                }.getType();
                                                List<CollectionBean> collectionBeans = gson.fromJson(jsonArray.toString(), type);
                                                collectionList.clear();
                                                collectionList.addAll(collectionBeans);
                                                myCollectAdapter.notifyDataSetChanged();
                                            }
                                        } else {
                                            String msg = jsonObject.getString("msg");
                                            ToastUtil.ShortToast(mContext, msg);
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailed(String error) {
                        if (mContext != null) {
                            mContext.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (mContext == null) return;
                                    if (loadingDialog.isShowing()) {
                                        loadingDialog.dismiss();
                                        loadingDialog.cancel();
                                    }
                                    ToastUtil.ShortToast(mContext, getResources().getString(R.string.network_erro));
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Deletes the story at the swiped position on the server, then drops that row locally without
     * reloading the list.
     */
    private void deleteStory(int adapterPosition) {
        loadingDialog.setTitleText(getString(R.string.loading));
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        // The id is read before the request is sent, while the position still matches the row that
        // was swiped.
        long id = storyList.get(adapterPosition).getId();
        Map<String, String> map = new HashMap<>();
        map.put("id", id + "");
        // The id goes into the URL's {id} placeholder and into the form body; for example, id 42
        // replaces {id} with 42.
        String deleteStory = ServiceConstant.deleteStory
                .replace("{id}", id + "");
        OkHttpUtil.getInstance().doPostForm(mContext, deleteStory, map, true, new ICallback() {
            @Override
            public void onSuccess(String response) {
                if (mContext != null) {
                    //想在onSuccess方法中执行UI操作，则必须在Activity方法中调用runOnUiThread
                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mContext == null) return;
                            LogUtils.i("删除童话故事:" + response);
                            if (loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                                loadingDialog.cancel();
                            }
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                int code = jsonObject.getInt("code");
                                if (code == 200) {
                                    // Removes the row by the position captured at swipe time and
                                    // refreshes the whole adapter.
                                    storyList.remove(adapterPosition);
                                    myStoryAdapter.notifyDataSetChanged();
                                    ToastUtil.ShortToast(mContext, getString(R.string.delete_success));
                                } else {
                                    String msg = jsonObject.getString("msg");
                                    ToastUtil.ShortToast(mContext, msg);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailed(String error) {
                if (mContext != null) {
                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mContext == null) return;
                            if (loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                                loadingDialog.cancel();
                            }
                            ToastUtil.ShortToast(mContext, getResources().getString(R.string.network_erro));
                        }
                    });
                }
            }
        });
    }

    /**
     * Cancels a collection through ServiceConstant.statistics, a URL template with {id} and {kind}
     * placeholders.
     */
    private void cancelCollection(int adapterPosition) {
        loadingDialog.setTitleText(getString(R.string.loading));
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        long id = collectionList.get(adapterPosition).getId();
        Map<String, String> map = new HashMap<>();
        // The form fields repeat the id and kind that go into the URL, and add isCancel set to
        // "1".
        map.put("isCancel", "1");
        map.put("kind", "collect");
        map.put("id", id + "");

        String cancelCollection = ServiceConstant.statistics
                .replace("{id}", id + "")
                .replace("{kind}", "collect");
        OkHttpUtil.getInstance().doPostForm(mContext, cancelCollection, map, true, new ICallback() {
            @Override
            public void onSuccess(String response) {
                if (mContext != null) {
                    //想在onSuccess方法中执行UI操作，则必须在Activity方法中调用runOnUiThread
                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mContext == null) return;
                            LogUtils.i("取消收藏:" + response);
                            if (loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                                loadingDialog.cancel();
                            }
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                int code = jsonObject.getInt("code");
                                if (code == 200) {
                                    // Local removal works as in deleteStory: same captured
                                    // position, whole-list refresh.
                                    collectionList.remove(adapterPosition);
                                    myCollectAdapter.notifyDataSetChanged();
                                    ToastUtil.ShortToast(mContext, getString(R.string.cancel_collection_success));
                                } else {
                                    String msg = jsonObject.getString("msg");
                                    ToastUtil.ShortToast(mContext, msg);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailed(String error) {
                if (mContext != null) {
                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mContext == null) return;
                            if (loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                                loadingDialog.cancel();
                            }
                            ToastUtil.ShortToast(mContext, getResources().getString(R.string.network_erro));
                        }
                    });
                }
            }
        });
    }


    /**
     * Leaving a tab needs no work, because onTabSelected for the new tab sets both visibilities.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    /**
     * Reselecting the current tab does nothing, so its list is not reloaded.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
