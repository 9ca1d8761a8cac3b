/*
 * Lists the attachments of one entry and downloads a tapped attachment into the app's "files"
 * directory while showing a progress dialog. start passes the id as "key1" and the title as
 * "key2"; initViews reads both, titles the toolbar and builds the view model with the id. onInit
 * then requests the detail once. Both pull gestures are disabled because the list comes from that
 * single fetch. Every download reports through mOnDownloadListener, which updates the shared
 * progress dialog and dismisses it on success or failure.
 */
package com.zalranex.dangjiang.haigong.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import com.cydadex.library.base.MTitleBaseActivity;
import com.cydadex.library.databinding.ActivityRecyclerListBinding;
import com.cydadex.library.dialogs.AppProgressDialog;
import com.cydadex.library.interfaces.OnItemClickListener;
import com.cydadex.library.utils.FileUtils;
import com.cydadex.library.utils.ToastUtils;
import com.cydadex.okhttp.download.DownloadManage;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.adapter.ShanWuGongKaiDetailFileListAdapter;
import com.zalranex.dangjiang.haigong.entity.ShanWuGongKaiDetail;
import com.zalranex.dangjiang.haigong.viewmodel.ShanWuGongKaiDetailViewModel;

import java.io.File;

public class ShanWuGongKaiDetailActivity extends MTitleBaseActivity<ShanWuGongKaiDetailViewModel, ActivityRecyclerListBinding> {

    /**
     * guid becomes the view model's key and title is shown in the toolbar.
     */
    public static void start(Activity activity, String guid, String title) {
        Intent intent = new Intent();
        intent.setClass(activity, ShanWuGongKaiDetailActivity.class);
        intent.putExtra("key1", guid);
        intent.putExtra("key2", title);
        activity.startActivity(intent);
    }

    @Override
    public void onInit(Intent intent) {
        getViewModel().getDetail();
    }

    @Override
    protected void initViews() {
        final Intent intent = getIntent();
        setToolBarTitle(intent.getStringExtra("key2"));
        setViewModel(new ShanWuGongKaiDetailViewModel(intent.getStringExtra("key1")));
        getBinding().mEmptyRecyclerView.setHasFixedSize(true);
        getBinding().mEmptyRecyclerView.setLayoutManager(new LinearLayoutManager(getApplication()));
        // Neither refresh nor load-more is offered, since the detail is loaded only once in
        // onInit.
        getBinding().mRefreshLayout.setEnableLoadmore(false);
        getBinding().mRefreshLayout.setEnableRefresh(false);
        ShanWuGongKaiDetailFileListAdapter adapter = new ShanWuGongKaiDetailFileListAdapter();
        getBinding().mEmptyRecyclerView.setAdapter(adapter);
        getViewModel().setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        getViewModel().getAdapter().setOnItemClickListener(onItemClickListener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recycler_list;
    }

    OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick1(final int position, Object data) {
            ShanWuGongKaiDetail.AttachmentsBean bean = (ShanWuGongKaiDetail.AttachmentsBean) data;
            if (bean != null) {

                // The progress dialog is opened before the download starts so onDownloading has a
                // dialog to update.
                AppProgressDialog.showHorizontalDialog(ShanWuGongKaiDetailActivity.this, "下载中...");

                // save under the app's "files" dir, keeping the attachment's file name
                File f = new File(bean.getPath());
                // For example, a path ending in "docs/report.pdf" is saved as "report.pdf" in that
                // directory.
                File targetFile = new File(FileUtils.getSystemDir("files"), f.getName());

                // All downloads share one listener, so overlapping downloads would report into the
                // same dialog.
                DownloadManage.getInstance().download(bean.getPath(), targetFile.getPath(), mOnDownloadListener);
            }
        }
    };

    DownloadManage.OnDownloadListener mOnDownloadListener = new DownloadManage.OnDownloadListener() {
        @Override
        public void onDownloadSuccess(String filePath) {
            // The dialog is dismissed before the toast, which shows the saved file path.
            AppProgressDialog.onDismiss();
            ToastUtils.showToast("下载成功" + filePath);
        }

        @Override
        public void onDownloading(int progress) {
            // The progress value is passed through unchanged to the horizontal dialog.
            AppProgressDialog.updateProgress(progress);
        }

        @Override
        public void onDownloadFailed() {
            ToastUtils.showToast("下载失败!");
            AppProgressDialog.onDismiss();
        }
    };
}
