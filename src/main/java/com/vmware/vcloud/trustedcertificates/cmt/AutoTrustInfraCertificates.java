/*
 * Inspects and trusts the TLS certificates of the vCenter, NSX-V and NSX-T servers registered in
 * the database. executeCommand reads endpoint URIs through Hibernate, opens a TLS connection to
 * each host with a trust manager that accepts any chain, and keeps one certificate per host. It
 * then either saves every downloaded certificate as a trusted certificate of the system
 * organization (with --unattended), or writes them to a timestamped file under the log directory
 * and asks the user before saving. The certificate-accepting SSLContext field must be set before
 * any download, and all database work runs on one thread through the thread-bound current session.
 */
package com.vmware.vcloud.trustedcertificates.cmt;

import com.vmware.cell.ExitCode;
import com.vmware.cell.ExitReason;
import com.vmware.ssdc.backend.monitoring.phonehome.PhoneHomeController;
import com.vmware.ssdc.backendbase.interfaces.Constants;
import com.vmware.vcloud.cell.management.InputUtils;
import com.vmware.vcloud.cell.management.ToolCommandHelp;
import com.vmware.vcloud.cell.management.internal.AbstractToolCommand;
import com.vmware.vcloud.common.cell.impl.ProductPaths;
import com.vmware.vcloud.common.cmt.HibernateBasedToolCommand;
import com.vmware.vcloud.common.crypto.X509Util;
import com.vmware.vcloud.common.model.CellApplicationInstanceModel;
import com.vmware.vcloud.common.model.CellModel;
import com.vmware.vcloud.common.model.NsxTManagerModel;
import com.vmware.vcloud.common.model.Organization;
import com.vmware.vcloud.common.model.OrganizationMember;
import com.vmware.vcloud.common.model.ProxyConfigurationModel;
import com.vmware.vcloud.common.model.Rights;
import com.vmware.vcloud.common.model.ScopeAndPublish;
import com.vmware.vcloud.common.model.ServiceAppModel;
import com.vmware.vcloud.common.model.TeamModel;
import com.vmware.vcloud.common.model.VcenterRuntimeModel;
import com.vmware.vcloud.common.model.VcenterStatRunTimeModel;
import com.vmware.vcloud.common.model.VirtualCenterModel;
import com.vmware.vcloud.common.model.customentity.BehaviorModel;
import com.vmware.vcloud.common.model.customentity.DefinedEntityDefinitionModel;
import com.vmware.vcloud.common.model.customentity.DefinedEntityModel;
import com.vmware.vcloud.common.model.customentity.DefinedInterfaceModel;
import com.vmware.vcloud.common.model.net.ShieldManagerModel;
import com.vmware.vcloud.common.model.rights.RightsMapping;
import com.vmware.vcloud.common.model.rights.Role;
import com.vmware.vcloud.common.model.security.CertificateLibraryItemConsumerModel;
import com.vmware.vcloud.common.model.security.CertificateLibraryItemModel;
import com.vmware.vcloud.common.model.security.TrustedCertificateModel;
import com.vmware.vcloud.common.repository.RepositoryTemplate;
import com.vmware.vcloud.common.repository.impl.SessionFactoryRepositoryTemplate;
import com.vmware.vcloud.logging.LogLevel;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.OptionGroup;
import org.apache.commons.cli.Options;
import org.apache.commons.collections4.SetUtils;
import org.apache.commons.io.FileUtils;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;
import org.hibernate.cfg.Configuration;

/**
 * Command to automatically trust all infrastructure certificates for all infrastructure endpoints
 * registered in VCD.
 */
public class AutoTrustInfraCertificates extends HibernateBasedToolCommand {

   private static final Logger logger = LoggerHelper.getLogger(AutoTrustInfraCertificates.class);

   /**
    * Compared by handles() against the sub-command name the tool was invoked with.
    */
   private static final String COMMAND_NAME = "trust-infra-certs";
   private static final ToolCommandHelp COMMAND_HELP = new AutoTrustInfraCertificatesCommandHelp();

