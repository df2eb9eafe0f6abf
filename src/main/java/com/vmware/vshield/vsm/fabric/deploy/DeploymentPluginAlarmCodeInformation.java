/*
 * Describes the alarm code used by deployment plugins: it builds the alarm's message from the
 * plugin that owns it and decides when two such alarms count as the same. Both methods read the
 * "deploymentPluginId" metadata key. The message path goes from the alarm's object id to an agent,
 * then from that agent's service id plus the plugin id to the plugin. The constructor hands
 * resolution of these alarms to DeploymentPluginAlarmResolver.
 */
package com.vmware.vshield.vsm.fabric.deploy;

import com.vmware.vshield.vsm.alarms.model.AlarmCodeInformation;
import com.vmware.vshield.vsm.alarms.model.SystemAlarm;
import com.vmware.vshield.vsm.fabric.agent.model.VSMAgent;
import com.vmware.vshield.vsm.fabric.agent.service.AgentService;
import com.vmware.vshield.vsm.fabric.deploy.service.DeploymentPlugin;
import com.vmware.vshield.vsm.fabric.deploy.service.DeploymentPluginRegistry;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.utils.Utils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.transaction.annotation.Transactional;

@Configurable
public class DeploymentPluginAlarmCodeInformation extends AlarmCodeInformation {
   
   @Autowired(required = true)
   private DeploymentPluginRegistry deploymentPluginRegistry;
   
   @Autowired(required = true)
   private AgentService agentService;
   

   public DeploymentPluginAlarmCodeInformation(int alarmId, String alarmTypeId, VimObjectTypeBinding binding, boolean isPropogateToVC) {
      super(alarmId, alarmTypeId, binding, isPropogateToVC, DeploymentPluginAlarmResolver.class);      
   }
   
   @Override
   @Transactional(readOnly=true)   
   public String getLocalizedMessage(SystemAlarm alarm) {
      String pluginId = alarm.getAlarmMetaData().get("deploymentPluginId");

      // The alarm's object id is treated as a VSM agent id; a missing agent or a missing plugin
      // yields null instead of a message.
      VSMAgent agent = agentService.getAgentByVSMAgentId(alarm.getObjectId());
      
      if(agent == null) {
         return null;
      }
      
      DeploymentPlugin deploymentPlugin = deploymentPluginRegistry.getPlugin(agent.getServiceId(), pluginId);
      if(deploymentPlugin == null) {
         return null;
      }
      
      return deploymentPlugin.getLocalizedErrorDescription();
   }
   
   @Override
   @Transactional(readOnly=true)
   public boolean equals(SystemAlarm alarm1, SystemAlarm alarm2) {
      // A match needs the base checks to pass plus an equal plugin id and an equal event type id,
      // each compared ignoring case; for example, plugin ids "Foo" and "foo" match.
      if(!super.equals(alarm1, alarm2))  {
         return false;
      }
      
      if(alarm2.getAlarmMetaData() == null) {
         return false;
      }
      
      String alarm1DeploymentPluginId = alarm1.getAlarmMetaData().get("deploymentPluginId");
      String alarm2DeploymentPluginId = alarm2.getAlarmMetaData().get("deploymentPluginId");
      
      if(!Utils.equalsIgnoreCase(alarm1DeploymentPluginId, alarm2DeploymentPluginId)) {
         return false;
      }
      
      String alarm1EventTypeId = alarm1.getAlarmMetaData().get("eventTypeId");
      String alarm2EventTypeId = alarm2.getAlarmMetaData().get("eventTypeId");
      
      if(!Utils.equalsIgnoreCase(alarm1EventTypeId, alarm2EventTypeId)) {
         return false;
      }
      
      return true;
   }
}
