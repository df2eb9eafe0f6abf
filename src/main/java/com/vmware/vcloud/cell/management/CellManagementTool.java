package com.vmware.vcloud.cell.management;

import com.vmware.cell.ExitCode;
import com.vmware.cell.ExitReason;
import com.vmware.vcloud.cell.management.internal.AbstractToolCommand;
import com.vmware.vcloud.cell.management.internal.ToolCommandRegistry;
import com.vmware.vcloud.common.cell.configuration.ConfigurationService;
import com.vmware.vcloud.logging.LogLevel;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import jline.console.ConsoleReader;
import jline.console.completer.StringsCompleter;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.GnuParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;
import org.slf4j.bridge.SLF4JBridgeHandler;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;

/**
 * Main class for the Cell Management Tool application. Runs the subcommand
 * given on the command line, or an interactive shell when no arguments are
 * given.
 */
public final class CellManagementTool implements InitializingBean {

   private static final Logger log = LoggerHelper.getLogger(CellManagementTool.class.getName());

   private static final String XML_CONTEXT = "META-INF/spring/cell-management-tool-context.xml";
   public static final String TOOL_COMMAND_NAME = "cell-management-tool";
   private static final String HELP_COMMAND = "help";
   public static final String EXIT_COMMAND = "exit";
   private static final String CENSORED = "CENSORED";
   private static final String DELIMITER = " ";
   // flags whose following argument is hidden when the arguments are logged
   private static final Set<String> CENSORED_FLAGS = new HashSet<String>() {{
      // Entries are lowercase because sanitizeArgs lowercases each argument before the lookup, so
      // -DBPassword is matched as well.
      add("-w");
      add("-kspassword");
      add("-dbpassword");
      add("--password");
      add("--key-password");
      add("--consoleproxy-key-password");
      add("--database-password");
      add("--truststorepassword");
      add("--vc-password");
      add("--destination-password");
   }};

   /**
    * Set by main from the Spring context; the static shell methods and HelpCommand reach the
    * tool's registry and writer through it.
    */
   private static CellManagementTool instance;

   @Autowired
   private ToolCommandRegistry toolCommandRegistry;
   @Autowired
   private PrintWriter printWriter;
   @Autowired
   private ConfigurationService configurationService;

   /**
    * Defaults to empty, so afterPropertiesSet registers nothing if setToolCommands is never
    * called.
    */
   private Collection<ToolCommand> toolCommands = Collections.emptyList();

   /**
    * Once true, it changes how start treats -h and unknown commands and blanks the tool name in
    * help; it is also passed to each command's initialize.
    */
   private boolean inShellMode = false;

   static {
      // Routes java.util.logging records through SLF4J; the root handlers are removed first so
      // records are not also printed by the default console handler.
      SLF4JBridgeHandler.removeHandlersForRootLogger();
      SLF4JBridgeHandler.install();
   }

   /**
    * Base for the shell-only commands: a command matches its name in any case, and its help comes
    * from getName and getDescription with an empty option set.
    */
   private abstract static class ShellCommand extends AbstractToolCommand {
      protected abstract String getName();

      protected abstract String getDescription();

      @Override
      public boolean handles(final String commandName) {
         return getName().equalsIgnoreCase(commandName);
      }

      @Override
      public ToolCommandHelp getHelp() {
         return new AbstractToolCommandHelp(getName()) {

            @Override
            public String getDescription() {
               return ShellCommand.this.getDescription();
            }

            @Override
            public Options getCommandLineOptions() {
               //this command doesn't have any specific options
               return new Options();
            }

         };
      }
   }

   private static class HelpCommand extends ShellCommand {
      @Override
      public ExitCode doCommand() throws Exception {
         // Goes through the static instance because this nested class is static; it is only
         // registered in shell mode, after main has set instance.
         instance.printCommands();
         return ExitReason.SUCCESS;
      }

      @Override
      protected String getName() {
         return HELP_COMMAND;
      }

      @Override
      protected String getDescription() {
         return "List all available commands";
      }
   }

   private static class ExitCommand extends ShellCommand {
      @Override
      public ExitCode doCommand() throws Exception {
         System.exit(0);
         // System.exit does not return normally, but Java still requires the method to end in a
         // return or a throw.
         throw new RuntimeException("System exit failed");
      }

