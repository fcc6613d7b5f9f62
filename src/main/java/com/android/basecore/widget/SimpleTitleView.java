/*
 * A title bar that inflates view_simple_title into this LinearLayout and sets up its children
 * once, from the SimpleTitleView XML attributes, in initView. After that it is changed through
 * setters that return this, so calls can be chained. Both constructors end in the three-argument
 * one, which runs initView, so the child fields are filled before any setter can run. The centre
 * shows either text or an icon: the attributes give text priority, and setCenterText and
 * setCenterIcon each hide the other. The left and right icon listener setters read visibility when
 * called, so an icon must be shown before it gets a listener.
 */
package com.android.basecore.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velledor.terminal.R;

import density.DensityUtils;

public class SimpleTitleView extends LinearLayout {

    public TextView titleTextView;

    public TextView centerTextView;

    public View dividerView;

    public Button rightButton;
    public ImageView leftIcon;
    public ImageView centerIcon;
    public ImageView rightIcon;

    public View shadowView;
    /**
     * 分割线高度 默认
     */
    public int defaultBarHeight;

    public SimpleTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public final void initView(Context context, AttributeSet attrs) {
        // 22dp converted to pixels; setDividerHeight uses it as the fallback height.
        defaultBarHeight = DensityUtils.dp2px(22.0F);
        // The layout is attached to this view, so the findViewById calls below search the inflated
        // children.
        LayoutInflater.from(context).inflate(R.layout.view_simple_title, this, true);
        titleTextView = findViewById(R.id.title_text);
        dividerView = findViewById(R.id.title_divider);
        centerTextView = findViewById(R.id.title_center_text);
        centerIcon = findViewById(R.id.title_center_icon);
        leftIcon = findViewById(R.id.title_left_icon);
        shadowView = findViewById(R.id.title_shadow);
        rightButton = findViewById(R.id.title_right_button);
        rightIcon = findViewById(R.id.title_right_icon);

        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.SimpleTitleView);
        // 设置标题
        String title = ta.getString(R.styleable.SimpleTitleView_title);

        //设置左侧图标
        int leftIconId = ta.getResourceId(R.styleable.SimpleTitleView_leftIcon, 0);
        // Resource id 0 means the attribute is missing, and the layout's own icon and padding then
        // stay.
        if (leftIconId != 0) {
            leftIcon.setImageResource(leftIconId);
            float iconLeftPadding = ta.getDimension(R.styleable.SimpleTitleView_leftIconPadding, 0);
            // getDimension returns pixels as a float and the cast truncates, so 12.6 becomes 12;
            // zero leaves the layout's padding.
            if (iconLeftPadding > 0) {
                leftIcon.setPadding((int) (iconLeftPadding), centerIcon.getPaddingTop(), centerIcon.getPaddingRight(), centerIcon.getPaddingBottom());
                leftIcon.invalidate();
            }
        }

        // A missing or empty title leaves the layout's own text in place.
        if (!TextUtils.isEmpty(title)) {
            titleTextView.setText(title);
        }

        // 设置中间图标或者文字.
        String centerText = ta.getString(R.styleable.SimpleTitleView_centerText);
        // 文字.
        if (!TextUtils.isEmpty(centerText)) {
            // Text wins: when centerText is set, the centerIcon attribute is never read.
            centerTextView.setVisibility(VISIBLE);
            centerTextView.setText(centerText);
        } else {
            // 图标.
            int centerIconId = ta.getResourceId(R.styleable.SimpleTitleView_centerIcon, 0);
            if (centerIconId != 0) {
                centerIcon.setVisibility(VISIBLE);
                centerIcon.setImageResource(centerIconId);
            }
        }

        // 是否显示左侧图标.
        boolean isShowLeft = ta.getBoolean(R.styleable.SimpleTitleView_showLeftIcon, true);
        // Shown by default; a hidden left icon also makes setLeftClickListener ignore its
        // listener.
        leftIcon.setVisibility(isShowLeft ? VISIBLE : GONE);

        boolean isShowShadow = ta.getBoolean(R.styleable.SimpleTitleView_showShadow, true);

        // INVISIBLE keeps the shadow's space in the layout, so toggling it does not move other
        // views; setShadowVisible hides it the same way.
        shadowView.setVisibility(isShowShadow ? VISIBLE : INVISIBLE);

        // 是否显示分割线.
        boolean showBottomLine = ta.getBoolean(R.styleable.SimpleTitleView_showDivider, true);
        // GONE frees the divider's space, and setDividerHeight has no effect while the divider is
        // hidden.
        dividerView.setVisibility(showBottomLine ? VISIBLE : GONE);

