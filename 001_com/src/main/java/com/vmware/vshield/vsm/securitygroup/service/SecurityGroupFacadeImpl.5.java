package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetry;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetryAspect;
import com.vmware.vshield.vsm.converter.SecurityGroupDtoConverter;
import com.vmware.vshield.vsm.dto.SecurityGroupDto;
import com.vmware.vshield.vsm.dynamicmembership.dto.DynamicMemberDto;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;
import com.vmware.vshield.vsm.utils.AuditMessageUtils;
import java.util.Map;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.aspectj.AbstractTransactionAspect;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;
import org.springframework.transaction.support.TransactionSynchronizationManager;

@Service("SecurityGroupFacade")
public class SecurityGroupFacadeImpl implements SecurityGroupFacade {
   Logger logger = Logger.getLogger();

   private SecurityGroupService securityGroupService;

   @Autowired
   private SecurityGroupDtoConverter sgConverter;

   private static JoinPoint.StaticPart ajc$tjp_4;

   private static JoinPoint.StaticPart ajc$tjp_5;

   private static JoinPoint.StaticPart ajc$tjp_7;

   private static JoinPoint.StaticPart ajc$tjp_9;

   // Runs createBulk inside the Spring transaction aspect.
   private static final String createBulk_aroundBody18(SecurityGroupFacadeImpl ajc$this, String objectId,
         SecurityGroupDto groupDto, String scope, JoinPoint thisJoinPoint) {
      AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
      Object[] closureArgs = new Object[] { ajc$this, objectId, groupDto, scope, thisJoinPoint };
      return (String) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(
            ajc$this, new SecurityGroupFacadeImpl$AjcClosure17(closureArgs), ajc$tjp_4);
   }

   // Retries createBulk on the configured exceptions, unless a transaction is already active.
   private static final Object createBulk_aroundBody19$advice(SecurityGroupFacadeImpl ajc$this, String objectId,
         SecurityGroupDto groupDto, String scope, JoinPoint thisJoinPoint, TransactionRetryAspect ajc$aspectInstance,
         ProceedingJoinPoint pjp, TransactionRetry concurrentTransaction) {
      try {
         TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
               .debug("processing method {}", pjp.getSignature());
         // With a transaction already open, the body runs once through the transaction aspect,
         // with no retry and no pause, and any exception goes straight to the caller.
         if (TransactionSynchronizationManager.isActualTransactionActive()) {
            TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                  .debug("detected an active transaction, hence ignoring the aspect {}", pjp.getSignature());
            return createBulk_aroundBody18(ajc$this, objectId, groupDto, scope, pjp);
         }
         Exception failure = null;
         // There are numberOfRetries() + 1 attempts in all. With numberOfRetries 3 the method is
         // called at most 4 times, and every retryable failure, the last one included, is followed
         // by a pause.
         for (int i = 0; i < concurrentTransaction.numberOfRetries() + 1; i++) {
            try {
               TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                     .debug("calling method {} {} out of {} times", pjp.getSignature(), i + 1,
                           concurrentTransaction.numberOfRetries() + 1);
               // Each attempt passes through the transaction aspect anew rather than reusing
               // anything from the failed attempt.
               return createBulk_aroundBody18(ajc$this, objectId, groupDto, scope, pjp);
            } catch (Exception ex) {
               boolean exceptionDetected = false;
               for (Class<?> retryException : concurrentTransaction.retryUponExceptions()) {
                  // isAssignableFrom also matches subclasses of each listed exception; the first
                  // match ends the scan.
                  if (retryException.isAssignableFrom(ex.getClass())) {
                     TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                           .debug(ex, "failure in method {},method has been called {} times out of {} ",
                                 pjp.getSignature(), i + 1, concurrentTransaction.numberOfRetries() + 1);
                     // Only the latest retryable failure is kept, and it is the one thrown once
                     // attempts run out.
                     failure = ex;
                     // The pause is a random 0 to 999 ms, since the int cast truncates, so that
                     // callers that collided do not retry in lockstep.
                     Thread.sleep((int) (Math.random() * 1000.0));
                     exceptionDetected = true;
                     break;
                  }
               }
               // An exception outside the retry list ends the loop at once, with no pause and no
               // further attempt.
               if (!exceptionDetected) {
                  throw ex;
               }
               TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                     .warn("failure detected in method {} , calling the method again", pjp.getSignature());
            }
         }
         TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
               .error(failure,
                     "could not resolve concurrency failure in method {} even after {} retries, are you doing something crazy in code ?? ",
                     pjp.getSignature(), concurrentTransaction.numberOfRetries());
         // This is reached only when every attempt failed with a retryable exception.
         throw failure;
      } catch (Throwable undeclared$) {
         // Checked exceptions, including InterruptedException from the sleep, land here and go
         // through rethrow$, as the method declares none.
         throw rethrow$(undeclared$);
      }
   }

