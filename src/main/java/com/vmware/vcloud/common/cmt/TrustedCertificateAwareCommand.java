package com.vmware.vcloud.common.cmt;

import com.vmware.cell.ExitCode;
import com.vmware.vcloud.cell.management.internal.AbstractToolCommand;
import com.vmware.vcloud.common.crypto.EncryptionManager;
import com.vmware.vcloud.common.crypto.IEncryption;
import com.vmware.vcloud.common.crypto.X509Util;
import com.vmware.vcloud.common.crypto.http.ProductStoreUtils;
import com.vmware.vcloud.common.crypto.http.ProductTrustStore;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.apache.commons.configuration.AbstractConfiguration;
import org.apache.commons.io.FileUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * A command that works on the cell's database over JDBC (database.jdbcUrl, database.username and
 * the encrypted database.password of the settings) and talks over SSL to servers the installation
 * trusts: while it runs, the default SSL context trusts the certificates of the installation's
 * truststores besides the Java ones. The cell's settings in the database (table "config": a
 * category, a name and a value) are read and written through {@link #doQuery},
 * {@link #doUpdate} and {@link #doDelete}.
 */
public abstract class TrustedCertificateAwareCommand extends AbstractToolCommand {

   private static final String SELECT_SETTING = "SELECT value FROM config WHERE name = ?";
   private static final String UPDATE_SETTING = "UPDATE config SET value = ? WHERE cat = ? AND name = ?";
   private static final String INSERT_SETTING = "INSERT INTO config (cat, name, value) VALUES (?, ?, ?)";
   private static final String DELETE_SETTING = "DELETE FROM config WHERE name = ?";

   @Autowired
   private AbstractConfiguration localConfiguration;

   /**
    * Runs the command.
    */
   protected abstract ExitCode executeCommand() throws Exception;

   @Override
   protected final ExitCode doCommand() throws Exception {
      SSLContext defaultContext = SSLContext.getDefault();
      SSLContext.setDefault(trustingContext());
      try {
         return executeCommand();
      } finally {
         SSLContext.setDefault(defaultContext);
      }
   }

   protected final IEncryption getEncryption() {
      return EncryptionManager.getDefaultEncrypter();
   }

   /**
    * @return a new connection to the cell's database; the caller closes it
    */
   protected final Connection getConnection() throws SQLException {
      return DriverManager.getConnection(localConfiguration.getString("database.jdbcUrl"),
            localConfiguration.getString("database.username"),
            getEncryption().Decrypt(localConfiguration.getString("database.password")));
   }

   /**
    * @return the value of the setting, or null if it is not set
    */
   protected final String doQuery(String name) throws SQLException {
      try (Connection connection = getConnection(); PreparedStatement select = connection.prepareStatement(SELECT_SETTING)) {
         select.setString(1, name);
         try (ResultSet rs = select.executeQuery()) {
            return rs.next() ? rs.getString(1) : null;
         }
      }
   }

   /**
    * Sets the setting of the category, adding it if it is not set.
    */
   protected final void doUpdate(String category, String name, String value) throws SQLException {
      try (Connection connection = getConnection(); PreparedStatement update = connection.prepareStatement(UPDATE_SETTING)) {
         update.setString(1, value);
         update.setString(2, category);
         update.setString(3, name);
         if (update.executeUpdate() == 0) {
            try (PreparedStatement insert = connection.prepareStatement(INSERT_SETTING)) {
               insert.setString(1, category);
               insert.setString(2, name);
               insert.setString(3, value);
               insert.executeUpdate();
            }
         }
      }
   }

   /**
    * Removes the settings.
    */
   protected final void doDelete(String[] names) throws SQLException {
      try (Connection connection = getConnection(); PreparedStatement delete = connection.prepareStatement(DELETE_SETTING)) {
         for (String name : names) {
            delete.setString(1, name);
            delete.executeUpdate();
         }
      }
   }

   private static SSLContext trustingContext() throws Exception {
      KeyStore trusted = KeyStore.getInstance(KeyStore.getDefaultType());
      trusted.load(null, null);
      for (X509Certificate certificate : X509Util.getSystemDefaultTrustManager().getAcceptedIssuers()) {
         trusted.setCertificateEntry("java-" + trusted.size(), certificate);
      }
      for (ProductTrustStore store : ProductTrustStore.values()) {
         File file = ProductStoreUtils.getCertificatesFile(store);
         if (file.isFile()) {
            for (X509Certificate certificate : X509Util.createCertificates(FileUtils.readFileToString(file, StandardCharsets.US_ASCII))) {
               trusted.setCertificateEntry(store.name() + "-" + trusted.size(), certificate);
            }
         }
      }
      TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      factory.init(trusted);
      SSLContext context = SSLContext.getInstance("TLS");
      context.init(null, factory.getTrustManagers(), null);
      return context;
   }
}
