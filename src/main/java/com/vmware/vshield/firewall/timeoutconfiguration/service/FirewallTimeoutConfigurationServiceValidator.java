/*
 * Checks run before timeout configurations are created, updated or deleted. Every method returns
 * void, so a failed check can only be reported by throwing or through side effects.
 */
package com.vmware.vshield.firewall.timeoutconfiguration.service;

import com.vmware.vshield.firewall.timeoutconfiguration.model.AppliedTo;
import com.vmware.vshield.firewall.timeoutconfiguration.model.FirewallTimeoutConfiguration;

import java.util.Set;

public interface FirewallTimeoutConfigurationServiceValidator {

   void validateInUseEntities(Set<AppliedTo> appliedTos);

   void validateMaxLimitReached();

   void validateDefaultTimeoutConfigurationForUpdate(FirewallTimeoutConfiguration existingConfig, FirewallTimeoutConfiguration timeoutConfig);

   void validateDefaultTimeoutConfigurationForDelete(FirewallTimeoutConfiguration timeoutConfig);

   void validateGenerationNumberForUpdate(long inputGenerationNumber, long existingGenerationNumber, long timeoutConfigId);

}
