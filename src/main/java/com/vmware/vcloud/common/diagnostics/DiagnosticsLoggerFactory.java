package com.vmware.vcloud.common.diagnostics;

import java.lang.management.ManagementFactory;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import javax.management.MBeanServer;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

/**
 * Gives the diagnostics loggers of the cell. Each logger is published as an MBean named
 * "com.vmware.vcloud.diagnostics:type=&lt;component&gt;,name=&lt;name&gt;" on the platform MBean
 * server; asking twice for the same component and name gives the same logger until it is
 * unregistered.
 */
public final class DiagnosticsLoggerFactory {

   private static final String DOMAIN = "com.vmware.vcloud.diagnostics";

   private static final DiagnosticsLoggerFactory INSTANCE =
         new DiagnosticsLoggerFactory(ManagementFactory.getPlatformMBeanServer());

   private static final DiagnosticsLogger DISABLED_LOGGER = new DiagnosticsLogger(null, null, null);

   private final MBeanServer mbeanServer;

   private final ConcurrentMap<ObjectName, DiagnosticsLogger> loggers = new ConcurrentHashMap<>();

   private DiagnosticsLoggerFactory(MBeanServer mbeanServer) {
      this.mbeanServer = mbeanServer;
   }

   public static DiagnosticsLoggerFactory getInstance() {
      return INSTANCE;
   }

   /**
    * @return a logger that records nothing, for code whose diagnostics are not set up
    */
   public static DiagnosticsLogger getDisabledLogger() {
      return DISABLED_LOGGER;
   }

   public DiagnosticsLogger getLogger(ComponentType componentType, String name) {
      final ObjectName objectName;
      try {
         objectName = new ObjectName(DOMAIN, "type", componentType.name());
      } catch (MalformedObjectNameException e) {
         throw new IllegalArgumentException(e);
      }
      final ObjectName fullName;
      try {
         fullName = ObjectName.getInstance(objectName + ",name=" + ObjectName.quote(name));
      } catch (MalformedObjectNameException e) {
         throw new IllegalArgumentException(name, e);
      }
      return loggers.computeIfAbsent(fullName, key -> {
         DiagnosticsLogger logger = new DiagnosticsLogger(mbeanServer, key, this);
         logger.register();
         return logger;
      });
   }

   void remove(ObjectName objectName) {
      loggers.remove(objectName);
   }
}
