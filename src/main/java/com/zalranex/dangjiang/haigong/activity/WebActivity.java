/*
 * Shows a web page in an embedded Tencent X5 WebView whose address, title and title-bar visibility
 * come from the launching intent that the static start methods build. Links on the start page's
 * host stay in this view, and any other link is handed to an external app. A native bridge lets
 * page scripts read user ids from SharePreferenceUtil, open course details, show toasts or close
 * the screen. A touch listener and a delayed runnable together turn a two-second press that does
 * not move into an offer to save the image under the finger. When loading finishes, the view is
 * resized to leave room at the bottom.
 */
package com.zalranex.dangjiang.haigong.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.RelativeLayout;

import com.cydadex.library.utils.ToastUtils;
import com.cydadex.library.utils.ViewUtils;
import com.cydadex.okhttp.download.DownloadManage;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.utils.DisplayUtil;
import com.zalranex.dangjiang.haigong.utils.ExampleApplication;
import com.zalranex.dangjiang.haigong.utils.ScreenUtils;
import com.zalranex.dangjiang.haigong.utils.SharePreferenceUtil;
import com.zalranex.dangjiang.haigong.utils.WebViewUtil;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;

public class WebActivity extends BaseActivity {

    /**
     * Start address from the intent. shouldOverrideUrlLoading also compares each link's host
     * against it.
     */
    private String url = null;
    /**
     * Title passed in the intent. When it is null or empty, onReceivedTitle shows the page's own
     * title instead.
     */
    private String title = null;
    private SharePreferenceUtil util;
    private WebView mWebView = null;
    private boolean isMoved;// 手指是否移动
    private static final int TOUCH_SLOP = 20;// 手指移动阀值
    /**
     * Created along with the activity on the main thread, so the delayed mRunnable later runs on
     * the UI thread.
     */
    private Handler mHandler = new Handler();

    /**
     * Both short overloads pass an empty title, so the bar later shows the page's own title. The
     * two-argument form always shows the title bar.
     */
    public static void start(Activity mContext, String url, boolean showTitle) {
        start(mContext, "", url, showTitle);
    }

    public static void start(Activity mContext, String url) {
        start(mContext, "", url, true);
    }

    /**
     * The extra keys "url", "title" and "showTitle" must match the keys onCreate reads.
     */
    public static void start(Activity mContext, String title, String url, boolean showTitle) {
        Intent intent = new Intent();
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("showTitle", showTitle);
        intent.setClass(mContext, WebActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_web);
        util = new SharePreferenceUtil(getActivity());
        mWebView = (WebView) findViewById(R.id.mWebView);
        // Expects the intent to carry extras, which start always supplies. A missing url falls
        // back to an empty string.
        url = getIntent().getExtras().getString("url", "");
        boolean isTitle = getIntent().getBooleanExtra("showTitle", false);
        // An empty title from the short start overloads still counts as present, so the bar starts
        // blank until onReceivedTitle fills it.
        if (getIntent().hasExtra("title")) {
            title = getIntent().getExtras().getString("title");
            setBarTitle(title);
        }
        setTitleVisibility(isTitle ? View.VISIBLE : View.GONE);
        WebSettings mWebSettings = mWebView.getSettings();
        // The shared basic setup runs first, so the explicit setters below win wherever they touch
        // the same setting.
        WebViewUtil.basicSetting(mWebView);
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setPluginState(WebSettings.PluginState.ON);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setSupportZoom(true);
        mWebSettings.setLoadWithOverviewMode(true);
        // Every load goes to the network and ignores cached copies.
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Listeners and the bridge are attached before loadUrl, so the first navigation passes
        // through mWebViewClient and scripts can already reach the bridge.
        mWebView.setOnTouchListener(mOnTouchListener);
        mWebView.setWebViewClient(mWebViewClient);
        mWebView.setWebChromeClient(mWebChromeClient);
        configaJavascriptInterface();
        mWebView.loadUrl(url);
        setLeftClick();
    }

