// Stands in for the bottom list popup of the XPopup library (com.lxj.xpopup, not served here).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * A list at the bottom of the screen, drawn with the layout it is given (views by id name:
 * recyclerView, tv_title, xpopup_divider, tv_cancel) and one row layout per item (tv_text,
 * iv_image). An empty title hides the title and its divider; iv_image shows only with icons;
 * the checked row is marked selected. A tapped row closes the popup (autoDismiss) and reports
 * its position and text.
 */
public class BottomListPopupView extends BasePopupView {

    private final int bindLayoutId;
    private final int bindItemLayoutId;
    private CharSequence title;
    private String[] data;
    private int[] iconIds;
    private int checkedPosition = -1;
    private OnSelectListener selectListener;

    public BottomListPopupView(@NonNull Context context, int bindLayoutId, int bindItemLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
        this.bindItemLayoutId = bindItemLayoutId;
    }

    public BottomListPopupView setStringData(CharSequence title, String[] data, int[] iconIds) {
        this.title = title;
        this.data = data == null ? new String[0] : data;
        this.iconIds = iconIds;
        return this;
    }

    public BottomListPopupView setCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
        return this;
    }

    public BottomListPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        // A layout id of 0 leaves this popup empty in this stub, since nothing is inflated, while
        // XPopup falls back to its built-in bottom list layout.
        return bindLayoutId;
    }

    @Override
    protected int getPopupGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvTitle = findViewByName("tv_title");
        View titleDivider = findViewByName("xpopup_divider");
        boolean noTitle = TextUtils.isEmpty(title);
        if (tvTitle != null) {
            tvTitle.setText(title);
            tvTitle.setVisibility(noTitle ? View.GONE : View.VISIBLE);
        }
        if (titleDivider != null && noTitle) {
            titleDivider.setVisibility(View.GONE);
        }
        View tvCancel = findViewByName("tv_cancel");
        if (tvCancel != null) {
            tvCancel.setOnClickListener(v -> dismiss());
        }
        RecyclerView recyclerView = findViewByName("recyclerView");
        if (recyclerView == null) {
            return;
        }
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // A row layout id of 0 makes this inflate fail in this stub, while XPopup falls
                // back to its built-in text row layout.
                View row = LayoutInflater.from(parent.getContext()).inflate(bindItemLayoutId, parent, false);
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                View row = holder.itemView;
                TextView tvText = findIn(row, "tv_text");
                ImageView ivImage = findIn(row, "iv_image");
                if (tvText != null) {
                    tvText.setText(data[position]);
                    tvText.setSelected(position == checkedPosition);
                }
                if (ivImage != null) {
                    if (iconIds != null && position < iconIds.length) {
                        ivImage.setVisibility(View.VISIBLE);
                        ivImage.setImageResource(iconIds[position]);
                    } else {
                        ivImage.setVisibility(View.GONE);
                    }
                }
                row.setOnClickListener(v -> {
                    int pos = holder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (popupInfo.autoDismiss) {
                        dismiss();
                    }
                    if (selectListener != null) {
                        selectListener.onSelect(pos, data[pos]);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return data.length;
            }
        });
    }

    private <T extends View> T findIn(View row, String idName) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        return id == 0 ? null : row.findViewById(id);
    }
}