      @Override
      protected String getName() {
         return EXIT_COMMAND;
      }

      @Override
      public boolean handles(final String commandName) {
         // Also accepts quit and q, in any case, so all three names end the shell.
         return super.handles(commandName) || commandName.equalsIgnoreCase("quit") || commandName.equalsIgnoreCase("q");
      }

      @Override
      protected String getDescription() {
         return "Exit shell";
      }
   }

   @Override
   public void afterPropertiesSet() throws Exception {
      // Runs after Spring has injected the registry and the command collection, adding each
      // configured command so that start can find it.
      for (ToolCommand command : toolCommands) {
         toolCommandRegistry.add(command);
      }
   }

   public final void setToolCommands(final Collection<ToolCommand> toolCommands) {
      this.toolCommands = toolCommands;
   }

   /**
    * Returns the tool so that an embedding caller passing exitWhenDone false can keep using it; a
    * non-null parent lets this context's beans resolve beans of the parent.
    */
   public static CellManagementTool main(String[] args, ApplicationContext parentSpringContext, final boolean exitWhenDone) {
      ClassPathXmlApplicationContext context;
      if (parentSpringContext == null) {
         context = new ClassPathXmlApplicationContext(new String[] {XML_CONTEXT});
      } else {
         context = new ClassPathXmlApplicationContext(new String[] {XML_CONTEXT}, parentSpringContext);
      }

      // Add the isolated context for each set of sub the commands
      constructCommandIsolatedApplicationContext(context);

      // The child contexts are built before this lookup, so their command beans have already
      // passed through the registry.
      instance = context.getBean(CellManagementTool.class);
      ExitCode exitCode;
      if (args.length == 0) {
         log.info("No arguments provided, starting shell mode");
         shellMode();
         // The shell loop ends only at end of input or on a read error (the exit command leaves
         // the process directly), so this path always reports OTHER.
         exitCode = ExitReason.OTHER;
      } else {
         log.info("Arguments provided: {0}", sanitizeArgs(args));
         exitCode = instance.start(args);
      }
      // When false, the process keeps running and the exit code is not reported to the caller.
      if (exitWhenDone) System.exit(exitCode.code());
      return instance;
   }

   /**
    * Joins the arguments with single spaces and replaces each token that follows a censored flag
    * with CENSORED. Example: {"reset", "-u", "admin", "-p", "secret"} becomes "reset -u admin -p
    * CENSORED". When args[0] is certificates or generate-certs, -p is not a password flag, so its
    * value is kept.
    */
   private static String sanitizeArgs(final String[] args) {
      List<String> censoredArgs = new ArrayList<String>();
      Predicate<String> isPasswordP = candidate -> "-p".equalsIgnoreCase(candidate) && !"certificates".equalsIgnoreCase(args[0]) && !"generate-certs".equalsIgnoreCase(args[0]);

      boolean censorNext = false;
      for (String arg : args) {
         censoredArgs.add(censorNext ? CENSORED : arg);
         // censor the next arg based on the current one
         censorNext = CENSORED_FLAGS.contains(arg.toLowerCase()) || isPasswordP.test(arg);
      }

      return censoredArgs.stream().collect(Collectors.joining(DELIMITER));
   }

   /**
    * Standalone entry point: no parent context, and the process exits with the command's code.
    */
   public static void main(final String[] args) {
      main(args, null, true);
   }

   private static void shellMode() {
      printWelcomeMessage();

      instance.inShellMode = true;
      // Help and exit are added only here, so they cannot be used when a single command is run
      // from the arguments.
      instance.toolCommandRegistry.add(new HelpCommand());
      instance.toolCommandRegistry.add(new ExitCommand());

      try {
         ConsoleReader console = new ConsoleReader();
         // The completion names are captured once, after help and exit are added, so both are
         // offered.
         console.addCompleter(new StringsCompleter(instance.getCommandNames()));
         console.setPrompt("cmt> ");

         String line = null;
         while ((line = console.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty()) {
               continue;
            }
            // The trimmed line is split on each single space, with no quote handling; the exit
            // code is ignored and the loop carries on.
            instance.start(line.split(" "));
         }
      } catch (final IOException e) {
         // A read failure ends the shell; it is logged and printed, and main then returns OTHER.
         LoggerHelper.logAndAlwaysPrintln(instance.printWriter, log, LogLevel.ERROR, e, "Error executing command: {0}", e.getMessage());
      }
   }

