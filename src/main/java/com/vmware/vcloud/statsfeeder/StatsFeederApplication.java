/*
 * Runs a stats-collection service as an Equinox cell application. start moves the lifecycle state
 * to STARTED, autowires Spring beans into this object, and hands the application arguments, which
 * must be an ApplicationConfig, to doStart. doStart builds a StatsFeeder whose receiver writes to
 * KairosDB or Cassandra, depending on the configured mode, and starts it. The starting thread then
 * blocks on a one-shot latch until doStop releases it. doStop also closes the Cassandra client and
 * calls doQuiesce, which stops the feeder on a single-thread worker. A read-only parameters map
 * mirrors the main config values for callers.
 */
package com.vmware.vcloud.statsfeeder;

import com.vmware.cell.runtime.app.LifecycleEvent;
import com.vmware.cell.runtime.app.LifecycleState;
import com.vmware.ee.common.SSLContextInitializer;
import com.vmware.ee.common.VimConnection;
import com.vmware.ee.common.VimConnectionFactory;
import com.vmware.ee.statsfeeder.ExecutionContext;
import com.vmware.ee.statsfeeder.ReceiverDefinition;
import com.vmware.vcloud.statsfeeder.cassandra.StatList;
import com.vmware.ee.statsfeeder.StatsFeeder;
import com.vmware.ee.statsfeeder.StatsFeederFactory;
import com.vmware.ee.statsfeeder.config.Configuration;
import com.vmware.ee.statsfeeder.config.EntityConfiguration;
import com.vmware.ee.statsfeeder.ds.Entity;
import com.vmware.ee.statsfeeder.kairosdb.KairosdbStatsReceiver;
import com.vmware.vcloud.cassandra.VmMonitoringConstants;
import com.vmware.vcloud.cassandra.cache.VmCacheManager;
import com.vmware.vcloud.cassandra.client.CassandraClient;
import com.vmware.vcloud.common.cell.configuration.ConfigurationService;
import com.vmware.vcloud.common.main.AbstractCellApplication;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.threading.ExecutorServiceFactory;
import com.vmware.vcloud.common.trust.TrustManagerConfigurationService;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;
import com.vmware.vcloud.statsfeeder.cassandra.CassandraStatsReceiver;
import com.vmware.vcloud.vimproxy.services.InventoryLookupService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;

import org.apache.http.conn.ssl.AllowAllHostnameVerifier;
import org.apache.http.conn.ssl.BrowserCompatHostnameVerifier;
import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;
import org.osgi.framework.BundleContext;
import org.osgi.framework.FrameworkUtil;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.config.AutowireCapableBeanFactory;
import org.springframework.context.ApplicationContext;

