/*
 * Shows a list of child roles fetched from the server, lets the user create a role (age, gender,
 * nickname), delete one after confirmation, pick one role and a story language, then checks
 * membership and free-use counts before opening WritingActivity or a membership purchase popup.
 * Each network call is asynchronous and posts its result back to the UI thread through
 * runOnUiThread on the attached activity. Successful adds and deletes always reload the list with
 * getRoleList(1), which swaps between the role grid and the empty creation form. Shared state is
 * roleList (also drawn by the adapter), gender, language and the current loadingDialog.
 */
package com.ai.tool.android.modules.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.tool.android.modules.R;
import com.ai.tool.android.modules.constant.ServiceConstant;
import com.ai.tool.android.modules.activity.MemberPurchaseActivity;
import com.ai.tool.android.modules.activity.WritingActivity;
import com.ai.tool.android.modules.adapter.RoleAdapter;
import com.ai.tool.android.modules.bean.RoleBean;
import com.ai.tool.android.modules.utils.ICallback;
import com.ai.tool.android.modules.utils.LogUtils;
import com.ai.tool.android.modules.utils.OkHttpUtil;
import com.ai.tool.android.modules.utils.ToastUtil;
import com.ai.tool.android.modules.widget.SweetAlertDialog;
import com.ai.tool.android.modules.widget.VipPurchaseDialog;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The radio listener keeps gender in step with the form, and the RoleAdapter listener delivers
 * delete and check taps as positions that index roleList.
 */
