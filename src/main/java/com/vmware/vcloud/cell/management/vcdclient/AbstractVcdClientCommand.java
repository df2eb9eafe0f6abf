package com.vmware.vcloud.cell.management.vcdclient;

import com.vmware.cxfrestclient.CxfClientSecurityContext;
import com.vmware.vcloud.api.rest.client.ClientCredentials;
import com.vmware.vcloud.api.rest.client.MissingRecordException;
import com.vmware.vcloud.api.rest.client.VcdBasicLoginCredentials;
import com.vmware.vcloud.api.rest.client.VcdClient;
import com.vmware.vcloud.api.rest.client.VcdClientImpl;
import com.vmware.vcloud.api.rest.client.VcdErrorResponseException;
import com.vmware.vcloud.api.rest.client.VcdUtils;
import com.vmware.vcloud.api.rest.schema.versioning.SupportedVersionsType;
import com.vmware.vcloud.api.rest.schema.versioning.VersionInfoType;
import com.vmware.vcloud.api.rest.schema_v1_5.ErrorType;
import com.vmware.vcloud.api.rest.schema_v1_5.QueryResultRecordType;
import com.vmware.vcloud.api.rest.schema_v1_5.ReferenceType;
import com.vmware.vcloud.api.rest.version.ApiVersion;
import com.vmware.vcloud.cell.management.internal.AbstractToolCommand;
import com.vmware.vcloud.logging.LogLevel;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.ws.rs.core.UriBuilder;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.OptionBuilder;
import org.apache.commons.cli.Options;
import org.apache.commons.lang3.exception.ExceptionUtils;

public abstract class AbstractVcdClientCommand extends AbstractToolCommand {
   static protected final Logger log = LoggerHelper.getLogger(AbstractVcdClientCommand.class.getName());

   private static final String MIN_API_VERSION = ApiVersion.Alias.MIN_SUPPORTED.getMapping().value();

   protected static final String SYSTEM_ORG = "System";

   private boolean customTrustStoreEnabled = false;

   private boolean enableVerifyHostname = false;

   private String vcdClientApiVersion = MIN_API_VERSION;

   private boolean vcdClientEnvironmentInitialized = false;

   protected abstract static class CommandHelp extends AbstractToolCommand.AbstractToolCommandHelp {

      public CommandHelp(String commandName) {
         super(commandName);
      }

      @Override
      public Options getCommandLineOptions() {
         return AbstractVcdClientCommand.getBaseOptions();
      }

      @Override
      public String getFooter() {
         return "Note: You will be prompted for administrator password if not entered in command line.";
      }

   }

   protected static Options getBaseOptions() {
      // host option
      OptionBuilder.withLongOpt("host");
      OptionBuilder.withDescription("vCD host name or IP address [REQUIRED]");
      OptionBuilder.hasArg();
      OptionBuilder.isRequired();
      Options options = new Options().addOption(OptionBuilder.create());

      // port option
      OptionBuilder.withLongOpt("port");
      OptionBuilder.withDescription("https port number [OPTIONAL]");
      OptionBuilder.hasArg();
      options = options.addOption(OptionBuilder.create());

      // user option
      OptionBuilder.withLongOpt("user");
      OptionBuilder.withDescription("vCD username [REQUIRED]");
      OptionBuilder.hasArg();
      OptionBuilder.isRequired();
      options = options.addOption(OptionBuilder.create('u'));

      // help option
      OptionBuilder.withLongOpt("help");
      OptionBuilder.withDescription("help [OPTIONAL]");
      options = options.addOption(OptionBuilder.create('h'));

      // password option
      OptionBuilder.withLongOpt("password");
      OptionBuilder.withDescription("vCD password [OPTIONAL]");
      OptionBuilder.hasArg();
      options = options.addOption(OptionBuilder.create('p'));

      // trust store location option
      OptionBuilder.withLongOpt("trustStore");
      OptionBuilder.withDescription("Trust store file [OPTIONAL]");
      OptionBuilder.hasArg();
      options = options.addOption(OptionBuilder.create());

      // trust store password option
      OptionBuilder.withLongOpt("trustStorePassword");
      OptionBuilder.withDescription("Trust store password [OPTIONAL]");
      OptionBuilder.hasArg();
      options = options.addOption(OptionBuilder.create());

      // trust store type option
      OptionBuilder.withLongOpt("trustStoreType");
      OptionBuilder.withDescription("Trust store type [OPTIONAL]");
      OptionBuilder.hasArg();
      options = options.addOption(OptionBuilder.create());

      // enableVerifyHostname option
      OptionBuilder.withLongOpt("enableVerifyHostname");
      OptionBuilder.withDescription("Enable host name verification [OPTIONAL]");
      options = options.addOption(OptionBuilder.create());

      return options;
   }

