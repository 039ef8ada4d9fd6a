package com.ai.tool.android.modules.activity;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import com.ai.tool.android.modules.R;
import com.ai.tool.android.modules.databinding.ActivityCurrencyWebViewBinding;

/**
 * 通用网页: loads the "url" extra. The "type" extra picks the title: 1 membership service
 * agreement, 2 user agreement, 3 privacy policy; any other keeps the layout's title.
 */
public class CurrencyWebViewActivity extends BaseActivity {

    private ActivityCurrencyWebViewBinding binding;

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_currency_web_view;
    }

    @Override
    protected void initData() {
        // BaseActivity has already set activity_currency_web_view as the content view; bind to its
        // root.
        binding = ActivityCurrencyWebViewBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        int type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            binding.tvTitle.setText(R.string.service_agreement);
        } else if (type == 2) {
            binding.tvTitle.setText(R.string.user_agreement);
        } else if (type == 3) {
            binding.tvTitle.setText(R.string.privacy_policy);
        }
        binding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Links inside the page open here rather than in a browser.
        binding.webview.setWebViewClient(new WebViewClient());
        binding.webview.loadUrl(getIntent().getStringExtra("url"));
    }
}
