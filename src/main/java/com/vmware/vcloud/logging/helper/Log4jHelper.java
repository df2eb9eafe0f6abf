package com.vmware.vcloud.logging.helper;

import java.io.File;
import java.io.Writer;
import java.lang.reflect.Field;
import java.util.Enumeration;

import org.apache.log4j.Appender;
import org.apache.log4j.FileAppender;
import org.apache.log4j.Logger;
import org.apache.log4j.WriterAppender;
import org.apache.log4j.helpers.CountingQuietWriter;

/**
 * Reads log4j file appenders to recover the writer and the file that back a logger.
 */
public class Log4jHelper {

    /**
     * Holder for logging backings (e.g. file and writer)
     */
    public static class LogBackings {

        private final Writer writer;
        private final File file;

        /**
         * The file is used only to read its current length in updateWriteCounter.
         */
        public LogBackings(Writer writer, String fileName) {
            this.writer = writer;
            this.file = new File(fileName);
        }

        /**
         * Return current log file writer
         */
        public Writer getWriter() {
            return this.writer;
        }

        /**
         * Reset current write counter to the log file size.
         * 
         * NOTE: Log4j file appender uses a counting writer to keep track of the
         * number of bytes written to the log file. This field is not initialized
         * after the logging starts and therefore needs to be reset to the correct 
         * value.
         */
        public void updateWriteCounter() {
            // Only a CountingQuietWriter keeps a byte count; any other writer is left untouched.
            if (writer instanceof CountingQuietWriter) {
                ((CountingQuietWriter) writer).setCount(this.file.length());
            }
        }

        /**
         * Return current log file
         */
        public File getFile() {
            return this.file;
        }
    }

    /**
     * Returns a writer and file name backing specified Log4j logger. Need to
     * use reflection since base WriterAppender class does not expose the QW
     * field.
     * 
     * @param loggerName
     *            Name of logger to find backings for
     * @return Returns a writer and file related backings OR null
     *         if writer for the specified loggerName cannot be found
     */

    public static LogBackings getLog4jFileAppenderBackings(String loggerName)
            throws NoSuchFieldException, IllegalAccessException {

        Writer writer = null;
        String fileName = null;
        // Only appenders attached directly to this logger are searched, not those inherited from
        // parent loggers. The first FileAppender found wins.
        Enumeration<?> appenders = Logger.getLogger(loggerName).getAllAppenders();

        while (appenders.hasMoreElements()) {
            Appender appender = (Appender) appenders.nextElement();
            if (appender instanceof FileAppender) {
                final FileAppender appenderCopy = (FileAppender) appender;
                
                Class<?> clazz = appenderCopy.getClass();

                // FileAppender extends WriterAppender, and WriterAppender declares qw, so this
                // walk always stops there.
                while (!clazz.equals(WriterAppender.class)) {
                    clazz = clazz.getSuperclass();
                }

                Field qw = clazz.getDeclaredField("qw");
                qw.setAccessible(true);
                writer = (Writer) qw.get(appenderCopy);
                fileName = appenderCopy.getFile();
                // Access is switched back off once the field has been read.
                qw.setAccessible(false);
                break;
            }
        }
        // Returns null when no FileAppender is attached, and also when the FileAppender found has
        // no file name.
        return fileName == null ? null : new LogBackings(writer, fileName);
    }
}