public class StatsFeederApplication extends AbstractCellApplication implements
      IApplication {
   private static final Logger LOG = LoggerHelper
         .getLogger(StatsFeederApplication.class);

   public static final String KAIROS_RECEIVER = "kairosReceiver";
   /**
    * Every entity built in createExecutionContextFromConfig uses this name and CONTAINER_TYPE. The
    * child filter of each entity comes from the key of its stats-list map entry instead.
    */
   public static final String CONTAINER_NAME = "vCenter";
   public static final String CHILD_FILTER = "VirtualMachine";
   public static final String CONTAINER_TYPE = "Folder";
   public static final int INTERVAL_ID = 20;

   private static final String NAME = "StatsFeeder Cell Application";
   private BundleContext bundleContext;
   private StatsFeeder statsFeeder;
   /**
    * Set by doStart from the application arguments. While it is null, updateParameters leaves the
    * parameters map empty.
    */
   private ApplicationConfig statsFeederApplicationConfig;
   /**
    * Created lazily by doQuiesce and shut down right after each submit. A later quiesce therefore
    * builds a fresh executor.
    */
   private ExecutorService executor;

   private final Map<String, String> parameters = new HashMap<String, String>();

   @Autowired
   private ConfigurationService configurationService;

   @Autowired
   private ExecutorServiceFactory executorServiceFactory;

   @Autowired
   private CassandraClient cassandraClient;

   @Autowired
   private InventoryLookupService inventoryLookupService;
   
   @Autowired
   private VmCacheManager cacheManager;

   /**
    * Holds the Equinox context passed to start. It is set only after autowiring and shutdown-hook
    * registration have succeeded.
    */
   private final AtomicReference<IApplicationContext> applicationContextReference = new AtomicReference<IApplicationContext>();
   /**
    * Has a count of one. start waits on it after a successful startup, and also when called in the
    * STARTED state. doStop releases it, so every waiting start call returns together.
    */
   private final CountDownLatch shutdownLatch = new CountDownLatch(1);

   public StatsFeederApplication() {
      super(NAME);
   }

   @Override
   public final Object start(IApplicationContext context) throws Exception {

      // Transitional states are rejected here, so the switch below only needs to handle settled
      // states.
      if (lifecycleStateManager.getState().isTransition()) {
         throw new AssertionError(
               "As all public state-transition methods are"
                     + " synchronized, it should not be possible to reach this code.");
      }

      LifecycleState transitionState;
      // Maps the current settled state to its matching STARTING_FROM_* transition. For example,
      // STOPPED becomes STARTING_FROM_STOPPED. STARTED does not start a second time but blocks
      // like a running instance. Any other state throws UnsupportedOperationException.
      switch (lifecycleStateManager.getState()) {
      case QUIESCED:
         transitionState = LifecycleState.STARTING_FROM_QUIESCED;
         break;
      case QUIESCE_COMPLETED:
         transitionState = LifecycleState.STARTING_FROM_QUIESCE_COMPLETED;
         break;
      case STOPPED:
         transitionState = LifecycleState.STARTING_FROM_STOPPED;
         break;
      case LIMITED:
         transitionState = LifecycleState.STARTING_FROM_LIMITED;
         break;
      case STARTED:
         // Already started; wait until shutdown
         shutdownLatch.await();
         return null;
      default:
         throw new UnsupportedOperationException();
      }

      final LifecycleEvent event = lifecycleStateManager
            .initiateTransition(transitionState, LifecycleState.STARTED);

      Thread.currentThread().setName(getThreadName());
      BundleContext bundleContext = FrameworkUtil.getBundle(getClass())
            .getBundleContext();
      this.bundleContext = bundleContext;
      // This assert is checked only when the JVM runs with assertions enabled.
      assert bundleContext != null : "Bundle context must be set before starting application";

      doStart();

      ApplicationContext appContext = this.getApplicationContext();

      // Without a Spring context there is nothing to autowire. The transition is failed,
      // shutdownSystem(-1) is called, and start returns null without ever waiting on the latch.
      if (appContext == null) {
         LOG.error("{0}: Unable to start service: ''{1}''",
               "Application startup event", bundleContext.getBundle()
                     .getSymbolicName());
         lifecycleStateManager.failTransition(event, new Exception(
               "Application context is null"));
         shutdownSystem(-1);
         return null;
      } else {
         // The value 2 equals AutowireCapableBeanFactory.AUTOWIRE_BY_TYPE. The false passed below
         // turns off the dependency check.
         final int autowireType = 2;
         try {
            AutowireCapableBeanFactory beanFactory = appContext
                  .getAutowireCapableBeanFactory();
            // Fills the @Autowired fields. This must happen before doStart(args), because the
            // Cassandra receiver is built from these services and doQuiesce needs
            // executorServiceFactory.
            beanFactory.autowireBeanProperties(this, autowireType, false);

            // Create a thread that will act as shutdown hook
            Runtime.getRuntime().addShutdownHook(
                  new Thread("Cell shutdown hook") {
                     @Override
                     public void run() {
                        LOG.info("{0}: Received stop signal. Shutting down.",
                              "Application shutdown event");
                        shutdownSystem(0);
                     }
                  });

            applicationContextReference.set(context);

            // If the APPLICATION_ARGS value is not an ApplicationConfig, doStart throws
            // AssertionError, which the catch below turns into a failed transition.
            doStart(context.getArguments().get(
                  IApplicationContext.APPLICATION_ARGS));

            // Transition to the started state
            lifecycleStateManager.completeTransition(event);
         } catch (Throwable t) {
            // Any Throwable is wrapped in an Exception, because failTransition takes an Exception.
            lifecycleStateManager
                  .failTransition(event, new Exception(t));
            handleApplicationException(t);
            // We should never complete this catch statement
            throw new AssertionError("Can not reach this point");
         }
      }

      LOG.info("{0}: Application startup complete.",
            "Application startup event");

      // Keep the application thread running
      shutdownLatch.await();
      return IApplication.EXIT_OK;
   }

   @Override
   protected final synchronized void doStart(Object args) throws Exception {
      if (!(args instanceof ApplicationConfig)) {
         throw new AssertionError(
               "Application arguments were not passed as expected");
      }

      this.statsFeederApplicationConfig = ((ApplicationConfig) args);
      updateParameters();

      // The context class loader is swapped to the loader of VimConnection while the feeder is
      // created and started. Lookups through the context loader in that span therefore resolve
      // against that bundle. The finally block restores the previous loader even if creation
      // fails.
      ClassLoader ccl = Thread.currentThread().getContextClassLoader();
      try {
         Thread.currentThread().setContextClassLoader(
               VimConnection.class.getClassLoader());

         statsFeeder = StatsFeederFactory
               .create(createExecutionContextFromConfig(statsFeederApplicationConfig));
         statsFeeder.start();

         LOG.debug("StatsFeeder instance started for VC <{0}>",
               statsFeederApplicationConfig.getVirtualCenterUrl());
      } catch (Exception e) {
         // The failure is only logged, not rethrown. start still completes its transition to
         // STARTED and waits on the latch.
         LOG.error(e, "Failed to start StatsFeeder instance for VC <{0}>",
               statsFeederApplicationConfig.getVirtualCenterUrl());
      } finally {
         Thread.currentThread().setContextClassLoader(ccl);
      }
   }

   /**
    * Turns the application config into a feeder execution context. It picks one receiver, builds
    * one container entity per stats-list key, sets a fixed thread count and the configured
    * frequency, and installs an SSL initializer.
    */
   private ExecutionContext createExecutionContextFromConfig(
         ApplicationConfig appConfig) {
      ReceiverDefinition receiver = new ReceiverDefinition();
      Properties receiverProps = receiver.getProperties();

      String receiverName;
      // KAIROS names the receiver class, which the feeder instantiates with the server, port and
      // excludeMissingData properties. Every other mode falls to default. A null mode throws
      // NullPointerException from the switch itself.
      switch (appConfig.getMode()) {
      case KAIROS: {
         receiverName = KAIROS_RECEIVER;
         receiver.setName(KAIROS_RECEIVER);
         receiver
               .setClassName(KairosdbStatsReceiver.class.getName());
         receiverProps.setProperty("server", appConfig.getRepositoryHost());
         receiverProps.setProperty("port",
               String.valueOf(appConfig.getRepositoryPort()));
         receiverProps.setProperty("excludeMissingData", "true");
         break;
      }
      default: {
         receiverName = "CassandraReceiver";
         receiver.setName(receiverName);

         // Unlike the Kairos case, this receiver is built here from the injected services and the
         // vCenter id, then attached directly as an instance.
         CassandraStatsReceiver cassandraReceiver = new CassandraStatsReceiver(
               configurationService,
               cassandraClient,
               inventoryLookupService,
               cacheManager, 
               appConfig.getVcId());
         receiver.setStatsListReceiver(cassandraReceiver);
         break;
      }
      }

      EntityConfiguration.EntityConfigurationBuilder entityConfigBuilder = EntityConfiguration
            .builder();

      // Requires setStatsLists to have been called on the config, or getStatsLists returns null.
      // Each key becomes the child filter of an entity on the vCenter folder. For example, a key
      // "VirtualMachine" with two StatLists yields one entity carrying a copy of both.
      for (Entry<String, Collection<StatList>> entry : appConfig
            .getStatsLists().entrySet()) {
         Entity entity = Entity.builder().withReceiver(receiverName)
               .withStatsLists(new ArrayList<StatList>(entry.getValue()))
               .withName(CONTAINER_NAME).andType(CONTAINER_TYPE)
               .andChildFilter(entry.getKey()).isCSV(true).isContainer(true)
               .build();

         logEntityConfigDetails(entry.getKey(), entry.getValue());
         entityConfigBuilder.add(entity);
      }

      // The thread count is fixed at 10, whatever the number of entities. The polling frequency
      // comes from the config.
      Configuration config = Configuration.builder().asFeeder(true)
            .withThreadCount(10)
            .withEntityConfig(entityConfigBuilder.build())
            .andFequency(appConfig.getFrequencyInSeconds())
            .addReceiver(receiver).isCSV(true).build();

      // The initializer is set through a static setter, so it applies to VimConnection setup
      // across the process, not just this feeder. The trust service is looked up each time
      // initialize runs, not when this method runs.
      VimConnectionFactory
            .setSSLContextInitializer(new SSLContextInitializer() {
               @Override
               public SSLContext initialize() throws Exception {

                  final TrustManagerConfigurationService trustManagerConfigurationService = getApplicationContext()
                        .getBean(TrustManagerConfigurationService.class);

                  // The default SSLContext is also installed as the default socket factory for
                  // HttpsURLConnection. That change is JVM-wide.
                  SSLContext context = SSLContext.getDefault();
                  HttpsURLConnection.setDefaultSSLSocketFactory(context
                        .getSocketFactory());
                  HttpsURLConnection
                        .setDefaultHostnameVerifier(new HostnameVerifier() {
                           private final HostnameVerifier STRICT = new BrowserCompatHostnameVerifier();
                           private final HostnameVerifier LOOSE = new AllowAllHostnameVerifier();

                           @Override
                           public boolean verify(String hostname,
                                 SSLSession session) {
                              boolean allow;
                              // isStrictTrust is read on every verification. A change to the trust
                              // setting therefore takes effect on the next connection without
                              // rebuilding the verifier.
                              if (trustManagerConfigurationService
                                    .isStrictTrust()) {
                                 allow = STRICT.verify(hostname, session);
                              } else {
                                 allow = LOOSE.verify(hostname, session);
                              }
                              return allow;
                           }
                        });
                  return context;
               }
            });

      return ExecutionContext.init(appConfig.getVirtualCenterUrl(),
            appConfig.getVirtualCenterUsername(),
            appConfig.getVirtualCenterPassword(), config);
   }

   /**
    * Builds one tab-indented line per StatList, with instance, interval, max samples and metrics,
    * and logs the result at debug level.
    */
   private void logEntityConfigDetails(String entity, Collection<StatList> statLists) {
      StringBuffer statInfo = new StringBuffer();
      for (StatList statList : statLists) {
         statInfo.append("\tStatList").append(" instance=").append(statList.getInstance())
            .append(", interval=").append(statList.getIntervalId())
            .append(", maxSamples=").append(statList.getMaxSamples())
            .append(", metrics=").append(statList.getStatList())
            .append("\n");
      }
      LOG.debug("Creating configuration for entity {0} with StatLists:\n{1}", entity, statInfo);
   }

    @Override
    protected final synchronized void doStop() {
    // Stop background StatsFeeder thread
    cassandraClient.close();
    shutdownLatch.countDown();
    doQuiesce();
    }

   @Override
   public final synchronized Future<Void> doQuiesce() {
      FutureTask<Void> task = new FutureTask<Void>(new StopStatsFeederTask(
            statsFeeder));

      if (executor == null || executor.isShutdown()) {
         executor = executorServiceFactory.newSingleThreadExecutor(getThreadName() + " Worker");
      }

      executor.submit(task);
      executor.shutdown();
      return task;
   }

   @Override
   protected String getThreadName() {
      return "StatsFeeder Application";
   }

   /**
    * The frequency is final and set in the constructor, because setStatsLists derives sample
    * counts from it. It must therefore be known before the stats lists are set.
    */
   public static class ApplicationConfig {
      private String virtualCenterUrl;
      private String virtualCenterUsername;
      private String virtualCenterPassword;
      private String repositoryHost;
      private int repositoryPort;
      private final int frequencyInSeconds;
      private Map<String, Collection<StatList>> statsLists;
      private BaseObjectId vcId;
      private VmMonitoringConstants.VmMonitoringMode mode;

      public String getVirtualCenterUrl() {
         return virtualCenterUrl;
      }

      public ApplicationConfig(int frequencyInSeconds) {
         this.frequencyInSeconds = frequencyInSeconds;
      }

      public void setVirtualCenterUrl(String virtualCenterUrl) {
         this.virtualCenterUrl = virtualCenterUrl;
      }

      public String getVirtualCenterUsername() {
         return virtualCenterUsername;
      }

      public void setVirtualCenterUsername(String virtualCenterUsername) {
         this.virtualCenterUsername = virtualCenterUsername;
      }

      public String getVirtualCenterPassword() {
         return virtualCenterPassword;
      }

      public void setVirtualCenterPassword(String virtualCenterPassword) {
         this.virtualCenterPassword = virtualCenterPassword;
      }

      public String getRepositoryHost() {
         return repositoryHost;
      }

      public void setRepositoryHost(String repositoryHost) {
         this.repositoryHost = repositoryHost;
      }

      public int getRepositoryPort() {
         return repositoryPort;
      }

      public void setRepositoryPort(int repositoryPort) {
         this.repositoryPort = repositoryPort;
      }

      public int getFrequencyInSeconds() {
         return frequencyInSeconds;
      }

      public BaseObjectId getVcId() {
         return vcId;
      }

      public void setVcId(BaseObjectId vcId) {
         this.vcId = vcId;
      }

      public Map<String, Collection<StatList>> getStatsLists() {
         return statsLists;
      }

      public void setMode(VmMonitoringConstants.VmMonitoringMode mode) {
         this.mode = mode;
      }

      public VmMonitoringConstants.VmMonitoringMode getMode() {
         return mode;
      }

      /**
       * Copies the map shallowly and replaces each collection with new StatLists that keep the
       * interval, instance and metrics but recompute maxSamples. The caller's map and StatList
       * objects are left unchanged.
       */
      public void setStatsLists(Map<String, Collection<StatList>> statsLists) {
         HashMap<String, Collection<StatList>> tempLists = new HashMap<String, Collection<StatList>>(
               statsLists);

         for (Entry<String, Collection<StatList>> entry : tempLists.entrySet()) {
            Collection<StatList> adjustedStatLists = new ArrayList<StatList>();
            for (StatList statList : entry.getValue()) {
               // The sample count is one polling period's worth of samples plus 15. For example, a
               // frequency of 300 seconds with interval 20 gives 300 / 20 + 15 = 30.
               int maxSamples = (int) ((frequencyInSeconds / statList
                     .getIntervalId()) + 15); // 15 for EXTRA
               StatList sl = new StatList(maxSamples,
                     statList.getIntervalId(), statList.getInstance());
               sl.getStatList().addAll(statList.getStatList());
               adjustedStatLists.add(sl);
            }
            entry.setValue(adjustedStatLists);
         }

         this.statsLists = tempLists;
      }
   }

   /**
    * Captures the feeder reference at quiesce time, so the task stops whichever instance was
    * current when doQuiesce ran.
    */
   private static class StopStatsFeederTask implements Callable<Void> {
      private final StatsFeeder sf;

      public StopStatsFeederTask(StatsFeeder sf) {
         this.sf = sf;
      }

      @Override
      public Void call() {
         sf.stop();
         LOG.debug("StatsFeeder instance stopped");
         return null;
      }
   }

   /**
    * Stores string forms of the config values. Null host or URL values are kept as null entries,
    * which HashMap allows.
    */
   private void updateParameters() {
      if (statsFeederApplicationConfig == null) {
         return;
      }

      parameters.put("frequencyInSeconds",
            Integer.toString(statsFeederApplicationConfig
                  .getFrequencyInSeconds()));
      parameters.put("repositoryHost",
            statsFeederApplicationConfig.getRepositoryHost());
      parameters.put("repositoryPort",
            Integer.toString(statsFeederApplicationConfig.getRepositoryPort()));
      parameters.put("virtualCenterUrl",
            statsFeederApplicationConfig.getVirtualCenterUrl());
   }

   /**
    * Returns a live read-only view, so later updateParameters calls are visible through it.
    */
   public Map<String, String> getParameters() {
      return Collections.unmodifiableMap(parameters);
   }
}
