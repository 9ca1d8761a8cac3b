/*
 * Radio group that only adds the Serializable marker; layout and selection behaviour come
 * unchanged from RadioGroup.
 */
package com.zalranex.dangjiang.haigong.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

import java.io.Serializable;

public class MyRadioGroup extends RadioGroup implements Serializable {

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRadioGroup(Context context) {
        super(context);
    }


}
