/*
 * Dagger factory that supplies one fixed view model class-name string and throws a
 * NullPointerException if it is ever null.
 */
package app.viewmodel.names;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MsgListVmKey implements Factory<String> {
  @Override
  public String get() {
    return getDecodedMsgListVmName();
  }

    public static String getDecodedMsgListVmName() {
        return Preconditions.checkNotNullFromProvides(MsgListVmName.getMsgListVmName());
    }
}
