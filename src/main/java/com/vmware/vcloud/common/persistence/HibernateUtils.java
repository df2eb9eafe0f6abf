package com.vmware.vcloud.common.persistence;

import org.hibernate.SessionFactory;
import org.hibernate.cfg.AvailableSettings;
import org.hibernate.cfg.Configuration;

/**
 * Hibernate session factories made outside the cell's context.
 */
public final class HibernateUtils {

   private HibernateUtils() {
   }

   /**
    * A session factory with no mapped models, for SQL over a JDBC connection to the database; its
    * dialect is told from the database. The caller closes it.
    */
   public static SessionFactory buildJdbcSessionFactory(String jdbcUrl, String username, String password) {
      Configuration configuration = new Configuration();
      configuration.setProperty(AvailableSettings.URL, jdbcUrl);
      configuration.setProperty(AvailableSettings.USER, username);
      configuration.setProperty(AvailableSettings.PASS, password);
      return configuration.buildSessionFactory();
   }
}