   private static final String HELP_OPTION = "h";

   private static final String HELP_OPTION_LONG = "help";
   private static final String VSPHERE_OPTION = "vsphere";
   private static final String UNATTENDED_OPTION = "unattended";

   /**
    * Thirty seconds becomes 30000 milliseconds, narrowed to int because Socket.connect takes an
    * int timeout; it bounds only the connect step, not the handshake.
    */
   private static final int SOCKET_TIMEOUT = Long.valueOf(TimeUnit.SECONDS.toMillis(30)).intValue();

   /**
    * Shared by the inspection file name and the trusted certificate alias, so both carry a
    * second-resolution stamp.
    */
   private static final SimpleDateFormat dateTimeFormat =
      new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");

   private static final String LOG_DIR =
      ProductPaths.VCLOUD_LOG_DIR.toAbsolutePath().toString();

   /**
    * %1$s is replaced by the formatted timestamp, giving one new inspection file per run inside
    * the product log directory.
    */
   private static final String DEFAULT_OUT_TEMPLATE =
      LOG_DIR + "/infra_certs_inspection_%1$s";

   /**
    * The host is left-aligned in 60 columns; the trust format below uses 61 because "[Trusted: "
    * is one character shorter than "[Download: ", so the result words line up in the console.
    */
   private static final String DOWNLOAD_RESULT_OUTPUT = "%-60s[Download: %s]";
   private static final String TRUST_RESULT_OUTPUT = "%-61s[Trusted: %s]";

   /**
    * Number of invalid answers readYesNo accepts before it gives up with an IOException.
    */
   private static final int FAILED_INPUT_ATTEMPTS = 3;

   private static final String TRUST_CERTIFICATES_PROMPT = "Trust retrieved certificates? Y/N ";

   /**
    * Set by setPermissiveSSLContext and read by every downloadCertificate call, including those on
    * parallel stream threads.
    */
   private SSLContext permissiveSslContext;

   /**
    * Maps each endpoint entity class to the function that turns one row into a URI; the keys also
    * register those classes with Hibernate in getAnnotatedClasses.
    */
   private static final Map<Class<?>, Function<?, URI>> ENDPOINT_TYPES;

   static {
      final Map<Class<?>, Function<?, URI>> endpointTypes = new HashMap<>();
      endpointTypes.put(VirtualCenterModel.class,
            (Function<VirtualCenterModel, URI>) vc -> URI.create(vc.getUrl()));
      endpointTypes.put(ShieldManagerModel.class,
            (Function<ShieldManagerModel, URI>) nsxv -> URI.create(nsxv.getIpAddress()));
      endpointTypes.put(NsxTManagerModel.class,
            (Function<NsxTManagerModel, URI>) nsxt -> URI.create(nsxt.getUrl()));

      // The map is read-only after class initialisation, so the lambdas' casts to the wildcard
      // type are undone only in gatherEndpointsForType.
      ENDPOINT_TYPES = Collections.unmodifiableMap(endpointTypes);
   }


   @Override
   public boolean handles(String commandName) {
      return COMMAND_NAME.equals(commandName);
   }

   @Override
   public ToolCommandHelp getHelp() {
      return COMMAND_HELP;
   }

