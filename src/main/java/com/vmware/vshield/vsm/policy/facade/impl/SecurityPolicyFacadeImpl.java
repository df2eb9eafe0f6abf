/*
 * Turns security policy DTOs into Policy domain objects and back, and coordinates the services
 * that save a policy, its parent link, its per-policy internal security group and its actions.
 * Create, save, savePolicies, bindActions and addSecurityGroupBinding share one pattern: they
 * decide which execution order categories are affected, raise those categories' revision counters
 * on the in-memory Policy, mark the policy's pending status dirty for each raised category, and
 * then save. Write paths validate the incoming DTO or load the stored Policy first. They re-read
 * the result through get afterwards so the audit log records what was stored. Read and list
 * methods convert stored policies to DTOs, and the list methods copy paging results back into the
 * caller's PagingInfo. Delete cascades to child policies and to each policy's internal security
 * group.
 */
package com.vmware.vshield.vsm.policy.facade.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetry;
import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.converter.DomainObjectConverter;
import com.vmware.vshield.vsm.converter.PagingInfoConverter;
import com.vmware.vshield.vsm.converter.PolicyConverter;
import com.vmware.vshield.vsm.converter.PolicyHierarchyConverter;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.dto.InteractionPermissionsDto;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.idempotency.VsmIdempotent;
import com.vmware.vshield.vsm.policy.actionhandler.PolicyActionHandlerService;
import com.vmware.vshield.vsm.policy.bindinghandler.PolicyApplyHandlerService;
import com.vmware.vshield.vsm.policy.dto.SecurityActionDto;
import com.vmware.vshield.vsm.policy.dto.SecurityActionListDto;
import com.vmware.vshield.vsm.policy.dto.SecurityActionMapDto;
import com.vmware.vshield.vsm.policy.dto.SecurityPolicyDto;
import com.vmware.vshield.vsm.policy.dto.SecurityPolicyHierarchyDto;
import com.vmware.vshield.vsm.policy.dto.SecurityPolicyListDto;
import com.vmware.vshield.vsm.policy.dto.UIExportPolicyDto;
import com.vmware.vshield.vsm.policy.facade.SecurityPolicyFacade;
import com.vmware.vshield.vsm.policy.model.Policy;
import com.vmware.vshield.vsm.policy.model.PolicyAction;
import com.vmware.vshield.vsm.policy.model.PolicyEnforcementStatusEnum;
import com.vmware.vshield.vsm.policy.service.PolicyQueryService;
import com.vmware.vshield.vsm.policy.service.PolicySecurityGroupService;
import com.vmware.vshield.vsm.policy.service.PolicyService;
import com.vmware.vshield.vsm.policy.status.PolicyStatusService;
import com.vmware.vshield.vsm.policy.utils.ExecutionOrderCategory;
import com.vmware.vshield.vsm.policy.utils.PolicyActionStatus;
import com.vmware.vshield.vsm.policy.utils.PolicyUtils;
import com.vmware.vshield.vsm.policy.utils.SecurityPolicyValidator;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.security.service.VsmPermissionEvaluator;
import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;
import com.vmware.vshield.vsm.spring.VsmMarshaller;
import com.vmware.vshield.vsm.translation.dto.VmNodeSetDto;
import com.vmware.vshield.vsm.utils.AuditMessageUtils;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.hibernate.StaleObjectStateException;
import org.hibernate.exception.ConstraintViolationException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.ConcurrencyFailureException;
import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.dao.OptimisticLockingFailureException;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.aspectj.lang.JoinPoint;

/**
 * Facade service providing DTO to DO transformation and API
 * aggregation for security policies.
 */
@Service("SecurityPolicyFacade")
public class SecurityPolicyFacadeImpl implements SecurityPolicyFacade {

   @Autowired
   private PolicyService policyService;

   /**
    * Used in both directions: DTO to Policy, actions, bindings and security group, and Policy back
    * to DTOs for reads and audit snapshots.
    */
   @Autowired
   private PolicyConverter policyConverter;

   @Autowired
   private DomainObjectConverter domainObjectConverter;

   @Autowired
   private PolicyHierarchyConverter policyHierarchyConverter;

   /**
    * Creates, updates, binds and deletes the internal security group that each policy owns, which
    * carries the policy's security group bindings.
    */
   @Autowired
   private PolicySecurityGroupService securityGroupService;

   @Autowired
   private PolicyUtils policyUtils;

   @Autowired
   private PolicyQueryService policyQueryService;

   @Autowired
   private VsmPermissionEvaluator vsmPermissionEvaluator;

   @Autowired
   private PolicyActionHandlerService policyActionHandlerService;

   @Autowired
   private SecurityPolicyImportHelper importHelper;

   @Autowired
   private VsmMarshaller vsmMarshaller;

   /**
    * Receives markPendingStatusDirty for every category whose revision is raised here, and once
    * with a null category when a policy is deleted.
    */
   @Autowired
   private PolicyStatusService policyStatusService;

   @Autowired
   private PolicyApplyHandlerService policyApplyHandlerService;

   @Autowired
   private PagingInfoConverter pagingInfoConverter;

   /**
    * Called first in create and save, before any conversion or write.
    */
   @Autowired
   private SecurityPolicyValidator securityPolicyValidator;

   private static final Logger logger = Logger.getLogger();

   /**
    * Creates the policy in five ordered steps: validate, save the Policy with its initial category
    * revisions, create its internal security group, save its actions, and notify apply handlers of
    * the bindings. Returns the new id. The idempotency annotation keys on the DTO's client handle.
    */
   @Override
   @Transactional
   @TransactionRetry
   @VsmIdempotent(clienthandle = "#policyDto.getClientHandle", modulename = "DOMAIN_OBJECT", objecttype = Policy.class)
   public String create(SecurityPolicyDto policyDto, String scope) {

      this.securityPolicyValidator.validateSecurityPolicy(policyDto);

      logger.debug("#PF: Staring Policy DTO conversion for Policy Name: {}",policyDto.getName());
      Policy policy = this.policyConverter.toPolicyDo(policyDto);
      logger.debug("#PF: Finished Policy DTO conversion for Policy Name: {}",policyDto.getName());
      // A DTO without a parent yields a null parentId.
      String parentId = getParent(policyDto.getParent());
      // Flags as changed (true) every category whose DTO action list is non-empty; categories with
      // empty or null lists are left out.
      Map<ExecutionOrderCategory, Boolean> changedCategoryMap = createChangedCategoryMapForPolicyCreation(policyDto);
      


      // Raises revisions before the first save so they are stored with the policy. Nothing changes
      // if the policy's revision map is null or empty. No status is marked dirty while the
      // policy's object id is still null.
      updateSpecificCategoryRevisions(policy, changedCategoryMap);
      logger.debug("#PF: Start saving Policy Name: {}",policyDto.getName());
      String policyId = this.policyService.create(policy, parentId, scope);
      logger.debug("#PF: Finished saving Policy Name: {}",policyDto.getName());
      logger.debug("#PF: Staring SecurityGroupBindings conversion for Policy Name: {}",policyDto.getName());
      Collection<String> securityGroupBindings = this.policyConverter
            .toSecurityGroupBindings(policyDto);
      logger.debug("#PF: Finished SecurityGroupBindings conversion for Policy Name: {}",policyDto.getName());
      logger.debug("#PF: Starting to create SG bindings for Policy Name: {} Id: {}",
            policy.getName(), policyId);
      // Runs after policyService.create because binding the new group uses policy.getObjectId(),
      // which must hold the id of the saved policy.
      createInternalSecurityGroup(policy, securityGroupBindings, scope);
      logger.debug("#PF: Done creating SG bindings for Policy Name: {} Id: {}",
            policy.getName(), policyId);

      // Filled by toPolicyActions; create does not read it afterwards.
      Set<ExecutionOrderCategory> categorySetForEnabledActions = new HashSet<>();

      logger.debug("#PF: Starting conversion of ActionDtos to ActionDo for Policy Name: {} Id: {}",
            policy.getName(), policyId);
      // Yields each converted action with a PolicyActionStatus; a null or empty result means the
      // DTO carried no actions to store.
      Map<PolicyAction, PolicyActionStatus> actionDos = this.policyConverter.toPolicyActions(policy,
            this.policyConverter.toSecurityActions(policyDto), categorySetForEnabledActions);

      logger.debug("#PF: Finished conversion of ActionDtos to ActionDo for Policy Name: {} Id: {}",
            policy.getName(), policyId);

      // Actions are saved, and enforcement is set to INPROGRESS, only when at least one action
      // exists, so a policy without actions keeps whatever status it was created with.
      if (actionDos != null && !actionDos.isEmpty()) {
         logger.debug("#PF: Starting to save actions for Policy Name: {} Id: {}",
               policy.getName(), policyId);
         this.policyService.saveActions(policyId, actionDos);
         this.policyService.updatePolicyEnforcementStatusInfo(policyId,
               PolicyEnforcementStatusEnum.INPROGRESS);
         logger.debug("#PF: Finished saving actions for Policy Name: {} Id: {}",
               policy.getName(), policyId);
      } else {

         logger.debug("#PF: There are no actions to be saved for Policy Name: {} Id: {}",
               policy.getName(), policyId);
      }

      // notify the apply handlers about the new bindings
      if (securityGroupBindings != null && !securityGroupBindings.isEmpty()) {
         // The policy is reloaded by id; getPolicy throws ObjectNotFoundException if it cannot be
         // found within this transaction.
         this.policyApplyHandlerService.handlePolicyPostApplyEvent(getPolicy(policyId),
               securityGroupBindings);
      }

      // The saved state is re-read so the audit entry shows stored values; there is no old map for
      // a create.
      policyDto = get(policyId);
      AuditMessageUtils.addAuditLogForSuccess("SECURITY_POLICY",
            "CREATE", policyDto, null, policyDto.getAuditableMap());

      return policyId;
   }

