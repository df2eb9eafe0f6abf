/*
 * Static file helpers for script code, built on java.io.File and Commons IO: whole-file reads and
 * writes, existence checks, directory listings and a stat that returns the File.
 */
package com.vmware.vcloud.care.plugins.mocks;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;

public class FileSystem {

    public static byte[] readFile(String file) throws IOException {
        return FileUtils.readFileToByteArray(new File(file));
    }

    public static void writeFile(String file, String content) throws IOException {
        // getBytes uses the platform default charset, and the file is overwritten.
        FileUtils.writeByteArrayToFile(new File(file),content.getBytes());
    }

    public static boolean exists(String file) throws IOException {
        return new File(file).exists();
    }

    public static String[] readdir(String file) throws IOException {
        // File.list returns null when the path is not a directory.
        return new File(file).list();
    }

    public static File stat(String file) throws IOException {
        return new File(file);
    }
}
