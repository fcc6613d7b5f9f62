// Stands in for Android-PickerView's (com.bigkoo.pickerview, not served by Maven) PickerOptions:
// what a builder collects for its picker popup (title, colours, sizes, the view it opens in) and,
// for the options picker, its listener, first selection and linkage.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

public class PickerOptions {
    public Context context;
    public ViewGroup decorView;

    public String textContentTitle = "";
    public int textColorTitle = 0xFF000000;
    public int textSizeTitle = 18;
    public int textColorConfirm = 0xFF057DFF;
    public int textColorCancel = 0xFF057DFF;
    public int textSizeContent = 18;
    public int textColorCenter = 0xFF2A2A2A;
    public int dividerColor = 0xFFD5D5D5;
    public float lineSpacingMultiplier = 1.6f;

    public OnOptionsSelectListener optionsSelectListener;
    public int option1;
    public int option2;
    public int option3;
    public boolean isLinkage = true;
}
