/*
 * Stores a focus-change, a key and a touch listener in public fields through its own setters,
 * which only assign. Only subclasses or code in the same package can construct it.
 */
package keyboard;

import android.view.View;

import androidx.appcompat.widget.l_2;

public class ListenerHolderView extends l_2 {

    protected ListenerHolderView() {
        super(null, null);
    }

    public View.OnFocusChangeListener focusChangeListener;
    public void setOnFocusChangeListener2(View.OnFocusChangeListener listener) {
        focusChangeListener = listener;
    }

    public View.OnKeyListener keyListener;
    public void setOnKeyListener2(View.OnKeyListener listener) {
        keyListener = listener;
    }

    public View.OnTouchListener touchListener;
    public void setOnTouchListener2(View.OnTouchListener listener) {
        touchListener = listener;
    }
}