   /**
    * Builds the group from the policy, creates it with the given bindings, then binds exactly that
    * one group id to the policy.
    */
   @Transactional
   private void createInternalSecurityGroup(Policy policy,
         Collection<String> securityGroupBindings, String scope) {
      SecurityGroup securityGroup = this.policyConverter.toSecurityGroupDo(policy);
      String securityGroupId = this.securityGroupService.create(securityGroup,
            securityGroupBindings, scope);
      this.policyService.bindSecurityGroups(policy.getObjectId(), Collections.singleton(securityGroupId));
   }

   /**
    * Updates an existing policy in place. Every comparison (precedence, parent, bindings) is made
    * against stored state before the new state is written, and the revisions it raises are saved
    * together with the policy.
    */
   @Override
   @Transactional
   @TransactionRetry
   public SecurityPolicyDto save(SecurityPolicyDto policyDto) {
      String policyId = policyDto.getObjectId();
      logger.info("Updating policy {}", policyId);

      this.securityPolicyValidator.validateSecurityPolicy(policyDto);

      String parentId = getParent(policyDto.getParent());

      logger.debug("#PF: Staring SecurityGroupBindings conversion for Policy Name: {}",policyDto.getName());
      // Bindings are read from the incoming DTO; they are compared to stored bindings later and
      // then written through the internal security group.
      Collection<String> securityGroupBindings = this.policyConverter
            .toSecurityGroupBindings(policyDto);
      logger.debug("#PF: Finished SecurityGroupBindings conversion for Policy Name: {}",policyDto.getName());

      Policy policy = getPolicy(policyId);
      // Captured before toPolicyDo overwrites the policy's fields, since it is the only record of
      // the previous precedence.
      int oldPrecedence = policy.getPrecedence();
      logger.debug("#PF: Staring Policy DTO conversion for Policy Name: {}",policyDto.getName());
      // Audit snapshot of the old state, taken before the domain object is mutated.
      SecurityPolicyDto oldDto = this.policyConverter.toSecurityPolicyDto(policy, true, true);
      logger.debug("#PF: Finished Policy DTO conversion for Policy Name: {}",policyDto.getName());
      logger.debug("#PF: Staring Policy DTO conversion for Policy Name: {}",policyDto.getName());
      // Copies the DTO onto the loaded Policy instance rather than building a new one, so its
      // revision map and identity are kept.
      this.policyConverter.toPolicyDo(policy, policyDto);
      logger.debug("#PF: Finished Policy DTO conversion for Policy Name: {}",policyDto.getName());
      Set<ExecutionOrderCategory> categorySetForEnabledActions = new HashSet<>();
      logger.debug("#PF: Starting conversion of ActionDtos to ActionDo for Policy Name: {} Id: {}",policy.getName(),policyId);
      // categorySetForEnabledActions is filled here and used later to limit which direct
      // categories a binding change raises.
      Map<PolicyAction, PolicyActionStatus> actionsToBind = this.policyConverter.toPolicyActions(
            policy, this.policyConverter.toSecurityActions(policyDto),
            categorySetForEnabledActions);
      logger.debug("#PF: Finished conversion of ActionDtos to ActionDo for Policy Name: {} Id: {}",policy.getName(),policyId);
      logger.debug("#PF: Updating category revisions for policy {}", policyId);
      // Has to run before savePolicy: it reads the stored parent and stored SG bindings, which
      // savePolicy replaces.
      updateCategoryRevisionsForPolicy(policyId, parentId, policyDto, policy, actionsToBind,
            oldPrecedence, categorySetForEnabledActions);
      logger.debug("#PF: Start updating Policy Name: {} Id: {}",policy.getName(),policyId);
      savePolicy(policy, parentId, securityGroupBindings);
      logger.debug("#PF: Finished updating Policy Name: {} Id: {}",policy.getName(),policyId);
      logger.debug("#PF: Starting to save actions for Policy Name: {} Id: {}",policy.getName(),policyId);
      // A null actions map skips this step; an empty map is still passed on.
      saveActions(policyId, actionsToBind);
      logger.debug("#PF: Finished saving actions for Policy Name: {} Id: {}",policy.getName(),policyId);
      policyDto = get(policyId);
      AuditMessageUtils.addAuditLogForSuccess("SECURITY_POLICY",
            "MODIFY", policyDto, oldDto.getAuditableMap(),
            policyDto.getAuditableMap());

      return policyDto;
   }

