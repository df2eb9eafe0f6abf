package com.vmware.vcloud.common.cmt;

import com.vmware.vcloud.cell.management.InputUtils;
import com.vmware.vcloud.common.configuration.DatabaseType;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.UncheckedIOException;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.lang3.StringUtils;

/**
 * Reads the connection settings of a database from the options of a command: -dbuser, -dbhost,
 * -dbport and -dbname. When the utility is interactive, a setting whose option is missing is asked
 * for on the console; otherwise it is left unset (null).
 */
public class DatabaseInputUtils {

   private final boolean interactive;

   private final InputUtils inputUtils = new InputUtils();

   /**
    * @param interactive whether a missing setting is asked for
    */
   public DatabaseInputUtils(boolean interactive) {
      this.interactive = interactive;
      inputUtils.setPrintWriter(new PrintWriter(System.out, true));
   }

   public String getDatabaseUsername(CommandLine commandLine) {
      return getValue(commandLine, "dbuser", "Database user name: ");
   }

   public String getDatabaseHostname(CommandLine commandLine) {
      return getValue(commandLine, "dbhost", "Database host name or IP address: ");
   }

   /**
    * @return the port of the option, or of the answer, or else the default port
    * @throws NumberFormatException if the port given is not a number
    */
   public int getDatabasePort(CommandLine commandLine, int defaultPort) {
      String port = getValue(commandLine, "dbport", "Database port [" + defaultPort + "]: ");
      return StringUtils.isBlank(port) ? defaultPort : Integer.parseInt(port.trim());
   }

   public String getDatabaseName(CommandLine commandLine, DatabaseType databaseType) {
      return getValue(commandLine, "dbname", "Name of the " + databaseType + " database: ");
   }

   private String getValue(CommandLine commandLine, String option, String prompt) {
      if (commandLine.hasOption(option) || !interactive) {
         return commandLine.getOptionValue(option);
      }
      try {
         System.out.print(prompt);
         System.out.flush();
         return StringUtils.trimToNull(inputUtils.readString());
      } catch (IOException e) {
         throw new UncheckedIOException(e);
      }
   }
}
