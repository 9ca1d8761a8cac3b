/*
 * Declares a ViewModel subclass whose only member is a constructor calling the base.
 */
package com.zalranex.dangjiang.haigong.viewmodel;

import com.cydadex.library.viewmodel.ViewModel;

public class VideoCourseClassifyViewModel extends ViewModel {
    public VideoCourseClassifyViewModel(){
        super();
    }
}
