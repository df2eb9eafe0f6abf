/*
 * Detects at startup whether the messaging connection settings differ from those last stored in
 * the key-value database. start() builds the current settings from MessagingUtils and compares
 * them with getConnectionConfig(), which loads the stored ones into the volatile configInfo cache
 * on first use. On a difference it replaces the cache, schedules one job holding a task per
 * registered handler, each receiving the old and new settings, and then writes the new settings
 * back through the transaction aspect. Handlers added after that job's list was built do not hear
 * of that change.
 */
package com.vmware.vshield.vsm.messaging.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.exceptions.NullObjectException;
import com.vmware.vshield.vsm.messaging.service.ConfigChangeHandler;
import com.vmware.vshield.vsm.messaging.service.ConfigInfo;
import com.vmware.vshield.vsm.messaging.service.ConfigManager;
import com.vmware.vshield.vsm.messaging.utils.MessagingUtils;
import com.vmware.vshield.vsm.task.AbstractRunnableTask;
import com.vmware.vshield.vsm.task.FaultPolicy;
import com.vmware.vshield.vsm.task.Job;
import com.vmware.vshield.vsm.task.RunnableTask;
import com.vmware.vshield.vsm.task.TaskAttributes;
import com.vmware.vshield.vsm.task.TaskAttributesImpl;
import com.vmware.vshield.vsm.task.service.TaskService;
import com.vmware.vshield.vsm.utils.DatabaseKeyValueStore;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.commons.lang.StringUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.SmartLifecycle;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.aspectj.AbstractTransactionAspect;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;

/**
 * Detects changes of the messaging connection configuration at VSM startup, persists the
 * new configuration and notifies the registered {@link ConfigChangeHandler}s through a job.
 */
@Component
public class ConfigChangeSignaler implements SmartLifecycle, ConfigManager {
   /**
    * Static join point describing saveConnectionConfigToDb; it is handed to the transaction aspect
    * on every save and is built once by initJoinPoints.
    */
   private static JoinPoint.StaticPart saveConnectionConfigJoinPoint;

   static {
      // Runs in the static initializer so the join point exists before any instance can reach
      // saveConnectionConfigToDb.
      initJoinPoints();
   }

   private static final Logger LOGGER = Logger.getLogger();
   private static final String MESSAGING_SERVER_HOST_KEY = "messagingServerHost";
   private static final String MESSAGING_SERVER_SSL_CERT_KEY = "messagingServerSslCertSha1Base64";
   private static final String MESSAGING_SERVER_SSL_CERT_SHA2_KEY = "messagingServerSslCertSha2Base64";
   /**
    * Context under which all three keys are stored; getConfigFromDb reads and the save body writes
    * with this same context, so the next startup finds what was saved.
    */
   private static final String MESSAGING_SERVER_CONFIGURATION_CONTEXT =
         "com.vmware.vshield.vsm.messaging.service.impl.ConfigChangeSignaler$AjcClosure1";

   @Autowired
   private MessagingUtils messagingUtils;
   @Autowired
   private TaskService taskService;

   /**
    * Copy-on-write so a handler can register while notifyConfigChange is iterating; the loop walks
    * a snapshot and never throws ConcurrentModificationException.
    */
   private final List<ConfigChangeHandler> changeHandlers = new CopyOnWriteArrayList<ConfigChangeHandler>();

   /**
    * Null until the first getConnectionConfig or a detected change in start(); volatile so the
    * value set in start() is seen by other threads.
    */
   private volatile ConfigInfo configInfo;

   @Override
   public void registerConfigChangeHandler(ConfigChangeHandler changeHandler) {
      // Rejecting null here matters because getHandlerTask calls toString on every handler when
      // naming its task.
      if (changeHandler == null) {
         throw new NullObjectException("changeHandler is null.");
      }
      changeHandlers.add(changeHandler);
   }

   @Override
   public ConfigInfo getConnectionConfig() {
      // Loads the stored settings only on first use; after start() has replaced configInfo this
      // returns the new settings, not the stored ones. It never returns null because
      // getConfigFromDb always builds an object.
      if (configInfo == null)
         configInfo = getConfigFromDb();
      return configInfo;
   }

   @Override
   public boolean isCurrentConfig(ConfigInfo config) {
      // A null argument always yields false.
      return areEqual(getConnectionConfig(), config);
   }

   @Override
   public void start() {
      ConfigInfo currentMessagingConfig = getCurrentConnectionConfig();
      // Must be read before configInfo is overwritten below, otherwise the old settings handed to
      // the handlers would be lost.
      ConfigInfo oldMessagingConfig = getConnectionConfig();
      // Example: same host but a replaced certificate changes the SHA-1 value, areEqual returns
      // false and the change path runs; when all three match nothing is notified or saved.
      if (areEqual(currentMessagingConfig, oldMessagingConfig)) {
         LOGGER.info("Messaging connection config has not changed since last VSM reboot.");
         return;
      }
      LOGGER.info("Messaging config change detected. Old config = '{}', new config = '{}'.",
            oldMessagingConfig, currentMessagingConfig);
      // Set before saving because the save body reads signaler.configInfo and throws
      // NullObjectException when it is null.
      this.configInfo = currentMessagingConfig;
      // The job is created and scheduled before the settings are stored; the save happens even
      // when no handler exists.
      notifyConfigChange(oldMessagingConfig, currentMessagingConfig);
      saveConnectionConfigToDb();
   }

