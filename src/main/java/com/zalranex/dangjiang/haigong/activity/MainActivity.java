package com.zalranex.dangjiang.haigong.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.cydadex.library.account.UserManage;
import com.cydadex.library.language.LanguageManage;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.fragmentmain.NewsNavigationFragment;
import com.zalranex.dangjiang.haigong.fragments.TwoAbsoluteFragment;

/**
 * Main screen: bottom tabs for the news home, recommendations, functions and the personal centre
 * panel, whose rows open the personal screens.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener,
        LanguageManage.OnLanguageChangeListener {

    private static final int[] TABS = {R.id.tabHome, R.id.tabRecommend, R.id.tabFunction, R.id.tabPersonal};
    private static final int[] TAB_KEYS = {1, 58, 13, 29};
    private static final int[] ROWS = {R.id.textScore, R.id.textMyComment, R.id.textThumb, R.id.textScorerule,
            R.id.textInform, R.id.textSet, R.id.textRanking, R.id.textLogin, R.id.textRegister};
    private static final int[] ROW_KEYS = {30, 31, 32, 33, 35, 37, 0, 55, 56};
    private static final Class<?>[] ROW_TARGETS = {ScoreActivity.class, MyCommentActivity.class,
            ThumbActivity.class, ScoreruleActivity.class, InformActivity.class, SetActivity.class,
            RankingActivity.class, LoginActivity.class, RegisterActivity.class};

    private final Fragment[] mFragments = new Fragment[3];
    private View mPersonal;
    private int mIndex = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mPersonal = findViewById(R.id.linearPersonal);
        for (int id : TABS) {
            findViewById(id).setOnClickListener(this);
        }
        for (int id : ROWS) {
            findViewById(id).setOnClickListener(this);
        }
        setLabels();
        LanguageManage.getLanguageManage().addLanguageChangeListener(this);
        select(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        int visibility = UserManage.getInstance().isLogin() ? View.GONE : View.VISIBLE;
        findViewById(R.id.textLogin).setVisibility(visibility);
        findViewById(R.id.textRegister).setVisibility(visibility);
    }

    private void setLabels() {
        LanguageManage language = LanguageManage.getLanguageManage();
        for (int i = 0; i < TABS.length; i++) {
            ((TextView) findViewById(TABS[i])).setText(language.getLanguageText(TAB_KEYS[i]));
        }
        for (int i = 0; i < ROWS.length; i++) {
            ((TextView) findViewById(ROWS[i])).setText(ROW_KEYS[i] == 0 ? getString(R.string.ranking)
                    : language.getLanguageText(ROW_KEYS[i]));
        }
    }

    @Override
    public void update(LanguageManage.LanguageType newLanguage) {
        setLabels();
    }

    private void select(int index) {
        if (index == mIndex) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : mFragments) {
            if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        if (index < mFragments.length) {
            if (mFragments[index] == null) {
                mFragments[index] = index == 0 ? new NewsNavigationFragment()
                        : index == 1 ? TwoAbsoluteFragment.getNewFragment() : FunctionTabFragment.getNewFragment();
                transaction.add(R.id.frameContent, mFragments[index]);
            } else {
                transaction.show(mFragments[index]);
            }
        }
        transaction.commitAllowingStateLoss();
        mPersonal.setVisibility(index == mFragments.length ? View.VISIBLE : View.GONE);
        for (int i = 0; i < TABS.length; i++) {
            findViewById(TABS[i]).setSelected(i == index);
        }
        mIndex = index;
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < TABS.length; i++) {
            if (v.getId() == TABS[i]) {
                select(i);
                return;
            }
        }
        for (int i = 0; i < ROWS.length; i++) {
            if (v.getId() == ROWS[i]) {
                startActivity(new Intent(this, ROW_TARGETS[i]));
                return;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LanguageManage.getLanguageManage().removeLanguageChangeListener(this);
    }
}
