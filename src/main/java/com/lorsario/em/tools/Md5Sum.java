/*
 * Computes MD5 digests of byte arrays or files and renders them as lowercase hex, two characters
 * per byte, so every 16-byte digest becomes 32 characters. The main method prints one checksum
 * line for each command-line argument.
 */
package com.lorsario.em.tools;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Utility for calculating md5 hashes of files
 */
public class Md5Sum {
   /**
    * Index i holds the hex digit for the value i.
    */
   private final static char[] nibbles = {'0', '1', '2', '3', '4', '5', '6', '7',
                                          '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
   
   /*
    * Helper functions
    */
   private static String byte2Hex(byte b) {
      int unsigned = b & 0xff;
      int high = (unsigned >> 4) & 0x0f;
      int low = unsigned & 0x0f;
      return "" + nibbles[high] + nibbles[low];
   } 

   private static String bytes2Hex(byte[] bytes) {
      StringBuffer sb = new StringBuffer();
      int high;
      int low;
      for (int i = 0; i < bytes.length; i++) {
         byte b = bytes[i];
         // Masking with 0x0f after the shift drops the sign-extended bits, so a negative byte such
         // as -1 still maps to "ff".
         high = (b >> 4) & 0x0f; 
         low = b & 0x0f;
         sb.append(nibbles[high]).append(nibbles[low]);
      }
      return sb.toString();
   }

   /*
    * Take an an array of bytes and return an md5 checksum
    */
   public static String getMd5Sum(byte[] bytes) throws NoSuchAlgorithmException {
      MessageDigest md = java.security.MessageDigest.getInstance("MD5");
      return bytes2Hex(md.digest(bytes));
   }

   /*
    * Take an string, assume a filename and return an md5 checksum
    */
   private static byte[] md5(String file) throws FileNotFoundException, IOException, NoSuchAlgorithmException {
      MessageDigest md = java.security.MessageDigest.getInstance("MD5");
      FileInputStream f = new FileInputStream(file);
      // Reads the file in 64 KiB chunks, so a large file is never held in memory all at once. The
      // loop ends when read returns -1 at end of file.
      byte[] buffer = new byte[65536];
      int bRead = f.read(buffer);
      while (bRead > 0) {
          md.update(buffer, 0, bRead);
          bRead = f.read(buffer);
      }
      f.close();
      byte[] digest = md.digest();
      return digest;
   }

   /**
    * Any failure, such as a missing file, returns the exception's message in place of a hex
    * digest.
    */
   public static String getMd5Sum(String fileName) {
      try {
         byte[] hash = md5(fileName);
         return bytes2Hex(hash);
      } catch (Exception ex) {
         return ex.getMessage();
      }
   }

   private Md5Sum() {}

   public static void main(String args[]) throws NoSuchAlgorithmException {
       for (int i = 0; i < args.length; i++) {
           System.out.println("MD5 checksum for " + args[i] + " = " + getMd5Sum(args[i]));
       }
   }
}
