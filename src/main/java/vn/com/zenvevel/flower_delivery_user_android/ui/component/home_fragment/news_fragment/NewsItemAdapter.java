/*
 * Binds the shared news list to rows inflated from the news_item layout, with one view holder per
 * row. The constructor keeps the caller's list reference without copying it. Items the fragment
 * appends therefore show up after notifyDataSetChanged.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.home_fragment.news_fragment;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import vn.com.zenvevel.flower_delivery_user_android.R;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.NewsItem;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.listeners.RecyclerItemListener;

public class NewsItemAdapter extends RecyclerView.Adapter<NewsItemViewHolder> {

    private RecyclerItemListener onItemClickListener;
    private final List<NewsItem> newsItemList;
    private Activity activity;

    public NewsItemAdapter(RecyclerItemListener onItemClickListener, List<NewsItem> newsItemList, Activity activity) {
        this.onItemClickListener = onItemClickListener;
        this.newsItemList = newsItemList;
        this.activity = activity;
    }

    @Override
    public NewsItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_item, parent, false);
        return new NewsItemViewHolder(view, onItemClickListener, activity);
    }

    @Override
    public void onBindViewHolder(NewsItemViewHolder holder, int position) {
        // Passes the row position along, so a tap reports the index that the presenter then looks
        // up in its own copy of the items.
        holder.bind(position, newsItemList.get(position), onItemClickListener);
    }

    @Override
    public int getItemCount() {
        // The row count follows the shared list's size, so clearing that list empties the view
        // after the next notify.
        return newsItemList.size();
    }
}
