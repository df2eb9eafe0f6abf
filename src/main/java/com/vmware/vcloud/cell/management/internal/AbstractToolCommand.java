package com.vmware.vcloud.cell.management.internal;

import com.vmware.cell.ExitCode;
import com.vmware.cell.ExitReason;
import com.vmware.vcloud.cell.management.CellJMXConnection;
import com.vmware.vcloud.cell.management.InputUtils;
import com.vmware.vcloud.cell.management.ToolCommand;
import com.vmware.vcloud.cell.management.ToolCommandHelp;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.GnuParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.OptionGroup;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * {@code AbstractToolCommand} provides a base implementation of commands that can be executed in the tool
 */
public abstract class AbstractToolCommand implements ToolCommand {

   /**
    * {@code AbstractToolCommandHelp} provides a base implementation for help text in the tool
    */
   public abstract static class AbstractToolCommandHelp implements ToolCommandHelp {

      public static final String PRIVATE_KEY_PATH_ARG = "private-key-path";

      private final String commandName;
      private int maxHelpWidth = 80;
      private int numHelpLineLeftPadChars = 2;
      private int numHelpDescriptionLeftPadChars = 4;

      public AbstractToolCommandHelp( final String commandName ) {
         this.commandName = commandName;
      }

      @Override
      public String getName() {
         return commandName;
      }

      @Override
      public void print( final PrintWriter printWriter ) {
         HelpFormatter formatter = new HelpFormatter();
         // The header is empty. The two padding values set the indent of option lines and of their
         // descriptions.
         formatter.printHelp(printWriter,
                             maxHelpWidth,
                             getCommandLineSyntax(),
                             "",
                             getCommandLineOptions(),
                             this.numHelpLineLeftPadChars,
                             this.numHelpDescriptionLeftPadChars,
                             getFooter());
      }

      public final void setMaxHelpWidth( final int maxHelpWidth ) {
         this.maxHelpWidth = maxHelpWidth;
      }

      public final void setNumHelpDescriptionLeftPadChars( final int numHelpDescriptionLeftPadChars ) {
         this.numHelpDescriptionLeftPadChars = numHelpDescriptionLeftPadChars;
      }

      public final void setNumHelpLineLeftPadChars( final int numHelpLineLeftPadChars ) {
         this.numHelpLineLeftPadChars = numHelpLineLeftPadChars;
      }

      public String getFooter() {
         return "";
      }

      public String getCommandLineSyntax() {
         // inShellMode is the outer class's static flag, set by the latest initialize call. In
         // shell mode the tool name prefix is left out.
         return (inShellMode ? "" : "cell-management-tool ") + commandName + " " + getOptionUsage();
      }

      public String getOptionUsage() {
         return "[options]";
      }
   }

   static final Logger log = LoggerHelper.getLogger(AbstractToolCommand.class.getName());

   private CommandLine commandLine;

   private CommandLine subCommandLine;
   /**
    * Static, so it is shared by every command and by help text, and reflects the last initialize
    * call.
    */
   private static boolean inShellMode;

   @Autowired
   private PrintWriter printWriter;

   @Autowired
   private InputUtils inputUtils;

   @Autowired
   private CellJMXConnection cellJmxConnection;

   private final ToolCommandHelp toolCommandHelp;

   /**
    * For commands that give their help through {@link #getHelp()}.
    */
   protected AbstractToolCommand() {
      this(null);
   }

   /**
    * For commands that hand their help to this class.
    */
   protected AbstractToolCommand( final ToolCommandHelp toolCommandHelp ) {
      this.toolCommandHelp = toolCommandHelp;
   }

   @Override
   public ToolCommandHelp getHelp() {
      return toolCommandHelp;
   }

   /**
    * Whether the command talks to the running cell over JMX. Such a command is run connected,
    * with the user and password of its -u and -p options (the password is asked for when -p is
    * not given), and disconnected afterwards.
    */
   public boolean isCellJmxConnectionRequired() {
      return false;
   }

   protected final CellJMXConnection getCellJMXConnection() {
      return cellJmxConnection;
   }