public class HomeFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener, RoleAdapter.OnRoleListener {
    /**
     * Set in onAttach and used as the context for every request, dialog and toast; callbacks test
     * it for null before posting work to the UI thread.
     */
    private Activity mContext;
    @BindView(R.id.ll_no_role)
    LinearLayout ll_no_role;
    @BindView(R.id.rv_character)
    RecyclerView rv_role;
    @BindView(R.id.et_nickname)
    EditText et_nickname;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.radio_boy)
    RadioButton radio_boy;
    @BindView(R.id.radio_girl)
    RadioButton radio_girl;
    @BindView(R.id.tv_age)
    TextView tv_age;
    @BindView(R.id.ll_has_role)
    LinearLayout ll_has_role;
    @BindView(R.id.bt_chinese)
    Button bt_chinese;
    @BindView(R.id.bt_english)
    Button bt_english;
    /**
     * A new dialog is made for each add, delete or user-info request, and that request's callbacks
     * dismiss whatever this field holds at that moment.
     */
    private SweetAlertDialog loadingDialog;
    private ArrayList<String> ageOptions;
    private RoleAdapter roleAdapter;
    private List<RoleBean> roleList;
    /**
     * -1 means no radio is checked, 1 is the boy radio and 0 the girl radio; addRole refuses -1,
     * and every form reset puts it back to -1.
     */
    private int gender = -1;
    /**
     * Together with mRoleBean, filled by getUserInfo from the checked role; -1 means no role was
     * checked.
     */
    private long roleId = -1;
    private RoleBean mRoleBean = null;
    /**
     * Empty until a language button is pressed, then "cn" or "en"; getUserInfo refuses to continue
     * while it is empty and passes it on as the "lang" extra.
     */
    private String language = "";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = getActivity();
    }

    @Override
    protected void initData() {
        ageOptions = new ArrayList<>();
        roleList = new ArrayList<>();
        ageOptions.clear();
        // Builds labels for ages 3 through 15 inclusive, 13 entries, each the number followed by a
        // suffix; addRole strips that suffix again so the form sends only the number, for example
        // "7".
        for (int i = 3; i < 16; i++) {
            ageOptions.add(i + "岁");
        }
        // The default age is the first entry, age 3; newCharacter and the empty-list branch reset
        // to the same entry.
        tv_age.setText(ageOptions.get(0));
        radioGroup.setOnCheckedChangeListener(this);

        roleAdapter = new RoleAdapter(mContext, roleList);
        roleAdapter.setOnRoleListener(this);
        rv_role.setAdapter(roleAdapter);
        language = "";
        // The first load uses type 1, so the screen starts on either the role grid or the empty
        // creation form, depending on the server's answer.
        getRoleList(1);
    }

    /**
     * @param type 查询类型查询角色列表
     */
    private void getRoleList(int type) {
        // Type 1 refreshes the shown list and picks grid or form; type 0 only counts roles to
        // decide whether a new one may be created; any other type parses the reply but changes
        // nothing. Nothing is sent when the fragment has no activity.
        if (mContext == null) {
            return;
        }
        // Posts to the babies endpoint with no parameters; the reply may arrive off the main
        // thread, so it is handed to runOnUiThread before any view is touched.
        OkHttpUtil.getInstance().doPostString(mContext, ServiceConstant.babies, null, true, new ICallback() {
            @Override
            public void onSuccess(final String result) {
                if (mContext != null) {
                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                LogUtils.i("查询角色列表:" + result);
                                JSONObject jsonObject = new JSONObject(result);
                                // Any code other than 200 shows the server's msg as a toast; a
                                // reply that fails to parse is only printed.
                                if (jsonObject.getInt("code") == 200) {
                                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                                    // The roles Gson reads replace roleList's content in place.
                                    // The adapter was built on this same list object, so clear
                                    // plus addAll followed by notifyDataSetChanged is enough.
                                    if (type == 1) {
                                        if (jsonArray != null && jsonArray.length() > 0) {
                                            ll_no_role.setVisibility(View.GONE);
                                            ll_has_role.setVisibility(View.VISIBLE);
                                            // The span count equals the number of roles, so the
                                            // vertical grid puts every role in one row; for
                                            // example, 2 roles give one row of 2 columns.
                                            int spanCount = jsonArray.length();
                                            GridLayoutManager layoutManager = new GridLayoutManager(mContext, spanCount);
                                            layoutManager.setOrientation(RecyclerView.VERTICAL);
                                            rv_role.setLayoutManager(layoutManager);
                                            Gson gson = new Gson();
                                            Type listType = new TypeToken<List<RoleBean>>() {
                                            }.getType();
                                            List<RoleBean> roleBeanList = gson.fromJson(jsonArray.toString(), listType);
                                            roleList.clear();
                                            roleList.addAll(roleBeanList);
                                            roleAdapter.notifyDataSetChanged();
                                        } else {
                                            // With no roles, the creation form is shown and reset
                                            // to its defaults, the same steps newCharacter
                                            // performs.
                                            ll_no_role.setVisibility(View.VISIBLE);
                                            ll_has_role.setVisibility(View.GONE);
                                            tv_age.setText(ageOptions.get(0));
                                            radioGroup.clearCheck();
                                            gender = -1;
                                            et_nickname.setText("");
                                        }
                                    } else if (type == 0) {
                                        if (jsonArray != null && jsonArray.length() > 0) {
                                            // For type 0, three or more roles block creation with
                                            // a toast, one or two roles open the form, and zero
                                            // roles leave this branch doing nothing.
                                            if (jsonArray.length() >= 3) {
                                                ToastUtil.ShortToast(mContext, mContext.getString(R.string.add_role_tishi));
                                            } else {
                                                newCharacter();
                                            }
                                        }
                                    }

                                } else {
                                    ToastUtil.ShortToast(mContext, jsonObject.getString("msg"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailed(final String failed) {
                if (mContext != null) {
                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A failed list fetch is only logged; no toast is shown and the grid
                            // or form stays as it was.
                            LogUtils.i("failed:" + failed);
                        }
                    });
                }
            }
        });

    }

    @Override
    public void onCheckedChanged(RadioGroup group, final int checkedId) {
        // Any other id, including the -1 that RadioGroup reports when clearCheck runs, leaves
        // gender unchanged, so each caller of clearCheck sets gender to -1 itself.
        if (checkedId == R.id.radio_boy) {
            gender = 1;
        } else if (checkedId == R.id.radio_girl) {
            gender = 0;
        }
    }

    @OnClick({R.id.bt_add_role, R.id.tv_age, R.id.rl_new_character, R.id.bt_start_writing, R.id.bt_chinese, R.id.bt_english})
    void onViewClick(View view) {
        // The new-role tile does not open the form directly: it queries the list again with type 0
        // so the role limit is checked against the server's current count.
        switch (view.getId()) {
            case R.id.bt_add_role://添加角色
                addRole();
                break;
            case R.id.tv_age://选择年龄
                selectAge();
                break;
            case R.id.rl_new_character://新建角色
                getRoleList(0);
                break;
            case R.id.bt_start_writing://开始写作
                getUserInfo();
                break;
            case R.id.bt_chinese://选择中文
                // The chosen language's button is disabled and the other enabled, so the disabled
                // button marks the current choice.
                language = "cn";
                bt_chinese.setEnabled(false);
                bt_english.setEnabled(true);
                break;
            case R.id.bt_english://选择英文
                language = "en";
                bt_chinese.setEnabled(true);
                bt_english.setEnabled(false);
                break;
        }
    }

    /***
     * 查询用户信息
     */
    private void getUserInfo() {
        // Both are reset before the scan so a choice from an earlier call is never reused; the
        // first role whose check flag is set is used, and onRoleCheck keeps at most one flag set.
        roleId = -1;
        mRoleBean = null;
        for (RoleBean roleBean : roleList) {
            if (roleBean.isCheck()) {
                roleId = roleBean.getId();
                mRoleBean = roleBean;
                break;
            }
        }
        // The role is checked first, then the language; the loading dialog appears only after both
        // pass, so a refused tap sends no request.
        if (roleId == -1) {
            ToastUtil.ShortToast(mContext, mContext.getString(R.string.select_role_tishi));
            return;
        }
        if (language.isEmpty()) {
            ToastUtil.ShortToast(mContext, mContext.getString(R.string.select_lang_tishi));
            return;
        }
        loadingDialog = new SweetAlertDialog(mContext);
        loadingDialog.setTitleText(getString(R.string.loading));
        loadingDialog.show();
        // Fetches the user's membership data; both callbacks close the loading dialog before doing
        // anything else.
        OkHttpUtil.getInstance().doGet(mContext, ServiceConstant.userinfo, null, true, new ICallback() {
            @Override
            public void onSuccess(final String result) {
                if (mContext != null) {
                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LogUtils.i("用户信息:" + result);
                            loadingDialog.dismiss();
                            loadingDialog.cancel();
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                if (jsonObject.getInt("code") == 200) {
                                    JSONObject dataObject = jsonObject.getJSONObject("data");
                                    // A fairytaleVip value of "1" opens writing directly, "0"
                                    // compares usage counts, and any other value does nothing more
                                    // once the dialog is closed.
                                    String vip = dataObject.getString("fairytaleVip");
                                    if (vip.equals("1")) {//是vip
                                        Intent intent = new Intent(mContext, WritingActivity.class);
                                        // The gender extra is "boy" for role gender 1 and "girl"
                                        // for any other value; age, babyId and nickname come from
                                        // the chosen role, and lang is "cn" or "en".
                                        intent.putExtra("gender", mRoleBean.getGender() == 1 ? "boy" : "girl");
                                        intent.putExtra("age", mRoleBean.getAge());
                                        intent.putExtra("babyId", mRoleBean.getId());
                                        intent.putExtra("nickname", mRoleBean.getNickname());
                                        intent.putExtra("lang", language);
                                        startActivity(intent);
                                    } else if (vip.equals("0")) { //非vip
                                        String usedFairytaleCount = dataObject.getString("usedFairytaleCount");
                                        String freeFairytaleCount = dataObject.getString("freeFairytaleCount");
                                        // Both counts arrive as strings and are parsed to int; a
                                        // non-member proceeds while used is at most free, so used
                                        // 3 and free 3 still opens writing, while used 4 and free
                                        // 3 shows the purchase popup.
                                        if (Integer.parseInt(usedFairytaleCount) <= Integer.parseInt(freeFairytaleCount)) {
                                            Intent intent = new Intent(mContext, WritingActivity.class);
                                            intent.putExtra("gender", mRoleBean.getGender() == 1 ? "boy" : "girl");
                                            intent.putExtra("age", mRoleBean.getAge());
                                            intent.putExtra("babyId", mRoleBean.getId());
                                            intent.putExtra("nickname", mRoleBean.getNickname());
                                            intent.putExtra("lang", language);
                                            startActivity(intent);
                                        } else {
                                            vipPurchasePopup();
                                        }
                                    }
                                } else {
                                    ToastUtil.ShortToast(mContext, jsonObject.getString("msg"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailed(final String failed) {
                if (mContext != null) {
                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingDialog.dismiss();
                            loadingDialog.cancel();
                            // A failed user-info request only closes the dialog and shows a
                            // network-error toast; nothing is opened.
                            ToastUtil.ShortToast(mContext, getResources().getString(R.string.network_erro));
                        }
                    });
                }
            }
        });

    }

    /***
     * 提升vip
     */
    private void vipPurchasePopup() {
        // The popup's open-member action closes the popup and starts MemberPurchaseActivity;
        // outside touches and the back key do not dismiss it.
        VipPurchaseDialog dialog = new VipPurchaseDialog(mContext);
        dialog.setOnItemClickListener(new VipPurchaseDialog.OnItemClickListener() {
            @Override
            public void onVipOpenListener() {
                dialog.dismiss();
                startActivity(new Intent(mContext, MemberPurchaseActivity.class));
            }
        });
        new XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .autoDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(dialog).show();
    }

    /**
     * 新建角色
     */
    private void newCharacter() {
        // Switches to the creation form and resets it: age to the first option, no gender
        // (clearCheck plus gender -1) and an empty nickname.
        ll_no_role.setVisibility(View.VISIBLE);
        ll_has_role.setVisibility(View.GONE);
        tv_age.setText(ageOptions.get(0));
        radioGroup.clearCheck();
        gender = -1;
        et_nickname.setText("");

    }

    /**
     * 添加角色
     */
    private void addRole() {
        // Gender is checked before the nickname; the nickname is trimmed first, so a name made
        // only of spaces is refused.
        if (gender == -1) {
            ToastUtil.ShortToast(mContext, mContext.getString(R.string.age_no_hint));
            return;
        }
        if (et_nickname.getText().toString().trim().isEmpty()) {
            ToastUtil.ShortToast(mContext, mContext.getString(R.string.nickname_no_hint));
            return;
        }
        loadingDialog = new SweetAlertDialog(mContext);
        loadingDialog.setTitleText(getString(R.string.loading));
        loadingDialog.show();
        Map<String, String> map = new HashMap<>();
        // The form carries the age number without its suffix, gender as "1" or "0", and the
        // trimmed nickname.
        map.put("age", tv_age.getText().toString().trim().replace("岁", ""));
        map.put("gender", gender + "");
        map.put("nickname", et_nickname.getText().toString().trim());
        OkHttpUtil.getInstance().doPostForm(mContext, ServiceConstant.addbabies, map, true, new ICallback() {
            @Override
            public void onSuccess(final String result) {
                if (mContext != null) {
                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LogUtils.i("添加角色:" + result);
                            loadingDialog.dismiss();
                            loadingDialog.cancel();
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                if (jsonObject.getInt("code") == 200) {
                                    ToastUtil.ShortToast(mContext, mContext.getString(R.string.add_role_success));
                                    // On success, the list is reloaded with type 1 so the grid
                                    // shows the new role and the form is hidden.
                                    getRoleList(1);
                                } else {
                                    ToastUtil.ShortToast(mContext, jsonObject.getString("msg"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailed(final String failed) {
                if (mContext != null) {
                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LogUtils.i("failed:" + failed);
                            loadingDialog.dismiss();
                            loadingDialog.cancel();
                            // A failed add keeps the form as filled in, so the user can retry
                            // without retyping.
                            ToastUtil.ShortToast(mContext, getResources().getString(R.string.network_erro));
                        }
                    });
                }
            }
        });

    }

    /***
     * 选择年龄
     */
    private void selectAge() {
        // The picker shows ageOptions, and the option picked is written back to tv_age as its
        // label.
        OptionPicker picker = new OptionPicker(mContext);
        picker.setTitle(getString(R.string.age));
        picker.setData(ageOptions);
        View headerView = picker.getHeaderView();
        ViewGroup.LayoutParams layoutParams = headerView.getLayoutParams();
        // LayoutParams height is in pixels, so the header is 150 px tall on any screen density;
        // the setTextSize calls on the TextViews below are in sp.
        layoutParams.height = 150;
        headerView.setLayoutParams(layoutParams);
        picker.getCancelView().setTextSize(42);
        picker.getOkView().setTextSize(42);
        TextView titleView = picker.getTitleView();
        titleView.setTextSize(42);
        titleView.setTextColor(mContext.getColor(R.color.c2897E0));
        titleView.getPaint().setFakeBoldText(false);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                // position is the picker index into the same ageOptions list passed to setData, so
                // it maps directly back to its label.
                tv_age.setText(ageOptions.get(position));
            }
        });
        OptionWheelLayout wheelLayout = picker.getWheelLayout();
        // Cycling is off, so the wheel stops at ages 3 and 15 instead of wrapping from the last
        // age to the first.
        wheelLayout.setCyclicEnabled(false);
        wheelLayout.setIndicatorColor(mContext.getColor(R.color.c2897E0));
        wheelLayout.setIndicatorSize(2);
        wheelLayout.setSelectedTextColor(mContext.getColor(R.color.c2897E0));
        wheelLayout.setSelectedTextSize(40);
        wheelLayout.setSelectedTextBold(true);
        wheelLayout.setTextColor(mContext.getColor(R.color.gray));
        wheelLayout.setTextSize(36);
        wheelLayout.setItemSpace(150);
        wheelLayout.setAtmosphericEnabled(true);
        picker.show();
    }

    @Override
    public void onRoleDelete(int position) {
        // A delete tap only opens the confirmation; the request is sent from its confirm action.
        confirmDelete(position);
    }

    @Override
    public void onRoleCheck(int position) {
        // Sets the flag on the tapped position and clears it on all others, so at most one role is
        // selected; for three roles, a tap on position 1 gives false, true, false.
        for (int i = 0; i < roleList.size(); i++) {
            if (i == position) {
                roleList.get(i).setCheck(true);
            } else {
                roleList.get(i).setCheck(false);
            }
        }
        // The same list, now carrying the new flags, is handed back to the adapter so the
        // selection is redrawn.
        roleAdapter.update(roleList);
    }

    public void confirmDelete(final int position) {
        // The confirmation cannot be closed by outside touches or the back key; confirm deletes
        // the role at the given position, and cancel does nothing.
        new XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .autoDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asConfirm("", getResources().getString(R.string.delete_tishi), getResources().getString(R.string.cancel), getResources().getString(R.string.determine),
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                deleteRole(position);
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {

                            }
                        }, false, R.layout.pop_tishi).show();
    }

    private void deleteRole(int position) {
        loadingDialog = new SweetAlertDialog(mContext);
        loadingDialog.setTitleText(getString(R.string.loading));
        loadingDialog.show();

        // The id is read from roleList at the tapped position before the request and goes both
        // into the URL, replacing the {id} placeholder, and into the form field "id".
        String babyId = roleList.get(position).getId() + "";
        Map<String, String> map = new HashMap<>();
        map.put("id", babyId);
        OkHttpUtil.getInstance().doPostForm(mContext, ServiceConstant.deletebabies.replace("{id}", babyId), map, true, new ICallback() {
            @Override
            public void onSuccess(final String result) {
                if (mContext != null) {
                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LogUtils.i("删除角色:" + result);
                            loadingDialog.dismiss();
                            loadingDialog.cancel();
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                if (jsonObject.getInt("code") == 200) {
                                    ToastUtil.ShortToast(mContext, mContext.getString(R.string.delete_role_success));
                                    // After a delete, the list is reloaded with type 1; removing
                                    // the last role brings back the empty creation form.
                                    getRoleList(1);
                                } else {
                                    ToastUtil.ShortToast(mContext, jsonObject.getString("msg"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailed(final String failed) {
                if (mContext != null) {
                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LogUtils.i("failed:" + failed);
                            loadingDialog.dismiss();
                            loadingDialog.cancel();
                            // A failed delete only shows a network-error toast; roleList and the
                            // grid keep the role.
                            ToastUtil.ShortToast(mContext, getResources().getString(R.string.network_erro));
                        }
                    });
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.cF5F6FA;
    }
}