   /**
    * Decides which categories' revisions to raise after a save, from four signals: action changes,
    * precedence change, parent change and SG binding change. Inherited categories come from the
    * old and new parent's enabled actions. Direct categories come from this policy's own actions.
    * Each branch checks the flags left by earlier branches so a group of direct categories is
    * raised by only one branch.
    */
   @Transactional
   private void updateCategoryRevisionsForPolicy(String policyId, String parentId,
         SecurityPolicyDto policyDto, Policy policy, Map<PolicyAction, PolicyActionStatus> actions,
         int oldPrecedence, Set<ExecutionOrderCategory> categorySetForEnabledActions) {

      // Compares the stored precedence with the DTO value; the Policy already holds the new value
      // at this point.
      boolean precedenceChanged = (oldPrecedence != policyDto.getPrecedence());

      Policy oldParent = policyService.getParent(policyId);
      String oldParentId = (oldParent != null) ? oldParent.getObjectId() : null;
      // Objects.equals treats two null parents as equal, so a policy that stays without a parent
      // counts as unchanged.
      boolean parentChanged = (!Objects.equals(oldParentId, parentId));

      boolean sgBindingsChanged = areSgBindingsChanged(policyDto, policyId);

      Map<ExecutionOrderCategory, Boolean> changedCategoryMapForInheritedActions = null;

      // Inherited categories are only gathered when inheritance or bindings moved. They are all
      // mapped to false because updateAllCategoryRevisions ignores the flag.
      if (parentChanged || sgBindingsChanged) {
         Set<ExecutionOrderCategory> categoryList = getCategoryListForInheritedActions(policyId,
               oldParentId, parentId, parentChanged);

         if (categoryList != null && !categoryList.isEmpty()) {
            changedCategoryMapForInheritedActions = new HashMap<>();
            for (ExecutionOrderCategory executionOrderCategory : categoryList) {
               changedCategoryMapForInheritedActions.put(executionOrderCategory, false);
            }
         }
      }
      // Early exit only for a non-null, empty actions map with no other change. A null actions map
      // never exits here and falls through to re-raise stored categories.
      if ((actions != null && actions.isEmpty()) && !precedenceChanged && !parentChanged
            && !sgBindingsChanged) {
         logger.info("No change found in precedence/inheritance/sgbindings/actions. Not updating any category revisions.");
         return;
      }
      

      // With null actions this lists the stored actions' categories as false; with an empty map it
      // is empty; otherwise categories map to true if any action in them changed.
      Map<ExecutionOrderCategory, Boolean> changedCategoryMapForDirectActions = createChangedCategoryMap(
            actions, policyId);

      boolean directCategoriesUpdated = false;
      boolean inheritedCategoriesUpdated = false;

      // A precedence change raises every direct category, changed or not, because the relative
      // order of all of this policy's actions moved.
      if (precedenceChanged) {
         logger.debug("#PF : Precedence has changed. Updating the category revisions for policy {} associated with the direct actions only.",
               policyId);

         if (changedCategoryMapForDirectActions != null && !changedCategoryMapForDirectActions.isEmpty()) {
            updateAllCategoryRevisions(policy,
                  changedCategoryMapForDirectActions);
            directCategoriesUpdated = true;
         }
      }
      // A binding change raises only direct categories that still have an enabled action. Example:
      // direct map {A:true, B:false} and enabled set {B} raise B only.
      if (sgBindingsChanged) {
         logger.debug("#PF : sgBindingsChanged Changed.");
         if (!directCategoriesUpdated && changedCategoryMapForDirectActions != null
               && !changedCategoryMapForDirectActions.isEmpty()) {
            // Removal happens on a copy so that iterating the original key set does not throw
            // ConcurrentModificationException.
            Map<ExecutionOrderCategory, Boolean> changedCategoryMapForSgBindings = new HashMap<>(changedCategoryMapForDirectActions);
            for (ExecutionOrderCategory executionOrderCategory : changedCategoryMapForDirectActions
                  .keySet()) {
               if (!categorySetForEnabledActions.contains(executionOrderCategory)) {
                  changedCategoryMapForSgBindings.remove(executionOrderCategory);
               }
            }
            // Returns false if every category was filtered out, which leaves the parent and
            // fallback branches free to act.
            directCategoriesUpdated = updateAllCategoryRevisions(policy,
                  changedCategoryMapForSgBindings);
            logger.debug("#PF : Updated the category revisions for policy {} associated with the direct actions only.",
                  policyId);
         }

         // inheritedCategoriesUpdated is still false here, so the inherited categories are raised
         // whenever that map is non-empty.
         if (!inheritedCategoriesUpdated && changedCategoryMapForInheritedActions != null
               && !changedCategoryMapForInheritedActions.isEmpty()) {
            inheritedCategoriesUpdated = updateAllCategoryRevisions(policy,
                  changedCategoryMapForInheritedActions);
            logger.debug("#PF : Updated the category revisions for policy {} associated with the inherited actions only.",
                  policyId);
         }
      }

      // On a parent change only direct categories flagged true are raised, unless an earlier
      // branch already handled them.
      if (parentChanged) {
         logger.debug("#PF : Parent Changed.");
         if (!directCategoriesUpdated && changedCategoryMapForDirectActions != null
               && !changedCategoryMapForDirectActions.isEmpty()) {
            directCategoriesUpdated = updateSpecificCategoryRevisions(policy,
                  changedCategoryMapForDirectActions);
            logger.debug("#PF : Updated the category revisions for policy {} associated with the direct MODIFIED actions only.",
                  policyId);
         }

         // Skipped when the binding branch already raised the inherited categories, so they are
         // not raised a second time in one call.
         if (!inheritedCategoriesUpdated && changedCategoryMapForInheritedActions != null
               && !changedCategoryMapForInheritedActions.isEmpty()) {
            inheritedCategoriesUpdated = updateAllCategoryRevisions(policy,
                  changedCategoryMapForInheritedActions);
            logger.debug("#PF : Updated the category revisions for policy {} associated with the inherited actions only.",
                  policyId);
         }
      }

      // Fallback for a change in actions only. Example: map {X:true, Y:false} with revisions X=4,
      // Y=7 becomes X=5, Y=7.
      if (!directCategoriesUpdated && changedCategoryMapForDirectActions != null
            && !changedCategoryMapForDirectActions.isEmpty()) {
         logger.debug("#PF : Actions are changed. Updating specific category revisions for policy {} associated with the direct actions only",
               policyId);
         directCategoriesUpdated = updateSpecificCategoryRevisions(policy,
               changedCategoryMapForDirectActions);
      }

      logger.info("Updated the category revisions as required for policy {}", policyId);
   }

   /**
    * Returns the union of categories with an enabled action inherited through the current parent
    * and, when the parent changed, categories with an enabled action on the new parent. A null or
    * unchanged new parent adds nothing from the second source.
    */
   private Set<ExecutionOrderCategory> getCategoryListForInheritedActions(String policyId,
         String oldParentId, String parentId, boolean parentChanged) {
      Set<ExecutionOrderCategory> categoryList =  new HashSet<>();

      if (oldParentId != null) {
         // Looked up by this policy's id, so it reflects the parent still stored, because the new
         // parent has not been saved yet.
         Set<PolicyAction> oldInheritedActions = policyQueryService.getInheritedActionsForPolicy(policyId);
         if (oldInheritedActions != null && !oldInheritedActions.isEmpty()) {
            for (PolicyAction policyAction : oldInheritedActions) {
               if (policyAction.isActionEnabled()) {
                  categoryList.add(policyAction.getExecutionOrderCategory());
               }
            }
         }
      }

      if (parentChanged && parentId != null) {
         // Reads the new parent's actions grouped by category.
         Map<ExecutionOrderCategory, List<PolicyAction>> newInheritedActions = policyQueryService.getAllActionsForPolicy(parentId);
         if (newInheritedActions != null && !newInheritedActions.isEmpty()) {
            for (Map.Entry<ExecutionOrderCategory, List<PolicyAction>> entry : newInheritedActions.entrySet()) {
               List<PolicyAction> actionList = entry.getValue();
               if (actionList != null && !actionList.isEmpty()) {
                  for (PolicyAction policyAction : actionList) {
                     if (policyAction.isActionEnabled()) {
                        categoryList.add(entry.getKey());
                        // One enabled action is enough to include its category, so the scan of
                        // that list stops.
                        break;
                     }
                  }
               }
            }
         }
      }
      return categoryList;
   }

   /**
    * Reports whether the DTO's binding ids differ from the stored ones as sets. A null binding
    * list in the DTO is treated as no change, while an empty list is compared normally.
    */
   private boolean areSgBindingsChanged(SecurityPolicyDto policyDto, String policyId) {
      boolean sgBindingsChanged = false;
      logger.debug("#PF : Calculating differences in the SG Bindings.");
      logger.debug("#PF : Fetching existing SG Bindings.");
      Collection<String> oldSgBindings = this.policyQueryService.getAllSgBindingsForPolicy(policyId);

      logger.debug("#PF : Creating the ID Collection of new SG Bindings.");
      List<BasicDomainObjectInfo> newSgBindingsDtos = policyDto.getSecurityGroupBindings();
      // A HashSet, so duplicate ids in the DTO count once.
      Collection<String> newSgBindings = new HashSet<>();
      if (newSgBindingsDtos != null) {
         for (BasicDomainObjectInfo basicDomainObjectInfo : newSgBindingsDtos) {
            newSgBindings.add(basicDomainObjectInfo.getObjectId());
         }

         logger.debug("#PF : Compare for changes in SG Bindings.");
         // Detects removals by a containsAll failure and additions by leftovers after removeAll.
         // Example: stored {a,b} and new {a,b,c} leave {c}, giving true; new {a} fails
         // containsAll, giving true; new {b,a} leaves nothing, giving false.
         if (newSgBindings.containsAll(oldSgBindings)) {
            newSgBindings.removeAll(oldSgBindings);
            if (!newSgBindings.isEmpty()) {
               sgBindingsChanged = true;
            }
         } else {
            sgBindingsChanged = true;
         }
      }

      return sgBindingsChanged;
   }

   /**
    * Raises by one the revision of each category flagged true and marks its pending status dirty.
    * Returns true whenever both maps are non-empty, even if no entry was true, which callers read
    * as handled.
    */
   private boolean updateSpecificCategoryRevisions(Policy policy,
         Map<ExecutionOrderCategory, Boolean> changedCategoryMap) {
      Map<ExecutionOrderCategory, Long> categoryToRevisionMap = policy.getCategoryToRevisionMap();

      boolean updated = false;
      if (categoryToRevisionMap != null && !categoryToRevisionMap.isEmpty()
            && changedCategoryMap != null && !changedCategoryMap.isEmpty()) {

         for (Map.Entry<ExecutionOrderCategory, Boolean> entry : changedCategoryMap.entrySet()) {
            ExecutionOrderCategory category = entry.getKey();
            boolean isChanged = entry.getValue();
            if (isChanged) {
               logger.debug("#PF : Action for category {} has changed.", category.toString());
               // Each flagged category must already have a revision entry, because a missing one
               // unboxes null and throws NullPointerException.
               long categoryRevision = categoryToRevisionMap.get(category);
               categoryToRevisionMap.put(category, categoryRevision + 1);
               String policyId = policy.getObjectId();
               if (policyId != null) {
                  this.policyStatusService.markPendingStatusDirty(policyId, category);
               }
            }
         }
         updated = true;
      }
      return updated;
   }

