/*
 * Stands in for Android-PickerView's IPickerViewData (com.contrarywind), which the registry does
 * not serve: a row that a picker wheel shows by its text.
 */
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
