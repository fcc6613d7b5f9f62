package app.viewmodel.names;

import provider.Provider;

import provision.Checks;

public final class MsgListVmKey implements Provider {
    /**
     * Passes the name through Checks.checkProvided before returning it.
     */
    public static String getDecodedMsgListVmName() {
        return Checks.checkProvided(MsgListVmName.getMsgListVmName());
    }
}
