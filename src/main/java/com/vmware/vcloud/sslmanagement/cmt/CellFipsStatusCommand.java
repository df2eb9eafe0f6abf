/*
 * Loads every active cell record through Hibernate and prints each cell's name, UUID, primary IP
 * and FIPS mode, either as pretty-printed JSON or as an ASCII table. executeCommand builds the
 * repository template from the session factory, captures the parsed sub-command line and the
 * writer, and returns early when help is requested. Otherwise printStatus runs the query in a
 * thread-bound transaction, commits it, and then formats the rows. The nested help class supplies
 * the description and accepted options, and the nested output class shapes each JSON entry.
 */
package com.vmware.vcloud.sslmanagement.cmt;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.cell.ExitCode;
import com.vmware.cell.ExitReason;
import com.vmware.vcloud.backendbase.cmt.StringFormatUtils;
import com.vmware.vcloud.cell.management.ToolCommandHelp;
import com.vmware.vcloud.cell.management.internal.AbstractToolCommand;
import com.vmware.vcloud.common.cmt.HibernateBasedToolCommand;
import com.vmware.vcloud.common.model.CellApplicationInstanceModel;
import com.vmware.vcloud.common.model.CellModel;
import com.vmware.vcloud.common.repository.RepositoryTemplate;
import com.vmware.vcloud.common.repository.impl.SessionFactoryRepositoryTemplate;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.Options;
import org.hibernate.Transaction;
import org.hibernate.cfg.Configuration;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;

/**
 * Database-based implementation of fips-status tool command
 * Prints the UUID, name, and IP of every active cell in the system along with its FIPS status.
 * Output can be printed as JSON, or can be printed in a human-readable table.
 */
public class CellFipsStatusCommand extends HibernateBasedToolCommand {

   private static final Logger logger = LoggerHelper.getLogger(CellFipsStatusCommand.class);

   private static final String COMMAND_NAME = "fips-status";

   private static final String JSON_OPTION = "json";
   private static final String HELP_OPTION_SHORT = "h";
   private static final String HELP_OPTION = "help";

   private static final String CELL_NAME_HEADER = "Cell Name";
   private static final String CELL_UUID_HEADER = "UUID";
   private static final String CELL_IP_HEADER = "IP Address";
   private static final String CELL_FIPS_HEADER = "FIPS Status";

   private static final ToolCommandHelp COMMAND_HELP = new CellFipsCommandHelp();

   private CommandLine subCommandLine;
   private PrintWriter printWriter;
   private RepositoryTemplate repositoryTemplate;

   @Override
   public boolean handles(String commandName) {
      // The match ignores case, so "FIPS-STATUS" also selects this command.
      return COMMAND_NAME.equalsIgnoreCase(commandName);
   }

   @Override
   public ToolCommandHelp getHelp() {
      return COMMAND_HELP;
   }

   @Override
   protected List<Class<?>> getAnnotatedClasses() {
      // These are the entity classes registered with the session factory this command uses;
      // CellModel is the one queried.
      return Arrays.asList(CellModel.class, CellApplicationInstanceModel.class);
   }

   @Override
   protected void configureSessionFactory(Configuration configuration) {
      // With the "thread" context, getCurrentSession returns a session bound to the calling
      // thread, so printStatus can begin a transaction without opening a session itself.
      configuration.setProperty("hibernate.current_session_context_class", "thread");
   }

   @Override
   protected ExitCode executeCommand() {
      // All three fields must be set before printStatus runs, since it reads each of them.
      this.repositoryTemplate = new SessionFactoryRepositoryTemplate(getSessionFactory());
      this.subCommandLine = getSubCommandLine();
      this.printWriter = getPrintWriter();

      // The help check comes before any query, so asking for help reads no cell data, and it exits
      // with OTHER rather than SUCCESS.
      if (this.subCommandLine.hasOption(HELP_OPTION)) {
         getHelp().print(getPrintWriter());
         return ExitReason.OTHER;
      }

      // Only IOException is mapped to IO_ERROR; unchecked exceptions rethrown by printStatus leave
      // this method.
      try {
         this.printStatus();
      } catch (IOException e) {
         logger.error(e, "Could not print status");
         return ExitReason.IO_ERROR;
      }
      return ExitReason.SUCCESS;
   }

