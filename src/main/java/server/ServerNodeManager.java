package server;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import media.upload.ServerNode;

/**
 * Stands in for the messaging library's navigation data on media storage (its server, which
 * hands out the storage nodes an upload may use, cannot be had here): it keeps the nodes it is
 * given (setServerNodes) and hands them out in priority order.
 */
public class ServerNodeManager {
    /**
     * One shared instance, created when the class loads.
     */
    private static final ServerNodeManager INSTANCE = new ServerNodeManager();

    private final List<ServerNode> nodes = new ArrayList<>();

    public static ServerNodeManager getInstance() {
        return INSTANCE;
    }

    public synchronized void setServerNodes(List<ServerNode> nodes) {
        this.nodes.clear();
        // Replaces the whole list rather than adding to it. The caller's list is copied, so later
        // changes to it are not seen.
        this.nodes.addAll(nodes);
    }

    /** A copy of the storage nodes, sorted by priority; empty when none were given. */
    public synchronized List<ServerNode> getServerNodes(Context context) {
        List<ServerNode> sorted = new ArrayList<>(nodes);
        // Uses ServerNode's natural ordering. Sorting a copy leaves the stored order as given.
        Collections.sort(sorted);
        return sorted;
    }
}
