/*
 * Lists RoleBean roles in a RecyclerView. Each row shows the nickname, an icon chosen by gender
 * and a check mark when the role is marked as checked. Taps on the delete text and on the row go
 * to an optional OnRoleListener as list positions. update replaces the whole list and rebinds
 * every row, so the owner changes selection or deletes in its own list and passes the result back.
 */
package com.ai.tool.android.modules.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ai.tool.android.modules.R;
import com.ai.tool.android.modules.bean.RoleBean;

import java.util.List;

public class RoleAdapter extends RecyclerView.Adapter<RoleAdapter.RoleViewHolder> {

    private Context mContext;
    private List<RoleBean> roleList;
    /**
     * Optional; when null, row and delete taps do nothing.
     */
    private OnRoleListener onRoleListener;

    public RoleAdapter(Context mContext, List<RoleBean> roleList) {
        this.mContext = mContext;
        this.roleList = roleList;
    }

    public void setOnRoleListener(OnRoleListener onRoleListener) {
        this.onRoleListener = onRoleListener;
    }

    /**
     * Stores the given list and calls notifyDataSetChanged, which rebinds every visible row, so
     * positions given to the listener match the new list.
     */
    public void update(List<RoleBean> data) {
        this.roleList = data;
        notifyDataSetChanged();
    }

    @Override
    public RoleViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_role, viewGroup, false);
        return new RoleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RoleViewHolder holder, int position) {
        RoleBean roleBean = roleList.get(position);
        holder.tv_role_name.setText(roleBean.getNickname());
        // Gender 0 shows the girl icon; any other value, including 1 or -1, shows the boy icon.
        if (roleBean.getGender() == 0) {
            holder.iv_role_pohot.setImageResource(R.mipmap.ic_girl);
        }else {
            holder.iv_role_pohot.setImageResource(R.mipmap.ic_boy);
        }

        // Both branches set the visibility, because a recycled holder may still show the previous
        // row's state.
        if (roleBean.isCheck()) {
            holder.iv_role_check.setVisibility(View.VISIBLE);
        } else {
            holder.iv_role_check.setVisibility(View.GONE);
        }

        // A new listener is attached on each bind and reports the position this row was bound
        // with.
        holder.tv_role_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onRoleListener != null) {
                    onRoleListener.onRoleDelete(position);
                }
            }
        });

        // Tapping anywhere in the row reports a check; the adapter changes no state itself.
        holder.ll_role_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onRoleListener != null) {
                    onRoleListener.onRoleCheck(position);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return roleList.size();
    }

    class RoleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_role_item)
        LinearLayout ll_role_item;
        @BindView(R.id.iv_role_pohot)
        ImageView iv_role_pohot;
        @BindView(R.id.iv_role_check)
        ImageView iv_role_check;
        @BindView(R.id.tv_role_name)
        TextView tv_role_name;
        @BindView(R.id.tv_role_delete)
        TextView tv_role_delete;

        public RoleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The positions passed are indices into the list the adapter currently holds.
     */
    public interface OnRoleListener {
        void onRoleDelete(int position);

        void onRoleCheck(int position);
    }
}
