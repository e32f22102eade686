// Stand-in for com.setsuna.dialoglib.NormalAlertDialog of the dialoglib library (not served by any registry).
package com.setsuna.dialoglib;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 提示对话框：一段内容，下面左右两个按钮。界面用代码搭建（白色圆角卡片）。
 * <pre>
 * new NormalAlertDialog.Builder(activity)
 *         .setContentText("...")
 *         .setLeftButtonText("取消")
 *         .setRightButtonText("确定")
 *         .setOnclickListener(listener)
 *         .build()
 *         .show();
 * </pre>
 */
public class NormalAlertDialog {

    private static final int COLOR_CONTENT = 0xFF333333;
    private static final int COLOR_LEFT = 0xFF757575;
    private static final int COLOR_RIGHT = 0xFF1976D2;
    private static final int COLOR_LINE = 0xFFE0E0E0;
    private static final int COLOR_PRESSED = 0xFFEEEEEE;

    private final Dialog mDialog;

    private NormalAlertDialog(final Builder builder) {
        Context context = builder.mContext;
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable card = new GradientDrawable();
        card.setColor(Color.WHITE);
        card.setCornerRadius(dp(context, 8));
        root.setBackground(card);

        TextView content = new TextView(context);
        content.setText(builder.mContentText);
        content.setTextColor(COLOR_CONTENT);
        content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        content.setGravity(Gravity.CENTER);
        int pad = dp(context, 24);
        content.setPadding(pad, pad, pad, pad);
        content.setMinHeight(dp(context, 96));
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(context);
        line.setBackgroundColor(COLOR_LINE);
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        TextView left = button(context, builder.mLeftText, COLOR_LEFT);
        TextView right = button(context, builder.mRightText, COLOR_RIGHT);
        View divider = new View(context);
        divider.setBackgroundColor(COLOR_LINE);
        int height = dp(context, 48);
        buttons.addView(left, new LinearLayout.LayoutParams(0, height, 1));
        buttons.addView(divider, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        buttons.addView(right, new LinearLayout.LayoutParams(0, height, 1));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.mListener.clickLeftButton(NormalAlertDialog.this, v);
            }
        });
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.mListener.clickRightButton(NormalAlertDialog.this, v);
            }
        });

        mDialog.setContentView(root);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private static TextView button(Context context, CharSequence text, int color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setGravity(Gravity.CENTER);
        button.setClickable(true);
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(COLOR_PRESSED));
        states.addState(new int[]{}, new ColorDrawable(Color.TRANSPARENT));
        button.setBackground(states);
        return button;
    }

    private static int dp(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public static class Builder {
        private final Context mContext;
        private CharSequence mContentText;
        private CharSequence mLeftText;
        private CharSequence mRightText;
        private DialogInterface.OnLeftAndRightClickListener<NormalAlertDialog> mListener;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setContentText(String text) {
            mContentText = text;
            return this;
        }

        public Builder setLeftButtonText(String text) {
            mLeftText = text;
            return this;
        }

        public Builder setRightButtonText(String text) {
            mRightText = text;
            return this;
        }

        public Builder setOnclickListener(DialogInterface.OnLeftAndRightClickListener<NormalAlertDialog> listener) {
            mListener = listener;
            return this;
        }

        public NormalAlertDialog build() {
            return new NormalAlertDialog(this);
        }
    }
}
