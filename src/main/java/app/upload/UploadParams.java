package app.upload;

import android.net.Uri;

import app.core.ChatMessage;

/**
 * What one media upload sends and where: built by the upload tasks from the message being sent,
 * read back when they build and address their requests.
 */
public class UploadParams {

    /**
     * A Request does not change once built: every field is final and copied from the builder.
     */
    public static class Request {
        private final Uri sourceUri;
        private final String fileName;
        private final FileType fileType;
        private final MediaType mediaType;
        private final ChatMessage message;
        private final Object requestInfo;
        private final String host;

        /**
         * The constructor is private, so a Request is made only through Builder.build().
         */
        private Request(Builder builder) {
            this.sourceUri = builder.sourceUri;
            this.fileName = builder.fileName;
            this.fileType = builder.fileType;
            this.mediaType = builder.mediaType;
            this.message = builder.message;
            this.requestInfo = builder.requestInfo;
            this.host = builder.host;
        }

        /**
         * The file at uri, stored under fileName (the storage key), of the message's file and
         * media kind, sent to the storage host.
         */
        public static Builder of(Uri uri, String fileName, FileType fileType, MediaType mediaType,
                                 ChatMessage message, Object requestInfo, String host) {
            return new Builder(uri, fileName, fileType, mediaType, message, requestInfo, host);
        }

        /** The local file's address, as text. */
        public String getName2() {
            // The result is null when no uri was given.
            return sourceUri == null ? null : sourceUri.toString();
        }

        /** The storage key the file is kept under. */
        public String getFileName() {
            return fileName;
        }

        /** The media kind; its code is the upload category the token is asked for. */
        public MediaType getBody() {
            return mediaType;
        }

        /** The storage host of the server node the upload goes to. */
        public String getMimeType() {
            return host;
        }

        public Object getRequestInfo() {
            return requestInfo;
        }

        /**
         * The message's id: the tag the requests are queued (and cancelled) under, as the
         * uploader's sendById addresses them.
         */
        public int getPartSize() {
            // With no message the result is 0, so all such requests share the tag 0.
            return message == null ? 0 : message.getMessageId();
        }
    }

    public static class Builder {
        private final Uri sourceUri;
        private final String fileName;
        private final FileType fileType;
        private final MediaType mediaType;
        private final ChatMessage message;
        private final Object requestInfo;
        private final String host;
        private Object callback;

        /**
         * The constructor is package-private, so code outside the package starts from Request.of.
         */
        Builder(Uri sourceUri, String fileName, FileType fileType, MediaType mediaType,
                ChatMessage message, Object requestInfo, String host) {
            this.sourceUri = sourceUri;
            this.fileName = fileName;
            this.fileType = fileType;
            this.mediaType = mediaType;
            this.message = message;
            this.requestInfo = requestInfo;
            this.host = host;
        }

        /**
         * The builder is returned for chaining.
         */
        public Builder setCallback(Object callback) {
            this.callback = callback;
            return this;
        }

        public Request build() {
            return new Request(this);
        }
    }
}
