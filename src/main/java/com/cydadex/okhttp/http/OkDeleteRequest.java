/*
 * Runs a prepared DELETE request asynchronously on the shared client from HttpManage. The
 * callback's dialog is shown first. A 200 body is then routed to parseJsonOrCallBack, and any
 * failure to sendErrorMessage; both are inherited from ProceedRequest.
 */
package com.cydadex.okhttp.http;

import android.util.Log;

import com.cydadex.okhttp.R;
import com.cydadex.okhttp.exceptions.HttpException;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Description 删除数据
 */

class OkDeleteRequest extends ProceedRequest {

    public OkDeleteRequest() {}

    public  <T> void execute(final RequestCallBack callBack, final Request request){

        if(callBack != null){
            callBack.showDialog();
        }
        HttpManage.get().getOkhttp().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures use code -1 and a message from the context set by HttpLib.init.
                // HTTP errors use the response status code with an empty message.
                sendErrorMessage(call.request(), new HttpException(HttpLib.getContext().getString(R.string.http_net_error), -1),callBack);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.i("nnn","请求完成");
                if(response.isSuccessful() && response.code() == 200){
                    String message = response.body().string();
                    //传递信息,表示这个操作完成
                    parseJsonOrCallBack(message,callBack,call.request());
                }else{
                    sendErrorMessage(call.request(),new HttpException("",response.code()),callBack);
                }
            }
        });

    }

}
