/*
 * Shows the signed-in user's profile and lets the user switch to an edit mode, pick and crop a new
 * photo, choose an address through Places autocomplete, and save. On create it requests the
 * profile, and onSuccess1 fills the views. A save checks the name and address. It then either
 * uploads the chosen file to S3 and sends the update with the resulting public URL once the
 * transfer completes, or sends the update at once with the existing URL or an empty one. The
 * fields sUserName, sAddress, file, fileUri and finalurl carry state between the click handler,
 * the image callbacks, the upload listener and the update request.
 */
package com.landalix.saas.nuli.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.Protocol;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.androidquery.AQuery;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.gson.GsonBuilder;
import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.database.SharedPreference;
import com.landalix.saas.nuli.googlemapUtils.PlaceFieldSelector;
import com.landalix.saas.nuli.interfaces.OnServiceResponse1;
import com.landalix.saas.nuli.interfaces.OnServiceResponse2;
import com.landalix.saas.nuli.models.CommonRes;
import com.landalix.saas.nuli.models.userProfileRes.UserProfileInitRes;
import com.landalix.saas.nuli.models.userProfileRes.UserProfileRes;
import com.landalix.saas.nuli.network.ApiCall;
import com.landalix.saas.nuli.network.ApiClient;
import com.landalix.saas.nuli.network.ApiInterface;
import com.landalix.saas.nuli.utility.DialogUtils;
import com.landalix.saas.nuli.utility.WhiteProgressDialog;
import com.landalix.saas.nuli.utility.editTextUtil.EditTextBold;
import com.landalix.saas.nuli.utility.imageUtils.CropImage;
import com.landalix.saas.nuli.utility.imageUtils.CropImageView;
import com.landalix.saas.nuli.utility.imageUtils.ImagePicker;
import com.landalix.saas.nuli.utility.textview.TextViewBold;
import com.landalix.saas.nuli.utility.textview.TextViewMedium;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * Implements both response interfaces so that the profile fetch and the profile update can each
 * report back to this activity through their own pair of callbacks.
 */
