/*
 * Turns EAM agency and agent events into changes to the stored deployment units and agents, and
 * into system events, alarms and plugin jobs. The public entry methods first load the stored
 * object by id and return quietly when it, or the EAM runtime info, is gone. They then copy EAM
 * goal state, status, VM id and power state into the store, mostly through updateAgentState, pick
 * the deployment plugins interested in the event, and schedule one task job that calls them. Agent
 * VM hooks pass through a per-agent hook state that turns away repeats of a hook already recorded,
 * and hooks that arrive out of order or late raise alarms. Two static tables translate EAM event
 * type ids into fabric event codes and mark which plugin jobs are rescheduled on startup.
 */
package com.vmware.vshield.vsm.fabric.eam;

import com.vmware.nsx.logging.Logger;
import com.vmware.vim.binding.eam.Agent;
import com.vmware.vim.binding.eam.EamObject;
import com.vmware.vim.binding.vim.EsxAgentConfigManager;
import com.vmware.vim.binding.vim.event.EventEx;
import com.vmware.vim.binding.vim.option.OptionManager;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vshield.vsm.alarms.model.SystemAlarm;
import com.vmware.vshield.vsm.alarms.service.AlarmService;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetry;
import com.vmware.vshield.vsm.eam.service.EamService;
import com.vmware.vshield.vsm.eventing.model.EventSourceInfo;
import com.vmware.vshield.vsm.eventing.model.EventSourceType;
import com.vmware.vshield.vsm.eventing.service.EventService;
import com.vmware.vshield.vsm.eventing.utils.EventSeverity;
import com.vmware.vshield.vsm.fabric.AgentVmOperationsHelper;
import com.vmware.vshield.vsm.fabric.FabricAlarmCodes;
import com.vmware.vshield.vsm.fabric.FabricBaseStatus;
import com.vmware.vshield.vsm.fabric.FabricEventCodes;
import com.vmware.vshield.vsm.fabric.FabricObjectHealthStatus;
import com.vmware.vshield.vsm.fabric.SvmOperationsAlarmCode;
import com.vmware.vshield.vsm.fabric.VsmAgentState;
import com.vmware.vshield.vsm.fabric.agent.converter.AgentDtoConverter;
import com.vmware.vshield.vsm.fabric.agent.dto.AgentDto;
import com.vmware.vshield.vsm.fabric.agent.model.PowerStatus;
import com.vmware.vshield.vsm.fabric.agent.model.VSMAgent;
import com.vmware.vshield.vsm.fabric.agent.service.AgentService;
import com.vmware.vshield.vsm.fabric.dependency.service.ServiceDependencyService;
import com.vmware.vshield.vsm.fabric.deploy.DeploymentPluginException;
import com.vmware.vshield.vsm.fabric.deploy.FabricEvent;
import com.vmware.vshield.vsm.fabric.deploy.FabricEventImpl;
import com.vmware.vshield.vsm.fabric.deploy.converter.DeploymentUnitConverter;
import com.vmware.vshield.vsm.fabric.deploy.service.DeploymentPlugin;
import com.vmware.vshield.vsm.fabric.deploy.service.DeploymentPluginRegistry;
import com.vmware.vshield.vsm.fabric.deploymentunit.model.DeploymentUnit;
import com.vmware.vshield.vsm.fabric.deploymentunit.service.DeploymentUnitService;
import com.vmware.vshield.vsm.inventory.model.HostSystem;
import com.vmware.vshield.vsm.inventory.model.HostVirtualNicInfo;
import com.vmware.vshield.vsm.inventory.model.VirtualMachine;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.task.FaultPolicy;
import com.vmware.vshield.vsm.task.FaultPolicyImpl;
import com.vmware.vshield.vsm.task.Job;
import com.vmware.vshield.vsm.task.RunnableTask;
import com.vmware.vshield.vsm.task.TaskAttributes;
import com.vmware.vshield.vsm.task.service.TaskService;
import com.vmware.vshield.vsm.utils.Utils;
import com.vmware.vshield.vsm.vcserver.DefaultVcConnection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/*
 * Helper methods for handling EAM events. The methods that write to the db
 * are @Transactional and are retried on concurrent transactions.
 */
@Component
public class EamListenerHelper {
   @Autowired
   private AgentService agentService;
   @Autowired
   private TaskService taskService;
   @Autowired
   private DeploymentUnitService deploymentUnitService;
   @Autowired
   private DeploymentPluginRegistry deploymentPluginRegistry;
   @Autowired
   private EamService eamService;
   @Autowired
   private ServiceDependencyService serviceDependencyService;
   @Autowired
   private EventService eventService;
   @Autowired
   private AgentDtoConverter agentDtoConverter;
   /**
    * Shared bean that tracks agencies by name; onAgencyDestroyed removes an agency from it once
    * the deployment unit is deleted.
    */
   @Autowired
   private AgencyLock agencyLock;
   @Autowired
   private AlarmService alarmService;
   @Autowired
   private AgentVmOperationsHelper agentVmOperationsHelper;
   /**
    * Inventory lookups resolve host vnics for event source IPs and check whether the active or
    * upgrade VM still exists.
    */
   @Autowired
   private InventoryService inventoryService;
   @Autowired
   private DeploymentUnitConverter deploymentUnitConverter;
   /**
    * Supplies the VC client used to build host and option manager stubs, and the VC host name, in
    * processStatelessHost.
    */
   @Autowired
   private DefaultVcConnection defaultVcConnection;

   private static final Logger logger = Logger.getLogger();

   /**
    * Falls back to 60000 ms when the property is absent; fireNewDeploymentPluginJob applies it as
    * the timeout of every plugin call task.
    */
   @Value("${configProperties['deploymentplugin.task.timeout.ms']:60000}")
   private long deploymentPluginTaskTimeout;

   /**
    * Passed as the name and description keys of each plugin call Job, with "fabric" as its third
    * argument.
    */
   private static final String PLUGIN_CALL_JOB_NAME_KEY =
      "core.services.fabric.pluginCallJobName";
   private static final String PLUGIN_CALL_JOB_DESCRIPTION_KEY =
      "core.services.fabric.pluginCallJobDescription";

   /*
    * Various eam events (listed below) are mapped to their corresponding fabric
    * event codes
    */
   private static Map<String, FabricEventCodes> eamEventToFabricEventMap = new HashMap<String, FabricEventCodes>();
   static {
      // agency events
      eamEventToFabricEventMap.put("com.vmware.vim.eam.agency.create",
         FabricEventCodes.DEPLOYMENT_UNIT_CREATE);
      // Both the agency goalstate and statusChanged events map to DEPLOYMENT_UNIT_STATUS_CHANGE,
      // which is the only code for which onAgencyInfoChange attaches old and new status messages
      // to the logged event.
      eamEventToFabricEventMap.put("com.vmware.vim.eam.agency.goalstate",
         FabricEventCodes.DEPLOYMENT_UNIT_STATUS_CHANGE);
      eamEventToFabricEventMap.put("com.vmware.vim.eam.agency.statusChanged",
         FabricEventCodes.DEPLOYMENT_UNIT_STATUS_CHANGE);
      eamEventToFabricEventMap.put("com.vmware.vim.eam.agency.updated",
         FabricEventCodes.DEPLOYMENT_UNIT_UPDATED);
      eamEventToFabricEventMap.put("com.vmware.vim.eam.agency.destroyed",
         FabricEventCodes.DEPLOYMENT_UNIT_DESTROYED);
      // agent events
      eamEventToFabricEventMap.put("com.vmware.vim.eam.agent.created",
         FabricEventCodes.AGENT_CREATED);
      // Two EAM destroy events share AGENT_DESTROYED, so onAgentDestroyed logs the same code
      // whether or not the host was known. The synthetic "com.vmware.vim.eam.agent.destroyed"
      // event built in updateAgentState also resolves here.
      eamEventToFabricEventMap.put("com.vmware.vim.eam.agent.destroyed",
         FabricEventCodes.AGENT_DESTROYED);
      eamEventToFabricEventMap.put("com.vmware.vim.eam.agent.destroyedNoHost",
         FabricEventCodes.AGENT_DESTROYED);
   }

   /*
    * Events whose plugin call jobs are rescheduled on startup
    */
   private static Set<String> rescheduleOnStartupEvents = new HashSet<String>();
   static {
      // The only entry is the agent statusChanged id, which updateAgentState builds itself when an
      // agent's health changes, so only those plugin jobs are created with the
      // reschedule-on-startup flag.
      rescheduleOnStartupEvents.add("com.vmware.vim.eam.agent.statusChanged");
   }

   /**
    * Returns null for any id not in the table, for example "com.vmware.vim.eam.agent.goalstate" or
    * the VM task and hook ids.
    */
   FabricEventCodes getFabricEventFromEamEvent(String eamEvent) {
      return eamEventToFabricEventMap.get(eamEvent);
   }

