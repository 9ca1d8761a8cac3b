/*
 * Extends OnViewModelCallback with one empty onFirstRanking hook that takes a CompanyRanking and
 * does nothing unless overridden.
 */
package com.zalranex.dangjiang.haigong.viewmodel.callbacks;

import com.cydadex.library.viewmodel.OnViewModelCallback;
import com.zalranex.dangjiang.haigong.entity.CompanyRanking;

public class CompanyRankingViewModelCallBacks extends OnViewModelCallback {

    public void onFirstRanking(CompanyRanking companyRanking){

    }
}
