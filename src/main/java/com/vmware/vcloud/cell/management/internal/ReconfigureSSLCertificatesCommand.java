/*
 * Implements the "certificates" tool command, which passes optional file paths and keystore
 * credentials to a ConfigAgent that replaces the cell's certificates. doCommand handles "-h" first
 * and returns without touching the agent. Otherwise it gathers the -r, -c, -s and -w values,
 * builds the agent over console input and output, and calls init before configureCertificates. The
 * command reports that it needs no JMX connection to a running cell.
 */
package com.vmware.vcloud.cell.management.internal;

import com.vmware.vcloud.common.localization.CoreLocalizationUtils;
import com.vmware.vcloud.cell.management.ToolCommandHelp;
import com.vmware.cell.ExitCode;
import com.vmware.cell.ExitReason;
import com.vmware.vcloud.configure.ConfigAgent;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;

import org.apache.commons.cli.Options;

public class ReconfigureSSLCertificatesCommand extends
      AbstractToolCommand {

   
   private static final Logger log = LoggerHelper.getLogger(ReconfigureSSLCertificatesCommand.class.getName());
   
   private static final String COMMAND_NAME = "certificates";

   public static final ToolCommandHelp COMMAND_HELP = new ReconfigureSSLCertificatesCommandHelp();
   
   /**
    * Defines the command name and the five single-value options the parser accepts; none of them
    * is marked required, so running with no options is valid.
    */
   private static final class ReconfigureSSLCertificatesCommandHelp extends
         AbstractToolCommandHelp {
      public ReconfigureSSLCertificatesCommandHelp() {
         super(COMMAND_NAME);
      }

      @Override
      public String getDescription() {
         return "Reconfigures the SSL certificates for the cell";
      }

      @Override
      public Options getCommandLineOptions() {
         final Options options = new Options();
         options.addOption("h", "help", false, "print this message");
         options.addOption("r", "responses", true, "path responses file");
         options.addOption("c", "config", true, "path to global.properties resource file");
         options.addOption("s", "keystore", true, "path to user specified keystore");
         options.addOption("w", "keystorepwd", true, "password for the user specified keystore");
         return options;
      }
   }
   
   @Override
   protected ExitCode doCommand() throws Exception {

      // Help is checked before anything else, so "-h" prints usage and returns OTHER without
      // reading stdin or creating the agent, even if other options are also given.
      if (getSubCommandLine().hasOption("h")) { 				  // print help option
         getHelp().print(getPrintWriter());
         return ExitReason.OTHER;
      }
    
      // Each value stays null when its flag is absent, and that null is passed unchanged to
      // ConfigAgent.
      String globalPropertiesPathName = null;
      String responseFilePathName = null;
      String keystore = null;
      String password = null;

      if (getSubCommandLine().hasOption("r")) {
         responseFilePathName = getSubCommandLine().getOptionValue("r");
      }
      if (getSubCommandLine().hasOption("c")) {
         globalPropertiesPathName = getSubCommandLine().getOptionValue("c");
      }
      
      if (getSubCommandLine().hasOption("s")) {
      	keystore = getSubCommandLine().getOptionValue("s");
      }

      if (getSubCommandLine().hasOption("w")) {
      	password = getSubCommandLine().getOptionValue("w");
      }

      // The agent talks to the console directly; the writer is created with autoflush on, so every
      // println reaches the console at once. The reader wraps System.in and is not closed here.
      BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
      PrintWriter out = new PrintWriter(System.out, true);
   
      ConfigAgent configAgent = new ConfigAgent(in, out, CoreLocalizationUtils.DEFAULT_LOCALE, false, globalPropertiesPathName, responseFilePathName);
      // init receives the -s keystore path and -w password, and must run before
      // configureCertificates.
      configAgent.init(keystore, password);
      configAgent.configureCertificates();
      out.printf("Certificate replaced by user specified keystore at %s.  You will need to restart the cell for changes to take effect.\n", keystore);
      return ExitReason.SUCCESS;
   }
   

   @Override
   public boolean handles(String commandName) {
      // The match ignores case, so "Certificates" also selects this command; commandName must be
      // non-null because toLowerCase is called on it.
      return COMMAND_NAME.equals(commandName.toLowerCase());
   }

   @Override
   public boolean isCellJmxConnectionRequired() {
      return false;
   }


   /**
    * Builds its own help instance of the same class instead of reusing COMMAND_HELP.
    */
   public ReconfigureSSLCertificatesCommand() {
      super(new ReconfigureSSLCertificatesCommandHelp());
   }

}