   /**
    * Logs a DEPLOYMENT_UNIT_DESTROYED event for the unit, deletes the unit and releases the agency
    * name from the lock, in that order, so the event is written while the unit's object id still
    * refers to a stored unit. A missing unit ends the call with no effect, so repeated destroy
    * events are harmless.
    */
   @Transactional
   @TransactionRetry
   public void onAgencyDestroyed(FabricEvent fabricEvent,
			String deploymentUnitId, String agencyName) {

		// The lookup is by the id the caller resolved from the agency; null means the unit was
		// never created or is already gone.
		DeploymentUnit deploymentUnit = deploymentUnitService.getDeploymentUnitById(deploymentUnitId);
		if(deploymentUnit == null) {
         return;
      }
		logger.info("using deployment unit {} for {} event on agency {} ",
				deploymentUnit, fabricEvent.getEventTypeId(), deploymentUnit.getAgencyId());

		// log events
      Date eventTime = new Date();
      // When the fabric event wraps a vSphere event, its creation time is converted to a Date and
      // used; events built locally carry none and fall back to the current time.
      if (fabricEvent.getEvent() != null) {
         // use the event time when there is one
         eventTime = fabricEvent.getEvent().getCreatedTime().getTime();
      }
      // we have deployment unit for this agency. log a system event
      EventSourceInfo eventSourceInfo = new EventSourceInfo(
            deploymentUnit.getObjectId(), EventSourceType.NSX_MANAGER, null);
      // The code is fixed rather than taken from the incoming event, and no message parameters are
      // passed.
      logDeploymentEvent(FabricEventCodes.DEPLOYMENT_UNIT_DESTROYED, deploymentUnit.getObjectId(), eventTime,
               agencyName, null, Arrays
                     .asList(new EventSourceInfo[] { eventSourceInfo }));

      // delete deployment unit.
      deploymentUnitService.destroyDeploymentUnit(deploymentUnit
            .getObjectId());
		// The name can be null, in which case the lock is left as it is.
		if (agencyName != null) {
         // Remove the agency from the AgencyLock bean
         agencyLock.removeAgency(agencyName);
      }
		logger.debug("deployment unit {} destroyed ", deploymentUnit);
	}

	/**
	 * Mirrors an agency's goal state and status onto its deployment unit. It returns early when
	 * the unit is unknown, when EAM no longer has the agency, or when neither value changed.
	 * Otherwise it writes both values, logs an event whose code comes from the incoming event id,
	 * and, when the new health is SUCCEEDED, resolves dependency alarms on services that need this
	 * one.
	 */
	@Transactional
	@TransactionRetry
	public void onAgencyInfoChange(String deploymentUnitId, FabricEvent fabricEvent,
						EamObject.RuntimeInfo agencyRuntime, String agencyName) {

		DeploymentUnit deploymentUnit = deploymentUnitService.getDeploymentUnitById(deploymentUnitId);
		if(deploymentUnit == null){
			return;
		}

		// A null runtime means EAM could not return the agency, so there is nothing to copy from.
		if (agencyRuntime == null) {
         // must have agency runtime info, else we cannot update state
         logger.debug(
                     "Deployment unit {} state cannot be updated as corresponding agency {} is not found in EAM. "
                           + "This is not an error, just that agency was destroyed while this event is being processed",
                     deploymentUnit.getObjectId(), deploymentUnit.getAgencyId());
         return;
      }
      logger.info("using deployment unit {} for {} event on agency {} ",
				deploymentUnit, fabricEvent.getEventTypeId(), deploymentUnit.getAgencyId());
      // We have a deployment unit. update its agency status
      // and health status and log an event if appropriate
      FabricBaseStatus oldFabricObjectStatus = deploymentUnit.getFabricStatus();
      // Goal state maps to the fabric status and EAM status maps to health, each parsed from its
      // string form.
      FabricBaseStatus newFabricObjectStatus = FabricBaseStatus
            .getFabricStatusFromString(agencyRuntime.getGoalState());
      FabricObjectHealthStatus oldFabricObjectHealthStatus = deploymentUnit
            .getHealthStatus();
      FabricObjectHealthStatus newFabricObjectHealthStatus = FabricObjectHealthStatus
            .getStatusFromString(agencyRuntime.getStatus());
      // Enum identity comparison; for example old status equal to new and health IN_PROGRESS
      // becoming SUCCEEDED still falls through, and both values are written even though only one
      // changed.
      if (oldFabricObjectStatus == newFabricObjectStatus
            && oldFabricObjectHealthStatus == newFabricObjectHealthStatus) {
         logger.debug(
               "Deployment unit {} object and health status needs no updation.", deploymentUnit);
         return; // both agency status and health status are same as
                 // before. no
                 // updation needed
      }
      // at least one of them are different. update them both
      deploymentUnitService.updateDeploymentUnitState(deploymentUnitId,
            newFabricObjectStatus);
      deploymentUnitService.updateDeploymentUnitHealthState(deploymentUnitId,
            newFabricObjectHealthStatus);
      // Picks the code from the incoming event: the goalstate and statusChanged events give
      // DEPLOYMENT_UNIT_STATUS_CHANGE, while "updated" gives DEPLOYMENT_UNIT_UPDATED with no
      // messages.
      FabricEventCodes logDeploymentEvent = getFabricEventFromEamEvent(fabricEvent
            .getEventTypeId());
      List<String> messages = null;
      // Message order is old fabric status, new fabric status, old health, new health; fabric
      // statuses are passed as null when they could not be parsed.
      if (logDeploymentEvent == FabricEventCodes.DEPLOYMENT_UNIT_STATUS_CHANGE) {
         // print only if status changed else not
         messages = new ArrayList<String>(4); // 2 old statuses and 2 new
                                              // statuses
         messages.add(oldFabricObjectStatus == null ? null
               : oldFabricObjectStatus.toString());
         messages.add(newFabricObjectStatus == null ? null
               : newFabricObjectStatus.toString());
         messages.add(oldFabricObjectHealthStatus.toString());
         messages.add(newFabricObjectHealthStatus.toString());
      }
      // log event
      Date eventTime = new Date();
      if (fabricEvent.getEvent() != null) {
         // use the event time when there is one
         eventTime = fabricEvent.getEvent().getCreatedTime().getTime();
      }
      // The source of this event is the deployment unit id tagged as NSX_MANAGER with no host IP.
      EventSourceInfo eventSourceInfo = new EventSourceInfo(deploymentUnitId,
            EventSourceType.NSX_MANAGER, null);
      logDeploymentEvent(logDeploymentEvent, deploymentUnitId, eventTime,
            agencyName, messages, Arrays
                  .asList(new EventSourceInfo[] { eventSourceInfo }));
      
      // deployment succeeded, resolve the alarms of the services that depend on this one
		if (FabricObjectHealthStatus.SUCCEEDED.equals(newFabricObjectHealthStatus)) {
    		  manulallyResolveAlarmDependsOnService(deploymentUnitId);
    	  }
       logger.info("deployment unit {} updated with status {} and healthstatus {} ",
                  deploymentUnit, deploymentUnit.getFabricStatus(), deploymentUnit
                        .getHealthStatus());
	}

	// When the service is installed, resolve the "depends on service not installed"
	// alarms raised on the deployment units of the services depending on it
	private void manulallyResolveAlarmDependsOnService(String deploymentUnitId ) {
		DeploymentUnit duUnit = deploymentUnitService
    			.getDeploymentUnitById(deploymentUnitId);

    	// The cluster this unit is installed on scopes both the dependency query and the lookup of
    	// each dependent service's unit.
    	String installedServiceCluster = deploymentUnitService.getClusterDeploymentUnitInstalledOn(deploymentUnitId);
    	
    	// Gets the ids of services on that cluster that depend on this unit's service, as returned
    	// by the dependency service.
    	Collection<String> serviceIds = serviceDependencyService.getServicesDependingOnNotRemoved(installedServiceCluster, duUnit.getServiceId());

    	logger.debug("Found services {} that are depends on {}.", serviceIds, duUnit.getServiceId());

    	// A null or empty result resolves nothing.
    	if ( serviceIds != null && !serviceIds.isEmpty() ) {
    		for ( String serviceId : serviceIds) {
    			DeploymentUnit duFound = deploymentUnitService
    					.getDeploymentUnitForServiceOnCluster(serviceId, installedServiceCluster);
    			// A dependent service without a unit on this cluster is logged and skipped, so the
    			// rest are still handled.
    			if (duFound == null) {
    				// should not happen
    				logger.error("Unable to find a deployment unit for the deployed service {}",
    						serviceId);
    				continue;
    			}
    			logger.info("Removing alarmcode {} for service {}" ,
    					FabricAlarmCodes.DEPENDSON_SERVICE_NOT_INSTALLED.getAlarmId(),
    						duUnit.getServiceId());
    			// The alarm is resolved on the dependent service's unit, not on the unit that just
    			// succeeded.
    			alarmService.manuallyMarkSpecificAlarmsOnObjectResolved(
    					duFound.getObjectId(), FabricAlarmCodes.DEPENDSON_SERVICE_NOT_INSTALLED.getAlarmId());
    		}
    	}
	}
   