   private static final class AutoTrustInfraCertificatesCommandHelp
         extends AbstractToolCommand.AbstractToolCommandHelp {

      /**
       * Expands to "[-h | --help | --vsphere] [--unattended]".
       */
      private static final String USAGE_TEMPLATE = "[-%1$s | --%2$s | --%3$s] [--%4$s]";

      public AutoTrustInfraCertificatesCommandHelp() {
         super(COMMAND_NAME);
      }

      @Override
      public String getDescription() {
         return "Command to inspect and trust all infrastructure certificates.";
      }

      @SuppressWarnings("static-access")
      @Override
      public Options getCommandLineOptions() {
         Options options = new Options();
         Option helpOption = new Option(HELP_OPTION, HELP_OPTION_LONG, false, "Print this message");
         Option vSphereOption =
               new Option(null, VSPHERE_OPTION,
                    false,
                    "Trust or inspect certificates for all registered vCenter, NSX-V and NSX-T servers"
                          + " in this installation.");
         Option unattendedOption =
               new Option(null, UNATTENDED_OPTION, false,
                 "Run this command without prompt, all infrastructure certificates will automatically be"
                       + " trusted.");

         // Help and vsphere share a required group, so commons-cli rejects a command line with
         // neither or with both of them.
         OptionGroup operationsGroup = new OptionGroup();
         operationsGroup.addOption(helpOption);
         operationsGroup.addOption(vSphereOption);
         operationsGroup.setRequired(true);

         // Unattended sits outside the group and may be combined with either operation.
         options.addOption(unattendedOption);
         options.addOptionGroup(operationsGroup);
         return options;
      }


      @Override
      public String getOptionUsage() {
         return String.format(USAGE_TEMPLATE, HELP_OPTION, HELP_OPTION_LONG, VSPHERE_OPTION,
               UNATTENDED_OPTION);
      }
   }

   @Override
   protected ExitCode executeCommand() throws Exception {

      final CommandLine commandLine = getSubCommandLine();
      final SessionFactory sessionFactory = getSessionFactory();

      sessionFactory.openSession();

      final RepositoryTemplate repositoryTemplate =
         new SessionFactoryRepositoryTemplate(sessionFactory);

      // Duplicate URIs across or within types collapse in the resulting set, so each distinct URI
      // is contacted once.
      Set<URI> endpoints = gatherEndpoints(repositoryTemplate);
      int hostCount = endpoints.size();

      // Returns before the SSL context is built, so an empty inventory succeeds without touching
      // the network.
      if (endpoints.isEmpty()) {
         LoggerHelper.logAndAlwaysPrintln(getPrintWriter(), logger, LogLevel.INFO,
               "No infrastructure endpoints, exiting.");
         return ExitReason.SUCCESS;
      }

      // Must run before gatherCertificates, since downloadCertificate reads the context field this
      // call fills in.
      try {
         setPermissiveSSLContext();
      } catch (Exception e) {
         LoggerHelper.logAndAlwaysPrintln(getPrintWriter(), logger, LogLevel.FATAL, e,
               "Could not obtain SSL context, exiting.");
         return ExitReason.ENV_NOT_OK;
      }

      LoggerHelper.logAndAlwaysPrintln(getPrintWriter(), logger, LogLevel.INFO,
            String.format("Downloading certificates for %s host(s):", hostCount));

      // Read before any save, so certificates saved during this run are not in the set and
      // duplicates within the run are not detected by it.
      Set<X509Certificate> alreadyTrustedCerts = gatherAlreadyTrustedCertificates(repositoryTemplate);

      Map<String, Optional<X509Certificate>> endpointCertificates
         = gatherCertificates(endpoints);

      // Counts hosts whose download produced a certificate; failed hosts stay in the map with an
      // empty Optional.
      int certCount = (int) endpointCertificates.values().stream()
         .filter(cert -> cert.isPresent()).count();

      LoggerHelper.logAndAlwaysPrintln(getPrintWriter(), logger, LogLevel.INFO,
            String.format("Downloaded certificates for %s/%s host(s).", certCount, hostCount));

      // With nothing to trust the run ends as OTHER rather than SUCCESS, in both unattended and
      // interactive mode.
      if (certCount == 0) {
         LoggerHelper.logAndAlwaysPrintln(getPrintWriter(), logger, LogLevel.INFO,
            "No certificates were downloaded, exiting.");
         return ExitReason.OTHER;
      }

      boolean unattended = commandLine.hasOption(UNATTENDED_OPTION);

      if (unattended) {

         return persistCertificates(certCount, endpointCertificates, alreadyTrustedCerts, repositoryTemplate);

      } else {

         Timestamp timeStamp = new Timestamp(System.currentTimeMillis());

         // The file name embeds the current time in yyyy-MM-dd-HH-mm-ss form, so repeated runs
         // write separate files.
         String outputPath = String.format(DEFAULT_OUT_TEMPLATE, dateTimeFormat.format(timeStamp));

         File outputFile = new File(outputPath);

         // Certificates are only offered for trust after they could be written for inspection; a
         // write failure ends the run with IO_ERROR and nothing saved.
         if (print(outputFile, endpointCertificates)) {

            LoggerHelper.logAndAlwaysPrintln(getPrintWriter(), logger, LogLevel.INFO,
               "Certificates outputted to: {0}", new Object[]{outputFile.getAbsolutePath()});

            boolean trustCertificates = promptUser();

            if(trustCertificates){

               return persistCertificates(certCount, endpointCertificates, alreadyTrustedCerts, repositoryTemplate);
            } else {
              LoggerHelper.logAndAlwaysPrintln(getPrintWriter(), logger, LogLevel.INFO,
                  "No certificates trusted.");
              return ExitReason.SUCCESS;
            }

         } else {

            return ExitReason.IO_ERROR;
         }
      }
   }

