package com.vmware.vshield.vsm.fabric.deploy.service;

import com.vmware.vshield.vsm.alarms.model.SystemAlarm;
import com.vmware.vshield.vsm.fabric.agent.dto.AgentDto;
import com.vmware.vshield.vsm.fabric.deploy.DefaultAlarmResolutionPolicy;
import com.vmware.vshield.vsm.fabric.deploy.DeploymentPluginException;
import com.vmware.vshield.vsm.fabric.deploy.FabricEvent;
import com.vmware.vshield.vsm.fabric.deploy.dto.DeploymentUnitDto;

/**
 * The DeploymentPlugin interface defines callback methods in response to changes in the status
 * of a Service Instance. This allows custom action to be performed when a Service Instance is 
 * deployed on a Host, removed from a Host or when the Service Instance status changes and needs to 
 * be reported to the outside world. A DeploymentPlugin will typically receive a callback 
 * corresponding to a particular Operation upon accepting an Operation, rejecting an Operation,
 * successful completion of an Operation and unsuccessful completion of an Operation.
 */
public interface DeploymentPlugin {

	/**
	 * Carry out custom action when the deployed Service Instance sends out a callback pertaining 
	 * to whether an Operation was accepted, rejected, aborted or successfully completed.
	 * 
	 * @param event - The FabricEvent that indicates whether an Operation was accepted, 
	 * rejected, aborted or successfully completed 
	 
	 * @throws DeploymentPluginException - Exception that indicates that invocation of this method 
	 * has resulted in the DeploymentPlugin being unable to further handle status updates of this Service Instance 
	 */
	void performAction(FabricEvent event, DeploymentUnitDto deploymentUnit, String serviceInstanceIpAddress) 
		throws DeploymentPluginException;
	
	/**
	 * Overload for events tied to an agent rather than a deployment unit. Note that the IP address
	 * comes second here, before the agent, unlike the other overload.
	 */
	void performAction(FabricEvent event, String serviceInstanceIpAddress, AgentDto agent)
            throws DeploymentPluginException;
	
	/**
	 * Indicates whether the plugin is interested in receiving a callback for the specified event
	 * 
	 * @param event - The FabricEvent for which a callback would be sent
	 * @return <p>boolean</p> - indicating whether the plugin is interested in receiving a callback for 
	 * the specified event
	 */
	boolean isInterestedIn(FabricEvent event);
	
	/**
	 * Returns the identifier uniquely associated with this plugin in the system.
	 * 
	 * @return <p>String</p> - Represents the ID of the plugin in the system. This allows the 
	 * plugin to be retrieved and used when required.
	 */
	String getId();

	
	/**
	 * Returns an i18N enabled message that identifies the deployplugin 
	 * operation that has been carried out by the Service Plugin
	 * @return <p>String</p> - Represents the action that needs to be carried out by the
	 * Service Plugin but failed to do so when the deploy operation resulted in an
	 * an error
	 */
	String getLocalizedErrorDescription();

	/**
	 * Returns the resolution policy to use for the given alarm. The alarm is passed in, so an
	 * implementation may answer differently per alarm.
	 */
	DefaultAlarmResolutionPolicy getDefaultAlarmResolutionPolicy(SystemAlarm alarm);

	/**
	 * Reports whether this plugin is licensed. The result is a plain boolean with no exception
	 * path declared.
	 */
	boolean isLicensed();
}
