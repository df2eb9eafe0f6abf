package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetry;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetryAspect;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.dto.SecurityGroupDto;
import com.vmware.vshield.vsm.dynamicmembership.dto.DynamicCriteriaDto;
import com.vmware.vshield.vsm.dynamicmembership.dto.DynamicMemberDto;
import com.vmware.vshield.vsm.dynamicmembership.dto.DynamicSetDto;
import com.vmware.vshield.vsm.utils.AuditMessageUtils;

import java.lang.annotation.Annotation;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.hibernate.StaleObjectStateException;
import org.hibernate.exception.ConstraintViolationException;
import org.springframework.dao.ConcurrencyFailureException;
import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.dao.OptimisticLockingFailureException;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.aspectj.AbstractTransactionAspect;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;

@Service(value = "SecurityGroupFacade")
public class SecurityGroupFacadeImpl implements SecurityGroupFacade {
   
   Logger logger = Logger.getLogger();

   // Join point descriptors and cached @TransactionRetry annotations used by the woven methods below
   private static JoinPoint.StaticPart ajc$tjp_7;
   /**
    * Each annotation field stays null until the first call of its method fills it.
    */
   private static Annotation ajc$anno$6;
   private static JoinPoint.StaticPart ajc$tjp_8;
   private static JoinPoint.StaticPart ajc$tjp_9;
   private static Annotation ajc$anno$7;
   private static JoinPoint.StaticPart ajc$tjp_10;
   private static Annotation ajc$anno$8;
   private static JoinPoint.StaticPart ajc$tjp_11;
   private static JoinPoint.StaticPart ajc$tjp_12;
   private static JoinPoint.StaticPart ajc$tjp_13;
   private static JoinPoint.StaticPart ajc$tjp_14;
   private static Annotation ajc$anno$9;
   private static JoinPoint.StaticPart ajc$tjp_15;
   private static Annotation ajc$anno$10;
   private static JoinPoint.StaticPart ajc$tjp_16;
   private static Annotation ajc$anno$11;
   private static JoinPoint.StaticPart ajc$tjp_17;
   private static Annotation ajc$anno$12;
   private static JoinPoint.StaticPart ajc$tjp_18;
   private static Annotation ajc$anno$13;
   private static JoinPoint.StaticPart ajc$tjp_19;
   private static Annotation ajc$anno$14;
   private static JoinPoint.StaticPart ajc$tjp_20;
   private static Annotation ajc$anno$15;
    
