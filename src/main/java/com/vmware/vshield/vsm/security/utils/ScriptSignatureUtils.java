package com.vmware.vshield.vsm.security.utils;

import com.vmware.vshield.vsm.exceptions.InvalidObjectException;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;
import java.util.jar.Manifest;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.security.crypto.codec.Base64;

/**
 * This class provides various utility functions for handling the signed scripts.
 * 
 */

public class ScriptSignatureUtils {

      @Value("#configProperties['bsh.script.keystorepass']}") 
      private static String keystoreLocation= "/home/lorsario/lorsario/.store/.beanshell_truststore";

      /**
       * Prints the usage information of the class
       */
      private static void printUsage() {
            System.err.println("Usage: java ScriptSignatureUtils -verify <encoded_string>");
            System.err.println("Usage: java ScriptSignatureUtils -encodejar <signed_jar_file_path>");
            System.exit(-1);
      }

      public static void main(String[] args) throws Exception {

            // With fewer than two arguments the usage is printed and the process exits. An
            // unrecognised option prints nothing.
            if (args.length < 2) {
                  printUsage();
            }
            setKeystoreLocation(System.getProperty("bsh.script.keystorepass", keystoreLocation));

            if (args[0].equalsIgnoreCase("-verify")) {
                  System.out.println(getVerifiedScriptContent(args[1]));
            } else if (args[0].equalsIgnoreCase("-encodejar")) {
                  System.out.println(encodeFile(args[1]));
            }
      }

      /**
       * Encodes a file to Base64 string
       * 
       * @throws IOException
       * @throws FileNotFoundException
       */
      public static String encodeFile(String filename) throws FileNotFoundException, IOException {

            byte[] bytes = readBytesFromFile(getFileFromArgs(filename));


            /* Encode as Base64 */
            String encodedString = new String(Base64.encode(bytes));

            return encodedString;
      }

      /**
      * Sets the keystore location 
      * 
      * @param location The path to the keystore file.
      */
       public static void setKeystoreLocation(String location) {
          // This is shared static state, and it changes the keystore used by all later
          // verifications.
          keystoreLocation = location;
       }
   
      /**
       * Decodes the given encoded script, verifies it, and returns the script content.
       * 
       * @return String The verified script content
       * @throws Exception
       */
      public static String getVerifiedScriptContent(String encodedString) throws Exception {

            byte[] bytes = null;

            // Null or empty input is rejected before any decoding is attempted.
            if (encodedString == null || encodedString.isEmpty()) {
                  throw new InvalidObjectException();
            }

            /* Decode the Base64 string */
            bytes = Base64.decode(encodedString.getBytes());

            /* Verify the script. If successful, returns the script content */
            return getScriptContentFromJar(bytes);
      }

      /**
       * Verifies the content of a jar(already read as a byte array), and returns the script content if
       * successful.
       * 
       * @return String The verified script content
       */
      private static String getScriptContentFromJar(byte[] bytes) throws KeyStoreException, FileNotFoundException,
                  NoSuchAlgorithmException, CertificateException, IOException {

            // The trusted signer is the certificate stored under the alias "beanshell". If that
            // alias is missing, the result is null and verifySignature rejects it.
            return verifySignature((X509Certificate) getCertificate(getKeystore(), "beanshell"), new ByteArrayInputStream(
                        bytes));
      }

      private static byte[] readBytesFromFile(File scriptFile) throws FileNotFoundException, IOException {
            DataInputStream reader = new DataInputStream(new FileInputStream(scriptFile));

            // The buffer is sized from the file length at this moment, and readFully throws
            // EOFException if fewer bytes can be read.
            byte[] bytes = new byte[(int) scriptFile.length()];

            try {
                  reader.readFully(bytes);
            } finally {
                  reader.close();
            }

            return bytes;
      }

      private static File getFileFromArgs(String scriptFileName) {
            File scriptFile = null;
            /* Read the file, whose name is the second argument */
            scriptFile = new File(scriptFileName);

            // A missing file ends the whole JVM here instead of throwing, and this applies to
            // encodeFile callers as well.
            if (!scriptFile.exists()) {
                  System.err.println("The specified script jar file " + scriptFile.getAbsolutePath() + " does not exist.");
                  System.exit(-1);
            }

            return scriptFile;
      }

      private static Certificate getCertificate(KeyStore keystore, String alias) throws KeyStoreException {

            Certificate ftw = keystore.getCertificate(alias);

            return ftw;
      }

      /**
       * Gets the key store
       */
      private static KeyStore getKeystore() throws KeyStoreException, FileNotFoundException, IOException,
                  NoSuchAlgorithmException, CertificateException {

            KeyStore keystore = null;

            /* Get the default keystore type */
            keystore = KeyStore.getInstance(KeyStore.getDefaultType());
            FileInputStream fis = null;
            char[] password = null;

            try {

                  // The keystore is reopened on every verification, so a location changed through
                  // setKeystoreLocation applies from the next call on.
                  fis = new FileInputStream(keystoreLocation);

                  /* Load the keystore */
                  keystore.load(fis, password);
            } finally {

                  if (fis != null) {
                        fis.close();
                        fis = null;
                  }
            }

            return keystore;

      }

