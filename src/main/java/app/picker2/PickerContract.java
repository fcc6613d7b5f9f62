/*
 * Contract for a picker that exposes two sub-pickers, an item list, a reset and a dismiss.
 */
package app.picker2;

import java.util.List;

public interface PickerContract {

    FirstPicker getFirstPicker();

    SecondPicker getSecondPicker();

    void setItems(List<String> items);

    void reset();

    void dismiss();
}
