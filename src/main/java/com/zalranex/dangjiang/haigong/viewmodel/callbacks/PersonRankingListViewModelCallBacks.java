/*
 * Extends OnViewModelCallback with one empty onFirstRanking hook that takes a RankingEntity and
 * does nothing unless overridden.
 */
package com.zalranex.dangjiang.haigong.viewmodel.callbacks;

import com.cydadex.library.viewmodel.OnViewModelCallback;
import com.zalranex.dangjiang.haigong.entity.RankingEntity;

public class PersonRankingListViewModelCallBacks extends OnViewModelCallback {

    public void onFirstRanking(RankingEntity entity){

    }
}