	/**
	 * Schedules a plugin job for the destroy event, logs an agent event, then deletes the stored
	 * agent. Deletion comes last because the plugin DTO, the host IP lookup and the event all read
	 * the agent's fields. A null agent ends the call with nothing done.
	 */
	@Transactional
	@TransactionRetry
	public void onAgentDestroyed(VSMAgent vsmAgent, FabricEvent fabricEvent) {
		
		if(vsmAgent == null) {
         return;
      }
		logger.info("using vsmagent {} for {} event on agent {}",
				vsmAgent, fabricEvent.getEventTypeId(), vsmAgent.getMoid());
		// call into plugin
		Collection<DeploymentPlugin> plugins = getInterestedDeploymentPlugins(
				vsmAgent.getServiceId(), fabricEvent);
		if (!plugins.isEmpty()) {
			fireNewDeploymentPluginJob(fabricEvent, plugins,
					agentDtoConverter.toDto(vsmAgent), vsmAgent.getMoid());
		} else {
			logger.info(
					"no deployment plugin interested in event {} on agent {}",
					fabricEvent.getEventTypeId(), vsmAgent);
		}
		// log events
		String hostIp = null;
		// Uses the first IP found on the agent's host as the event source host; no host or no IP
		// leaves it null.
		List<String> ipList = getHostIpFromAgent(vsmAgent);
		if(ipList.size() >0){
		   hostIp = ipList.get(0);
		}
		
      EventSourceInfo eventSourceInfo = new EventSourceInfo(vsmAgent.getObjectId(),
            EventSourceType.EAM, hostIp);
		// The event code is looked up from the incoming event id, so both agent.destroyed and
		// agent.destroyedNoHost log AGENT_DESTROYED.
		logDeploymentEvent(getFabricEventFromEamEvent(fabricEvent
				.getEventTypeId()), vsmAgent.getObjectId(), new Date(), vsmAgent
				.getName(), null, Arrays
				.asList(new EventSourceInfo[] {eventSourceInfo}));

		// after processing event, remove agent
		agentService.deleteAgent(vsmAgent.getObjectId());
	}
	
	/**
	 * Collects every non-null, non-empty vnic IP of the agent's host in map iteration order. For
	 * example, vnics A with an IP and B with an empty string give a one-element list. An unknown
	 * host gives an empty list, never null, so callers can test size() directly.
	 */
	private List<String> getHostIpFromAgent(VSMAgent vsmAgent) {
	   List<String> ipList = new ArrayList<String>();
	   HostSystem hostSystem = inventoryService.find(vsmAgent.getHostid(),
         HostSystem.class);
	   if(hostSystem != null){
	      Map<String, HostVirtualNicInfo> hostVnics = hostSystem.getHostVirtualNics();
         for(Map.Entry<String, HostVirtualNicInfo> vNicInfoMap : hostVnics.entrySet()){
            if(vNicInfoMap.getValue()!= null && 
                  vNicInfoMap.getValue().getIpAddress() != null && 
                        !vNicInfoMap.getValue().getIpAddress().equals("")){
               ipList.add(vNicInfoMap.getValue().getIpAddress());
            }
         }
	      return ipList;
	   }
	   return ipList;
	}

	/**
	 * Asks the registry for the service's plugins and keeps those whose isInterestedIn accepts the
	 * event, in registry order. A null or empty registry result gives an empty list, so the result
	 * is never null and callers only test isEmpty().
	 */
	public Collection<DeploymentPlugin> getInterestedDeploymentPlugins(
			String serviceId, FabricEvent fabricEvent) {
		// get plugins for this service
		Collection<DeploymentPlugin> plugins = deploymentPluginRegistry
				.getPlugins(serviceId);
		if (plugins != null && !plugins.isEmpty()) {
			Collection<DeploymentPlugin> interestedPugins = new ArrayList<DeploymentPlugin>();
			for (DeploymentPlugin plugin : plugins) {
				if (plugin.isInterestedIn(fabricEvent)) {
					interestedPugins.add(plugin);
				}
			}
			return interestedPugins;
		} else {
			return Collections.emptyList();
		}
	}

	/**
	 * Finds or creates the stored agent for a newly created EAM agent, syncs its state from the
	 * runtime info, schedules a plugin job and logs an AGENT_CREATED event. It returns null and
	 * does nothing when the runtime info is null or, on the create path, when the deployment unit
	 * no longer exists.
	 */
	@Transactional
	@TransactionRetry
	public VSMAgent onAgentCreate(String deploymentUnitId, String vsmAgentId,
			Agent.RuntimeInfo agentRuntime, String hostMoId,
			FabricEvent fabricEvent) {

		if (agentRuntime == null) {
         // need agent runtime to get agent moid
         return null;
      }

		VSMAgent agent = null;
		// The EAM agent's managed object id becomes the stored agent's moid and is the key used to
		// fetch it further down.
		String agentMoid = agentRuntime.getEntity().getValue();

		// check if somehow the deploymentUnitId was lost and so was vsmagent db
		// entry
		if (vsmAgentId == null) {
			// so first check, using hostMoId, if such a vsmagent already exists
			Collection<VSMAgent> agents = agentService
					.getAllAgents(deploymentUnitId);
			for (VSMAgent agentLocal : agents) {
				// When the caller has no stored agent id, an agent of the same unit on the same
				// host (host ids compared ignoring case) is taken as the lost record; only the
				// first match has its moid rewritten.
				if (agentLocal.getHostid().equalsIgnoreCase(hostMoId)) {
					logger.info(
							"Moid for agent changed from {} to {}. Updating db.",
							agentLocal.getMoid(), agentMoid);
					agentService.updateAgentMoid(agentLocal, agentMoid);
					// Setting the id to the new moid sends the code below down the fetch path,
					// which finds the record just updated instead of creating a duplicate.
					vsmAgentId = agentMoid;
					break;
				}
			}
		}
		if (vsmAgentId == null) {
			// vsmagent does not exist, create one
			DeploymentUnit du = deploymentUnitService
					.getDeploymentUnitById(deploymentUnitId);
			if(du == null){
				return null;
			}
              
			// A new agent starts with only its moid; createAgent ties it to the deployment unit
			// and the host.
			agent = new VSMAgent();
			agent.setMoid(agentMoid);
			agentService.createAgent(du, agent, hostMoId);
		} else {
			// get vsmagent for this agent Moid.
			// vsmagent id should be same as agent moid.
			agent = agentService.getAgentByMoid(agentMoid);
		}
		logger.info(
				"using deployment unit {} and vsmagent {} for {} event",
				deploymentUnitId, agent, fabricEvent.getEventTypeId());
		// update state of vsmagent using agent runtime info from eam
		updateAgentState(agent.getObjectId(), agentRuntime, true, false);
		// get plugins interested in this event.
		Collection<DeploymentPlugin> plugins = getInterestedDeploymentPlugins(
				agent.getServiceId(), fabricEvent);
		if (!plugins.isEmpty()) {
			AgentDto agentDto = agentDtoConverter.toDto(agent);
			fireNewDeploymentPluginJob(fabricEvent, plugins, agentDto,
					agent.getMoid());
		} else {
			logger.debug(
					"no deployment plugin interested in event {} on agent {}",
					fabricEvent.getEventTypeId(), agent);
		}
		// log event
		String hostIp = null;
		List<String> ipList = getHostIpFromAgent(agent);
		if(ipList.size() >0){
		   hostIp = ipList.get(0);
		}
		
		EventSourceInfo eventSourceInfo = new EventSourceInfo(agent.getObjectId(),
            EventSourceType.EAM, hostIp);
		// For the agent.created id the table yields AGENT_CREATED.
		logDeploymentEvent(getFabricEventFromEamEvent(fabricEvent
				.getEventTypeId()), agent.getObjectId(), new Date(), agent
				.getName(), null, Arrays
				.asList(new EventSourceInfo[] {eventSourceInfo }));
		return agent;
	}

	/**
	 * Writes an informational system event with fixed source "VSM", solution and module id 1 and
	 * module name "Security Fabric". eventCode must not be null, since its event id is read
	 * directly.
	 */
	public void logDeploymentEvent(FabricEventCodes eventCode, String objectId,
			Date eventTime, String objectName, List<String> messageParams,
			List<EventSourceInfo> eventSourceInfos) {
		
		eventService.addEvent(eventCode.getEventId(), "VSM", 1/*solutionId*/, "Security Fabric", 1/*moduleId*/, eventTime,
            EventSeverity.INFORMATIONAL, "Security Fabric"/*moduleName*/, objectId, objectName,
            messageParams, null, eventSourceInfos);
   }

	/**
	 * Wraps one PluginCallTask for all the given plugins in a new Job, creates the job under
	 * "globalroot-0" and schedules it at once, so plugins run outside the caller's thread.
	 * createJob must come first because scheduleJob takes the id it returns.
	 */
	public void fireNewDeploymentPluginJob(FabricEvent fabricEvent,
			Collection<DeploymentPlugin> plugins, AgentDto agent, String agentMoid) {
		Job callPluginJob = new Job(
				EamListenerHelper.PLUGIN_CALL_JOB_NAME_KEY,
				EamListenerHelper.PLUGIN_CALL_JOB_DESCRIPTION_KEY,
				"fabric");
		RunnableTask callPluginTask = new PluginCallTask(eamService, plugins,
				fabricEvent, agent, agentMoid);
		TaskAttributes plugintaskAttributes = callPluginTask.getTaskAttributes();
		// Both a failure and a timeout of the task use the ABORT policy type, and the timeout is
		// the configured deploymentPluginTaskTimeout.
		plugintaskAttributes.setTimeoutMillis(deploymentPluginTaskTimeout);
		plugintaskAttributes.setFailurePolicy(new FaultPolicyImpl(
				0, 0,  FaultPolicy.Type.ABORT));
		plugintaskAttributes.setTimeoutPolicy(new FaultPolicyImpl(0,
				0, FaultPolicy.Type.ABORT));

		callPluginJob.addTask(callPluginTask, null);
		boolean rescheduleForStartup = false;
		// Mark this job for rescheduling on startup for the listed events
		if (rescheduleOnStartupEvents.contains(fabricEvent.getEventTypeId())) {
			rescheduleForStartup = true;
		}
		String callPluginJobId = taskService.createJob(callPluginJob,
				"globalroot-0", rescheduleForStartup);
		taskService.scheduleJob(callPluginJobId);
	}