        // 背景颜色.
        int color = ta.getColor(R.styleable.SimpleTitleView_backgroundColor, Color.parseColor("#FFFFFF"));
        setBackgroundColor(color);
        // 是否显示右侧图标
        boolean isShowRightIcon = ta.getBoolean(R.styleable.SimpleTitleView_showRightIcon, false);
        // Hidden unless the attribute says otherwise; setRightIconClickListener ignores listeners
        // while the icon is hidden.
        rightIcon.setVisibility(isShowRightIcon ? VISIBLE : GONE);
        // Returns the TypedArray to the framework, so every attribute read has to come before this
        // line.
        ta.recycle();
        this.setFocusable(true);
        this.setFocusableInTouchMode(true);
    }

    /**
     * 设置分割线高度.
     *
     * @param dividerHeight 分割线高度.小于等于0时使用默认高度22dp.
     */
    public SimpleTitleView setDividerHeight(int dividerHeight) {
        // A hidden divider keeps its params untouched. On a visible divider, setDividerHeight(0)
        // or (-3) sets defaultBarHeight, while 4 sets 4 pixels, and the width always becomes
        // MATCH_PARENT.
        if (dividerView.getVisibility() == VISIBLE) {
            ViewGroup.LayoutParams lp = dividerView.getLayoutParams();
            if (dividerHeight <= 0) {
                dividerHeight = defaultBarHeight;
            }
            lp.height = dividerHeight;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Assigning the params back is what makes the view lay out again at the new size.
            dividerView.setLayoutParams(lp);
        }
        return this;
    }

    /**
     * 设置中间图片.
     *
     * @param resID 中间图标.
     */
    public SimpleTitleView setCenterIcon(int resID) {

        // Hiding the text keeps only one centre item on show, matching initView's text-or-icon
        // choice.
        centerTextView.setVisibility(GONE);
        centerIcon.setVisibility(VISIBLE);
        centerIcon.setImageResource(resID);
        return this;
    }

    /**
     * 设置中间文字.
     *
     * @param text 文字内容.
     */
    public SimpleTitleView setCenterText(String text) {
        centerIcon.setVisibility(GONE);
        centerTextView.setVisibility(VISIBLE);
        centerTextView.setText(text);
        return this;
    }

    /**
     * 隐藏中间图标.
     */
    public SimpleTitleView hideCenter() {

        centerTextView.setVisibility(GONE);
        centerIcon.setVisibility(GONE);
        return this;
    }

    /**
     * 中间图标点击事件.
     *
     * @param click 点击事件.
     */
    public SimpleTitleView setCenterClickListener(OnClickListener click) {
        // The listener goes on both views, so clicks work whichever one is shown.
        centerTextView.setOnClickListener(click);
        centerIcon.setOnClickListener(click);
        return this;
    }

    /**
     * 设置左侧点击事件.
     *
     * @param click 点击事件.
     */
    public SimpleTitleView setLeftClickListener(OnClickListener click) {
        // The check runs now: if the icon is hidden, the listener is dropped and is not attached
        // when the icon is shown later.
        if (leftIcon.getVisibility() == VISIBLE) {
            leftIcon.setOnClickListener(click);
        }
        return this;
    }

    /**
     * 设置右侧图标点击事件.
     *
     * @param click 点击事件.
     */
    public SimpleTitleView setRightIconClickListener(OnClickListener click) {
        // As with the left icon, a hidden right icon drops the listener, so call
        // showRightIcon(true) first.
        if (rightIcon.getVisibility() == VISIBLE) {
            rightIcon.setOnClickListener(click);
        }
        return this;
    }

    public SimpleTitleView setRightButtonClickListener(OnClickListener click) {
        // Giving the button a listener also makes it visible.
        setRightButtonVisibility(VISIBLE);
        rightButton.setOnClickListener(click);
        return this;
    }

    public SimpleTitleView setShadowVisible(boolean isVisible) {
        if (isVisible) {
            if (shadowView.getVisibility() != VISIBLE)
                shadowView.setVisibility(VISIBLE);
        } else {

            // Hidden here means INVISIBLE rather than GONE, as in initView, so the shadow keeps
            // its space.
            if (shadowView.getVisibility() == VISIBLE)
                shadowView.setVisibility(INVISIBLE);
        }
        return this;
    }

    public SimpleTitleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    public SimpleTitleView setCenterIconVisible(boolean isVisible) {
        centerIcon.setVisibility(isVisible ? VISIBLE : GONE);
        return this;
    }

    public String getTitleText() {
        return titleTextView.getText().toString();
    }

    public SimpleTitleView setRightButtonVisibility(int visibility) {
        rightButton.setVisibility(visibility);
        return this;
    }

    public SimpleTitleView setTitleText(String title) {
        titleTextView.setText(title);
        return this;
    }

    /** The right button's text; the button shows. */
    public SimpleTitleView setRightText(String text) {
        rightButton.setText(text);
        return setRightButtonVisibility(VISIBLE);
    }

    public SimpleTitleView hideRightText() {
        // GONE removes the button's space; its text and listener stay set for when it is shown
        // again.
        return setRightButtonVisibility(GONE);
    }

    /** The screens also call setRightButtonClickListener by this name. */
    public SimpleTitleView setOnRightClickListener(OnClickListener click) {
        return setRightButtonClickListener(click);
    }

    /** Shows or hides the right icon (the showRightIcon attribute, from code). */
    public SimpleTitleView showRightIcon(boolean show) {
        // Changes visibility only: setRightIconClickListener attaches its listener only if this
        // already ran with true.
        rightIcon.setVisibility(show ? VISIBLE : GONE);
        return this;
    }

    public SimpleTitleView setRightIcon(int resID) {
        // Sets the image without changing visibility, so a hidden right icon stays hidden.
        rightIcon.setImageResource(resID);
        return this;
    }

    /** The screens also call setTitleText by this name. */
    public SimpleTitleView setTitle(String title) {
        return setTitleText(title);
    }
}
