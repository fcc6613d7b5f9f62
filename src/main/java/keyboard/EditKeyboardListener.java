package keyboard;

import android.annotation.SuppressLint;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.widget.EditText;

/**
 * Routes soft keyboard key events into the given EditText; subclasses decide what happens when the
 * cancel key is pressed.
 */
public abstract class EditKeyboardListener implements KeyboardView.OnKeyboardActionListener {

    public EditText editText;

    public EditKeyboardListener(EditText editText) {
        this.editText = editText;
    }

    public abstract void onDone();

    @SuppressLint("SetTextI18n")
    public boolean interceptKey(int keyCode, int[] keys) {
        return false;
    }

    /**
     * Called when the user presses a key. This is sent before the {@link #onKey} is called.
     * For keys that repeat, this is only called once.
     *
     * @param primaryCode the unicode of the key being pressed. If the touch is not on a valid
     *                    key, the value will be zero.
     */
    @Override
    public void onPress(int primaryCode) {

    }

    /**
     * Called when the user releases a key. This is sent after the {@link #onKey} is called.
     * For keys that repeat, this is only called once.
     *
     * @param primaryCode the code of the key that was released
     */
    @Override
    public void onRelease(int primaryCode) {

    }

    /**
     * Send a key press to the listener.
     *
     * @param primaryCode this is the key that was pressed
     * @param keyCodes    the codes for all the possible alternative keys
     */
    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        if (interceptKey(primaryCode, keyCodes))
            return;

        // Checked after interceptKey, so a subclass can still handle keys when no EditText is
        // attached.
        if (editText == null)
            return;

        // Selection offsets are clamped to zero because the EditText can report -1 when it has no
        // selection.
        if (primaryCode == Keyboard.KEYCODE_DELETE) {
            int start = editText.getSelectionStart();
            start = Math.max(start, 0);
            int end = editText.getSelectionEnd();
            end = Math.max(end, 0);
            // A non-empty selection is deleted as a whole; otherwise only the character before the
            // cursor is removed, and nothing happens at offset 0.
            if (start != end) {
                editText.getText().delete(Math.min(start, end), Math.max(start, end));
            } else {
                if (start > 0)
                    editText.getText().delete(start - 1, end);
            }
        } else if (primaryCode == Keyboard.KEYCODE_CANCEL) {
            onDone();
        } else if (primaryCode == 1) {
            int selectionStart = editText.getSelectionStart();
            if (selectionStart > 0) {
                editText.setSelection(selectionStart - 1);
            }
        } else if (primaryCode == 2) {
            int selectionStart = editText.getSelectionStart();
            if (selectionStart < editText.length()) {
                editText.setSelection(selectionStart + 1);
            }
        } else {
            // The code is cast to a single char, so only codes within the 16-bit char range insert
            // the intended character.
            String value = Character.toString((char) primaryCode);
            int start = editText.getSelectionStart();
            start = Math.max(start, 0);
            int end = editText.getSelectionEnd();
            end = Math.max(end, 0);
            // Start and end are ordered with min and max because a selection made backwards has
            // start greater than end; the typed character replaces the whole selection.
            editText.getText().replace(Math.min(start, end), Math.max(start, end), value, 0, value.length());
        }
    }

    /**
     * Sends a sequence of characters to the listener.
     *
     * @param text the sequence of characters to be displayed.
     */
    @Override
    public void onText(CharSequence text) {

    }

    /**
     * Called when the user quickly moves the finger from right to left.
     */
    @Override
    public void swipeLeft() {

    }

    /**
     * Called when the user quickly moves the finger from left to right.
     */
    @Override
    public void swipeRight() {

    }

    /**
     * Called when the user quickly moves the finger from up to down.
     */
    @Override
    public void swipeDown() {

    }

    /**
     * Called when the user quickly moves the finger from down to up.
     */
    @Override
    public void swipeUp() {

    }
}
