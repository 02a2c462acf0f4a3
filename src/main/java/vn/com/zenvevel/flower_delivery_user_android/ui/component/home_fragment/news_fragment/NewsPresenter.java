/*
 * Fetches news pages through the user use case and keeps its own copy of the received items, which
 * it uses to turn row taps into a detail address. A request with offset zero empties that copy.
 * Each status-200 response is appended to the copy and then forwarded to the view. The view
 * appends the same items, so positions in both lists line up when both start empty.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.home_fragment.news_fragment;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import vn.com.zenvevel.flower_delivery_user_android.data.remote.ServiceGenerator;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.NewsItem;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.NewsModel;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.base.ERespond;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.Presenter;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.listeners.BaseCallback;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.listeners.RecyclerItemListener;
import vn.com.zenvevel.flower_delivery_user_android.use_case.UserUseCase;
import vn.com.zenvevel.flower_delivery_user_android.utils.ObjectUtil;

public class NewsPresenter extends Presenter<NewsFMContract.View> implements NewsFMContract.Presenter {
    private UserUseCase useCase;
    /**
     * Copy of the items delivered to the view; the row positions reported by taps index into it.
     */
    List<NewsItem> newsItemList = new ArrayList<>();

    /**
     * Runs on a row tap and opens the detail page only when connected, the list is non-empty, the
     * position is in range and the id is non-empty; e.g. position 4 with 10 items uses the fifth
     * item's id, while position 12 does nothing.
     */
    private final RecyclerItemListener recyclerItemListener = (position) -> {
        if (getView().isInternetConnected()) {
            if (!ObjectUtil.isEmptyList(newsItemList)) {
                if (position < newsItemList.size()) {
                    NewsItem newsItem = newsItemList.get(position);
                    String newsId = newsItem.getId();

                    if (!ObjectUtil.isEmptyStr(newsId)) {
                        // The news id is appended to the detail page path (on the server that
                        // SERVER_URL_PROPERTY names, else the fixed host), which then opens in the
                        // in-app browser.
                        String linkNews = System.getProperty(ServiceGenerator.SERVER_URL_PROPERTY, "http://flowers.example//") + "_api/webview/news_detail/" + newsId;
                        getView().navigateToNewsDetail(linkNews);
                    }
                }
            }
        }
    };

    @Inject
    public NewsPresenter(UserUseCase userUseCase) {
        super(userUseCase);
        this.useCase = userUseCase;
    }

    @Override
    public void getExtra(Activity activity) {

    }

    @Override
    public void initialize(Bundle extras) {
        super.initialize(extras);

    }

    @Override
    public void sendRequestGetNewsList(int offset) {

        // Offset zero means a fresh load, so earlier items are dropped before the first page is
        // appended.
        if (offset == 0) {
            newsItemList.clear();
        }

        Map<String, String> params = new HashMap<>();
        // The offset is sent to the server as a string request parameter.
        params.put("offset", String.valueOf(offset));

        useCase.sendRequestGetNewsList(params, new BaseCallback() {
            @Override
            public void onSuccess(ERespond eRespond) {
                if (!ObjectUtil.isNull(eRespond)) {
                    int status = eRespond.getStatus();
                    switch (status) {
                        // Only status 200 is handled; the response is cast to NewsModel to read
                        // its items, and any other status leaves the list and view unchanged.
                        case 200:
                            List<NewsItem> data = ((NewsModel) eRespond).getNewsItemList();
                            // The same items go into this copy and the fragment's list, which
                            // keeps tap positions aligned.
                            newsItemList.addAll(data);
                            getView().displayNewsList(data);
                            break;

                    }
                }
            }

            @Override
            public void onFail(Throwable error) {

            }
        });
    }

    @Override
    public RecyclerItemListener getRecyclerItemListener() {
        // Returns the same listener instance on every call; the fragment hands it to the adapter.
        return this.recyclerItemListener;
    }
}
