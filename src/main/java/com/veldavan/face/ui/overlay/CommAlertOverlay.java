/*
 * Builds the whole box in code in the constructor, with no layout file. Callers fill the four
 * texts through the setters, choose one or two buttons with setButtonType and register a listener.
 * The class never shows itself, but either button hides it before the listener runs, so a listener
 * may show it again with new texts.
 */
package com.veldavan.face.ui.overlay;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The capture page's message box: a dimmed cover with a card holding a title, a message and a
 * confirm button, plus a cancel button when two buttons are asked for. A button press hides the
 * box and tells the listener.
 */
public class CommAlertOverlay extends FrameLayout {
    private final TextView title;
    private final TextView message;
    private final TextView cancel;
    private final TextView confirm;
    private CommAlertOverlayListener listener;

    public CommAlertOverlay(Context context) {
        this(context, null);
    }

    public CommAlertOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sizes are given in dp and turned into pixels: at density 2 the padding is 32 px and the
        // card 560 px wide.
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        setBackgroundColor(0x99000000);
        // The cover is clickable, so taps on the dimmed area are used up here instead of reaching
        // the views beneath it.
        setClickable(true);

        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setPadding(pad, pad, pad, pad);
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(Color.WHITE);
        shape.setCornerRadius(8 * density);
        card.setBackground(shape);
        addView(card, new LayoutParams((int) (280 * density), LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        title = text(context, 18, Color.BLACK);
        message = text(context, 15, Color.DKGRAY);
        card.addView(title);
        card.addView(message);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setPadding(0, pad, 0, 0);
        card.addView(buttons);
        cancel = text(context, 16, Color.GRAY);
        confirm = text(context, 16, Color.rgb(0x1E, 0x88, 0xE5));
        // Both buttons take width 0 and weight 1, so they split the row evenly; when cancel is
        // gone, confirm gets the whole row.
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        // The box hides before the listener is called; with no listener set, a press only hides
        // it.
        cancel.setOnClickListener(v -> {
            setVisibility(View.GONE);
            if (listener != null) {
                listener.onCancel();
            }
        });
        confirm.setOnClickListener(v -> {
            setVisibility(View.GONE);
            if (listener != null) {
                listener.onConfirm();
            }
        });
    }

    /**
     * Every text of the box comes from here, centred, with its size in sp as TextView.setTextSize
     * reads it.
     */
    private static TextView text(Context context, int sp, int color) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(sp);
        view.setTextColor(color);
        return view;
    }

    /*
     * isSetText says whether the app's IDTUIListener gave the text; either way it is shown as is.
     */
    public void setTitleText(String text, boolean isSetText) {
        title.setText(text);
    }

    public void setMessageText(String text, boolean isSetText) {
        message.setText(text);
        // A null or empty message collapses its row, so a box with only a title leaves no gap
        // under it.
        message.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void setCancelText(String text, boolean isSetText) {
        cancel.setText(text);
    }

    public void setConfirmText(String text, boolean isSetText) {
        confirm.setText(text);
    }

    /** Two buttons (cancel and confirm) or confirm alone. */
    public void setButtonType(boolean twoButtons) {
        // Only cancel is toggled and confirm always stays; cancel shows until this is called with
        // false.
        cancel.setVisibility(twoButtons ? View.VISIBLE : View.GONE);
    }

    public void setCommAlertOverlayListener(CommAlertOverlayListener listener) {
        this.listener = listener;
    }

    public interface CommAlertOverlayListener {
        void onCancel();

        void onConfirm();
    }
}
