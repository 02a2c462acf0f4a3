/*
 * Shows the signed-in user's profile for editing and uploading a new avatar, and leaves all
 * network work to the injected ProfilePresenter. On start it asks the presenter for the profile,
 * and the reply comes back through displayProfileInfo, which stores the user and fills the four
 * text fields. One shared TextWatcher compares the fields with that stored user after every edit
 * and colors the update button. Tapping update validates the fields and sends their trimmed values
 * as a map. Tapping the image opens a square cropper, whose result is uploaded as an original file
 * and a cropped file and then shown through displayAvatar.
 */
package vn.com.zenvevel.flower_delivery_user_android.ui.component.profile_s10;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import vn.com.zenvevel.flower_delivery_user_android.App;
import vn.com.zenvevel.flower_delivery_user_android.R;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.Avatar;
import vn.com.zenvevel.flower_delivery_user_android.data.remote.dto.User;
import vn.com.zenvevel.flower_delivery_user_android.ui.base.BaseActivity;
import vn.com.zenvevel.flower_delivery_user_android.utils.CommonUtils;
import vn.com.zenvevel.flower_delivery_user_android.utils.ObjectUtil;
import vn.com.zenvevel.flower_delivery_user_android.utils.RobotoEditText;
import vn.com.zenvevel.flower_delivery_user_android.utils.RobotoRegularTextView;

public class ProfileActivity extends BaseActivity implements ProfileContract.View {
    final int CAMERA_CAPTURE = 1;
    final int CROP_PIC = 2;
    private ProgressDialog dialog;
    private Uri picUri;
    User user;
    private String country = "";
    private String fullName;
    private String email;
    private String yourCompany;
    private String jwt = "";
    SharedPreferences sharedPreferences;
    /**
     * initializeDagger fills this field and initializePresenter reads it, so injection has to
     * happen first.
     */
    @Inject
    ProfilePresenter presenter;

    @Nullable
    @BindView(R.id.imgBackHome)
    ImageView imgBackHome;
    @Nullable
    @BindView(R.id.etFullName)
    RobotoEditText etFullName;
    @Nullable
    @BindView(R.id.etPhone)
    RobotoEditText etPhone;
    @Nullable
    @BindView(R.id.etEmail)
    RobotoEditText etEmail;
    @Nullable
    @BindView(R.id.etAddress)
    RobotoEditText etAddress;
    @Nullable
    @BindView(R.id.imgChangeImage)
    ImageView imgChangeImage;
    @Nullable
    @BindView(R.id.tvErrorMessage)
    RobotoRegularTextView tvErrorMessage;
    @Nullable
    @BindView(R.id.tvUpdateProfile)
    RobotoRegularTextView tvUpdateProfile;
    @Nullable
    @BindView(R.id.imgProfileAvatar)
    ImageView imgProfileAvatar;
    /**
     * Cropped image file from the most recent successful crop result.
     */
    File fileCrop;
    @Override
    public int getLayoutId() {
        return R.layout.profile_activity_layout;
    }

    @Override
    protected void initializeDagger() {
        // The cast requires the application object to be an App, otherwise it throws
        // ClassCastException.
        App app = (App) getApplicationContext();
        app.getMainComponent().inject(this);
    }