   /**
    * Builds the audit text for a dynamic membership definition. Each set becomes "{ ... }", and
    * each criterion inside it becomes "[x]", where x is the auditable string for that criterion.
    * Example: a first set with criteria A, then B with operator AND, followed by a set with
    * operator OR holding C, gives "{ [A]AND[B] }OR{ [C] }". Criteria appear in the iteration order
    * of their Set.
    */
   private StringBuilder getDynamicMembershipStringFromDto(DynamicMemberDto dynamicMemberDto) {
      StringBuilder dynamicMemberShip = new StringBuilder();
      List<DynamicSetDto> dynamicSetDtoList = dynamicMemberDto.getDynamicSetDtoList();
      // A null or empty set list yields an empty builder, never null.
      if (dynamicSetDtoList == null || dynamicSetDtoList.isEmpty()) { return dynamicMemberShip; }
   
      boolean firstSet = true;
      for (DynamicSetDto dynamicSet : dynamicSetDtoList) {
         Set<DynamicCriteriaDto> criteriaList = dynamicSet.getDynamicCriteria();
         
         // Sets without criteria are skipped without clearing firstSet, so the first set actually
         // written never gets an operator prefix.
         if (criteriaList == null || criteriaList.isEmpty()) {
            continue;
         }
         StringBuilder criteria = new StringBuilder();
         boolean firstCriteria= true;
         for(DynamicCriteriaDto dynamicCriteria :criteriaList) {
            if (firstCriteria) {
               logger.debug("Audit logging for criteria: {}", dynamicCriteria);
               criteria.append("[").append(getAuditableStringForCriteria(dynamicCriteria)).append("]");
               firstCriteria = false;
            } else {
               // Only criteria after the first are prefixed with their operator. A null operator
               // adds nothing, which leaves the brackets adjacent, as in "[A][B]".
               criteria.append((dynamicCriteria.getOperator() == null) ?"":dynamicCriteria.getOperator().toString()).append(
                     "[").append(getAuditableStringForCriteria(dynamicCriteria)).append("]");
            }
         }
         if (firstSet) {
            dynamicMemberShip.append(new StringBuilder().append("{ ").append(criteria.toString()).append(" }").toString());
            firstSet = false;
         } else {
            // A later set is prefixed with its operator, written through String.valueOf. A null
            // operator is replaced by an empty string.
            dynamicMemberShip.append(
                  new StringBuilder().append((dynamicSet.getOperator() == null)?"":dynamicSet.getOperator()).append(
                        "{ ").append(criteria.toString()).append(" }").toString());
         }
      }
      
   return dynamicMemberShip;
}
   /**
    * 
    * Figure out which of the new members are net new and which ones 
    * have deleted
    * 
    * @param oldMembers
    * @param newMembers
    * @param oldMap
    * @param newMap
    * @param key
    */
   private void calculateStaticMemberDiff(Collection<BasicDomainObjectInfo> oldMembers, Collection<BasicDomainObjectInfo> newMembers,
         HashMap<String, Object> oldMap, HashMap<String, Object> newMap, String key) {
      
 
      // With no old members, the whole new collection counts as added. If both sides are empty,
      // neither map gets an entry under key.
      if (oldMembers == null || oldMembers.isEmpty()) {
         if (newMembers != null && !newMembers.isEmpty()) {
            HashMap<String, Object> map= AuditMessageUtils.getBDOIAuditableMap(newMembers, "member-");
            newMap.put(key, map);
         }
         return;
      }
      // With no new members, every old member counts as removed, and newMap is left untouched.
      if (newMembers == null || newMembers.isEmpty()) {
         HashMap<String, Object> map= AuditMessageUtils.getBDOIAuditableMap(oldMembers, "member-");
         oldMap.put(key, map);
         return;
      }
      Collection<BasicDomainObjectInfo> changedNewMembers = new HashSet<BasicDomainObjectInfo>();
      Collection<BasicDomainObjectInfo> changedOldMembers = new HashSet<BasicDomainObjectInfo>();
      logger.debug("Old and new members exist for {}", key);
      getChangedMembers(oldMembers, newMembers, changedNewMembers, changedOldMembers);
      logger.debug("{} changedNewMembers", changedNewMembers.size());
      logger.debug("{} changedOldMembers", changedOldMembers.size());
      // Each map gets the key only when something actually changed on that side, so an unchanged
      // membership adds nothing to either map.
      if (!changedOldMembers.isEmpty()) {
         HashMap<String, Object> map= AuditMessageUtils.getBDOIAuditableMap(changedOldMembers, "member-");
         oldMap.put(key, map);
      }
      if (!changedNewMembers.isEmpty()) {
         HashMap<String, Object> map= AuditMessageUtils.getBDOIAuditableMap(changedNewMembers, "member-");
         newMap.put(key, map);
      }      
   }

