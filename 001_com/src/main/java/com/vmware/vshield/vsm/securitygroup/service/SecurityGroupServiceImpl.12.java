package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.aspects.security.VsmSecuredAspect;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetry;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetryAspect;
import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.common.VmNodeDetail;
import com.vmware.vshield.vsm.converter.FilterDtoConverter;
import com.vmware.vshield.vsm.converter.PagingInfoConverter;
import com.vmware.vshield.vsm.dto.FilterDto;
import com.vmware.vshield.vsm.dto.KeyValueFilterDto;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.dynamicmembership.model.DynamicSet;
import com.vmware.vshield.vsm.dynamicmembership.service.DynamicSetService;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.DomainObjectDataPage;
import com.vmware.vshield.vsm.model.ExtendedAttribute;
import com.vmware.vshield.vsm.modelsupport.RelationshipType;
import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;
import com.vmware.vshield.vsm.securitygroup.model.VmTranslationState;
import com.vmware.vshield.vsm.utils.TopList;
import com.vmware.vshield.vsm.vsmcontainer.service.VsmContainerBaseServiceImpl;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.aspectj.AbstractTransactionAspect;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;
import org.springframework.transaction.support.TransactionSynchronizationManager;
import org.springframework.util.CollectionUtils;

/**
 * Implementation of {@link SecurityGroupService}. A security group holds
 * members that are either included directly or contributed by the dynamic set
 * associated with the group. Groups may be nested in other groups.
 */
