package com.vmware.vshield.firewall.timeoutconfiguration.facade;

import com.vmware.vshield.firewall.dto.AppliedToListDto;
import com.vmware.vshield.firewall.dto.FirewallTimeoutConfigurationDto;

/**
 * Interface for FirewallTimeoutConfigurationValidations 
 * 
 *
 */
public interface FirewallTimeoutConfigurationFacadeValidator {

	/**
	 * Validate the number of AppliedTos in an AppliedToListDto.
	 * 
	 * @param appliedTos
	 *            : AppliedToListDto.
	 * @param isDefault
	 *            : indicate whether this is for default timeout configuration or
	 *            not.
	 */
	public void validateAppliedTosSize(AppliedToListDto appliedTos,
			boolean isDefault);

	/**
	 * Validate the number of AppliedTos entities to reference if some of these are
	 * already in-use by an existing timeout configuration.
	 * 
	 * @param appliedTos
	 *            : AppliedToListDto
	 */
	public void validateAppliedTosSizeForInUseEntities(
			AppliedToListDto appliedTos);

	/**
	 * Validate the type of the entities from the given appliedToList.
	 * 
	 * @param appliedTos
	 *            : AppliedToListDto
	 * @param isDefault : boolean
	 *
	 */
	public void validateSupportedEntityTypes(AppliedToListDto appliedTos,
			boolean isDefault);

	/**
	 * Validation to check that the appliedTo list is neither null nor empty.
	 * 
	 * @param appliedTos
	 *            : AppliedToListDto DTO.
	 */
	public void validateAppliedToListNotNullNotEmpty(AppliedToListDto appliedTos);
	
	/**
	 * Validation of the default timeout configuration.
	 * 
	 * @param configDto
	 */
	public void validateDefaultTimeoutConfiguration(
			FirewallTimeoutConfigurationDto configDto);
	
	/**
	 * Validation of the appliedTos of the default timeout configuration.
	 * 
	 * @param appliedToList
	 */
	public void validateDefaultTimeoutConfigurationAppliedTos(
			AppliedToListDto appliedToList);

	/**
	 * Validate the id of a timeout configuration to be created.
	 * 
	 * @param timeoutConfigId
	 */
	public void validateTimeoutConfigurationIdForCreate(Long timeoutConfigId);

	/**
	 * Validate the id of a timeout configuration to be updated.
	 * 
	 * @param timeoutConfigId
	 * @param timeoutConfigIdToDelete
	 */
	public void validateTimeoutConfigurationIdForUpdate(Long timeoutConfigId,
			Long timeoutConfigIdToDelete);
	
	/**
	 * Values common between a timeout configuration are validated.
	 * 	
	 * @param configDto
	 */
	public void validateTimeoutConfigurationValues(
			FirewallTimeoutConfigurationDto configDto);

}
