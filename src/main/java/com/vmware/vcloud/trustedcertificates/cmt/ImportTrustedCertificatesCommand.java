/*
 * Reads a PEM file named by --source, or typed at a prompt, and adds its certificates to the fixed
 * DB product truststore, overwriting existing entries when --force is given. doCommand configures
 * EncryptionManager from the injected local configuration and stores the sub-command line and
 * print writer in fields. readCommandLine then fills sourcePath and force before doCommandLocally
 * parses the file and imports. The deprecated destination options are still declared, so command
 * lines that pass them parse, but they only produce warnings naming the fixed destination file. An
 * exception during import is logged and becomes ExitReason.OTHER rather than propagating.
 */
package com.vmware.vcloud.trustedcertificates.cmt;

import com.vmware.cell.ExitCode;
import com.vmware.cell.ExitReason;
import com.vmware.vcloud.cell.management.InputUtils;
import com.vmware.vcloud.cell.management.ToolCommandHelp;
import com.vmware.vcloud.cell.management.internal.AbstractToolCommand;
import com.vmware.vcloud.common.crypto.EncryptionManager;
import com.vmware.vcloud.common.crypto.X509Util;
import com.vmware.vcloud.common.crypto.http.ProductStoreUtils;
import com.vmware.vcloud.common.crypto.http.ProductTrustStore;
import com.vmware.vcloud.logging.LogLevel;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Collection;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.Options;
import org.apache.commons.configuration.AbstractConfiguration;
import org.apache.commons.io.FileUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Imports the certificates of a PEM file into the product truststore. The former destination options are still
 * accepted but ignored.
 */
public class ImportTrustedCertificatesCommand extends AbstractToolCommand {

   private static final String COMMAND_NAME = "import-trusted-certificates";
   public static final ToolCommandHelp COMMAND_HELP = new ImportTrustedCertificatesCommandHelp();
   private static final Logger logger = LoggerHelper.getLogger(ImportTrustedCertificatesCommand.class);

   private static final String SOURCE_OPTION = "source";

   @Deprecated
   private static final String DESTINATION_OPTION = "destination";
   @Deprecated
   private static final String DESTINATION_TYPE_OPTION = "destination-type";
   @Deprecated
   private static final String DESTINATION_PASSWORD_OPTION = "destination-password";
   /**
    * Truststore used for every import and named in the deprecation warnings; no option can change
    * it.
    */
   private static final ProductTrustStore DEFAULT_DESTINATION = ProductTrustStore.DB;

   private static final String FORCE_OPTION = "force";

   /**
    * Per-run state set by doCommand and readCommandLine; doCommandLocally and
    * getOptionOrPromptUser read these fields, so that setup has to happen first.
    */
   private CommandLine subCommandLine;

   @Autowired
   private AbstractConfiguration localConfiguration;

   private PrintWriter printWriter;

   private boolean force;

   private String sourcePath;

   /**
    * Registers the accepted options; the three deprecated destination options stay registered so
    * their presence is accepted, and readCommandLine turns each into a warning.
    */
   private static final class ImportTrustedCertificatesCommandHelp extends AbstractToolCommandHelp {
      public ImportTrustedCertificatesCommandHelp() {
         super(COMMAND_NAME);
      }

      @Override
      public String getDescription() {
         return "Import PEM certificates into Java truststore.";
      }

      @SuppressWarnings("deprecation")
      @Override
      public Options getCommandLineOptions() {
         Options options = new Options();
         options.addOption("h", "help", false, "print this message");
         options.addOption(null,
                 DESTINATION_OPTION,
                 true,
                 "Unused. Destination truststore will be " + DEFAULT_DESTINATION.getCertificatesFileName());
         options.addOption(null,
                 DESTINATION_PASSWORD_OPTION,
                 true,
                 "Unused. PEM files are not encrypted with passwords");
         options.addOption(null,
                 DESTINATION_TYPE_OPTION,
                 true,
                 "Unused. keystore type of destination truststore will be'pem'");
         options.addOption(null, SOURCE_OPTION, true, "path to source PEM file [required; will prompt if missing]");
         options.addOption(null,
                 FORCE_OPTION,
                 false,
                 "overwrite existing certificates, if any exist");
         return options;
      }

   }

   /**
    * Matching lowercases the input, so it is case-insensitive; a null commandName throws
    * NullPointerException.
    */
   @Override
   public boolean handles(String commandName) {
      return COMMAND_NAME.equals(commandName.toLowerCase());
   }

   @Override
   public ToolCommandHelp getHelp() {
      return COMMAND_HELP;
   }