   /**
    * Members are matched by getObjectId(), not by equals(). Ids found in both collections are
    * dropped from the map as they are seen, so whatever is left afterwards was removed. Example:
    * old {a, b, c} and new {b, c, d} give changedNewMembers {d} and changedOldMembers {a}.
    */
   private void getChangedMembers(Collection<BasicDomainObjectInfo> oldMembers,
         Collection<BasicDomainObjectInfo> newMembers, Collection<BasicDomainObjectInfo> changedNewMembers,
         Collection<BasicDomainObjectInfo> changedOldMembers) {
      Map<String, BasicDomainObjectInfo> membershipMap = new HashMap<String, BasicDomainObjectInfo>(oldMembers.size());
      // An id that appears twice in oldMembers keeps only its last entry here, so it can be
      // reported as removed at most once.
      for (BasicDomainObjectInfo bdoi : oldMembers) {
         membershipMap.put(bdoi.getObjectId(), bdoi);
      }
      for (BasicDomainObjectInfo bdoi : newMembers) {
         String id = bdoi.getObjectId();
         if (membershipMap.containsKey(id)) {
            //remove the item
            membershipMap.remove(id);
            logger.debug("Member {} did not change", id);
         } else {
            //this is a new addition
            changedNewMembers.add(bdoi);
            logger.debug("New Member {} added.", id);            
         }
      }
      if (!membershipMap.isEmpty()) {
         changedOldMembers.addAll(membershipMap.values());
         logger.debug("{} existing members removed", membershipMap.size());
      }
   }
   
   // Runs the method body through the TransactionRetryAspect around-advice
   @Override
   @Transactional
   @TransactionRetry
   public SecurityGroupDto saveWithMembers(SecurityGroupDto securityGroupDto,
         Set<String> memberIdentifiers, Set<String> excludeMemberIdentifiers) {
      try {
         // The argument order must follow the parameter order, since the join point exposes the
         // arguments positionally.
         Object[] args = new Object[] { securityGroupDto, memberIdentifiers, excludeMemberIdentifiers };
         JoinPoint joinPoint = Factory.makeJP(ajc$tjp_7, this, this, args);
         TransactionRetryAspect retryAspect = TransactionRetryAspect.aspectOf();
         Annotation retryAnnotation = ajc$anno$6;
         // The annotation is looked up reflectively on the first call and then cached in the
         // static field. Concurrent first calls only repeat the same lookup. The name and
         // parameter types passed to getDeclaredMethod must match this method's signature exactly,
         // otherwise NoSuchMethodException is thrown and caught below.
         if (retryAnnotation == null) {
            retryAnnotation = SecurityGroupFacadeImpl.class
                  .getDeclaredMethod("saveWithMembers", SecurityGroupDto.class, Set.class, Set.class)
                  .getAnnotation(TransactionRetry.class);
            ajc$anno$6 = retryAnnotation;
         }
         return (SecurityGroupDto) saveWithMembers_aroundBody29$advice(this, securityGroupDto, memberIdentifiers,
               excludeMemberIdentifiers, joinPoint, retryAspect, (ProceedingJoinPoint) joinPoint,
               (TransactionRetry) retryAnnotation);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }
   
   // Runs the method body inside the Spring transaction aspect
   @Deprecated
   @Override
   @Transactional
   public SecurityGroupDto saveWithDynamicMembers(SecurityGroupDto securityGroupDto,
         Set<String> memberIdentifiers, Set<String> excludeMemberIdentifiers, DynamicMemberDto dynamicMembershipDefinitionDto,
         DynamicMemberDto dynamicExcludeDefinitionDto) {
      AbstractTransactionAspect transactionAspect = AnnotationTransactionAspect.aspectOf();
      Object[] closureArgs = new Object[] { this, securityGroupDto, memberIdentifiers, excludeMemberIdentifiers,
            dynamicMembershipDefinitionDto, dynamicExcludeDefinitionDto };
      return (SecurityGroupDto) transactionAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
            new SecurityGroupFacadeImpl$AjcClosure31(closureArgs), ajc$tjp_8);
   }

