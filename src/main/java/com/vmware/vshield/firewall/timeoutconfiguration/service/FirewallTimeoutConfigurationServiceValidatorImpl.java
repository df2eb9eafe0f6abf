/*
 * Implements the timeout-configuration checks as a Spring component. Each public method inspects
 * its input and returns quietly when it passes. When a check fails, the method logs an error under
 * an ErrorCode id and throws InvalidValueException with the same code. The in-use check relies on
 * the utility bean and the limit check on the properties bean and the DAO count. The default-flag
 * and generation checks use only their arguments.
 */
package com.vmware.vshield.firewall.timeoutconfiguration.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.firewall.exceptions.InvalidValueException;
import com.vmware.vshield.app.global.ErrorCode;
import com.vmware.vshield.firewall.timeoutconfiguration.dao.FirewallTimeoutConfigurationDAO;
import com.vmware.vshield.firewall.timeoutconfiguration.model.AppliedTo;
import com.vmware.vshield.firewall.timeoutconfiguration.model.FirewallTimeoutConfiguration;
import com.vmware.vshield.firewall.timeoutconfiguration.util.FirewallTimeoutConfigurationProperties;
import com.vmware.vshield.firewall.timeoutconfiguration.util.FirewallTimeoutConfigurationUtils;

import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class FirewallTimeoutConfigurationServiceValidatorImpl
      implements FirewallTimeoutConfigurationServiceValidator {

   private static final Logger log = Logger.getLogger();

   @Autowired
   private FirewallTimeoutConfigurationUtils timeoutConfigUtils;

   @Autowired
   private FirewallTimeoutConfigurationProperties timeoutConfigProperties;

   @Autowired
   private FirewallTimeoutConfigurationDAO timeoutConfigDAO;

   @Override
   public void validateInUseEntities(Set<AppliedTo> appliedTos) {
      // The utility bean decides which of the given entries are already in use. The result must
      // not be null, because size() is called on it next.
      Set<AppliedTo> inUseVMVNICs = timeoutConfigUtils.getInUseEntities(appliedTos);

      if (inUseVMVNICs.size() > 0) {
         String formatedVNICIds = formatMemberList(inUseVMVNICs);
         log.error(ErrorCode.DFW_TIMEOUT_CONFIG_FOUND_INUSE_ENTITY.getId(),
               "VNICs already used in other timeout configurations, list {}",
               formatedVNICIds);

         // The exception carries the formatted text, not the raw set, so the error message lists
         // the conflicting entries.
         throw new InvalidValueException(ErrorCode.DFW_TIMEOUT_CONFIG_FOUND_INUSE_ENTITY, formatedVNICIds);
      }
   }

   /**
    * Each member is rendered with its toString. For example, members a and b give "VNIC Ids => [a,
    * b]", while a null or empty set gives "VNIC Ids => []".
    */
   private String formatMemberList(Set<AppliedTo> vnicIds) {
      StringBuilder sb = new StringBuilder();
      sb.append("VNIC Ids => [");
      // Skipping the loop on null or empty input also skips the trim, so setLength never cuts into
      // the prefix.
      if (vnicIds != null && !vnicIds.isEmpty()) {
         String delimiter = ", ";
         for (AppliedTo member : vnicIds) {
            sb.append(member).append(delimiter);
         }
         // drop the trailing delimiter
         sb.setLength(sb.length() - delimiter.length());
      }
      sb.append(']');
      return sb.toString();
   }

   @Override
   public void validateMaxLimitReached() {
      long maxTimeoutConfigLimit = timeoutConfigProperties.getMaxSupportedConfigs();
      long totalNumberOfTimeoutConfigs = timeoutConfigDAO.getCount();
      // Equality already counts as reached. With a limit of 10, a stored count of 10 fails, so
      // running this before each insert keeps the total at or below 10.
      boolean maxLimitReached = totalNumberOfTimeoutConfigs >= maxTimeoutConfigLimit;
      if (maxLimitReached) {
         log.error(ErrorCode.APP_PRECONDITION_FAILED.getId(),
               "Number of FirewallTimeoutConfiguration(s) {} in system has reached maximum allowed limit {}",
               totalNumberOfTimeoutConfigs, maxTimeoutConfigLimit);
         // Only the code goes into the exception; the count and the limit appear only in the log
         // line.
         throw new InvalidValueException(ErrorCode.APP_PRECONDITION_FAILED);
      }
   }

   @Override
   public void validateDefaultTimeoutConfigurationForUpdate(FirewallTimeoutConfiguration existingConfig,
         FirewallTimeoutConfiguration timeoutConfig) {
      boolean isExistingDefault = existingConfig.isDefault();
      boolean isUpdatedToDefault = timeoutConfig.isDefault();
      // the default flag must not change on update
      if (isExistingDefault ^ isUpdatedToDefault) {
         log.error(ErrorCode.DFW_TIMEOUT_CONFIG_CANNOT_UPDATE_DEFAULT_ATTRIBUTE.getId(),
               "Cannot update existing default:{} to default:{} FirewallTimeoutConfiguration",
               isExistingDefault, isUpdatedToDefault);
         // Both flags and the id of the incoming configuration, not the stored one, are passed as
         // error arguments.
         throw new InvalidValueException(ErrorCode.DFW_TIMEOUT_CONFIG_CANNOT_UPDATE_DEFAULT_ATTRIBUTE,
               isExistingDefault, isUpdatedToDefault, timeoutConfig.getId());
      }
   }

   @Override
   public void validateDefaultTimeoutConfigurationForDelete(FirewallTimeoutConfiguration config) {
      // Only the flag on the given object is read, so a non-default configuration always passes
      // and nothing is looked up in storage.
      if (config.isDefault()) {
         log.error(ErrorCode.DFW_TIMEOUT_CONFIG_CANNOT_DELETE_DEFAULT_CONFIG.getId(),
               "Cannot delete default configuration with id {}", config.getId());
         throw new InvalidValueException(ErrorCode.DFW_TIMEOUT_CONFIG_CANNOT_DELETE_DEFAULT_CONFIG,
               config.getId());
      }
   }

   @Override
   public void validateGenerationNumberForUpdate(long inputGenerationNumber, long existingGenerationNumber,
         long configId) {
      // An exact match is required, with no ordering. For example, with a stored value of 6, both
      // an input of 5 and an input of 7 fail.
      if (inputGenerationNumber != existingGenerationNumber) {
         log.error(ErrorCode.APP_PRECONDITION_FAILED.getId(),
               "Generation number mismatch while updating FirewallTimeoutConfiguration with id {}, input: {}, existing: {}",
               configId, inputGenerationNumber, existingGenerationNumber);
         // As in the limit check, the id and both numbers appear only in the log, not in the
         // thrown exception.
         throw new InvalidValueException(ErrorCode.APP_PRECONDITION_FAILED);
      }
   }
}
