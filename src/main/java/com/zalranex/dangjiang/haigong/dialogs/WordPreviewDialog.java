/*
 * Bottom-sheet dialog with preview, download and cancel choices, inflated from dialog_word_preview
 * through data binding. Every constructor calls init, which sets the content view and attaches one
 * shared click listener to the three text views. A click dismisses the sheet and then, if a
 * listener was registered, reports an index: 1 for textPreview, 0 for textDownload, 2 for
 * textCancel. Unlike SharedAppDialog, no dismiss listener resets the sheet state.
 */
package com.zalranex.dangjiang.haigong.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.databinding.DialogWordPreviewBinding;

public class WordPreviewDialog extends BottomSheetDialog {

    /**
     * Stays null until setOnWordPreviewItemClickListener is called; while it is null, a click only
     * dismisses the sheet.
     */
    private OnWordPreviewItemClickListener onWordPreviewItemClickListener = null;

    public WordPreviewDialog(@NonNull Context context) {
        super(context);
        init(context);
    }

    public WordPreviewDialog(@NonNull Context context, @StyleRes int theme) {
        super(context, theme);
        init(context);

    }

    protected WordPreviewDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);

    }

    private DialogWordPreviewBinding binding = null;

    private void init(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_word_preview, null, false);
        setContentView(binding.getRoot());
        // mClickListner is already built by its field initializer, which runs after super() and
        // before init.
        binding.textCancel.setOnClickListener(mClickListner);
        binding.textDownload.setOnClickListener(mClickListner);
        binding.textPreview.setOnClickListener(mClickListner);
    }

    /**
     * Cancel does not just close silently: it is also reported, as index 2, so the callback has to
     * tell it apart from the two actions.
     */
    private View.OnClickListener mClickListner = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            dismiss();
            if (onWordPreviewItemClickListener != null) {

                switch (view.getId()) {
                    case R.id.textPreview:
                        onWordPreviewItemClickListener.onItemClick(1);
                        break;
                    case R.id.textDownload:
                        onWordPreviewItemClickListener.onItemClick(0);
                        break;
                    case R.id.textCancel:
                        onWordPreviewItemClickListener.onItemClick(2);
                        break;
                    default:
                        break;
                }
            }
        }
    };

    /**
     * Replaces any listener set earlier; null disables the callbacks.
     */
    public void setOnWordPreviewItemClickListener(OnWordPreviewItemClickListener onWordPreviewItemClickListener) {
        this.onWordPreviewItemClickListener = onWordPreviewItemClickListener;
    }

    public interface OnWordPreviewItemClickListener {
        void onItemClick(int p);
    }
}
