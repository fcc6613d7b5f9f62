/*
 * Draws an on-screen keyboard that switches between a main and a symbol layout, each loaded from
 * XML. Construction loads both layouts, shows the main one with key previews turned off, and
 * captures display metrics. showMainKeyboard and showSymbolKeyboard swap the active layout. onDraw
 * paints over the base rendering: first a background fill, then for each key a background drawable
 * inset by dip-based margins, a centred label sized from the key height, and any icon.
 * displayMetrics must be set before the first draw, because onDraw converts its dip sizes with it.
 */
package keyboard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;

import java.util.Arrays;
import java.util.List;

import androidx.core.content.ContextCompat;
import com.velledor.terminal.R;

public class CustomKeyboardView extends KeyboardView {

    public Paint paint;

    public static CustomKeyboardView create(Context context) {
        return new CustomKeyboardView(context);
    }

    public CustomKeyboardView(Context context) {
        super(context, null);

        // Metrics come from the display when the context is an Activity; otherwise they come
        // from the context's resources.
        initKeyboards(context);
    }

    public Keyboard mainKeyboard;
    public Keyboard symbolKeyboard;
    public DisplayMetrics displayMetrics;

    /**
     * Leaves the main layout current, so a showMainKeyboard call straight after construction
     * returns without doing anything.
     */
    public final void initKeyboards(Context context) {
        mainKeyboard = new Keyboard(context, R.xml.keyboard_main);
        symbolKeyboard = new Keyboard(context, R.xml.keyboard_symbol);

        setKeyboard(mainKeyboard);
        setPreviewEnabled(false);

        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            Display display = activity.getWindowManager().getDefaultDisplay();
            displayMetrics = new DisplayMetrics();
            // Fills a new DisplayMetrics object from the Activity's default display.
            display.getMetrics(displayMetrics);
        } else {
            displayMetrics = context.getResources().getDisplayMetrics();
        }
    }

    public void showSymbolKeyboard() {
        // Compares by reference, so setKeyboard is skipped only when this exact Keyboard instance
        // is already active.
        if (getKeyboard() == symbolKeyboard)
            return; // already shown

        setKeyboard(symbolKeyboard);
    }

    public void showMainKeyboard() {
        if (getKeyboard() == mainKeyboard)
            return; // already shown

        setKeyboard(mainKeyboard);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The base rendering runs first, so everything drawn below covers it.
        super.onDraw(canvas);

        // Created on the first draw and reused by later draws; colour and text size are set again
        // as each key is drawn.
        if (paint == null)
            paint = new Paint();

        Keyboard keyboard = getKeyboard();
        if (keyboard == null)
            return;

        final Rect r = new Rect();
        // getDrawingRect takes scroll offsets into account, so the fill covers the visible area.
        getDrawingRect(r);

        // draw background
        paint.setColor(ContextCompat.getColor(getContext(), R.color.keyboard_background));
        canvas.drawRect(r, paint);

        // draw keys
        List<Keyboard.Key> keys = keyboard.getKeys();
        if (keys != null && keys.size() > 0) {
            // setup paint
            paint.setTextAlign(Paint.Align.CENTER);
            Typeface typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
            paint.setTypeface(typeface);
            paint.setAntiAlias(true);

            for(Keyboard.Key key : keys){

                // Example: at density 2.0 the margin is 6 px and the padding is 12 px, and the int
                // cast drops any fraction. Both values are recomputed for every key but depend
                // only on displayMetrics.
                int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, displayMetrics);
                int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, displayMetrics);

                // draw key background
                Drawable drawable = null;
                // Only codes[0] is checked; keys whose first code is in this set get the
                // function-key background, and all other keys get the plain one.
                if (Arrays.asList(new Integer[]{-3, 64578, 646394, -5}).contains(key.codes[0]))
                    drawable = getContext().getResources().getDrawable(R.drawable.keyboard_function_key_bg);
                else
                    drawable = getContext().getResources().getDrawable(R.drawable.keyboard_key_bg);

                // Insets horizontally by margin and vertically by padding; with the values above,
                // a 100x80 px key gives an 88x56 px rect.
                Rect rect = new Rect(
                        key.x + margin,
                        key.y + padding,
                        key.x + key.width - margin,
                        key.y + key.height - padding
                );
                drawable.setBounds(rect);
                drawable.draw(canvas);

                // draw key label
                if (key.label != null) {
                    // set text size
                    if (Arrays.asList(new Integer[]{64578, 646394}).contains(key.codes[0]))
                        paint.setTextSize(rect.height() - padding*5);
                    else
                        paint.setTextSize(rect.height() - padding*4);

                    // set text color
                    if (key.codes[0] == Keyboard.KEYCODE_DONE)
                        paint.setColor(getContext().getResources().getColor(R.color.keyboard_key_label));
                    else
                        paint.setColor(getContext().getResources().getColor(R.color.keyboard_key_label));

                    // draw text
                    Rect bounds = new Rect(
                            key.x,
                            key.y,
                            key.x + key.width,
                            key.y + key.height);
                    Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
                    // Font metric top is negative and bottom positive, relative to the baseline,
                    // so this centres the glyph box on the full key rather than the inset rect.
                    // Example: key y 0 to 80, top -30, bottom 8 gives (80 - 8 + 30) / 2 = 51, and
                    // the glyphs span 21 to 59 around the centre 40.
                    int baseline = (bounds.bottom + bounds.top
                            - fontMetrics.bottom - fontMetrics.top) / 2;
                    paint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(key.label.toString(),
                            bounds.centerX(),
                            baseline,
                            paint);
                }

                // draw key icon
                if (key.icon != null) {
                    Rect pB = new Rect(rect);
                    // Integer math multiplies first, so a padding of 12 gives 180 / 6 = 30 px off
                    // each side of the background rect.
                    pB.left += padding * 15/6;
                    pB.top += padding * 15/6;
                    pB.right -= padding * 15/6;
                    pB.bottom -= padding * 15/6;

                    // The icon is drawn after the label, so on a key with both it covers the text.
                    key.icon.setBounds(pB);
                    key.icon.draw(canvas);
                }
            }
        }
    }
}
