/*
 * Runs a prepared PUT asynchronously on the shared client from HttpManage, with the same flow as
 * the DELETE executor and no cache use. The dialog is shown first, a 200 body goes to
 * parseJsonOrCallBack, and anything else goes to sendErrorMessage.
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
 * Description 修改数据
 */

class OkPutRequest extends ProceedRequest {

    public  <T> void execute(final RequestCallBack callBack, final Request request){
        if(callBack != null){
            callBack.showDialog();
        }

        HttpManage.get().getOkhttp().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendErrorMessage(call.request(), new HttpException(HttpLib.getContext().getString(R.string.http_net_error), -1),callBack);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.i("nnn","请求完成");
                // Other 2xx codes, such as 201 or 204, take the error path with the status code
                // and an empty message.
                if(response.isSuccessful() && response.code() == 200){
                    String message = response.body().string();
                    //传递信息
                    parseJsonOrCallBack(message,callBack,call.request());
                }else{
                    sendErrorMessage(call.request(),new HttpException("",response.code()),callBack);
                }
            }
        });
    }

}
