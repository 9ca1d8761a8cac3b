/*
 * Shows units as text cells in a grid and opens PartybillActivity for the tapped unit. Cell views
 * are recycled through a holder kept in the view's tag, and each bind sets a fresh click listener
 * holding that cell's entity.
 */
package com.zalranex.dangjiang.haigong.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalranex.dangjiang.haigong.R;
import com.zalranex.dangjiang.haigong.activity.PartybillActivity;
import com.zalranex.dangjiang.haigong.entity.BarChartEntity;

import java.util.List;

public class GvPartyRuleAdapter extends BaseAdapter {

    private List<BarChartEntity> Data;
    private LayoutInflater inflater;
    private Context context;

    public GvPartyRuleAdapter(Context context, List<BarChartEntity> Data) {
        inflater = LayoutInflater.from(context);
        this.Data = Data;
        this.context = context;


    }

    @Override
    public int getCount() {
        return Data.size();
    }

    @Override
    public Object getItem(int i) {
        return Data.get(i);

    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View contentView, ViewGroup viewGroup) {
        ViewHolder holder = null;
        View view = contentView;
        // Inflates and looks up the text view only for a new cell; a recycled cell gets its holder
        // back from the tag.
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.item_text_party, null);
            holder.tv_name = (TextView) view.findViewById(R.id.tv_item_name);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Final so the click listener captures the entity bound at this position.
        final BarChartEntity entity = Data.get(i);
        holder.tv_name.setText(entity.getUnitName());


        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, PartybillActivity.class);
                // Prefixing "" makes the id a String extra under "R_RL_Id", for example id 12
                // becomes "12", so it is read back as a String and not as a number.
                intent.putExtra("R_RL_Id", "" + entity.getId());
                // The unit's guid goes under the "unitguid" key next to the id.
                intent.putExtra("unitguid", entity.getRL_UnitGuid());
                context.startActivity(intent);

            }
        });


        return view;
    }

    class ViewHolder {

        TextView tv_name;

    }
}
