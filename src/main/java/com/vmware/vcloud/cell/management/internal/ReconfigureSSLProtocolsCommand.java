package com.vmware.vcloud.cell.management.internal;

import com.vmware.ssdc.util.Sets;
import com.vmware.vcloud.cell.management.ToolCommandHelp;
import com.vmware.vcloud.common.install.EnvironmentUtils;
import com.vmware.cell.ExitCode;
import com.vmware.cell.ExitReason;
import com.vmware.vcloud.common.ssl.protocol.ReconfigureSSLProtocolsUtil;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.OptionGroup;
import org.apache.commons.cli.Options;
import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.PropertiesConfiguration;

/**
 * Command "ssl-protocols": lists the allowed SSL/TLS protocols, resets them, or sets the
 * disallowed ones. -l reads the key ssl.protocols.disallowed in global.properties.
 */
public class ReconfigureSSLProtocolsCommand extends AbstractToolCommand {

   private static final Logger log = LoggerHelper.getLogger(ReconfigureSSLProtocolsCommand.class
         .getName());
   
   private static final String COMMAND_NAME = "ssl-protocols";

   private enum ProtocolPrintOptions {
      ALLOWED_PROTOCOLS,
      ALL_AVAILABLE_PROTOCOLS
   };

   /**
    * Represents the Command line help information for the ReconfigureSSLProtocolsCommand
    * input options.
    */
   private static final class ReconfigureSSLProtocolsCommandHelp extends AbstractToolCommandHelp {

      /**
       * Creates the command-line help for the ReconfigureSSLProtocolsCommand, which offers
       * the following mutually exclusive options:
       * <ol>
       * <li>-h, --help - Used to obtain this help message again.</li>
       * <li>-l, --list - Used to list the currently allowed SSL protocols.</li>
       * <li>-a, --all-allowed - Used to list the product default SSL protocols.</li>
       * <li>-r, --reset - Used to reset the list of disallowed ssl-protocols to the default one.</li>
       * <li>-d, --disallow - Used to disallow the list of protocols incorporated with this option.</li>
       * </ol>
       */
      public ReconfigureSSLProtocolsCommandHelp() {
         super(COMMAND_NAME);
      }

      @Override
      public String getDescription() {
         return "Reconfigure the list of disallowed SSL protocols for the cell";
      }

      @Override
      public Options getCommandLineOptions() {
         final Options options = new Options();

         // Every option is in one required group, so each run carries exactly one of them.
         // doCommand reads only the first option.
         OptionGroup protocolOptions = new OptionGroup();
         protocolOptions.addOption(new Option("h", "help", false, "Print this message"));
         protocolOptions.addOption(new Option("l", "list", false, "List currently configured SSL protocols"));
         protocolOptions.addOption(new Option("a", "all-allowed", false, "List all allowed SSL protocols"));
         protocolOptions.addOption(new Option("r", "reset", false,
               "Reset to default list of allowed SSL protocols."));
         
         String helpMessage = "Disallow the SSL protocols in specified comma-separated list";
         Option disallowOption = new Option("d", "disallow", true, helpMessage);
         // -d accepts no value or a comma-separated list. For example, "SSLv3,TLSv1" becomes
         // ["SSLv3", "TLSv1"]. With no value, getOptionValues returns null.
         disallowOption.setOptionalArg(true);
         disallowOption.setArgs(Option.UNLIMITED_VALUES);
         disallowOption.setValueSeparator(',');
         protocolOptions.addOption(disallowOption);

         protocolOptions.setRequired(true);
         options.addOptionGroup(protocolOptions);
         return options;
      }
   }

   public static final ToolCommandHelp COMMAND_HELP = new ReconfigureSSLProtocolsCommandHelp();

   private final PropertiesConfiguration globalProperties;
   private final ReconfigureSSLProtocolsUtil protocolUtil;

   /**
    * Shown by -a and used as the base for -l. The order here is the print order.
    */
   private static final List<String> DEFAULT_ALLOWED_SSL_PROTOCOLS = Collections.unmodifiableList(Arrays.asList(
         "TLSv1.2",
         "TLSv1.1",
         "TLSv1",
         "SSLv3",
         "SSLv2Hello"));

