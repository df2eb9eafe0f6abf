package com.vmware.vshield.vsm.si.facade;

import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.si.dto.BindingStatusDto;
import com.vmware.vshield.vsm.si.dto.BindingStatusesDto;
import com.vmware.vshield.vsm.si.dto.ServiceProfileBindingDto;
import com.vmware.vshield.vsm.si.dto.ServiceProfileDto;
import com.vmware.vshield.vsm.si.dto.ServiceProfileStatusDto;
import com.vmware.vshield.vsm.si.dto.ServiceProfilesDto;
import com.vmware.vshield.vsm.si.dto.StatefulContainerSetDto;
import com.vmware.vshield.vsm.si.dto.StatefulPolicyDto;
import com.vmware.vshield.vsm.si.dto.StatefulRuleDto;
import com.vmware.vshield.vsm.si.dto.StatefulRuleSetDto;
import com.vmware.vshield.vsm.si.dto.ui.ServiceProfilesUIDto;
import com.vmware.vshield.vsm.si.model.statefulrules.RuleLayer;
import com.vmware.vshield.vsm.si.model.statefulrules.StatefulActionType;

import java.util.List;

import org.springframework.flex.remoting.RemotingDestination;

/**
 * Service profiles, their bindings, stateful rule sets and rules, and binding statuses. Rule sets
 * and rules use long ids, while binding statuses use string ids. Both getProfilesForMacContainer
 * and getServiceProfilesForMacContainer exist, and likewise for IP containers. They are separate
 * remote methods and must be kept apart. Container sets can be looked up by their own id or by
 * rule layer plus container id.
 */
@RemotingDestination
public interface ServiceProfileFacade {
	
	/**
	 * creates a Service profile.
	 * @param service
	 * @return id of the service profile created.
	 */
	String create(ServiceProfileDto service);
	
	/**
	 * gets the Service profile based on the id.
	 * @param id
	 * @return {@link ServiceProfileDto} asscoiated with id.
	 */
	ServiceProfileDto get(String id);
	
	/**
	 * gets all the service profiles in the system.
	 * @return {@link ServiceProfilesDto} list
	 */
	ServiceProfilesDto getAll();
	
	/**
	 * gets all the service profiles in the system which reference netx services.
	 * @return {@link ServiceProfilesDto} list
	 */
	ServiceProfilesDto getNetxServiceProfiles();
	
	/**
	 * gets all the service profiles asscoiated with a service id
	 * @param id
	 * @return {@link ServiceProfilesDto} list
	 */
	ServiceProfilesDto getByService(String id);
	
	/**
	 * updates the service profile asscoiated with the id.
	 * @param id
	 * @param profile profile object to be updated in the platform.
	 */
	void update(String id, ServiceProfileDto profile);
	
	/**
	 * deletes a profile asscoaited with the id.
	 * @param id
	 */
	void delete(String id);

	/**
	 * applies the profile bindings specified by the profile {@link ServiceProfileBindingDto}
	 * @param id
	 */
	void applyRuleSet(String id);
	
	/**
	 * sets the status of the service profile for VSM views.
	 * @param id
	 * @param status
	 */
	void setStatus(String id, ServiceProfileStatusDto status);

	/**
	 * sets the profile binding of the service profile.
	 * @param id
	 * @param binding {@link ServiceProfileBindingDto}
	 */
	void setBinding(String id, ServiceProfileBindingDto binding);
	
	/**
	 * adds the {@link ServiceProfileBindingDto} to Service profiles binding .
	 * @param id
	 * @param binding
	 */
	void addToBinding(String id, ServiceProfileBindingDto binding);
	
	/**
	 * gets the Service profiles {@link ServiceProfilesDto} asscoiated with a VM.
	 * @param id
	 * @return {@link ServiceProfilesDto}
	 */
	ServiceProfilesDto getServiceProfilesForVm(String id);
	
	/**
	 * gets the Service profiles {@link ServiceProfilesDto} asscoiated with a DistributedPortGroup.
	 * @param id
	 * @return {@link ServiceProfilesDto}
	 */
	ServiceProfilesDto getServiceProfilesForDvpg(String id);
	
