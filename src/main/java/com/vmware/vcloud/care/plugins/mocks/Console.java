/*
 * Logs a message from script code at a level given by name, quoting the format's placeholder span
 * and appending one numbered placeholder per argument so that arguments still appear in the
 * output.
 */
package com.vmware.vcloud.care.plugins.mocks;

import com.vmware.vcloud.logging.LogLevel;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

public class Console {

    private final static Logger logger = LoggerHelper.getLogger(Console.class);

    public static void log(String level, String format, String []obj) {
        // Replace any arg place holders with '' so that they dont get interpreted
        //  i.e. turn "{}" into "'{}'"
        String fmt = format.replaceFirst("\\{","'{");
        // The span from the first "{" to the last "}" is wrapped in quotes, so "got {} of {}"
        // becomes "got '{} of {}'".
        int lastCloseBracket = fmt.lastIndexOf("}");
        if (lastCloseBracket > -1) {
            fmt = fmt.substring(0, lastCloseBracket)+"}'"+fmt.substring(lastCloseBracket+1);
        }
        // With two arguments, "x {}" ends as "x '{}': {0}: {1}"; a null array appends nothing.
        if (obj != null) {
            StringBuilder sb = new StringBuilder(fmt);
            for (int i=0;i<obj.length;i++) {
                sb.append(": {"+i+"}");
            }
            fmt = sb.toString();
        }
        logger.log(LogLevel.valueOf(level),fmt,obj);
    }
}
