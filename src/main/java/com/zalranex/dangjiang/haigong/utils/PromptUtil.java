/*
 * Shows one modal alert dialog and one progress spinner at a time on behalf of callers. It keeps
 * each in a field of one lazily created shared instance, so a later call can replace, query or
 * close them. Every alert path first closes the current alert and builds a non-cancelable
 * MyAlertDialog. When no listener is given, it wires a default action that only calls closeDialog.
 * It shows the dialog unless the context is a finishing Activity. Resource-id and shorter
 * overloads resolve text with getString or fill empty button labels, then delegate to the String
 * or SpannableStringBuilder builders. Showing a spinner also closes any alert. An optional Timer
 * closes the spinner after a timeout.
 */
package com.zalranex.dangjiang.haigong.utils;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.zalranex.dangjiang.haigong.view.MyAlertDialog;
import com.zalranex.dangjiang.haigong.view.MyProgressDialog;

import java.util.Timer;
import java.util.TimerTask;

public class PromptUtil {

	/**
	 * The single shared instance, created by the first getInstance call.
	 */
	private static PromptUtil sIntance;

	private PromptUtil() {

	}

	/**
	 * Creates the instance on first use and returns that same object afterwards, so mMyDialog and
	 * mMyProgressDialog are shared by every caller.
	 */
	public static PromptUtil getInstance() {

		if (sIntance == null) {
			sIntance = new PromptUtil();
		}
		return sIntance;
	}

	/**
	 * 
	 * @param context
	 * @param strID
	 *            提示文字资源id
	 */
	public void showPrompts(Context context, int strID) {
		// Resolves the resource id to text, so this ends in the one-button showDialog with a null
		// listener.
		showPrompts(context, context.getString(strID));
	}

	/**
	 * 
	 * @param context
	 * @param message
	 *            提示文字
	 */
	public void showPrompts(Context context, String message) {
		showDialog(context, message, null);

	}

	/**
	 * 
	 * @param context
	 * @param strID
	 *            提示文字资源id
	 * @param onClickListener
	 *            点击事件
	 */
	public void showPrompts(Context context, int strID,
			OnClickListener onClickListener) {
		showPrompts(context, context.getString(strID), onClickListener);
	}

	/**
	 * 
	 * @param context
	 * @param message
	 *            提示文字
	 * @param onClickListener
	 *            点击事件
	 */
	public void showPrompts(Context context, String message,
			OnClickListener onClickListener) {
		showDialog(context, message, onClickListener);

	}

	/**
	 * 关闭提示
	 */
	public void closePrompt() {
		closeDialog();
	}

	/** 关闭dialog */
	public void closeDialog() {
		// Clearing the field after dismiss lets dialogIsShowing return false and lets the next
		// show start fresh; calling this with no dialog does nothing.
		if (mMyDialog != null) {
			mMyDialog.dismiss();
			mMyDialog = null;
		}
	}

	/**
	 * 
	 * @param context
	 * @param msg_id
	 *            提示文字资源id
	 * @param listener
	 *            传null即可
	 */
	public void showDialog(Context context, int msg_id,
			OnClickListener listener) {
		showDialog(context, context.getString(msg_id), listener);
	}

