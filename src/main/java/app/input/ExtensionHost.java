package app.input;

/**
 * Marks the class that holds the conversation screen's fragment and its input extension for the
 * input helpers.
 */
public interface ExtensionHost {
}
