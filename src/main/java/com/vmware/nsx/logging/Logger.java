package com.vmware.nsx.logging;

import java.io.File;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.logging.log4j.CloseableThreadContext;
import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Marker;
import org.apache.logging.log4j.MarkerManager;
import org.apache.logging.log4j.message.SimpleMessage;
import org.apache.logging.log4j.spi.ExtendedLogger;
import org.apache.logging.log4j.spi.LoggerContext;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Logger Utils - a thin wrapper around a log4j logger. For each log level
 * (FATAL, ERROR, WARN, INFO, DEBUG, TRACE) methods are provided for an
 * unformatted message, a formatted message, a formatted message with a
 * throwable, and both of the latter with an error id, for example
 * 
 * {@code logger.debug("Value: {}", someValue);}
 * {@code logger.error(ErrorCode.NULL_OBJECT.getId(), e, "Value: {}", someValue);}
 * 
 * Other levels can be used with {@code log(Level, Throwable, String, Object...)}.
 * Formatting is done by {@code Utils.formatAsLogSFPattern}.
 * 
 * The error id, the component and sub-component given to
 * {@code getLogger(LogMessageId, String, String)} and the ticket number of the
 * current thread are passed to log4j as structured data (thread context) of the
 * message; the LogMessageId is the marker of the messages.
 * 
 * Logger objects are lightweight. If needed multiple logger instances with
 * various backings can be used simultaneously.
 */



public class Logger {

   /**
    * Passed to log4j as the wrapper's class name so location information in the layout (class,
    * method, line) is taken from the caller, not from this class.
    */
   private static final String FQCN = Logger.class.getName();

   /**
    * Id of messages logged without an error id.
    */
   private static final int NO_ID = -1;

   private static final String NO_SUCH_LOGGER = "No such logger ";

   private final ExtendedLogger log4jLogger;

   private final Marker marker;

   private final String comp;

   private final String subcomp;

   /**
    * Factory method that provides a logger named with the calling class'
    * class name.
    * 
    * @return instance of Logger
    */
   public static Logger getLogger() {
      // Use a Throwable so we can get the calling class
      Throwable t = new Throwable();
      // Index 0 is this method and index 1 its caller, so the logger is named after the class that
      // calls getLogger. Calling it through another helper method would name that helper instead.
      StackTraceElement methodCaller = t.getStackTrace()[1];
      return new Logger(methodCaller.getClassName());
   }

   /**
    * Factory method that provides a logger with the specified name.
    * 
    * @param name
    * @return instance of Logger
    */
   public static Logger getLogger(String name) {
      return new Logger(name);
   }

   /**
    * Factory method that provides a logger named with the given class' name.
    * 
    * @param clazz
    * @return instance of Logger
    */
   public static Logger getLogger(Class<?> clazz) {
      return new Logger(clazz.getName());
   }

   /**
    * Factory method that provides a logger named with the calling class' class
    * name, whose messages carry the given message id, component and
    * sub-component.
    * 
    * @param messageId
    * @param comp
    * @param subcomp
    * @return instance of Logger
    */
   public static Logger getLogger(LogMessageId messageId, String comp, String subcomp) {
      StackTraceElement methodCaller = new Throwable().getStackTrace()[1];
      return new Logger(methodCaller.getClassName(), messageId, comp, subcomp);
   }

   /**
    * Create a logger instance using the specified name.
    * 
    * @param name
    */
   public Logger(String name) {
      this(name, null, null, null);
   }

   private Logger(String name, LogMessageId messageId, String comp, String subcomp) {
      // Loggers created with the same name share one log4j logger, so a level change applies to
      // all of them.
      this.log4jLogger = LogManager.getContext(false).getLogger(name);
      this.marker = (messageId == null) ? null : MarkerManager.getMarker(messageId.toString());
      this.comp = comp;
      this.subcomp = subcomp;
   }

   /**
    * Return the level name of the named logger, or a text starting with
    * "No such logger" when no logger of that name has been created.
    * 
    * @param loggerName
    */
   public static String getLogLevel(String loggerName) {
      LoggerContext context = LogManager.getContext(false);
      if (!context.hasLogger(loggerName)) {
         return NO_SUCH_LOGGER + loggerName;
      }
      return context.getLogger(loggerName).getLevel().name();
   }

   /**
    * Return the level name of the root logger.
    */
   public static String getRootLogLevel() {
      return LogManager.getRootLogger().getLevel().name();
   }

