/*
 * Parses and formats a response split by colons. Its first part holds six pipe-separated fields,
 * and its second part, if present, becomes the payload.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.regex.Pattern;

public class ServerResponse {
    public int version;
    public int id;
    public String name;
    public String url;
    public String hash;
    public long timestamp;
    public String payload;

    ServerResponse() {
    }

    /**
     * Decodes a response string.
     *
     * @param fullResponse response string
     * @return parsed response.
     * @throws IllegalArgumentException if response can't be parsed
     */
    public static ServerResponse parse(String fullResponse) {
        TextUtils.StringSplitter splitter = new TextUtils.SimpleStringSplitter(':');
        splitter.setString(fullResponse);
        Iterator<String> it = splitter.iterator();

        if (!it.hasNext()) {
            throw new IllegalArgumentException("Blank response.");
        }

        String firstLine = it.next();

        // Only the second colon-separated part becomes the payload; anything after a further colon
        // is dropped, and a missing second part gives an empty payload.
        String payload = "";
        if (it.hasNext()) {
            payload = it.next();
        }

        String[] tokens = TextUtils.split(firstLine, Pattern.quote("|"));
        // Fields beyond the sixth are ignored; a number field that fails to parse throws
        // NumberFormatException, which is a kind of IllegalArgumentException.
        if (tokens.length < 6) {
            throw new IllegalArgumentException("Wrong number of fields.");
        }

        ServerResponse serverResponse = new ServerResponse();
        serverResponse.payload = payload;
        // Field order is id, version, name, url, hash, timestamp; for example, 7|2|n|u|h|100 gives
        // id 7, version 2 and timestamp 100.
        serverResponse.id = Integer.parseInt(tokens[0]);
        serverResponse.version = Integer.parseInt(tokens[1]);
        serverResponse.name = tokens[2];
        serverResponse.url = tokens[3];
        serverResponse.hash = tokens[4];
        serverResponse.timestamp = Long.parseLong(tokens[5]);

        return serverResponse;
    }

    /**
     * Converts response back into string.
     *
     * @return string representation of this response.
     */
    @Override
    public String toString() {
        // The payload is not written, so parsing this output again gives an empty payload.
        Object[] fields = {id, version, name, url, hash, timestamp};
        return TextUtils.join("|", fields);
    }
}