   /**
    * Same as updateSpecificCategoryRevisions but raises every category in the map regardless of
    * its Boolean flag; the same missing-entry rule applies.
    */
   private boolean updateAllCategoryRevisions(Policy policy,
         Map<ExecutionOrderCategory, Boolean> changedCategoryMap) {

      boolean updated = false;
      Map<ExecutionOrderCategory, Long> categoryToRevisionMap = policy.getCategoryToRevisionMap();
      if (categoryToRevisionMap != null && !categoryToRevisionMap.isEmpty()
            && changedCategoryMap != null && !changedCategoryMap.isEmpty()) {

         for (Map.Entry<ExecutionOrderCategory, Boolean> entry : changedCategoryMap.entrySet()) {
            ExecutionOrderCategory category = entry.getKey();
            long categoryRevision = categoryToRevisionMap.get(category);
            categoryToRevisionMap.put(category, categoryRevision + 1);
            String policyId = policy.getObjectId();
            if (policyId != null) {
               this.policyStatusService.markPendingStatusDirty(policyId, category);
            }
         }
         updated = true;
      }
      return updated;
   }

   /**
    * Saves the policy with its parent first, then pushes the new bindings through its internal
    * security group.
    */
   @Transactional
   private void savePolicy(Policy policy, String parentId, Collection<String> securityGroupBindings) {
      this.policyService.save(policy, parentId);
      saveInternalSecurityGroup(policy, securityGroupBindings);
   }

   @Transactional
   private void saveInternalSecurityGroup(Policy policy, Collection<String> securityGroupBindings) {
      SecurityGroup securityGroup = this.policyUtils
            .getSecurityGroupForPolicy(policy.getObjectId());

      if (securityGroup != null) {
         this.policyConverter.toSecurityGroupDo(securityGroup, policy);
         this.securityGroupService.save(policy, securityGroup, securityGroupBindings);
      }

   }

   @Transactional
   private void saveActions(String policyId, Map<PolicyAction, PolicyActionStatus> actionsToBind) {

      if (actionsToBind != null) {
         this.policyService.saveActions(policyId, actionsToBind);
      }
   }

   /**
    * Batch form of save in three phases: mutate every policy and compute its revisions against
    * stored state, save all groups and policies, then save actions. After that every policy is
    * re-read for auditing and returned in input order.
    */
   @Override
   @Transactional
   @TransactionRetry
   public List<SecurityPolicyDto> savePolicies(List<SecurityPolicyDto> policyDtos) {
      Map<Policy, String> policyToParentMap = new HashMap<Policy, String>();
      Map<Policy, Collection<String>> policyToSgBindingsMap = new HashMap<Policy, Collection<String>>();
      // Keyed by policy id; if an id appears twice in the input, the second snapshot replaces the
      // first.
      Map<String, HashMap<String, Object>> auditLogMap = new HashMap<String, HashMap<String, Object>>();
      Map<String, Map<PolicyAction, PolicyActionStatus>> policyToActionsMap = new HashMap<>();

      for (SecurityPolicyDto policyDto : policyDtos) {
         String policyId = policyDto.getObjectId();
         Policy policy = getPolicy(policyDto.getObjectId());
         int oldPrecedence = policy.getPrecedence();
         SecurityPolicyDto oldDto = this.policyConverter.toSecurityPolicyDto(policy, true, true);
         auditLogMap.put(policyDto.getObjectId(), oldDto.getAuditableMap());
         this.policyConverter.toPolicyDo(policy, policyDto);
         String parentId = getParent(policyDto.getParent());
         policyToParentMap.put(policy, parentId);
         policyToSgBindingsMap.put(policy, this.policyConverter.toSecurityGroupBindings(policyDto));

         Set<ExecutionOrderCategory> categorySetForEnabledActions = new HashSet<>();

         Map<PolicyAction, PolicyActionStatus> actionsToBind = this.policyConverter
               .toPolicyActions(policy, this.policyConverter.toSecurityActions(policyDto),
                     categorySetForEnabledActions);
         policyToActionsMap.put(policyId, actionsToBind);

         // Runs before any policy in the batch is saved, so each comparison sees stored parents
         // and bindings.
         updateCategoryRevisionsForPolicy(policyId, parentId, policyDto, policy, actionsToBind, oldPrecedence, categorySetForEnabledActions);

      }
      // All internal security groups and policies are written here, after every policy in the list
      // has been prepared.
      savePoliciesInternal(policyToParentMap, policyToSgBindingsMap);

      for (SecurityPolicyDto policyDto : policyDtos) {

         String policyId = policyDto.getObjectId();
         // Actions are saved only after all policies, using the map filled in the first loop.
         saveActions(policyId, policyToActionsMap.get(policyId));

      }
      List<SecurityPolicyDto> dtos = new ArrayList<>();
      // re-fetch after save for the audit log and the result
      HashMap<String, Object> oldAuditableMap = null;
      String policyId;
      // Each policy is re-read after all writes so both the audit entry and the result show stored
      // state.
      for (SecurityPolicyDto policyDto : policyDtos) {
         policyId = policyDto.getObjectId();
         SecurityPolicyDto dto = get(policyId);

         oldAuditableMap = auditLogMap.get(policyId);
         AuditMessageUtils.addAuditLogForSuccess("SECURITY_POLICY",
               "MODIFY", dto, oldAuditableMap, dto.getAuditableMap());
         dtos.add(dto);
      }
      return dtos;
   }

   /**
    * Saves each policy's internal security group, then hands the whole policy-to-parent map to one
    * policyService.save call.
    */
   @Transactional
   private void savePoliciesInternal(Map<Policy, String> policyToParentMap,
         Map<Policy, Collection<String>> policyToSgBindingsMap) {

      for (Policy policy : policyToSgBindingsMap.keySet()) {
         saveInternalSecurityGroup(policy, policyToSgBindingsMap.get(policy));
      }

      this.policyService.save(policyToParentMap);
   }

   /**
    * Replaces or adds actions on one policy. Revisions are raised only for categories with a
    * changed action, and the policy is saved only if a raise happened. The actions are saved after
    * that, followed by an audit entry comparing before and after.
    */
   @Override
   @Transactional
   public <E extends SecurityActionDto> void bindActions(String policyId, Set<E> actionDtos) {
      // The old DTO is built before anything is modified; it also throws ObjectNotFoundException
      // early for an unknown id.
      SecurityPolicyDto oldDto = get(policyId);
      Policy policy = getPolicy(policyId);
      Set<ExecutionOrderCategory> categorySetForEnabledActions = new HashSet<>();
      Map<PolicyAction, PolicyActionStatus> actionsToBind = this.policyConverter.toPolicyActions(policy, (Set<SecurityActionDto>) actionDtos, categorySetForEnabledActions);

      // Returns before any write or audit entry when the converter produced no actions.
      if (actionsToBind == null || actionsToBind.isEmpty()) {
         return;
      }
      Map<ExecutionOrderCategory, Boolean> changedCategoryMap = createChangedCategoryMap(
            actionsToBind, policyId);
      logger.debug("#PF : Actions are changed. Updating specific category revisions");
      // updateSpecificCategoryRevisions returns false when the policy's revision map is empty, so
      // the policy itself is only saved when there is something to persist.
      if (updateSpecificCategoryRevisions(policy, changedCategoryMap)) {
         this.policyService.save(policy);
      }

      if (actionsToBind != null) {
         this.policyService.saveActions(policyId, actionsToBind);
      }
      // we re-fetch the policy object for auditing purposes only
      SecurityPolicyDto dto = get(policyId);
      AuditMessageUtils.addAuditLogForSuccess("SECURITY_POLICY",
            "MODIFY", dto, oldDto.getAuditableMap(), dto.getAuditableMap());
   }

