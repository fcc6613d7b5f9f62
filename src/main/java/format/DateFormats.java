package format;

import java.text.SimpleDateFormat;
import java.util.Locale;

/** The date picker's text forms. */
public final class DateFormats {

    /** The form of DatePickerController.getTime(): "2024-03-09 08:05:00". */
    public static final SimpleDateFormat dateFormat =
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    /**
     * The shared dateFormat is not thread-safe, so use it from one thread at a time.
     */
    private DateFormats() {
    }
}
