/*
 * Abstract subclass of BaseSession that adds no members of its own.
 */
package app.rong.callback;

public abstract class SessionBase extends BaseSession {
}
