package com.vmware.horizon.internal;

import java.util.logging.Level;
import java.util.logging.Logger;

public class LoggerHelper
{
    public static Logger getLogger(Class name)
    {
        Logger logger = Logger.getLogger(name.getName());
        // Counts the logger and each ancestor. A logger whose parent is the root gives a depth of
        // 2.
        int loggerDepth = 0;
        Logger tmpLogger = logger;
        while (tmpLogger != null)
        {
            loggerDepth++;
            tmpLogger = tmpLogger.getParent();
        }

        // If the logger hangs directly off the root logger (no intermediate
        // parent logger exists), restrict it to SEVERE messages.
        if (loggerDepth <= 2)
        {
            logger.setLevel(Level.SEVERE);
        }

        return logger;
    }
}