   /** save With DynamicMembers Version2 method
    * 
    * @param securityGroupDto
    * @param memberIdentifiers
    * @param excludeMemberIdentifiers
    * @param dynamicMembershipDefinitionDto
    * @return
    */
   @Override
   @Transactional
   @TransactionRetry
   public SecurityGroupDto saveWithDynamicMembersVersion2(SecurityGroupDto securityGroupDto,
      Set<String> memberIdentifiers, Set<String> excludeMemberIdentifiers,
      DynamicMemberDto dynamicMembershipDefinitionDto) {
      try {
         Object[] args = new Object[] { securityGroupDto, memberIdentifiers, excludeMemberIdentifiers,
               dynamicMembershipDefinitionDto };
         JoinPoint joinPoint = Factory.makeJP(ajc$tjp_9, this, this, args);
         TransactionRetryAspect retryAspect = TransactionRetryAspect.aspectOf();
         Annotation retryAnnotation = ajc$anno$7;
         if (retryAnnotation == null) {
            retryAnnotation = SecurityGroupFacadeImpl.class
                  .getDeclaredMethod("saveWithDynamicMembersVersion2", SecurityGroupDto.class, Set.class,
                        Set.class, DynamicMemberDto.class).getAnnotation(TransactionRetry.class);
            ajc$anno$7 = retryAnnotation;
         }
         return (SecurityGroupDto) saveWithDynamicMembersVersion2_aroundBody35$advice(this, securityGroupDto,
               memberIdentifiers, excludeMemberIdentifiers, dynamicMembershipDefinitionDto, joinPoint, retryAspect,
               (ProceedingJoinPoint) joinPoint, (TransactionRetry) retryAnnotation);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }
   
   /** This is the bulk save function
    * 
    * @param securityGroupDto
    * @return
    */
   @Override
   @Transactional
   @TransactionRetry
   public SecurityGroupDto saveBulk(SecurityGroupDto securityGroupDto) {
      try {
         // The single DTO is the only join point argument.
         JoinPoint joinPoint = Factory.makeJP(ajc$tjp_10, this, this, securityGroupDto);
         TransactionRetryAspect retryAspect = TransactionRetryAspect.aspectOf();
         Annotation retryAnnotation = ajc$anno$8;
         if (retryAnnotation == null) {
            retryAnnotation = SecurityGroupFacadeImpl.class.getDeclaredMethod("saveBulk", SecurityGroupDto.class)
                  .getAnnotation(TransactionRetry.class);
            ajc$anno$8 = retryAnnotation;
         }
         return (SecurityGroupDto) saveBulk_aroundBody39$advice(this, securityGroupDto, joinPoint, retryAspect,
               (ProceedingJoinPoint) joinPoint, (TransactionRetry) retryAnnotation);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   
   /**
    * Returns null for null input rather than an empty set, so callers can tell an absent set from
    * an empty one.
    */
   private Set<String> extractIdsFromBdois(Set<BasicDomainObjectInfo> dtos) {
      if (dtos == null) {
         return null;
      }
      Set<String> identifiers = new HashSet<String>();
      for(BasicDomainObjectInfo bdoi: dtos) {
         identifiers.add(bdoi.getObjectId());
      }
      return identifiers;
   }
   
   /**
    * The transaction aspect is invoked directly in the body, so the transactional boundary applies
    * even though the method is private.
    */
   @Transactional
   private String saveWithDynamicMembersInternal(SecurityGroupDto securityGroupDto,
         Set<String> memberIdentifiers, 
         Set<String> excludeMemberIdentifiers,
         DynamicMemberDto dynamicMembershipDefinitionDto) {
      AbstractTransactionAspect transactionAspect = AnnotationTransactionAspect.aspectOf();
      Object[] closureArgs = new Object[] { this, securityGroupDto, memberIdentifiers, excludeMemberIdentifiers,
            dynamicMembershipDefinitionDto };
      return (String) transactionAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
            new SecurityGroupFacadeImpl$AjcClosure41(closureArgs), ajc$tjp_11);
   }
   
   /**
    * Read-only transaction. The lookup runs through the transaction aspect like the write methods.
    */
   @Override
   @Transactional(readOnly=true)
   public SecurityGroupDto get(String securityGroupIdentifier) {
      AbstractTransactionAspect transactionAspect = AnnotationTransactionAspect.aspectOf();
      Object[] closureArgs = new Object[] { this, securityGroupIdentifier };
      return (SecurityGroupDto) transactionAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
            new SecurityGroupFacadeImpl$AjcClosure43(closureArgs), ajc$tjp_12);
   }

   @Override
   @Transactional(readOnly=true)
   public SecurityGroupDto get(String identifier, boolean populateMemberAttributes) {
      AbstractTransactionAspect transactionAspect = AnnotationTransactionAspect.aspectOf();
      // The primitive flag is boxed so it can sit in the Object[] handed to the closure.
      Object[] closureArgs = new Object[] { this, identifier, Conversions.booleanObject(populateMemberAttributes) };
      return (SecurityGroupDto) transactionAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
            new SecurityGroupFacadeImpl$AjcClosure45(closureArgs), ajc$tjp_13);
   }
   
