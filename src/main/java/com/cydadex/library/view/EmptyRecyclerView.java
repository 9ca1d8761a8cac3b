/*
 * A list that wraps its adapter so it can show either the real rows or a single hint row built
 * from an EmptyConfig. setAdapter installs WrapAdapter and registers an observer on the inner
 * adapter that forwards its change events to the wrapper. showHint stores the config and switches
 * the wrapper to the single hint row. The observer switches it back once the inner adapter reports
 * items through onChanged or an insertion. Removals, range changes and moves are forwarded only
 * while the hint row is not shown.
 */
package com.cydadex.library.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydadex.library.R;
import com.cydadex.library.configs.EmptyConfig;
import com.cydadex.library.utils.AndroidDevices;
import com.cydadex.library.utils.ViewUtils;

/**
 * 空数据处理
 */
public class EmptyRecyclerView extends RecyclerView {

    public EmptyRecyclerView(Context context) {
        super(context);
    }

    public EmptyRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    /**
     * Read when the hint row binds; showHint sets it before the hint row is switched on.
     */
    private EmptyConfig mEmptyConfig;

    @Override
    public void setAdapter(Adapter adapter) {
        // The wrapper is stored before the observer is registered because every observer callback
        // reads mWrapAdapter.
        mWrapAdapter = new WrapAdapter(adapter);
        super.setAdapter(mWrapAdapter);
        adapter.registerAdapterDataObserver(observer);
    }

    private class WrapAdapter extends Adapter<ViewHolder> {

        /**
         * The layout's resource id doubles as the view type of the hint row.
         */
        private final int VIEW_TYPE_EMPTY = R.layout.empty_layout;
        private boolean showEmpty = false;
        private Adapter adapter;

        public WrapAdapter(Adapter adapter) {
            this.adapter = adapter;
        }

        /**
         * notifyDataSetChanged makes the list re-query the count and view types, which both depend
         * on this flag.
         */
        public void setShowEmpty(boolean showEmpty) {
            this.showEmpty = showEmpty;
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Data rows are created by the inner adapter with its own view types.
            if (viewType == VIEW_TYPE_EMPTY) {
                View view = View.inflate(getContext(), R.layout.empty_layout, null);
                return new EmptyViewHolder(view);
            }
            return adapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            int type = getItemViewType(position);
            if (type == VIEW_TYPE_EMPTY) {
                TextView textHint = (TextView) holder.itemView.findViewById(R.id.textHint);
                LinearLayout linearEmpty = (LinearLayout) holder.itemView.findViewById(R.id.linearEmpty);
                Button btnText = (Button) holder.itemView.findViewById(R.id.btnText);

                // Height and width are both set to the screen width, so the hint area is a square
                // as wide as the screen.
                ViewUtils.setHeight(linearEmpty, AndroidDevices.getScreenWidth(getContext()));
                ViewUtils.setWidth(linearEmpty, AndroidDevices.getScreenWidth(getContext()));

                // Needs mEmptyConfig to be non-null, which holds when showHint turned the hint row
                // on.
                textHint.setText(mEmptyConfig.getTeminderText());
                textHint.setCompoundDrawablesWithIntrinsicBounds(0, mEmptyConfig.getTeminderDrawableId(), 0, 0);

                if (mEmptyConfig.isShowButtom()) {
                    btnText.setVisibility(VISIBLE);
                    btnText.setText(mEmptyConfig.getButtomText());
                } else {
                    btnText.setVisibility(GONE);
                }

            } else {
                // Positions pass through unchanged because the wrapper adds no rows while the hint
                // row is off.
                adapter.onBindViewHolder(holder, position);
            }
        }

        @Override
        public int getItemViewType(int position) {
            // In hint mode every position reports the hint type, and getItemCount below reports
            // exactly one row.
            if (showEmpty) return VIEW_TYPE_EMPTY;
            return adapter.getItemViewType(position);
        }

        @Override
        public int getItemCount() {
            return showEmpty ? 1 : adapter.getItemCount();
        }
    }

    private class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    private WrapAdapter mWrapAdapter = null;

    AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            // This counts the inner adapter's items, not the wrapper's.
            if (mWrapAdapter.adapter.getItemCount() > 0) {
                System.out.print("");
                // setShowEmpty also refreshes the wrapper, so new data replaces the hint row in
                // one pass.
                mWrapAdapter.setShowEmpty(false);
            } else if (!mWrapAdapter.showEmpty) {
                // An empty inner adapter with the hint off gets a plain refresh showing zero rows;
                // the hint row only appears after showHint.
                mWrapAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            super.onItemRangeChanged(positionStart, itemCount);
            // While the hint row shows, the wrapper has one row, so inner positions would not
            // match; the events are dropped and the next switch back refreshes everything.
            if (!mWrapAdapter.showEmpty) mWrapAdapter.notifyItemRangeChanged(positionStart, itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            super.onItemRangeChanged(positionStart, itemCount, payload);
            if (!mWrapAdapter.showEmpty) mWrapAdapter.notifyItemRangeChanged(positionStart, itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            super.onItemRangeInserted(positionStart, itemCount);
            // Insertions are routed through onChanged, so new data can leave the empty state.
            // Changes, removals and moves are passed on to the wrapper unless the empty state shows.
            onChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            super.onItemRangeRemoved(positionStart, itemCount);
            if (!mWrapAdapter.showEmpty) mWrapAdapter.notifyItemRangeRemoved(positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            super.onItemRangeMoved(fromPosition, toPosition, itemCount);
            if (!mWrapAdapter.showEmpty) {
                for (int i = 0; i < itemCount; i++) {
                    // Each item of the block is moved one at a time with the same offset. Example:
                    // fromPosition 2, toPosition 5, itemCount 2 gives moves 2→5 and 3→6.
                    mWrapAdapter.notifyItemMoved(fromPosition + i, toPosition + i);
                }
            }
        }
    };

    /**
     * setAdapter must have run first, since the wrapper is used directly. The hint stays until the
     * inner adapter reports items through onChanged or an insertion.
     */
    public void showHint(EmptyConfig emptyConfig) {
        mEmptyConfig = emptyConfig;
        mWrapAdapter.setShowEmpty(true);

    }
}