@Service("SecurityGroupService")
public class SecurityGroupServiceImpl extends VsmContainerBaseServiceImpl
      implements SecurityGroupService, SecurityGroupMemberProvider {

   @Autowired
   private DynamicSetService dynamicSetService;

   @Autowired
   private VmTranslationStateService vmTranslationStateService;

   @Autowired
   private FilterDtoConverter filterConverter;

   @Autowired
   private PagingInfoConverter pagingInfoConverter;
   
   static final Logger logger;

   private final Class<SecurityGroup> entityClass = SecurityGroup.class;
   
   /**
    * Relation that identifies that source contains target
    */
   private static final RelationshipType memberRelationshipInclude;
   
   /**
    * Relation that identifies object membership due to dynamic sets associated
    * with this security group
    */
   private static final RelationshipType memberRelationshipDynamic;
   
   /**
    * Relation from a security group to its translated VMs
    */
   private static final RelationshipType vmTranslation;
   
   /**
    * Relation that identifies whether VM translation cache for a security group
    * is current or not.
    */
   private static final RelationshipType sgVmCacheCurrent;

   // Cached @VsmSecured annotation of getDynamicMembers(String)
   private static Annotation ajc$anno$35;

   private static JoinPoint.StaticPart ajc$tjp_63;

   /**
    * Runs updateMembership once inside an active transaction, otherwise retries
    * it on the exceptions configured in the {@link TransactionRetry} annotation.
    */
   private static final Object updateMembership_aroundBody189$advice(SecurityGroupServiceImpl self,
         String groupId, Collection includeMemberIds, LinkedHashMap dynamicMemberMap,
         Set excludeIdentifiers, JoinPoint thisJoinPoint, TransactionRetryAspect aspectInstance,
         ProceedingJoinPoint pjp, TransactionRetry concurrentTransaction) {
      try {
         TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
               .debug("processing method {}", new Object[] {pjp.getSignature()});
         // When a transaction is already active, the body runs exactly once with no retry, so any
         // failure goes straight to the caller.
         if (TransactionSynchronizationManager.isActualTransactionActive()) {
            TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                  .debug("detected an active transaction, hence ignoring the aspect {}",
                        new Object[] {pjp.getSignature()});
            updateMembership_aroundBody188(self, groupId, includeMemberIds, dynamicMemberMap,
                  excludeIdentifiers, pjp);
            // updateMembership returns nothing, so the advice result is always null.
            return null;
         }
         Exception failure = null;
         // Each call makes numberOfRetries() + 1 attempts: one first try plus the retries. For
         // example, numberOfRetries() = 3 gives up to 4 calls, each failed one followed by a sleep
         // of 0 to 999 ms.
         for (int i = 0; i < concurrentTransaction.numberOfRetries() + 1; i++) {
            try {
               TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                     .debug("calling method {} {} out of {} times",
                           new Object[] {pjp.getSignature(), Integer.valueOf(i + 1),
                                 Integer.valueOf(concurrentTransaction.numberOfRetries() + 1)});
               updateMembership_aroundBody188(self, groupId, includeMemberIds, dynamicMemberMap,
                     excludeIdentifiers, pjp);
               return null;
            } catch (Exception ex) {
               boolean exceptionDetected = false;
               for (Class<?> exceptionClass : concurrentTransaction.retryUponExceptions()) {
                  // isAssignableFrom makes subclasses of a configured exception retryable too.
                  if (exceptionClass.isAssignableFrom(ex.getClass())) {
                     TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                           .debug(ex, "failure in method {},method has been called {} times out of {} ",
                                 new Object[] {pjp.getSignature(), Integer.valueOf(i + 1),
                                       Integer.valueOf(concurrentTransaction.numberOfRetries() + 1)});
                     // Only the most recent retryable exception is kept; it is the one thrown once
                     // all attempts fail.
                     failure = ex;
                     // Random back-off before the next attempt
                     Thread.sleep((int) (Math.random() * 1000.0));
                     exceptionDetected = true;
                     break;
                  }
               }
               if (!exceptionDetected) {
                  // An exception that is not listed in retryUponExceptions ends the loop at once,
                  // with no further attempts.
                  throw ex;
               }
               TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                     .warn("failure detected in method {} , calling the method again",
                           new Object[] {pjp.getSignature()});
            }
         }
         TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
               .error(failure,
                     "could not resolve concurrency failure in method {} even after {} retries, are you doing something crazy in code ?? ",
                     new Object[] {pjp.getSignature(), Integer.valueOf(concurrentTransaction.numberOfRetries())});
         // Reached only after every attempt has failed with a retryable exception.
         throw failure;
      } catch (Throwable undeclared) {
         // Everything leaves through rethrow$, including an InterruptedException from the back-off
         // sleep. That exception is raised inside the catch block, so it is not caught by the
         // inner handler.
         throw rethrow$(undeclared);
      }
   }

   static final List<DynamicSet> getDynamicMembers_aroundBody190(SecurityGroupServiceImpl self,
         String identifier, JoinPoint point) {
      // Returns the dynamic sets that are related to the dynamic set of this
      // object.
      Collection<DynamicSet> sets = self.relationshipManager
            .getRelatedObjectsByClass(identifier, memberRelationshipDynamic,
                  DynamicSet.class);

      // A null or empty result means the group has no dynamic set, and an empty list is returned.
      if ((sets != null) && (!sets.isEmpty())) {
         // Only the first related dynamic set is used
         String setId = sets.iterator().next().getObjectId();
         // With several related sets, which one is used depends on the iteration order of the
         // returned collection.
         return self.dynamicSetService.getRelatedDynamicSets(setId);
      }

      return Collections.emptyList();
   }

   @SuppressWarnings("unchecked")
   static final List<DynamicSet> getDynamicMembers_aroundBody192(SecurityGroupServiceImpl self,
         String identifier, JoinPoint point) {
      try {
         VsmSecuredAspect aspect = VsmSecuredAspect.aspectOf();
         Object[] closureArgs = new Object[] {self, identifier, point};
         ProceedingJoinPoint proceedingPoint = ((AroundClosure) new SecurityGroupServiceImpl$AjcClosure191(
               closureArgs)).linkClosureAndJoinPoint(69648);
         Annotation annotation = ajc$anno$35;
         // The annotation is looked up reflectively on first use and then cached. Two threads
         // racing here may both look it up, and each stores an equal annotation.
         if (annotation == null) {
            annotation = SecurityGroupServiceImpl.class.getDeclaredMethod("getDynamicMembers", String.class)
                  .getAnnotation(VsmSecured.class);
            ajc$anno$35 = annotation;
         }
         return (List<DynamicSet>) aspect.secure(proceedingPoint, (VsmSecured) annotation);
      } catch (Throwable undeclared) {
         throw rethrow$(undeclared);
      }
   }

   /**
    * Mark the vm translation cache as stale.
    * 
    * @param id
    */
   static final void markVMCacheStale_aroundBody194(SecurityGroupServiceImpl self, String id,
         JoinPoint point) {

      logger.debug("Marking VM Cache as stale.");

      VmTranslationState vmTranslationState = self.vmTranslationStateService
            .getVmTranslationState();

      // The state object may be missing, hence the null check
      if (vmTranslationState != null) {
         // The sgVmCacheCurrent link marks the cache as current. It is removed only when
         // isVMCacheStale says the cache is not already stale.
         if (!self.isVMCacheStale(id)) {
            // Remove the link, which will indicate that the cache is not
            // the latest.
            self.relationshipManager.removeRelationship(id, vmTranslationState
                  .getObjectId(), sgVmCacheCurrent);
         }
      } else {
         logger.info("VmTranslationState object not found. "
               + "Cache is already marked as stale");
      }
   }

   // Runs markVMCacheStale inside the Spring transaction aspect
   private static final void markVMCacheStale_aroundBody196(SecurityGroupServiceImpl self, String id,
         JoinPoint point) {
      AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
      Object[] closureArgs = new Object[] {self, id, point};
      aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(self,
            new SecurityGroupServiceImpl$AjcClosure195(closureArgs), ajc$tjp_63);
   }

   /**
    * Runs markVMCacheStale once inside an active transaction, otherwise retries
    * it on the exceptions configured in the {@link TransactionRetry} annotation.
    */
   private static final Object markVMCacheStale_aroundBody197$advice(SecurityGroupServiceImpl self,
         String id, JoinPoint thisJoinPoint, TransactionRetryAspect aspectInstance,
         ProceedingJoinPoint pjp, TransactionRetry concurrentTransaction) {
      try {
         TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
               .debug("processing method {}", new Object[] {pjp.getSignature()});
         // As in updateMembership, an active transaction means a single call with no retry.
         if (TransactionSynchronizationManager.isActualTransactionActive()) {
            TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                  .debug("detected an active transaction, hence ignoring the aspect {}",
                        new Object[] {pjp.getSignature()});
            markVMCacheStale_aroundBody196(self, id, pjp);
            return null;
         }
         Exception failure = null;
         // Same attempt count as updateMembership: numberOfRetries() + 1.
         for (int i = 0; i < concurrentTransaction.numberOfRetries() + 1; i++) {
            try {
               TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                     .debug("calling method {} {} out of {} times",
                           new Object[] {pjp.getSignature(), Integer.valueOf(i + 1),
                                 Integer.valueOf(concurrentTransaction.numberOfRetries() + 1)});
               markVMCacheStale_aroundBody196(self, id, pjp);
               return null;
            } catch (Exception ex) {
               boolean exceptionDetected = false;
               for (Class<?> exceptionClass : concurrentTransaction.retryUponExceptions()) {
                  // Subclasses of a configured exception also trigger a retry.
                  if (exceptionClass.isAssignableFrom(ex.getClass())) {
                     TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                           .debug(ex, "failure in method {},method has been called {} times out of {} ",
                                 new Object[] {pjp.getSignature(), Integer.valueOf(i + 1),
                                       Integer.valueOf(concurrentTransaction.numberOfRetries() + 1)});
                     failure = ex;
                     // Random back-off before the next attempt
                     Thread.sleep((int) (Math.random() * 1000.0));
                     exceptionDetected = true;
                     break;
                  }
               }
               if (!exceptionDetected) {
                  // A non-retryable exception is rethrown immediately.
                  throw ex;
               }
               TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
                     .warn("failure detected in method {} , calling the method again",
                           new Object[] {pjp.getSignature()});
            }
         }
         TransactionRetryAspect.ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger()
               .error(failure,
                     "could not resolve concurrency failure in method {} even after {} retries, are you doing something crazy in code ?? ",
                     new Object[] {pjp.getSignature(), Integer.valueOf(concurrentTransaction.numberOfRetries())});
         // Thrown only after every attempt has failed with a retryable exception.
         throw failure;
      } catch (Throwable undeclared) {
         throw rethrow$(undeclared);
      }
   }

   /**
    * Mark the VM translation cache as current.
    * 
    * @param id
    */
   static final void markVMCacheCurrent_aroundBody198(SecurityGroupServiceImpl self, String id) {

      logger.debug("Marking VM Cache as current: {}", id);

      VmTranslationState vmTranslationState =
            self.vmTranslationStateService.getVmTranslationState();

      if (vmTranslationState != null) {
         // The link is added only while the cache is stale, so repeated calls do not add a second
         // relationship.
         if (self.isVMCacheStale(id)) {
            self.relationshipManager.addRelationship(id, vmTranslationState
                  .getObjectId(), sgVmCacheCurrent);
         }
      } else {
         // Without the state object no link can be added, so the cache stays stale.
         logger.info("VmTranslationState object not found. Did not mark "
               + "the VM translation cache as current.");
      }
   }

   static final List<VmNodeDetail> getVmCache_aroundBody200(SecurityGroupServiceImpl self, String sgId,
         FilterDto filter, PagingInfo pagingInfo) {

      // Get security group
      SecurityGroup group = self.lifecycleManager.findByIdentifier(
            self.entityClass, sgId);

      // An unknown group id fails before any VM data is read.
      if (group == null) {
         throw new ObjectNotFoundException(sgId);
      }

      Set<String> vmIds = new HashSet<String>();
      List<VmNodeDetail> data = self.getVmDetailTranslationsWithLock(group);
      List<VmNodeDetail> result = new ArrayList<VmNodeDetail>();
      Map<String, Set<String>> filterList = null;

      if (null != filter) {

         List<KeyValueFilterDto> propertyFilters = filter.getPropertyFilter();

         // If the filter has no property filters, filterList stays null and every node is kept.
         if (null != propertyFilters) {
            filterList = new HashMap<String, Set<String>>();

            for (KeyValueFilterDto propertyFilter : propertyFilters) {
               // Filters that share a key are merged into one set of accepted values. For example,
               // key "k" with values "v1" and "v2" gives {"v1", "v2"}.
               Set<String> values = filterList.get(propertyFilter.getKey());

               if (null == values) {
                  values = new HashSet<String>();
               }

               values.add(propertyFilter.getValue().toString());
               filterList.put(propertyFilter.getKey(), values);
            }
         }

      }

      // Only nodes that pass the filter go into vmIds, which later decides which translated VMs
      // are duplicates.
      for (VmNodeDetail node : data) {
         // Match
         if (filterList == null || self.doesMatch(node, filterList)) {
            result.add(node);
            vmIds.add(node.getVmId());

         }
      }

      // Include non ad vms
      List<DomainObject> nonAdVMs = null;
      // An empty property-filter list leaves filterList empty, so the unfiltered query is used.
      // The filtered query pages with the filter's own paging info, not with the pagingInfo
      // argument.
      if (filterList != null && filterList.size() > 0) {

         DomainObjectFilter doFilter = self.filterConverter.toDo(filter);
         DomainObjectPageAttribute doPagingInfo = self.pagingInfoConverter
               .toDo(filter.getPagingInfo());
         DomainObjectDataPage domainObjectDataPage = self.relationshipManager
               .getRelatedObjects(sgId, vmTranslation, doFilter, doPagingInfo);
         nonAdVMs = domainObjectDataPage.getObjects();
      } else {
         nonAdVMs = self.relationshipManager.getRelatedObjects(sgId,
               vmTranslation);
      }
      if (nonAdVMs != null) {
         for (DomainObject nonAdVM : nonAdVMs) {
            // A VM already in the result is not added twice. Because vmIds holds only matched
            // nodes, a VM whose detail was filtered out can still be added here if the
            // relationship query returns it.
            if (!vmIds.contains(nonAdVM.getObjectId())) {
               VmNodeDetail newVmNodeDetail = new VmNodeDetail();
               newVmNodeDetail.setVmId(nonAdVM.getObjectId());
               newVmNodeDetail.setVmName(nonAdVM.getName());
               // a non ad vm only gets the vm id and vm name of the vm object
               result.add(newVmNodeDetail);
            }
         }
      }

      // Set the total number of results in paging info.
      if (result != null && pagingInfo != null) {
         // The total count is the size of the whole result list; no paging is applied to the list
         // returned here.
         pagingInfo.setTotalCount(result.size());
      }

      return result;
   }

   static final boolean isLocalMembersOnly_aroundBody202(SecurityGroupServiceImpl self,
         String securityGroupId) {
      SecurityGroup securityGroup = self.get(securityGroupId);
      // A missing group reaches the overload as null, which throws ObjectNotFoundException.
      return self.isLocalMembersOnly(securityGroup);
   }

   static final boolean isLocalMembersOnly_aroundBody204(SecurityGroupServiceImpl self,
         SecurityGroup securityGroup) {
      if (securityGroup == null) {
         throw new ObjectNotFoundException("Security group can not be found.");
      }
      if (!CollectionUtils.isEmpty(securityGroup.getExtendedAttributes())) {
         for (ExtendedAttribute extendedAttribute : securityGroup
               .getExtendedAttributes()) {
            // The first attribute named localMembersOnly wins; any later ones are ignored.
            if (extendedAttribute.getName() != null
                  && extendedAttribute.getName().equals("localMembersOnly")) {
               // parseBoolean gives true only for "true", ignoring case. Any other value,
               // including null, gives false.
               return Boolean.parseBoolean(extendedAttribute.getValue());
            }
         }
      }
      // A group without the attribute is not limited to local members.
      return false;
   }
   
   static final Map<String, EffectiveMemberInfo> getEffectiveMembers_aroundBody206(
         SecurityGroupServiceImpl self, List<String> idList) {
      Map<String, EffectiveMemberInfo> infoMap = new HashMap<String, EffectiveMemberInfo>();

      // The result is keyed by group id, so a repeated id leaves a single entry.
      for (String id : idList) {
         SecurityGroup sg = self.get(id);
         Set<String> types = sg.getEffectiveMemberTypes();
         Map<String, Set<String>> effectiveMemberMap = new HashMap<String, Set<String>>();
         // Only the member types are reported, each with an empty member set
         for (String type : types) {
            effectiveMemberMap.put(type, Collections.<String> emptySet());
         }
         EffectiveMemberInfo info = new EffectiveMemberInfo(effectiveMemberMap);
         infoMap.put(id, info);
      }
      return infoMap;
   }

   static final EffectiveMemberInfo getEffectiveMembers_aroundBody208(SecurityGroupServiceImpl self,
         String securityGroupId) {
      SecurityGroup sg = self.get(securityGroupId);
      if (sg != null) {
          return self.getEffectiveMembers(sg);
      }
      else {
      // Unlike isLocalMembersOnly, an unknown group gives null here instead of an exception.
      return null;
      }
   }

   static final Collection<SecurityGroup> getSecurityGroups_aroundBody210(SecurityGroupServiceImpl self,
         String member, boolean considerNesting, Collection<SecurityGroup> excludeList) {
      DomainObject memberObject = self.lifecycleManager.findByIdentifier(member);
      if (memberObject == null) {
         throw new ObjectNotFoundException(member);
      }
      Set<SecurityGroup> directSecurityGroups = new HashSet<SecurityGroup>();
      // The class is compared exactly, so only objects whose class is DynamicSet itself take this
      // branch.
      if (memberObject.getClass() == DynamicSet.class) {
         // only direct up-relations between dynamic set and sg will be searched
         directSecurityGroups.addAll(self.relationshipManager
               .getInverseRelatedObjectsByClass(member,
                     memberRelationshipDynamic, self.entityClass));
      } else {
         // A security group member is also matched through the dynamic sets
         // that contain it.
         if (memberObject.getClass() == self.entityClass) {
            Collection<DynamicSet> dynamicSets = self.dynamicSetService
                  .getDynamicSetForObject(member);
            if (dynamicSets != null && !dynamicSets.isEmpty()) {
               for (DynamicSet dynamicSet : dynamicSets) {
                  // These are the groups whose dynamic set contains this member; a dynamic set
                  // without a group is skipped.
                  SecurityGroup sg = self.getSecurityGroup(dynamicSet);
                  if (sg != null) {
                     directSecurityGroups.add(sg);
                  }
               }
            }
         }
         // Direct inclusion is added for every member that is not a dynamic set, including groups
         // already found through dynamic sets. The set removes duplicates.
         directSecurityGroups.addAll(self.relationshipManager
               .getInverseRelatedObjectsByClass(member,
                     memberRelationshipInclude, self.entityClass));
      }
      
      // Without nesting, only the direct groups are returned and excludeList is ignored.
      if (considerNesting) {
         Set<SecurityGroup> result = new HashSet<SecurityGroup>();
         // Walk up through the parent groups of every direct group that is
         // not excluded.
         for (SecurityGroup sg : directSecurityGroups) {
            // A null excludeList excludes nothing. The exclusion applies only to direct groups,
            // because the nested call below receives no exclude list.
            if (null == excludeList || !excludeList.contains(sg)) {
               result.add(sg);
               // Each direct group contributes its own parents, found by the same lookup run with
               // nesting on.
               Collection<SecurityGroup> sgGroup = self.getSecurityGroups(sg
                     .getObjectId(), considerNesting);
               result.addAll(sgGroup);
            }
         }

         logger.debug("SecurityGroups containing member ({}): {}", member, TopList.top(
               result, 20));
         return result;
      }
      logger.debug("SecurityGroups containing member ({}): {}", member,
            TopList.top(directSecurityGroups, 10));
      return directSecurityGroups;
   }

   static final void updateEffectiveMemberTypes_aroundBody212(SecurityGroupServiceImpl self, String sgId) {
      self.updateEffectiveMemberTypes(sgId, false);
   }

   static final EffectiveMemberInfo getEffectiveMembers_aroundBody214(SecurityGroupServiceImpl self,
         SecurityGroup group) {
       Set<String> types = group.getEffectiveMemberTypes();
      // Only the member types are reported, each with an empty member set
       Map<String, Set<String>> effectiveMemberMap = new HashMap<String, Set<String>>();
       for (String type : types) {
          effectiveMemberMap.put(type, Collections.<String> emptySet());
       }
      EffectiveMemberInfo info = new EffectiveMemberInfo(effectiveMemberMap);
      return info;
   }

}
