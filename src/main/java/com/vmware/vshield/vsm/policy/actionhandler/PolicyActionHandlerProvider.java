package com.vmware.vshield.vsm.policy.actionhandler;

import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.policy.model.Policy;
import com.vmware.vshield.vsm.policy.model.PolicyAction;

import java.util.List;
import java.util.Map;

/**
 * Service need to be implemented by all services
 * that want to consume the security
 * groups provided by the PG for policy actions overload.
 * 
 */
public interface PolicyActionHandlerProvider<E extends PolicyAction> {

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
     * @param policyToActionsMap
     * @param securityGroupId
     *
     */
	public void handlePolicyActionEvent(String policyId, Map<Policy, List<E>> policyToActionsMap,
            String securityGroupId);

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
     * @param policyToActionsMap
     * @param securityGroupId
     * @param isCascadedEvent
     *
     */
	public void handleSecurityGroupModifyEvent(String policyId, Map<Policy, List<E>> policyToActionsMap,
            String securityGroupId, boolean isCascadedEvent);
	
	/**
	 * Sync call for the policy attribute modification.
	 * 
	 * @param policyId
	 */
	public void handlePolicyAttributeModifyEvent(String policyId);
    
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
	 * @param keyValuesMap
	 * @return Object
	 */
	public Object processKeyValueParameters(Map<String, String> keyValuesMap);
	
	
	/**
	 * Validate the action from incoming rest request
	 * and decide if the action configuration is valid or not
	 * 
	 * @param action
	 */
    public boolean verify(E action);
    
    /**
     * Two actions are said to be equal if their parameters
     * and categories are equal.
     * 
     * @param action1
     * @param action2
     */
    public boolean isEqual(E action1, E action2);
    
    /**
     * Simplest example for this method would be whether
     * two actions with the same name but different parameters
     * are duplicates or not. While updating a policy,
     * service chain will detect duplicate actions and reject the request
     * 
     * @param action1
     * @param action2
     */
    public boolean isConflicting(E action1, E action2);
    
    
    /**
     * All providers need to support the object type for which they will be offering 
     * the services. This mechanism will help us to stitch on composite checks like
     * service insertion points on Security groups
     * 
     * For example, FW provider will be supporting
     * only ObjectType.ALL_VMS, ObjectType.IP_ONLY, ObjectType.IP_VMS
     * 
     * This method is very important to support the concept of security group 
     * composability design for tags for example:
     * 
     * tag1(vm-name=~jit*) || tag2 (vm-name=~prod*) ==> EFFECTIVE TAG == tag1; (it's a FW tag)
     */
    public ObjectType getObjectType();
	
	/**
	 * This method is necessary for the PolicyActionHandlerServiceImpl to send the provider
	 * events on RN in sequential increasing order avoiding the edge case of the provider
	 * processing the events out of order and failing permanently (marking action as failure)
	 * 
	 * This method provides the processedSecurityGroupRevisionNumber. This revision number
	 * indicates the successful completion of a provider on the entire set of past provider
	 * invocation events. 
	 *
     * @param securityGroupId
	 *
	 * @return - A revision number associated with each provider for each security
	 * group. 0 if the provider has not done any operation on the particular security group.
	 */
	public long getProcessedRevisionNumber(String securityGroupId);
	
	/**
     * Allows providers to specify if they need cascaded security group events
     * (SecurityGroup get internally expanded to corresponding IPSets,VMs, subnets etc
     * with which it has a relationship due to SGM)
     */
    public boolean isCascadedSecurityGroupEventRequired();
   
}
