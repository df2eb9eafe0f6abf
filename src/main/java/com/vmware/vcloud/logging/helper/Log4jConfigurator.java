package com.vmware.vcloud.logging.helper;

import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.jmx.JmxHelper;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Properties;

import javax.management.JMException;

import org.apache.log4j.LogManager;
import org.apache.log4j.PropertyConfigurator;

/**
 * Reads the log4j configuration path once, at class load. It reloads log4j from that path whenever
 * a polling watch dog sees the file change.
 */
public class Log4jConfigurator {

    private static final Logger log = LoggerHelper.getLogger(Log4jConfigurator.class.getName());

    public static final String LOG4J_CONFIGURATION_KEY = "log4j.configuration";
    private static final String FILE_PREFIX = "file:";

    private static String log4jConfigurationFile;
    private static PropertyFileWatchDog propertyFileWatchDogThread;

    // watch dog polling interval default 5 sec
    public static final long DEFAULT_PROPERTY_FILE_CHECK_INTERVAL = 5000;

    /*
     * Static initializer
     */
    static {
        // Read only when the class loads, so later changes to the system property are ignored. A
        // leading "file:" is stripped to leave a plain path, e.g. "file:conf/log4j.properties"
        // becomes "conf/log4j.properties".
        String tmpPropertyValue = System.getProperty(LOG4J_CONFIGURATION_KEY);
        if (tmpPropertyValue == null) {
            log4jConfigurationFile = null;
        } else if (tmpPropertyValue.startsWith(FILE_PREFIX)) {
            log4jConfigurationFile = tmpPropertyValue.substring(FILE_PREFIX.length());
        } else {
            log4jConfigurationFile = tmpPropertyValue;
        }
    }

    /**
     * @see #reloadLog4jConfiguration()
     */
    public static void startWatchDogs() {
        log.trace("BEGIN startWatchDogs() method");

        try {
            // A failed MBean registration is only logged, so file watching still starts.
            JmxHelper.registerLogControllerMBean();
        } catch (JMException cause) {
            log.warn(cause, "Cannot register Log Controller MBean");
        }

        // The file is checked only here. If it is missing at startup, no watch dog runs and a file
        // created later is never picked up.
        if (doesLog4jConfigurationExists()) {
            // The PropertyFileWatchDog constructor already checks the file, so this reloads log4j
            // once, before start() is called.
            propertyFileWatchDogThread = new PropertyFileWatchDog("Log4j Configuration Property File WatchDog",
                                                                       log4jConfigurationFile,
                                                                       DEFAULT_PROPERTY_FILE_CHECK_INTERVAL) {
                @Override
                public void onFileChanged() {
                    reloadLog4jConfiguration();
                }
            };
            propertyFileWatchDogThread.start();
        } else {
            log.warn("Property file watch dog was not started because log configuration file {0} is missing",
                     log4jConfigurationFile);
        }

        log.trace("END startWatchDogs() method");
    }

    /**
     * Checks the disk on every call, so the result can change while the program runs.
     */
    public static boolean doesLog4jConfigurationExists() {
        if (log4jConfigurationFile == null) {
            return false;
        }
        return (new File(log4jConfigurationFile)).exists();

    }

    public static String getLog4jConfigurationFile() {
        return log4jConfigurationFile;
    }

    /**
     * Reconfigures log4j from the file that is named in system property
     * 'log4j.configuration', if that file exists.<br/>
     * 
     */
    public static void reloadLog4jConfiguration() {

        log.trace("BEGIN reloadLog4jConfiguration() method");

        if (doesLog4jConfigurationExists()) {

            Properties log4jProperties = null;
            try {
                log4jProperties = loadLog4jConfigurationFileInternal();
            } catch (IOException cause) {
                log.warn(cause, "Cannot reload the logging configuration from file {0}", log4jConfigurationFile);
                // After a read failure the current log4j configuration stays in place, and the
                // MBean reload below is skipped.
                return;
            }

            log.trace("Following log4j configuration will be loaded: {0}", log4jProperties);

            // Resetting first drops existing appenders and levels, so settings removed from the
            // file do not linger after configure applies the merged properties.
            LogManager.resetConfiguration();
            PropertyConfigurator.configure(log4jProperties);

        } else {
            log.trace("Cannot reload log4j configuration because file {0} does not exists", log4jConfigurationFile);
        }

        // Runs even when the file is missing, so the MBeans track whatever log4j state is current.
        JmxHelper.reloadLog4jMBeans();

        log.trace("END reloadLog4jConfiguration() method");
    }

    /**
     * Loads the Log4j configuration file and returns an instannce of
     * {@link Properties} that holds all the properties defined in the file.
     * 
     * @return An instance of {@link Properties} that holds all the properties
     *         defined in the Log4j configuration file.
     */
    public static Properties loadLog4jConfigurationFile() {
        // Read errors produce an empty Properties, so callers cannot tell an unreadable file from
        // an empty one.
        try {
            return loadLog4jConfigurationFileInternal();
        } catch (IOException cause) {
            log.warn(cause, "Cannot load the logging configuration from file {0}", log4jConfigurationFile);
            return new Properties();
        }
    }

    /**
     * Loads the Log4j configuration file and returns an instannce of
     * {@link Properties} that holds all the properties defined in the file.
     * Additionally it looks for a file matching the log4j file name with
     * ".configured" appended to override any of the settings in the normal log4j
     * file.
     * 
     * @return An instance of {@link Properties} that holds all the properties
     *         defined in the Log4j configuration file.
     * 
     * @throws IOException
     *             - An error occurred while reading the log4j configuration
     *             file.
     */
    private static Properties loadLog4jConfigurationFileInternal() throws IOException {
        Properties log4jProperties = new Properties();

        FileReader reader = null;

        try {
            // The main file loads first and the override second. putAll lets an override key
            // replace the same key from the main file, e.g. log4j.rootLogger in both files takes
            // the ".configured" value.
            reader = new FileReader(log4jConfigurationFile);
            log4jProperties.load(reader);
            reader.close();

            // Now check for a custom override file
            File f = new File(getCustomLog4jConfigurationFile());
            if (f.exists()) {
                Properties customProperties = new Properties();
                reader = new FileReader(f.getAbsolutePath());
                customProperties.load(reader);
                log4jProperties.putAll(customProperties);
            }
        } finally {
            // Closes whichever reader was opened last. Without an override file this is the
            // already-closed first reader, and closing a closed stream has no effect.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {}
            }
        }

        return log4jProperties;
    }

    /**
     * Gets the path to the custom log4j properties file.
     */
    public static String getCustomLog4jConfigurationFile() {
        // e.g. "conf/log4j.properties" gives "conf/log4j.properties.configured".
        return String.format("%s.configured", getLog4jConfigurationFile());
    }

}
