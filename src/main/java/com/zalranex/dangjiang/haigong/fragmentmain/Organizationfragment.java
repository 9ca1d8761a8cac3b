/*
 * Shows an organization space screen with three labelled menus, each opening its own activity.
 * Every tap first passes a login gate in the click listener, which can send the user to
 * LoginActivity instead of the chosen screen.
 */
package com.zalranex.dangjiang.haigong.fragmentmain;

import android.content.Intent;
import android.view.View;

import com.cydadex.library.account.UserManage;
import com.cydadex.library.base.BaseFragment;
import com.cydadex.library.language.LanguageManage;
import com.cydadex.library.viewmodel.ViewModel;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.activity.LoginActivity;
import com.zalranex.dangjiang.haigong.activity.NetworkOrganizationActivity;
import com.zalranex.dangjiang.haigong.activity.OrgniztionActivity;
import com.zalranex.dangjiang.haigong.activity.ShanWuGongKaiActivity;
import com.zalranex.dangjiang.haigong.databinding.FragmentOrganzationSpaceBinding;
import com.zalranex.dangjiang.haigong.utils.ExampleApplication;

/**
 * 组织空间
 */
public class Organizationfragment extends BaseFragment<ViewModel, FragmentOrganzationSpaceBinding> {



    /**
     * Takes no arguments, so it just returns a new instance.
     */
    public static Organizationfragment getNewFragment() {
        Organizationfragment fragment = new Organizationfragment();
        return fragment;
    }

    @Override
    public void initViews() {
        // Labels come from LanguageManage text indices 26 to 28, so they follow the current
        // language.
        getBinding().textMenu1.setText(LanguageManage.getLanguageManage().getLanguageText(26));
        getBinding().textMenu2.setText(LanguageManage.getLanguageManage().getLanguageText(27));
        getBinding().textMenu3.setText(LanguageManage.getLanguageManage().getLanguageText(28));

    }


    @Override
    public void setListener() {
        getBinding().layoutMenu1.setOnClickListener(mBtnClickListener);
        getBinding().layoutMenu2.setOnClickListener(mBtnClickListener);
        getBinding().layoutMenu3.setOnClickListener(mBtnClickListener);

    }

    private View.OnClickListener mBtnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // When the app's isShowNew flag is false, a user who is not logged in is sent to
            // LoginActivity and the tap goes no further. When the flag is true, every menu opens
            // without a login check.
            if(!ExampleApplication.getAppContext().isShowNew()){
                if (!UserManage.getInstance().isLogin()) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
            }



            // Menu 1 builds its intent here, while menus 2 and 3 go through the target activities'
            // static start helpers.
            switch (v.getId()) {
                case R.id.layoutMenu1:
                    Intent intent = new Intent(getActivity(), OrgniztionActivity.class);
                    startActivity(intent);
                    break;
                case R.id.layoutMenu2:
                    ShanWuGongKaiActivity.start(getActivity());
                    break;
                case R.id.layoutMenu3:
                    NetworkOrganizationActivity.start(getActivity());
                    break;

                case R.id.layoutMenu4:
                    NetworkOrganizationActivity.start(getActivity());
                    break;
            }
        }
    };




    @Override
    public int getLayoutId() {
        return R.layout.fragment_organzation_space;
    }
}
