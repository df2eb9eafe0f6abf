/*
 * Rebuilds the set of logging MBeans on the platform MBean server and registers the single log
 * controller MBean. A reload first unregisters every MBean matching the repository name or the
 * logger and appender prefixes. It then registers the repository, the root logger, each current
 * logger and their appenders. Each logger, repository and appender MBean gets a
 * PriorityChangeNotificationListener, acting as both listener and filter, so a level or threshold
 * change made over JMX writes the custom configuration file. Loggers are split into pre-configured
 * and runtime groups by whether the startup properties name them.
 */
package com.vmware.vcloud.logging.helper.jmx;

import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.Log4jConfigurator;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.lang.management.ManagementFactory;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Set;

import javax.management.JMException;
import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.apache.log4j.Appender;
import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.spi.LoggerRepository;

/**
 *
 * Utility class to simplify creation of log4j mbeans.
 *
 */
public class JmxHelper {
   /**
    * Used both as an exact name for registration and as a query pattern during cleanup, so both
    * uses must keep the same text.
    */
   protected static final String LOG4J_REPOSITORY_MBEAN_NAME = "com.vmware.vcloud.logging:type=LoggerRepository, name=LoggerReporitory";
   protected static final String LOG4J_PRECONFIGURED_LOGGER_MBEAN_PREFIX = "com.vmware.vcloud.logging:type=PreConfiguredLoggers, name=";
   protected static final String LOG4J_RUNTIME_LOGGER_MBEAN_PREFIX = "com.vmware.vcloud.logging:type=RuntimeLoggers, name=";
   protected static final String LOG4J_APPENDER_MBEAN_PREFIX = "com.vmware.vcloud.logging:type=Appenders, name=";
   protected static final String LOG_CONTROLLER_MBEAN_NAME = "com.vmware.vcloud.logging:type=LogController, name=LogController";
   /**
    * Joined with a logger name to form a properties key, for example "log4j.logger.com.foo" for
    * logger "com.foo".
    */
   protected static final String LOG4J_LOGGER_PREFIX = "log4j.logger.";
   private static final Logger log = LoggerHelper.getLogger(JmxHelper.class.getName());

   /**
    * Method to unregister and re-register log4j custom MBeans.
    */
   @SuppressWarnings("unchecked")
   public static synchronized void reloadLog4jMBeans() {
      log.trace("BEGIN reloadLog4jMBeans() method");
      // Read before the MBean server is touched; this result alone decides which loggers count as
      // pre-configured.
      final Properties log4jConfiguration = Log4jConfigurator.loadLog4jConfigurationFile();

      try {
         final MBeanServer mbeanServer = ManagementFactory.getPlatformMBeanServer();
         // Clean out old loggers.
         final Set<ObjectName> mBeansToUnregister = mbeanServer.queryNames(
            new ObjectName(LOG4J_REPOSITORY_MBEAN_NAME), null);
         // The trailing '*' makes each prefix a key-property pattern, so one query matches every
         // MBean in that group, whatever its name.
         mBeansToUnregister.addAll(mbeanServer.queryNames(new ObjectName(
            LOG4J_PRECONFIGURED_LOGGER_MBEAN_PREFIX + '*'), null));
         mBeansToUnregister.addAll(mbeanServer.queryNames(new ObjectName(
            LOG4J_RUNTIME_LOGGER_MBEAN_PREFIX + '*'), null));
         mBeansToUnregister.addAll(mbeanServer.queryNames(new ObjectName(
            LOG4J_APPENDER_MBEAN_PREFIX + '*'), null));
         // Cleanup has to come before registration, because registering an ObjectName that is
         // still present throws and would end the reload.
         for (final ObjectName name : mBeansToUnregister) {
            mbeanServer.unregisterMBean(name);
         }

         // We only listen to notifications to trigger a save operation.
         final PriorityChangeNotificationListener listener = new PriorityChangeNotificationListener(
            Log4jConfigurator.getCustomLog4jConfigurationFile());

         // The root logger is not in the repository's current-logger enumeration, so it is
         // registered here on its own under the fixed name "root".
         final org.apache.log4j.Logger rootLogger = org.apache.log4j.Logger.getRootLogger();
         // Add repository
         final LoggerRepository repository = rootLogger.getLoggerRepository();

         mbeanServer
               .registerMBean(new LoggerRepositoryJmx(repository), new ObjectName(
                     LOG4J_REPOSITORY_MBEAN_NAME));
         // The same listener object is passed as the filter, so only PriorityChangeNotification
         // instances reach it.
         mbeanServer.addNotificationListener(new ObjectName(LOG4J_REPOSITORY_MBEAN_NAME),
            listener, listener, null);

         // Add root logger
         mbeanServer.registerMBean(new LoggerJmx(rootLogger), new ObjectName(
            LOG4J_PRECONFIGURED_LOGGER_MBEAN_PREFIX + "root"));
         mbeanServer.addNotificationListener(new ObjectName(
            LOG4J_PRECONFIGURED_LOGGER_MBEAN_PREFIX + "root"), listener, listener,
            null);

         // Appenders are registered as each logger is handled, so an appender attached to several
         // loggers is found more than once; the isRegistered check lets only the first sighting
         // register it.
         registerMBeanAppendersForLogger(mbeanServer, rootLogger);

         // Add loggers
         final Enumeration<org.apache.log4j.Logger> currentLoggers = repository
               .getCurrentLoggers();
         while (currentLoggers.hasMoreElements()) {
            final org.apache.log4j.Logger logger = currentLoggers.nextElement();
            // Decide if the logger is listed in the startup properties file.
            if (log4jConfiguration.containsKey(LOG4J_LOGGER_PREFIX + logger.getName())) {
               // For example, a logger "com.foo" whose key appears in the properties is registered
               // under "PreConfiguredLoggers, name=com.foo", and any other logger goes under
               // "RuntimeLoggers".
               mbeanServer.registerMBean(new LoggerJmx(logger), new ObjectName(
                  LOG4J_PRECONFIGURED_LOGGER_MBEAN_PREFIX + logger.getName()));
               mbeanServer.addNotificationListener(new ObjectName(
                  LOG4J_PRECONFIGURED_LOGGER_MBEAN_PREFIX + logger.getName()), listener,
                  listener, null);
            } else {
               mbeanServer.registerMBean(new LoggerJmx(logger), new ObjectName(
                  LOG4J_RUNTIME_LOGGER_MBEAN_PREFIX + logger.getName()));
               mbeanServer.addNotificationListener(new ObjectName(
                  LOG4J_RUNTIME_LOGGER_MBEAN_PREFIX + logger.getName()), listener, listener,
                  null);
            }

            registerMBeanAppendersForLogger(mbeanServer, logger);
         }
      } catch (final Exception cause) {
         // Any failure ends the loop with only the MBeans registered so far; the exception is
         // logged as a warning and not passed to the caller.
         log.warn(cause, "Cannot register log4j mbeans on configuration reload");
      }
      log.trace("END reloadLog4jMBeans() method");
   }