   @Override
   public void stop() {
      // no Op as not implemented as of now.
   }

   @Override
   public boolean isRunning() {
      // Always reports not running, in line with the empty stop methods.
      return false;
   }

   @Override
   public int getPhase() {
      // Spring starts SmartLifecycle beans in ascending phase order, so this starts after beans in
      // lower phases.
      return 1000;
   }

   @Override
   public boolean isAutoStartup() {
      // Makes Spring call start() on context refresh without an explicit call.
      return true;
   }

   @Override
   public void stop(Runnable callback) {
      // not implemented as of now.
   }

   /**
    * Reads the three values stored under the shared context and wraps them in a new ConfigInfo.
    */
   private ConfigInfo getConfigFromDb() {
      String oldMessagingServerHost =
            DatabaseKeyValueStore.getProperty(
                  MESSAGING_SERVER_CONFIGURATION_CONTEXT, MESSAGING_SERVER_HOST_KEY);
      String oldMessagingServerSslCert =
            DatabaseKeyValueStore.getProperty(MESSAGING_SERVER_CONFIGURATION_CONTEXT,
                  MESSAGING_SERVER_SSL_CERT_KEY);
      String oldMessagingServerSslSha2Cert =
            DatabaseKeyValueStore.getProperty(MESSAGING_SERVER_CONFIGURATION_CONTEXT,
                  MESSAGING_SERVER_SSL_CERT_SHA2_KEY);
      ConfigInfo info = new ConfigInfo();
      info.setMessagingServerHost(oldMessagingServerHost);
      info.setMessagingServerSslCertSha1Base64(oldMessagingServerSslCert);
      info.setMessagingServerSslCertSha2Base64(oldMessagingServerSslSha2Cert);
      return info;
   }