      /**
       * Verifies the signature in the script
       * 
       * @return String The verified script content
       */
      private static String verifySignature(X509Certificate certificate, InputStream inputStream) throws IOException {

            // A correctly signed jar that has no .bsh entries yields an empty string.
            String returnText = "";

            if (certificate == null) {
                  throw new SecurityException("Invalid certificate");
            }

            /* Get the JarInputStream from the inputStream */
            JarInputStream jis = new JarInputStream(inputStream);

            List<JarEntry> entriesVec = new ArrayList<JarEntry>();

            try {

                  /* Get the Manifest */
                  Manifest manifest = jis.getManifest();

                  // A jar without a manifest cannot carry signatures, so it is rejected before any
                  // entry is read.
                  if (manifest == null) {
                        throw new SecurityException("The script is not signed");
                  }

                  byte[] buffer = new byte[8192];
                  JarEntry jarEntry = null;

                  /* Walk through each entry in the JarInputStream */
                  while ((jarEntry = jis.getNextJarEntry()) != null) {

                        // Directories are not added to the list, so they are never checked for
                        // signatures.
                        if (jarEntry.isDirectory()) { // skip directories
                              continue;
                        }

                        /*
                         * If we get here, that means there is at least a single script file or a signature file. (
                         * since all entries except directories must be either a script file or a signature file META-INF
                         * folder). All the script files must be signed, but we shouldn't verify the signature files.
                         */

                        // Add the entry to the vector
                        entriesVec.add(jarEntry);

                        /* Read from the entry into the buffer */
                        int bytesRead;

                        // Every entry is read fully, even if it is not a script, so that its
                        // certificates become available for the check below.
                        while ((bytesRead = jis.read(buffer, 0, buffer.length)) != -1) {
                              /*
                               * If the entry is a signature file, don't include it. Only .bsh script content is
                               * collected.
                               */
                              if (!jarEntry.getName().startsWith("META-INF")) {

                                    if (jarEntry.getName().endsWith(".bsh")) {
                                          // The contents of all .bsh files outside META-INF are
                                          // joined in entry order, with no separator between them.
                                          returnText = returnText + new String(buffer, 0, bytesRead);
                                    }
                              }
                        }
                  }
            } finally {
                  // Certificates are attached to an entry only after its data has been read to the
                  // end, so every entry is drained above and the signer check runs only after the
                  // stream is closed. With verification on, altered entry data makes the read
                  // itself throw SecurityException.
                  jis.close();
            }

            /*
             * Get the Certificates corresponding to every entry including META-INF files (already stored in the
             * Certificates attribute of entries by the JarVerifier ). Every entry of a signed Jar should be signed by
             * the signer
             */
            for (JarEntry entry : entriesVec) {

                  Certificate[] certs = entry.getCertificates();

                  // Check if it is a signature file
                  if (certs == null || certs.length == 0) {
                        // Signature files in META-INF carry no certificates of their own and are
                        // skipped. Any other unsigned entry rejects the whole jar, and no content
                        // is returned.
                        if (entry.getName().startsWith("META-INF")) {
                              // Unsigned META-INF entries are not checked.

                              continue;
                        } else {
                              // If we reach here, some files are not signed.
                              throw new SecurityException("Unsigned files found in jar file.");
                        }
                  }

                  boolean signedAsExpected = false;

                  /* A set of certificates may belong to a certificate chain */
                  for (int index = 0, max = certs.length; index < max;) {

                        // Packages the set of certificates which belong to a certificate chain, into an array
                        X509Certificate[] certChain = getCertificateChain(certs, index);

                        // If there is no more certChain, then break
                        if (certChain == null) {
                              break;
                        }

                        /*
                         * Compare the first certificate in the array with the certificate we expect it to be.
                         */
                        if (certChain[0].equals(certificate)) {
                              signedAsExpected = true;
                              break;
                        }

                        // Increase index by the size of the certificate chain just read
                        index += certChain.length;
                  }

                  if (!signedAsExpected) {
                        throw new SecurityException("The script is not signed by a trusted signer");
                  }
            }
            return returnText;
      }

      /**
       * Extracts the certificate chain starting at the given index, or returns null if the index is past the end of
       * the array.
       */
      private static X509Certificate[] getCertificateChain(Certificate[] certs, int startIndex) {

            // If the index is invalid
            if (startIndex > (certs.length - 1)) {
                  // A startIndex of certs.length or more means every chain has been consumed.
                  return null;
            }

            // Search for the next Certificate which is not issued by the previous certificate.
            // If there is none, just return till the end of the array.
            int i = startIndex;

            for (; i < certs.length - 1; i++) {
                  // The chain goes on while the next certificate's subject is the current one's
                  // issuer. For example, [A issued by B, B issued by C, D]: start 0 gives [A, B],
                  // then start 2 gives [D].
                  if (((X509Certificate) certs[i + 1]).getSubjectDN().equals(((X509Certificate) certs[i]).getIssuerDN())) {
                        continue;
                  }
                  break;
            }

            // Now, i points to the last certificate of the chain

            // Get the certChainSize
            int certChainSize = (i - startIndex + 1);

            // Create an array to store the certificate chain and copy the certificate chain from
            // certs array.
            X509Certificate[] chain = new X509Certificate[certChainSize];

            for (int j = 0; j < certChainSize; j++) {
                  chain[j] = (X509Certificate) certs[startIndex + j];
            }

            return chain;
      }

}
