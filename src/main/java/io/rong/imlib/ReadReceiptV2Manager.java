/*
 * Handles group read receipts that arrive as command messages. init registers one listener with
 * MessageDispatcher. That listener routes ReceiptStatusMessage content to handleReadReceipt and
 * handles ReadReceiptMessage content inline, saving the read and total counts into the referenced
 * message's receipt info through the handler. Both paths first ask the handler for the receipt
 * version and stop when it maps to version 1. A shared instance is reached through getInstance.
 */
package io.rong.imlib;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;

import app.rong.callback.ErrorCode;
import callback.InitConfig;
import app.rong.callback.SessionBase;
import app.core.ChatMessage;
import app.core.ChatRoomData;
import core.ReceiptInfo;
import logging.Logger;
import message.ReadReceiptMessage;
import message.ReceiptStatusMessage;

import java.util.ArrayList;

public class ReadReceiptV2Manager {
    private static final String TAG = "io.rong.imlib.y0";
    /**
     * The listener currently registered with the dispatcher, kept so a later init can remove it
     * before adding its replacement.
     */
    public MessageDispatcher.Listener listener;
    public IHandler libHandler;

    public ReadReceiptV2Manager() {
    }

    public void init(Context context, InitConfig config, IHandler handler) {
        libHandler = handler;
        // Without this removal, calling init twice would leave two listeners registered and each
        // receipt would be processed twice.
        if (listener != null) {
            MessageDispatcher.removeListener(listener);
        }

        listener = new MessageDispatcher.Listener() {
            @Override
            public boolean onMessage(ChatMessage message, int left, boolean hasPackage, int offset) {
                // ReadReceiptMessage content always yields true, whatever happens below. Content
                // of neither receipt type yields false, and ReceiptStatusMessage yields whatever
                // handleReadReceipt returns.
                if (message.getContent() instanceof ReceiptStatusMessage) {
                    return handleReadReceipt(message);
                } else if (message.getContent() instanceof ReadReceiptMessage) {
                    if (message.getConversationType().equals(ChatRoomData.ChatRoomItem.GROUP)) {
                        if (libHandler != null) {
                            try {
                                // The handler's getUnreadTotal value is mapped to a version: 0
                                // gives V1, 1 gives V2, and anything else gives UNKNOWN. Only V1
                                // stops processing here. If the lookup throws, the error is logged
                                // and processing goes on.
                                ReadReceiptVersion readReceiptVersion = ReadReceiptVersion.fromValue(libHandler.getUnreadTotal());
                                if (readReceiptVersion.equals(ReadReceiptVersion.GROUP_READ_RECEIPT_V1)) {
                                    Logger.warn(TAG, "GroupReadReceiptV2Message:errorCode=" + ErrorCode.RC_GROUP_READ_RECEIPT_VERSION_NOT_SUPPORT.code);
                                    return true;
                                }
                            } catch (Exception exception) {
                                Logger.error(TAG, "handleCmdMessages GroupReadReceiptV2Message ", exception);
                            }

                            ReadReceiptMessage groupReadReceiptV2Message = (ReadReceiptMessage) message.getContent();
                            String cmdMessageUId = groupReadReceiptV2Message.getMsgId();
                            // rrn and tmn from the command overwrite the stored values in the
                            // original message's receipt info.
                            int rrn = groupReadReceiptV2Message.getRrn();
                            int tmn = groupReadReceiptV2Message.getTmn();
                            if (!TextUtils.isEmpty(cmdMessageUId)) {
                                try {
                                    ChatMessage originalMessage = libHandler.getMessageByUid(cmdMessageUId);
                                    // A uid that matches no stored message is ignored.
                                    if (originalMessage != null) {
                                        ReceiptInfo receiptInfo = originalMessage.getReceiptInfo();
                                        // A message with no receipt info gets a fresh one, and a
                                        // missing readers list is replaced by an empty one before
                                        // serializing.
                                        if (receiptInfo == null) receiptInfo = new ReceiptInfo();

                                        receiptInfo.setRrn(rrn);
                                        receiptInfo.setTmn(tmn);
                                        if (receiptInfo.getReaders() == null) {
                                            receiptInfo.setReaders(new ArrayList<>());
                                        }
                                        // The updated receipt info is handed back to the handler
                                        // as JSON text, keyed by the message uid.
                                        libHandler.checkAccess(cmdMessageUId, receiptInfo.toJson().toString());

                                        getReceiptState();
                                    }
                                } catch (Exception exception) {
                                    Logger.error(TAG, "#handleCmdMessages", exception);
                                }
                            }
                        }
                        return true;
                    }
                    // A non-group ReadReceiptMessage is consumed without any change.
                    return true;
                } else {
                    return false;
                }
            }

        };

        Logger.warn(TAG, "ReadReceiptV2Manager init.");
        MessageDispatcher.addListener(listener);
    }

