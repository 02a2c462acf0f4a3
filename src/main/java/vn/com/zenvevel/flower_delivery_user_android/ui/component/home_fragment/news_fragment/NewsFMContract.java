/*
 * Declares the two sides of the news list screen: the view shows fetched items, opens a detail
 * address and builds its list, while the presenter requests a page from an offset and supplies the
 * row click listener.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.home_fragment.news_fragment;

import java.util.List;

import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.NewsItem;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.listeners.BaseView;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.listeners.RecyclerItemListener;

public interface NewsFMContract {
    interface View extends BaseView {

        void displayNewsList(List<NewsItem> data);

        void navigateToNewsDetail(String linkNews);

        void setupListView();
    }

    interface Presenter {
        void sendRequestGetNewsList(int offset);

        RecyclerItemListener getRecyclerItemListener();
    }
}
