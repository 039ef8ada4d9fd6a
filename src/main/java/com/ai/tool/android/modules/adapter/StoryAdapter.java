/*
 * Renders a list of StoryBean pages as cards whose title, illustration, action buttons and play
 * control depend on each story's fields. Taps on the four action buttons go to an
 * OnItemClickListener together with the row position. The owner supplies the list through the
 * constructor or upDate and registers a listener with setOnItemClickListener, and the RecyclerView
 * then calls onCreateViewHolder and onBindViewHolder. Each bind sets visibility and content from
 * the current StoryBean because holders are reused between rows.
 */
package com.ai.tool.android.modules.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ai.tool.android.modules.R;
import com.ai.tool.android.modules.bean.StoryBean;
import com.ai.tool.android.modules.utils.CornerTransform;
import com.bumptech.glide.Glide;

import java.util.List;

public class StoryAdapter extends RecyclerView.Adapter<StoryAdapter.StoryViewHolder> {
    private List<StoryBean> storyList;
    private Context mContext;
    private CornerTransform cornerTransform;
    private OnItemClickListener onItemClickListener;

    public StoryAdapter(Context context, List<StoryBean> data) {
        mContext = context;
        storyList = data;
        cornerTransform = new CornerTransform(mContext, 32.0f);
        //设置圆角
        cornerTransform.setNeedCorner(true, true, true, true);
    }

    /**
     * Swaps in the new list reference and asks the RecyclerView to rebind every visible row,
     * because no finer change notice is sent.
     */
    public void upDate(List<StoryBean> data) {
        this.storyList = data;
        notifyDataSetChanged();
    }

    /**
     * The listener is read inside each button's click handler when the tap happens, so it must be
     * set before any action button is tapped.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public StoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_story, parent, false);
        return new StoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final StoryViewHolder holder, final int position) {
        StoryBean story = storyList.get(position);
        String title = story.getTitle();
        // A null or empty title hides the title view. Both branches set visibility so a holder
        // recycled from another story does not keep the wrong state.
        if (TextUtils.isEmpty(title)) {
            holder.tv_story_title.setVisibility(View.GONE);
        } else {
            holder.tv_story_title.setVisibility(View.VISIBLE);
            holder.tv_story_title.setText(title);
        }
        holder.tv_story_text.setText(story.getText());
        String storyIllustration = story.getStoryIllustration();
        // Without an illustration URL, the image view is hidden and Glide is not called at all.
        if (TextUtils.isEmpty(storyIllustration)) {
            holder.iv_story_photo.setVisibility(View.GONE);
        } else {
            holder.iv_story_photo.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(storyIllustration)
                    .transform(cornerTransform)
                    .placeholder(R.mipmap.iv_load_default)
                    .error(R.mipmap.iv_load_error)
                    .into(holder.iv_story_photo);
        }
        int storyState = story.getStoryState();
        String phrase = story.getPhrase();
        // storyState selects the buttons. 0 hides the whole row; 1 shows rl_chongxie, rl_play and
        // rl_illustration, plus rl_jixu unless phrase is "three"; 2 shows only rl_play. Any other
        // value leaves the row as the recycled holder last had it.
        if (storyState == 0) {
            holder.ll_story_status.setVisibility(View.GONE);
        } else if (storyState == 1) {
            holder.ll_story_status.setVisibility(View.VISIBLE);
            holder.rl_chongxie.setVisibility(View.VISIBLE);
            holder.rl_play.setVisibility(View.VISIBLE);
            holder.rl_illustration.setVisibility(View.VISIBLE);
            // 三页时 不显示 xu 按钮
            if (phrase.equals("three")) {
                holder.rl_jixu.setVisibility(View.GONE);
            } else {
                holder.rl_jixu.setVisibility(View.VISIBLE);
            }
        } else if (storyState == 2) {
            holder.ll_story_status.setVisibility(View.VISIBLE);
            holder.rl_chongxie.setVisibility(View.GONE);
            holder.rl_play.setVisibility(View.VISIBLE);
            holder.rl_illustration.setVisibility(View.GONE);
            holder.rl_jixu.setVisibility(View.GONE);
        }
        int playState = story.getPlayState();
        // playState 1 shows the pause icon with the suspend text. 0 and 2 both show the play icon
        // with the play text, and any other value keeps what the holder showed before.
        if (playState == 0) {
            holder.iv_play.setImageResource(R.mipmap.ic_bofang);
            holder.tv_play.setText(mContext.getString(R.string.play));
        } else if (playState == 1) {
            holder.iv_play.setImageResource(R.mipmap.ic_zanting);
            holder.tv_play.setText(mContext.getString(R.string.suspend));
        } else if (playState == 2) {
            holder.iv_play.setImageResource(R.mipmap.ic_bofang);
            holder.tv_play.setText(mContext.getString(R.string.play));
        }
        // Every bind replaces the four listeners. Each one captures position as it was at bind
        // time and forwards it to the listener field as read at tap time.
        holder.rl_chongxie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onRewriteClick(position);
            }
        });
        holder.rl_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onPlayClick(position);
            }
        });
        holder.rl_illustration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onIllustrationClick(position);
            }
        });
        holder.rl_jixu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onJiXuClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return storyList.size();
    }

    @Override
    public long getItemId(int position) {
        // The row position itself serves as the item id, so ids follow rows rather than stories.
        return position;
    }

    class StoryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_story_title)
        TextView tv_story_title;
        @BindView(R.id.tv_story_text)
        TextView tv_story_text;
        @BindView(R.id.iv_story_photo)
        ImageView iv_story_photo;
        @BindView(R.id.iv_play)
        ImageView iv_play;
        @BindView(R.id.tv_play)
        TextView tv_play;
        @BindView(R.id.ll_story_status)
        LinearLayout ll_story_status;
        @BindView(R.id.rl_chongxie)
        RelativeLayout rl_chongxie;
        @BindView(R.id.rl_play)
        RelativeLayout rl_play;
        @BindView(R.id.rl_illustration)
        RelativeLayout rl_illustration;
        @BindView(R.id.rl_jixu)
        RelativeLayout rl_jixu;

        public StoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * One callback per action button, each given the position captured when the row was bound.
     */
    public interface OnItemClickListener {
        /**
         * 重写点击 重开
         */
        void onRewriteClick(int position);

        /**
         * 音频播放点击
         */
        void onPlayClick(int position);

        /**
         * 插图点击
         */
        void onIllustrationClick(int position);

        /**
         * xu  继续点击
         */
        void onJiXuClick(int position);
    }
}