   static final SecurityGroupDto save_aroundBody20(SecurityGroupFacadeImpl ajc$this, SecurityGroupDto groupDto,
         JoinPoint thisJoinPoint) {
      // The one-argument save always writes an audit entry.
      return ajc$this.save(groupDto, true);
   }

   // Runs save inside the Spring transaction aspect.
   private static final SecurityGroupDto save_aroundBody22(SecurityGroupFacadeImpl ajc$this,
         SecurityGroupDto groupDto, JoinPoint thisJoinPoint) {
      AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
      Object[] closureArgs = new Object[] { ajc$this, groupDto, thisJoinPoint };
      return (SecurityGroupDto) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(
            ajc$this, new SecurityGroupFacadeImpl$AjcClosure21(closureArgs), ajc$tjp_5);
   }

   // Retries save on the configured exceptions, unless a transaction is already active.
   private static final Object save_aroundBody23$advice(SecurityGroupFacadeImpl ajc$this, SecurityGroupDto groupDto,
         JoinPoint thisJoinPoint, TransactionRetryAspect ajc$aspectInstance, ProceedingJoinPoint pjp,
         TransactionRetry concurrentTransaction) {
      try {
         TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
               .debug("processing method {}", pjp.getSignature());
         // Same rule as the createBulk advice: inside an open transaction, save runs once with no
         // retry.
         if (TransactionSynchronizationManager.isActualTransactionActive()) {
            TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                  .debug("detected an active transaction, hence ignoring the aspect {}", pjp.getSignature());
            return save_aroundBody22(ajc$this, groupDto, pjp);
         }
         Exception failure = null;
         // Same retry rules as for createBulk: numberOfRetries() + 1 attempts, retrying only on
         // listed exceptions or their subclasses.
         for (int i = 0; i < concurrentTransaction.numberOfRetries() + 1; i++) {
            try {
               TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                     .debug("calling method {} {} out of {} times", pjp.getSignature(), i + 1,
                           concurrentTransaction.numberOfRetries() + 1);
               return save_aroundBody22(ajc$this, groupDto, pjp);
            } catch (Exception ex) {
               boolean exceptionDetected = false;
               for (Class<?> retryException : concurrentTransaction.retryUponExceptions()) {
                  if (retryException.isAssignableFrom(ex.getClass())) {
                     TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                           .debug(ex, "failure in method {},method has been called {} times out of {} ",
                                 pjp.getSignature(), i + 1, concurrentTransaction.numberOfRetries() + 1);
                     failure = ex;
                     Thread.sleep((int) (Math.random() * 1000.0));
                     exceptionDetected = true;
                     break;
                  }
               }
               if (!exceptionDetected) {
                  throw ex;
               }
               TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                     .warn("failure detected in method {} , calling the method again", pjp.getSignature());
            }
         }
         TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
               .error(failure,
                     "could not resolve concurrency failure in method {} even after {} retries, are you doing something crazy in code ?? ",
                     pjp.getSignature(), concurrentTransaction.numberOfRetries());
         throw failure;
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   static final SecurityGroupDto save_aroundBody24(SecurityGroupFacadeImpl ajc$this, SecurityGroupDto groupDto,
         boolean auditable) {
      String groupIdentifier = groupDto.getObjectId();
      SecurityGroup group = ajc$this.securityGroupService.get(groupIdentifier);
      // A missing group fails with ObjectNotFoundException before anything is converted or saved.
      if (group == null) {
         ajc$this.logger.warn("Could not load security group with identifier {}", groupIdentifier);
         throw new ObjectNotFoundException(groupIdentifier);
      }
      ajc$this.logger.debug("Updating SecurityGroup {}", groupIdentifier);

      // oldValue stays empty and oldGroupDto stays null when not auditable; neither is read on
      // that path.
      String oldValue = "";
      SecurityGroupDto oldGroupDto = null;
      if (auditable) {

         // Finding old values for audit
         oldGroupDto = ajc$this.sgConverter.toDto(group);
         oldValue = ajc$this.getAuditableString(oldGroupDto);
      }
      ajc$this.sgConverter.toDo(group, groupDto);
      group = ajc$this.securityGroupService.save(group);
      // The DTO is rebuilt from what securityGroupService.save returned, so the caller sees the
      // stored state rather than its own input.
      groupDto = ajc$this.sgConverter.toDto(group);
      if (auditable) {
         String newValue = ajc$this.getAuditableString(groupDto);
         Map<String, String> diffValues = ajc$this.getOldAndNewValueDiffToLog(oldGroupDto, groupDto);
         // These keys must match those filled by getOldAndNewValueDiffToLog; a missing key yields
         // null for the audit entry.
         String oldValueToLog = diffValues.get("oldValueToLog");
         String newValueToLog = diffValues.get("newValueToLog");
         AuditMessageUtils.addAuditLogForSuccess("SECURITY_GROUP", "MODIFY", groupDto, oldValue, newValue,
               oldValueToLog, newValueToLog);

      }
      ajc$this.logger.debug("Updated SecurityGroup {}", groupIdentifier);
      return groupDto;
   }

   static final SecurityGroupDto saveWithMembers_aroundBody26(SecurityGroupFacadeImpl ajc$this,
         SecurityGroupDto groupDto, Set<String> memberIdentifiers, Set<String> excludeIdentifiers,
         JoinPoint thisJoinPoint) {
      String groupIdentifier = groupDto.getObjectId();
      ajc$this.logger.debug("Updating SecurityGroup {} with members.", groupIdentifier);
      // The old state is loaded before any write, so the audit records the values as they were
      // before this call.
      SecurityGroupDto oldGroupDto = ajc$this.get(groupIdentifier);

      String oldValue = ajc$this.getAuditableString(oldGroupDto);

      // auditable is false, so this update is not logged on its own; the single MODIFY entry below
      // covers attributes and membership together.
      ajc$this.save(groupDto, false);

      // Update member vms
      ajc$this.securityGroupService.updateMembers(groupIdentifier, memberIdentifiers);

      ajc$this.securityGroupService.updateExcludeMembers(groupIdentifier, excludeIdentifiers);

      // Adding audit information
      groupDto = ajc$this.get(groupIdentifier);
      // groupDto was re-read after both member updates, so the new audit value includes the
      // changed members and excludes.
      String newValue = ajc$this.getAuditableString(groupDto);
      Map<String, String> diffValues = ajc$this.getOldAndNewValueDiffToLog(oldGroupDto, groupDto);
      String oldValueToLog = diffValues.get("oldValueToLog");
      String newValueToLog = diffValues.get("newValueToLog");
      AuditMessageUtils.addAuditLogForSuccess("SECURITY_GROUP", "MODIFY", groupDto, oldValue, newValue, oldValueToLog,
            newValueToLog);

      ajc$this.logger.debug("Updated SecurityGroup {} with members.", groupIdentifier);
      return groupDto;
   }

   // Runs saveWithMembers inside the Spring transaction aspect.
   private static final SecurityGroupDto saveWithMembers_aroundBody28(SecurityGroupFacadeImpl ajc$this,
         SecurityGroupDto groupDto, Set<String> memberIdentifiers, Set<String> excludeIdentifiers,
         JoinPoint thisJoinPoint) {
      AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
      Object[] closureArgs = new Object[] { ajc$this, groupDto, memberIdentifiers, excludeIdentifiers,
            thisJoinPoint };
      return (SecurityGroupDto) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(
            ajc$this, new SecurityGroupFacadeImpl$AjcClosure27(closureArgs), ajc$tjp_7);
   }

   // Retries saveWithMembers on the configured exceptions, unless a transaction is already active.
   private static final Object saveWithMembers_aroundBody29$advice(SecurityGroupFacadeImpl ajc$this,
         SecurityGroupDto groupDto, Set<String> memberIdentifiers, Set<String> excludeIdentifiers,
         JoinPoint thisJoinPoint, TransactionRetryAspect ajc$aspectInstance, ProceedingJoinPoint pjp,
         TransactionRetry concurrentTransaction) {
      try {
         TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
               .debug("processing method {}", pjp.getSignature());
         // Same rule as the createBulk advice: inside an open transaction, saveWithMembers runs
         // once with no retry.
         if (TransactionSynchronizationManager.isActualTransactionActive()) {
            TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                  .debug("detected an active transaction, hence ignoring the aspect {}", pjp.getSignature());
            return saveWithMembers_aroundBody28(ajc$this, groupDto, memberIdentifiers, excludeIdentifiers, pjp);
         }
         Exception failure = null;
         // Same retry rules as for createBulk: numberOfRetries() + 1 attempts, retrying only on
         // listed exceptions or their subclasses.
         for (int i = 0; i < concurrentTransaction.numberOfRetries() + 1; i++) {
            try {
               TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                     .debug("calling method {} {} out of {} times", pjp.getSignature(), i + 1,
                           concurrentTransaction.numberOfRetries() + 1);
               return saveWithMembers_aroundBody28(ajc$this, groupDto, memberIdentifiers, excludeIdentifiers, pjp);
            } catch (Exception ex) {
               boolean exceptionDetected = false;
               for (Class<?> retryException : concurrentTransaction.retryUponExceptions()) {
                  if (retryException.isAssignableFrom(ex.getClass())) {
                     TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                           .debug(ex, "failure in method {},method has been called {} times out of {} ",
                                 pjp.getSignature(), i + 1, concurrentTransaction.numberOfRetries() + 1);
                     failure = ex;
                     Thread.sleep((int) (Math.random() * 1000.0));
                     exceptionDetected = true;
                     break;
                  }
               }
               if (!exceptionDetected) {
                  throw ex;
               }
               TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                     .warn("failure detected in method {} , calling the method again", pjp.getSignature());
            }
         }
         TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
               .error(failure,
                     "could not resolve concurrency failure in method {} even after {} retries, are you doing something crazy in code ?? ",
                     pjp.getSignature(), concurrentTransaction.numberOfRetries());
         throw failure;
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   static final SecurityGroupDto saveWithDynamicMembers_aroundBody30(SecurityGroupFacadeImpl ajc$this,
         SecurityGroupDto groupDto, Set<String> memberIdentifiers, Set<String> excludeIdentifiers,
         DynamicMemberDto dynamicMembershipDefinitionDto, DynamicMemberDto dynamicExcludeDefinitionDto) {

      return ajc$this.saveWithDynamicMembersVersion2(groupDto, memberIdentifiers, excludeIdentifiers,
            dynamicMembershipDefinitionDto);
   }

   static final SecurityGroupDto saveWithDynamicMembersVersion2_aroundBody32(SecurityGroupFacadeImpl ajc$this,
         SecurityGroupDto groupDto, Set<String> memberIdentifiers, Set<String> excludeIdentifiers,
         DynamicMemberDto dynamicMembershipDefinitionDto, JoinPoint thisJoinPoint) {
      ajc$this.logger.debug("Updating SecurityGroup with Dynamic Members.");
      String groupIdentifier = ajc$this.saveWithDynamicMembersInternal(groupDto, memberIdentifiers,
            excludeIdentifiers, dynamicMembershipDefinitionDto);
      // The group is reloaded by the identifier that saveWithDynamicMembersInternal returned, so
      // the result reflects the stored group rather than the input DTO.
      return ajc$this.get(groupIdentifier);
   }

   // Runs saveWithDynamicMembersVersion2 inside the Spring transaction aspect.
   private static final SecurityGroupDto saveWithDynamicMembersVersion2_aroundBody34(SecurityGroupFacadeImpl ajc$this,
         SecurityGroupDto groupDto, Set<String> memberIdentifiers, Set<String> excludeIdentifiers,
         DynamicMemberDto dynamicMembershipDefinitionDto, JoinPoint thisJoinPoint) {
      AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
      Object[] closureArgs = new Object[] { ajc$this, groupDto, memberIdentifiers, excludeIdentifiers,
            dynamicMembershipDefinitionDto, thisJoinPoint };
      return (SecurityGroupDto) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(
            ajc$this, new SecurityGroupFacadeImpl$AjcClosure33(closureArgs), ajc$tjp_9);
   }
}
