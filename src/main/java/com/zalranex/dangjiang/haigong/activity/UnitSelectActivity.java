/*
 * Shows party units in an expandable tree that loads each level only when a node is opened, and
 * returns the tapped unit to the caller. `onInit` asks `UnitSelectViewModel` for the top level
 * with an empty guid. Each result arrives in `onPartyUnits`, which adds nodes under `checkNode`
 * (the node being opened) or under `root`. `root` therefore has to exist before the first result
 * arrives. Tapping any node finishes with `RESULT_OK` and the `PartyUnit` under "key1".
 */
package com.zalranex.dangjiang.haigong.activity;

import android.app.Activity;
import android.content.Intent;

import com.cydadex.library.base.MTitleBaseActivity;
import com.cydadex.library.dialogs.AppProgressDialog;
import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.databinding.UnitSelectActivityBinding;
import com.zalranex.dangjiang.haigong.entity.PartyUnit;
import com.zalranex.dangjiang.haigong.holder.IconTreeItemHolder;
import com.zalranex.dangjiang.haigong.viewmodel.UnitSelectViewModel;
import com.zalranex.dangjiang.haigong.viewmodel.callbacks.UnitSelectCallBacks;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;

import java.util.List;

public class UnitSelectActivity extends MTitleBaseActivity<UnitSelectViewModel, UnitSelectActivityBinding> {

    private TreeNode root = null;
    /**
     * Node whose children were last requested; while null, results go under root.
     */
    private TreeNode checkNode = null;
    /**
     * The value is the PartyUnit each node was built with in onPartyUnits, so the cast holds for
     * every node this activity creates.
     */
    private TreeNode.TreeNodeClickListener nodeClickListener = new TreeNode.TreeNodeClickListener() {
        @Override
        public void onClick(TreeNode node, Object value) {
            PartyUnit item = (PartyUnit)value;
            Intent data = new Intent();
            data.putExtra("key1", item);
            setResult(RESULT_OK, data);
            finish();
        }
    };
    /**
     * 启动Activity
     * @param activity
     * @param requestCode
     */
    public static void start(Activity activity, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(activity, UnitSelectActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    UnitSelectCallBacks mUnitSelectCallBacks = new UnitSelectCallBacks() {

        @Override
        public void onLoadMoreComplete(boolean hasMoreData) {
            super.onLoadMoreComplete(hasMoreData);
            // Closes the "加载中..." dialog shown before a child request.
            AppProgressDialog.onDismiss();
        }

        @Override
        public void onPartyUnits(List<PartyUnit> partyUnitList) {
            // Each unit becomes a node whose holder reports open/close taps to mOnOpenListener.
            for (PartyUnit partyUnit : partyUnitList) {
                TreeNode node = new TreeNode(partyUnit)
                        .setViewHolder(new IconTreeItemHolder(getActivity(), mOnOpenListener));
                if (checkNode != null) {
                    checkNode.addChild(node);
                } else {
                    root.addChildren(node);
                }
            }
            if (checkNode != null) {
                tView.expandNode(checkNode);
            }
            // The tree view is built once, on the first response; later responses only add nodes
            // to the tree already attached to linearBodyList.
            if (tView == null) {
                tView = new AndroidTreeView(getActivity(), root);
                tView.setDefaultAnimation(false);
                tView.setDefaultNodeClickListener(nodeClickListener);
                getBinding().linearBodyList.addView(tView.getView());
            }
        }
    };
    IconTreeItemHolder.OnOpenListener mOnOpenListener = new IconTreeItemHolder.OnOpenListener(){
        @Override
        public void change(boolean checked, TreeNode node, PartyUnit unit) {
            System.out.print("");
            // Only units flagged as having children react; a checked value of true collapses the
            // node.
            if (unit.isIsChildren()) {
                if (checked) {
                    tView.collapseNode(node);
                } else {
                    // A request goes out only when the node is closed and has no children yet;
                    // otherwise the children already loaded are simply expanded.
                    if (!node.isExpanded() && node.getChildren().size() == 0) {
                        AppProgressDialog.showDialog(getActivity(), "加载中...");
                        checkNode = node;
                        getViewModel().getUnitList(unit.getUnitGuid());
                    } else {
                        tView.expandNode(node);
                    }
                }
            }
        }
    };

    private AndroidTreeView tView;

    @Override
    public void onInit(Intent intent) {
        // An empty guid requests the top level, which onPartyUnits places under root because
        // checkNode is still null.
        getViewModel().getUnitList("");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.unit_select_activity;
    }

    @Override
    protected void initViews() {
        setToolBarTitle("所在单位");
        // The view model is created here, and setListener then registers mUnitSelectCallBacks on
        // it so results reach onPartyUnits.
        setViewModel(new UnitSelectViewModel());
        root = TreeNode.root();
    }

    @Override
    protected void setListener() {
        getViewModel().setOnViewModelCallback(mUnitSelectCallBacks);
    }

}
