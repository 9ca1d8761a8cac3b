/*
 * Extends OnViewModelCallback with one empty hook that receives a list of PartyUnit entries and
 * does nothing unless overridden.
 */
package com.zalranex.dangjiang.haigong.viewmodel.callbacks;

import com.cydadex.library.viewmodel.OnViewModelCallback;
import com.zalranex.dangjiang.haigong.entity.PartyUnit;

import java.util.List;

public class UnitSelectCallBacks extends OnViewModelCallback {

    public void onPartyUnits(List<PartyUnit> partyUnits){

    }
}
