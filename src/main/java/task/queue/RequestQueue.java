/*
 * Holds pending chat messages in two FIFO queues, draining HIGH before NORMAL, with a map from
 * message uid to request for membership checks. enqueue adds to the queue that matches the
 * priority and caps the total at 100. poll takes from the front and clears the matching map entry.
 */
package task.queue;

import app.core.ChatMessage;

import java.util.HashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public class RequestQueue {
    public ConcurrentLinkedQueue<PriorityRequest> highPriorityQueue;
    public ConcurrentLinkedQueue<PriorityRequest> normalPriorityQueue;
    /**
     * Keeps the first request seen for each uid; a later request with the same uid is queued but
     * not indexed.
     */
    public HashMap<String, PriorityRequest> requestsByKey;

    public RequestQueue() {
        this.highPriorityQueue = new ConcurrentLinkedQueue<>();
        this.normalPriorityQueue = new ConcurrentLinkedQueue<>();
        this.requestsByKey = new HashMap<>();
    }

    public ChatMessage poll() {
        if (!highPriorityQueue.isEmpty()) {
            return removeFromIndex(highPriorityQueue.poll()).getRequest();
        } else if (!normalPriorityQueue.isEmpty()) {
            return removeFromIndex(normalPriorityQueue.poll()).getRequest();
        } else {
            return null;
        }
    }

    private PriorityRequest removeFromIndex(final PriorityRequest req) {
        // The identity check keeps polling one request from removing the entry of another request
        // with the same uid that is still queued.
        if (requestsByKey.get(req.getRequest().getUid()) == req) {
            requestsByKey.remove(req.getRequest().getUid());
        }
        return req;
    }

    public void enqueue(final PriorityRequest req) {
        final ChatMessage priorityRequest = req.getRequest();
        if (req.getPriority() == PriorityRequest.Priority.NORMAL) {
            normalPriorityQueue.add(req);
        } else if (req.getPriority() == PriorityRequest.Priority.HIGH) {
            highPriorityQueue.add(req);
        }
        if (!requestsByKey.containsKey(priorityRequest.getUid())) {
            requestsByKey.put(priorityRequest.getUid(), req);
        }
        // Over 100 queued: drop the oldest normal request, or the oldest high one if none is left
        if (normalPriorityQueue.size() + highPriorityQueue.size() > 100) {
            // Enqueuing the 101st request brings the total back to 100, even when the new request
            // is itself the one evicted.
            if (!normalPriorityQueue.isEmpty()) {
                PriorityRequest removedRequest = normalPriorityQueue.poll();
                requestsByKey.remove(removedRequest.getRequest().getUid());
            } else {
                PriorityRequest removedRequest = highPriorityQueue.poll();
                if (removedRequest != null) {
                    requestsByKey.remove(removedRequest.getRequest().getUid());
                }
            }
        }
    }

    public HashMap<String, PriorityRequest> getRequestsByKey() {
        return requestsByKey;
    }

    public boolean containsRequest(ChatMessage request) {
        return requestsByKey.containsKey(request.getUid());
    }

    /**
     * Looks only at the two queues, not at the uid map.
     */
    public boolean isEmpty() {
        return highPriorityQueue.isEmpty() && normalPriorityQueue.isEmpty();
    }
}
