/*
 * Shows a scrolling list of news items that grows page by page and opens a tapped item in the
 * in-app browser. After injection, the fragment registers itself with the presenter, wires the
 * adapter, infinite scroll and pull-to-refresh, then asks for the first page if online. Every
 * request passes the number of items already held as the offset. The presenter answers through
 * displayNewsList, which appends to the list the adapter shares. Pull-to-refresh empties that list
 * first, so the next request starts at offset zero.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.home_fragment.news_fragment;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import vn.com.zenvevel.flower_delivery_user_android.App;
import vn.com.zenvevel.flower_delivery_user_android.R;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.NewsItem;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.BaseFragment;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.home_fragment.notification.EndlessScrollListener;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.home_s10.HomeActivity;
import vn.com.zenvevel.flower_delivery_user_android.ui.component.web_browser_s10.WebBrowserActivity;
import vn.com.zenvevel.flower_delivery_user_android.utils.ObjectUtil;

public class NewsFragment extends BaseFragment implements NewsFMContract.View {
    HomeActivity homeActivity;
    @Nullable
    @BindView(R.id.rvNews)
    RecyclerView rvNews;
    @Nullable
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @Nullable
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    private App app;
    private Unbinder unbinder;
    private NewsItemAdapter newsItemAdapter;
    @Inject
    NewsPresenter presenter;
    /**
     * Backing list handed to the adapter by reference; its size is the next request's offset, e.g.
     * with 20 items held the next call asks for offset 20.
     */
    List<NewsItem> newsItemList = new ArrayList<>();

    @Override
    protected void initializeDagger() {
        app = (App) activity.getApplicationContext();
        // Fills the @Inject presenter field; until this runs the field is null, so
        // initializePresenter depends on it having run.
        app.getMainComponent().inject(this);
        homeActivity = (HomeActivity) getActivity();
    }

    @Override
    protected void initializePresenter() {
        super.presenter = presenter;
        presenter.setView(this);
        // The adapter has to exist before any response arrives, because displayNewsList calls
        // notifyDataSetChanged on it.
        setupListView();

        if (isInternetConnected()) {
            // When offline, no first request is made and the list stays empty until a refresh or
            // scroll happens while connected.
            presenter.sendRequestGetNewsList(newsItemList.size());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.news_fragment_layout;
    }

    @OnClick({})
    public void onClick(View view) {

        switch (view.getId()) {
        }
    }

    @Override
    public void displayNewsList(List<NewsItem> data) {

        // A non-empty page hides the no-data label; an empty page leaves its visibility as it was.
        if (!ObjectUtil.isEmptyList(data)) {
            tvNoData.setVisibility(View.GONE);
        }

        // Appends rather than replaces, since each response is the page after the current offset;
        // clearing happens only in the refresh handler.
        newsItemList.addAll(data);
        newsItemAdapter.notifyDataSetChanged();
        // Stops the pull-to-refresh spinner after every handled response, including the first
        // load.
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void navigateToNewsDetail(String linkNews) {
        Intent intent = new Intent(getActivity(), WebBrowserActivity.class);
        // The address is passed to the browser activity under the "link" extra key.
        intent.putExtra("link", linkNews);
        startActivity(intent);
    }

    @Override
    public void setupListView() {

        newsItemAdapter = new NewsItemAdapter(presenter.getRecyclerItemListener(), newsItemList, getActivity());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvNews.setLayoutManager(layoutManager);
        rvNews.setHasFixedSize(true);
        rvNews.setAdapter(newsItemAdapter);

        EndlessScrollListener endlessScrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page) {
                if (isInternetConnected()) {
                    // The page number is ignored; the offset comes from the list size, so each
                    // load continues after the last item held.
                    presenter.sendRequestGetNewsList(newsItemList.size());
                }

            }
        };

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (isInternetConnected()) {
                    // Clearing first makes the offset zero, which also makes the presenter drop
                    // its own copy; the scroll listener's loading flag is reset so that scrolling
                    // can request more pages afterwards.
                    newsItemList.clear();
                    newsItemAdapter.notifyDataSetChanged();
                    endlessScrollListener.setLoading(false);
                    presenter.sendRequestGetNewsList(newsItemList.size());
                } else {
                    // When offline, the spinner stops at once and the current items stay.
                    swipeRefresh.setRefreshing(false);
                }
            }
        });

        rvNews.addOnScrollListener(endlessScrollListener);
    }

}
