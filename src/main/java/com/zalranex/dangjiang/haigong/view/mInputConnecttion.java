/*
 * Sits between an input method and its editor and filters only commitText. It walks the text by
 * code point, so a surrogate pair is kept or dropped as one character.
 */
package com.zalranex.dangjiang.haigong.view;

import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

/**
 * Input connection of LimitEditText: committed text loses its emoji (characters outside the
 * Basic Multilingual Plane and other symbols).
 */
public class mInputConnecttion extends InputConnectionWrapper {

    public mInputConnecttion(InputConnection target, boolean mutable) {
        super(target, mutable);
    }

    @Override
    public boolean commitText(CharSequence text, int newCursorPosition) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); ) {
            int cp = Character.codePointAt(text, i);
            // Letters, digits, punctuation and CJK text are kept: "hi😀" commits as "hi".
            if (Character.getType(cp) != Character.OTHER_SYMBOL && !Character.isSupplementaryCodePoint(cp)) {
                sb.appendCodePoint(cp);
            }
            i += Character.charCount(cp);
        }
        return super.commitText(sb, newCursorPosition);
    }
}
