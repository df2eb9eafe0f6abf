/*
 * Stores one flag, the vsm.disableBasicAuthStatus property, in a fixed properties file on disk,
 * which is the only state the two methods share. The getter reads that file back and swallows read
 * errors. The setter rewrites the file and rethrows write errors, so callers learn when an update
 * failed.
 */
package com.vmware.vshield.vsm.config;

import com.vmware.nsx.logging.Logger;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

import org.springframework.stereotype.Component;

/**
 * Handle Reading and Writing Security Configuration Properties to files
 */
@Component
public class SecurityConfig {
    private static final String SECUITY_CONFIG_PROP = "/common/configs/basicAuthStatusConfig.properties";
    private static Logger logger = Logger.getLogger();

    /**
     * To get Basic Authentication Status
     *
     * @return String
     */
    public String getBasicAutheStatus() {
        // This default survives only when the file cannot be opened or loaded.
        String basicAutheStatus = "false";

        try (InputStream input = new FileInputStream(SECUITY_CONFIG_PROP)) {
            Properties prop = new Properties();
            prop.load(input);

            // If the file loads but has no such key, getProperty returns null and replaces the
            // "false" default.
            basicAutheStatus = prop.getProperty("vsm.disableBasicAuthStatus");

            logger.debug("Read disable basic authentication status from properties file as {}",
                         basicAutheStatus);
        } catch (IOException ioe) {
            logger.error(
                         "Exception while reading disable basic authentication status "
                                 + "to properties file.",
                         ioe);
        }
        return basicAutheStatus;
    }

    /**
     * To set the Basic Authentication Status
     *
     * @param basicAuthStatus
     *            String
     * @throws IOException
     *             If there is any Error while writing properties file.
     */
    public void setBasicAutheStatus(String basicAuthStatus) throws IOException {
        // Opening a FileOutputStream truncates the file, so any other properties it held are lost;
        // the new Properties holds only this key.
        try (OutputStream output = new FileOutputStream(SECUITY_CONFIG_PROP)) {
            Properties prop = new Properties();
            prop.setProperty("vsm.disableBasicAuthStatus", basicAuthStatus);
            // Passing null adds no comment line of our own, though store still writes its date
            // line before the key.
            prop.store(output, null);
            logger.info("Disable Basic Authentication Status Updated to  {}.", basicAuthStatus);
        } catch (IOException ioe) {
            logger.error(
                         "Exception while writing disable basic authentication status "
                                 + "to properties file.",
                         ioe);
            throw ioe;
        }
    }

}
