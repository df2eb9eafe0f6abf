package com.vmware.vshield.vsm.policy.facade;

import com.vmware.vshield.vsm.policy.dto.SecurityActionDto;
import com.vmware.vshield.vsm.policy.dto.SecurityPolicyDto;
import com.vmware.vshield.vsm.policy.model.Policy;
import com.vmware.vshield.vsm.policy.model.PolicyAction;

/**
 * Converts security action DTO objects to data layer objects and vice versa.
 * 
 */
public interface SecurityActionConverterProvider<E extends SecurityActionDto, F extends PolicyAction> {

	/**
	 * Creates a new data layer object  
	 * 
	 * @param policy
	 */
	F newDataObject(Policy policy);   
	
	
	/**
	 * Converts a DTO object to a data layer object.
	 * 
	 * @param policy
	 * @param dtoObj
	 */
	F toDataObject(Policy policy, E dtoObj);

	/**
	 * Copies a DTO object into the given data layer object.
	 * 
	 * @param policy
	 * @param dataObj
	 * @param dtoObj
	 */
	void  toDataObject(Policy policy, F dataObj, E dtoObj);

	/**
	 * Creates a new DTO translation object  
	 * 
	 */
	E newDataTranslationObject();

	/**
	 * Converts a data layer object to a DTO translation object.
	 * 
	 * @param dataObj
	 */
	E toDataTranslationObject(F dataObj);
	
	/**
	 * Copies a data layer object into the given translation DTO object.
	 * 
	 * @param dtoObj
	 * @param dataObj
	 */
	void  toDataTranslationObject(E dtoObj, F dataObj);

	/**
	 * Prepare action parameters to compare objects retrieved from file to those
	 * which already exist in database. The method overrides only those fields
	 * which does not store against their display IDs like VM names, group names
	 * etc.
	 * 
	 * @param securityPolicy
	 * 
	 * @param policyActionDto
	 * 
	 */
	public void prepareToExport(SecurityPolicyDto securityPolicy, E policyActionDto);
	
	/**
	 * Prepare action parameters of the action object by importing display IDs
     * values from the local system for respective internal IDs
     * 
     * @param action
	 */
	public void prepareToImport(E action);
	
	
	/**
     * Compares the two action objects, by their action parameters
     * 
     * @param action1
     * @param action2
     */
	public boolean isEqual(E action1, E action2);
}