	/**
	 * gets the Service profiles {@link ServiceProfilesDto} asscoiated with a VirtualWire.
	 * @param id
	 * @return {@link ServiceProfilesDto}
	 */
	ServiceProfilesDto getServiceProfilesForVwire(String id);
	
	/**
	 * gets the Service profiles {@link ServiceProfilesDto} asscoiated with a VM vnic.
	 * @param vmId
	 * @param vnicId
	 * @return {@link ServiceProfilesDto}
	 */
	ServiceProfilesDto getServiceProfilesForVnic(String vmId, String vnicId);

    /**
     * gets the Service profiles({@link ServiceProfilesDto}) associated with a service instance
     * @param serviceInstanceId
     * @return {@link ServiceProfilesDto}
     */
    ServiceProfilesDto getByServiceInstance(String serviceInstanceId);

	/**
	 * gets the StatefulPolicy {@link StatefulPolicyDto} asscoiated with a ServiceProfile.
	 * @param id
	 * @return {@link StatefulPolicyDto}
	 */

	
	StatefulPolicyDto getStatefulPolicy(String id);
	
	/**
	 * gets the StatefulRuleSet {@link StatefulRuleSetDto} asscoiated with a ServiceProfile.
	 * @param id
	 * @param ruleSetId
	 * @return {@link StatefulRuleSetDto}
	 */

	
	StatefulRuleSetDto getStatefulRuleSet(String id, long ruleSetId);
	
	/**
	 * add the StatefulRuleSet {@link StatefulRuleSetDto} asscoiated with a ServiceProfile.
	 * @param id
	 * @param 	statefulRuleSetDto
	 * @return ruleset id
	 */

	
	long addStatefulRuleSet(String id, StatefulRuleSetDto statefulRuleSetDto);

	/**
	 * update the StatefulRuleSet {@link StatefulRuleSetDto} asscoiated with a ServiceProfile.
	 * @param id
	 * @param 	ruleSetId
	 * @param 	statefulRuleSetDto
	 */

	void updateStatefulRuleSet(String id, long ruleSetId, StatefulRuleSetDto statefulRuleSetDto);
	
	/**
	 * delete the StatefulRuleSet {@link StatefulRuleSetDto} asscoiated with a ServiceProfile.
	 * @param id
	 * @param 	ruleSetId
	 */

	void deleteStatefulRuleSet(String id, long ruleSetId);
	
	/**
	 * add the StatefulRule {@link StatefulRuleDto} asscoiated with a ServiceProfile.
	 * @param id
	 * @param 	ruleSetId
	 * @param 	statefulRuleDto
	 * @return StatefulRulesId
	 */

	
	long addStatefulRule(String id, long ruleSetId, StatefulRuleDto statefulRuleDto);
	
	/**
	 * delete the StatefulRule {@link StatefulRuleDto} asscoiated with a ServiceProfile.
	 * @param id
	 * @param 	ruleSetId
	 * @param 	ruleId
	 */

	void deleteStatefulRule(String id, long ruleSetId, long ruleId);
	
	/**
	 * apply stateful policy {@link StatefulPolicyDto} asscoiated with a ServiceProfile.
	 * @param serviceProfileId
	 */

	void applyStatefulPolicy(String serviceProfileId);

	
	/**
   * get all service profiles for a given mac container id
   *  @param macContainerId 
   *     the container id
   * @return
   *    {@link ServiceProfilesDto} list
   */
	
	ServiceProfilesDto getProfilesForMacContainer(String macContainerId);
	
	
	/**
   * get all service profiles for a given Ipcontainer id
   * @param ipContainerId 
   *     the container id
   * @return
   *    {@link ServiceProfilesDto} list
   */
	ServiceProfilesDto getProfilesForIpContainer(String ipContainerId);
	
	
    /**
   * get container set for a given container id
   * @param containerSetId 
   *     the container Set id
   * @return
   *    {@link StatefulContainerSetDto} 
   */
	StatefulContainerSetDto getContainerSet(String containerSetId);
	
	
	  /**
   * get container set for a given container entity
   * @param layer
   *     the rule layer of the container
   * @param containerId 
   *     the container  id
   * @return
   *    {@link StatefulContainerSetDto} 
   */
	StatefulContainerSetDto 
	getContainerSetForContainer(RuleLayer layer, String containerId);
	
    
    /**
   * get service profile for a given L2 container id
   * @param macContainerid 
   *     the container  id
   * @return
   *   {@link ServiceProfilesDto} list
   */
   
