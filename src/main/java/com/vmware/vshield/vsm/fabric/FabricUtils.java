/*
 * Connects a failed agent's datastore to its host and raises an alarm if that fails. It also
 * builds vApp property specs, tags, finds and resolves deployment-plugin alarms, names agents and
 * agencies, and keeps an in-memory table of per-service properties. Each transactional public
 * method hands a closure holding its arguments to Spring's annotation transaction aspect, which
 * calls back into a package-private do... method inside the transaction. The two retrying methods
 * add an outer layer: a retry closure given to TransactionRetryAspect calls a run...Transaction
 * method, which opens the transaction around the do... method. Static join point parts, built once
 * at class load, describe each public method to these aspects.
 */
package com.vmware.vshield.vsm.fabric;

import com.vmware.nsx.logging.Logger;
import com.vmware.vim.binding.vim.option.ArrayUpdateSpec;
import com.vmware.vim.binding.vim.vApp.PropertyInfo;
import com.vmware.vim.binding.vim.vApp.PropertySpec;
import com.vmware.vshield.vsm.alarms.model.SystemAlarm;
import com.vmware.vshield.vsm.alarms.service.AlarmService;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetry;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetryAspect;
import com.vmware.vshield.vsm.eventing.model.EventSourceInfo;
import com.vmware.vshield.vsm.eventing.model.EventSourceType;
import com.vmware.vshield.vsm.fabric.agent.dto.AgentDto;
import com.vmware.vshield.vsm.fabric.agent.model.VSMAgent;
import com.vmware.vshield.vsm.fabric.agent.service.AgentService;
import com.vmware.vshield.vsm.fabric.deploy.FabricEvent;
import com.vmware.vshield.vsm.fabric.deploy.dto.DeploymentUnitDto;
import com.vmware.vshield.vsm.fabric.deploy.service.DeploymentPlugin;
import com.vmware.vshield.vsm.fabric.deploymentunit.service.DeploymentUnitService;
import com.vmware.vshield.vsm.inventory.model.Datastore;
import com.vmware.vshield.vsm.inventory.model.HostSystem;
import com.vmware.vshield.vsm.inventory.model.HostVirtualNicInfo;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.inventory.vcoperations.HostSystemVcOperations;
import com.vmware.vshield.vsm.inventory.vcoperations.VcOperationFailedException;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.si.model.Service;
import com.vmware.vshield.vsm.si.service.ServiceInsertionService;
import com.vmware.vshield.vsm.vcserver.DefaultVcConnection;

import java.lang.annotation.Annotation;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.aspectj.AbstractTransactionAspect;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;
import org.springframework.web.util.UriTemplate;

@Component
public class FabricUtils {

   @Autowired
   private AlarmService alarmService;
   /**
    * agent service.
    */
   @Autowired
   private AgentService agentService;
   /**
    * deployment unit service.
    */
   @Autowired
   private DeploymentUnitService deploymentUnitService;
   @Autowired
   private DefaultVcConnection defaultVcConnection;
   @Autowired
   private InventoryService inventoryService;
   @Autowired
   private ServiceInsertionService serviceInsertionService;

   private static final String TASK_GET_URL = "/api/2.0/services/taskservice/job";
   private static final Logger logger = Logger.getLogger();

   private static final String UPGRADE_NEEDS_NETWORK_DS_SETTINGS_KEY = "requiresNetworkDSSettingsForUpgrade";
   private static final String UNINSTALLABLE_SERVICE_ONLY = "uninstallableServiceOnly";

   private static final int MAX_NAME_CHARS_IN_AGENCY_NAME = 40;

   /**
    * Maps a service id to an inner map keyed by "version-propertyName" (see
    * getServicePropertyKey). Both levels are concurrent maps, so threads can add and read without
    * locking. The table lives only in memory on this bean.
    */
   private final ConcurrentMap<String, ConcurrentMap<String, Object>> servicesProperties = new ConcurrentHashMap<String, ConcurrentMap<String, Object>>();

