/*
 * Holds one news row's views and fills them from a NewsItem. Each view may be absent, so bind
 * checks it before use. Text fields are set only when the item has a non-empty value.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.home_fragment.news_fragment;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import vn.com.zenvevel.flower_delivery_user_android.R;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.NewsItem;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.listeners.RecyclerItemListener;
import vn.com.zenvevel.flower_delivery_user_android.utils.ObjectUtil;
import vn.com.zenvevel.flower_delivery_user_android.utils.TimeUtils;

public class NewsItemViewHolder extends RecyclerView.ViewHolder {
    @Nullable
    @BindView(R.id.tvDateTime)
    TextView tvDateTime;
    @Nullable
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @Nullable
    @BindView(R.id.card_view)
    CardView card_view;
    @Nullable
    @BindView(R.id.imgLogo)
    ImageView imgLogo;
    private RecyclerItemListener onItemClickListener;
    private Activity activity;

    public NewsItemViewHolder(View itemView, RecyclerItemListener onItemClickListener, Activity activity) {
        super(itemView);
        this.onItemClickListener = onItemClickListener;
        this.activity = activity;
        ButterKnife.bind(this, itemView);
    }

    public void bind(int position, NewsItem newsItem, RecyclerItemListener recyclerItemListener) {

        if (!ObjectUtil.isNull(tvDateTime) && !ObjectUtil.isEmptyStr(newsItem.getCreate_time_mi())) {
            // The creation time arrives as a string of milliseconds; it is parsed to a long and
            // then formatted by TimeUtils.
            tvDateTime.setText(TimeUtils.convertLongToTimeString(Long.parseLong(newsItem.getCreate_time_mi())));
        }

        if (!ObjectUtil.isNull(tvTitle) && !ObjectUtil.isEmptyStr(newsItem.getTitle())) {
            tvTitle.setText(newsItem.getTitle());
        }

        if (!ObjectUtil.isNull(imgLogo)) {
            // Glide loads the image asynchronously, tied to the activity's lifecycle.
            Glide.with(activity)
                    .load(newsItem.getImgLink())
                    .into(imgLogo);
        }

        if (!ObjectUtil.isNull(card_view)) {
            // The lambda captures the position given at bind time, and a tap reports that index to
            // the listener passed into bind.
            card_view.setOnClickListener(v -> recyclerItemListener.onItemSelected(position));
        }

    }
}
