package handler;

/**
 * The base of the class a message type names in its MessageRoute to handle its messages.
 */
public abstract class MessageHandler {
}
