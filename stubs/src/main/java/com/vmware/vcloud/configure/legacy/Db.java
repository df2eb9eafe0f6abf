/*
 * Stands in for the database step of the installer's "configure" program (outside code): it
 * installs or upgrades the cell's schema in a PostgreSQL database. The schema is the one the cell
 * makes at its start (the mapped models of com.vmware.vcloud and com.vmware.cl and the mapping
 * files META-INF/hibernate/*.hbm.xml, brought up to date by Hibernate); once it is in place, the
 * database is marked with the schema version this build needs.
 */
package com.vmware.vcloud.configure.legacy;

import com.vmware.vcloud.common.db.DatabaseSchemaVersion;
import com.vmware.vcloud.common.db.impl.DatabaseVersionCompatibilityChecker;

import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.hibernate.SessionFactory;
import org.hibernate.cfg.AvailableSettings;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.orm.hibernate5.LocalSessionFactoryBuilder;

public class Db {

   private static final String UPDATE_VERSION = "UPDATE config SET value = ? WHERE cat = ? AND name = ?";
   private static final String INSERT_VERSION = "INSERT INTO config (cat, name, value) VALUES (?, ?, ?)";

   private final String jdbcUrl;
   private final String username;
   private final String password;

   /**
    * @param interactive whether the installer may ask questions; this stand-in asks none
    */
   public Db(String jdbcUrl, String username, String password, boolean interactive) {
      this.jdbcUrl = jdbcUrl;
      this.username = username;
      this.password = password;
   }

   /**
    * Installs the schema, or brings it up to date, unless the database already holds the schema
    * version this build needs.
    */
   public void maybeInitializeOrUpgrade() throws IOException, SQLException {
      DatabaseVersionCompatibilityChecker checker = new DatabaseVersionCompatibilityChecker();
      DatabaseSchemaVersion required = checker.getRequiredDatabaseVersion();
      try (Connection connection = DriverManager.getConnection(jdbcUrl, username, password)) {
         try {
            if (required.equals(checker.getDatabaseVersion(connection))) {
               return;
            }
         } catch (SQLException noVersion) {
            // no schema yet
         }
      }

      DriverManagerDataSource dataSource = new DriverManagerDataSource(jdbcUrl, username, password);
      PathMatchingResourcePatternResolver resolver = new PathMatchingResourcePatternResolver();
      LocalSessionFactoryBuilder builder = new LocalSessionFactoryBuilder(dataSource, resolver);
      builder.scanPackages("com.vmware.vcloud", "com.vmware.cl");
      for (Resource mapping : resolver.getResources("classpath*:META-INF/hibernate/*.hbm.xml")) {
         builder.addInputStream(mapping.getInputStream());
      }
      builder.setProperty(AvailableSettings.HBM2DDL_AUTO, "update");
      SessionFactory sessionFactory = builder.buildSessionFactory();
      sessionFactory.close();

      try (Connection connection = DriverManager.getConnection(jdbcUrl, username, password);
            PreparedStatement update = connection.prepareStatement(UPDATE_VERSION)) {
         update.setString(1, required.toString());
         update.setString(2, DatabaseVersionCompatibilityChecker.VERSION_CATEGORY);
         update.setString(3, DatabaseVersionCompatibilityChecker.VERSION_NAME);
         if (update.executeUpdate() == 0) {
            try (PreparedStatement insert = connection.prepareStatement(INSERT_VERSION)) {
               insert.setString(1, DatabaseVersionCompatibilityChecker.VERSION_CATEGORY);
               insert.setString(2, DatabaseVersionCompatibilityChecker.VERSION_NAME);
               insert.setString(3, required.toString());
               insert.executeUpdate();
            }
         }
      }
   }
}
