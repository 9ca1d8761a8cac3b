/*
 * Bottom-sheet dialog offering three share choices, inflated from dialog_app_shared through data
 * binding. Every constructor calls init, which sets the content view and routes all three text
 * views to one shared click listener. A click first dismisses the sheet. Then, if a listener was
 * registered, it reports the choice as an index: 0 for textWeixin, 1 for textWeixinFriend, 2 for
 * textCopy. On every dismissal the sheet's behavior is reset to collapsed.
 */
package com.zalranex.dangjiang.haigong.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.databinding.DialogAppSharedBinding;

public class SharedAppDialog extends BottomSheetDialog {

    /**
     * Stays null until setOnItemClickListener is called; while it is null, clicks only dismiss the
     * sheet.
     */
    private OnItemClickListener mOnItemClickListener = null;

    public SharedAppDialog(@NonNull Context context) {
        super(context);
        init(context);
    }

    public SharedAppDialog(@NonNull Context context, @StyleRes int theme) {
        super(context, theme);
        init(context);

    }

    protected SharedAppDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);

    }

    private DialogAppSharedBinding binding = null;

    private void init(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_app_shared, null, false);
        setContentView(binding.getRoot());
        // mClickListner is assigned by its field initializer, which runs after super() but before
        // init, so it is already non-null when it is attached here.
        binding.textWeixin.setOnClickListener(mClickListner);
        binding.textWeixinFriend.setOnClickListener(mClickListner);
        binding.textCopy.setOnClickListener(mClickListner);

        // Must follow setContentView, because the bound root has no parent until it has been
        // placed in the sheet's container.
        final BottomSheetBehavior bottomSheetBehavior=BottomSheetBehavior.from((View) binding.getRoot().getParent());
        // Collapsing on dismiss keeps a dialog that is shown again from keeping an expanded or
        // dragged state.
        setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });
    }

    /**
     * Dismisses before notifying, so the callback runs while the sheet is already closing. Clicks
     * from any view id other than the three handled ones report nothing.
     */
    private View.OnClickListener mClickListner = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            dismiss();
            if (mOnItemClickListener != null) {

                switch (view.getId()) {
                    case R.id.textWeixin:
                       mOnItemClickListener.onItemClick(0);
                        break;
                    case R.id.textWeixinFriend:
                        mOnItemClickListener.onItemClick(1);
                        break;
                    case R.id.textCopy:
                        mOnItemClickListener.onItemClick(2);
                        break;
                    default:
                        break;
                }
            }
        }
    };

    /**
     * Can be set or replaced at any time before a click; passing null turns reporting off.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int p);
    }
}
