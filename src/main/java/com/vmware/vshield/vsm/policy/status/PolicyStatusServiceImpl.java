package com.vmware.vshield.vsm.policy.status;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.policy.model.PolicyEnforcementStatusEnum;
import com.vmware.vshield.vsm.policy.model.PolicyStatusEnum;
import com.vmware.vshield.vsm.policy.model.PolicyStatusInfo;
import com.vmware.vshield.vsm.policy.utils.ExecutionOrderCategory;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.stereotype.Service;

/**
 * The cache of the policies' statuses: one {@link PolicyStatusInfo} per policy, holding the status
 * of each execution order category and whether its pending status is dirty, and the status of
 * the service composer's last Enforce (All).
 */
@Service
public class PolicyStatusServiceImpl implements PolicyStatusService {

   private static final Logger logger = Logger.getLogger();

   /**
    * The statuses a roll-up reports, the first one present winning; with none of them the policy
    * is in sync.
    */
   private static final String[] ROLL_UP_ORDER = { PolicyEnforcementStatusEnum.UNPUBLISHED.toString(),
         PolicyStatusEnum.OUT_OF_SYNC.toString(), PolicyStatusEnum.PENDING.toString(),
         PolicyEnforcementStatusEnum.PUBLISH_IN_PROGRESS.toString(), PolicyStatusEnum.IN_PROGRESS.toString(),
         PolicyEnforcementStatusEnum.PUBLISH_FAILED.toString() };

   private final ConcurrentHashMap<String, PolicyStatusInfo> statusCache = new ConcurrentHashMap<String, PolicyStatusInfo>();

   private volatile PolicyStatusEnum serviceComposerStatus;

   private PolicyStatusInfo getStatusInfo(String policyId) {
      return statusCache.computeIfAbsent(policyId, id -> {
         PolicyStatusInfo info = new PolicyStatusInfo();
         info.setPolicyId(id);
         return info;
      });
   }

   /**
    * The new status replaces the old one only while the category still has oldStatus (or none),
    * unless the policy's bindings changed; the category's pending status is then current.
    */
   @Override
   public void updateStatus(String policyId, ExecutionOrderCategory category, PolicyStatusEnum oldStatus,
         PolicyStatusEnum newStatus, boolean isPolicyBindingChanged) {
      PolicyStatusInfo info = getStatusInfo(policyId);
      PolicyStatusEnum current = info.getActionProviderStatusByCategory().get(category);
      if (isPolicyBindingChanged || current == null || current == oldStatus) {
         info.getActionProviderStatusByCategory().put(category, newStatus);
         info.setPendingStatusDirty(category, false);
      }
      logger.debug("Status of policy {} for {}: {}", policyId, category, info);
   }

   @Override
   public void updateStatus(String policyId, ExecutionOrderCategory category, PolicyStatusEnum status) {
      getStatusInfo(policyId).getActionProviderStatusByCategory().put(category, status);
   }

   @Override
   public PolicyStatusEnum getSyncStatus(String policyId, ExecutionOrderCategory category) {
      PolicyStatusInfo info = statusCache.get(policyId);
      return info == null ? null : info.getActionProviderStatusByCategory().get(category);
   }

   @Override
   public boolean isAnyPolicyWithStatus(PolicyStatusEnum status) {
      for (PolicyStatusInfo info : statusCache.values()) {
         if (info.getActionProviderStatusByCategory().containsValue(status)) {
            return true;
         }
      }
      return false;
   }

   /**
    * A category whose pending status is dirty (its actions or bindings changed since the provider
    * last reported) is pending.
    */
   @Override
   public PolicyStatusEnum getActionProviderStatus(String policyId, ExecutionOrderCategory category) {
      PolicyStatusEnum status = getSyncStatus(policyId, category);
      if (status != null && statusCache.get(policyId).isPendingStatusDirty(category)) {
         return PolicyStatusEnum.PENDING;
      }
      return status;
   }

   @Override
   public void removeStatus(String id) {
      statusCache.remove(id);
   }

   @Override
   public Map<ExecutionOrderCategory, PolicyStatusEnum> getAllStatuses(String policyId) {
      Map<ExecutionOrderCategory, PolicyStatusEnum> statuses = new EnumMap<ExecutionOrderCategory, PolicyStatusEnum>(
            ExecutionOrderCategory.class);
      PolicyStatusInfo info = statusCache.get(policyId);
      if (info != null) {
         for (ExecutionOrderCategory category : info.getActionProviderStatusByCategory().keySet()) {
            statuses.put(category, getActionProviderStatus(policyId, category));
         }
      }
      return statuses;
   }

   @Override
   public void updateServiceComposerStatus(PolicyStatusEnum status) {
      serviceComposerStatus = status;
   }

   @Override
   public PolicyStatusEnum getServiceComposerStatus() {
      return serviceComposerStatus;
   }

   @Override
   public PolicyStatusEnum getServiceComposerRolledUpStatus() {
      List<String> statuses = new ArrayList<String>();
      for (String policyId : statusCache.keySet()) {
         for (PolicyStatusEnum status : getAllStatuses(policyId).values()) {
            statuses.add(status.toString());
         }
      }
      return PolicyStatusEnum.fromString(rollUp(statuses));
   }

   @Override
   public Set<String> getOutOfSyncPolicyIds() {
      Set<String> policyIds = new HashSet<String>();
      for (PolicyStatusInfo info : statusCache.values()) {
         if (info.getActionProviderStatusByCategory().containsValue(PolicyStatusEnum.OUT_OF_SYNC)) {
            policyIds.add(info.getPolicyId());
         }
      }
      return policyIds;
   }

   /**
    * The policies' firewall sections are made by the firewall's action provider, which records
    * none here, so no policy has a section status.
    */
   @Override
   public String getSectionPublishStatus(String policyId, ExecutionOrderCategory category) {
      return null;
   }

   /**
    * A null category stands for all of them (the policy is deleted).
    */
   @Override
   public void markPendingStatusDirty(String policyId, ExecutionOrderCategory category) {
      PolicyStatusInfo info = getStatusInfo(policyId);
      for (ExecutionOrderCategory each : ExecutionOrderCategory.values()) {
         if (category == null || category == each) {
            info.setPendingStatusDirty(each, true);
         }
      }
   }

   /**
    * Rolls up the policy's category statuses and their sections' publish statuses, as the
    * converter gathers them.
    */
   @Override
   public String getPolicyRolledUpStatus(String policyId, List<String> statuses, List<String> publishStatuses) {
      List<String> all = new ArrayList<String>(statuses);
      all.addAll(publishStatuses);
      return rollUp(all);
   }

   private static String rollUp(List<String> statuses) {
      for (String status : ROLL_UP_ORDER) {
         if (statuses.contains(status)) {
            return status;
         }
      }
      return PolicyStatusEnum.IN_SYNC.toString();
   }
}