   /**
    * Builds the category-to-changed map in three cases. A null input maps each stored action's
    * category to false, an empty input gives an empty map, and otherwise a category maps to true
    * if any of its actions is not UNCHANGED. Example: {a1:X UNCHANGED, a2:X MODIFIED, a3:Y
    * UNCHANGED} gives {X:true, Y:false} in any iteration order, since false never overwrites true.
    */
   private Map<ExecutionOrderCategory, Boolean> createChangedCategoryMap(
         Map<PolicyAction, PolicyActionStatus> actionsToBind, String policyId) {

      Map<ExecutionOrderCategory, Boolean> changedCategoryMap = new HashMap<>();

      if (actionsToBind == null) {
         Set<PolicyAction> oldPolicyActions = this.policyService.getActions(policyId);
         if (oldPolicyActions != null && !oldPolicyActions.isEmpty()) {
            for (PolicyAction policyAction : oldPolicyActions) {
               changedCategoryMap.put(policyAction.getExecutionOrderCategory(), false);
            }
         }
      } else if(actionsToBind != null && !actionsToBind.isEmpty()) {
            for (Map.Entry<PolicyAction, PolicyActionStatus> entry : actionsToBind.entrySet()) {
               ExecutionOrderCategory category = entry.getKey().getExecutionOrderCategory();

               if (PolicyActionStatus.UNCHANGED != entry.getValue()) {
                  changedCategoryMap.put(category, true);
               } else if(!changedCategoryMap.containsKey(category)) {
                  changedCategoryMap.put(category, false);
               }
         }
      }
      return changedCategoryMap;
   }

   /**
    * Loads and converts one policy with actions and status filled in; an unknown id throws
    * ObjectNotFoundException.
    */
   @Override
   @Transactional(readOnly = true)
   public SecurityPolicyDto get(String policyId) {

      Policy policy = getPolicy(policyId);
      SecurityPolicyDto securityPolicy = this.policyConverter.toSecurityPolicyDto(policy, true,
            true);
      return securityPolicy;
   }

   @Override
   @Transactional(readOnly = true)
   public List<SecurityPolicyDto> getPolicies(List<String> policyIds) {
      // A null list returns an empty list; an empty list returns an empty list as well. Any
      // unknown id in the list throws.
      if (policyIds == null) {
         return Collections.emptyList();
      }
      List<SecurityPolicyDto> securityPolicies = new ArrayList<>();
      for (String objectId : policyIds) {
         SecurityPolicyDto filter = get(objectId);
         securityPolicies.add(filter);
      }

      return securityPolicies;
   }

   @Override
   @Transactional(readOnly = true)
   public List<SecurityPolicyDto> getChildren(String policyId) {

      // Converts only the direct children returned by policyService, with actions and status.
      List<Policy> policies = this.policyService.getChildren(policyId);
      List<SecurityPolicyDto> securityPolicies = new ArrayList<>();
      for (Policy policy : policies) {
         securityPolicies.add(this.policyConverter.toSecurityPolicyDto(policy, true, true));
      }

      return securityPolicies;
   }

   /**
    * Deletes a policy, then each of its children recursively. It retries on the listed optimistic
    * locking and constraint exceptions, which concurrent deletes in a hierarchy can raise.
    */
   @Override
   @Transactional
   @TransactionRetry(retryUponExceptions = { OptimisticLockingFailureException.class,
         ConcurrencyFailureException.class, StaleObjectStateException.class,
         DataIntegrityViolationException.class, ConstraintViolationException.class })
   public void delete(String policyId, boolean force) {
      // The DTO is built before deletion so the audit entry still has the removed state.
      SecurityPolicyDto dto = get(policyId);
      // get all child policies and delete them also
      List<Policy> childPolicies = this.policyService.getChildren(policyId);
      deletePolicy(policyId, force);
      for (Policy childPolicy : childPolicies) {
         // Recursive, so grandchildren are reached through each child's own call, and each deleted
         // policy gets its own audit entry.
         delete(childPolicy.getObjectId(), force);
      }
      AuditMessageUtils.addAuditLogForSuccess("SECURITY_POLICY",
            "DELETE", dto, dto.getAuditableMap(), null);
   }

   /**
    * Marks status dirty for all categories (null), finds the internal group while the policy still
    * exists, deletes the policy, then deletes the group with its true flag.
    */
   private void deletePolicy(String policyId, boolean force) {
      this.policyStatusService.markPendingStatusDirty(policyId, null);
      SecurityGroup securityGroup = this.policyUtils.getSecurityGroupForPolicy(policyId);
      this.policyService.delete(policyId, force);
      if (securityGroup != null) {
         this.securityGroupService.delete(securityGroup.getObjectId(), true);
      }
   }

   /**
    * Deletes a set of policies without deleting any policy twice, since delete already cascades to
    * descendants.
    */
   @Override
   @Transactional
   @TransactionRetry(retryUponExceptions = { OptimisticLockingFailureException.class,
         ConcurrencyFailureException.class, StaleObjectStateException.class,
         DataIntegrityViolationException.class, ConstraintViolationException.class })
   public void deletePolicies(Set<String> policyIdentifiers, boolean force) {

      Set<String> policiesToDelete = new HashSet<>(policyIdentifiers);
      while (policiesToDelete.size() != 0) {
         // Picks an arbitrary remaining id. Its descendants are dropped from the pending set
         // because delete removes them too. Example: {P, C} with C under P: picking P first
         // removes C; picking C first deletes C, then P is deleted next.
         String objectId = policiesToDelete.iterator().next();
         Collection<Policy> descendentList = this.policyService.getDescendants(objectId);
         // Each pass removes at least objectId, so the loop ends.
         policiesToDelete.remove(objectId);
         policiesToDelete.removeAll(this.policyUtils.getIdsFromDOs(descendentList));
         delete(objectId, force);
      }

   }

   @Override
   @Transactional(readOnly = true)
   public DataPage<SecurityPolicyDto> list(String scope, PagingInfo pagingInfo) {

      // Shorthand that always fills in actions and status.
      return list(scope, pagingInfo, true, true);
   }

   @Override
   @Transactional(readOnly = true)
   public DataPage<SecurityPolicyDto> list(String scope, PagingInfo pagingInfo, boolean populateActions,
         boolean populateStatus) {

      // An unrestricted filter over Policy; only scope and paging narrow the result.
      DomainObjectFilter<Policy> filter = new DomainObjectFilter<>(Policy.class);
      DomainObjectPageAttribute doPagingInfo = this.pagingInfoConverter
            .toDo(pagingInfo);
      List<Policy> policies = this.policyService.list(scope, doPagingInfo, filter);
      // The caller's PagingInfo is updated in place with the total count and effective sort
      // applied by the query.
      pagingInfo.setTotalCount(doPagingInfo.getTotalCount());
      pagingInfo.setSortBy(doPagingInfo.getSortBy());
      pagingInfo.setSortOrderAscending(doPagingInfo.isSortOrderAscending());
      return getSecurityPolicies(policies, pagingInfo, populateActions, populateStatus);
   }

   @Override
   @Transactional(readOnly = true)
   public DataPage<SecurityPolicyDto> listAll(PagingInfo pagingInfo) {
      // A null scope is passed to the same list path.
      return list(null, pagingInfo, true, true);
   }

   @Override
   @Transactional(readOnly = true)
   public DataPage<BasicDomainObjectInfo> listAllAsBDOI(PagingInfo pagingInfo) {
      // Same query as list with a null scope, but each policy becomes a BasicDomainObjectInfo
      // instead of a full DTO.
      DomainObjectFilter<Policy> filter = new DomainObjectFilter<>(Policy.class);
      DomainObjectPageAttribute doPagingInfo = this.pagingInfoConverter
            .toDo(pagingInfo);
      List<Policy> policies = this.policyService.list(null, doPagingInfo, filter);
      pagingInfo.setTotalCount(doPagingInfo.getTotalCount());
      pagingInfo.setSortBy(doPagingInfo.getSortBy());
      pagingInfo.setSortOrderAscending(doPagingInfo.isSortOrderAscending());
      DataPage<BasicDomainObjectInfo> dataPage = new DataPage<BasicDomainObjectInfo>();
      List<BasicDomainObjectInfo> policyDtos = new ArrayList<>();
      for (Policy policy : policies) {
         policyDtos.add(this.domainObjectConverter.toDto(policy));
      }
      dataPage.setData(policyDtos);
      dataPage.setPagingInfo(pagingInfo);
      return dataPage;
   }

