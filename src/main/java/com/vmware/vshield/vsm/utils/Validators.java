/*
 * Static checks for host[:port] strings, port numbers and XML 1.0 characters. Failures throw
 * InvalidFormatException or InvalidArgumentException instead of returning false, so the boolean
 * results are true whenever the method returns.
 */
package com.vmware.vshield.vsm.utils;

import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.exceptions.InvalidFormatException;

import org.apache.commons.lang3.StringUtils;

public class Validators {

    public static final String HOST_PORT_SEPARATOR = ":";

    /**
     * validates host name separated with ':' from port number
     * 
     * @param info
     * @return
     */
    public static boolean validateHostPortInfo(String info) {
        if (info == null || info.trim().isEmpty())
            throw new InvalidFormatException(info, "hostname[:portNumber]");

        // For example "host:8080" gives two parts and "a:b:c" gives three and is rejected;
        // String.split drops trailing empty strings, so "host:" gives one part and is accepted
        // without a port.
        String[] values = info.split(HOST_PORT_SEPARATOR);
        if (values.length > 2)
            throw new InvalidFormatException(info, "hostname[:portNumber]");

        validateHostName(values[0]);

        // The port is only checked when one is present.
        if (values.length == 2)
            validatePortFormat(values[1]);

        return true;
    }

    public static boolean validateHostName(String hostName) {
        if (hostName == null || hostName.trim().isEmpty())
            throw new InvalidFormatException(hostName, "hostname");

        return true;
    }

    public static int validatePortFormat(String port) {
        if (port == null) {
            throw new InvalidFormatException(port, "1024–49151");
        }
        int portNumber;
        try {
            // parseInt rejects surrounding spaces and signs it cannot parse, so " 80" fails here.
            portNumber = Integer.parseInt(port);
            // Together with the next check this accepts 1 through 65535: "0" and "70000" are both
            // rejected.
            if (portNumber <= 0) {
                throw new InvalidFormatException(port, "1024–49151");
            }
            if (portNumber > 65535) {
                throw new InvalidFormatException(port, "1024–49151");
            }
        } catch (NumberFormatException e) {
            // A non-numeric value gets the same format error as an out-of-range one.
            throw new InvalidFormatException(port, "1024–49151");
        }

        return portNumber;
    }

    /*
     * char ::= #x9 | #xA | #xD | [#x20-#xD7FF] | [#xE000-#xFFFD] | [#x10000-#x10FFFF]
     */
    public static String validateXML10String(String inputString) {
        // Null and empty input is returned unchanged without any check.
        if (!StringUtils.isEmpty(inputString)) {
            int cpIndex = 0;
            while (cpIndex < inputString.length()) {
                // Reads whole code points, so a surrogate pair is tested as one character.
                int cp = inputString.codePointAt(cpIndex);
                // For example a tab (0x9) passes, while 0x0 and 0xB fail; a lone surrogate is
                // returned by codePointAt as a value from 0xD800 to 0xDFFF and falls outside every
                // allowed range.
                if (!(cp == 0x9 || cp == 0xA || cp == 0xD || (cp >= 0x20 && cp <= 0xD7FF)
                        || (cp >= 0xE000 && cp <= 0xFFFD) || (cp >= 0x10000 && cp <= 0x10FFFF))) {
                    throw new InvalidArgumentException(ErrorCode.INVALID_XML_10_CHARACTER,
                            new Object[] { inputString });
                }
                // Advances two chars for a supplementary character such as 0x1F600 and one char
                // otherwise.
                cpIndex = cpIndex + Character.charCount(cp);
            }
        }
        return inputString;
    }
}
