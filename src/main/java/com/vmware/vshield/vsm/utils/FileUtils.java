package com.vmware.vshield.vsm.utils;

import com.vmware.nsx.logging.Logger;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Utilities for managing files.
 *
 */
public class FileUtils {

   private static final Logger logger = Logger.getLogger();
   private static final String L0GS_SEPARATOR = "#############################################################################\n";

   /**
    * Read the contents of a file. The file must exist or an exception is thrown.
    *
    * @param file  File to read.
    * @return  String containing the file contents.
    * @throws FileReadException  If the file does not exist or an error occurs.
    */
   public String readFileContents(File file) {

      if (file == null) {
         throw new IllegalArgumentException("file must be specified.");
      }

      // Read the file contents
      InputStream inputStream = null;

      try {
         inputStream = new FileInputStream(file);
      } catch (FileNotFoundException e) {
         logger.error(e, "File '{}' does not exist.", file.getPath());
         throw new FileReadException(e, file.getPath());
      }
      BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
      InputStreamReader inputStreamReader = new InputStreamReader(bufferedInputStream);

      char[] buffer = new char[100];
      int count;
      StringBuilder sb = new StringBuilder();

      try {
         do {
            try {
               count = inputStreamReader.read(buffer);
            } catch (IOException ex) {
               logger.error(ex, "Failed to read from file '{}'.", file.getPath());
               throw new FileReadException(ex, file.getPath());
            }

            // read returns -1 at end of stream. With a non-empty buffer it does not return 0, so
            // this ends the loop only at end of file.
            if (count <= 0) {
               break;
            }

            sb.append(buffer, 0, count);
         } while (true);
      } finally {
         // Closing the reader also closes the buffered and file streams beneath it.
         try {
            inputStreamReader.close();
         } catch (IOException ex) {
            // Ignore failures on close.
         }
      }

      return sb.toString();
   }

   /**
    * Delete files in a directory. If a filter is specified, only matching files are deleted.
    *
    * @param dirPath directory path containing files to be deleted.
    * @param filter file filter. if null, the filter is not applied.
    */
   public static void deleteFilesInDirectory(String dirPath, FilenameFilter filter) {
      // Only direct entries of the directory are considered; a null filter matches all of them.
      // listFiles returns null when the path is not a readable directory, and then nothing is
      // deleted. Failed deletes are not reported, and File.delete removes a directory only if it
      // is empty.
      File dir = new File(dirPath);
      File[] files = dir.listFiles(filter);
      if (files != null) {
         for (File file : files) {
            if (file.exists()) {
               file.delete();
            }
         }
      }

   }

   /**
   * Decompress the gzip source files and append their contents, each preceded by a separator and
   * the file name, to a gzip compressed destination file.
   *
   * @param srcFiles - List of gzip files whose contents are appended.
   * @param destFile - destFile to store the output
   * @throws Exception
   */

   public static void appendContentsOfAllFilesAndGZIPOutput(List<String> srcFiles, String destFile)
         throws Exception {

      // Opened in append mode, so each call adds a new gzip member after any existing content.
      // GZIPInputStream reads concatenated members as one stream.
      OutputStream out = new GZIPOutputStream(new BufferedOutputStream(new FileOutputStream(
            destFile, true)));
      try {
         for (String fileName : srcFiles) {
            GZIPInputStream in = new GZIPInputStream(new BufferedInputStream(new FileInputStream(
                  fileName)));
            try {
               // The separator and name are encoded with the platform default charset.
               String fileNamebuf = L0GS_SEPARATOR + fileName + "\n\n";
               out.write(fileNamebuf.getBytes());
               byte[] buf = new byte[8192];
               int len;
               while ((len = in.read(buf)) > 0) {
                  out.write(buf, 0, len);
               }
            }

            finally {
               if (in != null) {
                  in.close();
               }
            }
         }
      }

      finally {
         out.close();
      }
   }
   /**
    *
    * @param srcFile - File to be compressed
    * @param destFile - file name to store the compressed output
    * @throws Exception
    */

   public static void gzipAFile(String srcFile, String destFile) throws Exception {
      // Overwrites destFile rather than appending to it.
      GZIPOutputStream out = new GZIPOutputStream(new FileOutputStream(destFile));
      FileInputStream in = new FileInputStream(srcFile);
      try {
         byte[] buf = new byte[1024];
         int len;
         while ((len = in.read(buf)) > 0) {
            out.write(buf, 0, len);
         }
      } finally {
         in.close();
         out.flush();
         out.close();
      }
   }
}