   private static void printWelcomeMessage() {
      String productVersion = instance.configurationService.getString("product.version");
      LoggerHelper.logAndAlwaysPrintln(instance.printWriter, log, LogLevel.INFO, "Cell Management Tool v{0}", productVersion);
      LoggerHelper.logAndAlwaysPrintln(instance.printWriter, log, LogLevel.INFO, "Type \"{0}\" for available subcommands.", HELP_COMMAND);
   }

   /**
    * Returns OTHER on a parse failure, on -h outside the shell, on an unknown command, on an
    * option error or on a thrown exception; otherwise it returns the command's own code.
    */
   private ExitCode start(final String[] args) {
      CommandLine commandLine = parseCommandLine(args);
      if (commandLine == null) return ExitReason.OTHER; // parsing failed

      // In the shell, -h is not intercepted here and is left on the command line for the command
      // itself.
      if (!inShellMode && commandLine.hasOption("h")) {
         printHelp();
         return ExitReason.OTHER;
      }

      ToolCommand toolCommand = toolCommandRegistry.getToolCommand(commandLine);
      // An unmatched command is signalled by the NO_SUCH_TOOL_COMMAND value; the shell names it,
      // while the one-shot mode prints the full help.
      if (toolCommand.equals(ToolCommandRegistry.NO_SUCH_TOOL_COMMAND)) {
         if (inShellMode) {
            LoggerHelper.logAndAlwaysPrintln(printWriter, log, LogLevel.INFO, "Unknown command \"{0}\"", args[0]);
         } else {
            printHelp();
         }
         return ExitReason.OTHER;
      }

      try {
         // The command receives the parsed line; an option error stops here, before the command
         // runs.
         toolCommand.initialize(commandLine, inShellMode);
      } catch (ParseException e) {
         log.error(e, "Error parsing command arguments");
         return ExitReason.OTHER;
      }

      try {
         ExitCode exitCode;
         try {
            exitCode = toolCommand.call();
         } finally {
            // Output is flushed even when the command throws, so any partial output appears before
            // the error message.
            if (printWriter != null) {
               printWriter.flush();
            }
         }
         log.debug("Exiting with completion code: {0}", exitCode);
         return exitCode;
      } catch (Exception e) {
         // Any exception from the command is logged and printed rather than rethrown, so the shell
         // keeps running after a failing command.
         LoggerHelper.logAndAlwaysPrintln(printWriter, log, LogLevel.ERROR, e, "Error executing command: {0}", e.getMessage());
         return ExitReason.OTHER;
      }

   }

   /**
    * Prints the usage of the global options, the command list and the per-command help hint; in
    * the shell the tool name is blank.
    */
   public void printHelp() {
      HelpFormatter formatter = new HelpFormatter();

      formatter.printHelp(getToolCommandName(), getGlobalCommandLineOptions());

      printWriter.println();
      printCommands();
      printWriter.println("\nFor command specific help:");
      printWriter.println(" " + getToolCommandName() + " <commandName> -h");
   }

   private String getToolCommandName() {
      return inShellMode ? "" : TOOL_COMMAND_NAME;
   }

   private void printCommands() {
      printWriter.println("Available commands:");
      for (ToolCommandHelp help : toolCommandRegistry.getToolCommandHelp()) {
         printWriter.println(" " + help.getName() + " - " + help.getDescription());
      }
   }

   /**
    * Feeds tab completion in the shell with the name of each registered command.
    */
   private List<String> getCommandNames() {
      return toolCommandRegistry.getToolCommandHelp().stream().map(help -> help.getName()).collect(Collectors.toList());
   }

   public static Options getGlobalCommandLineOptions() {
      Options options = new Options();
      options.addOption("h", "help", false, "print this message");
      return options;
   }

