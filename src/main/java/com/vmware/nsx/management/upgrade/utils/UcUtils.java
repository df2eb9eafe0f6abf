/*
 * Static helpers for version strings: cutting a four-part version down to three parts, reading the
 * prior manager version from a properties file, and picking the lowest of several dotted versions
 * by comparing segments as numbers.
 */
package com.vmware.nsx.management.upgrade.utils;

import com.vmware.nsx.logging.Logger;

import java.io.FileInputStream;
import java.util.List;
import java.util.Properties;

import org.springframework.util.StringUtils;

public class UcUtils {
    private static final Logger logger = Logger.getLogger(UcUtils.class.getName());
    private static final String DOT_DELIMITER = ".";

    public static String trimBuildNumber(String inputVersionStr) {
        if (inputVersionStr == null) {
            return "";
        }
        String versionStr = new StringBuilder(inputVersionStr).toString();
        int dotCount = StringUtils.countOccurrencesOf(versionStr, DOT_DELIMITER);
        if (dotCount == 3) {
            int thirdDotIndex = versionStr.lastIndexOf(DOT_DELIMITER);
            String properVersion = versionStr.substring(0, thirdDotIndex);
            return properVersion;
        }
        // If we don't have exactly three dots then simply return.
        return versionStr;
    }

    /**
     * Returns previous version string for this em node.
     */
    public static String getPreviousManagerVersion() {
        Properties previousVersionProp = readProperties(UpgradeConstants.PREVIOUS_VERSION_PROP_FILE);
        String majorVersion = previousVersionProp.getProperty("em.marketingMajorVersion", "UNKNOWN");
        String minorVersion = previousVersionProp.getProperty("em.marketingMinorVersion", "UNKNOWN");
        String patchVersion = previousVersionProp.getProperty("em.marketingPatchVersion", "UNKNOWN");
        String buildNumber = previousVersionProp.getProperty("em.buildNumber", "UNKNOWN");
        // Always joins four parts, so an unreadable file or absent keys give
        // UNKNOWN.UNKNOWN.UNKNOWN.UNKNOWN rather than an exception.
        return new StringBuilder(majorVersion).append('.').append(minorVersion).append('.').append(patchVersion).append(
                '.').append(buildNumber).toString();
    }

    /**
     * Method to read the previous version properties stored in version_prev.properties.
     */
    private static Properties readProperties(String fullyQualifiedFilePath) {
        Properties properties = new Properties();
        try (FileInputStream fileInputStream = new FileInputStream(fullyQualifiedFilePath)) {
            properties.load(fileInputStream);
        } catch (Exception failedToLoadVersionPropertiesException) {
            // Any failure, including a missing file, is logged and swallowed, and the caller gets
            // whatever was loaded, possibly an empty Properties.
            logger.error(failedToLoadVersionPropertiesException,
                    "Error while reading previous version properties file.");
        }
        return properties;
    }

    public static String getLowerVersion(String v1, String v2) {
        String[] ver1 = v1.split("\\.");
        String[] ver2 = v2.split("\\.");
        int i = 0;
        while (i < ver1.length && i < ver2.length && ver1[i].equals(ver2[i])) {
            i++;
        }
        if (i < ver1.length && i < ver2.length) {
            // The first segment that differs as text decides, compared as integers: for 2.1.10
            // against 2.1.9, index 2 compares 10 with 9, so v2 is returned. A non-numeric segment
            // here throws NumberFormatException, and a numeric tie such as 01 against 1 returns
            // v2.
            int diff = Integer.valueOf(ver1[i]).compareTo(Integer.valueOf(ver2[i]));
            return diff < 0 ? v1 : v2;
        }

        // Reached when one split list is a prefix of the other: 2.1 against 2.1.0 returns the
        // shorter 2.1, and fully equal inputs return v2.
        return (ver1.length < ver2.length) ? v1 : v2;
    }

    public static String getLowestVersion(List<String> versions) {
        if (versions == null || versions.isEmpty()) {
            return null;
        }
        // Folds pairwise from the first element, so a one-element list returns that element
        // unchanged.
        String minimum_installed_version = versions.get(0);
        for (int i = 1; i < versions.size(); i++) {
            minimum_installed_version = getLowerVersion(minimum_installed_version, versions.get(i));
        }
        return minimum_installed_version;
    }

}
