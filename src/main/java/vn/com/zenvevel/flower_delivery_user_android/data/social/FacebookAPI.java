/*
 * Wraps the Facebook SDK log-in for one activity. The constructor registers a callback on the
 * shared LoginManager through its own CallbackManager. signIn then starts the log-in. A success
 * leads to a second, asynchronous Graph request, and its JSON is mapped onto the same
 * LoginSocialResult.loginResult call that the Google sign-in uses, with FB as the type.
 */
package vn.com.zenvevel.flower_delivery_user_android.data.social;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import org.json.JSONObject;

import java.util.Arrays;

/**
 * Facebook log-in. The activity passes its results to onActivityResult; on success the user's
 * profile is read from the Graph API and goes to loginResult, a cancelled log-in to errorResult.
 */
public class FacebookAPI {
    private Activity activity;
    private LoginSocialResult loginSocialResult;
    private CallbackManager callbackManager;

    public FacebookAPI(Activity activity, LoginSocialResult loginSocialResult) {
        this.activity = activity;
        this.loginSocialResult = loginSocialResult;
        // The callback registered below only fires for results that go through this manager via
        // onActivityResult.
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // The log-in result gives only a token; the profile fields need the separate Graph
                // request.
                requestProfile(loginResult.getAccessToken());
            }

            @Override
            public void onCancel() {
                loginSocialResult.errorResult(LoginType.FB, new Exception("Facebook log-in cancelled"));
            }
        });
    }

    public void signIn() {
        // Email is requested as a read permission so that the Graph answer can include it.
        LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("public_profile", "email"));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    private void requestProfile(AccessToken accessToken) {
        GraphRequest request = GraphRequest.newMeRequest(accessToken, new GraphRequest.GraphJSONObjectCallback() {
            @Override
            public void onCompleted(JSONObject me) {
                // Birthday and gender need permissions this log-in does not ask for.
                String avatar = me.optJSONObject("picture").optJSONObject("data").optString("url", null);
                // Argument order: id, email, null, first name, last name, full name, null, avatar.
                // optString with a null fallback turns any absent field into null instead of an
                // empty string.
                loginSocialResult.loginResult(LoginType.FB, me.optString("id", null), me.optString("email", null), null,
                        me.optString("first_name", null), me.optString("last_name", null), me.optString("name", null),
                        null, avatar);
            }
        });
        Bundle parameters = new Bundle();
        // Graph /me returns only the fields named here, and these names must match the keys read
        // in onCompleted.
        parameters.putString("fields", "id,name,first_name,last_name,email,picture");
        request.setParameters(parameters);
        // Runs asynchronously, so loginResult is called later from the request callback and not
        // before signIn's flow returns.
        request.executeAsync();
    }
}
