/*
 * Ties the fragment1 layout to a WonderfulVoiceCommentViewModel through the base fragment; its
 * view setup and listener hooks are empty overrides.
 */
package com.zalranex.dangjiang.haigong.fragments;

import com.cydadex.library.base.BaseFragment;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.databinding.Fragment1Binding;
import com.zalranex.dangjiang.haigong.viewmodel.WonderfulVoiceCommentViewModel;

public class WonderfulVoiceCommentFragment extends BaseFragment<WonderfulVoiceCommentViewModel, Fragment1Binding> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment1;
    }

    @Override
    public void initViews() {


    }

    @Override
    public void setListener() {

    }


}
