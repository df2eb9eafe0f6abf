package com.vmware.vshield.vsm.policy.status;

import com.vmware.vshield.vsm.policy.model.PolicyStatusEnum;
import com.vmware.vshield.vsm.policy.utils.ExecutionOrderCategory;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds sync and binding status per policy and execution order category, plus one status for the
 * whole service composer that only Enforce and Enforce All operations set.
 */
public interface PolicyStatusService {

   /**
    * Update Status of single policy with mentioned ExecutionOrderCategory and newStatus.
    * 
    * @param policyId
    * @param category
    * @param oldStatus
    * @param newStatus
    * @param isPolicyBindingChanged
    */
   void updateStatus(String policyId, ExecutionOrderCategory category, PolicyStatusEnum oldStatus,
         PolicyStatusEnum newStatus, boolean isPolicyBindingChanged);

   /**
    * Update only Sync Status for a given policy.
    * 
    * @param policyId
    * @param category
    * @param status
    */
   void updateStatus(String policyId, ExecutionOrderCategory category, PolicyStatusEnum status);

   /**
    * Gets Bindings Status of given policy.
    * 
    * @param policyId
    * @param category
    * @return sync status
    */
   PolicyStatusEnum getSyncStatus(String policyId, ExecutionOrderCategory category);

   /**
    * Indicates if there is atleast one Policy in system with 'status'
    * 
    * @param status
    * @return true, if atleast one with status else false
    */
   boolean isAnyPolicyWithStatus(PolicyStatusEnum status);

   /**
    * Get status (sync + binding) of given policy
    * 
    * @param policyId
    * @param category
    */
   PolicyStatusEnum getActionProviderStatus(String policyId, ExecutionOrderCategory category);

   /**
    * Remove a given policy status from Cache
    * 
    * @param id
    */
   public void removeStatus(String id);

   /**
    * Gets the statuses of given policy
    * 
    * @param policyId
    */
   Map<ExecutionOrderCategory, PolicyStatusEnum> getAllStatuses(String policyId);

   /**
    * Updates a global cache of PolicyStatusEnum. This cache is updated only when user performs an
    * "Enforce" or "Enforce All" operation on the service composer.
    */
   void updateServiceComposerStatus(PolicyStatusEnum status);

   /**
    * Get Status of user initiated Enforce or Enforce All operation on service composer
    * 
    */
   PolicyStatusEnum getServiceComposerStatus();
   
   /**
    * Get Status of service composer. 
    * 1. unpublished if any rule or section in it is not published
    * 2. config_failed if any policy in it is in config failure
    * 3. pending if any policy in it is pending
    * 4. publish_in_progress if any rule or section in it is publish in progress
    * 5. publish_failed if any rule in it is publish failed
    */
   PolicyStatusEnum getServiceComposerRolledUpStatus();

   /**
    * Get all policyIds whose bindings are outOfSync.
    */
   Set<String> getOutOfSyncPolicyIds();
   
   /**
    * Returns the publish status of this policy's section for the category as a string, not as a
    * PolicyStatusEnum.
    */
   public String getSectionPublishStatus(String policyId, ExecutionOrderCategory category);
   
   /**
    * Flags the pending status of this policy and category as dirty.
    */
   public void markPendingStatusDirty(String policyId, ExecutionOrderCategory category);
   
   /**
    * Rolls up one policy's status from the given rule ids and dfwsectionIds, and returns it as a
    * string rather than an enum.
    */
   public String getPolicyRolledUpStatus(String policyId, List<String> ruleIds, List<String> dfwsectionIds);
}
