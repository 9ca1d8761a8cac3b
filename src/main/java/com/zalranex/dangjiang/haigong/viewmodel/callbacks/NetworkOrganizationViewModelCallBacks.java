/*
 * Extends OnViewModelCallback with one empty hook that receives a list of NetworkOrganization
 * entries and does nothing unless a subclass overrides it.
 */
package com.zalranex.dangjiang.haigong.viewmodel.callbacks;

import com.cydadex.library.viewmodel.OnViewModelCallback;
import com.zalranex.dangjiang.haigong.entity.NetworkOrganization;

import java.util.List;

public class NetworkOrganizationViewModelCallBacks extends OnViewModelCallback {

    public void onNetworkOrganization(List<NetworkOrganization> organizations){}
}
