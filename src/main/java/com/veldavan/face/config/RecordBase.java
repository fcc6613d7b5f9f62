/*
 * Holds the fields of one face-log line, each set through its own setter. toString writes all 21
 * of them in declaration order, separated by commas, with null written as empty. Values are
 * written unchanged, without quoting.
 */
package com.veldavan.face.config;

/**
 * One line of the face log: its fields in a fixed order, joined by commas (a missing field is
 * left empty).
 */
public class RecordBase {
    private String magic;
    private String logTime;
    private String clientId;
    private String clientVersion;
    private String logVersion;
    private String actionId;
    private String bizType;
    private String logType;
    private String appId;
    private String logLevel;
    private String actionName;
    private String sessionId;
    private String phoneType;
    private String osVersion;
    private String netType;
    private String language;
    private String screenMetrix;
    private String extParam1;
    private String extParam2;
    private String extParam3;
    private String extParam4;

    public void setMagic(String magic) { this.magic = magic; }

    public void setLogTime(String logTime) { this.logTime = logTime; }

    public void setClientId(String clientId) { this.clientId = clientId; }

    public void setClientVersion(String clientVersion) { this.clientVersion = clientVersion; }

    public void setLogVersion(String logVersion) { this.logVersion = logVersion; }

    public void setActionId(String actionId) { this.actionId = actionId; }

    public void setBizType(String bizType) { this.bizType = bizType; }

    public void setLogType(String logType) { this.logType = logType; }

    public void setAppId(String appId) { this.appId = appId; }

    public void setLogLevel(String logLevel) { this.logLevel = logLevel; }

    public void setActionName(String actionName) { this.actionName = actionName; }

    public void setSessionId(String sessionId) { this.sessionId = sessionId; }

    public void setPhoneType(String phoneType) { this.phoneType = phoneType; }

    public void setOsVersion(String osVersion) { this.osVersion = osVersion; }

    public void setNetType(String netType) { this.netType = netType; }

    public void setLanguage(String language) { this.language = language; }

    public void setScreenMetrix(String screenMetrix) { this.screenMetrix = screenMetrix; }

    public void setExtParam1(String extParam1) { this.extParam1 = extParam1; }

    /**
     * Sets extParam2, the nineteenth field of the line.
     */
    public void setExtParma2(String extParam2) { this.extParam2 = extParam2; }

    public void setExtParam3(String extParam3) { this.extParam3 = extParam3; }

    public void setExtParam4(String extParam4) { this.extParam4 = extParam4; }

    @Override
    public String toString() {
        // The array's order is the column order of the line; reordering it moves the columns.
        String[] fields = {magic, logTime, clientId, clientVersion, logVersion, actionId, bizType,
                logType, appId, logLevel, actionName, sessionId, phoneType, osVersion, netType,
                language, screenMetrix, extParam1, extParam2, extParam3, extParam4};
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < fields.length; i++) {
            // A comma goes before each field except the first, so a line always has 20 commas and
            // none trailing. With only magic set to "A", the line is "A" followed by 20 commas.
            if (i > 0) {
                line.append(',');
            }
            // A field never set is written as an empty column, so later fields keep their
            // positions.
            line.append(fields[i] == null ? "" : fields[i]);
        }
        return line.toString();
    }
}