   private Set<URI> gatherEndpoints(RepositoryTemplate repositoryTemplate) {
      // Each type yields its own set, and the reduce folds them together with SetUtils.union
      // starting from an empty HashSet; the stream is sequential, so the shared identity is safe
      // to reuse.
      Set<URI> uris = ENDPOINT_TYPES.entrySet().stream()
         .map(e -> gatherEndpointsForType(e.getKey(), e.getValue(), repositoryTemplate))
         .reduce(new HashSet<>(), SetUtils::union);

      return uris;
   }

   //suppressing warning as type can be correctly inferenced
   @SuppressWarnings("unchecked")
   private <X> Set<URI> gatherEndpointsForType(Class<X> clazz, Function<?,URI> o, RepositoryTemplate repositoryTemplate) {
      // Unchecked cast that pairs the function with the class it was registered under in
      // ENDPOINT_TYPES.
      Function<X, URI> f = (Function<X, URI>) o;

      // With the thread session context, getCurrentSession binds a session to the calling thread;
      // the transaction begun here stays open for the later reads in executeCommand.
      Transaction transaction = getSessionFactory().getCurrentSession().getTransaction();
      if (!transaction.isActive()) {
         transaction.begin();
      }

      List<X> endpoints = repositoryTemplate.findAll(clazz);

      return endpoints.stream()
         .map(f)
         .collect(Collectors.toSet());
   }

   private SSLContext setPermissiveSSLContext() throws Exception {

      // Initialised with no key managers and a trust manager whose checks do nothing, so a
      // handshake completes with any certificate chain the server presents, which is what lets the
      // tool fetch certificates not yet trusted.
      permissiveSslContext = SSLContext.getInstance("TLS");

      permissiveSslContext.init(null, new TrustManager[] { new X509TrustManager() {
         @Override
         public void checkClientTrusted(X509Certificate[] arg0, String arg1)
            throws CertificateException {
            //Do not check the client
         }

         @Override
         public void checkServerTrusted(X509Certificate[] arg0, String arg1)
            throws CertificateException {
            //We are trying to retrieve the certificates, so no need to check.
         }

         @Override
         public X509Certificate[] getAcceptedIssuers() {
            return null;
         }
      } }, new SecureRandom());

      return permissiveSslContext;

   }