    /**
     * Returns false when there is no handler, the version lookup throws, the version is V1, or the
     * message direction is SEND. Otherwise it starts the asynchronous status update and returns
     * true before the outcome is known.
     */
    private boolean handleReadReceipt(ChatMessage message) {
        ReadReceiptVersion receiptVersion = ReadReceiptVersion.UNKNOWN;
        if (libHandler == null) {
            Logger.warn(TAG, "mLibHandler is null");
            return false;
        }
        try {
            receiptVersion = ReadReceiptVersion.fromValue(libHandler.getUnreadTotal());
        } catch (RemoteException ex) {
            Logger.error(TAG, "handleReadReceiptMessage", ex);
            return false;
        }
        if (receiptVersion == ReadReceiptVersion.GROUP_READ_RECEIPT_V1) {
            return false;
        }

        if (message.getMessageDirection().equals(ChatMessage.Direction.SEND)) {
            return false;
        }

        // The receipt data from the ReceiptStatusMessage is applied to the message identified by
        // conversation type, target id and uid. A failure is only logged.
        ImClient.getInstance().updateMessageReceiptStatus(message.getConversationType(), message.getTargetId(), message.getUid(), ((ReceiptStatusMessage) message.getContent()).getReceiptData(), new SessionBase() {
            @Override
            public void onError(ErrorCode errorCode) {
                Logger.info(TAG, "ReadReceiptV2Manager : updateMessageReceiptStatus fail");
            }

            @Override
            public void onSuccess() {
                getReceiptState();
            }
        });
        return true;
    }

    private static ReadReceiptState getReceiptState() {
        return null;
    }

    /**
     * INSTANCE is created when this holder is first loaded, on the first getInstance call, and JVM
     * class initialization makes that happen once.
     */
    private static final class ReadReceiptManagerHolder {
        public static final ReadReceiptV2Manager INSTANCE = new ReadReceiptV2Manager();

        public static ReadReceiptV2Manager getInstance() {
            return INSTANCE;
        }
    }

    public static ReadReceiptV2Manager getInstance() {
        return ReadReceiptManagerHolder.getInstance();
    }

    public enum ReadReceiptVersion {
        UNKNOWN(-1),
        GROUP_READ_RECEIPT_V1(0),
        GROUP_READ_RECEIPT_V2(1);

        private int value;

        ReadReceiptVersion(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }

        /**
         * Scans the constants in order. An unmatched value is written into UNKNOWN's shared value
         * field before UNKNOWN is returned. For example, fromValue(5) returns UNKNOWN, whose
         * getValue then reports 5 until another unmatched value replaces it.
         */
        public static ReadReceiptVersion fromValue(int value) {
            for (ReadReceiptVersion readReceiptVersion : ReadReceiptVersion.values()) {
                if (value == readReceiptVersion.getValue()) {
                    return readReceiptVersion;
                }
            }
            ReadReceiptVersion.UNKNOWN.value=value;
            return ReadReceiptVersion.UNKNOWN;
        }
    }

    abstract static class ReadReceiptState {

    }
}
