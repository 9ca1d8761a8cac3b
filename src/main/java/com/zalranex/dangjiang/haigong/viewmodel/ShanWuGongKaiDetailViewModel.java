/*
 * Loads one detail record by the id given at construction and shows its attachment list in a
 * file-list adapter. getDetail posts the id as Id in the inherited params map. On response the
 * attachments replace the adapter data; on error the message is toasted. The adapter has to be set
 * before the response arrives.
 */
package com.zalranex.dangjiang.haigong.viewmodel;

import com.cydadex.library.utils.ToastUtils;
import com.cydadex.library.viewmodel.ViewModel;
import com.cydadex.okhttp.exceptions.HttpException;
import com.cydadex.okhttp.http.HttpRequest;
import com.cydadex.okhttp.http.RequestCallBack;
import com.zalranex.dangjiang.haigong.adapter.ShanWuGongKaiDetailFileListAdapter;
import com.zalranex.dangjiang.haigong.common.Constants;
import com.zalranex.dangjiang.haigong.entity.ShanWuGongKaiDetail;

import java.util.List;

import okhttp3.Request;

public class ShanWuGongKaiDetailViewModel extends ViewModel {
    private ShanWuGongKaiDetailFileListAdapter adapter;
    private String id;

    public void setAdapter(ShanWuGongKaiDetailFileListAdapter adapter) {
        this.adapter = adapter;
    }

    public ShanWuGongKaiDetailFileListAdapter getAdapter() {
        return adapter;
    }

    public ShanWuGongKaiDetailViewModel(String id) {
        this.id = id;
    }

    public void getDetail() {
        params.put("Id", id);
        HttpRequest.getInstance().postRequest(Constants.THREEAFFAIRS_PUBLIC_DETAIL, params, new RequestCallBack<ShanWuGongKaiDetail>() {
            @Override
            public void onError(Request request, HttpException e) {
                super.onError(request, e);
                ToastUtils.showToast(e.getMessage());
            }

            @Override
            public void onResponse(ShanWuGongKaiDetail shanWuGongKaiDetail) {
                // The adapter is left unchanged when the record or its attachment list is null, so
                // earlier rows stay shown.
                if (shanWuGongKaiDetail != null) {

                    List<ShanWuGongKaiDetail.AttachmentsBean> attachments = shanWuGongKaiDetail.getAttachments();
                    if (attachments != null) {
                        adapter.setData(attachments);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });

    }
}
