/*
 * Pairs a ChatMessage with a priority; RequestQueue keeps HIGH and NORMAL requests in separate
 * queues and serves HIGH first.
 */
package task.queue;

import app.core.ChatMessage;

public class PriorityRequest {
    public Priority priority;
    public ChatMessage request;

    public PriorityRequest(final ChatMessage request, final Priority priority) {
        this.request = request;
        this.priority = priority;
    }

    public ChatMessage getRequest() {
        return request;
    }

    public Priority getPriority() {
        return priority;
    }

    public enum Priority {
        NORMAL,
        HIGH
    }
}
