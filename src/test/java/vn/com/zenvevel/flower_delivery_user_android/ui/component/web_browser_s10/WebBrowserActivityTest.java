/*
 * Robolectric test of the in-app browser. It loads the link extra and keeps followed links in the
 * same WebView. A pull to refresh reloads the first link and stops the spinner.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.web_browser_s10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vn.com.zenvevel.flower_delivery_user_android.Host;
import vn.com.zenvevel.flower_delivery_user_android.R;

@RunWith(RobolectricTestRunner.class)
public class WebBrowserActivityTest {

    @Test
    public void loadsItsLinkKeepsLinksInsideAndLoadsItAgainOnPull() {
        String link = "http://flowers.example//_api/webview/news_detail/25";
        Activity browser = Host.start(new Intent(RuntimeEnvironment.getApplication(), WebBrowserActivity.class).putExtra("link", link));
        WebView web = browser.findViewById(R.id.webview);
        assertEquals(link, shadowOf(web).getLastLoadedUrl());

        // True means the client handles the link itself, and it loads the link in place.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://flowers.example/other"));
        assertEquals("http://flowers.example/other", shadowOf(web).getLastLoadedUrl());

        SwipeRefreshLayout swipe = browser.findViewById(R.id.swipeRefresh);
        Host.pull(swipe);
        // The reload goes back to the extra's link, not the last page shown.
        assertEquals(link, shadowOf(web).getLastLoadedUrl());
        assertFalse(swipe.isRefreshing());
    }
}