   /**
    * Copies EAM runtime info onto the stored agent: active VM id, power state, health and goal
    * state. With detectStateChangeEvent set, it compares the stored health and goal state against
    * the new ones before overwriting them. A difference becomes a local state change event that
    * drives missed-hook checks, alarm cleanup and a plugin job. With deleteIfNotInEam set, a
    * missing runtime destroys the stored agent.
    */
   @Transactional
   @TransactionRetry
   public void updateAgentState(String vsmAgentId,
         Agent.RuntimeInfo agentRuntime, boolean detectStateChangeEvent, boolean deleteIfNotInEam) {
      VSMAgent vsmAgent = agentService
            .getAgentByVSMAgentId(vsmAgentId);
      if(vsmAgent == null){
         return;
      }

      if (agentRuntime == null) {
         if(deleteIfNotInEam){
            logger.warn("Eam agent {} has already been deleted , deleting vsmagent {} now", vsmAgent.getMoid(), vsmAgent);
            // A synthetic destroy event reuses the normal destroy path, so plugins are told, an
            // AGENT_DESTROYED event is logged and the agent is deleted.
            onAgentDestroyed(vsmAgent, new FabricEventImpl("com.vmware.vim.eam.agent.destroyed"));
         }else{
            logger.info("Eam agent not found for agent {}, will not process state change", vsmAgent.getMoid());
         }
         return;
      }

      // need to update vmid only if existing vm id changed.
      String vmid = agentRuntime.getVm() == null ? null : agentRuntime.getVm().getValue();
      handleVmIdChange(vsmAgent, vmid);
      // Power state is only read when EAM reports a VM for the agent.
      if(vmid != null){
         //update power state
         updateAgentPowerState(vsmAgent.getObjectId(), agentRuntime);
      }
         
      String eamAgentStatus = agentRuntime.getStatus();
      String eamAgentGoalState = agentRuntime.getGoalState();
      logger.info("Current eamAgentRuntimeStatus is {}, and eamAgentGoalState is {} for {}",
    		  eamAgentStatus, eamAgentGoalState, vsmAgent.getMoid());
      FabricObjectHealthStatus newFabricHealthStatus = FabricObjectHealthStatus
            .getStatusFromString(eamAgentStatus);
      FabricBaseStatus newFabricStatus = FabricBaseStatus
            .getFabricStatusFromString(eamAgentGoalState);
      FabricEvent fabricEvent = null;
      // The comparison uses the values loaded before updateAgentFabricState below, so this block
      // must stay ahead of that write. A health change wins: if both health and goal state differ,
      // the event is statusChanged, for example IN_PROGRESS to SUCCEEDED with any goal state
      // change. Goal state alone gives goalstate.
      if (detectStateChangeEvent) {
	      //agent state changed only if health or fuctional state changed
	      if (vsmAgent.getHealthState() != newFabricHealthStatus) {
	       
	          fabricEvent = new FabricEventImpl("com.vmware.vim.eam.agent.statusChanged");
	      } else if(vsmAgent.getFabricState() != newFabricStatus){
	          // fabric state definitely changed.
	         fabricEvent = new FabricEventImpl("com.vmware.vim.eam.agent.goalstate");
	   }
	}
       // Health and goal state are always written, whether or not a change was detected.
       agentService.updateAgentFabricState(vsmAgent.getObjectId(), newFabricHealthStatus, newFabricStatus);		
		
		if(fabricEvent != null){
		  checkAgentVmForStateChange(vsmAgent, agentRuntime, fabricEvent);
        // -- autoresolve some alarms
        autoResolveAlarms(vsmAgent, fabricEvent);
        // get plugins interested in this event.
        Collection<DeploymentPlugin> plugins = getInterestedDeploymentPlugins(
              vsmAgent.getServiceId(), fabricEvent);
        if (plugins.isEmpty()) {
           logger.info("no deployment plugin interested in event {} on agent {}",
                       fabricEvent.getEventTypeId(), vsmAgent);
           return;
        } else {
           logger.info("state change event {} detected for agent {}, will call into plugins now",
                       fabricEvent.getEventTypeId(), vsmAgent);
           AgentDto agentDto = agentDtoConverter.toDto(vsmAgent);
           fireNewDeploymentPluginJob(fabricEvent, plugins, agentDto, vsmAgent.getMoid());
        }
      }
	// When health is SUCCEEDED, the installed service version of the agent's parent deployment
	// unit is copied onto the agent; an agent without a parent keeps its version.
	if(FabricObjectHealthStatus.SUCCEEDED.equals(newFabricHealthStatus)) {
		   logger.debug("VSM agent health status: {}", newFabricHealthStatus );
     // if update is successful then agent may have been upgraded
		   DomainObject dObj = vsmAgent.getParent();
		   if ( dObj != null ) {
			   DeploymentUnit du = deploymentUnitService.getDeploymentUnitById(
					                   dObj.getObjectId());
			   String duVersion = du.getInstalledServiceVersion();
			   agentService.updateInstalledServiceVersion(vsmAgent, duVersion);
		   }
   }
      logger.debug("VSM agent {} has been updated ", vsmAgent);
   }
   
   @Transactional
   @TransactionRetry
   private void updateAgentPowerState(String vsmAgentId, Agent.RuntimeInfo agentRuntime) {
      VSMAgent vsmAgent = agentService
            .getAgentByVSMAgentId(vsmAgentId);
      if(vsmAgent == null){
         return;
      }
      if(vsmAgent.getUpgradeVmId() == null){
         // no upgrade vm, use the power state received from eam.
         agentService.updateAgentPowerState(vsmAgentId, 
                  PowerStatus.getPowerStatusFromPowerState(agentRuntime.getVmPowerState()));
         return;
      }
      
      VirtualMachine upgradeVirtualMachine = inventoryService.find(vsmAgent.getUpgradeVmId(), VirtualMachine.class);
      if(upgradeVirtualMachine == null){
         // upgrade vm not in inventory, use the power state received from eam.
         agentService.updateAgentPowerState(vsmAgentId, 
                  PowerStatus.getPowerStatusFromPowerState(agentRuntime.getVmPowerState()));

         return;
      }
      
      // agent is being upgraded, use the power state of the upgrade vm
      agentService.updateAgentPowerState(
               vsmAgentId, upgradeVirtualMachine.isPoweredOn() ? PowerStatus.ON : PowerStatus.OFF);         
   }

   /**
    * Detects the upgrade vm of the agent through eam and stores its id in the
    * agent, unless the upgrade vm is still unavailable.
    * @param agentRuntime
    * @param vsmAgentId
    */
   @Deprecated
   public void detectUpgradeVm(Agent.RuntimeInfo agentRuntime, String vsmAgentId) {
      EsxAgentConfigManager.AgentVmInfo agentVmInfo = eamService.detectAndGetUpgradeVmInfo(agentRuntime);
      if(agentVmInfo == null){
         // no way we can detect an upgrade vm
         return;
      }
      logger.info("Upgrade vm {} detected for agent {}. Current state is {}",
               agentVmInfo.getAgentVm().getValue(),
               vsmAgentId, agentVmInfo.getState());
      if(Utils.equalsIgnoreCase(agentVmInfo.getState(), "unavailable")){
         // upgrade vm has been found, but it cannot be used yet.
         logger.info("upgrade VM {} is not available yet for agent {}.Will not set it in agent",
                  agentVmInfo.getAgentVm().getValue(), vsmAgentId);
         return;
      }
      
      updateUpgradeVm(vsmAgentId, agentVmInfo.getAgentVm().getValue());
   }

   @Transactional
   @TransactionRetry
   private void updateUpgradeVm(String vsmAgentId, String upgradeVmId) {
      logger.info("updating detected upgrade vm {} for agent {}.", upgradeVmId, vsmAgentId);
      agentService.updateUpgradeVmId(vsmAgentId, upgradeVmId);
   }

   /**
    * Builds the hook event an agent seems to have missed, or returns null. Only agents that are
    * IN_PROGRESS, ENABLED and have a VM id qualify. Power OFF gives the provisioning hook when no
    * hook state is recorded yet or an upgrade is running, and power ON gives the power-on hook
    * unless an upgrade is running. For example IN_PROGRESS, ENABLED, VM set, power OFF and null
    * hook state gives the provisioning hook event.
    */
   @Transactional
   @TransactionRetry
   public FabricEvent detectMissedHooks(String vsmAgentId) {
      
      VSMAgent vsmAgent = agentService.getAgentByVSMAgentId(vsmAgentId);
      if (vsmAgent == null) {
         return null;
      }
      
      if (vsmAgent.getHealthState() != FabricObjectHealthStatus.IN_PROGRESS) {
         return null;
      }

      if (vsmAgent.getVmid() == null) {
         return null;
      }
      
      if(vsmAgent.getFabricState() != FabricBaseStatus.ENABLED) {
         return null;
      }

      // while an upgrade vm exists, use its power state
      PowerStatus powerStatus = vsmAgent.getPowerState();
      // During an upgrade the upgrade VM's power state replaces the stored one, but only if that
      // VM is still in inventory.
      if (vsmAgent.getUpgradeVmId() != null) {
         VirtualMachine upgradeVm = inventoryService.find(vsmAgent.getUpgradeVmId(), VirtualMachine.class);
         if (upgradeVm != null) {
            powerStatus = upgradeVm.isPoweredOn() ? PowerStatus.ON : PowerStatus.OFF;
            logger.info("upgrade VM {} detected for agent {}.Using its power state {} while detecting hooks",
                     upgradeVm.getId(), vsmAgent, powerStatus);
         }
      }

      switch (powerStatus) {
      case OFF:
         // An agent already past a hook, with no upgrade running, is not sent the provisioning
         // hook again.
         if (vsmAgent.getVsmAgentState() != null
               && !vsmAgent.isUpgradeInProgress()) {
            return null;
         }
         FabricEvent provisionedEvent = new FabricEventImpl(
               "com.vmware.vim.eam.agent.markAgentVmAsAvailableAfterProvisioning");
         return provisionedEvent;
      case ON:
         if(!vsmAgent.isUpgradeInProgress()){
            FabricEvent powerOnEvent = new FabricEventImpl(
                  "com.vmware.vim.eam.agent.markAgentVmAsAvailableAfterPowerOn");
            return powerOnEvent;
         }
         logger.info("agent {} is in progress and its power state is also ON, but will not detect power on hook since upgrade is in progress",
                  vsmAgent);
         return null;
      // Any power status other than ON or OFF detects nothing.
      default:
         return null;
      }
   }

