/*
 * Turns a raw response string into a typed callback result and always delivers it on the Android
 * main thread. parseJsonOrCallBack either wraps the text as is, or reads a JSON envelope where
 * Flag 1 means success with the payload under Data and any other Flag means failure with the text
 * under Msg. Both outcomes go through sendSuccessMessage or sendErrorMessage, which post to a
 * Handler bound to the main looper so the callbacks may touch the UI.
 */
package com.cydadex.okhttp.http;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.GsonBuilder;
import com.cydadex.okhttp.exceptions.HttpException;
import com.cydadex.okhttp.http.cache.CacheManage;

import okhttp3.Request;

import org.json.JSONObject;

class ProceedRequest {

	private CacheManage mCacheManage = null;
	private Handler handler = new Handler(Looper.getMainLooper());

	public ProceedRequest() {
		mCacheManage = CacheManage.getCacheManage();
	}

	public CacheManage getCache(){
		return mCacheManage;
	}

	<T>void parseJsonOrCallBack(String response, final RequestCallBack<T> callBack, final Request request){
		int flag ;
		JSONObject jObject;
		try {
			// HttpString targets get the raw text and skip JSON parsing entirely.
			if(callBack.mType==HttpString.class){
				sendSuccessMessage((T) new HttpString(response), callBack);
				return;
			}

			jObject = new JSONObject(response);
			flag = jObject.getInt("Flag");
			if (flag == 1) {
				if (callBack != null) {
					final String jsonData = jObject.getString("Data");

					// A String target gets the Data text unchanged; any other target type is built
					// from it by Gson using the type recorded in the callback.
					if(callBack.mType==String.class)
						sendSuccessMessage((T) jsonData,callBack);
					else
						sendSuccessMessage(new GsonBuilder().create().fromJson(jsonData,callBack.mType), callBack);
				}
			}else{
				final String msg = jObject.getString("Msg");
				sendErrorMessage(request, new HttpException(msg, flag), callBack);
			}

		} catch (Exception e) {
			Log.i("nnn","OkPutRequest"+e);
			// Malformed JSON, missing keys and Gson failures all reach onError with code -1.
			sendErrorMessage(request, new HttpException(e.getMessage(), -1), callBack);

		}


	}

	<T>void sendErrorMessage(final Request request, final HttpException e, final RequestCallBack<T> callBack) {
		handler.post(new Runnable() {
			@Override
			public void run() {
					if(callBack != null){
						callBack.dissmissDialog();
						callBack.onError(request, e);
						callBack.onComplete();
					}
					
			}
		});
	}

	<T>void sendSuccessMessage(final T response, final RequestCallBack<T> callBack) {
		// Success callbacks dismiss the dialog, then run onResponse and onComplete, all on the main
		// thread.
		handler.post(new Runnable() {
			@Override
			public void run() {
				callBack.dissmissDialog();
				callBack.onResponse(response);
				callBack.onComplete();
			}
		});
	}


}
