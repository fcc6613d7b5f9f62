/*
 * Supplies a marquee message as a CharSequence.
 */
package app.marquee;

public interface MarqueeSource {
    CharSequence marqueeMessage();
}