   /**
    * Keeps the stored active VM id in step with EAM. If EAM reports no VM and the stored VM is
    * still in inventory, the stored id is kept; once the VM is gone from inventory it is cleared.
    * A reported id replaces the stored one only when they differ; for example stored "vm-10" and
    * reported "vm-10" writes nothing, while reported "vm-42" overwrites it.
    */
   private void handleVmIdChange(VSMAgent vsmAgent, String vmid) {
      if (vmid == null) {
    	  if(vsmAgent.getActiveVmId() == null) {
    		  // do nothing
    		  return;
    	  }else{
    		  // probably this vm is being relocated. dont set it to null in agent.
    		  VirtualMachine vm = inventoryService.find(vsmAgent.getActiveVmId(), VirtualMachine.class);
    		  if(vm == null){
    			   agentService.updateAgentActiveVmId(vsmAgent.getObjectId(), null);
    		  }else{
    			// vm is still in inventory. so dont touch it.
    			  logger.info("VM {} associated with agent {} is not deleted from inventory yet.Will not update agent.",
    					  vm.getId(), vsmAgent);
    		  }
    		 return;
    	  }
      }

      if(vsmAgent.getActiveVmId() == null) {
    	  // agent could be fresh, without any vm id
    	  agentService.updateAgentActiveVmId(vsmAgent.getObjectId(), vmid);
    	  return;
      }
      
      if (vsmAgent.getActiveVmId().equals(vmid)) {
         // dont touch if the vm id is same as that in vsmagent
         return;
      }
      agentService.updateAgentActiveVmId(vsmAgent.getObjectId(), vmid);

   }

   /**
    * Syncs agent state with state change detection off, so this path never adds a second state
    * change job. It then schedules exactly one plugin job for the given status change event, when
    * any plugin is interested.
    */
   @Transactional
   @TransactionRetry
   public void updateAgentStateForStatusChangeEvents(String vsmAgentId,
         Agent.RuntimeInfo agentRuntime, FabricEvent fabricEvent) {
      // just update agent status and call into plugins.
      VSMAgent vsmAgent = agentService
            .getAgentByVSMAgentId(vsmAgentId);
      if(vsmAgent == null){
        return;
      }
      logger.info("using vsmagent {} for {} event on agent {}",
            vsmAgent, fabricEvent.getEventTypeId(), vsmAgent.getMoid());
      updateAgentState(vsmAgentId, agentRuntime, false, false);
      // there is an agent status change event. let the plugins know about it.
      Collection<DeploymentPlugin> plugins = getInterestedDeploymentPlugins(
            vsmAgent.getServiceId(), fabricEvent);
      if (plugins.isEmpty()) {
         logger.debug("no deployment plugin interested in event {} on agent {}",
                     fabricEvent.getEventTypeId(), vsmAgent);
      } else {
			AgentDto agentDto = agentDtoConverter.toDto(vsmAgent);
			fireNewDeploymentPluginJob(fabricEvent, plugins, agentDto,
					vsmAgent.getMoid());
		}
	}

   /**
    * Runs a provisioned or power-on hook and, when the hook was accepted but no plugin is
    * interested, marks the agent available directly. A null result means the agent, its runtime or
    * the hook was rejected, and nothing more happens here.
    */
   public void processAgentHook(String vsmAgentId, Agent.RuntimeInfo agentRuntime, 
            FabricEvent fabricEvent) {
      Collection<DeploymentPlugin> executedPlugins = onMarkAgentVmAsAvailable(vsmAgentId, agentRuntime, fabricEvent);
      if(executedPlugins == null){
         //no hook was processed. return
         return;
      }
      if (executedPlugins.isEmpty()) {
    	  agentVmOperationsHelper.markAgentAsAvailable(vsmAgentId);
      }
   }
   
	/**
	 * Returns null when the agent or its runtime is missing or when the hook was already recorded.
	 * Otherwise it returns the interested plugins, possibly empty, after scheduling a job for
	 * them. The state sync and the missed-hook check run before the hook gate, so they also happen
	 * for repeated hooks.
	 */
	@Transactional
	@TransactionRetry
	public Collection<DeploymentPlugin> onMarkAgentVmAsAvailable(
			String vsmAgentId, Agent.RuntimeInfo agentRuntime,
			FabricEvent fabricEvent) {
		VSMAgent vsmAgent = agentService.getAgentByVSMAgentId(vsmAgentId);

		if (vsmAgent == null) {
			// dont do anthing. most probably agent is killed.
			return null;
		}
		if(agentRuntime == null){
		   //do nothing. most probably agent is killed.
         return null;
		}
		logger.info("using vsmagent {} for {} event on agent {}",
				vsmAgent, fabricEvent.getEventTypeId(), vsmAgent.getMoid());
		// set vmid and poweron state
		updateAgentState(vsmAgent.getObjectId(), agentRuntime, false, false);
		Collection<DeploymentPlugin> plugins = getInterestedDeploymentPlugins(
				vsmAgent.getServiceId(), fabricEvent);
		checkAgentVmForStateChange(vsmAgent, agentRuntime, fabricEvent);
		// process each hook only once per agent
		if(!checkForAgentHookState(vsmAgent.getObjectId(), fabricEvent)){
			return null;
		}
		if (plugins.isEmpty()) {
			logger.info("no deployment plugin interested in event {} on agent {}",
							fabricEvent.getEventTypeId(), vsmAgent);
		} else {
			AgentDto agentDto = agentDtoConverter.toDto(vsmAgent);
			fireNewDeploymentPluginJob(fabricEvent, plugins, agentDto,
					vsmAgent.getMoid());
		}
		return plugins;
	}

	/**
	 * Unlike the agent paths, plugins are called synchronously here, once per plugin with the unit
	 * converted to a DTO and the cluster id. A DeploymentPluginException from any plugin
	 * propagates out and skips the plugins after it.
	 */
	@Transactional
	@TransactionRetry
	public void onPreUninstallEvent(DeploymentUnit deploymentUnit, String clusterId,
			FabricEvent fabricEvent) throws DeploymentPluginException {
		// call into plugins interested in this event
		Collection<DeploymentPlugin> plugins = getInterestedDeploymentPlugins(
				deploymentUnit.getServiceId(), fabricEvent);
		if (!plugins.isEmpty()) {
			// let each interested plugin take action on this event
			for (DeploymentPlugin plugin : plugins) {
				logger.info("calling performAction on deployment plugin {} for event {}",
								plugin.getId(), fabricEvent.getEventTypeId());
				plugin.performAction(fabricEvent, deploymentUnitConverter.toDto(deploymentUnit), clusterId);
			}
		} else {
			// no interested plugins
			logger.info("no deployment plugin interested in event {} on deployment Unit {}",
							fabricEvent.getEventTypeId(), deploymentUnit
									.getObjectId());
		}
	}
	
