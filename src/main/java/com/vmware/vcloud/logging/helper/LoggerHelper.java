package com.vmware.vcloud.logging.helper;

import com.vmware.vcloud.logging.LogLevel;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.LoggerFactoryService;
import com.vmware.vcloud.logging.impl.Log4jLoggerFactoryServiceImpl;
import com.vmware.vcloud.logging.impl.SecurityLevel;

import java.io.PrintWriter;
import java.text.MessageFormat;
import java.util.Objects;

import org.apache.log4j.Level;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.net.SyslogAppender;
import org.apache.log4j.spi.Filter;
import org.apache.log4j.spi.LoggingEvent;

/**
 * Factory for creating {Logger} objects. The implementation is abstract, as it
 * delegates calls to a {LoggerFactoryService} implementation, using DI.
 * - the public method is declared static; - the object reference
 * to the {LoggerFactoryService} implementation is declared as volatile;
 * 
 * Rationale: use static methods to easily access the underlying DI Logger
 * factory implementation without having to make it global or having to pass it
 * continuously as a method parameter.
 */
public class LoggerHelper {

    /**
     * volatile, so a factory swapped in through setLoggerFactoryService is visible to all threads.
     * It defaults to the log4j implementation so getLogger works before anything is injected.
     * Loggers already handed out keep the factory that made them.
     */
    private static volatile LoggerFactoryService loggerFactoryService = new Log4jLoggerFactoryServiceImpl();
    private static final String SYSLOG_CONVERSION_PATTERN = "%d{MMM dd HH:mm:ss} %m";

    // Attaches syslog appenders to log4j loggers
    private static final class SyslogLoggerFactory {

        /**
         * Attaches a new syslog enabled appender to the logger specified by 
         * 'loggerName'
         * @param loggerName Name associated with the logger the syslog appender will
         * be attached. If there isn't a logger associated with 'loggerName' it gets created.
         * @param syslogHost The host to access the syslog service
         */
        public static void attachSyslogAppender(String loggerName, String syslogHost) {
            // Creates the log4j logger if none exists for the name. Each call adds one more
            // appender, so two calls for the same name deliver each event twice.
            org.apache.log4j.Logger log4jLogger = org.apache.log4j.Logger.getLogger(loggerName);

            SyslogAppender appender = new SyslogAppender();
            appender.setSyslogHost(syslogHost);
            // The threshold drops events below SECURITY, and the filter then accepts only exactly
            // SECURITY. So ERROR and FATAL events never reach syslog either.
            appender.setThreshold(SecurityLevel.SECURITY);
            PatternLayout layout = new PatternLayout();
            layout.setConversionPattern(SYSLOG_CONVERSION_PATTERN);
            appender.setLayout(layout);

            appender.addFilter(new Filter() {
                @Override
                public int decide(LoggingEvent event) {
                    Level level = event.getLevel();

                    if (SecurityLevel.SECURITY.equals(level)) {
                        return Filter.ACCEPT;
                    }

                    return Filter.DENY;
                }
            });

            log4jLogger.addAppender(appender);
        }
    }

    /**
     * An instance method that writes the shared static field. The change applies to every later
     * getLogger call in the process.
     */
    public void setLoggerFactoryService(LoggerFactoryService _loggerFactoryService) {
        loggerFactoryService = _loggerFactoryService;
    }

    public static Logger getLogger(String loggerName) {
        return getLoggerFromLoggerFactoryService(loggerName);
    }

    public static Logger getLogger(Class<?> clazz) {
        return getLogger(clazz.getName());
    }

    /**
     * Gets a logger that supports SYSLOG server logging 
     * @param loggerName Name associated with the logger the syslog appender will
     *      be attached
     * @param syslogHost The host to access the syslog logging service
     */
    public static Logger getSyslogEnabledLogger(String loggerName, String syslogHost) {

        // Arguments are validated before anything is created, so a rejected call attaches no
        // appender. An empty host is rejected; a blank one is not.
        if (loggerName == null) {
            throw new NullPointerException("loggerName");
        }

        if (syslogHost == null) {
            throw new NullPointerException("syslogHost");
        }

        if (syslogHost.isEmpty()) {
            throw new IllegalArgumentException("syslogHost");
        }

        // The appender goes directly onto the log4j logger of the same name, independent of
        // whichever factory produced the returned Logger.
        Logger logger = LoggerHelper.getLogger(loggerName);
        SyslogLoggerFactory.attachSyslogAppender(loggerName, syslogHost);
        return logger;
    }

