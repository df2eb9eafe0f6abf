package com.vmware.vshield.vsm.policy.facade;

import com.vmware.vshield.vsm.policy.dto.CategoryAttributeDto;
import com.vmware.vshield.vsm.policy.dto.SecurityActionDto;
import com.vmware.vshield.vsm.policy.dto.SecurityPolicyDto;
import com.vmware.vshield.vsm.policy.model.Policy;
import com.vmware.vshield.vsm.policy.model.PolicyAction;
import com.vmware.vshield.vsm.policy.model.PolicyCategoryAttributeInfo;
import com.vmware.vshield.vsm.policy.utils.ExecutionOrderCategory;

import java.util.Collection;
import java.util.List;

/**
 * Service for registering and using security action and category attribute converters.
 * 
 * 
 */
public interface SecurityActionConverterService  {

	/**
	 * Registers new action converter. 
	 * 
	 * @param dtoClass DTO object class.
	 * @param daoClass DataObject object class. 
	 * @param converter action converter.
	 */
	public <E extends SecurityActionDto, F extends PolicyAction> void register(Class<E> dtoClass, Class<F> daoClass, SecurityActionConverterProvider<E,F> converter);
	
	/**
	 * Unregisters the action converter.
	 * 
	 * @param dtoClass
	 * @param daoClass
	 * @param converter
	 */
	
	public <E extends SecurityActionDto, F extends PolicyAction> void unregister(Class<E> dtoClass, Class<F> daoClass, SecurityActionConverterProvider<E,F> converter);
	
	
	/**
	 * Creates a new data object for the given DTO class.
	 * 
	 * @param policy
	 * @param dtoClass
	 * @return F
	 */
	public <E extends SecurityActionDto, F extends PolicyAction> F toDataObject(Policy policy, Class<E> dtoClass);
	
	/**
	 * Converts a DTO object to Data object.
	 * 
	 * @param policy
	 * @param dtoObj
	 * @return F
	 */
	public <E extends SecurityActionDto, F extends PolicyAction> F toDataObject(Policy policy, E dtoObj);
	
	
	
	/**
	 * Copies a DTO object into the given Data object.
	 * 
	 * @param policy
	 * @param dataObj
	 * @param dtoObj
	 */
	public <E extends SecurityActionDto, F extends PolicyAction> void toDataObject(Policy policy, F dataObj, E dtoObj);
	
	
	/**
	 * Creates a new DTO translation object for the given data class.
	 * 
	 * @param dataClass
	 * @return E
	 */
	public <E extends SecurityActionDto, F extends PolicyAction> E toDataTranslationObject(Class<F> dataClass);
	
	/**
	 * Converts a DAO object to DTO translation object.
	 * 
	 * @param dataObj
	 * @return E
	 */
	public <E extends SecurityActionDto, F extends PolicyAction> E toDataTranslationObject(F dataObj);
	
	
	
	/**
	 * Copies a Data object into the given DTO translation object.
	 * 
	 * @param dtoObj
	 * @param dataObj
	 */
	public <E extends SecurityActionDto, F extends PolicyAction> void toDataTranslationObject(E dtoObj, F dataObj);
	
	
	
	/**
     * Compares the two action objects, by their action parameters
     * 
     * @param action1
     * @param action2
     */
    public <E extends SecurityActionDto> boolean isEqual(E action1, E action2);
    
	
	/**
	 * Prepare action parameters to compare objects retrieved from file to those
	 * which already exist in database. The method overrides only those fields
	 * which does not store against their display IDs like VM names, group names
	 * etc.
	 * 
	 * @param securityPolicyDto
	 * 
	 * @param policyActionDto
	 * 
	 */
	public <E extends SecurityActionDto> void prepareToExport(SecurityPolicyDto securityPolicyDto, E policyActionDto);
	
	/**
     * Prepare action parameters of the action object by importing display IDs
     * values from the local system for respective internal IDs
     * 
     * @param action
	 */
	public <E extends SecurityActionDto> void prepareToImport(E action);

	/**
	 * Converts category attribute DTOs to domain objects for the given category.
	 * 
	 * @param ctx
	 * @param attributes
	 * @param category
	 */
	public Collection<PolicyCategoryAttributeInfo> toAttributesByCategoryDo(SecurityPolicyDto ctx, List<CategoryAttributeDto> attributes, ExecutionOrderCategory category);
	
	/**
	 * Registers category attribute domain object to dto convertor 
	 * @param category
	 * @param po
	 */
	public void register(ExecutionOrderCategory category, CategoryAttributeConverterProvider po);
	
	/**
	 * Unregisters category attribute domain object to dto convertor 
	 * @param category
	 * @param po
	 */
	public void unregister(ExecutionOrderCategory category, CategoryAttributeConverterProvider po);	
}
