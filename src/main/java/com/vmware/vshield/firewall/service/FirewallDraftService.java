package com.vmware.vshield.firewall.service;

import com.vmware.vshield.firewall.dto.ResolveObjectDto;
import com.vmware.vshield.firewall.model.FirewallAuditLog;
import com.vmware.vshield.firewall.model.FirewallConfiguration;
import com.vmware.vshield.firewall.model.FirewallDraft;

import java.util.List;

/**
 * Interface declaring services for firewall configuration draft CRUD operations
 *
 */
public interface FirewallDraftService {

   /**
    * API to create a firewall draft
    *
    * @param fwDraft
    * @return FirewallDraft
    */
   FirewallDraft createFirewallDraft(FirewallDraft fwDraft);

   /**
    * Fetch list of firewall drafts
    *
    * @return List<FirewallDraft>
    */
   List<FirewallDraft> getFirewallDrafts();

   /**
    * API to fetch a firewall draft
    *
    * @param draftId
    * @return FirewallDraft
    */
   FirewallDraft getFirewallDraft(Long draftId);

   /**
    * API to update a firewall draft and publish based on flag
    *
    * @param draft
    * @param publishNow
    * @return FirewallDraft
    */
   FirewallDraft updateFirewallDraft(FirewallDraft draft, boolean publishNow);

   /**
    * Removes the draft with the given id. countFirewallDraft reports how many drafts exist;
    * FirewallMetricsScaleHelper reads it for the Saved_DFW_Configurations scale value and treats a
    * null result or an exception as 0.
    */
   void deleteFirewallDraft(Long draftId);

   /**
    * Used by firewall drafts to resolve invalid objects
    *
    * @param draftId
    * @param resolvedObjList
    * @return fwDraft
    */
   FirewallDraft resolveInvalidObject(Long draftId, List<ResolveObjectDto> resolvedObjList);

   /**
    * Fixes up the given draft firewall configuration.
    *
    * @param fwConfig
    */
   void fixDraftConfig(FirewallConfiguration fwConfig);

   /**
    * Add/update the firewall audit log details.
    *
    * @param fwAuditList
    *           List of firewall audit records to be recorded.
    */
   void recordAuditLogs(List<FirewallAuditLog> fwAuditList);

   /**
    * Fetch the total number of firewall drafts in the system.
    *
    * @return Long; firewall drafts count for the system.
    */
   Long countFirewallDraft();
}
