/*
 * Implements the "ciphers" tool command, which lists or changes the SSL cipher suites the cell
 * disallows, kept as "ssl.ciphers.disallowed" in the global properties file. The constructor loads
 * that file once and gives the same PropertiesConfiguration to a ReconfigureSSLCiphersUtil. The
 * save() calls in doCommand then write that shared object after the util's updates. Exactly one
 * option from a required group chooses the action: -l and -a only read, while -r, -c and -d modify
 * and then save. The allowed list is shown as the product default list minus the configured
 * disallowed list, or minus a built-in default set when nothing is configured.
 */
package com.vmware.vcloud.cell.management.internal;

import com.vmware.ssdc.util.Sets;
import com.vmware.vcloud.common.crypto.EncryptionManager;
import com.vmware.vcloud.cell.management.ToolCommandHelp;
import com.vmware.vcloud.common.cipher.ReconfigureSSLCiphersUtil;
import com.vmware.vcloud.common.install.EnvironmentUtils;
import com.vmware.cell.ExitCode;
import com.vmware.cell.ExitReason;
import com.vmware.vcloud.logging.LogLevel;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.io.IOException;
import java.io.PrintWriter;
import java.security.GeneralSecurityException;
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

public class ReconfigureSSLCiphersCommand extends AbstractToolCommand {

   private static final Logger log = LoggerHelper.getLogger(ReconfigureSSLCertificatesCommand.class.getName());
   private static final String COMMAND_NAME = "ciphers";

   /**
    * Selects which list printCiphers shows: the full product default list, or that list after the
    * disallowed entries are removed.
    */
   private enum CipherPrintOptions {
      ALLOWED_CIPHERS,
      ALL_AVAILABLE_CIPHERS
   };
   
   public static final ToolCommandHelp COMMAND_HELP = new ReconfigureSSLCiphersCommandHelp();
   
   private static final class ReconfigureSSLCiphersCommandHelp extends AbstractToolCommandHelp {
      public ReconfigureSSLCiphersCommandHelp() {
         super(COMMAND_NAME);
      }

      @Override
      public String getDescription() {
         return "Reconfigure the list of disallowed SSL ciphers for the cell";
      }

      @Override
      public Options getCommandLineOptions() {
         final Options options = new Options();
         
         // All options share one OptionGroup, so commons-cli rejects more than one at parse time,
         // and setRequired(true) makes parsing fail when none is given. doCommand relies on this
         // when it reads only options[0].
         OptionGroup cipherOptions = new OptionGroup();
         cipherOptions.addOption(new Option("h", "help", false, "Print this message"));
         cipherOptions.addOption(new Option("l", "list", false, "List currently configured ciphers"));
         cipherOptions.addOption(new Option("a", "all-allowed", false, "List all allowed ciphers"));
         cipherOptions.addOption(new Option("r", "reset" , false,
               "Reset to default list of allowed ciphers. If this " +
                     "cell's certificates use disallowed ciphers, you will not be able to make an " +
                     "SSL connection to the cell until you install new certificates that use an " +
                     "allowed cipher") );
         cipherOptions.addOption(new Option("c", "compatible-reset" , false,
               "Reset to default list of allowed ciphers, and also allow ciphers used by this " +
               "cell's certificates"));
         
         String helpMessage = "Disallow the ciphers in specified comma-separated list";
         Option disallowOption = new Option("d", "disallow", true, helpMessage);
         // -d takes an optional, unlimited, comma-separated argument: "-d A,B" yields the values A
         // and B, while a bare "-d" has no values, so getOptionValues returns null and that null
         // reaches setCipherPreferences.
         disallowOption.setOptionalArg(true);
         disallowOption.setArgs(Option.UNLIMITED_VALUES);
         disallowOption.setValueSeparator(',');
         cipherOptions.addOption(disallowOption);
                  
         cipherOptions.setRequired(true);
         options.addOptionGroup(cipherOptions);
         return options;
      }
   }
   
   private final PropertiesConfiguration globalProperties;
   private final ReconfigureSSLCiphersUtil cipherUtil;