   @Override
   @Transactional(readOnly = true)
   public SecurityPolicyListDto getAllPoliciesForSecurityGroup(String securityGroupId) {
      // Delegates with security group id validation turned off.
      return getAllPoliciesForSecurityGroup(securityGroupId, false);
   }

   @Override
   @Transactional(readOnly = true)
   public SecurityPolicyListDto getAllPoliciesForSecurityGroup(String securityGroupId,
         boolean validateSecurityGroupId) {
      SecurityPolicyListDto policies = new SecurityPolicyListDto();
      // Converted with actions and status filled in.
      policies.setPolicies(this.policyConverter.toSecurityPolicyDtos(
            this.policyQueryService.getAllPoliciesForSecurityGroup(securityGroupId,
                  validateSecurityGroupId), true, true));
      return policies;
   }

   @Override
   @Transactional(readOnly = true)
   public SecurityActionMapDto getAllActionsForPolicy(String policyId, String category) {
      if (category == null) {
         Map<ExecutionOrderCategory, List<PolicyAction>> actionMap = this.policyQueryService
               .getAllActionsForPolicy(policyId);
         Map<ExecutionOrderCategory, List<PolicyAction>> effectiveMap = this.policyQueryService
               .getEffectiveActionsForPolicy(policyId);
         return policyConverter.toSecurityActionMapDto(actionMap, effectiveMap);
      }

      ExecutionOrderCategory executionOrderCategory = ExecutionOrderCategory.fromString(category);

      List<PolicyAction> actionMap = this.policyQueryService.getAllActionsForPolicy(policyId,
            executionOrderCategory);

      List<PolicyAction> effectiveMap = this.policyQueryService.getEffectiveActionsForPolicy(
            policyId, executionOrderCategory);

      return policyConverter.toSecurityActionMapDto(executionOrderCategory, actionMap,
            effectiveMap);
   }

   @Override
   @Transactional(readOnly = true)
   public SecurityActionMapDto getAllActionsForSecurityGroup(String securityGroupId,
         String category) {
      if (category == null) {
         Map<ExecutionOrderCategory, List<PolicyAction>> actionMap = this.policyQueryService
               .getAllActionsForSecurityGroup(securityGroupId);
         Map<ExecutionOrderCategory, List<PolicyAction>> effectiveMap = this.policyQueryService
               .getEffectiveActionsForSecurityGroup(securityGroupId);
         return policyConverter.toSecurityActionMapDto(actionMap, effectiveMap);
      }

      ExecutionOrderCategory executionOrderCategory = ExecutionOrderCategory.fromString(category);

      List<PolicyAction> actionMap = this.policyQueryService.getAllActionsForSecurityGroup(
            securityGroupId, executionOrderCategory);

      List<PolicyAction> effectiveMap = this.policyQueryService.getEffectiveActionsForSecurityGroup(
            securityGroupId, executionOrderCategory);

      return policyConverter.toSecurityActionMapDto(executionOrderCategory, actionMap,
            effectiveMap);
   }

   @Override
   @Transactional(readOnly = true)
   public SecurityActionMapDto getAllActionsForVirtualMachine(String vmId, String category) {
      if (category == null) {
         Map<ExecutionOrderCategory, List<PolicyAction>> actionMap = this.policyQueryService
               .getAllActionsForVirtualMachine(vmId);
         Map<ExecutionOrderCategory, List<PolicyAction>> effectiveMap = this.policyQueryService
               .getEffectiveActionsForVirtualMachine(vmId);
         return policyConverter.toSecurityActionMapDto(actionMap, effectiveMap);
      }

      ExecutionOrderCategory executionOrderCategory = ExecutionOrderCategory.fromString(category);

      List<PolicyAction> actionMap = this.policyQueryService.getAllActionsForVirtualMachine(vmId,
            executionOrderCategory);

      List<PolicyAction> effectiveMap = this.policyQueryService.getEffectiveActionsForVirtualMachine(
            vmId, executionOrderCategory);

      return policyConverter.toSecurityActionMapDto(executionOrderCategory, actionMap,
            effectiveMap);
   }

   @Override
   @Transactional(readOnly = true)
   public VmNodeSetDto getVirtualMachinesForActionAttribute(String attributeName,
         String attributeValue, String category) {
      // Unlike the action lookups, the category is always parsed here, with no null branch.
      ExecutionOrderCategory executionOrderCategory = ExecutionOrderCategory.fromString(category);

      // A raw Collection that is passed straight to the converter.
      Collection vms = this.policyQueryService.getVirtualMachinesForActionAttribute(
            attributeName, attributeValue, executionOrderCategory);
      return new VmNodeSetDto(this.policyConverter.toVmNodeDtos(vms));
   }

   /**
    * Parses the category and hands the key-value map to the action handler; no transaction
    * annotation is applied.
    */
   @Override
   public Object processKeyValueParameters(String category, Map<String, String> keyValueMap) {

      ExecutionOrderCategory executionOrderCategory = ExecutionOrderCategory.fromString(category);

      return this.policyActionHandlerService.processKeyValueParameters(executionOrderCategory,
            keyValueMap);
   }

   @Override
   @Transactional
   public SecurityPolicyHierarchyDto exportHierarchy(String name, String description,
         String prefix, Collection<String> policyIds) {
      // A null id collection exports every policy, through the private get(Collection). The prefix
      // is passed to the converter and the name and description are set afterwards.
      SecurityPolicyHierarchyDto hierarchyDto = this.policyHierarchyConverter
            .toSecurityPolicyHierarchyDto(prefix, get(policyIds));
      hierarchyDto.setName(name);
      hierarchyDto.setDescription(description);

      return hierarchyDto;
   }

   @Override
   @Transactional
   public String exportHierarchyAsXml(String name, String description, String prefix,
         Collection<String> policyIds) {

      SecurityPolicyHierarchyDto hierarchyDto = exportHierarchy(name, description, prefix,
            policyIds);
      // Serializes with the marshaller's XStream instance obtained with a null argument, the same
      // call previewHierarchy uses to parse.
      return this.vsmMarshaller.getXStream(null).toXML(hierarchyDto);
   }

   @Override
   @Transactional
   public UIExportPolicyDto exportHierarchyAsXmlAsync(String name, String description,
         String prefix, Collection<String> policyIds) {

      UIExportPolicyDto dto = new UIExportPolicyDto();
      String fileName = this.policyUtils.getExportPoliciesFileName();
      String filePath = this.policyUtils.getExportPoliciesFilepath(fileName);
      dto.setFilename(fileName);
      dto.setJobId(this.policyService.exportHierarchyAsXmlAsync(name, description, prefix,
            policyIds, filePath));
      return dto;
   }

   @Override
   public void downloadexportHierarchyAsXml(String filename, OutputStream outputStream) {

      // Resolves the path from the file name the same way the async export did, then streams that
      // file to the caller.
      this.policyService.downloadSecurityPolicyXml(
            this.policyUtils.getExportPoliciesFilepath(filename), outputStream);

   }

   @Override
   public void cancelexportedHierarchyXml(String filename) {
      // A null file name is ignored.
      if (null != filename) {
         this.policyService.removeExportPolicyXml(this.policyUtils.getExportPoliciesFilepath(filename));
      }
   }
   @Override
   @Transactional
   public SecurityPolicyHierarchyDto previewHierarchy(String suffix, String xml) {

      SecurityPolicyHierarchyDto policyHierarchy = (SecurityPolicyHierarchyDto) this.vsmMarshaller.getXStream(
            null).fromXML(xml);
      this.importHelper.previewHierarchy(suffix, policyHierarchy);
      return policyHierarchy;
   }

   @Override
   @Transactional
   public List<String> importHierarchy(String suffix, SecurityPolicyHierarchyDto policyHierarchy) {

      // Delegates the whole import to the helper and returns its list.
      return this.importHelper.importHierarchy(suffix, policyHierarchy);
   }

   @Override
   @Transactional
   public String importHierarchyAync(String suffix, SecurityPolicyHierarchyDto policyHierarchy) {

      // Delegates to PolicyService and returns its result.
      return this.policyService.importHierarchyAync(suffix, policyHierarchy);
   }

   @Override
   @Transactional(readOnly = true)
   public int getMaxPolicyPrecedence(String scope) {
      // The scope argument is not passed on; the maximum covers whatever policyQueryService
      // returns without scope.
      return this.policyQueryService.getMaxPolicyPrecedence();
   }