   /**
    * Used only when ssl.protocols.disallowed is absent. In that case -l prints TLSv1.2, TLSv1.1
    * and TLSv1.
    */
   private static final Set<String> DEFAULT_DISALLOWED_SSL_PROTOCOLS = Collections.unmodifiableSet(Sets.asSet("SSLv3", "SSLv2Hello"));

   /**
    * Creates an instance of the ReconfigureSSLProtocolsCommand.
    */
   public ReconfigureSSLProtocolsCommand() {
      super(COMMAND_HELP);
      // The file is read once, and a load failure surfaces as an unchecked exception. protocolUtil
      // edits this same in-memory configuration, so each change must be followed by
      // globalProperties.save().
      try {
         this.globalProperties = new PropertiesConfiguration(EnvironmentUtils.getGlobalPropertiesFile());
      } catch (ConfigurationException e) {
         throw new RuntimeException(e);
      }
      this.protocolUtil = new ReconfigureSSLProtocolsUtil(globalProperties);
   }

   @Override
   public boolean handles(String commandName) {
      // Matching ignores case, so "SSL-Protocols" also selects this command.
      return COMMAND_NAME.equals(commandName.toLowerCase());
   }

   @Override
   public boolean isCellJmxConnectionRequired() {
      return false;
   }

   @Override
   protected ExitCode doCommand() throws Exception {
      final CommandLine commandLine = getSubCommandLine();
      Option[] options = commandLine.getOptions();
      // The required single-choice option group guarantees that exactly one option is present
      // here.
      Option option = options[0];

      switch (option.getId()) {

      case 'a': // List all SSL protocols
         printProtocols(ProtocolPrintOptions.ALL_AVAILABLE_PROTOCOLS);
         return ExitReason.SUCCESS;

      case 'r': // Reset protocol preferences
         protocolUtil.resetProtocolPreferences();
         globalProperties.save();
         return ExitReason.SUCCESS;

      case 'l': // List the allowed SSL protocols
         printProtocols(ProtocolPrintOptions.ALLOWED_PROTOCOLS);
         return ExitReason.SUCCESS;

      case 'd': // Disallow SSL protocols specified in list
         // This is null when -d was given without a value. It is passed on unchanged.
         String[] optionValues = commandLine.getOptionValues('d');
         protocolUtil.setProtocolPreferences(optionValues);
         globalProperties.save();
         return ExitReason.SUCCESS;

      default:
         getPrintWriter().println("Unknown option value");
         return ExitReason.INVALID_OPTION_VALUE;
      }

   }

   @SuppressWarnings("unchecked")
   private void printProtocols(ProtocolPrintOptions protocolPrintOptions) {
      if (protocolPrintOptions == ProtocolPrintOptions.ALL_AVAILABLE_PROTOCOLS) {
         prettyPrintProtocols("Product default SSL protocols", DEFAULT_ALLOWED_SSL_PROTOCOLS);
      }
      else {
         // A configured list replaces the default set rather than extending it. For example, a
         // value of "TLSv1" leaves SSLv3 and SSLv2Hello listed as allowed.
         final List<String> configuredDisallowedSSLProtocols = (List<String>) (List<?>) this.globalProperties
               .getList("ssl.protocols.disallowed", null);
         // The default list is unmodifiable, so removeAll has to work on a copy.
         final List<String> allowedSSLProtocols = new ArrayList<String>(DEFAULT_ALLOWED_SSL_PROTOCOLS);

         if (configuredDisallowedSSLProtocols == null) {
            allowedSSLProtocols.removeAll(DEFAULT_DISALLOWED_SSL_PROTOCOLS);
         }
         else {
            allowedSSLProtocols.removeAll(configuredDisallowedSSLProtocols);
         }

         prettyPrintProtocols("Allowed SSL protocols", allowedSSLProtocols);
      }
   }

   /**
    * Format the SSL protocols for the purpose of displaying on the command line.
    * 
    * @param header the title of the list
    * @param protocolsToPrint the list of SSL protocols to print
    */
   private void prettyPrintProtocols(String header, List<String> protocolsToPrint) {
      final PrintWriter writer = getPrintWriter();
      writer.println(header + ": ");
      for (String sslProtocol : protocolsToPrint) {
         writer.println("* " + sslProtocol);
      }
   }
}
