package com.vmware.vshield.vsm.vdn.cli.util;

import com.vmware.vshield.vsm.model.IPAddress;

/**
 * This class is about the parser of controller returned message
 *
 */
public class ControllerMessageParser {
    /**
     * parse the IP, endPos should be the highest column number that may hold
     * the IP; columns are scanned from endPos down to 1 and the first valid IP
     * is returned, otherwise the value of the last scanned column.
     * fromat: 1|status=fail | ips=&lt;ip&gt; (loc=&lt;id&gt;) |
     */
    public static String getIPAddressValueByColumnNumber(String message,
            int endPos) {
        // A null message gives null rather than an empty string.
        if (message == null) {
            return null;
        } else {
            String ip = "";
            // Columns are tried from highest to lowest, so the rightmost column holding a valid IP
            // wins. An endPos below 1 skips the loop and returns "".
            for (int i = endPos; i >= 1; i--) {
                ip = getValueByColumnNumber(message, i);
                if (IPAddress.isValid(ip)) {
                    return ip;
                }
            }
            // No column held a valid IP, so this is the value of column 1, the last one scanned.
            return ip;
        }
    }

    /**
     * return the value of the given column (1-based, '|' separated) of the
     * text after the last '$'; the value ends at the next '|' or newline.
     * fromat: 1|status=fail | 1:&lt;ip&gt; |ip =&lt;ip&gt; total ip number is
     * 2 |
     */
    public static String getValueByColumnNumber(String message, int index) {
        if (message == null) {
            return null;
        }
        // Only the text after the last '$' is parsed, so anything before it is ignored.
        int pos = message.lastIndexOf('$');
        // With no '$', or only one at the very start, there is nothing to parse and "" is
        // returned.
        if (pos <= 0) {
            return "";
        }
        message = message.substring(pos + 1, message.length());
        int pos1 = 0;
        int pos2 = -1;
        // Each pass drops everything up to and including the next '|'. If no '|' is left, indexOf
        // is -1 and the text stays unchanged, so columns past the end repeat the last one.
        for (int i = 0; i < index - 1; i++) {
            pos1 = message.indexOf('|');
            message = message.substring(pos1 + 1, message.length());
        }
        pos2 = message.indexOf('|');
        int m = message.indexOf('\n');
        // The value ends at whichever comes first, '|' or newline. For "x$1|b|c\n", column 2 gives
        // "b" and column 3 gives "c".
        if ((m >= 0) && (m < pos2)) {
            pos2 = m;
        }
        if (pos2 < 0) {
            pos2 = m;
        }
        // With neither '|' nor newline left, the rest of the text is the value.
        if (pos2 < 0) {
            return message;
        }
        message = message.substring(0, pos2);
        return message;
    }

    /**
     * Lookup by column name is not supported; always returns an empty string.
     */
    public static String getValueByColumnName(String message, String columName) {
        return "";
    }

    /**
     * REmove the empty char in string It is for some string get from controller
     * which may include "\0", an empty char
     */
    public static String trimNullString(String message) {
        if (message == null) {
            return message;
        }
        // The pattern is a literal NUL character, so every NUL is removed and all other characters
        // are kept.
        return message.replaceAll("\0", "");

    }
}
