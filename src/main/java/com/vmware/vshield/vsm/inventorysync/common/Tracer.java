/*
 * Wraps a Log4j-backed logger behind error, warning, info, debug and fine methods, and loads
 * system configuration through SystemPropertyUtils when the class is first loaded. The static
 * initializer runs readSystemConfigs once, before any Tracer exists: it loads a system-info file,
 * then a chain of property bundles, two of whose names depend on the systemType and vsmType system
 * properties read between loads. Each instance owns one logger named after a class. The overloads
 * that take source class and method names log only the message or throwable. fine maps onto debug.
 */
package com.vmware.vshield.vsm.inventorysync.common;

import com.vmware.nsx.logging.Logger;

import java.io.Serializable;
import java.net.URL;

import org.apache.logging.log4j.Level;

public class Tracer implements Serializable {

   private static final long serialVersionUID = 1L;

   private final Logger logger;

   private static final String SEM_PROPERTY_FILE = "/home/lorsario/lorsario/sem/WEB-INF/classes/SEM.properties";
   private static String SYSPROPS_FILE =           "/blue_lane/configs/system.info";
   private static final String SYSTYPE_PROPERTY =  "systemType";
   private static final String VSMTYPE_PROPERTY =  "vsmType";
   private static final String VSMTYPE_FILE =      "vsmType";

   static {
      try {
         // Catching Throwable keeps a configuration failure from turning into
         // ExceptionInInitializerError, which would leave Tracer, and every class that logs
         // through it, unusable.
         readSystemConfigs();
      } catch (Throwable t) {
         t.printStackTrace();
      }
   }

   @SuppressWarnings("boxing")
   private static void readSystemConfigs() {

      // Each load has its own try block, so one missing file or bundle only prints a stack trace
      // and the later steps still run.
      try {
         SystemPropertyUtils.loadProperties(SYSPROPS_FILE);
      } catch (Exception e) {
         e.printStackTrace();
      }
      // The property is read only after the system-info load, so a value that load sets as a
      // system property can choose the bundle below.
      String systemType = System.getProperty(SYSTYPE_PROPERTY);

      try {
         SystemPropertyUtils.loadPropertyBundle("SEM");
      } catch (Exception e) {
         e.printStackTrace();
      }

      try {
         if (systemType != null) {
            // With systemType "x" the bundle name is "SEM-x". When the property is absent, this
            // step is skipped.
            SystemPropertyUtils.loadPropertyBundle("SEM" + "-" + systemType);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      try {
         SystemPropertyUtils.loadPropertyBundle("SEMPersistence");
      } catch (Exception e) {
         e.printStackTrace();
      }

      try {
         SystemPropertyUtils.loadPropertyBundle("version");
      } catch (Exception e) {
         e.printStackTrace();
      }


      try {
         ClassLoader cl = Tracer.class.getClassLoader();
         // The resource is looked up on the classpath through Tracer's class loader. If it is
         // absent, getResource returns null and url.getFile() throws NullPointerException, which
         // the catch below absorbs.
         URL url = cl.getResource(VSMTYPE_FILE);
         SystemPropertyUtils.loadProperties(url.getFile());
      } catch (Exception e) {
         e.printStackTrace();
      }

      String vsmType = System.getProperty(VSMTYPE_PROPERTY);
      try {
         if (vsmType != null) {
            // Same naming scheme as the systemType bundle, keyed by vsmType, which the resource
            // file loaded just above can supply.
            SystemPropertyUtils.loadPropertyBundle("SEM" + "-" + vsmType);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      try {
         // Repeats the first load after every bundle, making it the last load in the sequence.
         SystemPropertyUtils.loadProperties(SYSPROPS_FILE);
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * Intentionally empty: calling it changes no logger level.
    */
   public static void resetLogLevel() {
   }

   public Tracer(Class<?> clazz) {
      logger = Logger.getLogger(clazz.getName());
   }

   /**
    * The logger name comes from the stack rather than the argument: frame 0 of the new Throwable
    * is this constructor and frame 1 is its caller, so the logger is named after the class that
    * constructed the Tracer.
    */
   public Tracer(String className) {
      Throwable t = new Throwable();
      StackTraceElement methodCaller = t.getStackTrace()[1];
      logger = Logger.getLogger(methodCaller.getClassName());
   }

   /**
    * srcClass and srcMethod do not appear in the record; only msg is logged, at error level.
    */
   public void error(String srcClass, String srcMethod, String msg) {
      error(msg);
   }

   public void error(String srcClass, String srcMethod, Throwable t) {
      // The throwable is logged with an empty message, so the record carries only the exception
      // and its stack trace.
      logger.error(t, "");
   }

   public void error(String srcClass, String srcMethod, String msg, Throwable t) {
      logger.error(t, msg);
   }

   public void error(String msg, Throwable t) {
      logger.error(t, msg);
   }

   public void error(String msg) {
      logger.error(msg);
   }

   public void warning(String msg, Throwable t) {
      logger.warn(t, msg);
   }

   public void warning(String srcClass, String srcMethod, String msg) {
      logger.warn(msg);
   }

   public void warning(String srcClass, String srcMethod, Throwable t) {
      logger.warn(t, "");
   }

   public void warning(String srcClass, String srcMethod, String msg, Throwable t) {
      logger.warn(t, msg);
   }

   public void info(String srcClass, String srcMethod, String msg) {
      info(msg);
   }

   public void info(Class<?> clazz, String method, Object message) {
      // A null message stays null instead of becoming the text "null".
      info(clazz.getName(), method, message == null ? null : message.toString());
   }

   public void info(String msg) {
      logger.info(msg);
   }

   public void info(String srcClass, String srcMethod, Throwable t) {
      logger.info(t, "");
   }

   /**
    * Lets callers skip building costly debug text when DEBUG is disabled for this logger.
    */
   public boolean isDebugLoggable() {
      return logger.isEnabled(Level.DEBUG);
   }

   public boolean isInfoLoggable() {
      return logger.isEnabled(Level.INFO);
   }

   public void debug(String srcClass, String srcMethod, String msg) {
      debug(msg);
   }

   public void debug(Class<?> clazz, String method, String message) {
      // Routes through the three-string overload, which drops the class and method and logs only
      // message.
      debug(clazz.getName(), method, message);
   }

   public void debug(String srcClass, String srcMethod, Throwable t) {
      logger.debug(t, "");
   }

   public void debug(String msg) {
      logger.debug(msg);
   }

   public void fine(String srcClass, String srcMethod, String msg) {
      debug(msg);
   }

   public void fine(String srcClass, String srcMethod, Throwable t) {
      // Empty names lead to debug(String, String, Throwable), so the throwable is logged at debug
      // level with an empty message.
      debug("", "", t);
   }
}
