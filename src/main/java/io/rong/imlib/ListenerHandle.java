package io.rong.imlib;

/**
 * The RTC client's state listener type (RtcHeartbeatClient.getRtcStateListener). Nothing in the
 * tree calls it or says which IHandler call takes it, so it carries no method.
 */
public interface ListenerHandle {

    /**
     * An empty marker type: implementers have nothing to override.
     */
    interface Listener {
    }
}
