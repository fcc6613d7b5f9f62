package app.upload;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads the text of the UploadId element from a multipart-upload initiation answer.
 */
public class UploadIdParser extends DefaultHandler {
    private final StringBuilder text = new StringBuilder();
    private boolean inUploadId;
    private String uploadId;

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        // Both names are checked, so the element is found whether or not the parser is
        // namespace-aware.
        if ("UploadId".equals(qName) || "UploadId".equals(localName)) {
            inUploadId = true;
            // characters may arrive in several chunks, so the buffer starts empty at each UploadId
            // element.
            text.setLength(0);
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        if (inUploadId) {
            text.append(ch, start, length);
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        if (inUploadId && ("UploadId".equals(qName) || "UploadId".equals(localName))) {
            // The text is trimmed of surrounding whitespace. With several UploadId elements the
            // last one wins, and with none the result stays null.
            uploadId = text.toString().trim();
            inUploadId = false;
        }
    }

    public String getUploadId() {
        return uploadId;
    }
}
