/*
 * Static helpers that render numeric network values and an identity map as text. getMacString
 * splits a long into six bytes and formats each one through getByteString as two upper-case hex
 * digits, getIpAddress builds dotted decimal by repeated division by 256, and
 * identityGraphToString flattens a map of names to lists.
 */
package com.vmware.vshield.flow.util;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class FlowUtil {
    private static char[] hexChars = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
                                      'A', 'B', 'C', 'D', 'E', 'F' };

    /**
     * Only the low eight bits are used, high nibble first and then low nibble; for example 171
     * (0xAB) gives "AB" and 5 gives "05".
     */
    private static String getByteString(int x) {
        int leftMask = 15;
        int leftChar = x & leftMask;
        int rightChar = (x >> 4) & leftMask;
        return "" + hexChars[rightChar] + hexChars[leftChar];
    }

    /**
     * The bytes are taken least significant first into macBytes and printed in reverse order, so
     * 0x0102030405A6L yields "01:02:03:04:05:A6". Bits above the low 48 are ignored.
     */
    public static String getMacString(long values) {
        int i = 0;
        int[] macBytes = new int[6];
        macBytes[i++] = (int) (values & 255L);
        macBytes[i++] = (int) ((values >>= 8) & 255L);
        macBytes[i++] = (int) ((values >>= 8) & 255L);
        macBytes[i++] = (int) ((values >>= 8) & 255L);
        macBytes[i++] = (int) ((values >>= 8) & 255L);
        macBytes[i++] = (int) ((values >>= 8) & 255L);

        return "" + getByteString(macBytes[5]) + ":" + getByteString(macBytes[4]) + ":" +
               getByteString(macBytes[3]) + ":" + getByteString(macBytes[2]) + ":" +
               getByteString(macBytes[1]) + ":" + getByteString(macBytes[0]);
    }

    public static String getIpAddress(long ipValue) {
        long byteValue = 256L;
        long value = ipValue;
        long valueFirst = value % byteValue;
        value /= byteValue;
        long valueSecond = value % byteValue;
        value /= byteValue;
        long valueThird = value % byteValue;
        value /= byteValue;
        long valueFourth = value % byteValue;
        value /= byteValue;
        String ipString = "" + valueFourth + "." + valueThird + "." + valueSecond + "." +
                          valueFirst;

        return ipString;
    }

    /**
     * Produces text such as "{u1, groupList[a,b]u2, groupList[]}": entries follow keySet order
     * with nothing between them. A null graph gives "{}", and a null list gives empty brackets.
     */
    public static String identityGraphToString(Map<String, List<String>> graph) {
        StringBuffer sbuf = new StringBuffer("{");
        if (graph != null) {
            List<String> groupList;
            Set<String> userList = graph.keySet();
            for (String user : userList) {
                groupList = graph.get(user);
                sbuf.append(user).append(", groupList[");
                if (groupList != null) {
                    int nCount = 0;
                    for (String group : groupList) {
                        if (nCount++ > 0) {
                            sbuf.append(',');
                        }
                        sbuf.append(group);
                    }
                }
                sbuf.append("]");
            }
        }
        sbuf.append("}");
        return sbuf.toString();
    }

}
