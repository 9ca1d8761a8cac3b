/*
 * Screen for choosing users to mention. start opens it for a result with the item id and type.
 * initViews builds the view model, a search box above the list and a right-hand confirm button.
 * setListener wires the button to return the view model's selection and the search box to filter
 * the list.
 */
package com.zalranex.dangjiang.haigong.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.cydadex.library.base.MTitleBaseActivity;
import com.cydadex.library.databinding.ActivityRecyclerListBinding;
import com.cydadex.library.language.LanguageManage;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.adapter.CommentSelectUsersAdapter;
import com.zalranex.dangjiang.haigong.entity.CommentSelectUserEntity;
import com.zalranex.dangjiang.haigong.viewmodel.CommentSelectUsersViewModel;

/**
 * Picks the users to mention in a comment on item id of the given type; the choice goes back
 * under "key1".
 */
public class CommentSelectUsersActivity extends MTitleBaseActivity<CommentSelectUsersViewModel, ActivityRecyclerListBinding> {

    public static void start(Activity activity, String id, int type, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(activity, CommentSelectUsersActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, requestCode);
    }

    private EditText editSearch;

    @Override
    protected void initViews() {
        setToolBarTitle("选择@用户");
        addRigthText(LanguageManage.getLanguageManage().getLanguageText(54));
        // A missing type extra reads as 0 and a missing id as null.
        setViewModel(new CommentSelectUsersViewModel(getIntent().getIntExtra("type", 0), getIntent().getStringExtra("id")));
        // The search box is made in code and placed in the layout's header area.
        editSearch = new EditText(getActivity());
        editSearch.setHint("搜索");
        getBinding().linearHeaderContent.addView(editSearch);
        // Refresh and load-more are both turned off, so the user cannot pull or page the list.
        getBinding().mRefreshLayout.setEnableRefresh(false);
        getBinding().mRefreshLayout.setEnableLoadmore(false);
        getBinding().mEmptyRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        CommentSelectUsersAdapter adapter = new CommentSelectUsersAdapter();
        getBinding().mEmptyRecyclerView.setAdapter(adapter);
        getViewModel().setAdapter(adapter);
    }

    @Override
    public void onInit(Intent intent) {
        getViewModel().init();
    }

    @Override
    protected void setListener() {
        getRightView(0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null selection does nothing and the screen stays open; otherwise the caller
                // gets RESULT_OK with the entity under "key1" in onActivityResult for its request
                // code.
                CommentSelectUserEntity entity = getViewModel().getCommentSelectUsers();
                if (entity != null) {
                    Intent intent = new Intent();
                    intent.putExtra("key1", entity);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        // Uses editSearch made in initViews, which must run first.
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit with surrounding spaces trimmed, so clearing the box sends
                // an empty string.
                getViewModel().search(s.toString().trim());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recycler_list;
    }
}
