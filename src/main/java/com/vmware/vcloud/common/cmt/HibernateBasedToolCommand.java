package com.vmware.vcloud.common.cmt;

import com.vmware.cell.ExitCode;
import com.vmware.vcloud.cell.management.internal.AbstractToolCommand;
import com.vmware.vcloud.common.crypto.EncryptionManager;

import java.util.List;

import org.apache.commons.configuration.AbstractConfiguration;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.AvailableSettings;
import org.hibernate.cfg.Configuration;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * A command that works on the cell's database through Hibernate. For each run a session factory
 * is built over the database of the settings (database.jdbcUrl, database.username and the
 * encrypted database.password) with the command's model classes, and closed afterwards.
 */
public abstract class HibernateBasedToolCommand extends AbstractToolCommand {

   @Autowired
   private AbstractConfiguration localConfiguration;

   private SessionFactory sessionFactory;

   /**
    * @return the model classes the command reads or writes
    */
   protected abstract List<Class<?>> getAnnotatedClasses();

   /**
    * Adds the command's own Hibernate settings.
    */
   protected abstract void configureSessionFactory(Configuration configuration);

   /**
    * Runs the command; {@link #getSessionFactory()} is open meanwhile.
    */
   protected abstract ExitCode executeCommand() throws Exception;

   protected final SessionFactory getSessionFactory() {
      return sessionFactory;
   }

   @Override
   protected final ExitCode doCommand() throws Exception {
      Configuration configuration = new Configuration();
      configuration.setProperty(AvailableSettings.URL, localConfiguration.getString("database.jdbcUrl"));
      configuration.setProperty(AvailableSettings.USER, localConfiguration.getString("database.username"));
      configuration.setProperty(AvailableSettings.PASS,
            EncryptionManager.getDefaultEncrypter().Decrypt(localConfiguration.getString("database.password")));
      for (Class<?> annotatedClass : getAnnotatedClasses()) {
         configuration.addAnnotatedClass(annotatedClass);
      }
      configureSessionFactory(configuration);
      sessionFactory = configuration.buildSessionFactory();
      try {
         return executeCommand();
      } finally {
         sessionFactory.close();
         sessionFactory = null;
      }
   }
}