	/*
	 * We get provisioned/poweron hook only once for each. Any thing that comes
	 * afterwards are only updates and there can be several updates. This method
	 * returns true only once for each agent.
	 */
	@Transactional
	@TransactionRetry
	private boolean checkForAgentHookState(String vsmAgentId,
			FabricEvent fabricEvent) {
		// A missing agent rejects the hook.
		VSMAgent vsmAgent = agentService.getAgentByVSMAgentId(vsmAgentId);
		if (vsmAgent == null) {
			return false;
		}
		// A provisioning hook is accepted, and its receipt stored, unless the agent already
		// records the provisioned hook as received or processed.
		if (fabricEvent.getEventTypeId()
				.equalsIgnoreCase(
						"com.vmware.vim.eam.agent.markAgentVmAsAvailableAfterProvisioning")) {
			if (vsmAgent.getVsmAgentState() == VsmAgentState.PROVISIONED_HOOK_RECEIVED
					|| vsmAgent.getVsmAgentState() == VsmAgentState.PROVISIONED_HOOK_PROCESSED) {
				// we either received provisioned hook or have processed it. do
				// not process it again.
				return false;
			} else {
				agentService.updateVsmAgentState(vsmAgent.getObjectId(),
						VsmAgentState.PROVISIONED_HOOK_RECEIVED);
				return true;
			}
		} else if (fabricEvent
				.getEventTypeId()
				.equalsIgnoreCase(
						"com.vmware.vim.eam.agent.markAgentVmAsAvailableAfterPowerOn")) {
			// A power-on hook with no recorded state raises the inconsistent SVM alarm and is
			// accepted without storing any hook state.
			if (vsmAgent.getVsmAgentState() == null) {
				// power on hook came without a provisioned hook.
				logger.warn(
						"Received power on hook but did not receive provisioned hook for agent{}.Will raise INCONSISTENT_SVM_ALARM.",
						vsmAgent);
				raiseProvisionHookMissedAlarm(vsmAgent);
				return true;
			}
         // PROVISIONED_HOOK_RECEIVED raises the alarm and then falls through to the processed
         // case, so the hook is still accepted. Only POWERON_HOOK_RECEIVED rejects it, and states
         // not listed also reach the update below.
         switch (vsmAgent.getVsmAgentState()) {
         case PROVISIONED_HOOK_RECEIVED:
            logger.warn(
                  "Received power on hook before provisioned hook was processed for agent{}.Will raise INCONSISTENT_SVM_ALARM.",
                  vsmAgent);
            raiseProvisionHookMissedAlarm(vsmAgent);
         case PROVISIONED_HOOK_PROCESSED:
            // we can process power on hook.
            break;
         case POWERON_HOOK_RECEIVED:
            // already received power on hook
            return false;
         }
			agentService.updateVsmAgentState(vsmAgent.getObjectId(),
					VsmAgentState.POWERON_HOOK_RECEIVED);
			return true;
		}
		// Event ids other than the two hooks are never accepted.
		return false;
	}
	
	/**
	 * For an agent with a VM whose health is SUCCEEDED, raises an alarm when the hook state shows
	 * the hooks were not finished. No hook state, or a provisioned hook only received, raises the
	 * inconsistent SVM alarm. A processed provisioned hook or a received power-on hook raises the
	 * restart alarm. The runtime and event arguments are not read.
	 */
	private void checkAgentVmForStateChange(
			VSMAgent vsmAgent, Agent.RuntimeInfo agentRuntime,
			FabricEvent fabricEvent) {
		if(vsmAgent.getVmid() == null) {
			return;
		}
		
		// only agents that became SUCCEEDED are checked for missed hooks
		if (vsmAgent.getHealthState() != FabricObjectHealthStatus.SUCCEEDED) {
			return;
		}

		if (vsmAgent.getVsmAgentState() == null) {
			logger.warn(
					"Agent {} state became SUCCEEDED before all the events were processed. "
							+ "Will raise INCONSISTENT_SVM_ALARM",
					vsmAgent);
			raiseProvisionHookMissedAlarm(vsmAgent);
			return;
		}

		switch (vsmAgent.getVsmAgentState()) {
		case PROVISIONED_HOOK_RECEIVED:
			logger.warn(
					"Agent {} state became SUCCEEDED but it did not process provisioned hook. "
							+ "Raising INCONSISTENT_SVM_ALARM",
					vsmAgent);
			raiseProvisionHookMissedAlarm(vsmAgent);
			break;
		case PROVISIONED_HOOK_PROCESSED:
		case POWERON_HOOK_RECEIVED:
			logger.warn(
					"Agent {} state became SUCCEEDED but it did not process power on hook."
							+ " Raising SVM_RESTART_ALARM",
							vsmAgent);
			raisePowerOnHookMissedAlarm(vsmAgent);
			break;
		default:
			break;
		}
	}
	
	/**
	 * Raises the SVM restart alarm on the agent with id 0, the agent's host id and an EAM source
	 * carrying the first host IP, if any.
	 */
	@Transactional
	@TransactionRetry
	private void raisePowerOnHookMissedAlarm(VSMAgent vsmAgent) {
		String hostIp = null;
		List<String> ipList = getHostIpFromAgent(vsmAgent);
		if (ipList.size() > 0) {
			hostIp = ipList.get(0);
		}

		EventSourceInfo eventSourceInfo = new EventSourceInfo(
				vsmAgent.getObjectId(), EventSourceType.EAM, hostIp);

		SystemAlarm alarm = new SystemAlarm(0L , "VSM", 1, "Security Fabric", // moduleName
				1, new java.util.Date(),
				SvmOperationsAlarmCode.SVM_RESTART_ALARM.getAlarmId(),
				"Security Fabric", vsmAgent.getObjectId(), vsmAgent
						.getName(), vsmAgent.getHostid(), null, null,
				Arrays
						.asList(new EventSourceInfo[] { eventSourceInfo }));

		alarmService.raiseAlarm(alarm);
	}

	/**
	 * Same layout as the restart alarm, differing only in the alarm code, which here is the
	 * inconsistent SVM alarm.
	 */
	@Transactional
	@TransactionRetry
	private void raiseProvisionHookMissedAlarm(VSMAgent vsmAgent) {
		String hostIp = null;
		List<String> ipList = getHostIpFromAgent(vsmAgent);
		if (ipList.size() > 0) {
			hostIp = ipList.get(0);
		}

		EventSourceInfo eventSourceInfo = new EventSourceInfo(
				vsmAgent.getObjectId(), EventSourceType.EAM, hostIp);

		SystemAlarm alarm = new SystemAlarm(0L, "VSM", 1, "Security Fabric", // moduleName
				1, new java.util.Date(),
				SvmOperationsAlarmCode.INCONSISTENT_SVM_ALARM.getAlarmId(),
				"Security Fabric", vsmAgent.getObjectId(), vsmAgent
						.getName(), vsmAgent.getHostid(), null, null,
				Arrays
						.asList(new EventSourceInfo[] { eventSourceInfo }));

		alarmService.raiseAlarm(alarm);
	}

	/**
	 * Handles a VIB event: returns when the agent or its runtime is gone, syncs state with change
	 * detection on, then schedules a job for any interested plugins.
	 */
	@Transactional
	@TransactionRetry
	public void onVibEvent(String vsmAgentId, FabricEvent fabricEvent,
			com.vmware.vim.binding.eam.Agent.RuntimeInfo agentRuntime) {
		VSMAgent vsmAgent = agentService.getAgentByVSMAgentId(vsmAgentId);

		if (vsmAgent == null) {
			return;
		}
		if(agentRuntime == null){
         //agent has been killed. ignore this.
         return;
		}
		logger.info("using vsmagent {} for {} event on agent {}",
				vsmAgent, fabricEvent.getEventTypeId(), vsmAgent.getMoid());
		// set vmid and poweron state
		updateAgentState(vsmAgentId, agentRuntime, true, false);
		
		//let plugins know
		Collection<DeploymentPlugin> plugins = getInterestedDeploymentPlugins(
				vsmAgent.getServiceId(), fabricEvent);
		if (plugins.isEmpty()) {
			logger.info("no deployment plugin interested in event {} on agent {}",
							fabricEvent.getEventTypeId(), vsmAgent);
			return;

		}
      AgentDto agentDto = agentDtoConverter.toDto(vsmAgent);

		fireNewDeploymentPluginJob(fabricEvent, plugins, agentDto, vsmAgent
					.getMoid());

	}
	
	/**
	 * Resolves alarms the event makes stale. Power on or off tasks (matched ignoring case) and the
	 * power-on hook (matched exactly) resolve alarm id 280005, the restart alarm and the
	 * mark-available-failed alarm. Deploy or delete VM tasks and the provisioning hook resolve
	 * mark-available-failed and inconsistent SVM. Any other event resolves mark-available-failed
	 * only when the agent passed in is SUCCEEDED.
	 */
	private void autoResolveAlarms(VSMAgent vsmAgent, FabricEvent fabricEvent) {
      String eventTypeId = fabricEvent.getEventTypeId();
      if (eventTypeId
            .equalsIgnoreCase("com.vmware.vim.eam.agent.task.powerOnVm")
            || eventTypeId
                  .equalsIgnoreCase("com.vmware.vim.eam.agent.task.powerOffVm")
            || eventTypeId
                  .equals("com.vmware.vim.eam.agent.markAgentVmAsAvailableAfterPowerOn")) {

         logger
               .info("VM is powered on/off, will resolve all VM_NEEDS_REBOOT "
                     + "alarms if there are any");
         alarmService.manuallyMarkSpecificAlarmsOnObjectResolved(vsmAgent
               .getObjectId(), 280005);
         alarmService.manuallyMarkSpecificAlarmsOnObjectResolved(vsmAgent
               .getObjectId(), SvmOperationsAlarmCode.SVM_RESTART_ALARM
               .getAlarmId());
         alarmService.manuallyMarkSpecificAlarmsOnObjectResolved(vsmAgent
               .getObjectId(), SvmOperationsAlarmCode.MARK_AVAILABLE_FAILED
               .getAlarmId());
      } else if (eventTypeId.equals("com.vmware.vim.eam.agent.task.deployVm")
            || eventTypeId.equals("com.vmware.vim.eam.agent.task.deleteVm")
            || eventTypeId
                  .equals("com.vmware.vim.eam.agent.markAgentVmAsAvailableAfterProvisioning")) {
         logger.info("VM is removed/deployed, will resolve all "
               + "INCONSISTENT_SVM_ALARM alarms if there are any");
         alarmService.manuallyMarkSpecificAlarmsOnObjectResolved(vsmAgent
               .getObjectId(), SvmOperationsAlarmCode.MARK_AVAILABLE_FAILED
               .getAlarmId());
         alarmService.manuallyMarkSpecificAlarmsOnObjectResolved(vsmAgent
               .getObjectId(), SvmOperationsAlarmCode.INCONSISTENT_SVM_ALARM
               .getAlarmId());
      } else {
         // agent succeeded, so a failed mark available no longer applies
         if (vsmAgent.getHealthState() == FabricObjectHealthStatus.SUCCEEDED) {
            alarmService.manuallyMarkSpecificAlarmsOnObjectResolved(
                  vsmAgent.getObjectId(),
                  SvmOperationsAlarmCode.MARK_AVAILABLE_FAILED.getAlarmId());
         }
      }
   }