   @SuppressWarnings("unchecked")
   private static void registerMBeanAppendersForLogger(final MBeanServer mbeanServer,
         final org.apache.log4j.Logger logger) throws JMException {
      // Each call builds its own listener instance for the same file; writes are still serialized
      // by the listener's static lock.
      final PriorityChangeNotificationListener listener = new PriorityChangeNotificationListener(
            Log4jConfigurator.getCustomLog4jConfigurationFile());
      // Add appenders
      final Enumeration<Appender> appenders = logger.getAllAppenders();
      while (appenders.hasMoreElements()) {
         final Object appenderAsObject = appenders.nextElement();
         // Only AppenderSkeleton instances get an MBean, because AppenderJmx needs their threshold
         // accessors; other appenders are skipped.
         if (appenderAsObject instanceof AppenderSkeleton) {
            final AppenderSkeleton appender = (AppenderSkeleton) appenderAsObject;
            final ObjectName name = new ObjectName(LOG4J_APPENDER_MBEAN_PREFIX
                  + appender.getName());
            // Appenders are keyed by name only, so two different appenders that share a name get a
            // single MBean, bound to whichever is seen first.
            if (!mbeanServer.isRegistered(name)) {
               mbeanServer.registerMBean(new AppenderJmx(appender), name);
               mbeanServer.addNotificationListener(name, listener, listener, null);
            }
         }
      }
   }

   /**
    * Register the MBean to the platform MBeanServer run time.
    *
    * @throws JMException
    *            when JMX problems occur
    */
   public static void registerLogControllerMBean() throws JMException {
      log.trace("BEGIN registerLogControllerMBean() method");
      final MBeanServer mbeanServer = ManagementFactory.getPlatformMBeanServer();
      final ObjectName mbeanName = new ObjectName(LOG_CONTROLLER_MBEAN_NAME);
      log.trace("registering log controller mbean: {0}", mbeanName);
      // Not guarded by a registration check, so calling this twice fails on the second call with
      // the JMX instance-already-exists exception.
      mbeanServer.registerMBean(new LogControllerJmx(), mbeanName);
      log.trace("END registerLogControllerMBean() method");
   }
}