   /**
    * Join point descriptors, one per aspect-routed public method, filled by initStaticParts. The
    * two Annotation fields cache the TransactionRetry annotation, which is looked up by reflection
    * on first call.
    */
   private static JoinPoint.StaticPart setAgentDataStoreOnHostPart;
   private static JoinPoint.StaticPart manuallyResolveAlarmsPart;
   private static Annotation manuallyResolveRetryAnnotation;
   private static JoinPoint.StaticPart getFirstNonNullAlarmPart;
   private static JoinPoint.StaticPart raisePluginAlarmPart;
   private static Annotation raisePluginAlarmRetryAnnotation;
   private static JoinPoint.StaticPart getVsmAgentNamePart;
   private static JoinPoint.StaticPart updateUpgradeRequirementsPart;

   static {
      // Must complete before any aspect-routed public method runs, since each passes one of these
      // parts to an aspect.
      initStaticParts();
   }

   /**
    * Connects an agent VMs datastore to the host its running on.  fails gracefully. 
    * @param agentId
    */
   @Transactional
   public void setAgentDataStoreOnHost(String agentId) {
      AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
      // The static part names this public method, so the aspect applies this method's
      // @Transactional attributes while it runs doSetAgentDataStoreOnHost through the closure.
      aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
              new SetAgentDataStoreOnHostClosure(new Object[] {this, agentId}), setAgentDataStoreOnHostPart);
   }

   /**
    * Body of setAgentDataStoreOnHost, run inside the transaction. It acts only when the agent
    * exists and its health is FAILED. It returns without change when the deployment unit has no
    * datastore or the host is missing from inventory. A failed VC operation is not propagated; it
    * is reported as a DATASTORE_NOT_CONNECTED alarm on the agent instead.
    */
   final void doSetAgentDataStoreOnHost(String agentId) {

      VSMAgent agent = agentService.getAgentByVSMAgentId(agentId);
      if (agent == null) {
         return;
      }
      
      if (agent.getHealthState() != FabricObjectHealthStatus.FAILED) {
         return;
      }
      Identifier duId = agentService.getDeploymentUnitForAgent(agent.getObjectId());
      String dataStoreId = deploymentUnitService.getDeploymentUnitDataStore(duId.getId());
      if (dataStoreId == null) {
         logger.warn("no datastore configured for deployment unit {}, will not do any host level configuration", duId);
         return;
      }
      String hostId = agentService.getHostForVsmAgent(agent.getObjectId());
      HostSystem host = inventoryService.find(hostId, HostSystem.class);
      if (host == null) {
         logger.warn("host {} of agent {} not found in inventory, will not do any host level configuration", hostId, agentId);
         return;
      }
      try {
         logger.debug("trying to configure agent VM datastore {} on host {}",dataStoreId, hostId);
         HostSystemVcOperations hostVcOps = (HostSystemVcOperations)host.getVcOperations(defaultVcConnection.getVcConnection());
         hostVcOps.configureAgentVmDatastore(dataStoreId, false);
      } catch (VcOperationFailedException e) {
         logger.error("failed to connect datastore {} to host {}, raising an alarm",dataStoreId,hostId);
         Datastore ds = inventoryService.find(dataStoreId,Datastore.class);
         String ipAddr = null;
         // The alarm's event source address is the first non-empty vnic IP the host's map yields,
         // or null when the host has none or is missing.
         List<String> ipList = getHostIpFromAgent(agent);
         if (ipList.size() > 0) {
            ipAddr = ipList.get(0);
         }
         EventSourceInfo eventSourceInfo = new EventSourceInfo(agent.getObjectId(), EventSourceType.NSX_MANAGER, ipAddr);
         // The message arguments are service id, host id and datastore name, in that order; the
         // datastore comes from the inventory lookup just above.
         alarmService.raiseAlarm(FabricAlarmCodes.DATASTORE_NOT_CONNECTED.getAlarmId(), "VSM", 1, "Security Fabric", 1, new Date(), "Security Fabric", agent.getObjectId(), agent.getDescription(), hostId, 
                 Arrays.asList(new String[] {agent.getServiceId(),hostId,ds.getName()}), null, Arrays.asList(eventSourceInfo));
      }
   }

   /**
    * Collects each non-null, non-empty vnic IP of the agent's host. It returns an empty list, not
    * null, when the host is missing from inventory, so callers can test the size directly.
    */
   public List<String> getHostIpFromAgent(VSMAgent agent)
   {
      List<String> ipList = new ArrayList<>();
      HostSystem host =
              inventoryService.find(agent.getHostid(), HostSystem.class);

      if (host != null) {

         Map<String, HostVirtualNicInfo> vnicInfoMap = host.getHostVirtualNics();
         for(Map.Entry<String, HostVirtualNicInfo> entry : vnicInfoMap.entrySet())
         {
            if(entry.getValue()!=null &&
                    entry.getValue().getIpAddress()!=null &&
                    !entry.getValue().getIpAddress().equals(""))
               ipList.add(entry.getValue().getIpAddress());
         }
         return ipList;
      }
      return ipList;
   }


   /**
    * Builds a spec for one string-typed vApp property. Id, label and category all take
    * propertyName, the numeric key comes from the caller, and op selects add, edit or remove in
    * the array update.
    */
   public PropertySpec getPropertyForOvfKey(String propertyName, String propertyValue, int key, ArrayUpdateSpec.Operation op) {
      PropertyInfo property = new com.vmware.vim.binding.impl.vim.vApp.PropertyInfoImpl();
      property.setId(propertyName);
      property.setKey(key);
      property.setLabel(propertyName);
      property.setType("string");
      property.setCategory(propertyName);
      property.setValue(propertyValue);
      PropertySpec propertySpec = new com.vmware.vim.binding.impl.vim.vApp.PropertySpecImpl();
      propertySpec.setInfo(property);
      propertySpec.setOperation(op);
      return propertySpec;
   }

   /**
    * Returns the first property whose id equals propertyName ignoring case, so "Foo" matches id
    * "foo". Returns null for a null array or when nothing matches.
    */
   public PropertyInfo getExistingPropertyInfo(PropertyInfo properties[], String propertyName) {
      if (properties == null) {
         return null;
      }
      for (PropertyInfo p : properties) {
         if (p.getId().equalsIgnoreCase(propertyName)) {
            return p;
         }
      }
      return null;
   }

   /**
    * tries to manually mark all alarms on an object for a particular deployment plugin and event
    * to resolved.
    * @param objectId
    * @param deploymenPluginId
    * @param event
    */
   @Transactional
   @TransactionRetry
   public void manuallyResolveAllAlarmsOnObjectForDeploymentPlugin(String objectId, String deploymenPluginId, FabricEvent event) {
      // The retry aspect wraps a closure that itself opens the transaction, so retry sits outside
      // the transaction. Each attempt made through proceed calls
      // runManuallyResolveAllAlarmsTransaction again.
      try {
         // Carries this call's target and arguments; it rides in the closure state down to
         // doManuallyResolveAllAlarms.
         JoinPoint joinPoint = Factory.makeJP(manuallyResolveAlarmsPart, this, this, new Object[] {objectId, deploymenPluginId, event});
         TransactionRetryAspect retryAspect = TransactionRetryAspect.aspectOf();
         // 69648: AspectJ flags for binding this/target of the closure
         ProceedingJoinPoint proceedingJoinPoint = new ManuallyResolveAlarmsRetryClosure(
                 new Object[] {this, objectId, deploymenPluginId, event, joinPoint}).linkClosureAndJoinPoint(69648);
         // Reads this method's TransactionRetry annotation once and caches it in a static field.
         // Concurrent first calls may each look it up, but they get the same annotation.
         Annotation retry = manuallyResolveRetryAnnotation;
         if (retry == null) {
            retry = FabricUtils.class.getDeclaredMethod("manuallyResolveAllAlarmsOnObjectForDeploymentPlugin",
                    String.class, String.class, FabricEvent.class).getAnnotation(TransactionRetry.class);
            manuallyResolveRetryAnnotation = retry;
         }
         retryAspect.handleConcurrentTransaction(proceedingJoinPoint, (TransactionRetry) retry);
      } catch (Throwable e) {
         // Lets any Throwable from the aspects, checked or not, leave this method unchanged
         // without being declared.
         throw rethrow(e);
      }
   }

   /**
    * @param alarmIds which could contain ids of nonexistent alarms
    * @return first found alarm whose resolution was not attempted yet, otherwise the last one looked up
    */
   @Transactional(readOnly=true)
   public SystemAlarm getFirstNonNullAlarm(Collection<Long> alarmIds) {
      AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
      // The static part points at this method, so the aspect picks up its read-only transaction
      // attribute.
      return (SystemAlarm) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
              new GetFirstNonNullAlarmClosure(new Object[] {this, alarmIds}), getFirstNonNullAlarmPart);
   }

   /**
    * Walks the ids in iteration order, overwriting firstFoundAlarm with each lookup, and stops at
    * the first alarm whose resolution has not been attempted. Example: ids [1,2,3] where 1 is
    * missing, 2 was already attempted and 3 is open return alarm 3. If 3 were missing, the result
    * is null, because the last lookup was null. An empty collection also gives null.
    */
   final SystemAlarm doGetFirstNonNullAlarm(Collection<Long> alarmIds) {

      SystemAlarm firstFoundAlarm = null;
      // Each id is unboxed to long, so a null element throws NullPointerException.
      for (long id : alarmIds) {
         firstFoundAlarm = alarmService.getAlarmById(id);
         if (firstFoundAlarm != null) {
            if (firstFoundAlarm.isResolutionAttempted()) {
               logger.warn("attempt to resolve an already resolved alarm {}",firstFoundAlarm);
               continue;
            }
            break;
         } else {
            logger.warn("trying to resolve nonexistent alarm with id {}", id);
         }
      }
      return firstFoundAlarm;
   }

   /**
    * Reads the event type id that doRaiseDeploymentPluginAlarm writes into the alarm metadata.
    * Returns null when there is no metadata or no such entry; the alarm itself must be non-null.
    */
   public String getEventFromAlarm(SystemAlarm alarm) {
      Map<String, String> alarmMetaData = alarm.getAlarmMetaData();
      if (alarmMetaData == null) {
         return null;
      }
      return alarmMetaData.get("eventTypeId");
   }

   /**
    * Reads the plugin id that doRaiseDeploymentPluginAlarm writes into the metadata. Returns null
    * when there is no metadata or no such entry.
    */
   public String getPluginIdFromAlarm(SystemAlarm alarm) {
      Map<String, String> alarmMetaData = alarm.getAlarmMetaData();
      if (alarmMetaData == null) {
         return null;
      }
      return alarmMetaData.get("deploymentPluginId");
   }

   /**
    * Builds an alarm against the agent but neither stores nor raises it. The agent id serves as
    * both the object id and the event source id, and the event source address is left null. The
    * dto must carry host info for the host name.
    */
   public SystemAlarm createAlarmOnAgent(int code, AgentDto agentDto) {
      EventSourceInfo eventSourceInfo = new EventSourceInfo(agentDto.getAgentId(), EventSourceType.NSX_MANAGER, null);
      SystemAlarm alarm = new SystemAlarm(0L, "VSM", 1, "Security Fabric", 1, new Date(), code, "Security Fabric", agentDto.getAgentId(), agentDto.getAgentName(), agentDto.getHostInfo().getName(), null, null, Arrays.asList(eventSourceInfo));
      return alarm;
   }

   /**
    * Raises an alarm for a particlar deployment plugin
    * @param alarm
    * @param plugin
    * @param event 
    */
   @Transactional
   @TransactionRetry
   public void raiseDeploymentPluginAlarm(SystemAlarm alarm, DeploymentPlugin plugin, FabricEvent event) {
      try {
         // Same layering as manuallyResolveAllAlarmsOnObjectForDeploymentPlugin: retry outside,
         // transaction inside, with each attempt ending in doRaiseDeploymentPluginAlarm.
         JoinPoint joinPoint = Factory.makeJP(raisePluginAlarmPart, this, this, new Object[] {alarm, plugin, event});
         TransactionRetryAspect retryAspect = TransactionRetryAspect.aspectOf();
         // 69648: AspectJ flags for binding this/target of the closure
         ProceedingJoinPoint proceedingJoinPoint = new RaisePluginAlarmRetryClosure(
                 new Object[] {this, alarm, plugin, event, joinPoint}).linkClosureAndJoinPoint(69648);
         // Reads and caches this method's TransactionRetry annotation on first use, as in the
         // resolve method above.
         Annotation retry = raisePluginAlarmRetryAnnotation;
         if (retry == null) {
            retry = FabricUtils.class.getDeclaredMethod("raiseDeploymentPluginAlarm",
                    SystemAlarm.class, DeploymentPlugin.class, FabricEvent.class).getAnnotation(TransactionRetry.class);
            raisePluginAlarmRetryAnnotation = retry;
         }
         retryAspect.handleConcurrentTransaction(proceedingJoinPoint, (TransactionRetry) retry);
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   public URI getJobUrlFromJobId(String jobId) {
      String templateString = "{requestUrl}/{jobId}";
      // Fills the template with the fixed task-service job path and the job id, so the result is
      // that path, a slash, then the id.
      URI jobUri = new UriTemplate(templateString).expand(TASK_GET_URL, jobId);
      return jobUri;
   }

   /**
    * create key for map of all special properties of a service
    * @param version
    * @param property name
    * @return unique key for the service property
    */
   private String getServicePropertyKey(String serviceVersion, String propertyName) {
      // Example: version "2.1" and property "x" give key "2.1-x"; each service has its own inner
      // map, so the service id is not part of the key.
      return serviceVersion + "-" + propertyName;
   }

   /**
    * add a special property to a service
    * @param service id
    * @param version
    * @param property name
    * @param property value
    */
   public void addServiceProperty(String serviceId, String serviceVersion, String propertyName, Object propertyValue) {
      // containsKey is only a fast path. putIfAbsent makes two threads that add the first property
      // for the same service share one inner map, instead of one replacing the other.
      if (!servicesProperties.containsKey(serviceId)) {
         servicesProperties.putIfAbsent(serviceId, new ConcurrentHashMap<String, Object>());
      }
      ConcurrentMap<String, Object> currentServiceProperties = servicesProperties.get(serviceId);
      // A later add for the same service, version and name replaces the earlier value.
      currentServiceProperties.put(getServicePropertyKey(serviceVersion, propertyName), propertyValue);
   }

   /**
    * remove a property from a service
    * @param service id
    * @param version
    * @param property name
    */
   public void removeServiceProperty(String serviceId, String serviceVersion, String propertyName) {
      ConcurrentMap<String, Object> currentServiceProperties = servicesProperties.get(serviceId);
      if (currentServiceProperties == null) {
         return;
      }
      currentServiceProperties.remove(getServicePropertyKey(serviceVersion, propertyName));
   }


   /**
    * remove all special properties of a particular service
    * @param service id
    */
   public void removeAllServiceProperties(String serviceId) {
      servicesProperties.remove(serviceId);
   }

   /**
    * gets a special property of a service for a particular version
    * @param service id
    * @param version
    * @param property name
    */
   public Object getServiceProperty(String serviceId, String serviceVersion, String propertyName) {
      ConcurrentMap<String, Object> currentServiceProperties = servicesProperties.get(serviceId);
      if (currentServiceProperties == null) {
         return null;
      }
      return currentServiceProperties.get(getServicePropertyKey(serviceVersion, propertyName));
   }

   /**
    * Marks each listed version of the service as needing network and datastore settings for
    * upgrade; doUpdateUpgradeRequirements reads these marks. An empty collection adds nothing.
    */
   public void addServiceRequiresNetworkDSSettingsForUpgrade(String serviceId, Collection<String> versionsRequiringNetworkingDS) {
      for (String version : versionsRequiringNetworkingDS) {
         addServiceProperty(serviceId, version, UPGRADE_NEEDS_NETWORK_DS_SETTINGS_KEY, true);
      }
   }

   public void setServiceUninstallableOnly(String serviceId) {
      // Stored under an empty version string; isServiceUninstallableOnly reads it back with the
      // same empty version.
      addServiceProperty(serviceId, "", UNINSTALLABLE_SERVICE_ONLY, true);
   }

   public boolean isServiceUninstallableOnly(String serviceId) {
      Object service =  getServiceProperty(serviceId, "", UNINSTALLABLE_SERVICE_ONLY);
      if (service == null) {
         return false;
      }
      // Only a stored value equal to Boolean true counts; any other value, or no entry, gives
      // false.
      if (service.equals(true)) {
         return true;
      } else {
         return false;
      }
   }

   /**
    * Get the supposed name of the vsm agent to be created on a particular host
    * @param serviceid
    * @param hostid
    */
   @Transactional(readOnly=true)
   public String getVsmAgentName(String serviceId, String hostId) {
      AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
      return (String) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
              new GetVsmAgentNameClosure(new Object[] {this, serviceId, hostId}), getVsmAgentNamePart);
   }

   /**
    * Builds "service(host)", using the raw id for a service or host that cannot be found. Example:
    * service "Guard" on host "h1" gives "Guard(h1)"; an unknown host id "h-9" gives "Guard(h-9)".
    */
   final String doGetVsmAgentName(String serviceId, String hostId) {
      HostSystem host = inventoryService.find(hostId, HostSystem.class);
      String hostName = (host == null) ? hostId : host.getName();
      Service service = serviceInsertionService.getNoThrow(serviceId);
      String serviceName = (service == null) ? serviceId : service.getName();
      return serviceName + "(" + hostName + ")";
   }

   /**
    * Update the upgrade requirements for a particular deployment unit dto
    * @param deploymentUnitDto
    */
   @Transactional(readOnly=true)
   public void updateDeploymentUnitDtoForUpgradeRequirements(DeploymentUnitDto deploymentUnitDto) {
      AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
      aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
              new UpdateUpgradeRequirementsClosure(new Object[] {this, deploymentUnitDto}), updateUpgradeRequirementsPart);
   }

   /**
    * Decides whether upgrading the unit from its installed version to the service's current
    * version needs network and datastore settings. An unknown service, or an unmarked current
    * service version, gives false. An unmarked installed version takes the service version's mark.
    * An installed version marked true gives false; one marked false takes the service version's
    * mark. Example: service at 2.0 marked true and unit at 1.0 unmarked gives true, but with 1.0
    * also marked true it gives false.
    */
   final void doUpdateUpgradeRequirements(DeploymentUnitDto deploymentUnitDto) {
      String duServiceId = deploymentUnitDto.getServiceId();
      Service duService = serviceInsertionService.getNoThrow(duServiceId);
      if (duService == null) {
         deploymentUnitDto.setUpgradeNeedsNetworkAndDsSettings(false);
         return;
      }
      String serviceCurrentVersion = duService.getVersion();
      String duCurrentVersion = deploymentUnitDto.getInstalledVersion();
      Object duCurVersionNeedsSettings = getServiceProperty(duServiceId, duCurrentVersion, UPGRADE_NEEDS_NETWORK_DS_SETTINGS_KEY);
      Object serviceCurVersionNeedsSettings = getServiceProperty(duServiceId, serviceCurrentVersion, UPGRADE_NEEDS_NETWORK_DS_SETTINGS_KEY);
      if (serviceCurVersionNeedsSettings == null) {
         deploymentUnitDto.setUpgradeNeedsNetworkAndDsSettings(false);
         return;
      }
      if (duCurVersionNeedsSettings == null) {
         // The stored value is unboxed, so it must be a Boolean.
         deploymentUnitDto.setUpgradeNeedsNetworkAndDsSettings((boolean)serviceCurVersionNeedsSettings);
         return;
      }
      if ((boolean)duCurVersionNeedsSettings) {
         deploymentUnitDto.setUpgradeNeedsNetworkAndDsSettings(false);
         return;
      } else {
         deploymentUnitDto.setUpgradeNeedsNetworkAndDsSettings((boolean)serviceCurVersionNeedsSettings);
      }

   }

   /**
    * Joins a fixed prefix, the spec id, the cluster name and the service name with underscores.
    * Each name is cut to at most 40 characters, so a 50-character cluster name keeps its first 40.
    * Example: id 12, cluster "C1" and service "Svc" give the prefix followed by "12_C1_Svc". Null
    * names throw.
    */
   public String createAgencyName(long serviceDepSpecId, String clusterName, String serviceName) {
      StringBuilder buffer = new StringBuilder("");

      int charsToPutForClusterName = MAX_NAME_CHARS_IN_AGENCY_NAME;
      int charsToPutForServiceName = MAX_NAME_CHARS_IN_AGENCY_NAME;

      // Using the shorter of length and limit keeps substring in bounds for short names.
      if (clusterName.length() < charsToPutForClusterName) {
         charsToPutForClusterName = clusterName.length();
      }
      if (serviceName.length() < charsToPutForServiceName) {
         charsToPutForServiceName = serviceName.length();
      }
      buffer.append("_NSX_");
      buffer.append(String.valueOf(serviceDepSpecId));
      buffer.append("_");
      buffer.append(clusterName.substring(0, charsToPutForClusterName));
      buffer.append("_");
      buffer.append(serviceName.substring(0, charsToPutForServiceName));
      return buffer.toString();

   }

   /*
    * returns true if the agency was created by nsx, false otherwise
    */
   public boolean isAgencyCreatedByFabric(String agencyName) {
      // Matches names that begin with createAgencyName's prefix, then one or more digits, then an
      // underscore, so every name that method builds matches. The ^ anchor makes find test only
      // the start. A name with the prefix but no digits after it does not match.
      Pattern pattern = Pattern.compile("^_NSX_[0-9]+_");
      Matcher matcher = pattern.matcher(agencyName);
      return matcher.find();
   }

   /**
    * Tries to manually attempt all active/resolvable alarms linked to a particular object for a deployment plugin
    * @param objectId
    * @param deploymenPluginId
    * @param event
    */
   final void doManuallyResolveAllAlarms(String objectId, String deploymenPluginId, FabricEvent event, JoinPoint joinPoint) {
      // Marks resolved every alarm on the object whose metadata plugin id and event type id both
      // match, ignoring case. Alarms without metadata or tagged for another plugin or event are
      // left alone. deploymenPluginId and event must be non-null; an alarm missing either key
      // never matches.
      Collection<SystemAlarm> alarms = alarmService.getAlarmsOnObject(objectId);
      for (SystemAlarm alarm : alarms) {
         if (alarm.getAlarmMetaData() == null) {
            logger.debug("not resolving alarm {} as its metadata is null", alarm);
            continue;
         }
         String alarmPluginId = alarm.getAlarmMetaData().get("deploymentPluginId");
         String alarmEventTypeId = alarm.getAlarmMetaData().get("eventTypeId");
         if (deploymenPluginId.equalsIgnoreCase(alarmPluginId) && event.getEventTypeId().equalsIgnoreCase(alarmEventTypeId)) {
            logger.info("manually marking alarm {} as resolved for plugin {} and event {}", alarm, deploymenPluginId, event.getEventTypeId());
            alarmService.manuallyMarkSpecificAlarmResolved(alarm.getId());
         }
      }
   }

   final void runManuallyResolveAllAlarmsTransaction(String objectId, String deploymenPluginId, FabricEvent event, JoinPoint joinPoint) {
      AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
      aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
              new ManuallyResolveAlarmsTransactionClosure(new Object[] {this, objectId, deploymenPluginId, event, joinPoint}),
              manuallyResolveAlarmsPart);
   }

   /**
    * Writes the plugin id and event type id into the alarm's metadata, replacing earlier values
    * under those keys, so doManuallyResolveAllAlarms and the getters above can match the alarm
    * later. It creates the metadata map when absent and modifies the caller's alarm object.
    */
   final void doRaiseDeploymentPluginAlarm(SystemAlarm alarm, DeploymentPlugin plugin, FabricEvent event, JoinPoint joinPoint) {
      if (alarm.getAlarmMetaData() == null) {
         alarm.setAlarmMetaData(new HashMap<String, String>());
      }
      Map<String, String> alarmMetaData = alarm.getAlarmMetaData();
      alarmMetaData.put("deploymentPluginId", plugin.getId());
      alarmMetaData.put("eventTypeId", event.getEventTypeId());
      logger.info("raising an alarm with alarmcode {} for agent {} for deployment plugin {} on event {}", alarm.getAlarmCode(), alarm.getObjectId(), plugin.getId(), event.getEventTypeId());
      alarmService.raiseAlarm(alarm);
   }

   final void runRaiseDeploymentPluginAlarmTransaction(SystemAlarm alarm, DeploymentPlugin plugin, FabricEvent event, JoinPoint joinPoint) {
      AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
      aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
              new RaisePluginAlarmTransactionClosure(new Object[] {this, alarm, plugin, event, joinPoint}),
              raisePluginAlarmPart);
   }

   private static void initStaticParts() {
      // Builds one method-execution static part per aspect-routed public method: modifiers, name,
      // declaring type, parameter types and names, and return type, each list colon-separated.
      Factory factory = new Factory("FabricUtils.java", FabricUtils.class);
      setAgentDataStoreOnHostPart = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "setAgentDataStoreOnHost", "com.vmware.vshield.vsm.fabric.FabricUtils",
              "java.lang.String", "agentId", "", "void"), 82);
      manuallyResolveAlarmsPart = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "manuallyResolveAllAlarmsOnObjectForDeploymentPlugin",
              "com.vmware.vshield.vsm.fabric.FabricUtils",
              "java.lang.String:java.lang.String:com.vmware.vshield.vsm.fabric.deploy.FabricEvent",
              "objectId:deploymenPluginId:event", "", "void"), 205);
      getFirstNonNullAlarmPart = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "getFirstNonNullAlarm", "com.vmware.vshield.vsm.fabric.FabricUtils",
              "java.util.Collection", "alarmIds", "", "com.vmware.vshield.vsm.alarms.model.SystemAlarm"), 233);
      raisePluginAlarmPart = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "raiseDeploymentPluginAlarm", "com.vmware.vshield.vsm.fabric.FabricUtils",
              "com.vmware.vshield.vsm.alarms.model.SystemAlarm:com.vmware.vshield.vsm.fabric.deploy.service.DeploymentPlugin:com.vmware.vshield.vsm.fabric.deploy.FabricEvent",
              "alarm:plugin:event", "", "void"), 310);
      getVsmAgentNamePart = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "getVsmAgentName", "com.vmware.vshield.vsm.fabric.FabricUtils",
              "java.lang.String:java.lang.String", "serviceId:hostId", "", "java.lang.String"), 387);
      updateUpgradeRequirementsPart = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "updateDeploymentUnitDtoForUpgradeRequirements",
              "com.vmware.vshield.vsm.fabric.FabricUtils",
              "com.vmware.vshield.vsm.fabric.deploy.dto.DeploymentUnitDto", "deploymentUnitDto", "", "void"), 396);
   }

   /*
    * rethrows any throwable unchecked
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so any Throwable, checked ones included, is thrown as is. The
      // method never returns; its RuntimeException return type only lets callers write throw
      // rethrow(e).
      throw (T) thrown;
   }
}
