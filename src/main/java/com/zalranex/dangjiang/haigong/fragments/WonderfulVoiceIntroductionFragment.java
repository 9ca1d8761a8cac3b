/*
 * Shows the fragment_wonderful_voice_introduction layout on the base fragment, typed with the
 * generic ViewModel; its view setup and listener hooks are empty.
 */
package com.zalranex.dangjiang.haigong.fragments;

import com.cydadex.library.base.BaseFragment;
import com.cydadex.library.viewmodel.ViewModel;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.databinding.FragmentWonderfulVoiceIntroductionBinding;

/**
 * The generic ViewModel type parameter means no screen-specific view model is declared for this
 * page.
 */
public class WonderfulVoiceIntroductionFragment extends BaseFragment<ViewModel, FragmentWonderfulVoiceIntroductionBinding>{

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wonderful_voice_introduction;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void setListener() {

    }
}
