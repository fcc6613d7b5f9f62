package io.rong.imlib;

/**
 * Listens to the messaging client's connection. Its status travels between processes as an int
 * value.
 */
public interface ConnectionStatusListener {

    enum ConnectionStatus {
        CONNECTED(0);

        /**
         * The int, not the ordinal, crosses processes, so keep each value fixed.
         */
        private final int value;

        ConnectionStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
