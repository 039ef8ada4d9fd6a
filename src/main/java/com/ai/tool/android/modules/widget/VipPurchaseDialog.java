/*
 * A centred XPopup dialog for buying a VIP membership. In onCreate it strikes through the special
 * price text, makes the close icon dismiss the dialog, and forwards taps on the open area to an
 * optional listener. The listener may be set at any time before a tap.
 */
package com.ai.tool.android.modules.widget;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.ai.tool.android.modules.R;
import com.lxj.xpopup.core.CenterPopupView;

public class VipPurchaseDialog extends CenterPopupView {

    public interface OnItemClickListener {
        void onVipOpenListener();
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }


    public VipPurchaseDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_popup_vip_purchase;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // 中划线
        TextView textView = findViewById(R.id.tv_special_price_num);
        // setFlags replaces the paint's whole flag set, so the strike-through flag is the only one
        // left set.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        findViewById(R.id.iv_vip_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing only dismisses the dialog. The listener is not told.
                dismiss();
            }
        });

        findViewById(R.id.rl_vip_open).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before setOnItemClickListener does nothing, and the dialog stays open
                // either way.
                if (mOnItemClickListener != null){
                    mOnItemClickListener.onVipOpenListener();
                }

            }
        });
    }

}