   @Override
   public InteractionPermissionsDto getConfigurationPermissions() {
      // Manage and view are checked independently, READ_WRITE for manage and READ for view, so the
      // result reflects both answers as given.
      boolean manage = this.vsmPermissionEvaluator.hasFeaturePermission(
            "security_policy.configuration",
            Permission.READ_WRITE);

      boolean view = this.vsmPermissionEvaluator.hasFeaturePermission(
            "security_policy.configuration",
            Permission.READ);

      InteractionPermissionsDto perm = new InteractionPermissionsDto();
      perm.setManagePermission(manage);
      perm.setViewPermission(view);
      return perm;
   }

   @Override
   public InteractionPermissionsDto getSgBindingPermissions() {
      // Same two checks as getConfigurationPermissions, on the binding feature.
      boolean manage = this.vsmPermissionEvaluator.hasFeaturePermission(
            "security_policy.security_group_binding",
            Permission.READ_WRITE);

      boolean view = this.vsmPermissionEvaluator.hasFeaturePermission(
            "security_policy.security_group_binding",
            Permission.READ);

      InteractionPermissionsDto perm = new InteractionPermissionsDto();
      perm.setManagePermission(manage);
      perm.setViewPermission(view);
      return perm;
   }

   @Transactional
   private DataPage<SecurityPolicyDto> getSecurityPolicies(List<Policy> policies,
         PagingInfo pagingInfo, boolean populateActions, boolean populateStatus) {
      DataPage<SecurityPolicyDto> dataPage = new DataPage<SecurityPolicyDto>();
      dataPage.setData(this.policyConverter.toSecurityPolicyDtos(policies, populateActions,
            populateStatus));
      dataPage.setPagingInfo(pagingInfo);
      return dataPage;
   }

   /**
    * Reduces the optional parent reference to its id, with null for no parent.
    */
   private String getParent(BasicDomainObjectInfo parent) {
      if (parent == null) {
         return null;
      }
      return parent.getObjectId();
   }

   @Transactional
   private Collection<Policy> get(Collection<String> policyIds) {
      Collection<Policy> policyObjects = new HashSet<>();
      if (policyIds != null) {
         for (String policyId : policyIds) {
            Policy policy = getPolicy(policyId);
            policyObjects.add(policy);
         }
      } else {
         // get all policies
         policyObjects.addAll(this.policyService.listAll());
      }

      return policyObjects;
   }

   @Transactional
   private Policy getPolicy(String policyId) {
      Policy policy = this.policyService.get(policyId);
      if (policy == null) {

         logger.error("No object found for '{}'", policyId);
         throw new ObjectNotFoundException(policyId);
      }

      return policy;
   }

   @Override
   @Transactional
   @TransactionRetry
   public void addSecurityGroupBinding(String policyId, String sgId, boolean failIfExists) {

      // Same not-found handling as getPolicy, repeated inline.
      Policy policy = this.policyService.get(policyId);
      if (policy == null) {

         logger.error("No object found for '{}'", policyId);
         throw new ObjectNotFoundException(policyId);
      }

      if (incrementPolicyCategoryRevisions(policy)) {
         this.policyService.save(policy);
      }

      SecurityGroup securityGroup = this.policyUtils.getSecurityGroupForPolicy(policy.getObjectId());
      if (securityGroup != null) {
         this.securityGroupService.addSecurityGroupBinding(policyId, policy, securityGroup, sgId,failIfExists);
      }

   }

   /**
    * Every category with a non-empty action list maps to true; names are parsed with
    * ExecutionOrderCategory.fromString.
    */
   @Transactional
   private Map<ExecutionOrderCategory, Boolean> createChangedCategoryMapForPolicyCreation(
         SecurityPolicyDto policyDto) {

      Map<ExecutionOrderCategory, Boolean> changedCategoryMap = new HashMap<>();

      List<SecurityActionListDto> policyActionsListDto = policyDto.getExecutionOrderCategoryToActionsList();
      if (policyActionsListDto != null && !policyActionsListDto.isEmpty()) {
         for (SecurityActionListDto securityActionListDto : policyActionsListDto) {
            List<SecurityActionDto> actionListDto = securityActionListDto.getActionList();
            if (actionListDto != null && !actionListDto.isEmpty()) {
               String category = securityActionListDto.getExecutionOrderCategory();
               changedCategoryMap.put(ExecutionOrderCategory.fromString(category), true);
            }
         }
      }
      return changedCategoryMap;
   }

   /*
    * Increments the revisions of the categories of the enabled direct actions
    * when a security group binding is added to the policy.
    */
   @Transactional
   private boolean incrementPolicyCategoryRevisions(Policy policy) {
      Map<ExecutionOrderCategory, Long> categoryToRevisionMap = policy.getCategoryToRevisionMap();
      boolean updated = false;

      String policyId = policy.getObjectId();
      Set<ExecutionOrderCategory> categorySetForEnabledExistingActions = createCategorySetForEnabledExistingActions(policyId);

      if (categorySetForEnabledExistingActions != null && !categorySetForEnabledExistingActions.isEmpty() && categoryToRevisionMap != null
            && !categoryToRevisionMap.isEmpty() ) {
         for (ExecutionOrderCategory category : categorySetForEnabledExistingActions) {
            Long categoryRevision = categoryToRevisionMap.get(category);
            // Only categories with an existing positive revision are raised; missing or zero
            // entries are logged as a warning. Example: enabled {X, Y} with X=3, Y=0 gives X=4 and
            // a warning for Y.
            if (categoryRevision != null && categoryRevision > 0) {
               categoryToRevisionMap.put(category, categoryRevision + 1);
               logger.debug("Incremented revision for category {}.", category);
               // The updated flag limits markPendingStatusDirty to the first raised category of
               // the call.
               if (!updated) {
                  this.policyStatusService.markPendingStatusDirty(policyId, category);
                  updated = true;
               }
            } else {
               logger.warn("The existing actions and the category revision map for the policy might not be in sync.");
            }
         }
      }
      return updated;
   }

   /**
    * Collects the category of each enabled directly bound action, skipping null entries; no
    * actions yield an empty set.
    */
   private Set<ExecutionOrderCategory> createCategorySetForEnabledExistingActions(String policyId) {
      Set<ExecutionOrderCategory> categorySetForEnabledExistingActions = new HashSet<>();
      logger.debug("Fetching directly binded actions for the policy{}", policyId);
      Set<PolicyAction> policyActions = this.policyService.getActions(policyId);
      logger.debug("creating category set for the existing actions for the policy {}", policyId);
      if (policyActions != null && !policyActions.isEmpty()) {
         for (PolicyAction policyAction : policyActions) {
            if (policyAction != null && policyAction.isActionEnabled()) {
               categorySetForEnabledExistingActions.add(policyAction.getExecutionOrderCategory());
            }
         }
      }
      return categorySetForEnabledExistingActions;
   }

    // Bodies run by the AjcClosure classes of this type; each runs the method in source form.
    static final String create_aroundBody0(SecurityPolicyFacadeImpl ajc$this, SecurityPolicyDto a0, String a1, JoinPoint thisJoinPoint) {
        // Forwards both arguments to create and returns its id; the join point argument is not
        // read.
        return ajc$this.create(a0, a1);
    }

    /**
     * Same forwarding as create_aroundBody0, to create with the same arguments.
     */
    static final String create_aroundBody2(SecurityPolicyFacadeImpl ajc$this, SecurityPolicyDto a0, String a1, JoinPoint thisJoinPoint) {
        return ajc$this.create(a0, a1);
    }

    /**
     * Forwards to the private createInternalSecurityGroup with the group bindings and scope.
     */
    static final void createInternalSecurityGroup_aroundBody6(SecurityPolicyFacadeImpl ajc$this, Policy a0, Collection a1, String a2) {
        ajc$this.createInternalSecurityGroup(a0, a1, a2);
    }

    static final SecurityPolicyDto save_aroundBody8(SecurityPolicyFacadeImpl ajc$this, SecurityPolicyDto a0, JoinPoint thisJoinPoint) {
        return ajc$this.save(a0);
    }

    /**
     * Forwards all seven arguments in their declared order to updateCategoryRevisionsForPolicy.
     */
    static final void updateCategoryRevisionsForPolicy_aroundBody12(SecurityPolicyFacadeImpl ajc$this, String a0, String a1, SecurityPolicyDto a2, Policy a3, Map a4, int a5, Set a6) {
        ajc$this.updateCategoryRevisionsForPolicy(a0, a1, a2, a3, a4, a5, a6);
    }