   @Override
   protected ExitCode doCommand() throws Exception {
      // EncryptionManager is configured before option reading or any truststore access in the
      // import.
      EncryptionManager.configure(localConfiguration);
      subCommandLine = getSubCommandLine();
      printWriter = getPrintWriter();
      // A non-success code from option reading is returned unchanged, so an unreadable source path
      // yields INVALID_OPTION_VALUE and no import is attempted.
      ExitCode exitCode = readCommandLine();
      if (exitCode != ExitReason.SUCCESS) {
         return exitCode;
      }
      // Failures reading the file, parsing certificates or writing the store are printed and
      // logged, and the command returns OTHER instead of throwing.
      try {
         doCommandLocally();
      } catch (Exception e) {
         LoggerHelper.logAndAlwaysPrintln(printWriter,
                 logger,
                 LogLevel.ERROR,
                 e,
                 "Failed to extract or import certificates, consult cell-management-tool.log.",
                 new Object []{});
         return ExitReason.OTHER;
      }
      return ExitReason.SUCCESS;
   }

   @SuppressWarnings("deprecation")
   private ExitCode readCommandLine() throws IOException {
      try {
         // Uses --source if present, otherwise prompts; an IOException while reading the typed
         // path becomes INVALID_OPTION_VALUE.
         sourcePath = getOptionOrPromptUser(SOURCE_OPTION, "Enter path to source PEM file: ");
      } catch (IOException e) {
         LoggerHelper.logAndAlwaysPrintln(printWriter,
                 logger,
                 LogLevel.ERROR,
                 e,
                 "Error reading path to source file.",
                 new Object []{});
         return ExitReason.INVALID_OPTION_VALUE;
      }
      // Passed straight to importCerts to allow existing certificates to be overwritten.
      force = subCommandLine.hasOption(FORCE_OPTION);
      // None of the deprecated options affect the import; each one present prints a warning with
      // the canonical path of the fixed destination's certificates file, and reading still
      // succeeds.
      if (subCommandLine.hasOption(DESTINATION_OPTION)) {
         LoggerHelper.logAndAlwaysPrintln(printWriter,
                 logger,
                 LogLevel.WARN,
                 "Custom destination is no longer supported. {0} will be the destination",
                 new Object []{
                    ProductStoreUtils.getCertificatesFile(DEFAULT_DESTINATION).getCanonicalPath()});
      }
      if (subCommandLine.hasOption(DESTINATION_TYPE_OPTION)) {
         LoggerHelper.logAndAlwaysPrintln(printWriter,
                 logger,
                 LogLevel.WARN,
                 "Custom types are no longer supported. Truststore at {0} will be in PEM format",
                 new Object []{
                    ProductStoreUtils.getCertificatesFile(DEFAULT_DESTINATION).getCanonicalPath()});
      }
      if (subCommandLine.hasOption(DESTINATION_PASSWORD_OPTION)) {
         LoggerHelper.logAndAlwaysPrintln(printWriter,
                 logger,
                 LogLevel.WARN,
                 "Truststore password is no longer required. {0} is in PEM format, which does not require a password",
                 new Object []{
                    ProductStoreUtils.getCertificatesFile(DEFAULT_DESTINATION).getCanonicalPath()});
      }
      return ExitReason.SUCCESS;
   }

   private void doCommandLocally() throws CertificateException, IOException {
      // The file is read as US-ASCII text, which covers PEM's base64 armor, and the whole
      // certificate collection is parsed before any import starts.
      Collection<X509Certificate> certificates =
              X509Util.createCertificates(FileUtils.readFileToString(new File(sourcePath), StandardCharsets.US_ASCII));
      // importCerts returns the aliases it found to be duplicates; the success line is always
      // printed, and the alias list follows only when it is non-empty.
      Collection<String> duplicateAliases = DEFAULT_DESTINATION.importCerts(certificates, force);
      printWriter.println("Successfully stored certificates in truststore.");
      if (!duplicateAliases.isEmpty()) {
         printWriter.println("Some certificates were duplicates:");
         duplicateAliases.forEach(printWriter::println);
      }
   }

   /**
    * Returns the option value when present; otherwise prints the prompt without a newline and
    * flushes so it appears before input is awaited, then reads one string through an InputUtils
    * bound to the same writer. A read failure is logged with the option name and rethrown to the
    * caller.
    */
   private String getOptionOrPromptUser(String option, String prompt) throws IOException {
      if (subCommandLine.hasOption(option)) {
         return subCommandLine.getOptionValue(option);
      }
      InputUtils inputUtils = new InputUtils();
      try {
         inputUtils.setPrintWriter(printWriter);
         printWriter.print(prompt);
         printWriter.flush();
         return inputUtils.readString();
      } catch (IOException e) {
         logger.error(e, "Could not read option: {0}", new Object []{option});
         throw e;
      }
   }

}
