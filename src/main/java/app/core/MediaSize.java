package app.core;

/**
 * A picture's or video's size in pixels, width then height.
 */
public class MediaSize {
    private final int width;
    private final int height;

    /**
     * Kept as given, with no check for zero or negative sizes.
     */
    public MediaSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