   protected void setupVcdClientTrustStore(CommandLine subCommandLine) {
      // handle trust store options if present
      String trustStoreFile = subCommandLine.getOptionValue("trustStore");
      String trustStoreType = subCommandLine.getOptionValue("trustStoreType", "jceks");
      String trustStorePassword = subCommandLine.getOptionValue("trustStorePassword");

      // handle enableVerifyHostname option if present
      enableVerifyHostname = subCommandLine.hasOption("enableVerifyHostname");

      // check of truststore type, file or password were specified on command line
      // and set the System properties accordingly
      if (trustStoreFile != null) {
         System.setProperty("javax.net.ssl.trustStore", trustStoreFile);
      }
      if (trustStoreType != null) {
         System.setProperty("javax.net.ssl.trustStoreType", trustStoreType);
      }
      if (trustStorePassword != null) {
         System.setProperty("javax.net.ssl.trustStorePassword", trustStorePassword);
      }

      customTrustStoreEnabled = (trustStoreFile != null);

      try {
         // if a custom truststore file is specified, validate the options by attempting to load the trust store
         if (customTrustStoreEnabled) {
            validateTrustStoreOptions(trustStoreFile, trustStoreType, trustStorePassword);
         }

      } catch (KeyStoreException | NoSuchAlgorithmException | CertificateException | IOException e) {
         String erororMessage = (e.getMessage() != null) ? e.getMessage() : e.toString();
         throw new RuntimeException("Unexpected exception processing truststore options: " + erororMessage, e);
      }
   }

   /**
    * Get the minimum API version that is required for the VCD Client being used
    *
    * @return The minimum API version required
    */
   protected abstract ApiVersion getMinimumApiVersionRequired();

   /**
    * Get the maximum API version that is supported for the VCD Client being used
    *
    * @return The maximum API version supported
    */
   protected ApiVersion getMaximumApiVersionSupported() {
      return ApiVersion.Alias.MAX_SUPPORTED.getMapping();
   }

   /**
    * Get the highest api version supported by both the vcd system and the tool
    */
   protected void setupVcdClientApiVersion(String hostName, int port) throws GeneralSecurityException, URISyntaxException {
      CxfClientSecurityContext securityContext = getCxfSecurityContext();

      // Minimum API version required by the CLI tool
      ApiVersion minApiVersionRequired = getMinimumApiVersionRequired();
      // Maximum API version supported by the CLI tool
      ApiVersion maxApiVersionSupported = getMaximumApiVersionSupported();

      VcdClient client = new VcdClientImpl(new URI("https", null, hostName, port, "/api", null, null),
                                           MIN_API_VERSION,
                                           securityContext);

      SupportedVersionsType supportedVersions = client.getVersions();

      ApiVersion maxSupportedVersion =
                  supportedVersions.getVersionInfo()
                                   .stream()
                                   .map((VersionInfoType versionInfo) -> ApiVersion.fromValue(versionInfo.getVersion()))
                                   .filter((ApiVersion apiVersion) -> apiVersion.isAtLeast(minApiVersionRequired))
                                   .filter((ApiVersion apiVersion) -> apiVersion.isAtMost(maxApiVersionSupported))
                                   .max(ApiVersion::compareTo)
                                   .orElseThrow(() -> new RuntimeException(String.format(
                                                   "vCloud Director at host: %1s does not support required API Version(s): [%2s, %3s]",
                                                   hostName,
                                                   minApiVersionRequired.value(),
                                                   maxApiVersionSupported.value())));

      vcdClientApiVersion = maxSupportedVersion.value();
   }

   protected String getPassword(String userName) {
      String optionValue = getSubCommandLine().getOptionValue("p");
      if (optionValue != null) {
         return optionValue;
      }

      optionValue = readPasswordFromUserInput(String.format("password for %s: ", userName));
      if (optionValue == null) {
         throw new RuntimeException("Value required for password");
      }

      return optionValue;
   }