	/**
	 * 
	 * @param context
	 * @param message
	 *            提示文字
	 * @param listener
	 *            传null即可
	 */
	public void showDialog(Context context, String message,
			OnClickListener listener) {

		try {
			// Drops any earlier alert before the field is overwritten, so two alerts are never
			// held at once.
			closeDialog();
			// The one-button builders pass false here, while both showReallyDialog builders pass
			// true.
			mMyDialog = new MyAlertDialog(context, false);
			mMyDialog.setMessage(message);
			mMyDialog.setCancelable(false);
			mMyDialog.setConfrimButtonText("确认");
			// 按钮事件
			if (null == listener) {
				// The default just calls closeDialog, which also nulls mMyDialog; a caller's
				// listener replaces it, and then the listener decides whether closeDialog runs.
				mMyDialog.setConfrimButtonListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						closeDialog();
					}
				});
			} else {
				mMyDialog.setConfrimButtonListener(listener);
			}
			// A finishing Activity gets no show call, but the dialog is still stored, so
			// dialogIsShowing returns false and closeDialog still dismisses it.
			if (context instanceof Activity) {
				if (!((Activity) context).isFinishing()) {
					mMyDialog.show();
				}
			} else {
				mMyDialog.show();
			}
		} catch (Exception e) {
			// Any failure while building or showing is printed and swallowed, so callers get no
			// exception.
			e.printStackTrace();
		}
	}

	/**
	 * Returns the current alert, or null after closeDialog or before any show.
	 */
	public MyAlertDialog getMyDialog() {

		return mMyDialog;

	}

	/**
	 * Same steps as the String version, for a styled message.
	 */
	public void showDialog(Context context, SpannableStringBuilder message,
			OnClickListener listener) {

		try {
			closeDialog();
			mMyDialog = new MyAlertDialog(context, false);
			mMyDialog.setMessage(message);
			mMyDialog.setCancelable(false);
			mMyDialog.setConfrimButtonText("确认");
			// 按钮事件
			if (null == listener) {
				mMyDialog.setConfrimButtonListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						closeDialog();
					}
				});
			} else {
				mMyDialog.setConfrimButtonListener(listener);
			}
			if (context instanceof Activity) {
				if (!((Activity) context).isFinishing()) {
					mMyDialog.show();
				}
			} else {
				mMyDialog.show();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/***
	 * 
	 * @param context
	 * @param msg_id
	 */
	public void showDialog(Context context, int msg_id,
			OnClickListener l_positive, OnClickListener l_negative) {
		// Resolves the id and continues with empty button labels.
		showDialog(context, context.getString(msg_id), l_positive, l_negative);
	}

	/***
	 * 
	 * @param context
	 * @param message
	 * @param l_positive
	 *            确定
	 * @param l_negative
	 *            取消
	 */
	public void showDialog(Context context, String message,
			OnClickListener l_positive, OnClickListener l_negative) {
		// Empty labels make showReallyDialog skip both text setters, so the buttons keep whatever
		// text MyAlertDialog sets by default.
		showReallyDialog(context, message, "", "", l_positive, l_negative,
				true);
	}

	public void showDialog(Context context, String message,
			OnClickListener l_positive, OnClickListener l_negative,
			boolean isreal) {
		showReallyDialog(context, message, "", "", l_positive, l_negative,
				isreal);
	}

	/**
	 * Sets only the confirm label; the cancel label stays default.
	 */
	public void showDialog(Context context, String message,
			String resure, OnClickListener l_positive,
			OnClickListener l_negative) {
		showReallyDialog(context, message, resure, "", l_positive,
				l_negative, true);
	}

	public void showDialog(Context context, SpannableStringBuilder message,
			String resure, String concel, OnClickListener l_positive,
			OnClickListener l_negative) {
		showReallyDialog(context, message, resure, concel, l_positive,
				l_negative, true);
	}

	/***
	 * 
	 * @param Positive
	 *            确定按钮文字
	 * @param Negative
	 *            取消按钮文字
	 */
	public void showDialog(Context context, String message,
			String Positive, String Negative,
			OnClickListener l_positive, OnClickListener l_negative) {
		showReallyDialog(context, message, Positive, Negative, l_positive,
				l_negative, true);
	}

	/**
	 * Two-button builder shared by the String overloads; each label is set only when non-empty and
	 * each missing listener defaults to closeDialog.
	 */
	private void showReallyDialog(Context context, String message,
			String Positive, String Negative,
			OnClickListener l_positive, OnClickListener l_negative,
			boolean isreal) {

		try {
			closeDialog();

			mMyDialog = new MyAlertDialog(context, true);
			mMyDialog.setMessage(message);
			mMyDialog.setCancelable(false);
			// TextUtils.isEmpty treats null and "" alike, so either keeps the default label.
			if (!TextUtils.isEmpty(Positive)) {
				mMyDialog.setConfrimButtonText(Positive);
			}
			if (!TextUtils.isEmpty(Negative)) {
				mMyDialog.setCancelButtonText(Negative);
			}

			if (null == l_positive) {
				mMyDialog.setConfrimButtonListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						closeDialog();
					}
				});
			} else {
				mMyDialog.setConfrimButtonListener(l_positive);
			}

			// Both buttons get independent defaults, so passing only a positive listener still
			// leaves cancel able to close the dialog.
			if (null == l_negative) {
				mMyDialog.setCancelButtonListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						closeDialog();
					}
				});
			} else {
				mMyDialog.setCancelButtonListener(l_negative);
			}

			if (context instanceof Activity) {
				if (!((Activity) context).isFinishing()) {
					mMyDialog.show();
				}
			} else {
				mMyDialog.show();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Acts on the most recent alert, so a show call must come before it; after closeDialog the
	 * field is null.
	 */
	public void setTitle(String title) {
		mMyDialog.setTitle(title);
	}

	private MyAlertDialog mMyDialog;

	/***
	 * 
	 * @param Positive
	 *            确定按钮文字
	 * @param Negative
	 *            取消按钮文字
	 */
	private void showReallyDialog(Context context, SpannableStringBuilder message,
			String Positive, String Negative,
			OnClickListener l_positive, OnClickListener l_negative,
			boolean isreal) {

		// Same sequence as the String builder above, for styled messages passed through the
		// SpannableStringBuilder overload.
		try {
			closeDialog();

			mMyDialog = new MyAlertDialog(context, true);
			mMyDialog.setMessage(message);
			mMyDialog.setCancelable(false);
			if (!TextUtils.isEmpty(Positive)) {
				mMyDialog.setConfrimButtonText(Positive);
			}
			if (!TextUtils.isEmpty(Negative)) {
				mMyDialog.setCancelButtonText(Negative);
			}

			if (null == l_positive) {
				mMyDialog.setConfrimButtonListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						closeDialog();
					}
				});
			} else {
				mMyDialog.setConfrimButtonListener(l_positive);
			}

			if (null == l_negative) {
				mMyDialog.setCancelButtonListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						closeDialog();
					}
				});
			} else {
				mMyDialog.setCancelButtonListener(l_negative);
			}

			if (context instanceof Activity) {
				if (!((Activity) context).isFinishing()) {
					mMyDialog.show();
				}
			} else {
				mMyDialog.show();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/** dialog是不是正在显示 */
	public boolean dialogIsShowing() {
		// True only when an alert exists and is on screen.
		return mMyDialog != null && mMyDialog.isShowing();
	}

	public void toastMsg(Context context, String content) {
		Toast.makeText(context, content, Toast.LENGTH_SHORT).show();
	}

	private MyProgressDialog mMyProgressDialog;
	/**
	 * Set only while an auto-close is pending; closeProgressDialog cancels and clears it.
	 */
	private Timer mTimer;

	public void showProgressDialog(Context context, int msg_id) {

		showProgressDialog(context, context.getString(msg_id));
	}

	public void showProgressDialog(Context context, String message) {

		// A timeout of -1 starts no timer, so this spinner stays until closeProgressDialog is
		// called; the message flag is false.
		showProgressDialog(context, message, false, -1);
	}

	public void showProgressDialog(Context context, int msg_id,
			long timeoutMillis) {
		showProgressDialog(context, context.getString(msg_id), false,
				timeoutMillis);
	}

	public void showProgressDialog(Context context, String message,
			boolean showMesaage, long timeoutMillis) {
		try {
			// Closing the old spinner also cancels its timer, so a stale timeout cannot close the
			// new one; the alert is closed too so only one prompt is visible.
			closeProgressDialog();
			closeDialog();
			mMyProgressDialog = new MyProgressDialog(context);
			mMyProgressDialog.setMessage(message);
			mMyProgressDialog.setCancelable(false);
			mMyProgressDialog.showMessage(showMesaage);

			if (context instanceof Activity) {
				if (!((Activity) context).isFinishing()) {
					mMyProgressDialog.show();
				}
			} else {
				mMyProgressDialog.show();
			}
			// 在指定时间后关闭对话框功能
			if (timeoutMillis > 1000) {
				mTimer = new Timer();
				mTimer.schedule(new TimerTask() {
					@Override
					public void run() {
						closeProgressDialog();
					}
				}, timeoutMillis);
			}
		} catch (Exception e) {
			// Only the exception message is logged under this tag.
			Log.i("转圈:", e.getMessage());
		}
	}

	public void closeProgressDialog() {
		// Each step has its own try, so a failure while dismissing still lets the timer be
		// cancelled.
		try {
			if (mMyProgressDialog != null) {
				mMyProgressDialog.dismiss();
				mMyProgressDialog = null;
			}
		} catch (Exception e) {
		}
		// When the timer task itself runs this method, cancel stops that Timer from running
		// further tasks, and the field is cleared.
		try {
			if (mTimer != null) {
				mTimer.cancel();
				mTimer = null;
			}
		} catch (Exception e) {
		}
	}
}