   /**
    * Holds the product default ciphers in display order. printCiphers copies this list before
    * removing entries, so the unmodifiable list itself is never changed.
    */
   private static final List<String> DEFAULT_ALLOWED_CIPHER_SUITES = Collections
         .unmodifiableList(Arrays.asList(
               "TLS_DHE_DSS_WITH_AES_256_CBC_SHA",
               "TLS_DHE_DSS_WITH_AES_128_CBC_SHA",
               "TLS_DHE_DSS_WITH_3DES_EDE_CBC_SHA",
               "TLS_DHE_RSA_WITH_AES_256_CBC_SHA",
               "TLS_DHE_RSA_WITH_AES_128_CBC_SHA",
               "TLS_DHE_RSA_WITH_3DES_EDE_CBC_SHA",
               "TLS_RSA_WITH_AES_256_CBC_SHA",
               "TLS_RSA_WITH_AES_128_CBC_SHA",
               "TLS_RSA_WITH_3DES_EDE_CBC_SHA",
               "TLS_ECDHE_ECDSA_WITH_AES_256_CBC_SHA",
               "TLS_ECDHE_ECDSA_WITH_AES_128_CBC_SHA",
               "TLS_ECDHE_ECDSA_WITH_3DES_EDE_CBC_SHA",
               "TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA",
               "TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA",
               "TLS_ECDHE_RSA_WITH_3DES_EDE_CBC_SHA",
               "TLS_ECDH_ECDSA_WITH_AES_256_CBC_SHA",
               "TLS_ECDH_ECDSA_WITH_AES_128_CBC_SHA",
               "TLS_ECDH_ECDSA_WITH_3DES_EDE_CBC_SHA",
               "TLS_ECDH_RSA_WITH_AES_256_CBC_SHA",
               "TLS_ECDH_RSA_WITH_AES_128_CBC_SHA",
               "TLS_ECDH_RSA_WITH_3DES_EDE_CBC_SHA",
               
               "SSL_RSA_WITH_3DES_EDE_CBC_SHA",
               "SSL_DHE_RSA_WITH_3DES_EDE_CBC_SHA",
               "SSL_DHE_DSS_WITH_3DES_EDE_CBC_SHA"));

   /**
    * Used only by printCiphers when the properties have no "ssl.ciphers.disallowed" key. All 8
    * entries appear in the 24-entry default list, so with nothing configured "-l" prints the
    * remaining 16.
    */
   private static final Set<String> DEFAULT_DISALLOWED_CIPHER_SUITES = Collections.unmodifiableSet(Sets.asSet(
         "TLS_DHE_DSS_WITH_AES_256_CBC_SHA",
         "TLS_DHE_DSS_WITH_AES_128_CBC_SHA",
         "TLS_DHE_DSS_WITH_3DES_EDE_CBC_SHA",
         "TLS_DHE_RSA_WITH_AES_256_CBC_SHA",
         "TLS_DHE_RSA_WITH_AES_128_CBC_SHA",
         "TLS_DHE_RSA_WITH_3DES_EDE_CBC_SHA",
         "SSL_DHE_RSA_WITH_3DES_EDE_CBC_SHA",
         "SSL_DHE_DSS_WITH_3DES_EDE_CBC_SHA"));
   
   /**
    * A load failure is rethrown unchecked, so the command cannot be constructed without the
    * properties file and no option is ever processed.
    */
   public ReconfigureSSLCiphersCommand() {
      super(COMMAND_HELP);
      try {
         this.globalProperties =
               new PropertiesConfiguration(EnvironmentUtils.getGlobalPropertiesFile());
      } catch (ConfigurationException e) {
         throw new RuntimeException(e);
      }
      this.cipherUtil = new ReconfigureSSLCiphersUtil(globalProperties);
   }
   

   @Override
   public boolean handles(String commandName) {
      return COMMAND_NAME.equals(commandName.toLowerCase());
   }
   

   @Override
   public boolean isCellJmxConnectionRequired() {
      return false;
   }
   

