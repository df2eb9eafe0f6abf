package com.vmware.vcloud.care.zip;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Writes the entries of a zip stream under a directory.
 */
public class ZipExtractor {

    /**
     * Writes the current entry of the stream under the directory, making the directories it needs.
     * An entry whose path leads out of the directory is refused.
     */
    public static void unzipTo(ZipInputStream zis, ZipEntry zipEntry, File destination) throws IOException {
        final Path root = destination.toPath().toAbsolutePath().normalize();
        final Path target = root.resolve(zipEntry.getName()).normalize();
        if (!target.startsWith(root)) {
            throw new IOException("Zip entry outside of the target directory: " + zipEntry.getName());
        }
        if (zipEntry.isDirectory()) {
            Files.createDirectories(target);
        } else {
            Files.createDirectories(target.getParent());
            Files.copy(zis, target, StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
