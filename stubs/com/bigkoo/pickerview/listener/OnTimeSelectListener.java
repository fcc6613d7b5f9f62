// Stands in for Android-PickerView's (com.bigkoo.pickerview, not served by Maven) time listener:
// the date chosen in the wheels when submit is tapped.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
