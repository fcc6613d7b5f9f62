/*
 * Dagger factory that supplies one fixed view model class-name string and throws a
 * NullPointerException if that string is ever null.
 */
package app.viewmodel.names;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MsgDetailListVmKey implements Factory<String> {
  @Override
  public String get() {
    return getDecodedMsgDetailListVmName();
  }

    public static String getDecodedMsgDetailListVmName() {
        return Preconditions.checkNotNullFromProvides(MsgDetailListVmName.getMsgDetailListVmName());
    }
}
