/*
 * Declares a view model that adds nothing to the base ViewModel, so all its behavior is inherited.
 */
package com.zalranex.dangjiang.haigong.viewmodel;

import com.cydadex.library.viewmodel.ViewModel;

public class SelectIdentityCategoryViewModel extends ViewModel {
}
