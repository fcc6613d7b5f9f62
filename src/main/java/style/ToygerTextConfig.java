package style;

/**
 * Texts and colours the app may set for the capture page; null keeps the page's own.
 */
public class ToygerTextConfig {
    /** A fixed tips line that replaces the live tips. */
    public static String tipsText;

    /** The progress ring's colour, as Color.parseColor reads it ("#RRGGBB"). */
    public static String progressColor;
}