    ServiceProfilesDto getServiceProfilesForMacContainer(String macContainerid);
   
   /**
   * get service profile for a given L3 container id
   * @param ipContainerId 
   *     the container  id
   * @return
   *   {@link ServiceProfilesDto} list
   */
   
   ServiceProfilesDto
   getServiceProfilesForIpContainer(String ipContainerId);

   /**
    * add a new binding status.
    *
    * @param serviceProfileId
    *            the service profile id
    * @param bindingStatusDto
    *            the binding status dto
    * @return the id of the added binding status
    */
   String addBindingStatus(String serviceProfileId, BindingStatusDto bindingStatusDto);

   /**
    * gets the service profiles based on functionalityType.
    * @param functionalityType
    * @return {@link ServiceProfilesDto} 
    */
   ServiceProfilesDto getByFunctionalityType(String functionalityType);

   /**
    * gets the service profiles base on implementationType.
    * @param implementationType
    * @return {@link ServiceProfilesDto} 
    */
   ServiceProfilesDto getByImplementationType(String implementationType);

   /**
    * gets the binding status associated with an id.
    *
    * @param ServiceProfileId
    *            the service profile id
    * @param bindingStatusId
    *            the binding status id
    * @return the binding status dto
    */
   BindingStatusDto getBindingStatus(String ServiceProfileId, String bindingStatusId);

   /**
    * updates the binding status specified by bindingstatusdto.
    *
    * @param ServiceProfileId
    *            the service profile id
    * @param bindingStatusDto
    *            the binding status dto
    */
   void updateBindingStatus(String ServiceProfileId, BindingStatusDto bindingStatusDto);

   /**
    * deletes the binding status specified by id.
    *
    * @param ServiceProfileId
    *            the service profile id
    * @param bindingStatusId
    *            the binding status id
    */
   void deleteBindingStatus(String ServiceProfileId, String bindingStatusId);

   /**
    * gets all the binding statuses associated with a service profile.
    *
    * @param ServiceProfileId
    *            the service profile id
    * @return the all binding status dto
    */
   BindingStatusesDto getAllBindingStatuses(String ServiceProfileId);

   /**
    * gets the distributed port group objects specified in the service profile.
    *
    * @param serviceProfileId
    *            the service profile id
    * @return the dvpg for service profile
    */
   List<BasicDomainObjectInfo> getDvpgForServiceProfile(String serviceProfileId);

   /**
    * gets the virtual wires specified in the serviceprofile.
    *
    * @param serviceProfileId
    *            the service profile id
    * @return the virtual wire for service profile
    */
   List<BasicDomainObjectInfo> getVirtualWireForServiceProfile(String serviceProfileId);

   /**
    * Gets service profile binding objects.
    * @param serviceProfileId
    * @return BasicDomainObject list for all bindings (VMs, vNics, MacSet and IPSets) in the profile 
    */
   List<BasicDomainObjectInfo> getServiceProfileBindingObjects(String serviceProfileId);

   /**
    * Get the profile object by name.
    *
    * @param profileName
    *     the profile  name
    * @return
    *     profile dto 
    */
   ServiceProfileDto getByName(String profileName);


   /**
    * gets the guest introspection profiles for UI.
    *
    * @return {@link ServiceProfilesUIDto} 
    */
   ServiceProfilesUIDto getGuestIntrospectionProfilesforUI();

   /**
    * Checks if profile is DSCP filtering profile.
    *
    * @param profileId
    *     the profile id
    * @return true, if it is a dscp filtering profile.
    */
   boolean isDscpFilteringProfile(String profileId);

   /**
    * Gets the profiles by action.
    * @param actionType
    * @return {@link ServiceProfilesDto} 
    */
   ServiceProfilesDto getProfilesByAction(StatefulActionType actionType);

   
   /**
    * Gets the actions used in the profile (if any).
    * @param profileId
    * @return {@link StatefulActionType} 
    */
   List<StatefulActionType> getActionsByProfile(String profileId);


   
}
