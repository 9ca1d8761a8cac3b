// Stand-in for MPAndroidChart 3.0's Easing (not served): the option names the app passes.
package com.github.mikephil.charting.animation;

public class Easing {
    public enum EasingOption {
        /**
         * The library's EasingOption has many more curves than this one.
         */
        EaseInOutQuad
    }
}
