package com.vmware.vshield.vsm.inventorysync.common;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Properties;
import java.util.ResourceBundle;

/**
 * Loads settings into the system properties: from a properties file, or from a resource bundle on
 * the class path. A later load overwrites keys an earlier one set.
 */
public final class SystemPropertyUtils {

   private SystemPropertyUtils() {
   }

   public static void loadProperties(String fileName) throws IOException {
      Properties properties = new Properties();
      InputStream in = new FileInputStream(fileName);
      try {
         properties.load(in);
      } finally {
         in.close();
      }
      for (String key : properties.stringPropertyNames()) {
         System.setProperty(key, properties.getProperty(key));
      }
   }

   /**
    * @throws java.util.MissingResourceException if no bundle of that name is on the class path
    */
   public static void loadPropertyBundle(String bundleName) {
      ResourceBundle bundle = ResourceBundle.getBundle(bundleName);
      Enumeration<String> keys = bundle.getKeys();
      while (keys.hasMoreElements()) {
         String key = keys.nextElement();
         System.setProperty(key, bundle.getString(key));
      }
   }
}
