/*
 * Holds upload settings, the timeout and retry count, in final fields. To make one, set values on
 * UploadConfigBuilder and call build, which copies them into a new config.
 */
package app.upload;

public class UploadConfig {


    public final int timeout;

    public final int retryCount;

    public UploadConfig(UploadConfigBuilder builder) {
        this.timeout = UploadConfigBuilder.getTimeout(builder);
        this.retryCount = UploadConfigBuilder.getRetryCount(builder);

    }

    public int getTimeout() {
        return timeout;
    }

    public int getRetryCount() {
        return retryCount;
    }

    /**
     * Fields left unset stay at the int default of 0. Setter calls made after build do not change
     * a config that was already built.
     */
    public static class UploadConfigBuilder {
        public int timeout;
        public int retryCount;

        public static int getTimeout(UploadConfigBuilder builder) {
            return builder.timeout;
        }

        public static int getRetryCount(UploadConfigBuilder builder) {
            return builder.retryCount;
        }

        public UploadConfig build() {
            return new UploadConfig(this);
        }

        public UploadConfigBuilder setTimeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        public UploadConfigBuilder setRetryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }
    }

}