    @Override
    protected void initializePresenter() {

        // Hands the same presenter instance to the base class field.
        super.presenter = presenter;
        presenter.setView(this);
        CommonUtils.hideKeyboard(ProfileActivity.this);
        // The profile arrives later through displayProfileInfo, and until then user stays null.
        presenter.sendRequestGetProfile();
        // One watcher is shared by all four fields, so any edit re-runs the change check.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                isChangeInfo();
            }
        };
        etFullName.addTextChangedListener(textWatcher);
        etPhone.addTextChangedListener(textWatcher);
        etEmail.addTextChangedListener(textWatcher);
        etAddress.addTextChangedListener(textWatcher);
        // Paints the button's starting color, which is gray while user is still null.
        isChangeInfo();
    }

    @Override
    public void processFinish(String output) {
    }

    @Override
    public void onConnectedService() {

    }

    @OnClick({R.id.imgBackHome, R.id.imgChangeImage, R.id.tvUpdateProfile})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBackHome: {
                finish();
                break;
            }
            case R.id.imgChangeImage:
                // Locks the crop to a square with guidelines on, and the result returns to
                // onActivityResult under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
                CropImage.activity()
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .setAspectRatio(1, 1)
                        .start(ProfileActivity.this);
                break;
            case R.id.tvUpdateProfile:
                // On failure validateInfo has already shown the first error, and nothing is sent.
                if (validateInfo()) {
                    hideErrorMessage();
                    try {
                        // Every value is trimmed before it goes into the map, so " Ana " is sent
                        // as "Ana".
                        HashMap<String, String> userInfo = new HashMap<>();
                        userInfo.put("fullname", etFullName.getText().toString().trim());
                        userInfo.put("email", etEmail.getText().toString().trim());
                        userInfo.put("phone", etPhone.getText().toString().trim());
                        userInfo.put("address", etAddress.getText().toString().trim());
                        presenter.sendRequestUpdateProfile(userInfo);
                    } catch (Exception e) {
                        showErrorMessage(R.string.err_try_again);
                    }
                }
                break;
        }
    }

    @Override
    protected void onDisconnectedService() {
    }

    @Override
    public void showErrorMessage(int errMessage) {
        // The bound views are @Nullable, so the label is checked first, and any exception from
        // updating it is swallowed.
        if (!ObjectUtil.isNull(tvErrorMessage)) {
            try {
                tvErrorMessage.setVisibility(View.VISIBLE);
                tvErrorMessage.setText(errMessage);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Once displayProfileInfo has set user, both image sources are copied into it so it matches
     * the uploaded avatar. An empty avatar URL shows the default drawable.
     */
    @Override
    public void displayAvatar(Avatar avatar ) {
        if (user != null) {
            user.setCrop_img_src(avatar.getCrop_img_src());
            user.setImgSrc(avatar.getImg_src());
        }
        if (TextUtils.isEmpty(avatar.getAvatar())) {
            Glide.with(this).load(R.drawable.avatar_default_ic).into(imgProfileAvatar);
        } else {
            Glide.with(this).load(avatar.getAvatar()).error(R.drawable.avatar_default_ic).into(imgProfileAvatar);
        }
    }

    @Override
    public void displayProfileInfo(User user, boolean isFinish) {
        // The user is stored before the fields are filled, so the watcher calls fired by each
        // setText below compare against the new values. Once the last field is set, all four match
        // and the button turns gray.
        this.user = user;
        // Also publishes the user as the app-wide signed-in user.
        App.getInstance().signedUser = user;
        if (TextUtils.isEmpty(user.getAvatar())) {
            Glide.with(this).load(R.drawable.avatar_default_ic).into(imgProfileAvatar);
        } else {
            Glide.with(this).load(user.getAvatar()).error(R.drawable.avatar_default_ic).into(imgProfileAvatar);
        }
        etFullName.setText(user.getFullname());
        etPhone.setText(user.getPhone());
        etEmail.setText(user.getEmail());
        etAddress.setText(user.getAddress());
        // True only on the update-profile path, so the screen closes after a successful save.
        if (isFinish) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only a successful crop is handled, and every other result is ignored.
        if (resultCode == RESULT_OK && requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();
                Uri resultOriginalUri = CropImage.getActivityResult(data).getOriginalUri();
                // The original image's file path is resolved from its Uri by CommonUtils, while
                // the cropped file comes straight from the result Uri's path.
                String pathOriginal = CommonUtils.getPathFile(resultOriginalUri, ProfileActivity.this);
                File fileOriginal = new File(pathOriginal);
                fileCrop = new File(resultUri.getPath());
                try {
                    // The two files are keyed "file" for the original and "crop_file" for the
                    // crop.
                    Map<String, File> params = new HashMap<>();
                    params.put("file", fileOriginal);
                    params.put("crop_file",fileCrop);
                    presenter.updateAvatar(params);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
            }
        }
    }
    /**
     * INVISIBLE rather than GONE, so the label keeps its space in the layout.
     */
    public void hideErrorMessage() {
        if (!ObjectUtil.isNull(tvErrorMessage)) {
            try {
                tvErrorMessage.setVisibility(View.INVISIBLE);
            } catch (Exception e) {
            }
        }
    }
    /**
     * Checks full name, then email, then phone, and stops at the first failure, showing the
     * message resource found under PARAM_ERROR_MESSAGE. Address is not checked. A failing
     * validator runs twice, once to test for the key and once to read the message. For example, an
     * empty name together with a bad email shows only the name error.
     */
    private boolean validateInfo() {
        boolean validated = true;
        if (CommonUtils.isValidFullName(etFullName.getText().toString().trim()).containsKey("PARAM_ERROR_MESSAGE")) {
            validated = false;
            showErrorMessage(CommonUtils.isValidFullName(etFullName.getText().toString().trim()).get("PARAM_ERROR_MESSAGE"));
        } else if (CommonUtils.isValidEmail(etEmail.getText().toString().trim()).containsKey("PARAM_ERROR_MESSAGE")) {
            validated = false;
            showErrorMessage(CommonUtils.isValidEmail(etEmail.getText().toString().trim()).get("PARAM_ERROR_MESSAGE"));
        } else if (CommonUtils.isValidPhone(etPhone.getText().toString().trim()).containsKey("PARAM_ERROR_MESSAGE")) {
            validated = false;
            showErrorMessage(CommonUtils.isValidPhone(etPhone.getText().toString().trim()).get("PARAM_ERROR_MESSAGE"));
        }
        return validated;
    }
    /**
     * Holds the result of the most recent isChangeInfo call.
     */
    boolean isChangingInfo = false;
    /**
     * Compares each trimmed field with the stored value, trimmed and with null treated as "", and
     * stops at the first difference. Stored "Ana" against a field reading "Ana  " counts as
     * unchanged, and a null stored phone against an empty field also matches. The button turns
     * yellow when anything differs and gray otherwise, including while user is null.
     */
    boolean isChangeInfo() {
        boolean isChanged = false;
        if (user != null) {
            String fullname = user.getFullname() == null ? "" : user.getFullname().trim();
            String phone = user.getPhone() == null ? "" : user.getPhone().trim();
            String email = user.getEmail() == null ? "" : user.getEmail().trim();
            String address = user.getAddress() == null ? "" : user.getAddress().trim();
            if (!etFullName.getText().toString().trim().equals(fullname)) {
                isChanged = true;
            } else if (!etPhone.getText().toString().trim().equals(phone)) {
                isChanged = true;
            } else if (!etEmail.getText().toString().trim().equals(email)) {
                isChanged = true;
            } else if (!etAddress.getText().toString().trim().equals(address)) {
                isChanged = true;
            }
        }
        isChangingInfo = isChanged;
        if (isChangingInfo) {
            tvUpdateProfile.setBackgroundColor(getResources().getColor(R.color.yellowApp1));
        } else {
            tvUpdateProfile.setBackgroundColor(getResources().getColor(R.color.gray));
        }
        return isChanged;
    }
}