   /**
    * Prints the FIPS status for all currently active cells
    */
   private void printStatus() throws IOException {
      Transaction transaction = getSessionFactory().getCurrentSession().beginTransaction();

      try {
         DetachedCriteria detachedCriteria =
         DetachedCriteria.forClass(CellModel.class).add(Restrictions.eq("isActive", true));
         List<CellModel> cellModels = repositoryTemplate.findByCriteria(detachedCriteria);

         // The commit comes right after the query, so the transaction is not held open while
         // output is formatted and written.
         transaction.commit();

         // With --json each cell becomes one JSON object, and the FIPS mode is written as its enum
         // constant name.
         if(this.subCommandLine.hasOption(JSON_OPTION)) {
            List<JsonCellModelOutput> data = new ArrayList<>();
            cellModels.forEach(cellModel -> {
               data.add(new JsonCellModelOutput(cellModel.getName(), cellModel.getUuid(), cellModel.getPrimaryIP(),
               cellModel.getFipsMode().name()));
            });
            // Jackson reads the private fields directly because of the JsonAutoDetect setting;
            // with no active cells this prints an empty array.
            this.printWriter.println(new ObjectMapper().writerWithDefaultPrettyPrinter().writeValueAsString(data));
         } else {
            final List<String> header =
            Collections.unmodifiableList(Arrays.asList(CELL_NAME_HEADER, CELL_UUID_HEADER, CELL_IP_HEADER, CELL_FIPS_HEADER));
            List<List<Object>> data = new ArrayList<>();
            cellModels.forEach(cellModel -> {
               // Values must stay in the same order as the header columns, or the table labels
               // will not match the data.
               List<Object> row = Arrays.asList(cellModel.getName(), cellModel.getUuid(), cellModel.getPrimaryIP(),
               cellModel.getFipsMode().name());
               data.add(row);
            });
            // Widths are computed from the header and the rows together, so each column fits its
            // widest entry.
            int[] formatSpacing = StringFormatUtils.computeColumnWidths(data, header);
            StringFormatUtils.printAsciiTable(header, data, this.printWriter, formatSpacing);
         }
      } catch (Exception e) {
         // After a successful commit the transaction is no longer active, so only a failure raised
         // before the commit is rolled back.
         if (transaction != null && transaction.isActive()) {
            transaction.rollback();
         }
         throw e;
      } finally {
         // Flushing in finally pushes out whatever was written, on both success and failure.
         this.printWriter.flush();
      }
   }

   /**
    * Represents a single row of data to print in JSON format
    *  - Marshalled using Jackson
    */
   @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
   private static final class JsonCellModelOutput {
      /**
       * Field names become the JSON keys: name, uuid, ip and status.
       */
      private final String name;
      private final String uuid;
      private final String ip;
      private final String status;

      JsonCellModelOutput(String name, String uuid, String ip, String status) {
         this.name = name;
         this.uuid = uuid;
         this.ip = ip;
         this.status = status;
      }
   }

   /**
    * Help and options for the fips-status command
    */
   private static final class CellFipsCommandHelp extends AbstractToolCommand.AbstractToolCommandHelp {

      public CellFipsCommandHelp() {
         // The command name is passed to the base help class.
         super(COMMAND_NAME);
      }

      @Override
      public String getDescription() {
         return "Report FIPS information for active cells";
      }

      @SuppressWarnings("static-access")
      @Override
      public Options getCommandLineOptions() {
         Options options = new Options();
         options.addOption(HELP_OPTION_SHORT, HELP_OPTION, false, "Print this message");
         // A null short name means --json has no one-letter form; neither option takes an
         // argument.
         options.addOption(null, JSON_OPTION, false, "Format the FIPS status output in JSON");
         return options;
      }
   }
}
