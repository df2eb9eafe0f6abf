/*
 * Implements a deployment plugin that reacts only to agent lifecycle events and passes them on to
 * the service-insertion side. isInterestedIn accepts three event type ids: agent VM available
 * after power-on, agent destroyed, and agent destroyed with no host. The host-level performAction
 * then takes one of two paths. On power-on it refreshes the agent's VM configuration through
 * AgentVmOperationsHelper and sends that agent's updated info. On either destroy event it asks
 * SIRestClient to delete the agent. The cluster-level performAction does nothing, so every effect
 * comes from agent-level events.
 */
package com.vmware.vshield.vsm.fabric.deploy;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.alarms.model.SystemAlarm;
import com.vmware.vshield.vsm.fabric.AgentVmOperationsHelper;
import com.vmware.vshield.vsm.fabric.agent.dto.AgentDto;
import com.vmware.vshield.vsm.fabric.agent.dto.AgentsDto;
import com.vmware.vshield.vsm.fabric.deploy.dto.DeploymentUnitDto;
import com.vmware.vshield.vsm.fabric.deploy.service.DeploymentPlugin;
import com.vmware.vshield.vsm.i18n.LocaleUtils;
import com.vmware.vshield.vsm.si.restinvoker.SIRestClient;

import java.util.Arrays;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;

@Configurable
public class PartnerCallbackPlugin implements DeploymentPlugin {

	Logger logger = Logger.getLogger();

	@Autowired
	private SIRestClient siRestClient;
	
	@Autowired
	AgentVmOperationsHelper agentVmOperationsHelper;
	
	    /**
	     * Identifier returned by getId, used to tell this plugin apart from other registered
	     * plugins.
	     */
	    public static final String PLUGIN_ID = "partner_callback_plugin";

	    /**
	     * Message key, not display text; getLocalizedErrorDescription resolves it through
	     * LocaleUtils.
	     */
	    private static final String PLUGIN_ERROR_DESCRIPTION = 
        "com.vmware.vshield.vsm.fabric.partnerCallbackFailed";

	    /*
	     * (non-Javadoc)
	     * 
	     * @see com.vmware.vshield.vsm.fabric.deploy.service.DeploymentPlugin#performAction(com.vmware.vshield.vsm.fabric.deploy.FabricEvent,
	     * com.vmware.vshield.vsm.fabric.deploy.dto.DeploymentUnitDto, java.lang.String)
	     */
	    @Override
	    public void performAction(FabricEvent event, DeploymentUnitDto deploymentUnitDto,
	                        String clusterId) {
        // do nothing
	    }

	    /*
	     * (non-Javadoc)
	     * 
	     * @see com.vmware.vshield.vsm.fabric.deploy.service.DeploymentPlugin#performAction(com.vmware.vshield.vsm.fabric.deploy.FabricEvent,
	     * java.lang.String,
	     * com.vmware.vshield.vsm.fabric.agent.dto.AgentDto)
	     */
	    @Override
	    public final void performAction(FabricEvent event, String hostId, AgentDto agent) throws DeploymentPluginException {
	       // Event ids are compared ignoring case, and any id not matched here falls through with
	       // no action. These branches must cover the same ids that isInterestedIn accepts, or
	       // accepted events are silently dropped.
	       if (event.getEventTypeId().equalsIgnoreCase("com.vmware.vim.eam.agent.markAgentVmAsAvailableAfterPowerOn")) {
                logger.info("Agent {} created on host {}, calling into partner console", 
                        agent.getAgentId(), hostId);   
                // The agent's VM configuration is read first, and the updated info is then sent
                // for just this agent as a one-element id list.
                this.agentVmOperationsHelper.readAgentVmConfig(agent.getAgentId());
                this.agentVmOperationsHelper.sendUpdatedAgentsInfo(Arrays.asList(agent.getAgentId() ));
            } else if (event.getEventTypeId().equalsIgnoreCase("com.vmware.vim.eam.agent.destroyed") ||
                    event.getEventTypeId().equalsIgnoreCase("com.vmware.vim.eam.agent.destroyedNoHost")) {
                logger.info("Agent {} has been deleted because of {} event, calling into partner console", 
                         agent, event.getEventTypeId());      
                 // deleteAgent takes an AgentsDto, so the single destroyed agent is wrapped in a
                 // one-element list.
                 AgentsDto agentsDto = new AgentsDto();
                 agentsDto.setAgents(Arrays.asList(agent));
                 siRestClient.deleteAgent(agentsDto);
            } 
	    }

	    @Override
	    public boolean isInterestedIn(FabricEvent event) {
	        // The same three event ids handled in performAction, matched ignoring case; every
	        // other event is refused, so the plugin is never invoked for it.
	        if (event.getEventTypeId().equalsIgnoreCase("com.vmware.vim.eam.agent.destroyed") || 
	                event.getEventTypeId().equalsIgnoreCase("com.vmware.vim.eam.agent.destroyedNoHost") ||
	                event.getEventTypeId().equalsIgnoreCase("com.vmware.vim.eam.agent.markAgentVmAsAvailableAfterPowerOn")) {
	            return true;
	        }
	        return  false;	        
	    }

	    /*
	     * (non-Javadoc)
	     * 
	     * @see com.vmware.vshield.vsm.fabric.deploy.service.DeploymentPlugin#getId()
	     */
	    @Override
	    public String getId() {
	        return PLUGIN_ID;
	    }

	    /*
	     * (non-Javadoc)
	     * 
	     * @see
	     * com.vmware.vshield.vsm.fabric.deploy.service.DeploymentPlugin#getLocalizedErrorDescription()
	     */
	    @Override
	    public String getLocalizedErrorDescription() {
	        return LocaleUtils.getLocalizedMessage(PLUGIN_ERROR_DESCRIPTION);
	    }

	    /*
	     * (non-Javadoc)
	     * 
	     * @see
	     * com.vmware.vshield.vsm.fabric.deploy.service.DeploymentPlugin#getDefaultAlarmResolutionPolicy
	     * ()
	     */
	    @Override
	    public DefaultAlarmResolutionPolicy 
	    getDefaultAlarmResolutionPolicy(SystemAlarm sysAlarm) {
	        // The same policy is returned for every alarm; sysAlarm is not consulted.
	        return DefaultAlarmResolutionPolicy.ONLY_EXECUTE;
	    }

	    @Override
        public boolean isLicensed() {
	        // Reported as licensed unconditionally, with no check.
	        return true;
	    }

}
