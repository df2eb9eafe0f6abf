/*
 * Installs the packages bundled on the classpath under carePackages. An allowlist properties file
 * maps each package file name to its expected SHA-256 hex digest; each listed package is checked
 * against that digest, then loaded and deployed with force set to false. A package whose digest
 * does not match, or whose load or deploy fails, is logged and skipped, so the remaining packages
 * still run. Each loaded package is closed after deploy, which deletes its extracted files.
 */
package com.vmware.vcloud.care;

import com.google.common.collect.ImmutableMap;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Properties;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.io.IOUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Component;

@Component
public class CarePackageInstaller {
    private static final Logger logger = LoggerHelper.getLogger(CarePackageInstaller.class);
    private static final String ALLOWLIST_FILE_NAME = "allowlist";
    private static final String DEFAULT_ALGORITHM = "SHA-256";

    /**
     * Captured when the bean is constructed, so resources resolve through the class loader of the
     * thread that created the bean, not the async worker thread.
     */
    final ClassLoader classLoader = Thread.currentThread().getContextClassLoader();

    @Autowired
    private CarePackageLoader packageLoader;

    @Autowired
    private CarePackageManager packageManager;

    @Async
    public void run() throws Exception {
        logger.info("started");

        final Properties allowlist = new Properties();

        try (final InputStream wlStream = classLoader.getResourceAsStream(
                String.format("%s/%s", "carePackages", ALLOWLIST_FILE_NAME))) {
            allowlist.load(wlStream);
        } catch (IOException e) {
            logger.warn("No CARE Packages will be installed due to failure to load care package allowlist: {0}",
                    e.getMessage());
        }

        // stringPropertyNames has no defined order, so packages are installed in no fixed
        // sequence.
        for (String packageKey : allowlist.stringPropertyNames()) {
            final String packageName = String.format("%s/%s", "carePackages",
                    packageKey);
            if (!verifyChecksum(packageName, allowlist.getProperty(packageKey))) {
                logger.error("Checksum mismatch for care package {0}", packageName);
                continue;
            }

            try (CarePackage pack = packageLoader
                    .loadFromStream(() -> classLoader.getResourceAsStream(packageName))) {
                packageManager.deploy(pack, ImmutableMap.of("force", false));
            } catch (Throwable e) {
                logger.error(e, "Failed to process care package " + packageName);
            }
        }
    }

    /**
     * Reads the whole resource into memory, hashes it and compares the result with the decoded
     * hex. Malformed hex or an unavailable algorithm is logged and rethrown, and because this call
     * sits outside the loop's try, the exception leaves run and no further packages are processed.
     */
    private boolean verifyChecksum(String name, String expectedChecksum) throws Exception {
        final InputStream source = classLoader.getResourceAsStream(name);
        final ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
        IOUtils.copy(source, byteStream);
        byte[] bytes = byteStream.toByteArray();

        try {
            final byte[] calculatedChecksum = MessageDigest.getInstance(DEFAULT_ALGORITHM).digest(bytes);
            final byte[] specifiedChecksum = Hex.decodeHex(expectedChecksum.toCharArray());
            return Arrays.equals(calculatedChecksum, specifiedChecksum);
        } catch (Exception e) {
            logger.error("Error validating checksum for {0}: {1}", name, e.getMessage());
            throw e;
        }
    }

}