    /**
     * Logs the message with a the given level with no throwable and writes to
     * the given writer if the logger is enabled for the level. If the logger is
     * not enabled for the level, does nothing.
     * <p/>
     * 
     * @deprecated Use new vcloud.log.Logger
     */
    @Deprecated
    public static void logAndPrintln(PrintWriter writer, Logger log, LogLevel level, String message,
            Object... args) {
        // The deprecated variants keep the maybe-print behaviour: nothing is written when the
        // level is disabled.
        logAndMaybePrintln(writer, log, level, null, message, args);
    }

    /**
     * Logs the message with a the given level and throwable and writes to the
     * given writer if the logger is enabled for the level. If the logger is not
     * enabled for the level, does nothing.
     * <p/>
     * 
     * @deprecated Use new vcloud.log.Logger
     */
    @Deprecated
    public static void logAndPrintln(PrintWriter writer, Logger log, LogLevel level, Throwable t,
            String message, Object... args) {

        logAndMaybePrintln(writer, log, level, t, message, args);
    }

    /**
     * Logs the message with a the given level with no throwable and ALWAYS
     * writes to the given writer regardless of whether the logger is enabled
     * for the level
     */
    public static void logAndAlwaysPrintln(PrintWriter writer, Logger log, LogLevel level, String message,
            Object... args) {
        logAndPrintln(writer, log, true, level, null, message, args);
    }

    /**
     * Logs the message with a the given level and throwable and ALWAYS writes
     * to the given writer regardless of whether the logger is enabled for the
     * level
     */
    public static void logAndAlwaysPrintln(PrintWriter writer, Logger log, LogLevel level, Throwable t,
            String message, Object... args) {

        logAndPrintln(writer, log, true, level, t, message, args);
    }


    /**
     * Logs the message with a the given level with no throwable and writes to
     * the given writer if the logger is enabled for the level. If the logger is
     * not enabled for the level, does nothing.
     */
    public static void logAndMaybePrintln(PrintWriter writer, Logger log, LogLevel level, String message,
            Object... args) {
        logAndPrintln(writer, log, false, level, null, message, args);
    }

    /**
     * Logs the message with a the given level and throwable and writes to the
     * given writer if the logger is enabled for the level. If the logger is not
     * enabled for the level, does nothing
     */
    public static void logAndMaybePrintln(PrintWriter writer, Logger log, LogLevel level, Throwable t,
            String message, Object... args) {

        logAndPrintln(writer, log, false, level, t, message, args);
    }

    /**
     * Helper method that gets called to implement logAndPrintln,
     * logAndAlwaysPrintln, and logAndMaybePrintln.
     */
    private static void logAndPrintln(PrintWriter writer, Logger log, boolean alwaysPrint, LogLevel level,
            Throwable t, String message, Object... args) {

        Objects.requireNonNull(writer, "'writer' cannot be null");
        Objects.requireNonNull(log, "'log' cannot be null");
        Objects.requireNonNull(level, "'level' cannot be null");
        Objects.requireNonNull(message, "'message' cannot be null");

        // With alwaysPrint the writer receives the message even when the level is disabled, and
        // log is still called.
        if (!log.isLogLevelEnabled(level) && !alwaysPrint) {
            return;
        }

        // Formatted once, and the same text goes to both the writer and the logger. No args are
        // passed on, so the logger does not format again. MessageFormat treats single quotes as
        // escapes, e.g. "can't {0}" prints "cant {0}".
        String formattedMessage = MessageFormat.format(message, args);

        writer.println(formattedMessage);

        log.log(level, t, formattedMessage);
    }

    private static Logger getLoggerFromLoggerFactoryService(String loggerName) {
        return loggerFactoryService.getLogger(loggerName);
    }
}
