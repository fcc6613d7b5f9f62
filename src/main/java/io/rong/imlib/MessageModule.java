/*
 * Contract for a pluggable messaging module. It receives a context, handler and configuration in
 * init, is started and stopped, and accepts key-value settings. It also lists the message and
 * command content classes it supplies, and can filter by chat type or take incoming messages for
 * dispatch.
 */
package io.rong.imlib;

import android.content.Context;

import callback.InitConfig;
import app.core.ChatMessage;
import app.core.MediaType;
import app.core.MessageContent;

import java.io.Serializable;
import java.util.List;

public interface MessageModule extends Serializable {

  /** Hears the client's connection status as it changes. */
  void setListener(ConnectionStatusListener.ConnectionStatus listener);

  void init(Context context, IHandler ipc, InitConfig apiConfig);

  void start();

  void stop();

  void setValue(String key, String value);

  List<Class<? extends MessageContent>> getMessageTypes();

  List<Class<? extends MessageContent>> getCommandTypes();

  boolean filterMessage(MediaType chatType);

  boolean dispatchMessage(ChatMessage message, int left, boolean hasPackage, int offset);
}
