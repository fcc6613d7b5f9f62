/*
 * Filter base whose two-argument accept always forwards to acceptWithFlags with both flags false;
 * subclasses implement only the flagged form.
 */
package app.rong.callback;

import app.core.ChatMessage;

public abstract class AbstractResultFilter
        implements ResultFilter
{
    @Override
    public final boolean accept(ChatMessage chatMessage, int i)
    {
        return acceptWithFlags(chatMessage, i, false, false);
    }

    public abstract boolean acceptWithFlags(ChatMessage chatMessage, int i, boolean z, boolean z2);
}
