/*
 * Pushes a messaging server's host and SHA-1 and SHA-2 certificate strings to a list of hosts as a
 * retryable task, keeping every input as a string in the task's data map. The nested Builder
 * checks that the required fields are set, stores them under short keys, and joins the host ids
 * with commas. run() reads the values back, locks each host, checks that the config is still
 * current, and applies it. Hosts that could not be locked or that threw a runtime exception are
 * written back into the data map, so the next attempt under the RETRY fault policy revisits only
 * those hosts.
 */
package com.vmware.vshield.vsm.common.messaginginfra;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.exceptions.NullObjectException;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.i18n.LocaleUtils;
import com.vmware.vshield.vsm.messaging.service.ConfigInfo;
import com.vmware.vshield.vsm.messaging.service.ConfigManager;
import com.vmware.vshield.vsm.task.AbstractRunnableTask;
import com.vmware.vshield.vsm.task.FaultPolicy;
import com.vmware.vshield.vsm.task.TaskAttributes;
import com.vmware.vshield.vsm.task.TaskAttributesImpl;
import com.vmware.vshield.vsm.task.TaskDataMap;
import com.vmware.vshield.vsm.utils.locking.ResourceLock;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;

@Configurable
public class UpdateMsgConnConfigTask extends AbstractRunnableTask {

   private static final Logger  LOGGER              = Logger.getLogger();

   /**
    * Number of attempts handed to the RETRY fault policy in getTaskAttributes.
    */
   private static final int     RETRY_COUNT                    = 15;

   /**
    * Keys that tie Builder.build() to getConfigInfo(), getHostIds() and setHostIds(); writer and
    * readers must use the same key for each value.
    */
   private static final String    MESSAGING_SERVER_HOST_KEY    = "mshk";
   private static final String    MESSAGING_SERVER_CERT_KEY = "msck";
   private static final String    MESSAGING_SERVER_CERT_SHA2_KEY = "mscsk";
   private static final String    HOST_IDS_KEY                 = "hik";
   private static final char      HOST_IDS_JOIN_SEPARATOR      = ',';

   @Autowired
   private UserWorldSetupHandler userworldSetupHandler;

   @Autowired
   private ConfigManager               messagingConnCfgMgr;

   @Autowired
   private MessagingLockManager   messagingLockManager;

   public UpdateMsgConnConfigTask() {

   }

   public UpdateMsgConnConfigTask(String name, String description) {
      setName(name);
      setDescription(description);
   }

   @Override
   public TaskAttributes getTaskAttributes() {
      // Selects the RETRY fault policy with RETRY_COUNT attempts; the other positional arguments
      // are fixed values.
      return new TaskAttributesImpl(null, 5, -1L, true, true, FaultPolicy.Type.RETRY, RETRY_COUNT, 5000L,
            FaultPolicy.Type.IGNORE, 0, 0L);
   }

   @Override
   public void run() {

      ConfigInfo configInfo = getConfigInfo();

      String[] hostIds = getHostIds();
      List<String> failedHosts = new ArrayList<>();

      for(String hostId : hostIds) {
         // Each host is configured under its own lock, and a null lock means it could not be
         // acquired. That host is kept for the next attempt instead of being configured without
         // the lock.
         ResourceLock lock = messagingLockManager.acquireLock(hostId);
         if (lock == null) {
            LOGGER.warn("Unable to acquire lock on {}.", hostId);
            failedHosts.add(hostId);
            continue;
         }
         try {

            // The check runs inside each host's lock. If another config has become current, the
            // whole task ends as successful, and the remaining hosts and any earlier failures are
            // not retried with the stale config.
            if (!messagingConnCfgMgr.isCurrentConfig(configInfo)) {
               LOGGER.info("Config : {} is not current therefore skipping hosts {}.", configInfo, hostIds);
               setSuccessful(true);
               return ;
            }

            LOGGER.info("Configuring msgConnConfig of {}.", hostId);
            // The boolean result is only logged; a false return does not put the host on the
            // failed list.
            boolean result = userworldSetupHandler.setAlarmAwareEsxMsgConnConfig(hostId, configInfo);
            LOGGER.info("Result - {} of configuring msgConnConfig of {}.", result, hostId);
         } catch (ObjectNotFoundException onfe) {
            LOGGER.warn(onfe, "Ignoring {}.", hostId);
         } catch (RuntimeException ex) {
            LOGGER.error(ex, "Unable to reconfigure {}.", hostId);
            failedHosts.add(hostId);
         } finally {
            messagingLockManager.releaseLock(lock);
         }
      }

      if(failedHosts.isEmpty()) {
         setSuccessful(true);
      } else {
         // keep only the failed hosts for the next attempt
         setSuccessful(false);
         // For example, stored ids "h1,h2,h3" with only h2 failing become "h2" for the next
         // attempt.
         setHostIds(failedHosts);
      }
   }
   /**
    * Rebuilds the config from the strings stored by Builder; a key that is absent from the map
    * leaves the matching field null.
    */
   private ConfigInfo getConfigInfo() {
      TaskDataMap taskData = getData();

      ConfigInfo configInfo = new ConfigInfo();
      configInfo.setMessagingServerHost( (String) taskData.get(MESSAGING_SERVER_HOST_KEY) );
      configInfo.setMessagingServerSslCertSha1Base64( (String) taskData.get(MESSAGING_SERVER_CERT_KEY) );
      configInfo.setMessagingServerSslCertSha2Base64( (String) taskData.get(MESSAGING_SERVER_CERT_SHA2_KEY) );

      return configInfo;
   }

