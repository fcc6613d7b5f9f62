package media.upload;

/**
 * The upload token the messaging server hands out for one file, read from its JSON with Gson:
 * the object key or path to store under and the credentials of the storage kind in use (OSS key
 * and security token, S3 policy, credential and signature, or a plain upload token). For the
 * S3-compatible (STC) storage, asked with the request's method and query, it gives the region the
 * file goes to and the request's timeouts.
 */
public class UploadAuth {
    /**
     * Gson fills these fields by name through reflection, so renaming a field breaks its mapping
     * to the JSON key.
     */
    private String accessKeyId;
    private String accessKeySecret;
    /**
     * Keys the response lacks stay null; only the fields of the storage kind in use are expected.
     */
    private String securityToken;
    private String accessToken;
    private String uploadToken;
    private String algorithm;
    private String bucket;
    private String credential;
    private String date;
    private String fileKey;
    private String objectKey;
    private String path;
    private String policy;
    private String signature;
    /**
     * Only the S3-compatible response gives a region; other responses leave it null.
     */
    private String region;
    /**
     * The timeouts stay 0 when the response omits them.
     */
    private int connectTimeout;
    private int readTimeout;
    private int writeTimeout;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getUploadToken() {
        return uploadToken;
    }

    public String getAlgorithm() {
        return algorithm;
    }

    public String getBucket() {
        return bucket;
    }

    public String getCredential() {
        return credential;
    }

    public String getDate() {
        return date;
    }

    public String getFileKey() {
        return fileKey;
    }

    public String getObjectKey() {
        return objectKey;
    }

    public String getPath() {
        return path;
    }

    public String getPolicy() {
        return policy;
    }

    public String getSignature() {
        return signature;
    }

    public String getRegion() {
        return region;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public int getWriteTimeout() {
        return writeTimeout;
    }
}
