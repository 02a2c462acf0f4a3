/*
 * Drives Google sign-in through a GoogleApiClient. The constructor builds the client with email
 * requested. signIn launches Google's sign-in screen for a result. The activity must pass the
 * returned intent to handleSignInResult when the request code is RC_SIGN_IN. The account is
 * reported through the same LoginSocialResult calls as the Facebook log-in, with GG as the type.
 */
package vn.com.zenvevel.flower_delivery_user_android.data.social;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Google sign-in. The result comes back to the activity under RC_SIGN_IN and is handed here through
 * handleSignInResult; the account goes to loginResult, a failed or cancelled sign-in to errorResult.
 */
public class GooglePlusAPI {
    /**
     * The activity compares this code in onActivityResult before calling handleSignInResult, so it
     * must differ from the activity's other request codes.
     */
    public static final int RC_SIGN_IN = 9001;

    private Activity activity;
    private LoginSocialResult loginSocialResult;
    private GoogleApiClient googleApiClient;

    public GooglePlusAPI(Activity activity, LoginSocialResult loginSocialResult) {
        this.activity = activity;
        this.loginSocialResult = loginSocialResult;
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        googleApiClient = new GoogleApiClient.Builder(activity)
                .addApi(Auth.GOOGLE_SIGN_IN_API, options)
                .build();
    }

    public void signIn() {
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
        activity.startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    public void handleSignInResult(Intent data) {
        GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
        if (result.isSuccess()) {
            // Google gives no birthday or gender.
            GoogleSignInAccount account = result.getSignInAccount();
            // getPhotoUrl is null for an account without a photo, hence the check before toString.
            Uri photoUrl = account.getPhotoUrl();
            // Same argument order as the Facebook log-in: id, email, null, given name, family
            // name, display name, null, photo URL.
            loginSocialResult.loginResult(LoginType.GG, account.getId(), account.getEmail(), null,
                    account.getGivenName(), account.getFamilyName(), account.getDisplayName(), null,
                    photoUrl == null ? null : photoUrl.toString());
        } else {
            loginSocialResult.errorResult(LoginType.GG, new Exception("Google sign-in failed or was cancelled"));
        }
    }
}