   /**
    * Persist the level of the named logger in the given log4j2 xml
    * configuration file: the level attribute of its Logger element is
    * replaced, or a Logger element is added to the Loggers element.
    * 
    * @param loggerName
    * @param levelName
    * @param configFile
    * @throws Exception when the file cannot be read, parsed or written
    */
   public static void saveProperty(String loggerName, String levelName, String configFile) throws Exception {
      File file = new File(configFile);
      Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file);
      Element loggers = (Element) document.getDocumentElement().getElementsByTagName("Loggers").item(0);
      if (loggers == null) {
         loggers = document.createElement("Loggers");
         document.getDocumentElement().appendChild(loggers);
      }
      Element loggerElement = null;
      NodeList children = loggers.getChildNodes();
      for (int i = 0; i < children.getLength() && loggerElement == null; i++) {
         Node child = children.item(i);
         if (child instanceof Element && ((Element) child).getTagName().endsWith("Logger")
               && loggerName.equals(((Element) child).getAttribute("name"))) {
            loggerElement = (Element) child;
         }
      }
      if (loggerElement == null) {
         loggerElement = document.createElement("Logger");
         loggerElement.setAttribute("name", loggerName);
         loggers.appendChild(loggerElement);
      }
      loggerElement.setAttribute("level", levelName);

