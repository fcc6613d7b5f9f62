// Stand-in for the JPush SDK's custom (in-app) message: the fields the app's receiver reads.
package cn.jpush.android.api;

public class CustomMessage {
    public String messageId;
    public String extra;
}
