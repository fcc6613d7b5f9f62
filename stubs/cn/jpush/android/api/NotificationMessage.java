// Stand-in for the JPush SDK's notification message, handed to JPushMessageReceiver.
package cn.jpush.android.api;

public class NotificationMessage {
}