   /**
    * Here we create a "command-isolated" spring context for each container of /META-INF/cmt/*.xml files. This is done
    * so the beans needed by the commands of one container are held within the context they belong to, even when
    * commands from different containers define beans that would otherwise collide.
    *
    * The domains for the commands are not exposed in the CLI, they remain transparent.
    *
    * @param mainCellManagementToolContext
    */
   private static void constructCommandIsolatedApplicationContext(final ApplicationContext mainCellManagementToolContext) {

      List<ClassPathXmlApplicationContext> cmtCommandSets = new ArrayList<>();

      Map<String, List<Resource>> theMap = constructApplicationContextMap();

      // Each container gets a child context whose parent is the main context, so its command beans
      // can use the main beans while beans from different containers stay apart.
      for (Map.Entry<String, List<Resource>> entry : theMap.entrySet()) {
         final List<Resource> cmtXmlFiles = entry.getValue();

         ClassPathXmlApplicationContext cmtCommands = new ClassPathXmlApplicationContext(mainCellManagementToolContext) {
            @Override
            protected void registerBeanPostProcessors(final ConfigurableListableBeanFactory beanFactory) {
               ToolCommandRegistry tcr = mainCellManagementToolContext.getBean(ToolCommandRegistry.class);
               // Added before the context's own post processors, so every bean this child context
               // creates passes through the registry.
               beanFactory.addBeanPostProcessor(tcr);
               super.registerBeanPostProcessors(beanFactory);
            }

            // Supplies this container's XML files, captured from the current map entry, as the
            // context configuration.
            protected Resource[] getConfigResources() {
               return cmtXmlFiles.toArray(new Resource[]{});
            }
         };

         try {
            // A container whose files fail to load is logged and skipped; the other containers and
            // the tool itself still start.
            cmtCommands.refresh();
            cmtCommandSets.add(cmtCommands);
         } catch (final Exception e) {
            log.error(e, "Unable to load command set from: {0}. Context files: {1}", entry.getKey(), cmtXmlFiles);
         }
      }
   }

   /**
    * Classpath scanning for all /META-INF/cmt/*.xml
    *
    * @return map containing URI (representing what appears to be the jar that contains these cmt xml files) and Resource
    * list mapping
    */
   private static Map<String, List<Resource>> constructApplicationContextMap() {
      try {
         Map<String, List<Resource>> map = new HashMap<>();

         PathMatchingResourcePatternResolver patternResolver = new PathMatchingResourcePatternResolver(CellManagementTool.class.getClassLoader());
         // The classpath*: prefix searches every classpath root, so same-named files in several
         // jars are all found.
         Resource[] cmtContextFiles = patternResolver.getResources("classpath*:/META-INF/cmt/*.xml");

         // For each of the above result set of cmt xml resources, build a map of
         // "/META-INF/cmt/<fname>.xml containing container" -> resource.
         for (Resource cmtResource : cmtContextFiles) {
            String resourceUri = cmtResource.getURI().toString();

            // grab only the path containing the jar or parent path for the cmt xml file
            int cmtFileSuffixIndex = resourceUri.indexOf("/META-INF/cmt/");
            // Everything before /META-INF/cmt/ is the grouping key, e.g.
            // jar:file:/lib/a.jar!/META-INF/cmt/x.xml groups under jar:file:/lib/a.jar!.
            String jarContainer = resourceUri.substring(0, cmtFileSuffixIndex);

            List<Resource> resourceList;
            if (!map.containsKey(jarContainer)) {
               resourceList = new ArrayList<>();
               map.put(jarContainer, resourceList);
            } else {
               resourceList = map.get(jarContainer);
            }
            resourceList.add(cmtResource);
         }

         return map;
      } catch (final IOException e) {
         // An I/O failure during the scan is treated as unrecoverable and ends startup with an
         // AssertionError.
         throw new AssertionError(e);
      }
   }

   /**
    * Returns null after printing the error and the help when parsing fails; start turns null into
    * OTHER.
    */
   private CommandLine parseCommandLine(String[] args) {
      CommandLineParser parser = new GnuParser();
      try {
         // The legacy -u/-p options are moved to the end first, e.g. "-u admin reset" becomes
         // "reset -u admin", so the command name leads the line.
         final String[] rearrangedArgs = CommandLineUtil.rearrangeOldGlobalOptions(args);
         // Parsing stops at the first non-option token, so the command name and all later tokens
         // are kept for the command.
         return parser.parse(getGlobalCommandLineOptions(), rearrangedArgs, true);
      } catch (ParseException e) {
         printWriter.println("Error parsing command line: " + e.getMessage());
         printHelp();
         log.error(e, "Error parsing command line");
         return null;
      }
   }

}
