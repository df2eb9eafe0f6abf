/*
 * Resolves a batch of alarms by running, for each alarm, the resolution policy of the deployment
 * plugin that raised it, then raises one reboot alarm on the agent if any policy asked for it.
 * Each alarm id passes through the alarm service, the plugin registry and the plugin, while a
 * single agent and a reboot flag are shared across the whole batch. Plugin failures become new
 * plugin alarms through FabricUtils rather than exceptions thrown to the caller.
 */
package com.vmware.vshield.vsm.fabric.deploy;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.alarms.model.SystemAlarm;
import com.vmware.vshield.vsm.alarms.service.AlarmService;
import com.vmware.vshield.vsm.alarms.utils.AlarmResolver;
import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.eventing.model.EventSourceInfo;
import com.vmware.vshield.vsm.eventing.model.EventSourceType;
import com.vmware.vshield.vsm.fabric.FabricUtils;
import com.vmware.vshield.vsm.fabric.agent.dto.AgentDto;
import com.vmware.vshield.vsm.fabric.agent.facade.VsmAgentFacade;
import com.vmware.vshield.vsm.fabric.deploy.service.DeploymentPlugin;
import com.vmware.vshield.vsm.fabric.deploy.service.DeploymentPluginRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class DeploymentPluginAlarmResolver implements AlarmResolver {

   @Autowired(required = true)
   private AlarmService alarmService;
   @Autowired(required = true)
   private VsmAgentFacade agentFacade;

   @Autowired(required = true)
   private DeploymentPluginRegistry deploymentPluginRegistry;
   
   @Autowired(required = true)
   private FabricUtils fabricUtils;
   
   private static final Logger logger = Logger.getLogger();

   /**
    * {@inheritDoc}
    * 
    * If the agent of the first unresolved alarm does not exist, it returns null.
    * If any alarm's policy asks for a reboot, a VM_NEEDS_REBOOT alarm is raised
    * on that agent unless one is already present.
    */
   @Override
   public synchronized Collection<Long> resolve(Collection<Long> alarmIds) {
      
      // Set by either reboot policy and checked once after the loop, so at most one reboot alarm
      // is raised per call.
      boolean rebootVm = false; // should we reboot any VM
      AgentDto agent = null;
      // maintain the list of alarm ids that are resolved/attempted
      Collection<Long> resolvedAlarms = new ArrayList<Long>(alarmIds.size());

      for(long id : alarmIds) {
         SystemAlarm alarm = alarmService.getAlarmById(id);
         
         // Alarms already attempted are still returned as resolved, so callers see them as done;
         // if every alarm is in this state, the agent is never fetched.
         if(alarm.isResolutionAttempted()) {
            logger.warn("attempt to resolve an already resolved alarm {}", alarm);
            resolvedAlarms.add(id);            
            continue;
         }
         
         // The agent is looked up only from the first alarm not yet attempted and is reused for
         // every later alarm, so the batch is expected to target one agent; if that agent is
         // missing, the whole call returns null and drops any ids already collected.
         if(agent == null) {
            agent = agentFacade.getAgent(alarm.getObjectId());
            if(agent == null) {
               logger.warn("attempt to resolve an alarm on non-existent agent with id: {}", alarm.getObjectId());
               return null;
            }
         }
         
         logger.info("resolving alarm {}", alarm);
         String pluginId = fabricUtils.getPluginIdFromAlarm(alarm);
         DeploymentPlugin plugin = deploymentPluginRegistry.getPlugin(agent.getServiceId(), pluginId);
         FabricEvent event = new FabricEventImpl(fabricUtils.getEventFromAlarm(alarm));
         
         try {
            DefaultAlarmResolutionPolicy policy = plugin.getDefaultAlarmResolutionPolicy(alarm);
            switch(policy) {
            case EXECUTE_AND_REBOOT:
               logger.info("executing plugin {} as alarm resolution policy is {}", plugin.getId(), policy);
               plugin.performAction(event, agent.getHost(), agent);
               logger.info("will mark vm for agent {} for reboot as alarm resolution policy is {}", agent, policy);               
               rebootVm = true;
               break;
               
            case ONLY_REBOOT:
               logger.info("will mark vm for agent {} for reboot as alarm resolution policy is {}", agent, policy);
               rebootVm = true;
               break;
               
            case DO_NOTHING:
               logger.info("will do nothing as resolution policy is {}", policy);
               break;
               
            case ONLY_EXECUTE:
               logger.info("executing plugin {} as alarm resolution policy is {}", plugin.getId(), policy);
               plugin.performAction(event, agent.getHost(), agent);               
               break;
               
            // An unknown policy leaves the id out of the result, so that alarm stays unresolved.
            default:
               logger.warn("unidentified resolution policy {}, will not resolve alarm {}", policy, alarm);
               continue;
            }
            resolvedAlarms.add(id);
         } catch(DeploymentPluginException ex) {
            // A plugin failure that carries its own alarm is raised in place of this one, and the
            // original id still counts as resolved.
            logger.error("deployment plugin failed, an alarm will be raised");
            alarm = ex.getAlarm(); // update the alarm
            fabricUtils.raiseDeploymentPluginAlarm(alarm, plugin, event);
            
            resolvedAlarms.add(id);
         } catch(BaseException ex) {
            // Other known errors raise code 280004 on the agent with the exception attached; the
            // id still counts as resolved.
            logger.error(ex, "error while executing deployment plugin {}", plugin.getId());
            alarm = fabricUtils.createAlarmOnAgent(280004, agent);
            alarm.setException(ex);
            fabricUtils.raiseDeploymentPluginAlarm(alarm, plugin, event);
            
            resolvedAlarms.add(id);            
         } catch(Exception ex) {
            logger.error(ex, "unexpected error while executing deployment plugin {}. Will not resolve this alarm",
                  plugin == null ? pluginId : plugin.getId());
         }
      }
      
      if(rebootVm) {
         logger.info("while resolving alarms, VM is marked for reboot, will raise a VM_NEEDS_REBOOT alarm for that", agent);
         // The reboot alarm is raised only when no alarm with code 280005 already exists on the
         // agent. Example: ids 1 (already attempted), 2 (ONLY_REBOOT) and 3 (throws
         // RuntimeException) return [1, 2] and raise the reboot alarm once if none is present.
         Collection<Long> alarms  = alarmService.getAlarmOnObjectByAlarmCode(agent.getAgentId(), 280005);
         if(alarms.isEmpty()) {
            EventSourceInfo eventSource = new EventSourceInfo(agent.getAgentId(), EventSourceType.NSX_MANAGER, null);         
            alarmService.raiseAlarm(280005, 
                  "VSM", 
                  1, 
                  "Security Fabric", 
                  1, 
                  new Date(), 
                  "Security Fabric", 
                  agent.getAgentId(), 
                  agent.getAgentName(), 
                  agent.getHost(), 
                  null, 
                  null, 
                  Arrays.asList(eventSource));
         }
      }
      
      return resolvedAlarms;
   }
}
