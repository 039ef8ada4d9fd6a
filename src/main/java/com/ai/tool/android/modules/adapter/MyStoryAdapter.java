/*
 * Lists CollectionBean items as cards in a RecyclerView. Each card shows an image loaded with
 * Glide through a shared rounded-corner transform, a title, a text, and like and share counts.
 * Each view holder binds its views through ButterKnife. The adapter reads from the list it was
 * given, so a change to that list shows only after the owner notifies the adapter.
 */
package com.ai.tool.android.modules.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ai.tool.android.modules.R;
import com.ai.tool.android.modules.bean.CollectionBean;
import com.ai.tool.android.modules.utils.CornerTransform;
import com.bumptech.glide.Glide;

import java.util.List;

public class MyStoryAdapter extends RecyclerView.Adapter<MyStoryAdapter.MyStoryViewHolder> {

    private Context mContext;
    private List<CollectionBean> collectionList;
    private CornerTransform cornerTransform;

    public MyStoryAdapter(Context mContext, List<CollectionBean> collectionList) {
        this.mContext = mContext;
        this.collectionList = collectionList;
        // One transform with a 12.0F corner radius is built once and reused for every row. Passing
        // true four times rounds all four corners.
        cornerTransform = new CornerTransform(mContext, 12.0F);
        cornerTransform.setNeedCorner(true, true, true, true);
    }

    @Override
    public MyStoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_collection, viewGroup, false);
        return new MyStoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyStoryViewHolder holder, int position) {
        // The position comes from RecyclerView, so it stays below getItemCount, which is the size
        // of this same list.
        CollectionBean collectionBean = collectionList.get(position);
        // The placeholder shows while the image loads, and the error image replaces it if loading
        // fails, including when the image value is missing.
        Glide.with(mContext).load(collectionBean.getPhraseOneImage())
                .transform(cornerTransform)
                .placeholder(R.mipmap.iv_load_default)
                .error(R.mipmap.iv_load_error)
                .into(holder.iv_collect_img);
        holder.tv_collect_title.setText(collectionBean.getTitle());
        holder.tv_collect_content.setText(collectionBean.getPhraseOneAigcText());
        // The count is appended directly to the label text, with no separator added here; for
        // example, a praise count of 5 appears right after the like_num string.
        holder.tv_like_num.setText(mContext.getString(R.string.like_num)+String.valueOf(collectionBean.getPraiseCnt()));
        holder.tv_share_num.setText(mContext.getString(R.string.share_num)+String.valueOf(collectionBean.getShareCnt()));
    }


    @Override
    public int getItemCount() {
        // The list must not be null.
        return collectionList.size();
    }

    class MyStoryViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_collect_img)
        ImageView iv_collect_img;
        @BindView(R.id.tv_collect_title)
        TextView tv_collect_title;
        @BindView(R.id.tv_collect_content)
        TextView tv_collect_content;
        @BindView(R.id.tv_like_num)
        TextView tv_like_num;
        @BindView(R.id.tv_share_num)
        TextView tv_share_num;

        public MyStoryViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor means each holder finds its views once, when created,
            // rather than on every rebind.
            ButterKnife.bind(this, itemView);
        }
    }

}
