/*
 * Builds a menu of five entries whose labels come from LanguageManage text indexes 15 to 19. One
 * click listener serves all five entries. The listener first checks a login gate and then opens
 * the activity that matches the clicked entry's id.
 */
package com.zalranex.dangjiang.haigong.fragmentmain;

import android.content.Intent;
import android.view.View;

import com.cydadex.library.account.UserManage;
import com.cydadex.library.base.BaseFragment;
import com.cydadex.library.language.LanguageManage;
import com.cydadex.library.viewmodel.ViewModel;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.activity.ExcellentCourseLearnMarkActivity;
import com.zalranex.dangjiang.haigong.activity.LoginActivity;
import com.zalranex.dangjiang.haigong.activity.NetworkActivity;
import com.zalranex.dangjiang.haigong.activity.SeachCurriculumNewActivity;
import com.zalranex.dangjiang.haigong.activity.StudyfeelActivity;
import com.zalranex.dangjiang.haigong.activity.WeeklyTsetActivity;
import com.zalranex.dangjiang.haigong.databinding.FragmentEducationBinding;
import com.zalranex.dangjiang.haigong.utils.ExampleApplication;

public class EducateFragment extends BaseFragment<ViewModel, FragmentEducationBinding> {

    /**
     * Factory that needs no arguments, since the fragment reads nothing from a bundle.
     */
    public static EducateFragment getNewFragment(){
        return new EducateFragment();
    }

    @Override
    public void initViews() {
        // Text indexes 15 to 19 go to menus 1 to 5 in order, so changing a label means changing
        // its index here.
        getBinding().textMenu1.setText(LanguageManage.getLanguageManage().getLanguageText(15));
        getBinding().textMenu2.setText(LanguageManage.getLanguageManage().getLanguageText(16));
        getBinding().textMenu3.setText(LanguageManage.getLanguageManage().getLanguageText(17));
        getBinding().textMenu4.setText(LanguageManage.getLanguageManage().getLanguageText(18));
        getBinding().textMenu5.setText(LanguageManage.getLanguageManage().getLanguageText(19));
    }

    @Override
    public void setListener() {
        // All five entries share one listener, which picks the target activity from the clicked
        // view's id.
        getBinding().layoutMenu1.setOnClickListener(mBtnClickListener);
        getBinding().layoutMenu2.setOnClickListener(mBtnClickListener);
        getBinding().layoutMenu3.setOnClickListener(mBtnClickListener);
        getBinding().layoutMenu4.setOnClickListener(mBtnClickListener);
        getBinding().layoutMenu5.setOnClickListener(mBtnClickListener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_education;
    }

    private View.OnClickListener mBtnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The login screen opens only when isShowNew is false and no user is logged in; if
            // either condition fails, the click goes on to the matching activity.
            if ((!ExampleApplication.getAppContext().isShowNew()) && (!UserManage.getInstance().isLogin())){
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                startActivity(intent);
                return;
            }
            // An id not matched below does nothing.
            switch (view.getId()){
                case R.id.layoutMenu1:
                    Intent netIntent = new Intent(getContext(), NetworkActivity.class);
                    startActivity(netIntent);
                    break;
                case R.id.layoutMenu2:
                    Intent studyIntent = new Intent(getContext(), StudyfeelActivity.class);
                    startActivity(studyIntent);
                    break;
                case R.id.layoutMenu3:
                    Intent weeklyintent = new Intent(getActivity(), WeeklyTsetActivity.class);
                    startActivity(weeklyintent);
                    break;
                case R.id.layoutMenu4:
                    Intent intent = new Intent(getContext(), SeachCurriculumNewActivity.class);
                    startActivity(intent);
                    break;
                case R.id.layoutMenu5:
                    // This entry uses the activity's own static start helper instead of building
                    // an Intent here.
                    ExcellentCourseLearnMarkActivity.start(getActivity());
                    break;
            }
        }
    };
}
