/*
 * An edit field that keeps "@name" mentions, keyed by contact id, as start/end offsets into its
 * text and colours each one with a span. setCallContactInfo appends a mention, records its range
 * and rebuilds the text with all spans. An input filter keeps the stored offsets in step with
 * later edits. A deletion ending exactly at a mention's end removes the whole mention and shifts
 * the later ones left. Typing "@" with a listener set notifies it, while ordinary edits of the
 * shown text shift any mention at or after the edited range.
 */
package com.cydadex.library.view;

import android.content.Context;
import android.support.v4.util.ArrayMap;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.EditText;

import com.cydadex.library.R;
import com.cydadex.library.entity.CallEntity;
import com.cydadex.library.utils.StringUtils;

public class EmojiEditText extends EditText {
    private Context mContext;

    public EmojiEditText(Context context) {
        super(context);
        this.mContext = context;
        initEditText();
    }

    public EmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initEditText();
    }

    public EmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initEditText();
    }

    /**
     * Maps a contact id to the range its mention occupies in the text; the filter and shiftCalls
     * rewrite entries in place as the text changes.
     */
    private ArrayMap<String, CallEntity> mCallList = new ArrayMap<String, CallEntity>();

    private void initEditText() {
        InputFilter[] filters = {new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String input = source.toString();
                String editTxt = dest.toString();

                if (!TextUtils.isEmpty(input)) {
                    // The "@" is kept (null), so offsets after the cursor move right by one first.
                    // Example: typing "@" at 4 moves a mention at 4..8 to 5..9. Without a listener
                    // the "@" instead falls through to the shift at the bottom.
                    if (input.equals("@") && mOnCallListener != null) {
                        shiftCalls(dstart, dend, end - start);
                        mOnCallListener.onCall();
                        return null;
                    }
                } else {
                    if (dstart < dend) {
                        if (mCallList.size() > 0) {
                            // deleting the last character of a mention removes the whole mention
                            for (String key : mCallList.keySet()) {
                                CallEntity entity = mCallList.get(key);
                                // Example: in "hi @Tom" the mention is 3..7; a backspace deletes
                                // 6..7, so dend is 7 and the whole range 3..7 is cut, leaving "hi
                                // ".
                                if (entity.getEnd() == dend) {
                                    mCallList.remove(key);
                                    int len = entity.getEnd() - entity.getStart();
                                    // mentions after the cut move left by its length
                                    for (String k : mCallList.keySet()) {
                                        CallEntity e = mCallList.get(k);
                                        // Entries are replaced with new objects, not changed in
                                        // place, because CallEntity is only rebuilt through its
                                        // constructor here.
                                        if (e.getStart() >= entity.getEnd()) mCallList.put(k, new CallEntity(e.getStart() - len, e.getEnd() - len, e.getName(), e.getId()));
                                    }

                                    String content = getText().toString();

                                    StringBuffer buffer = new StringBuffer(content);
                                    buffer.delete(entity.getStart(), entity.getEnd());
                                    content = buffer.toString();
                                    // The span string is rebuilt from plain text, so every
                                    // remaining mention gets a fresh colour span at its shifted
                                    // offsets.
                                    SpannableStringBuilder span = new SpannableStringBuilder(content);
                                    for (String key1 : mCallList.keySet()) {
                                        CallEntity entity1 = mCallList.get(key1);
                                        span.setSpan(new ForegroundColorSpan(StringUtils.getColorValue(R.color.text_bule)), entity1.getStart(), entity1.getEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    }
                                    setText(span);
                                    setSelection(content.length());
                                    // The text was already replaced by setText above, so "" stops
                                    // the framework from applying its own one-character deletion
                                    // on top of it.
                                    return "";
                                }
                            }
                        }
                    }
                }
                // setText passes the whole new text over an empty dest; only edits of the shown
                // text move the stored mentions.
                if (dest == getText()) {
                    shiftCalls(dstart, dend, end - start);
                }
                return null;
            }
        }};

        setFilters(filters);
    }


    /**
     * Moves mentions by the net length change of an edit. Example: replacing 2..5 with one
     * character gives delta 1-3 = -2, so a mention at 6..9 becomes 4..7. Only mentions starting at
     * or after dend move; those before or overlapping the edit keep their offsets.
     */
    private void shiftCalls(int dstart, int dend, int count) {
        int delta = count - (dend - dstart);
        if (delta == 0) return;
        for (String k : mCallList.keySet()) {
            CallEntity e = mCallList.get(k);
            if (e.getStart() >= dend) mCallList.put(k, new CallEntity(e.getStart() + delta, e.getEnd() + delta, e.getName(), e.getId()));
        }
    }

    private OnCallListener mOnCallListener = null;

    public interface OnCallListener {
        void onCall();
    }

    /**
     * Returns the field itself, so callers see, and can change, the live map the filter works on.
     */
    public ArrayMap<String, CallEntity> getCallList() {
        return mCallList;
    }

    public void setCallContactInfo(String name, String id) {
        // A contact already mentioned is ignored, so one id maps to at most one range.
        if (!mCallList.containsKey(id)) {
            append("@" + name);
            String content = getText().toString();
            // The mention is the last name.length()+1 characters. Example: "hi " plus "@Tom" gives
            // length 7, start 7-4 = 3, end 7.
            int start = content.length() - (name.length() + 1);
            int end = content.length();

            CallEntity entity = new CallEntity(start, end, name, id);
            mCallList.put(id, entity);

            SpannableStringBuilder span = new SpannableStringBuilder(content);
            for (String key : mCallList.keySet()) {
                CallEntity en = mCallList.get(key);
                span.setSpan(new ForegroundColorSpan(StringUtils.getColorValue(R.color.text_bule)), en.getStart(), en.getEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // setText drops the old spans, which is why the loop above re-adds a colour span for
            // every stored mention, not just the new one.
            setText(span);
            setSelection(content.length());
        }

    }

    public void setOnCallListener(OnCallListener onCallListener) {
        mOnCallListener = onCallListener;
    }


    private int cursorPos;
    private String inputAfterText;
    private boolean resetText;

    /**
     * 检测表情
     */
    public static boolean containsEmoji(String source) {
        // Returns true as soon as one char fails isEmojiCharacter; an empty string returns false.
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            if (!isEmojiCharacter(codePoint)) { //如果不能匹配,则该字符是Emoji表情
                return true;
            }
        }
        return false;
    }

    /**
     * 判断是否是Emoji
     *
     * @param codePoint 比较的单个字符
     */
    private static boolean isEmojiCharacter(char codePoint) {
        // A Java char never exceeds 0xFFFF, so the last range cannot match. Characters above that,
        // such as most emoji, are stored as surrogate pairs. Their halves (0xD800–0xDFFF) fall
        // outside every range and make containsEmoji return true, as do control characters like
        // 0x1.
        return (codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA) ||
                (codePoint == 0xD) || ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) || ((codePoint >= 0x10000)
                && (codePoint <= 0x10FFFF));
    }
}