   protected <QueryResultClass extends QueryResultRecordType> ReferenceType findRef(VcdClient client,
                                                                                   Class<QueryResultClass> queryResultClass,
                                                                                   String queryName,
                                                                                   String filter) {
      try {
         VcdClient.Query<QueryResultClass> query = client.getQuery(queryName, queryResultClass);

         // Replace any wildcard due to url encoding fails to encode wild card
         String noWildcardsFilter = filter.replace("*", "%2A");
         QueryResultClass record = query.setFilter(URLEncoder.encode(noWildcardsFilter, "UTF-8")).findUnique();

         return VcdUtils.makeRef(record.getHref());
      } catch (MissingRecordException e) {
         throw new IllegalArgumentException(queryName + " reference not found for query: " + filter);
      } catch (UnsupportedEncodingException e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Get a VcdClient for the System organization
    *
    * @return VcdClient
    * @throws URISyntaxException
    * @throws GeneralSecurityException
    */
   protected VcdClient getSystemAdminClient() throws URISyntaxException, GeneralSecurityException {
      CommandLine subCommandLine = getSubCommandLine();

      return getClient(SYSTEM_ORG, subCommandLine);
   }

   /**
    * Get a VcdClient for the System organization
    *
    * @return VcdClient
    * @throws URISyntaxException
    * @throws GeneralSecurityException
    */
   protected VcdClient getSystemAdminClient(String hostName, int port, String userName, CommandLine subCommandLine)
               throws URISyntaxException, GeneralSecurityException {
      return getClient(hostName, port, SYSTEM_ORG, userName, subCommandLine);
   }

   /**
    * Get a VcdClient for the specified organization
    *
    * @return VcdClient
    * @throws URISyntaxException
    * @throws GeneralSecurityException
    */
   protected VcdClient getClient(String orgName, CommandLine subCommandLine)
               throws URISyntaxException, GeneralSecurityException {

      String host = subCommandLine.getOptionValue("host");
      int port = Integer.valueOf(subCommandLine.getOptionValue("port", "443"));
      return getClient(host, port, orgName, subCommandLine.getOptionValue('u'), subCommandLine);
   }

   /**
    * Get a VcdClient for the specified user and host
    *
    * @return VcdClient
    * @throws URISyntaxException
    * @throws GeneralSecurityException
    */
   protected VcdClient getClient(String hostName, int port, String orgName, String userName, CommandLine subCommandLine)
               throws URISyntaxException, GeneralSecurityException {

      if (!vcdClientEnvironmentInitialized) {
         setupVcdClientTrustStore(subCommandLine);
         setupVcdClientApiVersion(hostName, port);

         vcdClientEnvironmentInitialized = true;
      }

      // Get password after setting up the environment
      String password = getPassword(userName);

      // Get the security context
      CxfClientSecurityContext securityContext = getCxfSecurityContext();

      ClientCredentials creds = new VcdBasicLoginCredentials(userName, orgName, password);

      // Check whether API level is at 33 or higher
      if (ApiVersion.fromValue(vcdClientApiVersion).isAtLeast(ApiVersion.VERSION_33_0)) {
         // Build the endpoint from the /cloudapi URI with its path replaced by "api"
         URI openApiEndpoint = new URI("https", null, hostName, port, "/cloudapi", null, null);

         VcdClientImpl vcdClient =
                     new VcdClientImpl(UriBuilder.fromUri(openApiEndpoint)
                                                 .replacePath("api")
                                                 .build(),
                                       vcdClientApiVersion,
                                       securityContext);

         vcdClient.setCredentials(creds);
         return vcdClient;
      } else {
         VcdClient client = new VcdClientImpl(new URI("https", null, hostName, port, "/api", null, null),
                                              vcdClientApiVersion,
                                              securityContext);

         client.setCredentials(creds);
         return client;
      }
   }

   /**
    * Print the command help if the user specified the "h" option
    * 
    * @return a boolean indicating whether the help was printed or not
    */
   protected boolean printHelpIfOptionSpecified() {
      if (getSubCommandLine().hasOption("h")) {
         getHelp().print(getPrintWriter());
         return true;
      }

      return false;
   }

   /**
    * Utility method to handle exceptions that arise during command execution, printing the appropriate error message to the user
    * and extra error details in some cases
    *
    * @param printWriter
    * @param e
    */
   protected void handleCommandException(PrintWriter printWriter, Exception e) {
      // Log all the exceptions
      log.error(e, "Unexpected exception during command execution");

      // for invalid command argument exceptions, just report the argument error message
      if (e instanceof IllegalArgumentException) {
         LoggerHelper.logAndPrintln(printWriter,
                                    log,
                                    LogLevel.ERROR,
                                    "Command failed due to an invalid command argument: {0}",
                                    e.getMessage());
      }

      // for a VCD error response, report the response status code, the request id and the error details if present in the response
      else if (e instanceof VcdErrorResponseException) {
         VcdErrorResponseException vcdException = ((VcdErrorResponseException) e);
         int httpStatusCode = vcdException.getHttpStatusCode();
         String requestId = vcdException.getRequestId();
         ErrorType errorType = vcdException.getVcdError();

         LoggerHelper.logAndPrintln(printWriter,
                                    log,
                                    LogLevel.ERROR,
                                    "Unexpected error during REST API invocation. Status Code: {0} Request Id: {1}",
                                    httpStatusCode,
                                    requestId);

         // For Unauthorized Exception(401), print out more specific error message to help user diagnose the problem
         if (httpStatusCode == 401) {
            LoggerHelper.logAndPrintln(printWriter,
                                       log,
                                       LogLevel.ERROR,
                                       "Unauthorized Exception. Check the username and password");
         }

         // log the error type info
         if (errorType != null) {
            LoggerHelper.logAndPrintln(printWriter,
                                       log,
                                       LogLevel.ERROR,
                                       "Major Error Code: {0}, Minor Error Code: {1}, Error Message: {2}",
                  errorType.getMajorErrorCode(), errorType.getMinorErrorCode(), errorType.getMessage());
         }

      }

      // for all other exceptions, show the exception message + the root cause message
      else {
         // just in case there is not root cause....
         Throwable rootCauseException = (ExceptionUtils.getRootCause(e) == null) ? e : ExceptionUtils.getRootCause(e);

         // in case there is just an exception with no message (e.g. happens a lot with null pointer)
         String errorMessage = (e.getMessage() == null) ? e.toString() : e.getMessage();
         String causeErrorMessage = (rootCauseException.getMessage() == null) ?
                                     rootCauseException.toString() :
                                     rootCauseException.getMessage();

         LoggerHelper.logAndPrintln(printWriter,
                                    log,
                                    LogLevel.ERROR,
                                    "Unexpected error during command execution: {0}, Root Cause: {1}",
                                    errorMessage,
                                    causeErrorMessage);

         // Suggest disabling SNI when the TLS handshake fails on an unrecognized server name
         if (causeErrorMessage.equals("handshake alert:  unrecognized_name")) {
            LoggerHelper.logAndPrintln(printWriter,
                                       log,
                                       LogLevel.ERROR,
                                       "SSLProtocolException - Try set system property jsse.enableSNIExtension=false");
         }
      }

      LoggerHelper.logAndPrintln(printWriter, log, LogLevel.ERROR, "Refer to cell-management-tool.log for more details");
   }

   /**
    * Util method to obtain a CxfClientSecurityContext for use with the VCD client
    *
    * @return CxfClientSecurityContext
    * @throws GeneralSecurityException
    */
   private CxfClientSecurityContext getCxfSecurityContext() throws GeneralSecurityException {

      CxfClientSecurityContext securityContext;

      // if custom truststore options present use a client security context specific to that trust store "as configured"
      if (customTrustStoreEnabled) {
         securityContext = CxfClientSecurityContext.getCxfClientSecurityContext(null, null, null, null, enableVerifyHostname);
      }
      // otherwise just use the default client security context (i.e. the default JVM trust store)
      else {
         securityContext = CxfClientSecurityContext.getDefaultCxfClientSecurityContext();
      }

      return securityContext;
   }

   private void validateTrustStoreOptions(String trustStoreFile, String trustStoreType, String trustStorePassword)
               throws KeyStoreException, NoSuchAlgorithmException, CertificateException, IOException {
      KeyStore keystore = KeyStore.getInstance(trustStoreType);

      FileInputStream fileInputStream = null;

      try {
         fileInputStream = new FileInputStream(trustStoreFile);
         keystore.load(fileInputStream, (trustStorePassword == null) ? null : trustStorePassword.toCharArray());
      } finally {
         if (fileInputStream != null) {
            fileInputStream.close();
         }
      }
   }
}