   @Override
   public final ExitCode call() throws Exception {
      // Throws IllegalStateException if initialize has not parsed the arguments. -h prints help
      // instead of running the command.
      if (getSubCommandLine().hasOption("h")) {

         getHelp().print(getPrintWriter());
         return ExitReason.OTHER;
      } else if (isCellJmxConnectionRequired()) {
         String password = getSubCommandLine().hasOption("p") ? getSubCommandLine().getOptionValue("p")
               : readPasswordFromUserInput("Please enter the administrator password: ");
         cellJmxConnection.connect(getSubCommandLine().getOptionValue("u"), password);
         try {
            return doCommand();
         } finally {
            cellJmxConnection.disconnect();
         }
      } else {
         return doCommand();
      }
   }

   /**
    * Performs the operations to complete the command
    *
    * @return An instance of {@link ExitCode} indicating the result of running the command
    * @throws Exception
    */
   protected abstract ExitCode doCommand() throws Exception;

   protected final CommandLine getCommandLine() {
      if (null == commandLine) {
         throw new IllegalStateException("Command line must be parsed before use");
      }
      return commandLine;
   }

   protected final CommandLine getSubCommandLine() {
      if (null == subCommandLine) {
         throw new IllegalStateException("Command line must be parsed before use");
      }
      return subCommandLine;
   }

   protected final PrintWriter getPrintWriter() {

      return printWriter;
   }

   @Override
   public void initialize( final CommandLine commandLine, final boolean inInteractiveMode ) throws ParseException {
      this.commandLine = commandLine;
      // Must be set before parsing, because usage() reads it to decide whether to exit.
      inShellMode = inInteractiveMode;

      CommandLineParser parser = new GnuParser();
      Options options = getHelp().getCommandLineOptions();
      try {
         // getArgs() still starts with the command name, which the subcommand parser keeps as a
         // plain argument.
         subCommandLine = parser.parse(options, commandLine.getArgs());
      } catch (ParseException e) {
         // In the shell the error reaches the tool, which runs nothing.
         getPrintWriter().format("Unexpected error parsing command line options: \n\n%s\n\n", e.getMessage());
         usage(options, commandLine);
         throw e;
      }
   }

   /**
    * Displays help/usage for the given command when parsing fails; exits the process when not in shell mode
    *
    * @param parserOptions
    * @param commandLine
    */
   protected void usage( final Options parserOptions, final CommandLine commandLine ) {
      HelpFormatter formatter = new HelpFormatter();
      // args[0] is the command name, used as the syntax line. This form prints to System.out, not
      // printWriter.
      formatter.printHelp(commandLine.getArgs()[0], parserOptions);
      if (!inShellMode) {
         // Outside shell mode a parse error ends the JVM with status 1.
         System.exit(1);
      }
   }

   /**
    * Requests password input from the interactive user
    *
    * @param prompt message to prompt the user
    *
    * @return The password provided by the user, or null if it could not be read
    */
   @SuppressWarnings("unused")
   protected String readPasswordFromUserInput( final String prompt ) {
      String password = null;
      try {
         // An IOException yields null, and it is logged only at trace level.
         password = inputUtils.readPasswordUnsafely(prompt);
      } catch (IOException e) {
         log.trace(e, "Unable to read password input", new Object[] {});
      }
      return password;
   }

   @Override
   public int compareTo( final ToolCommand o ) {
      // Two commands whose help names are equal compare as equal, so a TreeSet keeps only the
      // first.
      return getHelp().getName().compareTo(o.getHelp().getName());
   }

   protected void validateOptionGroup( final OptionGroup optionGroup ) {
      Collection<?> names = optionGroup.getNames();
      // Counts which of the group's options were given on the parsed subcommand line.
      Set<String> selectedOptions = names.stream().map(String.class::cast).filter(subCommandLine::hasOption).collect(Collectors.toSet());
      // Giving none passes. This enforces only that the options exclude each other, not that one
      // is present.
      if (selectedOptions.size() > 1) {
         String msg = String.format("The following options are mutually exclusive: %s", names);
         throw new IllegalArgumentException(msg);
      }
   }
}
