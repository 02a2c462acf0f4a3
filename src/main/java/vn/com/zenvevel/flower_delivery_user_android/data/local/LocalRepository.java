package vn.com.zenvevel.flower_delivery_user_android.data.local;

/**
 * Local data source held by DataRepository; no request reads from it yet.
 */
public class LocalRepository {
    public LocalRepository() {
    }
}
