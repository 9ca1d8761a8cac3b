/*
 * Shows member identity categories as a tree of at most two levels and returns the tapped leaf
 * entry to the calling screen. initViews creates the root node and calls getIdentityCategory with
 * an empty value, which builds the top-level nodes and attaches the tree view. Tapping a
 * collapsed, childless node that has children stores it in checkNode and calls getIdentityCategory
 * again with its value. That second load adds the matching child nodes and expands checkNode.
 * Because tView is only created by the top-level load, a child load depends on that first load
 * having succeeded.
 */
package com.zalranex.dangjiang.haigong.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.cydadex.library.base.MTitleBaseActivity;
import com.cydadex.library.interfaces.AppResultCallback;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.basedata.BaseDataEntity;
import com.zalranex.dangjiang.haigong.basedata.BaseDataManage;
import com.zalranex.dangjiang.haigong.databinding.UnitSelectActivityBinding;
import com.zalranex.dangjiang.haigong.holder.IDEntityCategoryTreeItemHolder;
import com.zalranex.dangjiang.haigong.viewmodel.SelectIdentityCategoryViewModel;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;

import java.util.ArrayList;
import java.util.List;

public class SelectIdentityCategoryActivity extends MTitleBaseActivity<SelectIdentityCategoryViewModel, UnitSelectActivityBinding> {

    /**
     * Launched with startActivityForResult, so the chosen entity reaches the caller through
     * onActivityResult under the given requestCode.
     */
    public static void start(Activity activity, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(activity, SelectIdentityCategoryActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    private AndroidTreeView tView;
    private TreeNode root = null;
    /**
     * Holds the node whose children are being loaded; it is set before the request and read when
     * the response arrives, so the two must refer to the same tap.
     */
    private TreeNode checkNode = null;

    /**
     * Collects the values of entries already scanned during the top-level load. An entry is
     * top-level when its parent is empty or not yet in this list. For example, with [A (parent
     * ""), B (parent A), C (parent X)], A and C become roots and B is skipped, so a child listed
     * before its parent would be treated as a root.
     */
    private List<String> mParentValue = new ArrayList<>();

    @Override
    protected void initViews() {
        setToolBarTitle("身份类别");
        setViewModel(new SelectIdentityCategoryViewModel());
        root = TreeNode.root();
        getIdentityCategory("");
    }

    @Override
    protected void setListener() {

    }

    private TreeNode.TreeNodeClickListener nodeClickListener = new TreeNode.TreeNodeClickListener() {
        @Override
        public void onClick(TreeNode node, Object value) {
            System.out.print("");
            BaseDataEntity companyEntity = (BaseDataEntity) value;
            if (value != null) {
                // isChildren was set by the top-level load only when some other entry names this
                // one as its parent.
                if (companyEntity.isChildren()) {
                    // load children lazily the first time a collapsed, empty node is tapped
                    if (!node.isExpanded() && node.getChildren().size() == 0) {
                        checkNode = node;
                        getIdentityCategory(companyEntity.getValue());
                    }
                } else {
                    // A leaf ends the screen with RESULT_OK and the whole entity under "key1".
                    Intent intent = new Intent();
                    intent.putExtra("key1", companyEntity);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        }
    };

    /**
     * Every call fetches the full MemberIdentityType list and filters it locally. An empty Value
     * means building the roots; otherwise Value is the parent whose children are added under
     * checkNode.
     */
    private void getIdentityCategory(final String Value) {
        BaseDataManage.getBaseDataManage().getBaseData(BaseDataManage.BaseDataType.MemberIdentityType, new AppResultCallback<List<BaseDataEntity>>() {
            @Override
            public void onSuccess(final List<BaseDataEntity> list) {
                if (list != null) {
                    if (TextUtils.isEmpty(Value)) {
                        for (BaseDataEntity baseDataEntity : list) {
                            String value = baseDataEntity.getValue();
                            String parentValue = baseDataEntity.getParentValue();
                            mParentValue.add(value);
                            if (TextUtils.isEmpty(parentValue) || !mParentValue.contains(parentValue)) {
                                boolean isChildren = false;
                                // Scans the whole list again for any entry whose parent is this
                                // value, which makes the top-level load quadratic in the list
                                // size.
                                for (BaseDataEntity baseDataEntity1 : list) {
                                    String parentValue1 = baseDataEntity1.getParentValue();
                                    if (!TextUtils.isEmpty(parentValue1) && parentValue1.equals(value)) {
                                        isChildren = true;
                                        break;
                                    }
                                }
                                baseDataEntity.setChildren(isChildren);
                                TreeNode node = new TreeNode(baseDataEntity).setViewHolder(new IDEntityCategoryTreeItemHolder(getActivity()));
                                root.addChildren(node);
                            }
                        }
                        // The tree view is built only after all root nodes exist, and it is added
                        // to linearBodyList once, on this branch.
                        tView = new AndroidTreeView(getActivity(), root);
                        tView.setDefaultAnimation(false);
                        tView.setDefaultNodeClickListener(nodeClickListener);
                        getBinding().linearBodyList.addView(tView.getView());
                    } else {
                        for (final BaseDataEntity baseDataEntity : list) {
                            String parentValue = baseDataEntity.getParentValue();
                            if (!TextUtils.isEmpty(parentValue) && Value.equals(parentValue)) {
                                // Children are always marked as leaves, so tapping one returns it
                                // instead of loading deeper levels.
                                baseDataEntity.setChildren(false);
                                TreeNode node = new TreeNode(baseDataEntity).setViewHolder(new IDEntityCategoryTreeItemHolder(getActivity()));
                                checkNode.addChild(node);
                            }
                        }
                        // Expansion is posted to the UI queue so it runs on a later pass, after
                        // the new child nodes are attached to checkNode.
                        getBinding().linearBodyList.post(new Runnable() {
                            @Override
                            public void run() {
                                tView.expandNode(checkNode);
                            }
                        });
                    }
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.unit_select_activity;
    }


}
