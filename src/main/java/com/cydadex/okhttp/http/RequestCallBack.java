/*
 * Base callback that subclasses extend with a concrete type argument; the constructor records that
 * argument in mType so the response parser can choose how to convert the body. Only onResponse
 * must be written, while the error, completion and dialog hooks do nothing by default.
 */
package com.cydadex.okhttp.http;

import com.cydadex.okhttp.exceptions.HttpException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Request;

public abstract class RequestCallBack<T> {

	private volatile boolean showDialog = false;
	private boolean isCache = false;
	public  Type mType;

	public RequestCallBack(boolean isCache) {
		this.isCache = isCache;
		mType=getSuperclassTypeParameter(getClass());
	}

	public RequestCallBack() {
		this(false);
	}

	public boolean isCache(){
		return isCache;
	}

	public abstract void onResponse(final T response);

	public void onError(Request request, HttpException e) {

	}

	public void onComplete() {

	};

	public void dissmissDialog() {

	}

	public void showDialog() {
		if(showDialog == true)
			;

	}
	/**
	 * A subclass that names no type argument, such as a raw extension, has a plain Class as
	 * superclass and throws here.
	 */
	public static Type getSuperclassTypeParameter(Class<?> subclass) {
		if (subclass.getGenericSuperclass() instanceof Class) {
			throw new RuntimeException("Missing parameter type.");
		} else {
			ParameterizedType parameterized = (ParameterizedType) subclass.getGenericSuperclass();
			return parameterized.getActualTypeArguments()[0];
		}
	}

}