    static final void savePolicy_aroundBody14(SecurityPolicyFacadeImpl ajc$this, Policy a0, String a1, Collection a2) {
        ajc$this.savePolicy(a0, a1, a2);
    }

    static final void saveInternalSecurityGroup_aroundBody16(SecurityPolicyFacadeImpl ajc$this, Policy a0, Collection a1) {
        ajc$this.saveInternalSecurityGroup(a0, a1);
    }

    static final void saveActions_aroundBody18(SecurityPolicyFacadeImpl ajc$this, String a0, Map a1) {
        ajc$this.saveActions(a0, a1);
    }

    /**
     * Forwards the raw list to savePolicies and returns its raw result.
     */
    static final List savePolicies_aroundBody20(SecurityPolicyFacadeImpl ajc$this, List a0, JoinPoint thisJoinPoint) {
        return ajc$this.savePolicies(a0);
    }

    static final void savePoliciesInternal_aroundBody24(SecurityPolicyFacadeImpl ajc$this, Map a0, Map a1) {
        ajc$this.savePoliciesInternal(a0, a1);
    }

    static final void bindActions_aroundBody26(SecurityPolicyFacadeImpl ajc$this, String a0, Set a1) {
        ajc$this.bindActions(a0, a1);
    }

    static final SecurityPolicyDto get_aroundBody28(SecurityPolicyFacadeImpl ajc$this, String a0) {
        return ajc$this.get(a0);
    }

    static final List getPolicies_aroundBody30(SecurityPolicyFacadeImpl ajc$this, List a0) {
        return ajc$this.getPolicies(a0);
    }

    static final List getChildren_aroundBody32(SecurityPolicyFacadeImpl ajc$this, String a0) {
        return ajc$this.getChildren(a0);
    }

    /**
     * Forwards to delete with the id and force flag; the join point argument is not read.
     */
    static final void delete_aroundBody34(SecurityPolicyFacadeImpl ajc$this, String a0, boolean a1, JoinPoint thisJoinPoint) {
        ajc$this.delete(a0, a1);
    }

    /**
     * Forwards to deletePolicies with the same set and force flag.
     */
    static final void deletePolicies_aroundBody38(SecurityPolicyFacadeImpl ajc$this, Set a0, boolean a1, JoinPoint thisJoinPoint) {
        ajc$this.deletePolicies(a0, a1);
    }

    static final DataPage list_aroundBody42(SecurityPolicyFacadeImpl ajc$this, String a0, PagingInfo a1) {
        return ajc$this.list(a0, a1);
    }

    /**
     * Forwards to the four-argument list with both population flags.
     */
    static final DataPage list_aroundBody44(SecurityPolicyFacadeImpl ajc$this, String a0, PagingInfo a1, boolean a2, boolean a3) {
        return ajc$this.list(a0, a1, a2, a3);
    }

    static final DataPage listAll_aroundBody46(SecurityPolicyFacadeImpl ajc$this, PagingInfo a0) {
        return ajc$this.listAll(a0);
    }

    static final DataPage listAllAsBDOI_aroundBody48(SecurityPolicyFacadeImpl ajc$this, PagingInfo a0) {
        return ajc$this.listAllAsBDOI(a0);
    }

    static final SecurityPolicyListDto getAllPoliciesForSecurityGroup_aroundBody50(SecurityPolicyFacadeImpl ajc$this, String a0) {
        return ajc$this.getAllPoliciesForSecurityGroup(a0);
    }

    static final SecurityPolicyListDto getAllPoliciesForSecurityGroup_aroundBody52(SecurityPolicyFacadeImpl ajc$this, String a0, boolean a1) {
        return ajc$this.getAllPoliciesForSecurityGroup(a0, a1);
    }

    static final SecurityActionMapDto getAllActionsForPolicy_aroundBody54(SecurityPolicyFacadeImpl ajc$this, String a0, String a1) {
        return ajc$this.getAllActionsForPolicy(a0, a1);
    }

    static final SecurityActionMapDto getAllActionsForSecurityGroup_aroundBody56(SecurityPolicyFacadeImpl ajc$this, String a0, String a1) {
        return ajc$this.getAllActionsForSecurityGroup(a0, a1);
    }

    static final SecurityActionMapDto getAllActionsForVirtualMachine_aroundBody58(SecurityPolicyFacadeImpl ajc$this, String a0, String a1) {
        return ajc$this.getAllActionsForVirtualMachine(a0, a1);
    }

    static final VmNodeSetDto getVirtualMachinesForActionAttribute_aroundBody60(SecurityPolicyFacadeImpl ajc$this, String a0, String a1, String a2) {
        return ajc$this.getVirtualMachinesForActionAttribute(a0, a1, a2);
    }

    static final SecurityPolicyHierarchyDto exportHierarchy_aroundBody62(SecurityPolicyFacadeImpl ajc$this, String a0, String a1, String a2, Collection a3) {
        return ajc$this.exportHierarchy(a0, a1, a2, a3);
    }

    static final String exportHierarchyAsXml_aroundBody64(SecurityPolicyFacadeImpl ajc$this, String a0, String a1, String a2, Collection a3) {
        return ajc$this.exportHierarchyAsXml(a0, a1, a2, a3);
    }

    static final UIExportPolicyDto exportHierarchyAsXmlAsync_aroundBody66(SecurityPolicyFacadeImpl ajc$this, String a0, String a1, String a2, Collection a3) {
        return ajc$this.exportHierarchyAsXmlAsync(a0, a1, a2, a3);
    }

    static final SecurityPolicyHierarchyDto previewHierarchy_aroundBody68(SecurityPolicyFacadeImpl ajc$this, String a0, String a1) {
        return ajc$this.previewHierarchy(a0, a1);
    }

    static final List importHierarchy_aroundBody70(SecurityPolicyFacadeImpl ajc$this, String a0, SecurityPolicyHierarchyDto a1) {
        return ajc$this.importHierarchy(a0, a1);
    }

    static final String importHierarchyAync_aroundBody72(SecurityPolicyFacadeImpl ajc$this, String a0, SecurityPolicyHierarchyDto a1) {
        return ajc$this.importHierarchyAync(a0, a1);
    }

    /**
     * Forwards the scope to getMaxPolicyPrecedence, which does not use it.
     */
    static final int getMaxPolicyPrecedence_aroundBody74(SecurityPolicyFacadeImpl ajc$this, String a0) {
        return ajc$this.getMaxPolicyPrecedence(a0);
    }

    /**
     * Forwards to the private get(Collection), which loads all policies when the collection is
     * null.
     */
    static final Collection get_aroundBody78(SecurityPolicyFacadeImpl ajc$this, Collection a0) {
        return ajc$this.get(a0);
    }

    static final Policy getPolicy_aroundBody80(SecurityPolicyFacadeImpl ajc$this, String a0) {
        return ajc$this.getPolicy(a0);
    }

    /**
     * Forwards to addSecurityGroupBinding with the policy id, group id and failIfExists flag.
     */
    static final void addSecurityGroupBinding_aroundBody82(SecurityPolicyFacadeImpl ajc$this, String a0, String a1, boolean a2, JoinPoint thisJoinPoint) {
        ajc$this.addSecurityGroupBinding(a0, a1, a2);
    }

    /**
     * Forwards to incrementPolicyCategoryRevisions and returns whether any revision was raised.
     */
    static final boolean incrementPolicyCategoryRevisions_aroundBody88(SecurityPolicyFacadeImpl ajc$this, Policy a0) {
        return ajc$this.incrementPolicyCategoryRevisions(a0);
    }

    /**
     * Forwards to the private getSecurityPolicies with the policies, paging info and both
     * population flags.
     */
    static final DataPage getSecurityPolicies_aroundBody76(SecurityPolicyFacadeImpl ajc$this, List a0, PagingInfo a1, boolean a2, boolean a3) {
        return ajc$this.getSecurityPolicies(a0, a1, a2, a3);
    }

    /**
     * Forwards to createChangedCategoryMapForPolicyCreation and returns its raw map.
     */
    static final Map createChangedCategoryMapForPolicyCreation_aroundBody86(SecurityPolicyFacadeImpl ajc$this, SecurityPolicyDto a0) {
        return ajc$this.createChangedCategoryMapForPolicyCreation(a0);
    }
}