   /**
    * Runs the persisting of the connection config inside the transaction aspect.
    */
   @Transactional
   private void saveConnectionConfigToDb() {
      AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
      Object[] closureState = new Object[1];
      closureState[0] = this;
      // The around advice receives this instance, a closure that runs
      // saveConnectionConfigToDb_aroundBody0, and the static join point, so the three writes run
      // inside the transaction the advice manages.
      aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
            new ConfigChangeSignaler$AjcClosure1(closureState), saveConnectionConfigJoinPoint);
   }

   private ConfigInfo getCurrentConnectionConfig() {
      ConfigInfo info = new ConfigInfo();
      // Host and both certificate values come from MessagingUtils; the certificate is fetched once
      // for each digest helper.
      info.setMessagingServerHost(messagingUtils.getRemoteAccessMessagingServerHost());
      info.setMessagingServerSslCertSha1Base64(
            messagingUtils.getSha1Base64(messagingUtils.getMessagingServerSslCert()));
      info.setMessagingServerSslCertSha2Base64(
            messagingUtils.getSha2Base64(messagingUtils.getMessagingServerSslCert()));
      return info;
   }

   private boolean areEqual(ConfigInfo current, ConfigInfo old) {
      // Either side null counts as different, so isCurrentConfig(null) returns false.
      if (current == null || old == null) {
         return false;
      }
      // StringUtils.equals treats two nulls as equal, so a field absent on both sides matches
      // while null against a value does not.
      if (StringUtils.equals(current.getMessagingServerHost(), old.getMessagingServerHost())
            && StringUtils.equals(current.getMessagingServerSslCertSha1Base64(),
                  old.getMessagingServerSslCertSha1Base64())
            && StringUtils.equals(current.getMessagingServerSslCertSha2Base64(),
                  old.getMessagingServerSslCertSha2Base64())) {
         return true;
      }
      return false;
   }

   /**
    * Notify changes to the control plane config to its consumers.
    */
   private void notifyConfigChange(ConfigInfo oldConfig, ConfigInfo newConfig) {
      // One job groups one task per handler in registration order.
      Job changeNotifierJob = new Job("ConfigChangeJob",
            "Notifies the tasks returned by various modules of changes in "
                  + "MessageBus Config.", "MESSAGING");
      for (ConfigChangeHandler handler : changeHandlers) {
         RunnableTask task = getHandlerTask(handler, oldConfig, newConfig);
         changeNotifierJob.addTask(task, null);
         LOGGER.info("Scheduling task from {}.", handler);
      }
      // With no handlers nothing is scheduled, yet start() still saves the new settings, so this
      // change is not reported again at the next startup.
      if (changeNotifierJob.getTaskList().isEmpty()) {
         LOGGER.warn("Changes to MessageBus config have not been notified as no "
               + "handlers were found.");
         return;
      }
      // createJob registers the job and returns its id, which scheduleJob then needs to start it.
      String jobId = taskService.createJob(changeNotifierJob, null);
      taskService.scheduleJob(jobId);
      LOGGER.info("Started changeNotifierJob with jobId {}.", jobId);
   }

   private RunnableTask getHandlerTask(ConfigChangeHandler handler, ConfigInfo oldConfig,
         ConfigInfo newConfig) {
      // Task names take the form "Handler-" plus the handler's toString, e.g. a handler printing
      // "abc" gives "Handler-abc".
      return new ConfigChangeHandlerTask(new StringBuilder("Handler-").append(handler.toString())
            .toString(), handler, oldConfig, newConfig);
   }

   /**
    * Body of saveConnectionConfigToDb, invoked by the transaction aspect through its closure.
    */
   static final void saveConnectionConfigToDb_aroundBody0(ConfigChangeSignaler signaler) {
      // start() assigns configInfo before saving, so reaching this with null means the body ran
      // through some other path.
      if (signaler.configInfo == null) {
         throw new NullObjectException(
               "By the time this is called configInfo should be non-null.");
      }
      // Writes the values under the same context and keys getConfigFromDb reads.
      DatabaseKeyValueStore.putProperty(MESSAGING_SERVER_CONFIGURATION_CONTEXT,
            MESSAGING_SERVER_HOST_KEY, signaler.configInfo.getMessagingServerHost());
      DatabaseKeyValueStore.putProperty(MESSAGING_SERVER_CONFIGURATION_CONTEXT,
            MESSAGING_SERVER_SSL_CERT_KEY, signaler.configInfo.getMessagingServerSslCertSha1Base64());
      DatabaseKeyValueStore.putProperty(MESSAGING_SERVER_CONFIGURATION_CONTEXT,
            MESSAGING_SERVER_SSL_CERT_SHA2_KEY, signaler.configInfo.getMessagingServerSslCertSha2Base64());
   }

   /**
    * Builds the static join point describing saveConnectionConfigToDb for the transaction aspect.
    */
   private static void initJoinPoints() {
      Factory factory = new Factory("ConfigChangeSignaler.java", ConfigChangeSignaler.class);
      // Describes the method-execution join point of the void, parameterless
      // saveConnectionConfigToDb for the aspect.
      saveConnectionConfigJoinPoint = factory.makeSJP("method-execution",
            factory.makeMethodSig("2", "saveConnectionConfigToDb",
                  "com.vmware.vshield.vsm.messaging.service.impl.ConfigChangeSignaler", "", "", "", "void"),
            147);
   }

   /**
    * ConfigChangeHandlerTask wraps calls to a {@link ConfigChangeHandler} so as to be able to
    * schedule execution of these handlers and report their completion status.
    */
   private static class ConfigChangeHandlerTask extends AbstractRunnableTask {

      private static final int TASK_RETRY_COUNT = 15;
      private static final long TASK_RETRY_DELAY = 5000L;

      private static final String TASK_DESCRIPTION = "Wraps calls to a ConfigChangeHandler.";

      private final ConfigChangeHandler handler;
      private final ConfigInfo oldConfig;
      private final ConfigInfo newConfig;

      // Default constructor; leaves the task without a handler.
      @SuppressWarnings("unused")
      public ConfigChangeHandlerTask() {
         // A task built this way has no handler, so run() logs a warning and reports success.
         this.handler = null;
         this.oldConfig = null;
         this.newConfig = null;
      }

      public ConfigChangeHandlerTask(String name, ConfigChangeHandler handler,
            ConfigInfo oldConfig, ConfigInfo newConfig) {
         this.setName(name);
         this.setDescription(TASK_DESCRIPTION);
         this.handler = handler;
         this.oldConfig = oldConfig;
         this.newConfig = newConfig;
      }

      @Override
      public TaskAttributes getTaskAttributes() {
         // A new attributes object per call; the ABORT policy is paired with TASK_RETRY_COUNT and
         // TASK_RETRY_DELAY and the IGNORE policy with zeros.
         TaskAttributesImpl taskAttributes =
               new TaskAttributesImpl(null, 5, -1L, true, true,
                     FaultPolicy.Type.ABORT, TASK_RETRY_COUNT, TASK_RETRY_DELAY,
                     FaultPolicy.Type.IGNORE, 0, 0L);
         return taskAttributes;
      }

      @Override
      public void run() {
         // Stays false unless handle returns normally, so the finally block records failure when
         // handle throws.
         boolean successful = false;
         try {
            if (handler == null) {
               LOGGER.warn("No handler provided will assume successful completion of task.");
            } else {
               // Per the ConfigChangeHandler contract, a thrown exception means the change was not
               // handled; it is wrapped in RuntimeException because run cannot throw checked
               // exceptions.
               handler.handle(oldConfig, newConfig);
            }
            successful = true;
         } catch (Exception ex) {
            // Wrapping into RuntimeException because run() cannot throw checked exceptions.
            throw new RuntimeException(ex);
         } finally {
            // Records the outcome even while an exception is propagating.
            this.setSuccessful(successful);
         }
      }
   }
}
