/*
 * Declares a ViewModel subclass whose init override is empty, so calling init on it does nothing.
 */
package com.zalranex.dangjiang.haigong.viewmodel;

import com.cydadex.library.viewmodel.ViewModel;

public class WonderfulVoicePlayViewModel extends ViewModel {
    public WonderfulVoicePlayViewModel(){
        super();
    }

    @Override
    public void init() {
    }
}
