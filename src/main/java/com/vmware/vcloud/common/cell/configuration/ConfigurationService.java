package com.vmware.vcloud.common.cell.configuration;

import com.vmware.vcloud.common.crypto.EncryptionManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.EnumMap;
import java.util.Map;
import java.util.Properties;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The cell's settings. Each scope is kept in a properties file: the cell's own file for
 * {@link ConfigurationScope#LOCAL} and the installation's shared file for
 * {@link ConfigurationScope#GLOBAL}. A setting of the cell's own file wins over the shared one, which
 * wins over the installation's settings in the database (table "config", read at start), which win
 * over the installation's defaults.
 * A change is written to its file at once.
 */
public class ConfigurationService {

   private final Map<ConfigurationScope, File> files = new EnumMap<>(ConfigurationScope.class);

   private final Map<ConfigurationScope, Properties> settings = new EnumMap<>(ConfigurationScope.class);

   /**
    * The installation's defaults, under the shared settings: the class path resource
    * {@value #DEFAULTS_RESOURCE}.
    */
   static final String DEFAULTS_RESOURCE = "cell-defaults.properties";

   /**
    * @param localFile the cell's own settings
    * @param globalFile the settings every cell of the installation shares
    */
   public ConfigurationService(File localFile, File globalFile) throws IOException {
      this(localFile, globalFile, null);
   }

   /**
    * @param dataSource the installation's database, whose table "config" holds the settings the cell
    *        management tool writes (by name), or null
    */
   public ConfigurationService(File localFile, File globalFile, DataSource dataSource) throws IOException {
      files.put(ConfigurationScope.LOCAL, localFile);
      files.put(ConfigurationScope.GLOBAL, globalFile);
      Properties defaults = new Properties();
      try (InputStream in = ConfigurationService.class.getClassLoader().getResourceAsStream(DEFAULTS_RESOURCE)) {
         if (in != null) {
            defaults.load(in);
         }
      }
      if (dataSource != null) {
         Properties database = new Properties(defaults);
         new JdbcTemplate(dataSource).query("SELECT name, value FROM config WHERE value IS NOT NULL",
               row -> { database.setProperty(row.getString(1), row.getString(2)); });
         defaults = database;
      }
      for (Map.Entry<ConfigurationScope, File> entry : files.entrySet()) {
         Properties properties = entry.getKey() == ConfigurationScope.GLOBAL ? new Properties(defaults) : new Properties();
         if (entry.getValue().isFile()) {
            try (InputStream in = Files.newInputStream(entry.getValue().toPath())) {
               properties.load(in);
            }
         }
         settings.put(entry.getKey(), properties);
      }
   }

   /**
    * @return the value, or null if the setting is not set in any scope
    */
   public synchronized String getString(String key) {
      String value = settings.get(ConfigurationScope.LOCAL).getProperty(key);
      return value != null ? value.trim() : trim(settings.get(ConfigurationScope.GLOBAL).getProperty(key));
   }

   public String getString(String key, String defaultValue) {
      String value = getString(key);
      return value != null ? value : defaultValue;
   }

   /**
    * @return the value decrypted with the cell's encrypter, or null if the setting is not set
    */
   public String getDecryptedString(String key) {
      return EncryptionManager.getDefaultEncrypter().Decrypt(getString(key));
   }

   /**
    * @throws ConfigurationException if the setting is not set
    */
   public Integer getInteger(String key) {
      String value = getString(key);
      if (value == null) {
         throw new ConfigurationException("Setting " + key + " is not set");
      }
      return Integer.valueOf(value);
   }

   public Integer getInteger(String key, Integer defaultValue) {
      String value = getString(key);
      return value != null ? Integer.valueOf(value) : defaultValue;
   }

   public Long getLong(String key) {
      String value = getString(key);
      return value == null ? null : Long.valueOf(value);
   }

   public Long getLong(String key, Long defaultValue) {
      Long value = getLong(key);
      return value != null ? value : defaultValue;
   }

   public Double getDouble(String key, Double defaultValue) {
      String value = getString(key);
      return value != null ? Double.valueOf(value) : defaultValue;
   }

   public Boolean getBoolean(String key) {
      String value = getString(key);
      return value == null ? null : Boolean.valueOf(value);
   }

   public Boolean getBoolean(String key, Boolean defaultValue) {
      Boolean value = getBoolean(key);
      return value != null ? value : defaultValue;
   }

   /**
    * @throws UncheckedIOException if the scope's file cannot be written
    */
   public synchronized void setProperty(String key, String value, ConfigurationScope scope) {
      settings.get(scope).setProperty(key, value);
      store(scope);
   }

   public synchronized void clearProperty(String key, ConfigurationScope scope) {
      if (settings.get(scope).remove(key) != null) {
         store(scope);
      }
   }

   private void store(ConfigurationScope scope) {
      try {
         write(scope);
      } catch (IOException e) {
         throw new UncheckedIOException("Cannot write " + files.get(scope), e);
      }
   }

   private void write(ConfigurationScope scope) throws IOException {
      File file = files.get(scope);
      File parent = file.getAbsoluteFile().getParentFile();
      parent.mkdirs();
      File tmp = File.createTempFile(file.getName(), ".tmp", parent);
      try (OutputStream out = Files.newOutputStream(tmp.toPath())) {
         settings.get(scope).store(out, null);
      }
      Files.move(tmp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
   }

   private static String trim(String value) {
      return value == null ? null : value.trim();
   }
}