	/**
	 * Handles an agent VM task event. It resolves alarms using the agent as loaded before the
	 * sync, then syncs state, records an upgrade VM for deployVm events, and schedules a plugin
	 * job.
	 */
	@Transactional
	@TransactionRetry
	public void onVmEvent(String vsmAgentId, FabricEvent fabricEvent,
			com.vmware.vim.binding.eam.Agent.RuntimeInfo agentRuntime) {

		VSMAgent vsmAgent = agentService.getAgentByVSMAgentId(vsmAgentId);

		if (vsmAgent == null) {
         // agent has been killed. nothing to do
			return;
		}
		if(agentRuntime == null){
		   //agent has been killed. nothing to do
		   return;
		}
		logger.info("using vsmagent {} for {} event on agent {}",
				vsmAgent, fabricEvent.getEventTypeId(), vsmAgent.getMoid());

		// -- autoresolve some alarms, before the agent state is updated
		autoResolveAlarms(vsmAgent, fabricEvent);

		// A powerOnVm task syncs without state change detection; every other VM event detects
		// changes and may schedule its own state change job.
		if ("com.vmware.vim.eam.agent.task.powerOnVm"
				.equalsIgnoreCase(fabricEvent.getEventTypeId())) {
			updateAgentState(vsmAgentId, agentRuntime, false, false);
		} else {
			updateAgentState(vsmAgentId, agentRuntime, true, false);
		}

		checkForUpgradeVm(fabricEvent, vsmAgent);
		// get plugins interested in this event.
		Collection<DeploymentPlugin> plugins = getInterestedDeploymentPlugins(
				vsmAgent.getServiceId(), fabricEvent);
		if (plugins.isEmpty()) {
			logger.debug("no deployment plugin interested in event {} on agent {}",
							fabricEvent.getEventTypeId(), vsmAgent);
		} else {
			AgentDto agentDto = agentDtoConverter.toDto(vsmAgent);
			fireNewDeploymentPluginJob(fabricEvent, plugins, agentDto,
					vsmAgent.getMoid());
		}
	}

	/**
	 * For a deployVm event that wraps an EventEx, the VM named in the event is stored as the
	 * agent's upgrade VM when the agent has no VM id or a different one (compared ignoring case).
	 * For example agent VM "vm-10" and event VM "vm-42" records "vm-42"; the same VM records
	 * nothing.
	 */
	public void checkForUpgradeVm(FabricEvent fabricEvent, VSMAgent vsmAgent) {
		if (!fabricEvent.getEventTypeId().equalsIgnoreCase(
				"com.vmware.vim.eam.agent.task.deployVm")) {
			return;
		}
		if (!(fabricEvent.getEvent() instanceof EventEx)) {
			return;
		}
		EventEx wsEvent = (EventEx) fabricEvent.getEvent();
        String eventVmId = wsEvent.getVm().getVm().getValue();
		if (vsmAgent.getVmid() == null
				|| !vsmAgent.getVmid().equalsIgnoreCase(
						eventVmId)) {
			logger
					.info(
							"Upgrade in progress for agent {} , updating upgrade vm id {}",
							vsmAgent, eventVmId);
			agentService
					.updateUpgradeVmId(vsmAgent.getObjectId(),
							eventVmId);
		}
	}

	/**
	 * Raises an alarm that the vib requires manual installation when the host
	 * of the agent is stateless (Misc.HordeEnabled is 1).
	 */
    @Transactional
    @TransactionRetry
	  public void processStatelessHost(String vsmAgentId, FabricEvent fabricEvent,
	         Agent.RuntimeInfo agentRuntime) {
	    if (vsmAgentId == null) {
          logger.warn("vsm agent id is null");
          return;
       }
	    VSMAgent vsmAgent = agentService.getAgentByVSMAgentId(vsmAgentId);
       if (vsmAgent == null) {
          logger.warn("Could not find vsm agent {}", vsmAgentId);
          return;
       }
       if (agentRuntime == null) {
          logger.warn("agent runtime is null");
          return;
       }
       // The host stub is built from the runtime's host reference through the default VC
       // connection; a null stub ends the check.
       com.vmware.vim.binding.vim.HostSystem hs = defaultVcConnection.getVcConnection().getVimClient().createStub(com.vmware.vim.binding.vim.HostSystem.class,
             agentRuntime.getHost());
       if (hs == null) {
          logger.warn("Failed to create ref for {}", agentRuntime.getHost());
          return;
       }
       // Reads the host's advanced option manager reference; without it the setting cannot be
       // read.
       ManagedObjectReference optMgr = hs.getConfigManager().getAdvancedOption();
      if (optMgr == null) {
        logger.debug("Returning as AdvancedOption is not available");
        return;
      }
      OptionManager vmOptionmgr = defaultVcConnection.getVcConnection().getVimClient()
            .createStub(OptionManager.class, optMgr);
      boolean isStateLessHost = false;
      // Any exception while reading the settings is logged and leaves the host treated as not
      // stateless, so no alarm is raised.
      try {
         for (OptionValue optionValue : vmOptionmgr.getSetting()) {
            if ("Misc.HordeEnabled".equalsIgnoreCase(optionValue.getKey())) {
               logger.info("Misc.HordeEnabled for {} is {}",
                       vsmAgent.getHostid(), optionValue.getValue());
               // The first option whose key matches ignoring case decides, and its value counts
               // only when its string form is "1"; the loop stops there either way.
               if (optionValue.getValue().toString().equalsIgnoreCase("1")) {
                  isStateLessHost = true;
               }
               break;
            }
         }
      } catch (Exception ex) {
         logger.warn("Failed to read Misc.HordeEnabled setting for HOST");
      }
      if (isStateLessHost) {
         // Unlike the hook alarms, the event source here carries the VC host name instead of a
         // host IP.
         EventSourceInfo eventSourceInfo = new EventSourceInfo(vsmAgent.getObjectId(),
               EventSourceType.EAM, defaultVcConnection.getVcConnection().getVcHostname());

         SystemAlarm alarm = new SystemAlarm(0L, "VSM", 1, "Security Fabric", // moduleName
               1, new java.util.Date(),
               FabricAlarmCodes.VIB_REQUIRES_MANUAL_INSTALLATION.getAlarmId(),
               "Security Fabric", vsmAgent.getObjectId(), vsmAgent
                     .getName(), vsmAgent.getHostid(), null, null,
               Arrays
                     .asList(new EventSourceInfo[] { eventSourceInfo }));

            alarmService.raiseAlarm(alarm);
         }
      }
    

   /**
    * Static forwarder: calls the named instance method on the given instance with the same
    * arguments and ignores the JoinPoint. Each such method below does the same for the method in
    * its name, and methods with the same base name, such as the two here, forward to the same
    * target.
    */
   static final void onAgencyDestroyed_aroundBody0(EamListenerHelper ajc$this, FabricEvent fabricEvent, String deploymentUnitId, String agencyName, JoinPoint joinPoint) {
      ajc$this.onAgencyDestroyed(fabricEvent, deploymentUnitId, agencyName);
   }

   static final void onAgencyDestroyed_aroundBody2(EamListenerHelper ajc$this, FabricEvent fabricEvent, String deploymentUnitId, String agencyName, JoinPoint joinPoint) {
      ajc$this.onAgencyDestroyed(fabricEvent, deploymentUnitId, agencyName);
   }

   static final void onAgencyInfoChange_aroundBody4(EamListenerHelper ajc$this, String deploymentUnitId, FabricEvent fabricEvent, EamObject.RuntimeInfo agencyRuntime, String agencyName, JoinPoint joinPoint) {
      ajc$this.onAgencyInfoChange(deploymentUnitId, fabricEvent, agencyRuntime, agencyName);
   }

   static final void onAgentDestroyed_aroundBody10(EamListenerHelper ajc$this, VSMAgent vsmAgent, FabricEvent fabricEvent, JoinPoint joinPoint) {
      ajc$this.onAgentDestroyed(vsmAgent, fabricEvent);
   }

   /**
    * Returns the agent that onAgentCreate gives back, including null when it returns early.
    */
   static final VSMAgent onAgentCreate_aroundBody12(EamListenerHelper ajc$this, String deploymentUnitId, String vsmAgentId, Agent.RuntimeInfo agentRuntime, String hostMoId, FabricEvent fabricEvent, JoinPoint joinPoint) {
      return ajc$this.onAgentCreate(deploymentUnitId, vsmAgentId, agentRuntime, hostMoId, fabricEvent);
   }

   static final VSMAgent onAgentCreate_aroundBody14(EamListenerHelper ajc$this, String deploymentUnitId, String vsmAgentId, Agent.RuntimeInfo agentRuntime, String hostMoId, FabricEvent fabricEvent, JoinPoint joinPoint) {
      return ajc$this.onAgentCreate(deploymentUnitId, vsmAgentId, agentRuntime, hostMoId, fabricEvent);
   }

