/*
 * Stand-in for the Facebook SDK's GraphRequest: a "me" request answers from the profile the access
 * token carries (the log-in result Intent's String extras, keyed by Graph field name: "id", "name",
 * "first_name", "last_name", "email", "picture" = picture URL), with the fields asked for in the
 * "fields" parameter; picture comes as {"data": {"url": …}}.
 */
package com.facebook;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public final class GraphRequest {
    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters;

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    /**
     * Answers at once, on the calling thread.
     */
    public void executeAsync() {
        JSONObject me = new JSONObject();
        try {
            for (String field : parameters.getString("fields").split(",")) {
                String value = accessToken.profile.getString(field);
                me.put(field, field.equals("picture") ? new JSONObject().put("data", new JSONObject().put("url", value)) : value);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        callback.onCompleted(me);
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object);
    }
}