   private Set<X509Certificate> gatherAlreadyTrustedCertificates(RepositoryTemplate repositoryTemplate)
      throws CertificateException {

      // All stored PEM blocks are trimmed and joined with line separators so X509Util can parse
      // them in one call.
      String pemCerts =
         repositoryTemplate.findAll(TrustedCertificateModel.class).stream()
         .map(TrustedCertificateModel::getCertificate)
         .map(String::trim)
         .collect(Collectors.joining(System.lineSeparator()));

      // Membership later relies on X509Certificate.equals, which compares the encoded form, so a
      // certificate stored under any alias counts as already trusted.
      return new HashSet<>(X509Util.createCertificates(pemCerts));
   }

   private Map<String, Optional<X509Certificate>> gatherCertificates(
      final Set<URI> endpoints) {

      // Keys are host names only; two endpoint URIs with the same host but a different port or
      // scheme make Collectors.toMap throw IllegalStateException.
      Function<URI, String> keyMapper = uri -> uri.getHost();

      Function<URI, Optional<X509Certificate>> valueMapper = uri -> {

         // A URI without an explicit port (getPort returns -1) is contacted on 443; a URI carrying
         // port 8443 is contacted on 8443.
         final int port = uri.getPort() == -1 ? 443 : uri.getPort();
         final String host = uri.getHost();

         return downloadCertificate(host, port);
      };

      // Downloads run in parallel because each may wait up to the connect timeout; the workers do
      // network I/O only and never touch the Hibernate session.
      return endpoints.parallelStream().collect(Collectors.toMap(keyMapper, valueMapper));
   }

   private Optional<X509Certificate> downloadCertificate(final String host, int port) {

      SSLSocketFactory sslSocketFactory = permissiveSslContext.getSocketFactory();

      // The unconnected socket is closed by try-with-resources whether the download succeeds or
      // fails.
      try (SSLSocket socket = (SSLSocket)sslSocketFactory.createSocket()) {

         socket.connect(new InetSocketAddress(host, port), SOCKET_TIMEOUT);

         // getSession performs the handshake implicitly; if it fails, getPeerCertificates throws
         // SSLPeerUnverifiedException, an IOException handled below.
         X509Certificate[] certificates = (X509Certificate[])socket.getSession().getPeerCertificates();

         LoggerHelper.logAndAlwaysPrintln(getPrintWriter(), logger, LogLevel.INFO,
            String.format(DOWNLOAD_RESULT_OUTPUT, host, PhoneHomeController.Result.SUCCESS));

         // Takes the last element of the peer chain, which in TLS order is the top-most issuer the
         // server sent; for a single self-signed certificate that is the server certificate
         // itself.
         return Optional.of(certificates[certificates.length - 1]);

      } catch(SocketTimeoutException to) {

         // Timeouts and other I/O failures are handled alike: the host is reported as failed and
         // gets an empty Optional instead of stopping the other downloads.
         return handleDownloadCertificateException(to, host);

      } catch(IOException io) {

         return handleDownloadCertificateException(io, host);
      }
   }

   /**
    * Writes the stack trace only at debug level; the console shows the one-line FAILURE row.
    */
   private Optional<X509Certificate> handleDownloadCertificateException(Exception e, String host) {
       logger.debug(e, "Could not connect to host: {0}, certificates for this host will not be trusted.", new Object[]{host});

       LoggerHelper.logAndAlwaysPrintln(getPrintWriter(), logger, LogLevel.INFO,
          String.format(DOWNLOAD_RESULT_OUTPUT, host, PhoneHomeController.Result.FAILURE));

       return Optional.empty();
   }