   static final void updateAgentState_aroundBody16(EamListenerHelper ajc$this, String vsmAgentId, Agent.RuntimeInfo agentRuntime, boolean detectStateChangeEvent, boolean deleteIfNotInEam, JoinPoint joinPoint) {
      ajc$this.updateAgentState(vsmAgentId, agentRuntime, detectStateChangeEvent, deleteIfNotInEam);
   }

   static final void updateAgentState_aroundBody18(EamListenerHelper ajc$this, String vsmAgentId, Agent.RuntimeInfo agentRuntime, boolean detectStateChangeEvent, boolean deleteIfNotInEam, JoinPoint joinPoint) {
      ajc$this.updateAgentState(vsmAgentId, agentRuntime, detectStateChangeEvent, deleteIfNotInEam);
   }

   static final void updateAgentPowerState_aroundBody20(EamListenerHelper ajc$this, String vsmAgentId, Agent.RuntimeInfo agentRuntime, JoinPoint joinPoint) {
      ajc$this.updateAgentPowerState(vsmAgentId, agentRuntime);
   }

   static final void updateAgentPowerState_aroundBody22(EamListenerHelper ajc$this, String vsmAgentId, Agent.RuntimeInfo agentRuntime, JoinPoint joinPoint) {
      ajc$this.updateAgentPowerState(vsmAgentId, agentRuntime);
   }

   static final void updateUpgradeVm_aroundBody24(EamListenerHelper ajc$this, String vsmAgentId, String upgradeVmId, JoinPoint joinPoint) {
      ajc$this.updateUpgradeVm(vsmAgentId, upgradeVmId);
   }

   static final void updateUpgradeVm_aroundBody26(EamListenerHelper ajc$this, String vsmAgentId, String upgradeVmId, JoinPoint joinPoint) {
      ajc$this.updateUpgradeVm(vsmAgentId, upgradeVmId);
   }

   /**
    * Returns the missed hook event from detectMissedHooks, or null when none is detected.
    */
   static final FabricEvent detectMissedHooks_aroundBody28(EamListenerHelper ajc$this, String vsmAgentId, JoinPoint joinPoint) {
      return ajc$this.detectMissedHooks(vsmAgentId);
   }

   static final FabricEvent detectMissedHooks_aroundBody30(EamListenerHelper ajc$this, String vsmAgentId, JoinPoint joinPoint) {
      return ajc$this.detectMissedHooks(vsmAgentId);
   }

   static final void updateAgentStateForStatusChangeEvents_aroundBody32(EamListenerHelper ajc$this, String vsmAgentId, Agent.RuntimeInfo agentRuntime, FabricEvent fabricEvent, JoinPoint joinPoint) {
      ajc$this.updateAgentStateForStatusChangeEvents(vsmAgentId, agentRuntime, fabricEvent);
   }

   static final void updateAgentStateForStatusChangeEvents_aroundBody34(EamListenerHelper ajc$this, String vsmAgentId, Agent.RuntimeInfo agentRuntime, FabricEvent fabricEvent, JoinPoint joinPoint) {
      ajc$this.updateAgentStateForStatusChangeEvents(vsmAgentId, agentRuntime, fabricEvent);
   }

   static final Collection<DeploymentPlugin> onMarkAgentVmAsAvailable_aroundBody36(EamListenerHelper ajc$this, String vsmAgentId, Agent.RuntimeInfo agentRuntime, FabricEvent fabricEvent, JoinPoint joinPoint) {
      return ajc$this.onMarkAgentVmAsAvailable(vsmAgentId, agentRuntime, fabricEvent);
   }

   static final Collection<DeploymentPlugin> onMarkAgentVmAsAvailable_aroundBody38(EamListenerHelper ajc$this, String vsmAgentId, Agent.RuntimeInfo agentRuntime, FabricEvent fabricEvent, JoinPoint joinPoint) {
      return ajc$this.onMarkAgentVmAsAvailable(vsmAgentId, agentRuntime, fabricEvent);
   }

   /**
    * Declares DeploymentPluginException so a plugin failure reaches the caller unchanged.
    */
   static final void onPreUninstallEvent_aroundBody40(EamListenerHelper ajc$this, DeploymentUnit deploymentUnit, String clusterId, FabricEvent fabricEvent, JoinPoint joinPoint) throws DeploymentPluginException {
      ajc$this.onPreUninstallEvent(deploymentUnit, clusterId, fabricEvent);
   }

   static final void onPreUninstallEvent_aroundBody42(EamListenerHelper ajc$this, DeploymentUnit deploymentUnit, String clusterId, FabricEvent fabricEvent, JoinPoint joinPoint) throws DeploymentPluginException {
      ajc$this.onPreUninstallEvent(deploymentUnit, clusterId, fabricEvent);
   }

   /**
    * Returns whether checkForAgentHookState accepted the hook.
    */
   static final boolean checkForAgentHookState_aroundBody44(EamListenerHelper ajc$this, String vsmAgentId, FabricEvent fabricEvent, JoinPoint joinPoint) {
      return ajc$this.checkForAgentHookState(vsmAgentId, fabricEvent);
   }

   static final boolean checkForAgentHookState_aroundBody46(EamListenerHelper ajc$this, String vsmAgentId, FabricEvent fabricEvent, JoinPoint joinPoint) {
      return ajc$this.checkForAgentHookState(vsmAgentId, fabricEvent);
   }

   static final void raisePowerOnHookMissedAlarm_aroundBody48(EamListenerHelper ajc$this, VSMAgent vsmAgent, JoinPoint joinPoint) {
      ajc$this.raisePowerOnHookMissedAlarm(vsmAgent);
   }

   static final void raisePowerOnHookMissedAlarm_aroundBody50(EamListenerHelper ajc$this, VSMAgent vsmAgent, JoinPoint joinPoint) {
      ajc$this.raisePowerOnHookMissedAlarm(vsmAgent);
   }

   static final void raiseProvisionHookMissedAlarm_aroundBody52(EamListenerHelper ajc$this, VSMAgent vsmAgent, JoinPoint joinPoint) {
      ajc$this.raiseProvisionHookMissedAlarm(vsmAgent);
   }

   static final void raiseProvisionHookMissedAlarm_aroundBody54(EamListenerHelper ajc$this, VSMAgent vsmAgent, JoinPoint joinPoint) {
      ajc$this.raiseProvisionHookMissedAlarm(vsmAgent);
   }

   static final void onVibEvent_aroundBody56(EamListenerHelper ajc$this, String vsmAgentId, FabricEvent fabricEvent, com.vmware.vim.binding.eam.Agent.RuntimeInfo agentRuntime, JoinPoint joinPoint) {
      ajc$this.onVibEvent(vsmAgentId, fabricEvent, agentRuntime);
   }

   /**
    * Forwards to onAgencyInfoChange like the method with suffix 4 above.
    */
   static final void onAgencyInfoChange_aroundBody6(EamListenerHelper ajc$this, String deploymentUnitId, FabricEvent fabricEvent, EamObject.RuntimeInfo agencyRuntime, String agencyName, JoinPoint joinPoint) {
      ajc$this.onAgencyInfoChange(deploymentUnitId, fabricEvent, agencyRuntime, agencyName);
   }

   static final void onAgentDestroyed_aroundBody8(EamListenerHelper ajc$this, VSMAgent vsmAgent, FabricEvent fabricEvent, JoinPoint joinPoint) {
      ajc$this.onAgentDestroyed(vsmAgent, fabricEvent);
   }

   static final void onVibEvent_aroundBody58(EamListenerHelper ajc$this, String vsmAgentId, FabricEvent fabricEvent, com.vmware.vim.binding.eam.Agent.RuntimeInfo agentRuntime, JoinPoint joinPoint) {
      ajc$this.onVibEvent(vsmAgentId, fabricEvent, agentRuntime);
   }

   static final void onVmEvent_aroundBody60(EamListenerHelper ajc$this, String vsmAgentId, FabricEvent fabricEvent, com.vmware.vim.binding.eam.Agent.RuntimeInfo agentRuntime, JoinPoint joinPoint) {
      ajc$this.onVmEvent(vsmAgentId, fabricEvent, agentRuntime);
   }

   static final void onVmEvent_aroundBody62(EamListenerHelper ajc$this, String vsmAgentId, FabricEvent fabricEvent, com.vmware.vim.binding.eam.Agent.RuntimeInfo agentRuntime, JoinPoint joinPoint) {
      ajc$this.onVmEvent(vsmAgentId, fabricEvent, agentRuntime);
   }

   /**
    * Forwards to processStatelessHost; both forwarders of this method pass the arguments through
    * in their declared order.
    */
   static final void processStatelessHost_aroundBody64(EamListenerHelper ajc$this, String vsmAgentId, FabricEvent fabricEvent, Agent.RuntimeInfo agentRuntime, JoinPoint joinPoint) {
      ajc$this.processStatelessHost(vsmAgentId, fabricEvent, agentRuntime);
   }

   static final void processStatelessHost_aroundBody66(EamListenerHelper ajc$this, String vsmAgentId, FabricEvent fabricEvent, Agent.RuntimeInfo agentRuntime, JoinPoint joinPoint) {
      ajc$this.processStatelessHost(vsmAgentId, fabricEvent, agentRuntime);
   }
}
