package app.viewmodel.names;

import provider.Provider;

import provision.Checks;

public final class MsgDetailListVmKey implements Provider {
    /**
     * Passes the name through Checks.checkProvided before returning it.
     */
    public static String getDecodedMsgDetailListVmName() {
        return Checks.checkProvided(MsgDetailListVmName.getMsgDetailListVmName());
    }
}
