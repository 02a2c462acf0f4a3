package vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.base;

import com.google.gson.annotations.SerializedName;

/**
 * Base of the server's objects: every one carries its id.
 */
public class EObject {
    @SerializedName("id")
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
