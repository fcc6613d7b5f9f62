// Stands in for Android-PickerView's (com.bigkoo.pickerview, not served by Maven) BasePickerView:
// the popup a picker opens in. Its content (a top bar with cancel, title and submit, above the
// wheels a subclass adds) sits at the bottom of a dimmed layer that show() adds to the decor view
// (the builder's, else the activity window's); a tap on the dim, cancel or submit closes it.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.velledor.terminal.R;

public abstract class BasePickerView {
    protected final Context context;
    protected final PickerOptions mPickerOptions;
    private final FrameLayout rootView;
    protected final LinearLayout contentContainer;

    protected BasePickerView(PickerOptions options) {
        this.mPickerOptions = options;
        this.context = options.context;
        float density = context.getResources().getDisplayMetrics().density;

        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(0x60000000);
        // A tap on the dim always closes the popup here; the library makes this depend on its
        // outside-cancelable setting.
        rootView.setOnClickListener(v -> dismiss());

        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(Color.WHITE);
        contentContainer.setClickable(true);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        RelativeLayout topBar = new RelativeLayout(context);
        topBar.setId(R.id.rv_topbar);
        topBar.setBackgroundColor(0xFFF5F5F5);
        contentContainer.addView(topBar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * density)));

        TextView btnCancel = barButton("取消", options.textColorCancel, density);
        btnCancel.setOnClickListener(v -> dismiss());
        RelativeLayout.LayoutParams cancelParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        cancelParams.addRule(RelativeLayout.ALIGN_PARENT_START);
        topBar.addView(btnCancel, cancelParams);

        TextView tvTitle = new TextView(context);
        tvTitle.setText(options.textContentTitle);
        tvTitle.setTextColor(options.textColorTitle);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.textSizeTitle);
        tvTitle.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        topBar.addView(tvTitle, titleParams);

        TextView btnSubmit = barButton("确定", options.textColorConfirm, density);
        btnSubmit.setOnClickListener(v -> {
            returnData(v);
            dismiss();
        });
        RelativeLayout.LayoutParams submitParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        submitParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        topBar.addView(btnSubmit, submitParams);
    }

    private TextView barButton(String text, int color, float density) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setGravity(Gravity.CENTER);
        int padding = (int) (16 * density);
        button.setPadding(padding, 0, padding, 0);
        return button;
    }

    /** Hands the choice to the builder's listener; the clicked submit view goes with it. */
    protected abstract void returnData(View clickView);

    /**
     * The layer is added at once, without the slide-in animation the library plays.
     */
    public void show() {
        if (isShowing()) {
            return;
        }
        ViewGroup decorView = mPickerOptions.decorView;
        if (decorView == null) {
            decorView = (ViewGroup) activityOf(context).getWindow().getDecorView();
        }
        decorView.addView(rootView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private static Activity activityOf(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    public boolean isShowing() {
        return rootView.getParent() != null;
    }

    /**
     * Removal is immediate, while the library first plays an exit animation and removes the view
     * after it.
     */
    public void dismiss() {
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    public View findViewById(int id) {
        return contentContainer.findViewById(id);
    }

    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }
}
