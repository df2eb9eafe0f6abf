package com.vmware.vcloud.common.install;

import java.io.File;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.PropertiesConfiguration;

/**
 * Where the installation keeps its files. Its home is the environment variable VCLOUD_HOME, or
 * else the cell's home (system property cell.home, by default target/cell), as the cell itself
 * reads it. Settings are under its etc directory.
 */
public final class EnvironmentUtils {

   private static final String VCLOUD_HOME = "VCLOUD_HOME";

   private static final String CELL_HOME_PROPERTY = "cell.home";

   private static final String DEFAULT_CELL_HOME = "target/cell";

   private EnvironmentUtils() {
   }

   /**
    * @throws IllegalStateException if VCLOUD_HOME is set but empty
    */
   public static String getVCloudHome() {
      String home = System.getenv(VCLOUD_HOME);
      if (home == null) {
         home = System.getProperty(CELL_HOME_PROPERTY, DEFAULT_CELL_HOME);
      }
      if (home.trim().isEmpty()) {
         throw new IllegalStateException(VCLOUD_HOME + " is not set or is empty");
      }
      return home;
   }

   /**
    * @return the settings shared by all cells of the installation (the file need not exist)
    */
   public static File getGlobalPropertiesFile() {
      return new File(getVCloudHome(), "etc/global.properties");
   }

   /**
    * @throws IllegalStateException if the file cannot be read
    */
   public static PropertiesConfiguration getGlobalProperties() {
      try {
         return new PropertiesConfiguration(getGlobalPropertiesFile());
      } catch (ConfigurationException e) {
         throw new IllegalStateException("Cannot read " + getGlobalPropertiesFile(), e);
      }
   }

   /**
    * @return the path of the data export settings (row limits and order of the exported tables)
    */
   public static String getDefaultDataExportSettingsFile() {
      return new File(getVCloudHome(), "etc/data-export-settings.ini").getPath();
   }
}