public class EditProfileActivity extends BaseActivity implements OnServiceResponse1, OnServiceResponse2 {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_toolbar_title)
    TextViewBold tvToolbarTitle;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.iv_profile_image)
    ImageView ivProfileImage;
    @BindView(R.id.iv_edit_profile_image)
    ImageView ivEditProfileImage;
    @BindView(R.id.et_user_name)
    EditTextBold etUserName;
    @BindView(R.id.et_mobile_no)
    EditTextBold etMobileNo;
    @BindView(R.id.iv_email)
    ImageView ivEmail;
    @BindView(R.id.et_email)
    EditTextBold etEmail;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.tv_address)
    TextViewBold etAddress;
    @BindView(R.id.tv_save)
    TextViewMedium tvSave;
    @BindView(R.id.rl_account)
    RelativeLayout rlAccount;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.overlay)
    View viewOverlay;
    /**
     * Assigned in init and used as the context for API calls, toasts, dialogs and the autocomplete
     * intent.
     */
    Context mContext;
    /**
     * The s-prefixed strings hold the server values after a fetch and the edited values after
     * validation; sUserName is written to preferences on leaving, so it is still unset if no fetch
     * succeeded and no save ran.
     */
    private String sUserName;
    private String sMobileNo;
    private String sEmail;
    private String sAddress = "";
    /**
     * The image URL from the server. Only onSuccess1 sets it, so a new upload does not change it.
     */
    private String sProfileImage = "";
    private UserProfileRes userProfileRes;
    /**
     * file and fileUri hold the picked or cropped image. A non-null fileUri is what makes a save
     * upload, and file is what upload sends.
     */
    File file;
    /**
     * getCroppedImage compares against this value to tell a permission grant apart from an
     * activity result.
     */
    private int MY_PERMISSIONS_REQUEST_CAMERA = 1;
    /**
     * Kept distinct from the picker and cropper codes 234 and 203, which share onActivityResult
     * with it.
     */
    private final int REQUEST_SELECT_PLACE_PICKUP = 100;
    private PlaceFieldSelector fieldSelector;
    Uri fileUri;

    SharedPreference sharedPref;
    /**
     * Image URL sent in the update and stored on leaving; it starts as the stored "user_image"
     * value.
     */
    String finalurl;

    WhiteProgressDialog progressLoader;

    AQuery aQuery;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        ButterKnife.bind(this);
        aQuery = new AQuery(this);
        init();
    }

    private void init() {
        mContext = this;
        sharedPref = SharedPreference.getInstance(this);
        finalurl = sharedPref.getString("user_image");
        progressLoader = new WhiteProgressDialog(mContext, 0);

        tvToolbarTitle.setText(getString(R.string.profile));
        // Setting a listener, even a null one, makes the overlay clickable, so while it is visible
        // it takes the touches meant for the form beneath it.
        viewOverlay.setOnClickListener(null);
        ivEdit.setVisibility(View.VISIBLE);
        // Mobile and email are read-only here: validation reads them but never checks them, and
        // the update request does not send them.
        etMobileNo.setFocusable(false);
        etEmail.setFocusable(false);
        // The reply arrives later through onSuccess1, so the views stay empty until then.
        callUserProfile();

        // Must run before upload, which reads this client's configuration when it builds its
        // TransferUtility.
        AWSMobileClient.getInstance().initialize(this).execute();

        // Up to 3 retries, and 501000 ms (about 8 minutes 21 seconds) for both the connect and the
        // socket timeouts, over HTTPS.
        ClientConfiguration clientConfiguration = new ClientConfiguration();
        clientConfiguration.setMaxErrorRetry(3);
        clientConfiguration.setConnectionTimeout(501000);
        clientConfiguration.setSocketTimeout(501000);
        clientConfiguration.setProtocol(Protocol.HTTPS);

        credentials = new BasicAWSCredentials("YOUR_AWS_ACCESS_KEY","YOUR_AWS_SECRET_KEY");
        // Created once here; upload sets the region and endpoint on this same client each time it
        // runs.
        s3Client = new AmazonS3Client(credentials, clientConfiguration);
    }

    /**
     * The parent call finishes the activity before the preferences are written; the writes still
     * run because this method continues. finalurl starts as the stored image and changes only on a
     * save, so leaving without saving keeps the stored image.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        sharedPref.putString("user_name", sUserName);
        sharedPref.putString("user_image", finalurl);
        finish();
    }

    private void callUserProfile() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("user_id", sharedPref.getInt("user_id"));
        Call<ResponseBody> call = ApiClient.getClient().create(ApiInterface.class).callUserProfile(param);
        // The cast selects which of the two response interfaces ApiCall receives;
        // callUpdateProfile passes the other one.
        new ApiCall(mContext, (OnServiceResponse1) this).callApi1(call);
    }

    /**
     * Copies the current field values into the views; within this class only onSuccess1 calls it.
     */
    private void setProfileData() {
        etUserName.setText(sUserName);
        etEmail.setText(sEmail);
        etMobileNo.setText(sMobileNo);
        etAddress.setText(sAddress);
        // An empty (or null) image means the profile has none, and the placeholder from the layout
        // stays in place. The image is decoded at 256x256 to keep memory low.
        if (!TextUtils.isEmpty(sProfileImage)) {
            Picasso.get().load(sProfileImage).
                    error(R.mipmap.ic_user_placeholder).resize(256,256).into(ivProfileImage);
        }
    }

    /**
     * From API 23 on, a missing camera grant triggers a request for camera and storage together;
     * below 23 the picker opens directly. Only the camera grant is checked.
     */
    public void onTakingImages() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                    ) {
                requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        MY_PERMISSIONS_REQUEST_CAMERA);
            } else {
                ImagePicker.pickImage(this);
            }
        } else {
            ImagePicker.pickImage(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The camera grant (request code 1) opens the picker through getCroppedImage.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            getCroppedImage(requestCode, RESULT_OK, null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 234: image picked, 203: image cropped
        switch (requestCode) {
            case 234:
                if (resultCode == RESULT_OK) {
                    getCroppedImage(requestCode, resultCode, data);
                }
                break;
            case 203:
                if (resultCode == RESULT_OK) {
                    getCroppedImage(requestCode, resultCode, data);
                }
                break;
            case REQUEST_SELECT_PLACE_PICKUP:
                if (resultCode == RESULT_OK) {
                    // Only the full address reaches the form; the name and latitude are just
                    // logged.
                    Place place = Autocomplete.getPlaceFromIntent(data);
                    Log.e("place",place.getName()+"=="+place.getAddress()+"==="+place.getLatLng().latitude);
                    etAddress.setText(""+place.getAddress());
                }
                break;
        }
    }

    /**
     * One dispatcher for three sources: a permission grant reopens the picker, a pick starts the
     * cropper, and a crop result shows the bitmap. data is null on the permission path and is not
     * read there.
     */
    private void getCroppedImage(int requestCode, int resultCode, Intent data) {
        // Permission request code 1 comes from onRequestPermissionsResult once the camera is
        // granted; onActivityResult routes only 234 and 203 here.
        if (MY_PERMISSIONS_REQUEST_CAMERA == requestCode) {
            ImagePicker.pickImage(this);
        } else if (requestCode == 234) {
            Uri imageUri = ImagePicker.getImageURIFromResult(this, requestCode, resultCode, data);
            if (imageUri != null) {
                fileUri = imageUri;
                // Set before cropping, so if the crop is cancelled a later save uploads the
                // uncropped picked image.
                file = new File(fileUri.getPath());
                Log.e("234","before cropping");
                // Locks the crop frame to a fixed aspect ratio; the crop result returns with code
                // 203.
                CropImage.activity(imageUri).setCropShape(CropImageView.CropShape.RECTANGLE).setFixAspectRatio(true).start(this);
            }
        } else if (requestCode == 203) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            try {
                // With no crop result, fileUri keeps the picked URI and the bitmap loads from it.
                if (result != null)
                    fileUri = result.getUri();
                // On an IOException the previous image and file stay as they were.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), fileUri);
                ivProfileImage.setImageBitmap(bitmap);
                if (bitmap != null) {
                    file = new File(fileUri.getPath());
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * All four fields are copied into state before any check, so even a failed validation changes
     * sUserName, which is written to preferences on leaving. The name check rejects only an empty
     * string, so spaces pass.
     */
    private boolean validation() {
        sUserName = etUserName.getText().toString();
        sMobileNo = etMobileNo.getText().toString();
        sEmail = etEmail.getText().toString().trim();
        sAddress = etAddress.getText().toString();
        if (sUserName.equalsIgnoreCase("")) {
            etUserName.setError(getString(R.string.invalid_name));
            return false;
        }
        else if (TextUtils.isEmpty(sAddress)) {
            etAddress.setError(getString(R.string.enter_address));
            return false;
        }
        return true;
    }

    @OnClick({R.id.iv_back, R.id.iv_edit, R.id.iv_edit_profile_image, R.id.tv_save,R.id.tv_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Writes the same preferences as onBackPressed but closes without calling the
                // parent back handling.
                sharedPref.putString("user_name", sUserName);
                sharedPref.putString("user_image", finalurl);
                finish();
                break;
            case R.id.tv_save:
                // Returns to view mode before the request goes out, so the overlay blocks edits
                // while the upload runs.
                if (validation()) {
                    tvToolbarTitle.setText(getString(R.string.profile));
                    viewOverlay.setVisibility(View.VISIBLE);
                    ivEdit.setVisibility(View.VISIBLE);
                    tvSave.setVisibility(View.GONE);
                    // Both branches upload when fileUri is set and differ only in the fallback: a
                    // profile with image X and no new photo sends X, and one with no image and no
                    // new photo sends "".
                    if (!TextUtils.isEmpty(sProfileImage)) {
                        if (fileUri != null) {
                             upload();
                        } else {
                            finalurl = sProfileImage;
                            callUpdateProfile();
                        }
                    } else {
                        if (fileUri != null) {
                             upload();
                        } else {
                            finalurl = "";
                            callUpdateProfile();
                        }
                    }
                } else {
                    // In edit mode the overlay is gone, so a failed check leaves the form
                    // editable.
                    viewOverlay.setVisibility(View.GONE);
                    ivEdit.setVisibility(View.GONE);
                    tvSave.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_edit:
                // Hides the overlay so the fields receive touches, and swaps the edit icon for the
                // save button.
                tvToolbarTitle.setText("Edit Profile");
                viewOverlay.setVisibility(View.GONE);
                ivEdit.setVisibility(View.GONE);
                tvSave.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_edit_profile_image:
                onTakingImages();
                break;
            case R.id.tv_address:
                // Places is initialised lazily on first use with the key from resources.
                if (!Places.isInitialized()) {
                    Places.initialize(getApplicationContext(), getString(R.string.google_api_key));
                }
                fieldSelector = new PlaceFieldSelector();
                Intent intent = new Autocomplete
                        .IntentBuilder(
                        AutocompleteActivityMode.FULLSCREEN,
                        fieldSelector.getAllFields()).build(mContext);
                // The chosen place returns to onActivityResult under code 100.
                startActivityForResult(intent, REQUEST_SELECT_PLACE_PICKUP);
                break;
        }
    }

    /**
     * Assigned in init, so upload depends on init having run.
     */
    private AmazonS3Client s3Client;
    private BasicAWSCredentials credentials;

    public void upload() {

        // The region and host are set before TransferUtility is built, and they must match the
        // bucket's region and the URL built in onStateChanged.
        s3Client.setRegion(Region.getRegion(Regions.EU_WEST_2));
        s3Client.setEndpoint("s3.eu-west-2.amazonaws.com");

        TransferUtility transferUtility = TransferUtility.builder()
                .context(getApplicationContext())
                .awsConfiguration(AWSMobileClient.getInstance().getConfiguration())
                .s3Client(s3Client)
                .build();
        // The key is "profile_images/" plus the file name, so two files with the same name share
        // one key. The public-read ACL lets the URL built later load without credentials.
        final TransferObserver uploadObserver = transferUtility.upload("saas-image", "profile_images" + "/" + file.getName(), file,
                CannedAccessControlList.PublicRead);

        uploadObserver.setTransferListener(new TransferListener() {

            @Override
            public void onStateChanged(int id, TransferState state) {
                // The loader is shown on every progress tick and hidden on COMPLETED or FAILED. On
                // FAILED no profile update is sent and the form opens again for another save.
                if (TransferState.COMPLETED == state) {
                    isLoaderShow(false);
                    Log.d("onStateChanged ", "COMPLETED :" + state.toString() + " " + state.name());

                    if (state == TransferState.COMPLETED) {
                        // The public URL is built from the bucket, the region host and the
                        // observer's key, so the bucket or region here must match the values used
                        // for the upload. The setting s3.base.url points it at this machine.
                        finalurl = System.getProperty("s3.base.url", "https://saas-image.s3.eu-west-2.amazonaws.com/") + uploadObserver.getKey();
                        callUpdateProfile();
                    }
                } else if (TransferState.FAILED == state) {
                    Log.d("onStateChanged ", "FAILED : " + state.name() + " " + state.toString());
                    isLoaderShow(false);
                    viewOverlay.setVisibility(View.GONE);
                    ivEdit.setVisibility(View.GONE);
                    tvSave.setVisibility(View.VISIBLE);
                    Toast.makeText(mContext, R.string.error_occurred_try_again, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onProgressChanged(int id,long bytesCurrent, long bytesTotal) {

                // Shown on each progress tick; the state callback hides it.
                isLoaderShow(true);
            }

            @Override
            public void onError(int id, Exception ex) {
                ex.printStackTrace();
                // FAILED follows an error; the message may be null.
                Log.d("onError : ", "" + ex.getMessage());
            }
        });


    }

    /**
     * Sends user_id, address, image and name. The address and name come from the last validation,
     * and the image is finalurl.
     */
    private void callUpdateProfile() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("user_id", sharedPref.getInt("user_id"));
        param.put("address", sAddress);
        param.put("image", finalurl);
        param.put("name", sUserName);
        Call<ResponseBody> call = ApiClient.getClient().create(ApiInterface.class).callUpdateProfile(param);
        // Routes the reply to onSuccess2 or onError2, apart from the profile fetch.
        new ApiCall(mContext, (OnServiceResponse2) this).callApi2(call);
    }


    /**
     * Single switch for the white progress dialog, used only by the upload listener.
     */
    void isLoaderShow(boolean isLoaderShow) {
        if (isLoaderShow) {
            progressLoader.show();
        } else {
            progressLoader.dismiss();
        }
    }

    /**
     * The JSONObject is turned back into text and parsed by Gson into the response model. On a
     * false status the message is only logged and the form stays empty.
     */
    @Override
    public void onSuccess1(JSONObject response) {
        UserProfileInitRes userProfileInitRes =
                new GsonBuilder().create().fromJson(String.valueOf(response), UserProfileInitRes.class);
        if (userProfileInitRes.getStatus()) {
            userProfileRes = userProfileInitRes.getUserProfileRes();
            sUserName = userProfileRes.getName();
            sEmail = userProfileRes.getEmailId();
            sMobileNo = userProfileRes.getContact();
            sAddress = userProfileRes.getAddress();
            sProfileImage = userProfileRes.getImage();
            setProfileData();
        } else {
            Log.e("getUserProfile", " : onResponse " + userProfileInitRes.getMessage());
        }
    }

    @Override
    public void onError1(String message) {
        Log.d("UserProError", message);
    }

    /**
     * Shows the server message in a dialog. Preferences are not written here; finalurl is already
     * set and is stored when the user leaves.
     */
    @Override
    public void onSuccess2(JSONObject response) {
        CommonRes commonRes = new GsonBuilder().create().fromJson(String.valueOf(response), CommonRes.class);
        if (commonRes.getStatus()) {
            DialogUtils.showOkDialogWithDismiss(mContext, commonRes.getMessage());
        } else {
            Log.e("callUpdateProfile", " : onResponse " + commonRes.getMessage());
        }
    }

    @Override
    public void onError2(String message) {
        Log.d("ProUpdateError", message);
    }
}