    @Override
    public void setLeftClick() {
        RelativeLayout rLeft = (RelativeLayout) findViewById(R.id.rLeft);
        rLeft.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Bridge object exposed to page scripts. The platform calls these methods on a background
     * thread, not the UI thread.
     */
    public class NativeAction {

        @JavascriptInterface
        public void onCourseDetail(String guid){
            CurriculumDetailActivity.start(getActivity(),guid);
        }

        /**
         * 获取登录用户Guid
         *
         * @return
         */
        @JavascriptInterface
        public String getToken() {
            return util.getUSERID();
        }

        /**
         * 获取局编号
         *
         * @return
         */
        @JavascriptInterface
        public String getUserUnitGuid() {
            return util.getUNIQUE_ID();
        }

        @JavascriptInterface
        public Object getLoginPro(final String proName) {
            return "";
        }

        @JavascriptInterface
        public String getLoginAllPro() {
            return "";
        }

        @JavascriptInterface
        public void onTokenFailure() {
            System.out.print("");
        }

        @JavascriptInterface
        public void backAction() {
            finish();
        }

        @JavascriptInterface
        public void showToast(String msg) {
            ToastUtils.showToast(msg);
        }
    }

    /**
     * 绑定交互类
     */
    @SuppressLint("JavascriptInterface")
    private void configaJavascriptInterface() {
        // Page scripts reach the NativeAction methods through the global name "js", for example
        // js.getToken().
        mWebView.addJavascriptInterface(new NativeAction(), "js");
    }

    @Override
    protected void onDestroy() {
        // The cache is cleared and the view destroyed before super.onDestroy. The clients are
        // dropped only afterwards.
        mWebView.clearCache(true);
        mWebView.destroy();
        super.onDestroy();
        mWebViewClient = null;
        mWebChromeClient = null;
    }

    /**
     * Keeps navigation on the start host inside this view and sends everything else to the system.
     */
    WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            String host = Uri.parse(url).getHost();
            if (host != null && host.equalsIgnoreCase(Uri.parse(WebActivity.this.url).getHost())) {
                view.loadUrl(url);
            } else {
                try {
                    // When no app can handle the link, the exception is only printed and nothing
                    // navigates.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
            // Always returns true, because the method has already loaded or dispatched the link
            // itself.
            return true;
        }
    };

    /**
     * Fires two seconds after a finger goes down, unless the finger moved or lifted first.
     */
    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (isMoved) {
                return;
            }
            // The hit test reports what lies under the most recent touch, and the dialog is built
            // only for the two image types below.
            final WebView.HitTestResult hitTestResult = mWebView.getHitTestResult();
            if (hitTestResult == null) {
                return;
            }
            final int type = hitTestResult.getType();
            if (type == WebView.HitTestResult.UNKNOWN_TYPE) {
                return;
            }
            // 这里可以拦截很多类型，我们只处理图片类型就可以了
            switch (type) {
                case WebView.HitTestResult.IMAGE_TYPE: // 加载显示的是一张图像，HitTestResult.getExtra获取图片的URL
                case 8: // 超链接+图片,HitTestResult.getExtra()返回超链接地址
                    // 获取图片的URL
                    final String url = hitTestResult.getExtra();
                    AlertDialog dialog = new AlertDialog.Builder(WebActivity.this).create();
                    dialog.setMessage("是否保存当前图片?");
                    dialog.setButton(DialogInterface.BUTTON_POSITIVE, "保存",
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    final String path = Environment.getExternalStoragePublicDirectory(
                                            Environment.DIRECTORY_PICTURES).getPath();
                                    // The saved file is named after the URL's last path segment,
                                    // so …/img/a.jpg is saved as Pictures/a.jpg.
                                    File file = new File(url);
                                    File to = new File(path, file.getName());
                                    // Starts the download in the background. Only success and
                                    // failure give the user feedback, and progress is ignored.
                                    DownloadManage.getInstance().download(url, to.getPath(),
                                            new DownloadManage.OnDownloadListener() {

                                                @Override
                                                public void onDownloading(int progress) {
                                                }

                                                @Override
                                                public void onDownloadSuccess(String result) {
                                                    ToastUtils.showToast("下载完成" + result);
                                                }

                                                @Override
                                                public void onDownloadFailed() {
                                                    ToastUtils.showToast("下载失败!");
                                                }
                                            });
                                }
                            });
                    dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消",
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    dialog.show();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Position of the last ACTION_DOWN, which later moves are measured against.
     */
    float mDownX = 0;
    float mDownY = 0;

    /**
     * Tracks each gesture to decide whether mRunnable may offer an image save.
     */
    View.OnTouchListener mOnTouchListener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            float currentX = event.getX();
            float currentY = event.getY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    // With the finger down at (100,100), moving to (110,125) gives dy 25 > 20, so
                    // isMoved is set and the pending press is ignored.
                    if (!isMoved && (Math.abs(mDownX - currentX) > TOUCH_SLOP
                            || Math.abs(mDownY - currentY) > TOUCH_SLOP)) {
                        isMoved = true;
                    }
                    break;
                case MotionEvent.ACTION_DOWN:
                    isMoved = false;
                    // Any earlier pending press is cancelled before a new one is posted, so only
                    // one can be queued.
                    mHandler.removeCallbacks(mRunnable);
                    mDownX = event.getX();
                    mDownY = event.getY();
                    // 启动延时任务,时间根据需求自己设置
                    mHandler.postDelayed(mRunnable, 2000);
                    break;
                case MotionEvent.ACTION_UP:
                    // Lifting before two seconds cancels the press, so quick taps never open the
                    // dialog.
                    mHandler.removeCallbacks(mRunnable);
                    break;
                default:
                    break;
            }
            // Returns false so the WebView still receives every event for scrolling, clicks and
            // zoom.
            return false;
        }
    };

    WebChromeClient mWebChromeClient = new WebChromeClient() {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Runs only when the load is complete. For example, a 1920 px screen with 60 dp equal
            // to 180 px gives the view a height of 1740 px.
            if (newProgress == 100) {
                int indicatorHeight = 60; // WebView 底部按钮的高度

                int screenHeight = ScreenUtils.getScreenHeight(getActivity());
                int height = screenHeight
                        - DisplayUtil.dip2px(ExampleApplication.getAppContext(), indicatorHeight);
                ViewUtils.setHeight(mWebView, height);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // The page's title is used only when no title was passed in the intent.
            if (TextUtils.isEmpty(WebActivity.this.title)) {
                setBarTitle(title);
            }
        }
    };
}
