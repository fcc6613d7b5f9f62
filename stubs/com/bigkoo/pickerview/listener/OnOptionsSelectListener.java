// Stands in for Android-PickerView's (com.bigkoo.pickerview, not served by Maven) options
// listener: the indexes chosen in the one to three wheels when submit is tapped.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
