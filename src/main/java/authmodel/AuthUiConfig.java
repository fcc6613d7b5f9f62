/*
 * Holds appearance settings for the biometric authentication screen as public mutable fields:
 * colors, text sizes, texts, pixel sizes and resource IDs. createDefault builds a filled-in
 * instance. Colors, numeric sizes and resource IDs come from constants, while texts and pixel
 * dimensions need a Context taken from AuthKit's environment. Fields that createDefault never
 * assigns, such as margin, padding, logoText and showNavigationBar, keep the Java defaults of 0,
 * null or false.
 */
package authmodel;

import android.content.Context;
import android.graphics.Color;

import authkit.AuthKit;

import authres.AuthIds;
import authres.AuthResources;
import authres.AuthStrings;

import uiutil.DisplayUtils;

/**
 * 生物识别认证界面配置类
 *
 */

public class AuthUiConfig {

    public boolean showTitle;
    public String title;
    public String subtitle;
    public boolean showHeaderText;
    public int primaryTextColor;
    public int disabledTextColor;
    public int titleColor;
    public int titleTextSize;
    public int textSize;
    public int iconSizePx;
    public int iconResId;
    public boolean showTopBar;
    public int topBarHeight;
    public int dialogBgColor;
    public int dialogBgResId;
    public int dividerColor;
    public boolean showNavigationBar;
    public int bottomBarHeight;
    public int bottomBarColor;
    public int dialogWidthPx;
    public int logoResId;
    public String logoText;
    public boolean showLogo;
    public int margin;
    public int marginTop;
    public int marginBottom;
    public int padding;

    public String cancelText;

    public String confirmText;

    public String errorText;
    public int errorTextResId;

    public String successText;
    public int successTextResId;
    public int successTextColor;
    public int successTextSize;


    public int buttonHeightPx;
    public int buttonTextColor;
    public int cornerRadiusPx;
    public int[] buttonGradientColors;
    public int buttonBackgroundColor;
    public int buttonTextSize;
    public int buttonBgResId;
    public int loginButtonBgResId;
    public int bottomButtonColor;
    public int backIconResId;
    public int closeIconResId;

    public int boxResId;

    public String hintText;

    public int hintColor;
    public int hintResId;
    public int hintTextSize;


    public int[] progressGradientColors;
    public String footerText;
    public int footerColor;
    public int footerTextSize;

    public String forgetPasswordText;
    public int forgetPasswordTextSize;
    public int forgetPasswordColor;
    public int descriptionTextResId;

    public int linkResId;

    public int subtitleColor;
    public int subtitleTextSize;

    public int checkboxResId;
    public int checkboxCheckedResId;

    public int[] gradientColors;

    public int backgroundResId;

    /**
     * The only field with an initializer, so every instance, including one built directly with
     * new, starts enabled.
     */
    public boolean enabled = true;

    public int marginStart;

    /**
     * 创建默认配置
     */
    public static AuthUiConfig createDefault() {
        // Each call builds a new object with new color arrays, so changing one config's arrays
        // does not affect another config.
        AuthUiConfig config = new AuthUiConfig();
        config.showTitle = true;
        // Colors are ARGB ints from Color.parseColor, which throws IllegalArgumentException for a
        // malformed string; six-digit values are fully opaque.
        config.primaryTextColor = Color.parseColor("#3A3A3A");
        config.titleColor = Color.parseColor("#3A3A3A");

        config.showTopBar = true;
        config.dividerColor = Color.parseColor("#3A3A3A");

        config.backgroundResId = AuthResources.background;

        config.iconResId = AuthIds.icon;
        // Two-entry color array; buttonGradientColors and progressGradientColors below use the
        // same two-color form.
        config.gradientColors = new int[]{Color.parseColor("#53575e"), Color.parseColor("#FFFFFF")};

        // Text sizes are stored as plain numbers such as 14 and 18; unlike iconSizePx, they are
        // not converted with dpToPx here.
        config.textSize = 14;

        config.titleTextSize = 18;


        config.backIconResId = AuthIds.back;
        config.closeIconResId = AuthIds.close;
        config.buttonBackgroundColor = Color.parseColor("#FFFFFF");
        config.buttonTextColor = Color.parseColor("#3A3A3A");
        config.logoResId = AuthResources.logo;
        config.hintTextSize = 16;

        config.boxResId = AuthResources.box;

        config.hintColor = Color.parseColor("#4d4d4d");
        config.hintResId = AuthResources.hint;
        config.buttonTextSize = 16;
        config.buttonGradientColors = new int[]{Color.parseColor("#9b9b9b"), Color.parseColor("#FFFFFF")};
        config.progressGradientColors = new int[]{Color.parseColor("#9b9b9b"), Color.parseColor("#FA632D")};
        config.bottomButtonColor = Color.parseColor("#3A3A3A");
        config.disabledTextColor = Color.parseColor("#999999");

        config.forgetPasswordColor = Color.parseColor("#FFFFFF");
        config.forgetPasswordTextSize = 14;
        config.linkResId = AuthIds.link;

        config.footerTextSize = 12;
        config.footerColor = Color.parseColor("#FFFFFF");

        config.checkboxResId = AuthIds.checkbox;
        config.checkboxCheckedResId = AuthIds.checkboxChecked;

        config.subtitleTextSize = 14;
        config.descriptionTextResId = AuthResources.description;
        config.subtitleColor = Color.parseColor("#FFFFFF");

        config.loginButtonBgResId = AuthResources.loginButton;
        config.buttonBgResId = AuthResources.button;

        // 依赖上下文的尺寸与文字
        Context context = AuthKit.getInstance().getEnvironment().getContext();
        if (context != null) {
            // Pixel values come from DisplayUtils.dpToPx, so they depend on this Context's
            // display; iconSizePx is 48 dp and buttonHeightPx is 45 dp, expressed in pixels.
            config.iconSizePx = DisplayUtils.dpToPx(context, 48f);
            // Texts are resolved once here; a later change of locale does not update this config.
            config.title = context.getString(AuthStrings.title);
            config.subtitle = context.getString(AuthStrings.subtitle);
            config.buttonHeightPx = DisplayUtils.dpToPx(context, 45f);
            config.cancelText = context.getString(AuthStrings.cancel);
            config.showHeaderText = true;
            config.confirmText = context.getString(AuthStrings.confirm);
            config.errorText = context.getString(AuthStrings.error);
            config.hintText = context.getString(AuthStrings.hint);
            config.footerText = context.getString(AuthStrings.footer);
            config.forgetPasswordText = context.getString(AuthStrings.forgetPassword);

            config.cornerRadiusPx = DisplayUtils.dpToPx(context, 3f);

            config.successText = context.getString(AuthStrings.success);
            config.successTextColor = Color.parseColor("#FFFFFF");
            config.successTextSize = 16;

            config.errorTextResId = AuthResources.errorText;
            config.dialogWidthPx = DisplayUtils.dpToPx(context, 80f);
            // The eight-digit form is AARRGGBB, so alpha 0xa0, which is 160 of 255, makes this
            // background partly transparent.
            config.dialogBgColor = Color.parseColor("#a0393a3e");
            config.dialogBgResId = AuthResources.dialog;
        }

        // Returned even when the Context was null, so callers can receive a config with no texts
        // or pixel sizes.
        return config;
    }

}
