/*
 * One storage endpoint for uploads: its host, its provider kind and a priority used for ordering.
 */
package media.upload;

import app.upload.StorageProvider;

public class ServerNode implements Comparable<ServerNode> {
    public StorageProvider kind;
    public String host;
    public String priority;

    public ServerNode(String host, String priority, StorageProvider kind) {
        this.kind = kind;
        this.host = host;
        this.priority = priority;
    }

    /**
     * Priorities compare as strings, so "10" sorts before "9"; priority must not be null.
     */
    @Override
    public int compareTo(ServerNode o) {
        return priority.compareTo(o.priority);
    }

    public String getHost() {
        return host;
    }

    public StorageProvider getKind() {
        return kind;
    }
}
