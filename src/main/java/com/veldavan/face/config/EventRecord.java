/*
 * Event log record whose constructor sets every header field: fixed magic, version, action, log
 * type and app id strings, a millisecond timestamp taken at construction, and the client id and
 * business type from the LogManager singleton.
 */
package com.veldavan.face.config;

import java.text.SimpleDateFormat;
import java.util.Date;

import face.log.LogManager;

public class EventRecord extends RecordBase {
    public SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");

    public EventRecord() {
        setMagic("D-VM");
        setLogTime(simpleDateFormat.format(new Date()));
        setClientId(LogManager.getInstance().getClientId());
        setClientVersion("2.2.7.2");
        setLogVersion("2");
        setActionId("event");
        setBizType(LogManager.getInstance().getBizType());
        setLogType("c");
        setAppId("YOUR_APP_ID");
    }
}
