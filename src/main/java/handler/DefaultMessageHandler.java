package handler;

/**
 * The handler a MessageRoute names when it names none: the base behaviour, nothing added.
 */
public class DefaultMessageHandler extends MessageHandler {
}
