/*
 * A fragment that places the education and organization child fragments in a ViewPager with a
 * TabLayout, above a search bar that opens news search. The search hint and the two tab titles
 * come from LanguageManage text indexes 12, 14 and 57. The search bar is hidden when the
 * application's isShowNew flag is false.
 */
package com.zalranex.dangjiang.haigong.activity;

import android.support.v4.app.Fragment;
import android.view.View;

import com.cydadex.library.adapter.TabPagerAdapter;
import com.cydadex.library.base.BaseFragment;
import com.cydadex.library.language.LanguageManage;
import com.cydadex.library.viewmodel.ViewModel;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.databinding.FragmentFunctionTabBinding;
import com.zalranex.dangjiang.haigong.fragmentmain.EducateFragment;
import com.zalranex.dangjiang.haigong.fragmentmain.Organizationfragment;
import com.zalranex.dangjiang.haigong.utils.ExampleApplication;

import java.util.ArrayList;
import java.util.List;

public class FunctionTabFragment extends BaseFragment<ViewModel,FragmentFunctionTabBinding> {
    public static FunctionTabFragment getNewFragment(){
        return new FunctionTabFragment();
    }
    private List<Fragment> fragments = new ArrayList<>();
    @Override
    public void initViews() {
        setViewModel(new ViewModel());
        getBinding().textSearch.setText(LanguageManage.getLanguageManage().getLanguageText(12));
        initFragments();
    }
    private void initFragments(){
        fragments.add(EducateFragment.getNewFragment());
        fragments.add(Organizationfragment.getNewFragment());

        List<String> stringList = new ArrayList<>();
        stringList.add(LanguageManage.getLanguageManage().getLanguageText(14));
        stringList.add(LanguageManage.getLanguageManage().getLanguageText(57));
        // The child fragment manager ties the nested pages' lifecycle to this fragment, not to the
        // host activity. The titles are added in the same order as the fragments they label.
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments,
                stringList);
        getBinding().vpGold.setAdapter(tabPagerAdapter);
        // setupWithViewPager builds the tabs from the adapter's page titles and keeps tab
        // selection and swiping in step.
        getBinding().mTabLayout.setupWithViewPager(getBinding().vpGold);
        // GONE also removes the bar's layout space. The click listener set in setListener stays
        // attached but cannot be tapped while the bar is hidden.
        if(!ExampleApplication.getAppContext().isShowNew()) {
            getBinding().linearSearch.setVisibility(View.GONE);

        }
    }
    @Override
    public void setListener() {
        getBinding().linearSearch.setOnClickListener(mBtnClickListener);
    }

    private View.OnClickListener mBtnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            SearchNewsActivity.start(getActivity());
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_function_tab;
    }

}
