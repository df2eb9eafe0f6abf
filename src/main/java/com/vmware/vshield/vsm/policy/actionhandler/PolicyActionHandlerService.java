package com.vmware.vshield.vsm.policy.actionhandler;

import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.policy.model.PolicyAction;
import com.vmware.vshield.vsm.policy.utils.ExecutionOrderCategory;

import java.util.Collection;
import java.util.Map;

/**
 * This service will be the rule manager for all classes of
 * provider where the policy actions can be set on the Security
 * Groups and module manager can invoke providers on events like
 * 1. new SG created
 * 2. Add/remove iface from SG
 * 3. Update SG membership
 * 
 * The PGManager gets the SG change events from the SG/SGM fabric
 * manager and notifies all the interested providers with a corresponding
 * event. The PGManager invokes services on all registered providers for
 * a particular provider category defined in @link ExecutionOrderCategory
 * 
 * <p>
 * However the PGManager does not get involved when the attributes are
 * modified on an Entity/Service for a particular policy
 * 
 */
public interface PolicyActionHandlerService {	

    /**
     * Sync call for the actions listed in securityGroupId.
     * If the provider allows asynchronous operation, then
     * this call will initiate the sync and leave.
     * 
     * All policyactions managed by the provider on the security group
     * are provided for a regular sync.
     * 
     * NOTE: Do not rollback any action provisioning if fails
     * 
     * @param policyId
     * @param securityGroupId
     * @param providerCategories
     *
     */
	public void handlePolicyActionEvent(String policyId, String securityGroupId,
	        Collection<ExecutionOrderCategory> providerCategories);

    /**
     * Sync call for the actions listed in securityGroupId.
     * If the provider allows asynchronous operation, then
     * this call will initiate the sync and leave.
     * 
     * All policyactions managed by the provider on the security group
     * are provided for a regular sync.
     * 
     * NOTE: Do not rollback any action provisioning if fails
     * 
     * @param policyId
     * @param securityGroupId
     * @param isCascadedEvent
     *
     */
	public void handleSecurityGroupModifyEvent(String policyId, String securityGroupId,
	        boolean isCascadedEvent);
	
	/**
	 * Sync call for the policy attribute modification.
	 * 
	 * @param policyId
	 * @param category
	 */
	public void handlePolicyAttributeModifyEvent(String policyId,
	        Collection<ExecutionOrderCategory> category);
    
    /**
     * Called to clean up all the data backed up by the provider on the
     * given security group id.
     * 
     * NOTE: This call will be made after the @link PolicyActionService has
     * already cleaned up all the security group specific actions
     *
     * @param securityGroupId
     *
     */
	public void handleSecurityGroupDeleteEvent(String securityGroupId);
    
    
    /**
     * Called to process actions that have their values as key value pairs
     * e.g.,
     *   <action>
     *       <name>abc</name>
     *       <type>key_value</type>
     *       <value>a=b;c=d</value>
     *   </action>
     *   
     * <p>
     * Here value field will be parsed into a map will keys
     * as strings with '=' and values as strings after '='
     * and values as strings separated by ';'
     * 
     * @param category
     * @param keyValuesMap
     * @return Object
     */
	public Object processKeyValueParameters(ExecutionOrderCategory category,Map<String, String> keyValuesMap);
    

    /**
     * Validate the action from incoming rest request
     * and decide if the action configuration is valid or not
     * 
     * @param action
     */
    public <E extends PolicyAction> boolean verify(E action);
    
    
    /**
     * Two actions are said to be equal if their parameters
     * and categories are equal.
     * 
     * @param action1
     * @param action2
     */
    public <E extends PolicyAction> boolean isEqual(E action1, E action2);
    
    /**
     * Simplest example for this method would be whether
     * two actions with the same name but different parameters
     * are duplicates or not. While updating a policy,
     * service chain will detect duplicate actions and reject the request
     * 
     * @param action1
     * @param action2
     */
    public <E extends PolicyAction> boolean isConflicting(E action1, E action2);

    
    /**
     * A Provider
     * need to register it self to a particular provider category.
     * 
     * PolicyActionHandlerServiceImpl will be responsible for accepting the
     * provider registration and invoking it when a policy action event
     * or a security group modify event occurs corresponding to the registered
     * category.
     * 
     * @param category
     * @param policyActionClass
     * @param handlerProvider
     */
    public <E extends PolicyAction> void register(ExecutionOrderCategory category, Class<E> policyActionClass, 
            PolicyActionHandlerProvider<E> handlerProvider);
    
    /**
     * A Provider
     * need to unregister it self from the provider category.
     * 
     * PolicyActionHandlerServiceImpl will be responsible for accepting the
     * provider registration and invoking it when a policy action event
     * or a security group modify event occurs corresponding to the registered
     * category.
     * 
     * @param category
     * @param policyActionClass
     * @param handlerProvider
     */
    public <E extends PolicyAction> void unregister(ExecutionOrderCategory category, Class<E> policyActionClass, PolicyActionHandlerProvider<E> handlerProvider);

	
    /**
     * This API should expose the ObjectType for a registered service.
     * 
     * @param providerCategory
     * 
     * @return ObjectType : if there exists a registered service for
     * the given providerCategory else NULL
     */
    public ObjectType getObjectType(ExecutionOrderCategory providerCategory);
	
	/**
	 * This method is necessary for the PolicyActionHandlerServiceImpl to send the provider
	 * events on RN in sequential increasing order avoiding the edge case of the provider
	 * processing the events out of order and failing permanently (marking action as failure)
	 * 
	 * This method provides the processedSecurityGroupRevisionNumber. This revision number
	 * indicates the successful completion of a provider on the entire set of past provider
	 * invocation events. 
	 * 
	 * 
	 * @param category
	 * @param securityGroupId
	 *
	 * @return - A revision number associated with each provider for each security
	 * group. 0 if the provider has not done any operation on the particular security group.
	 */
	public long getProcessedRevisionNumber(ExecutionOrderCategory category,
	        String securityGroupId);
	
	/**
     * Returns the policy action class registered for the given category.
     *
     * @param category
     */
    public Class<? extends PolicyAction> getClassForCategory(
            ExecutionOrderCategory category);
    
}
