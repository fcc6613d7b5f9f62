/*
 * Lists storage back ends, each with an id and a name. fromName maps back-end name strings to
 * entries.
 */
package app.upload;

public enum StorageProvider {
    /**
     * This is the only entry whose id is null.
     */
    PRIVATE_CLOUD(null, "private"),
    QI_NIU("1", ""),
    BAI_DU("2", "baidu"),
    ALI_OSS("3", "aliyun"),
    AWS_S3("4", ""),
    STC("5", "");

    public String id;

    public String name;

    StorageProvider(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * The match is exact and case-sensitive. An unknown name returns null, and a null name throws
     * NullPointerException from the string switch.
     */
    public static StorageProvider fromName(String name) {
        switch (name) {
            case "qiniu":
                return QI_NIU;
            case "s3":
                return AWS_S3;
            case "aliyun":
                return ALI_OSS;
            case "baidu":
                return BAI_DU;
            case "private":
                return PRIVATE_CLOUD;
            case "stc":
                return STC;
        }
        return null;

    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
