/*
 * Shows the user's organisation unit and, when there is one, a child unit, using a view model and
 * data binding on a titled base activity. initViews sets the title from language entry 28 and
 * creates the view model. setListener registers the callback, and onInit calls the view model's
 * init. The callback writes list item 0 to the group unit text. It writes item 1 to the child unit
 * text, or hides the child row when the list has fewer than two items.
 */
package com.zalranex.dangjiang.haigong.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cydadex.library.base.MTitleBaseActivity;
import com.cydadex.library.language.LanguageManage;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.databinding.NetworkOrganizationActivityBinding;
import com.zalranex.dangjiang.haigong.entity.NetworkOrganization;
import com.zalranex.dangjiang.haigong.viewmodel.NetworkOrganizationViewModel;
import com.zalranex.dangjiang.haigong.viewmodel.callbacks.NetworkOrganizationViewModelCallBacks;

import java.util.List;

public class NetworkOrganizationActivity extends MTitleBaseActivity<NetworkOrganizationViewModel, NetworkOrganizationActivityBinding> {
    /**
     * Opens this screen from the given activity with no extras.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, NetworkOrganizationActivity.class);
        activity.startActivity(intent);
    }


    @Override
    public void onInit(Intent intent) {
        // Needs the view model that initViews creates; calling it before that point would find
        // none.
        getViewModel().init();
    }

    @Override
    protected void initViews() {
        setToolBarTitle(LanguageManage.getLanguageManage().getLanguageText(28));
        setViewModel(new NetworkOrganizationViewModel());
    }

    @Override
    protected void setListener() {
        getViewModel().setOnViewModelCallback(mNetworkOrganizationViewModelCallBacks);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.network_organization_activity;
    }


    NetworkOrganizationViewModelCallBacks mNetworkOrganizationViewModelCallBacks = new NetworkOrganizationViewModelCallBacks() {
        @Override
        public void onNetworkOrganization(List<NetworkOrganization> list) {

            // An empty list shows no unit.
            if (list.isEmpty()) {
                return;
            }
            getBinding().textGroupUnit.setText(list.get(0).getUnitName());

            // Only the first two entries are used; any others are ignored.
            if(list.size()>1){
                getBinding().textChildUnit.setText(list.get(1).getUnitName());
            }else{
                getBinding().linearChildUnit.setVisibility(View.GONE);
            }
        }
    };
}
