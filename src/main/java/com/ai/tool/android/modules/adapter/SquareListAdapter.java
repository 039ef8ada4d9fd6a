/*
 * Shows a list of SquareBean entries as cards with a photo, title, name, gender icon and praise
 * count, and opens ListenStoryActivity for the tapped entry. The adapter keeps the list it was
 * given and inflates item_square for each new holder. It fills holders in onBindViewHolder, while
 * the nested holder gets its view fields from ButterKnife. One CornerTransform is built in the
 * constructor and shared by every photo load.
 */
package com.ai.tool.android.modules.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ai.tool.android.modules.R;
import com.ai.tool.android.modules.activity.ListenStoryActivity;
import com.ai.tool.android.modules.bean.SquareBean;
import com.ai.tool.android.modules.utils.CornerTransform;
import com.bumptech.glide.Glide;

import java.util.List;

public class SquareListAdapter extends RecyclerView.Adapter<SquareListAdapter.SquareListViewHolder> {
    private List<SquareBean> squareList;
    private Context mContext;
    private CornerTransform cornerTransform;

    public SquareListAdapter(Context context, List<SquareBean> data) {
        mContext = context;
        // The list is stored by reference, and getItemCount and onBindViewHolder read from this
        // same list.
        squareList = data;
        // Built once here rather than on every bind, so all photo loads reuse this transform
        // instance.
        cornerTransform = new CornerTransform(mContext, 17.0f);
        cornerTransform.setNeedCorner(true, true, false, false);
    }

    @Override
    public SquareListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_square, parent, false);
        return new SquareListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SquareListViewHolder holder, int position) {
        SquareBean squareBean = squareList.get(position);
        holder.tv_story_title.setText(squareBean.getTitle());
        holder.tv_baby_name.setText(squareBean.getBabyname());
        long babygender = squareBean.getBabygender();
        // Only a gender of exactly 1 shows the boy icon, and 0, 2 or any other value shows the
        // girl icon. Both branches set an image because a recycled holder still carries the icon
        // of its previous item.
        if (babygender == 1) {
            holder.iv_gender_icon.setImageResource(R.mipmap.ic_boy);
        } else {
            holder.iv_gender_icon.setImageResource(R.mipmap.ic_girl);
        }
        long praiseCnt = squareBean.getPraiseCnt();
        // Appending an empty string turns the long count into text, so 42 becomes "42".
        holder.tv_collect_num.setText(praiseCnt + "");
        String url = squareBean.getPhraseOneImage();
        // Glide shows the placeholder while loading and the error image if the load fails. A new
        // load into the same ImageView replaces any earlier request for it, so a recycled holder
        // does not end up showing the previous item's photo.
        Glide.with(mContext).load(url)
                .placeholder(R.mipmap.iv_load_item_default)
                .error(R.mipmap.iv_load_item_error)
                .transform(cornerTransform)
                .into(holder.iv_story_photo);
        // The id is copied into a final local so the anonymous listener can capture it. Each bind
        // replaces the listener, so a tap opens the entry last bound to this holder.
        final long squareBeanId = squareBean.getId();
        holder.rl_story_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ListenStoryActivity.class);
                // The id is passed as a string under the key storgId, so an id of 1024 is sent as
                // "1024".
                intent.putExtra("storgId", "" + squareBeanId);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return squareList.size();
    }

    /**
     * ButterKnife.bind in the constructor fills these fields, so they are set before
     * onBindViewHolder reads them.
     */
    class SquareListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_story_photo)
        ImageView iv_story_photo;
        @BindView(R.id.tv_story_title)
        TextView tv_story_title;
        @BindView(R.id.iv_gender_icon)
        ImageView iv_gender_icon;
        @BindView(R.id.tv_baby_name)
        TextView tv_baby_name;
        @BindView(R.id.tv_collect_num)
        TextView tv_collect_num;
        @BindView(R.id.iv_collect_icon)
        ImageView iv_collect_icon;
        @BindView(R.id.rl_story_item)
        RelativeLayout rl_story_item;

        public SquareListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