   private ExitReason persistCertificates(
      final int certCount,
      final Map<String, Optional<X509Certificate>> endpointCertificates,
      final Set<X509Certificate> alreadyTrustedCertificates,
      final RepositoryTemplate repositoryTemplate) {

      LoggerHelper.logAndAlwaysPrintln(getPrintWriter(), logger, LogLevel.INFO,
            String.format("Trusting certificates for %s host(s):", certCount));

      // Every saved certificate is owned by the system organization looked up by its fixed id.
      Organization systemOrg = (Organization)repositoryTemplate.findById(Constants.SYS_ORG_ID,
         Organization.class);

      // Counts every host in the map, including those whose download failed.
      int hostCount = endpointCertificates.keySet().size();

      // The save happens inside the filter, so the count is the number of hosts saved or found
      // already trusted; the stream is sequential, keeping every save on the thread that owns the
      // current session.
      int persistedCerts =
      (int) endpointCertificates.keySet().stream()
         .filter(endpoint -> endpointCertificates.get(endpoint).isPresent())
         .filter(endpoint -> {
            X509Certificate certToTrust = endpointCertificates.get(endpoint).get();

            return save(repositoryTemplate, endpoint, certToTrust, systemOrg, alreadyTrustedCertificates);
         }).count();

      LoggerHelper.logAndAlwaysPrintln(getPrintWriter(), logger, LogLevel.INFO,
         String.format("Trusted %s/%s downloaded certificates.", persistedCerts, certCount));

      // SUCCESS needs every gathered host to end up trusted; with 3 hosts, 2 downloads and 2
      // saves, 2 does not equal 3 and the result is OTHER.
      return hostCount == persistedCerts ? ExitReason.SUCCESS : ExitReason.OTHER;
   }

   private boolean save (
      final RepositoryTemplate repositoryTemplate,
      final String host,
      final X509Certificate certificate,
      final Organization systemOrg,
      final Set<X509Certificate> alreadyTrustedCertificates)
      {

      // An already trusted certificate counts as a success and is not saved a second time.
      if(alreadyTrustedCertificates.contains(certificate)){

         //If this certificate is already trusted we are deemed to have been successful.
         LoggerHelper.logAndAlwaysPrintln(getPrintWriter(), logger, LogLevel.INFO,
            String.format(TRUST_RESULT_OUTPUT, host, PhoneHomeController.Result.SUCCESS));

         logger.debug("Certificate for host: {0} is already trusted, skipping.", new Object[]{host});

         return true;
      }

      String pemEncodedCertificate = getPemEncodedCertificate(host, certificate);

      if (pemEncodedCertificate == null) {
         return false;
      }

      Timestamp timeStamp = new Timestamp(System.currentTimeMillis());

      // The alias is the host followed by an underscore and the current time in
      // yyyy-MM-dd-HH-mm-ss form.
      TrustedCertificateModel trustedCertificate
         = new TrustedCertificateModel(systemOrg, String.format("%s_%s", host,
         dateTimeFormat.format(timeStamp)), pemEncodedCertificate);

      // Begins a fresh transaction when the previous save has already committed or rolled back, so
      // each certificate is committed on its own.
      Transaction transaction = getSessionFactory().getCurrentSession().getTransaction();
      if (!transaction.isActive()) {
         transaction.begin();
      }

      try {

         repositoryTemplate.save(trustedCertificate);

         // Committing per certificate means one failed save does not undo the ones before it.
         transaction.commit();

         LoggerHelper.logAndAlwaysPrintln(getPrintWriter(), logger, LogLevel.INFO,
            String.format(TRUST_RESULT_OUTPUT, host, PhoneHomeController.Result.SUCCESS));

         logger.info("Certificate for host: {0} added to truststore.", new Object[]{host});

         return true;

      } catch(Exception e) {

         LoggerHelper.logAndAlwaysPrintln(getPrintWriter(), logger, LogLevel.INFO,
            String.format(TRUST_RESULT_OUTPUT, host, PhoneHomeController.Result.FAILURE));

         logger.debug("Certificate for host: {0} could not be saved.", new Object[] {host});

         // Rolls back only this certificate's insert before the next host is tried.
         transaction.rollback();

         return false;
      }
   }