   /**
    * StringUtils.split treats adjacent commas as one separator, so "h1,,h2" yields two ids.
    */
   private String[] getHostIds() {
      TaskDataMap taskData = getData();
      String      hostIdsJoined = (String) taskData.get(HOST_IDS_KEY);
      return StringUtils.split(hostIdsJoined, HOST_IDS_JOIN_SEPARATOR);
   }

   private void setHostIds(List<String> hostIds) {
      TaskDataMap taskData = getData();
      String      hostIdsJoined = StringUtils.join(hostIds, HOST_IDS_JOIN_SEPARATOR);
      taskData.put(HOST_IDS_KEY, hostIdsJoined);
   }

   public static class Builder {

      private String    messagingServerHost;
      private String    messagingServerSslCertSha1Base64;
      private String    messagingServerSslCertSha2Base64;
      private String[]  hostIds;
      private int       batchId;

      public Builder() {

      }

      public Builder setMessagingServerHost(String messagingServerHost) {
         this.messagingServerHost = messagingServerHost;
         return this; //NOPMD
      }

      public Builder setMessagingServerSslCertSha1Base64(String messagingServerSslCertSha1Base64) {
         this.messagingServerSslCertSha1Base64 = messagingServerSslCertSha1Base64;
         return this; //NOPMD
      }

      public Builder setMessagingServerSslCertSha2Base64(String messagingServerSslCertSha2Base64) {
         this.messagingServerSslCertSha2Base64 = messagingServerSslCertSha2Base64;
         return this; //NOPMD
      }

      public Builder setHostIds(String[] hostIds) {
         this.hostIds = hostIds;
         return this; //NOPMD
      }

      public Builder setBatchId(int batchId) {
         this.batchId = batchId;
         return this; //NOPMD
      }

      public UpdateMsgConnConfigTask build() {

         // All four fields are required. batchId is not checked, stays 0 when never set, and is
         // used only in the task name.
         if ( this.messagingServerHost == null            ||
               this.messagingServerSslCertSha1Base64 == null ||
               this.hostIds == null                          ||
               this.messagingServerSslCertSha2Base64 == null )

            throw new NullObjectException("One of the required fields is null.");

         // With batchId 3 the name is the localized task name followed by " - 3"; the description
         // lists the host ids as an array string.
         UpdateMsgConnConfigTask task = new UpdateMsgConnConfigTask(
               LocaleUtils.formatMessage("messagingInfra.updateConnConfig.task.name") + " - " + Integer.toString(this.batchId),
               LocaleUtils.formatMessage("messagingInfra.updateConnConfig.task.description", Arrays.toString(this.hostIds)));

         TaskDataMap<String, String> taskData = new TaskDataMap<String, String>();
         taskData.put(MESSAGING_SERVER_HOST_KEY, this.messagingServerHost);
         taskData.put(MESSAGING_SERVER_CERT_KEY, this.messagingServerSslCertSha1Base64);
         taskData.put(MESSAGING_SERVER_CERT_SHA2_KEY, this.messagingServerSslCertSha2Base64);
         // Host ids are stored as one comma-joined string, e.g. {"h1","h2"} becomes "h1,h2", which
         // getHostIds() splits again.
         taskData.put(HOST_IDS_KEY, StringUtils.join(this.hostIds, HOST_IDS_JOIN_SEPARATOR));

         task.setData(taskData);
         return task;
      }
   }
}
