/*
 * Lets a signed-in user view and edit their profile: birthday, party-joining date, name and head
 * image. initview fills the form from SharePreferenceUtil and loads the stored face URL into the
 * image. Taps go through onClick to a date picker, an image-source dialog or register. A new head
 * image goes from gallery or camera to onActivityResult, then cropImageUri, then back to
 * onActivityResult with the crop result, and finally to sendphoto, which uploads crop.jpg and
 * keeps the returned URL in headImageUrl. register checks the dates, posts the profile with
 * headImageUrl, and writes the fields back to preferences only when the server flag is "1".
 */
package com.zalranex.dangjiang.haigong.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.qqtheme.framework.picker.DateTimePicker;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.cydadex.library.account.UserInfo;
import com.cydadex.library.account.UserManage;
import com.cydadex.library.language.LanguageManage;
import com.cydadex.library.utils.AndroidUtil;
import com.cydadex.library.utils.FileUtils;
import com.cydadex.library.utils.ToastUtils;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.common.Constants;
import com.zalranex.dangjiang.haigong.entity.BaseEntity;
import com.zalranex.dangjiang.haigong.http.HttpUtil;
import com.zalranex.dangjiang.haigong.listener.StringHttpResponseListener;
import com.zalranex.dangjiang.haigong.utils.DateUtils;
import com.zalranex.dangjiang.haigong.utils.SharePreferenceUtil;
import com.zalranex.dangjiang.haigong.view.DangWindow;
import com.tbruyelle.rxpermissions2.RxPermissions;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfoActivity extends BaseActivity implements View.OnClickListener {

    private CircleImageView imageView;

    private TextView et_company;
    private EditText et_username,et_idtype,et_name,
            et_birthtday,et_addday;
    private BitmapUtils mBitmapUtils;
    /**
     * Static, so it is created once for the class; the picker's first selection is the moment of
     * that creation, not the moment the picker opens.
     */
    private static Calendar calendar = Calendar.getInstance();
    private SharePreferenceUtil util;

    private Button btn_update;
    private View view_regadddang,ll_regadddang;

    private DangWindow window;

    private RxPermissions mRxPermissions = null;
    private File tempFile = null;
    /**
     * Request codes that onActivityResult branches on; CROP_BIG_PICTURE is passed through
     * cropImageUri as the crop's own request code.
     */
    public final int IMAGE_REQUEST_CODE = 0;
    // KitKat及以上版本选择图片
    public final int SELECT_PIC_KITKAT = 1;
    // 调用照相机返回图片文件
    public final int CAMERA_REQUEST_CODE = 2;
    public final int CROP_BIG_PICTURE = 4;

    /**
     * Source image for cropping: either the camera output user.jpg or the file resolved from the
     * picked gallery URI; cropImageUri reads it on Android N and later.
     */
    private File mImageFile = null;

    /**
     * URL of the current head image. It starts as the stored face value, is replaced after a
     * successful upload, and is what register sends as headImage.
     */
    private String headImageUrl = null;

    /**
     * crop.jpg in the cache dir; cropImageUri recreates it, the crop app writes into it and
     * sendphoto uploads it.
     */
    File outFile = null;

    Uri outUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userinfo);
        setLeftClick();
        setBarTitle(LanguageManage.getLanguageManage().getLanguageText(40));

        mBitmapUtils = new BitmapUtils(getActivity());
        util = new SharePreferenceUtil(this);

        initview();
        setupLanguage();
    }
    private void initview(){
        view_regadddang = findViewById(R.id.view_regadddang);
        ll_regadddang = findViewById(R.id.ll_regadddang);
        et_username = (EditText) findViewById(R.id.et_regusername);
        et_company = (TextView) findViewById(R.id.et_regcompare);
        et_idtype = (EditText) findViewById(R.id.et_regidtype);
        et_name = (EditText) findViewById(R.id.et_regname);
        et_birthtday = (EditText) findViewById(R.id.et_birthday);
        et_addday = (EditText) findViewById(R.id.et_regadddang);
        imageView = (CircleImageView) findViewById(R.id.civ_photo);
        btn_update = (Button) findViewById(R.id.btn_update);

        // With no stored user id the fields stay empty, but the click listeners below are still
        // attached.
        if(!TextUtils.isEmpty(util.getUSERID())) {
            // Stored dates may carry a time after "T"; only the part before it is used.
            String[] birth = util.birthday().split("T");
            String[] adddang = util.adddang().split("T");

            // A value longer than 10 characters loses its last 9, e.g. "YYYY-MM-DD hh:mm:ss" (19
            // chars) becomes "YYYY-MM-DD"; a value of 10 chars or fewer is kept as is.
            String et_birthtday_str = birth[0].length()> 10?
                    birth[0].substring(0,birth[0].length() - 9):birth[0];
            String et_adddang_str = adddang[0].length()> 10?
                    adddang[0].substring(0,adddang[0].length() - 9):adddang[0];


            et_birthtday.setText(et_birthtday_str);
            et_company.setText(util.unitname());
            et_idtype.setText(util.getTOKEN());
            // A party date starting with "000" is shown empty, so the empty check in register
            // treats it as unset.
            if (et_adddang_str.startsWith("000")) {
                et_addday.setText("");
            } else {
                et_addday.setText(et_adddang_str);
            }
            et_name.setText(util.getNICKNAME());
            et_username.setText(util.getUSERNAME());

            headImageUrl = util.getFACE();
            // Shows the default photo while the image loads and when the URL fails to load.
            mBitmapUtils.configDefaultLoadFailedImage(R.mipmap.defophoto).
                    configDefaultLoadingImage(R.mipmap.defophoto)
                    .display(imageView, headImageUrl);

            // The party-date row is shown only for political values "4" or "5"; register requires
            // a party date only while this row is visible.
            if ("4".equals(util.getPolitical()) || "5".equals(util.getPolitical())) {
                view_regadddang.setVisibility(View.VISIBLE);
                ll_regadddang.setVisibility(View.VISIBLE);
            } else {
                view_regadddang.setVisibility(View.GONE);
                ll_regadddang.setVisibility(View.GONE);
            }
        }
        // 生日
        et_birthtday.setOnClickListener(this);
        // 入党时间
        et_addday.setOnClickListener(this);
        // 头像
        imageView.setOnClickListener(this);
        // 更新
        btn_update.setOnClickListener(this);

    }

    /**
     * Replaces the label texts with strings from LanguageManage; it uses btn_update, so it has to
     * run after initview.
     */
    private void setupLanguage(){
        ((TextView)findViewById(R.id.textHeader)).setText(LanguageManage.getLanguageManage().getLanguageText(45));
        ((TextView)findViewById(R.id.textUserName)).setText(LanguageManage.getLanguageManage().getLanguageText(46));
        ((TextView)findViewById(R.id.textUnits)).setText(LanguageManage.getLanguageManage().getLanguageText(48));
        ((TextView)findViewById(R.id.textIdentityType)).setText(LanguageManage.getLanguageManage().getLanguageText(47));
        ((TextView)findViewById(R.id.textName)).setText(LanguageManage.getLanguageManage().getLanguageText(49));
        ((TextView)findViewById(R.id.textBirthday)).setText(LanguageManage.getLanguageManage().getLanguageText(50));
        ((TextView)findViewById(R.id.textEntityPartyTime)).setText(LanguageManage.getLanguageManage().getLanguageText(51));
        btn_update.setText(LanguageManage.getLanguageManage().getLanguageText(54));
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; the ids match the four views that get this listener in initview.
        switch (v.getId()) {
            case R.id.et_birthday: // 生日
                onYearMonthDayTimePicker(et_birthtday);
                break;
            case R.id.et_regadddang: // 入党时间
                onYearMonthDayTimePicker(et_addday);
                break;
            case R.id.civ_photo: // 头像
                dialogshow();
                break;
            case R.id.btn_update: // 更新
                register();
                break;
            default:
                break;
        }
    }
    // 用户更换头像
    private void dialogshow() {
        // The positive button opens the gallery and the negative one opens the camera; dismissing
        // the dialog does nothing.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("请选择头像");
        builder.setIcon(R.mipmap.defophoto);
        builder.setPositiveButton("相册",
                new android.content.DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        gallery();
                    }
                });
        builder.setNegativeButton("拍照",
                new android.content.DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        camera();
                    }
                });
        builder.show();
    }
    private void onYearMonthDayTimePicker(final TextView view) {

        DateTimePicker picker = new DateTimePicker(this, 3);
        // Years 1900 to 2030.
        picker.setRange(1900,2030);//年份范围
        // Calendar months start at 0, so 1 is added for the picker.
        picker.setSelectedItem(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE),
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                // Only the date is kept and hour and minute are dropped, e.g. "YYYY", "MM", "DD"
                // give "YYYY-MM-DD", the form that register appends times to.
                view.setText(year + "-"  + month + "-" + day);
            }
        });
        picker.show();
    }

    // 打开图库
    public void gallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        // The request code depends on the platform version, so onActivityResult resolves
        // KitKat-and-later results through FileUtils.getPath.
        if (AndroidUtil.isKitKatOrLater()) {
            startActivityForResult(intent,SELECT_PIC_KITKAT);
        } else {
            startActivityForResult(intent, IMAGE_REQUEST_CODE);
        }
    }
    // 打开相机
    public void camera() {
        // Permission is requested first; the capture intent is built only when CAMERA is granted.
        mRxPermissions = new RxPermissions(this);
        mRxPermissions.request(Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(@NonNull Boolean granted) throws Exception {
                if (granted){
                    try{
                        // 调用系统的拍照功能
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // The file name is fixed, so each capture overwrites the previous
                        // user.jpg.
                        mImageFile = new File(FileUtils.getCacheFilesDir(getApplication(), "cache"), "user.jpg");
                        // 指定调用相机拍照后照片的储存路径
                        intent.putExtra(MediaStore.EXTRA_OUTPUT,AndroidUtil.isNougatOrLater()?FileProvider.getUriForFile(getActivity(),"com.zalranex.dangjiang.haigong.fileprovider",mImageFile):Uri.fromFile(mImageFile));
                        startActivityForResult(intent, CAMERA_REQUEST_CODE);
                    }catch (Exception e){
                        ToastUtils.showToast("未找开相机应用!");
                    }
                } else {
                    ToastUtils.showToast("您没有授权该权限，请在设置中打开授权!");
                }
            }
        });
    }

    /*
     * 判断sdcard是否被挂载
     */
    private boolean hasSdcard() {
        // True only when the external storage state is exactly MEDIA_MOUNTED.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; cancelled or failed results do nothing.
        if (resultCode == -1) {
            if (requestCode == IMAGE_REQUEST_CODE) {
                // 这里的data.getData()获取到的就是图片的URI
                mImageFile = new File(data.getData().toString());
                cropImageUri(data.getData(), 412, 412, CROP_BIG_PICTURE);
            } else if (requestCode == SELECT_PIC_KITKAT) {
                String imagePath = FileUtils.getPath(getApplication(), data.getData());
                mImageFile = new File(imagePath);
                cropImageUri(Uri.fromFile(mImageFile), 412, 412, CROP_BIG_PICTURE);
            } else if (requestCode == CAMERA_REQUEST_CODE) {
                // The camera wrote into mImageFile, which camera set before the capture started.
                cropImageUri(Uri.fromFile(mImageFile), 412, 412, CROP_BIG_PICTURE);
            } else if (requestCode == CROP_BIG_PICTURE ) {
                // Uploads whatever crop.jpg holds; errors are only printed.
                try {
                    // 上传裁剪后的头像
                    sendphoto();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Starts the system crop action with a 1:1 aspect, scaled to outputX by outputY (412 by 412
     * here), and saves the result as JPEG to outFile instead of returning it as data.
     */
    private void cropImageUri(Uri uri, int outputX, int outputY,
                              int requestCode) {
        try {
            Intent intent = new Intent("com.android.camera.action.CROP");
            // On N and later the input is the content URI for mImageFile, with read permission
            // granted; the uri argument is used only before N.
            if (AndroidUtil.isNougatOrLater()) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(FileUtils.getImageContentUri(mImageFile,getActivity()), "image/*");
            }else {
                intent.setDataAndType(uri, "image/*");
            }
            intent.putExtra("crop", "true");
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra("outputX", outputX);
            intent.putExtra("outputY", outputY);
            intent.putExtra("scale", true);

            // The old crop.jpg is deleted and an empty one created, so output from an earlier crop
            // is not kept.
            outFile = new File(FileUtils.getCacheFilesDir(getApplication(), "cache"), "crop.jpg");
            outFile.delete();
            outFile.createNewFile();
            outUri = Uri.fromFile(outFile);

            intent.putExtra(MediaStore.EXTRA_OUTPUT, outUri);
            intent.putExtra("return-data", false);
            intent.putExtra("outputFormat",
                    Bitmap.CompressFormat.JPEG.toString());
            intent.putExtra("noFaceDetection", true);
            startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            // Failures, such as no app handling the crop action, show a toast and the image flow
            // stops.
            e.printStackTrace();
            ToastUtils.showToast("无法裁剪图片!");
        }
    }
    private void sendphoto() {
        HttpUtils http = new HttpUtils();
        RequestParams requestParams = new RequestParams();
        // Without a crop file the POST is sent with no file part.
        if (outFile != null) {
            requestParams.addBodyParameter("ficom", outFile);
        }
        String UrlHead = Constants.WEB + "WisdomHBBuildingServices/LiuHeFrameUploadHandlerNew.ashx?";
        // The user id goes in the query string as UserGuid.
        String qile = UrlHead + "UserGuid=" + util.getUSERID();
        http.send(HttpRequest.HttpMethod.POST, qile, requestParams,
                new RequestCallBack<String>() {

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        // Failure is only logged; headImageUrl and the shown image stay unchanged.
                        Log.v("ta的赞", msg);
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        Log.v("pic", responseInfo.result);
                        String string = responseInfo.result;
                        // The reply is split on "|" and the second part is taken as the new image
                        // URL, e.g. "a|b" stores "b"; a reply without "|" changes nothing.
                        String[] split = string.split("\\|");
                        if(split.length>1) {
                            Log.v("pic", split[1]);
                            // The URL is saved to preferences right away, before register is
                            // called.
                            util.setFACE(split[1]);
                            headImageUrl = split[1];
                            mBitmapUtils.configDefaultLoadFailedImage(R.mipmap.defophoto).configDefaultLoadingImage(R.mipmap.defophoto).display(imageView,
                                    headImageUrl);
                        }

                    }
                });

    }

    // 更新用户信息
    private void register() {
        String birth = et_birthtday.getText().toString();
        String name = et_name.getText().toString();
        String addday = et_addday.getText().toString();

        JSONObject jsonObject_all = new JSONObject();
        JSONObject jsonObject_second = new JSONObject();
        String now  = DateUtils.getCurrentDate();
        // Three day differences from DateUtils.getNowDayDis. The checks below treat a negative
        // first or second value as a date after now, and a positive third value as a party date
        // before the birthday. The time suffixes compare the end of the birthday day with now, and
        // the start of the birthday with the end of the party day.
        long dianji_time_xianzai = DateUtils.getNowDayDis(now,birth + " 23:59:59");
        long jiaru_time_xianzai = DateUtils.getNowDayDis(now,addday + " 23:59:59");
        long birth_time_jaru = DateUtils.getNowDayDis(birth + " 00:00:00",addday + " 23:59:59");


        if (view_regadddang.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(addday)) {
                mPromptUtil.toastMsg(UserInfoActivity.this, "请选择入党时间");
                return;
            }
        }
        // Checks run in this order and stop at the first failure, each with its own toast.
        if (dianji_time_xianzai < 0) {
            mPromptUtil.toastMsg(UserInfoActivity.this, "生日不能选择未来时间");
            return;
        }else if (jiaru_time_xianzai < 0) {
            mPromptUtil.toastMsg(UserInfoActivity.this, "入党时间不能选择未来时间");
            return;
        } else if (birth_time_jaru > 0) {
            mPromptUtil.toastMsg(UserInfoActivity.this, "入党时间不能早于出生时间");
            return;
        }else {
            try {
                jsonObject_second.put("birthday",birth);
                jsonObject_second.put("headImage",headImageUrl);
                jsonObject_second.put("joinPartyTime",addday);
                jsonObject_second.put("userGuid",util.getUSERID());
                jsonObject_second.put("userName",name);
                // Params holds the inner object as a JSON string, so the body is
                // {"Params":"{\"birthday\":...}"}, not a nested object.
                jsonObject_all.put("Params", jsonObject_second.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            HttpUtil.getInstance(getApplicationContext()).postJson(Constants.UpdateUserInfo,
                    jsonObject_all.toString(),util.getUSERID(),
                    new StringHttpResponseListener() {

                        @Override
                        public void onFailure(int statusCode, String response,
                                              Throwable throwable) {
                            // Failure is only logged; the screen stays open with the edits.
                            Log.v("fi", response);

                        }

                        @Override
                        public void onSuccess(int statusCode, String response) {
                            Log.v("fii", response);
                            BaseEntity object = JSON.parseObject(response,BaseEntity.class);
                            // Only flag "1" saves anything; any other flag leaves the screen open
                            // with no message.
                            if (object.getFlag().equals("1")) {
                                // The head image is written both to preferences and to the
                                // UserManage user info so the two copies match.
                                util.setFACE(headImageUrl);
                                UserInfo userInfo = UserManage.getInstance().getUserInfo();
                                userInfo.setHeadImage(headImageUrl);
                                UserManage.getInstance().setUserInfo(userInfo);
                                Toast.makeText(UserInfoActivity.this, "更新成功", Toast.LENGTH_SHORT).show();

                                // 相关数据存入sharepreference
                                util.setNICKNAME(et_name.getText().toString());
                                util.setbirthday(et_birthtday.getText().toString());
                                util.setadddang(et_addday.getText().toString());
                                finish();
                            }
                        }
                    });
        }
    }

}
