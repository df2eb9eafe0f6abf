package com.vmware.vshield.vsm.vdn.cli.util;

/**
 * Utility which is used by test scripts
 *
 */
public class TestUtils {
    /**
     * If the id is a test id, return it without the "test-" prefix. For test
     * script purpose only, do not use it in main function.
     */
    public static String getTestValue(String id, String key) {
        if (id == null) {
            return id;
        }
        // Ids without the "test-" prefix, including real ids, are returned unchanged.
        if (!id.startsWith("test-")) {
            return id;
        }

        String ret = id.substring(5);
        int index = id.indexOf("-" + key + "(");
        if (index > 0) {
            ret = id.substring(index + key.length() + 2);
            index = ret.indexOf(")");
            ret = ret.substring(0, index);
        }

        // Without a value for the key, this is the id minus the five characters of "test-", for example "test-abc" becomes "abc".
        return ret;
    }

    /**
     * Returns true if the id is a test id. For test script purpose only, do
     * not use it in main function.
     */
    public static boolean isTest(String id) {
        // A null id never counts as a test id.
        if (id == null) {
            return false;
        }
        if (!id.startsWith("test-")) {
            return false;
        }

        return true;
    }

}
