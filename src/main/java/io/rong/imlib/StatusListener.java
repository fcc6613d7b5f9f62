package io.rong.imlib;

/**
 * The RTC client's event listener type (RtcHeartbeatClient.getRtcEventListener). Nothing in the
 * tree calls it or says which IHandler call takes it, so it carries no method.
 */
public interface StatusListener {

    /**
     * Nested type referred to as StatusListener.Listener; like its outer type, it declares
     * nothing.
     */
    interface Listener {
    }
}
