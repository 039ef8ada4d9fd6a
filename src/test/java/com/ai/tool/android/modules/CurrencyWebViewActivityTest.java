/*
 * Starts the web view activity with a URL extra and a numeric type, then checks through
 * Robolectric's WebView shadow that the URL was loaded and that type 3 gives the privacy policy
 * title.
 */
package com.ai.tool.android.modules;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.ai.tool.android.modules.activity.CurrencyWebViewActivity;
import com.ai.tool.android.modules.constant.ServiceConstant;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The web page of the "url" extra, titled by "type". */
public class CurrencyWebViewActivityTest extends AppTestBase {

    @Test
    public void showsUrlWithTitleOfType() {
        Intent intent = new Intent(context(), CurrencyWebViewActivity.class)
                .putExtra("url", ServiceConstant.privacy).putExtra("type", 3);
        CurrencyWebViewActivity activity = Robolectric.buildActivity(CurrencyWebViewActivity.class, intent).setup().get();
        WebView web = activity.findViewById(R.id.webview);
        // The shadow records the URL passed to loadUrl without fetching it, so the page counts as
        // loaded with no network.
        assertEquals(ServiceConstant.privacy, shadowOf(web).getLastLoadedUrl());
        assertEquals(activity.getString(R.string.privacy_policy),
                ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
    }
}
