/*
 * Contract for a component that receives a callback through which it can switch the wish feature
 * on or off, read OSS, wish and voice configs, get the business id and report it has finished.
 */
package pelsafen;

import com.veldavan.face.config.OSSConfig;
import com.veldavan.face.config.VoiceConfig;
import com.veldavan.face.config.WishConfig;

public interface WishControl {

    public void setWishControlCallback(WishControlCallback callback);

    public interface WishControlCallback {
        public void setWishEnabled(boolean isEnabled);

        public OSSConfig getOSSConfig();

        public WishConfig getWishConfig();

        public VoiceConfig getVoiceConfig();

        public void finishWish();

        public String getBizId();
    }


}
