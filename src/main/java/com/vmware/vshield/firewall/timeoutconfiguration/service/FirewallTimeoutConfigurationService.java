/*
 * Contract for managing firewall timeout configurations: create, read, update and delete by id,
 * with a context id on each mutating call. It also covers the default configuration and its
 * template, the lookup of AppliedTo entries that are already in use, handling of data change
 * notifications, and recording of audit logs. No behaviour is fixed here beyond the signatures.
 */
package com.vmware.vshield.firewall.timeoutconfiguration.service;

import com.vmware.vshield.firewall.model.FirewallAuditLog;
import com.vmware.vshield.firewall.timeoutconfiguration.model.AppliedTo;
import com.vmware.vshield.firewall.timeoutconfiguration.model.FirewallTimeoutConfiguration;
import com.vmware.vshield.vsm.dcn.messages.DataChangeNotification;

import java.util.List;
import java.util.Set;

public interface FirewallTimeoutConfigurationService {

   FirewallTimeoutConfiguration create(String contextId, FirewallTimeoutConfiguration timeoutConfig);

   FirewallTimeoutConfiguration verifyAndCreateDefaultConfiguration();

   FirewallTimeoutConfiguration get(long configId);

   List<FirewallTimeoutConfiguration> getAll();

   FirewallTimeoutConfiguration update(String contextId, FirewallTimeoutConfiguration timeoutConfig);

   Long delete(String contextId, long configId);

   FirewallTimeoutConfiguration getDefaultTemplate();

   /**
    * Takes the candidate AppliedTo set together with a list of Long entity ids and returns a set
    * of AppliedTo values; how the two inputs are combined is left to the implementation.
    */
   Set<AppliedTo> getInUse(Set<AppliedTo> vnicIds, List<Long> appliedToEntities);

   void handleDataChangeNotification(DataChangeNotification dcn);

   void recordAuditLogs(List<FirewallAuditLog> firewallAuditLogs);

}