   /**
    * For deletes, data integrity and constraint violations are listed as retry triggers, in
    * addition to the locking and concurrency failures.
    */
   @Override
   @Transactional
   @TransactionRetry(
         retryUponExceptions = { OptimisticLockingFailureException.class, ConcurrencyFailureException.class,
                StaleObjectStateException.class, DataIntegrityViolationException.class, ConstraintViolationException.class})
   public void delete(String securityGroupIdentifier, boolean force) {
      try {
         // The primitive force flag is boxed before it is placed into the join point arguments.
         JoinPoint joinPoint = Factory.makeJP(ajc$tjp_14, this, this, securityGroupIdentifier,
               Conversions.booleanObject(force));
         TransactionRetryAspect retryAspect = TransactionRetryAspect.aspectOf();
         Annotation retryAnnotation = ajc$anno$9;
         if (retryAnnotation == null) {
            retryAnnotation = SecurityGroupFacadeImpl.class.getDeclaredMethod("delete", String.class, boolean.class)
                  .getAnnotation(TransactionRetry.class);
            ajc$anno$9 = retryAnnotation;
         }
         delete_aroundBody49$advice(this, securityGroupIdentifier, force, joinPoint, retryAspect,
               (ProceedingJoinPoint) joinPoint, (TransactionRetry) retryAnnotation);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }
   
   @Override
   @Transactional
   @TransactionRetry(
         retryUponExceptions = { OptimisticLockingFailureException.class, ConcurrencyFailureException.class,
                StaleObjectStateException.class, DataIntegrityViolationException.class, ConstraintViolationException.class})
   public void delete(Collection<String> identifiers, boolean force) {
      try {
         JoinPoint joinPoint = Factory.makeJP(ajc$tjp_15, this, this, identifiers, Conversions.booleanObject(force));
         TransactionRetryAspect retryAspect = TransactionRetryAspect.aspectOf();
         Annotation retryAnnotation = ajc$anno$10;
         if (retryAnnotation == null) {
            retryAnnotation = SecurityGroupFacadeImpl.class.getDeclaredMethod("delete", Collection.class, boolean.class)
                  .getAnnotation(TransactionRetry.class);
            ajc$anno$10 = retryAnnotation;
         }
         delete_aroundBody53$advice(this, identifiers, force, joinPoint, retryAspect,
               (ProceedingJoinPoint) joinPoint, (TransactionRetry) retryAnnotation);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }
   
   @Override
   @Transactional
   @TransactionRetry
   public void addMembers(String securityGroupIdentifier, Set<String> memberIdentifiers) {
      try {
         JoinPoint joinPoint = Factory.makeJP(ajc$tjp_16, this, this, securityGroupIdentifier, memberIdentifiers);
         TransactionRetryAspect retryAspect = TransactionRetryAspect.aspectOf();
         Annotation retryAnnotation = ajc$anno$11;
         if (retryAnnotation == null) {
            retryAnnotation = SecurityGroupFacadeImpl.class.getDeclaredMethod("addMembers", String.class, Set.class)
                  .getAnnotation(TransactionRetry.class);
            ajc$anno$11 = retryAnnotation;
         }
         addMembers_aroundBody57$advice(this, securityGroupIdentifier, memberIdentifiers, joinPoint, retryAspect,
               (ProceedingJoinPoint) joinPoint, (TransactionRetry) retryAnnotation);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }
   
   @Override
   @Transactional
   @TransactionRetry
   public void removeMembers(String securityGroupIdentifier, Set<String> memberIdentifiers) {
      try {
         JoinPoint joinPoint = Factory.makeJP(ajc$tjp_17, this, this, securityGroupIdentifier, memberIdentifiers);
         TransactionRetryAspect retryAspect = TransactionRetryAspect.aspectOf();
         Annotation retryAnnotation = ajc$anno$12;
         if (retryAnnotation == null) {
            retryAnnotation = SecurityGroupFacadeImpl.class.getDeclaredMethod("removeMembers", String.class, Set.class)
                  .getAnnotation(TransactionRetry.class);
            ajc$anno$12 = retryAnnotation;
         }
         removeMembers_aroundBody61$advice(this, securityGroupIdentifier, memberIdentifiers, joinPoint, retryAspect,
               (ProceedingJoinPoint) joinPoint, (TransactionRetry) retryAnnotation);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }
   
   @Override
   @Transactional
   @TransactionRetry
   public void add(String securityGroupIdentifier, String memberIdentifier) {
      try {
         JoinPoint joinPoint = Factory.makeJP(ajc$tjp_18, this, this, securityGroupIdentifier, memberIdentifier);
         TransactionRetryAspect retryAspect = TransactionRetryAspect.aspectOf();
         Annotation retryAnnotation = ajc$anno$13;
         if (retryAnnotation == null) {
            retryAnnotation = SecurityGroupFacadeImpl.class.getDeclaredMethod("add", String.class, String.class)
                  .getAnnotation(TransactionRetry.class);
            ajc$anno$13 = retryAnnotation;
         }
         add_aroundBody65$advice(this, securityGroupIdentifier, memberIdentifier, joinPoint, retryAspect,
               (ProceedingJoinPoint) joinPoint, (TransactionRetry) retryAnnotation);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }
    
   @Override
   @Transactional
   @TransactionRetry
   public void remove(String securityGroupIdentifier, String memberIdentifier) {
      try {
         JoinPoint joinPoint = Factory.makeJP(ajc$tjp_19, this, this, securityGroupIdentifier, memberIdentifier);
         TransactionRetryAspect retryAspect = TransactionRetryAspect.aspectOf();
         Annotation retryAnnotation = ajc$anno$14;
         if (retryAnnotation == null) {
            retryAnnotation = SecurityGroupFacadeImpl.class.getDeclaredMethod("remove", String.class, String.class)
                  .getAnnotation(TransactionRetry.class);
            ajc$anno$14 = retryAnnotation;
         }
         remove_aroundBody69$advice(this, securityGroupIdentifier, memberIdentifier, joinPoint, retryAspect,
               (ProceedingJoinPoint) joinPoint, (TransactionRetry) retryAnnotation);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }
   
   @Override
   @Transactional
   @TransactionRetry
   public void addIfAbsent(String securityGroupIdentifier, String memberIdentifier) {
      try {
         JoinPoint joinPoint = Factory.makeJP(ajc$tjp_20, this, this, securityGroupIdentifier, memberIdentifier);
         TransactionRetryAspect retryAspect = TransactionRetryAspect.aspectOf();
         Annotation retryAnnotation = ajc$anno$15;
         if (retryAnnotation == null) {
            retryAnnotation = SecurityGroupFacadeImpl.class.getDeclaredMethod("addIfAbsent", String.class, String.class)
                  .getAnnotation(TransactionRetry.class);
            ajc$anno$15 = retryAnnotation;
         }
         addIfAbsent_aroundBody73$advice(this, securityGroupIdentifier, memberIdentifier, joinPoint, retryAspect,
               (ProceedingJoinPoint) joinPoint, (TransactionRetry) retryAnnotation);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

}
