/*
 * Public story grid with paging: onViewCreated builds a two-column list over squareList and
 * requests page 1; pull to refresh requests page 1 again, and load more requests pageNum + 1.
 * getSquareList sends the page and OtherFinals.pageSize as query parameters and applies the reply
 * on the UI thread. squareList, its adapter and pageNum are the state shared by these paths.
 * pageNum moves only when a page arrives, so a failed load more asks for the same page next time.
 */
package com.ai.tool.android.modules.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ai.tool.android.modules.R;
import com.ai.tool.android.modules.adapter.SquareListAdapter;
import com.ai.tool.android.modules.bean.SquareBean;
import com.ai.tool.android.modules.constant.OtherFinals;
import com.ai.tool.android.modules.constant.ServiceConstant;
import com.ai.tool.android.modules.databinding.FragmentSquareBinding;
import com.ai.tool.android.modules.utils.ICallback;
import com.ai.tool.android.modules.utils.LogUtils;
import com.ai.tool.android.modules.utils.OkHttpUtil;
import com.ai.tool.android.modules.utils.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 童话广场: the public stories of fairytalelist, OtherFinals.pageSize per page. Pull to refresh
 * reloads page 1, load more appends the next page until a page comes back short.
 */
public class SquareFragment extends BaseFragment {
    /**
     * The host activity, captured in onAttach; it is both the request context and the activity the
     * replies are posted to.
     */
    private Activity mContext;
    private FragmentSquareBinding binding;
    /**
     * Handed to squareListAdapter at creation and afterwards only changed in place with clear and
     * addAll, so the list instance given to the adapter is never replaced.
     */
    private List<SquareBean> squareList;
    private SquareListAdapter squareListAdapter;
    /**
     * The last page loaded, starting at 1.
     */
    private int pageNum = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_square;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = getActivity();
    }

    @Override
    protected void initData() {
    }

    /**
     * BaseFragment calls initData inside onCreateView, before the view is returned, so the binding
     * and the first load start here.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = FragmentSquareBinding.bind(view);
        // The list is created here, before the first request, because the reply handler writes
        // into it.
        squareList = new ArrayList<>();
        squareListAdapter = new SquareListAdapter(mContext, squareList);
        binding.rvSquareList.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.rvSquareList.setAdapter(squareListAdapter);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getSquareList(1);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: after pages 1 and 2 have loaded, pageNum is 2 and this asks for page 3.
                getSquareList(pageNum + 1);
            }
        });
        getSquareList(1);
    }

    /**
     * @param page 1 replaces the list, a later page is appended to it
     */
    private void getSquareList(int page) {
        Map<String, String> map = new HashMap<>();
        // Both values are sent as strings because the request map holds only strings.
        map.put("pageNum", page + "");
        map.put("pageSize", OtherFinals.pageSize + "");
        OkHttpUtil.getInstance().doGet(mContext, ServiceConstant.fairytalelist, map, true, new ICallback() {
            @Override
            public void onSuccess(String response) {
                // With no activity there is nothing to post to, so the reply is dropped and the
                // refresh layout is not finished.
                if (mContext != null) {
                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LogUtils.i("广场列表:" + response);
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                int code = jsonObject.getInt("code");
                                if (code == 200) {
                                    JSONArray jsonArray = jsonObject.getJSONArray("rows");
                                    Type type = new TypeToken<List<SquareBean>>() {
                                    }.getType();
                                    // Gson maps each element of rows onto a SquareBean; an empty
                                    // rows array yields an empty list.
                                    List<SquareBean> squareBeans = new Gson().fromJson(jsonArray.toString(), type);
                                    if (page == 1) {
                                        // Clearing happens in the reply rather than when the
                                        // refresh starts, so the old items stay visible until the
                                        // new page arrives.
                                        squareList.clear();
                                    }
                                    squareList.addAll(squareBeans);
                                    squareListAdapter.notifyDataSetChanged();
                                    // Recorded only after a successful page, so pageNum names the
                                    // last page actually shown.
                                    pageNum = page;
                                    // A page shorter than pageSize is the server's last one.
                                    boolean noMoreData = squareBeans.size() < OtherFinals.pageSize;
                                    // Example with a page size of 10: a page 1 of 10 rows keeps
                                    // load more enabled and one of 4 rows disables it; a later
                                    // page of 4 rows ends paging with the no-more-data footer.
                                    if (page == 1) {
                                        binding.refreshLayout.finishRefresh();
                                        // Resetting the flag on every refresh re-enables load more
                                        // after an earlier page ended the list.
                                        binding.refreshLayout.setNoMoreData(noMoreData);
                                    } else if (noMoreData) {
                                        // The footer then shows no_more_data and stops loading more.
                                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                                    } else {
                                        binding.refreshLayout.finishLoadMore();
                                    }
                                } else {
                                    // A non-200 code leaves the list and pageNum untouched and
                                    // only stops the spinner.
                                    finishLoading(page);
                                    ToastUtil.ShortToast(mContext, jsonObject.getString("msg"));
                                }
                            } catch (JSONException e) {
                                finishLoading(page);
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
                            finishLoading(page);
                            ToastUtil.ShortToast(mContext, getResources().getString(R.string.network_erro));
                        }
                    });
                }
            }
        });
    }

    /**
     * Ends a refresh or load more that brought no page.
     */
    private void finishLoading(int page) {
        // page decides which indicator is running, since page 1 is requested by the initial load
        // and by refresh, and later pages only by load more.
        if (page == 1) {
            binding.refreshLayout.finishRefresh(false);
        } else {
            binding.refreshLayout.finishLoadMore(false);
        }
    }
}