   @Override
   protected ExitCode doCommand() throws Exception {
      CommandLine commandLine = getSubCommandLine();
      Option[] options = commandLine.getOptions();
      // Only the first parsed option is read; the option group guarantees there is exactly one.
      Option option = options[0];
      
      // getId returns the option's short name as a char, so each case matches its single-letter
      // flag.
      switch( option.getId() ){
      case 'a':   // List all ciphers
         printCiphers(CipherPrintOptions.ALL_AVAILABLE_CIPHERS);
         return ExitReason.SUCCESS;
         
      case 'c':  // Reset cipher preferences; also allow ciphers used by product keys
         safeResetCipherPreferences();
         // save() writes the shared properties back to the file; without it the util's change
         // would stay in memory and be lost when the tool exits.
         globalProperties.save();
         return ExitReason.SUCCESS;
         
      case 'r':  // Reset cipher preferences to product defaults
         cipherUtil.resetCipherPreferences();
         globalProperties.save();
         return ExitReason.SUCCESS;
         
      case 'l':   // List the allowed ciphers
         printCiphers(CipherPrintOptions.ALLOWED_CIPHERS);
         return ExitReason.SUCCESS;
      
      case 'd':  // Disallow ciphers specified in list
         // The value separator splits the list, so each comma-separated cipher arrives as its own
         // array element.
         String[] optionValues = commandLine.getOptionValues('d');
         cipherUtil.setCipherPreferences(optionValues);
         globalProperties.save();
         return ExitReason.SUCCESS;      
         
      default:
         getPrintWriter().println("Unknown option value");
         return ExitReason.INVALID_OPTION_VALUE;
      }
      
   }

   
   @SuppressWarnings("unchecked")
   private void printCiphers(CipherPrintOptions cipherPrintOptions) {
      if (cipherPrintOptions == CipherPrintOptions.ALL_AVAILABLE_CIPHERS) {
         prettyPrintCiphers("Product default ciphers", DEFAULT_ALLOWED_CIPHER_SUITES);
      }
      else {
         // With a null default, getList returns null only when the key is absent, which is what
         // separates "nothing configured" from a configured list. The double cast is needed
         // because getList returns an untyped list. For example, if only
         // TLS_RSA_WITH_3DES_EDE_CBC_SHA is configured, 23 ciphers are printed, including the DHE
         // ones.
         List<String> configuredDisallowedCiphers =
               (List<String>) (List<?>) globalProperties.getList("ssl.ciphers.disallowed", null);
         List<String> allowedCiphers = new ArrayList<String>(DEFAULT_ALLOWED_CIPHER_SUITES);

         if (configuredDisallowedCiphers == null) {
            allowedCiphers.removeAll(DEFAULT_DISALLOWED_CIPHER_SUITES);
         }
         else {
            allowedCiphers.removeAll(configuredDisallowedCiphers);
         }
         prettyPrintCiphers("Allowed ciphers", allowedCiphers);
      }
   }


   /**
    * Prints the header line and then one "* name" line per entry; an empty list prints only the
    * header.
    */
   private void prettyPrintCiphers(String header, List<String> ciphersToPrint) {
      final PrintWriter writer = getPrintWriter();
      writer.println(header + ": ");
      for (String cipher : ciphersToPrint) {
         writer.println("* " + cipher);
      }
   }
   

   /**
    * Reset cipher suite preferences. Unless there are DSA product certificates configured, disable
    * the use of DSA ciphers.
    * 
    * @throws AssertionError if {@link EncryptionManager} is not configured
    */
   private void safeResetCipherPreferences() throws GeneralSecurityException, IOException {
      if (!EncryptionManager.isConfigured()) {
         throw new AssertionError("Encryption Manager not configured at startup!");
      }
      
      final PrintWriter printWriter = getPrintWriter();
      // The chosen path decides whether DSA ciphers stay allowed. The caller saves the properties
      // afterward on either path.
      if (cipherUtil.isDsaCertificatePresentInProductKeyStores()) {
         LoggerHelper.logAndPrintln(
               printWriter,
               log,
               LogLevel.DEBUG,
               "Enabling the use of DSA ciphers for SSL/TLS connections due to the presence of a DSA" +
                     " certificate. See KB 2056026 for details." );
         
         // This is the same call a bare "-d" reaches with null values. The resulting allowed list
         // is printed right after, so the operator sees which ciphers remain.
         cipherUtil.setCipherPreferences(null);
         printCiphers(CipherPrintOptions.ALLOWED_CIPHERS);
      }
      else {
         LoggerHelper.logAndPrintln(
               printWriter,
               log,
               LogLevel.DEBUG,
               "No DSA certificates found; disabling DSA ciphers for SSL/TLS connections. See KB" +
                     " 2056026 for details" );
         // On this path only the log message is printed; the allowed list is not shown.
         cipherUtil.resetCipherPreferences();
      }
   }
}
