package config;

import com.veldavan.face.api.IDTUIListener;

/**
 * The face SDK's settings for the current verification; uiListener is null unless the app sets
 * one.
 */
public class ToygerConfigHolder {
    /**
     * One shared instance, which is public and can be reassigned; every reader goes through it.
     */
    public static ToygerConfigHolder instance = new ToygerConfigHolder();

    public IDTUIListener uiListener;
}