   /**
    * Returns null instead of throwing when encoding fails, which save treats as a failed host.
    */
   final String getPemEncodedCertificate(String host, X509Certificate certificate) {

      try {

         return X509Util.getPemEncodedCert(certificate);

      } catch (IOException e) {

         LoggerHelper.logAndAlwaysPrintln(getPrintWriter(), logger, LogLevel.INFO,
            String.format(DOWNLOAD_RESULT_OUTPUT, host, PhoneHomeController.Result.FAILURE));

         logger.debug("Certificate for host: {0}, could not be converted to PEM format. Certficate will not be persisted." ,
            new Object[] {host});

         return null;
      }
   }

   /**
    * Returns false on any write error so the caller ends the run without prompting.
    */
   private boolean print(File output, Map<String, Optional<X509Certificate>> endpointCertificates) {

      final List<Serializable> contents = getContent(endpointCertificates);

      try {
         // writeLines appends, writing each element's toString on its own line; for a certificate
         // that is its multi-line text dump.
         FileUtils.writeLines(output, contents, true);

      } catch (IOException e) {

         LoggerHelper.logAndAlwaysPrintln(getPrintWriter(), logger, LogLevel.DEBUG, e,
            "Could not write to output given: {0}", new Object[]{output.getAbsolutePath()});

         return false;
      }

      return true;
   }

   /**
    * Any answer other than yes, and too many invalid answers, both leave every certificate
    * untrusted.
    */
   private boolean promptUser(){

      InputUtils inputUtils = new InputUtils();

      inputUtils.setPrintWriter(getPrintWriter());

      try {

         // An IOException from readYesNo is taken as the attempt limit being reached.
         return inputUtils.readYesNo(TRUST_CERTIFICATES_PROMPT,
            FAILED_INPUT_ATTEMPTS);

      }catch (IOException io){

         LoggerHelper.logAndAlwaysPrintln(getPrintWriter(), logger, LogLevel.INFO,
            "Too many failed inputs no certificates will be trusted, exiting.");

         return false;
      }
   }

   /**
    * Flattens to three entries per downloaded host: the host name, the certificate and an empty
    * string that becomes a blank separator line; hosts with failed downloads are left out.
    */
   private List<Serializable> getContent(Map<String, Optional<X509Certificate>> endpointCertificates) {

      return endpointCertificates.keySet().stream()
         .filter(endpoint ->  endpointCertificates.get(endpoint).isPresent())
         .map(endpoint -> {
            X509Certificate certificateToTrust =  endpointCertificates.get(endpoint).get();
            return Arrays.<Serializable>asList(endpoint, certificateToTrust, "");
         })
         .flatMap(Collection::stream)
         .collect(Collectors.toList());
   }

   @Override
   protected void configureSessionFactory(Configuration config) {
     // Required so that getSessionFactory().getCurrentSession() returns a session bound to the
     // current thread.
     config.setProperty("hibernate.current_session_context_class", "thread");
   }

   @Override
   protected List<Class<?>> getAnnotatedClasses() {
      // Collected in a set first, so the entity listed twice is registered only once.
      Set<Class<?>> result = new HashSet<Class<?>>();

      Collections.addAll(
         result,
         TrustedCertificateModel.class,
         Organization.class,
         Rights.class,
         DefinedInterfaceModel.class,
         TeamModel.class,
         VcenterRuntimeModel.class,
         CellApplicationInstanceModel.class,
         ScopeAndPublish.class,
         RightsMapping.class,
         ServiceAppModel.class,
         Organization.class,
         OrganizationMember.class,
         ProxyConfigurationModel.class,
         DefinedEntityModel.class,
         Role.class,
         VcenterStatRunTimeModel.class,
         CellModel.class,
         DefinedEntityDefinitionModel.class,
         BehaviorModel.class,
         CertificateLibraryItemModel.class,
         CertificateLibraryItemConsumerModel.class
      );

      // Registers the endpoint entity classes so findAll can query them in gatherEndpointsForType.
      result.addAll(ENDPOINT_TYPES.keySet());

      return new ArrayList<>(result);
   }
}
