package vn.com.zenvevel.flower_delivery_user_android.ui.component.home_fragment.notification;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Calls onLoadMore once the last row of a linear list shows. It asks again only after the list has
 * grown, so a page that brings nothing ends the paging; a list that shrinks (a refresh) starts it
 * over.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    private final LinearLayoutManager layoutManager;
    private boolean loading = false;
    private int previousTotal = 0;
    private int currentPage = 0;

    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * page counts the requests made since the list was last empty or shrank, starting at 1.
     */
    public abstract void onLoadMore(int page);

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int totalItemCount = layoutManager.getItemCount();
        if (totalItemCount < previousTotal) {
            previousTotal = totalItemCount;
            currentPage = 0;
        }
        if (loading && totalItemCount > previousTotal) {
            loading = false;
        }
        boolean lastRowShown = layoutManager.findLastVisibleItemPosition() >= totalItemCount - 1;
        if (!loading && totalItemCount > 0 && lastRowShown) {
            previousTotal = totalItemCount;
            loading = true;
            currentPage++;
            onLoadMore(currentPage);
        }
    }
}
