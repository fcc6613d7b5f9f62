/*
 * Stand-in for Tencent Soter (com.tencent.soter, the device's TEE-backed biometric key and
 * signing service), which Maven does not serve and which needs a device. Piece: the parameters of initialising.
 * No device service exists here: every request answers "not supported" and nothing ever
 * authenticates.
 * In Soter this piece is InitializeParam; the code imports it under the name used here.
 */
package soterparam;

import soter.SupportHandler;

public class InitializeParam {

    public SupportHandler supportHandler;
    public int[] scenes = new int[0];

    public static class Builder {
        private final InitializeParam param = new InitializeParam();

        public Builder setSupportHandler(SupportHandler handler) {
            param.supportHandler = handler;
            return this;
        }

        public Builder setScenes(int... scenes) {
            param.scenes = scenes;
            return this;
        }

        public InitializeParam build() {
            return param;
        }
    }
}
