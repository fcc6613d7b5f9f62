/*
 * Helpers for uploads: building a temporary storage key and finding a free file path in a
 * directory. Others map a chat message's content to a media kind and an upload file type, and take
 * the extension from a file name.
 */
package app.upload;

import android.text.TextUtils;
import android.util.Base64;

import app.core.ChatMessage;
import app.core.MessageContent;
import app.util2.LogUtils;

import message.CommandMessage;
import message.FileMessage;
import message.HandshakeInfo;
import message.ImageMessage;
import message.MediaMessageContent;
import message.SightMessage;

import java.io.File;
import java.util.regex.Pattern;

public class UploadUtils {

    /**
     * 生成 key 值
     */
    public static String createTempKey(String imGroup, String tager) {
        // The input includes the current time in milliseconds, so repeated calls with the same
        // arguments usually differ.
        byte[] result = (imGroup + tager + System.currentTimeMillis()).getBytes();
        int length = result.length;
        int keyLength = 4;
        // 用末尾 4 个字节循环异或前面的字节
        for (int i = 0, j = length - keyLength; i < j; i++) {
            // Each byte before the last four is mixed with one of those four in turn. For 10
            // bytes, bytes 0 to 5 use bytes 6, 7, 8, 9, 6, 7, and the last four stay unchanged.
            // With four bytes or fewer, the loop does nothing.
            result[i] ^= result[(length - keyLength + i % keyLength)];
        }
        // NO_WRAP: the encoder's closing line break would go into the storage URL and headers.
        return Base64.encodeToString(result, Base64.URL_SAFE | Base64.NO_WRAP).replaceAll("", "");
    }


    public static String uniqueFilePath(String dirPath, String fileName) {
        // A null name gives an empty path, not null.
        if (fileName == null) {
            return "";
        }
        String extString = "";
        String tempFilePath = fileName;
        String addon = "";
        int length = 0;
        // The dot must come after index 0. So a name such as .profile keeps its leading dot in the
        // base name and has no extension.
        if (fileName.lastIndexOf(".") > 0) {
            extString = fileName.substring(fileName.lastIndexOf("."));
            tempFilePath = fileName.substring(0, fileName.lastIndexOf("."));
        }
        String tempfilePath = Pattern.compile("").matcher(tempFilePath).replaceAll("_");

        File testPath = new File(dirPath, tempfilePath + extString);
        // Counts up until a name is free. If a.txt and a(1).txt exist, the result is a(2).txt in
        // dirPath; a name with no extension gets the suffix at its end.
        while (testPath.exists()) {
            addon = "(" + (++length) + ")";
            if (!TextUtils.isEmpty(extString)) {
                testPath = new File(dirPath, tempfilePath + addon + extString);
            } else {
                testPath = new File(dirPath, tempfilePath + addon);
            }
        }
        return testPath.getPath();
    }

    public static MediaType getMediaType(ChatMessage message) {
        MessageContent objectData = message.getContent();
        String objectName = message.getObjectName();
        // Only media content with a non-empty object name is classified; anything else is logged
        // and reported as NONE.
        if (objectData instanceof MediaMessageContent && !TextUtils.isEmpty(objectName)) {
            // Order matters here. The class checks run before the object-name check, so a combined
            // message counts as HTML only if its content is none of the listed classes.
            if (objectData instanceof ImageMessage || objectData instanceof CommandMessage) {
                return MediaType.MEDIA_TYPE_IMAGE;
            } else if (objectData instanceof HandshakeInfo) {
                return MediaType.MEDIA_TYPE_AUDIO;
            } else if (objectData instanceof FileMessage) {
                return MediaType.MEDIA_TYPE_FILE;
            } else if (objectData instanceof SightMessage) {
                return MediaType.MEDIA_TYPE_SIGHT;
            } else if ("RC:CombineMsg".equals(objectName)) {
                return MediaType.MEDIA_TYPE_HTML;
            } else {
                return MediaType.MEDIA_TYPE_FILE;
            }
        }
        LogUtils.debug("FtUtilities", "this is not a media message!!!");
        return MediaType.NONE;
    }



    /*根据消息的类型来确定上传文件的文件类型*/
    public static FileType getFileType(ChatMessage message) {
        MessageContent objectData = message.getContent();
        String objectName = message.getObjectName();
        // Unlike getMediaType, both a file message and a non-media message fall through to
        // FILE_TEXT_PLAIN rather than getting a distinct value.
        if (objectData instanceof MediaMessageContent && !TextUtils.isEmpty(objectName)) {
            if (objectData instanceof ImageMessage || (objectData instanceof CommandMessage)) {
                return FileType.FILE_IMAGE;
            } else if (objectData instanceof HandshakeInfo) {
                return FileType.FILE_AUDIO;
            } else if (objectData instanceof SightMessage) {
                return FileType.FILE_SIGHT;
            } else if ("RC:CombineMsg".equals(objectName)) {
                return FileType.FILE_HTML;
            } else {
                return FileType.FILE_TEXT_PLAIN;
            }
        }
        LogUtils.debug("FtUtilities", "this is not a media message!!!");
        return FileType.FILE_TEXT_PLAIN;
    }

    public static String getExtension(String name) {
        // Splits on dots and returns the last piece with a dot in front: archive.tar.gz gives .gz,
        // and .profile gives .profile. A trailing dot, as in name., gives an empty result, because
        // split drops trailing empty pieces.
        if (!TextUtils.isEmpty(name)) {
            String parts[] = name.split("\\.");
            if (parts.length > 1) {
                return "." + parts[parts.length - 1];
            }
        }
        return "";
    }
}