      Transformer transformer = TransformerFactory.newInstance().newTransformer();
      transformer.setOutputProperty(OutputKeys.INDENT, "yes");
      transformer.transform(new DOMSource(document), new StreamResult(file));
   }

   /**
    * Return true if a message of the given level would actually be logged. This
    * check is performed by all the logging methods.
    * 
    * @param level
    */
   public boolean isEnabled(Level level) {
      return log4jLogger.isEnabled(level, marker);
   }

   public boolean isDebugEnabled() {
      return isEnabled(Level.DEBUG);
   }

   /**
    * The one place where messages are handed to log4j. The level check runs before formatting, so
    * arguments are never formatted for a disabled level.
    */
   private void logMessage(Level level, int id, Throwable t, String format, Object... args) {
      if (!log4jLogger.isEnabled(level, marker)) {
         return;
      }
      NsxStructuredData structuredData = new NsxStructuredData();
      if (comp != null) {
         structuredData.setComp(comp);
      }
      if (subcomp != null) {
         structuredData.setSubcomp(subcomp);
      }
      if (id != NO_ID) {
         structuredData.setErrCode(String.valueOf(id));
      }
      String ticketNumber = Utils.getTicketNumber();
      if (ticketNumber != null) {
         structuredData.setTicketNumber(ticketNumber);
      }
      // Unformatted messages come with a null argument array and are logged as given.
      SimpleMessage message = new SimpleMessage(args == null ? format : Utils.formatAsLogSFPattern(format, args));
      Map<String, String> sdMap = structuredData.getSDMap();
      if (sdMap.isEmpty()) {
         log4jLogger.logMessage(FQCN, level, marker, message, t);
         return;
      }
      try (CloseableThreadContext.Instance ignored = CloseableThreadContext.putAll(sdMap)) {
         log4jLogger.logMessage(FQCN, level, marker, message, t);
      }
   }

   /**
    * Log a formatted message at the specified level.
    * 
    * @param level
    * @param format
    * @param args
    */
   public void log(Level level, String format, Object... args) {
      logMessage(level, NO_ID, null, format, args);
   }

   /**
    * Log a throwable with the specified level and format arguments.
    * 
    * @param level
    * @param t
    * @param format
    * @param args
    */
   public void log(Level level, Throwable t, String format, Object... args) {
      logMessage(level, NO_ID, t, format, args);
   }

   /**
    * Log an unformatted message at FATAL level.
    * 
    * @param message
    */
   public void fatal(String message) {
      logMessage(Level.FATAL, NO_ID, null, message, (Object[]) null);
   }

   /**
    * Log a formatted message at FATAL level.
    * 
    * @param format
    * @param args
    */
   public void fatal(String format, Object... args) {
      logMessage(Level.FATAL, NO_ID, null, format, args);
   }

   /**
    * Log a thrown and formatted message at FATAL level.
    * 
    * @param t
    * @param format
    * @param args
    */
   public void fatal(Throwable t, String format, Object... args) {
      logMessage(Level.FATAL, NO_ID, t, format, args);
   }

   /**
    * Log a formatted message with an error id at FATAL level.
    * 
    * @param id
    * @param format
    * @param args
    */
   public void fatal(int id, String format, Object... args) {
      logMessage(Level.FATAL, id, null, format, args);
   }

   /**
    * Log a thrown and formatted message with an error id at FATAL level.
    * 
    * @param id
    * @param t
    * @param format
    * @param args
    */
   public void fatal(int id, Throwable t, String format, Object... args) {
      logMessage(Level.FATAL, id, t, format, args);
   }

   /**
    * Log an unformatted message at ERROR level.
    * 
    * @param message
    */
   public void error(String message) {
      logMessage(Level.ERROR, NO_ID, null, message, (Object[]) null);
   }

   /**
    * Log a formatted message at ERROR level.
    * 
    * @param format
    * @param args
    */
   public void error(String format, Object... args) {
      logMessage(Level.ERROR, NO_ID, null, format, args);
   }

   /**
    * Log a thrown and formatted message at ERROR level.
    * 
    * @param t
    * @param format
    * @param args
    */
   public void error(Throwable t, String format, Object... args) {
      logMessage(Level.ERROR, NO_ID, t, format, args);
   }

   /**
    * Log a formatted message with an error id at ERROR level.
    * 
    * @param id
    * @param format
    * @param args
    */
   public void error(int id, String format, Object... args) {
      logMessage(Level.ERROR, id, null, format, args);
   }

   /**
    * Log a thrown and formatted message with an error id at ERROR level.
    * 
    * @param id
    * @param t
    * @param format
    * @param args
    */
   public void error(int id, Throwable t, String format, Object... args) {
      logMessage(Level.ERROR, id, t, format, args);
   }

   /**
    * Log an unformatted message at WARN level.
    * 
    * @param message
    */
   public void warn(String message) {
      logMessage(Level.WARN, NO_ID, null, message, (Object[]) null);
   }

   /**
    * Log a formatted message at WARN level.
    * 
    * @param format
    * @param args
    */
   public void warn(String format, Object... args) {
      logMessage(Level.WARN, NO_ID, null, format, args);
   }

   /**
    * Log a thrown and formatted message at WARN level.
    * 
    * @param t
    * @param format
    * @param args
    */
   public void warn(Throwable t, String format, Object... args) {
      logMessage(Level.WARN, NO_ID, t, format, args);
   }



   /**
    * Log an unformatted message at INFO level.
    * 
    * @param message
    */
   public void info(String message) {
      logMessage(Level.INFO, NO_ID, null, message, (Object[]) null);
   }

   /**
    * Log a formatted message at INFO level.
    * 
    * @param format
    * @param args
    */
   public void info(String format, Object... args) {
      logMessage(Level.INFO, NO_ID, null, format, args);
   }

   /**
    * Log a thrown and formatted message at INFO level.
    * 
    * @param t
    * @param format
    * @param args
    */
   public void info(Throwable t, String format, Object... args) {
      logMessage(Level.INFO, NO_ID, t, format, args);
   }


   /**
    * Log an unformatted message at DEBUG level.
    * 
    * @param message
    */
   public void debug(String message) {
      logMessage(Level.DEBUG, NO_ID, null, message, (Object[]) null);
   }

   /**
    * Log a formatted message at DEBUG level.
    * 
    * @param format
    * @param args
    */
   public void debug(String format, Object... args) {
      logMessage(Level.DEBUG, NO_ID, null, format, args);
   }

   /**
    * Log a thrown and formatted message at DEBUG level.
    * 
    * @param t
    * @param format
    * @param args
    */
   public void debug(Throwable t, String format, Object... args) {
      logMessage(Level.DEBUG, NO_ID, t, format, args);
   }

   /**
    * Log an unformatted message at TRACE level.
    * 
    * @param message
    */
   public void trace(String message) {
      logMessage(Level.TRACE, NO_ID, null, message, (Object[]) null);
   }

   /**
    * Log a formatted message at TRACE level.
    * 
    * @param format
    * @param args
    */
   public void trace(String format, Object... args) {
      logMessage(Level.TRACE, NO_ID, null, format, args);
   }

   /**
    * Log a thrown and formatted message at TRACE level.
    * 
    * @param t
    * @param format
    * @param args
    */
   public void trace(Throwable t, String format, Object... args) {
      logMessage(Level.TRACE, NO_ID, t, format, args);
   }
}
