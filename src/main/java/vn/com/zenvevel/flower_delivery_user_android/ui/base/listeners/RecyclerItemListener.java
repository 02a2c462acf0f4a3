package vn.com.zenvevel.flower_delivery_user_android.ui.base.listeners;

/**
 * Row click in a list, reported by adapter position.
 */
public interface RecyclerItemListener {
    void onItemSelected(int position);
}
