/*
 * Converts between the Policy domain object and its DTOs (SecurityPolicyDto, SecurityPolicyUIDto
 * and the action list and map DTOs), and derives the name of each policy's internal SecurityGroup.
 * Each @Transactional method packs this instance and its arguments into a matching AjcClosure and
 * hands it, with a static join point descriptor, to Spring's AnnotationTransactionAspect; the
 * advice calls back through the closure into a static *Body method that does the real work. Bodies
 * often call other transactional methods on the same instance, so nested conversions pass through
 * the advice again. init must run before the query facade can convert policies, since it registers
 * this converter there.
 */
package com.vmware.vshield.vsm.converter;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.DomainObjectFieldConverterData;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.common.ErrorData;
import com.vmware.vshield.vsm.common.VmNode;
import com.vmware.vshield.vsm.container.services.QueryServiceFacade;
import com.vmware.vshield.vsm.dto.VsmContainerDto;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.model.GroupableDomainObject;
import com.vmware.vshield.vsm.model.VsmContainer;
import com.vmware.vshield.vsm.policy.dto.AttributesByCategoryDto;
import com.vmware.vshield.vsm.policy.dto.CategoryAttributeDto;
import com.vmware.vshield.vsm.policy.dto.SecurityActionDto;
import com.vmware.vshield.vsm.policy.dto.SecurityActionListDto;
import com.vmware.vshield.vsm.policy.dto.SecurityActionMapDto;
import com.vmware.vshield.vsm.policy.dto.SecurityPolicyDto;
import com.vmware.vshield.vsm.policy.dto.SecurityPolicyStatusDto;
import com.vmware.vshield.vsm.policy.dto.SecurityPolicyUIDto;
import com.vmware.vshield.vsm.policy.facade.SecurityActionConverterService;
import com.vmware.vshield.vsm.policy.model.Policy;
import com.vmware.vshield.vsm.policy.model.PolicyAction;
import com.vmware.vshield.vsm.policy.model.PolicyCategoryAttributeInfo;
import com.vmware.vshield.vsm.policy.model.PolicyEnforcementStatusInfo;
import com.vmware.vshield.vsm.policy.model.PolicyObjectAndStatusInfoPOJO;
import com.vmware.vshield.vsm.policy.model.PolicyStatusEnum;
import com.vmware.vshield.vsm.policy.service.PolicyQueryService;
import com.vmware.vshield.vsm.policy.service.PolicyService;
import com.vmware.vshield.vsm.policy.status.PolicyStatusService;
import com.vmware.vshield.vsm.policy.utils.ExecutionOrderCategory;
import com.vmware.vshield.vsm.policy.utils.PolicyActionStatus;
import com.vmware.vshield.vsm.policy.utils.PolicyUtils;
import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;
import com.vmware.vshield.vsm.securitygroup.service.SecurityGroupService;
import com.vmware.vshield.vsm.translation.dto.VmNodeDto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.PostConstruct;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;

@Component
public class PolicyConverter extends VsmContainerDtoConverter {

   /**
    * Injected collaborators: securityActionConverter turns single action DTOs into PolicyAction
    * objects and back, converter produces reference DTOs for group members, parents and children,
    * and the policy and status services supply actions, hierarchy and statuses by policy id.
    */
   @Autowired
   private SecurityGroupService securityGroupService;

   @Autowired
   private PolicyService policyService;

   @Autowired
   private SecurityActionConverterService securityActionConverter;

   @Autowired
   private DomainObjectConverter converter;

   @Autowired
   private PolicyUtils policyUtils;

   @Autowired
   private QueryServiceFacade queryServiceFacade;

   @Autowired
   private DomainObjectFieldConverter domainObjectFieldConverter;

   @Autowired
   private PolicyQueryService policyQueryService;

   @Autowired
   private PolicyStatusService policyStatusService;

   private static final Logger logger = Logger.getLogger();

   /**
    * Adapter that init registers with queryServiceFacade; its toDto always requests both actions
    * and status, so policies converted through the facade carry the full DTO.
    */
   private BdoiConverterProvider<Policy, SecurityPolicyDto> bdoiConverterProvider = new BdoiConverterProvider<Policy, SecurityPolicyDto>() {

      @Override
      public SecurityPolicyDto toDto(Policy object) {
         return toSecurityPolicyDto(object, true, true);
      }

      @Override
      public Policy toDo(SecurityPolicyDto dto) {
         return toPolicyDo(dto);
      }
   };

   /**
    * Static join point descriptors, one per transactional method, created once by
    * initJoinPointStaticParts in the static initializer and passed to the transaction advice on
    * every call of the matching method.
    */
   private static JoinPoint.StaticPart ajc$tjp_0;
   private static JoinPoint.StaticPart ajc$tjp_1;
   private static JoinPoint.StaticPart ajc$tjp_2;
   private static JoinPoint.StaticPart ajc$tjp_3;
   private static JoinPoint.StaticPart ajc$tjp_4;
   private static JoinPoint.StaticPart ajc$tjp_5;
   private static JoinPoint.StaticPart ajc$tjp_6;
   private static JoinPoint.StaticPart ajc$tjp_7;
   private static JoinPoint.StaticPart ajc$tjp_8;
   private static JoinPoint.StaticPart ajc$tjp_9;
   private static JoinPoint.StaticPart ajc$tjp_10;
   private static JoinPoint.StaticPart ajc$tjp_11;
   private static JoinPoint.StaticPart ajc$tjp_12;

   static {
      initJoinPointStaticParts();
   }

   /**
    * Registers the converter provider and the field converter data that
    * maps DO and DTO properties.
    */
   @PostConstruct
   private void init() {
      // Runs after injection, since both facades are used here and are only set once Spring has
      // wired the bean.
      queryServiceFacade.register(Policy.class, SecurityPolicyDto.class,
            bdoiConverterProvider);
      // One property mapping is registered: the DO's precedence maps to the DTO's precedence as an
      // Integer.
      domainObjectFieldConverter.registerFieldConverterData(
            Policy.class,
            SecurityPolicyDto.class,
            Arrays.asList(new DomainObjectFieldConverterData("precedence",
                  "precedence", Integer.class)));
   }

   /**
    * Fills values from policyDto to policyDo
    * 
    * @param policyDo
    * @param policyDto
    */
   @Transactional
   public void toPolicyDo(final Policy policyDo,
         final SecurityPolicyDto policyDto) {
      // Packs this instance and the arguments, in parameter order, into the closure state; the
      // advice invokes the closure, which casts them back and calls toPolicyDoBody, so the whole
      // fill runs inside the transaction.
      PolicyConverter$AjcClosure1 closure = new PolicyConverter$AjcClosure1(new Object[]{this, policyDo, policyDto});
      AnnotationTransactionAspect.aspectOf().ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
         closure, ajc$tjp_0);
   }

   /**
    * Fills category execution order attributes from policyDto to policyDo
    * 
    * @param policyDo
    * @param policyDto
    */
   private void toAttributesByCategoryDo(final Policy policyDo,
         final SecurityPolicyDto policyDto) {

      // A null list means the DTO says nothing about attributes: the method then validates nothing
      // and leaves the policy's attribute set untouched.
      List<AttributesByCategoryDto> attributesByCategoryDto = policyDto
            .getCategoryToAttributesList();

      // Starts as the categories the policy already has attributes for; each category the DTO
      // names is removed below, so the set ends up holding only the categories the DTO omits.
      Set<ExecutionOrderCategory> categories = policyDo
            .getAllAttributesByCategory().keySet();

      // Gathers converted attributes from both loops; it replaces the policy's set only when no
      // conversion failed.
      Set<PolicyCategoryAttributeInfo> policyCategoryAttributeSet = new HashSet<PolicyCategoryAttributeInfo>();

      if (attributesByCategoryDto != null) {

         // Conversion errors are gathered across all categories so that one exception reports them
         // all; a missing category name, by contrast, aborts at once.
         List<ErrorData> errors = new ArrayList<ErrorData>();
         // An empty but non-null list skips this loop, so every category the policy already has is
         // reconverted with an empty list by the loop below.
         if (!attributesByCategoryDto.isEmpty()) {
            for (AttributesByCategoryDto categoryAttributeListDto : attributesByCategoryDto) {
               String categoryStr = categoryAttributeListDto
                     .getExecutionOrderCategory();

               if (categoryStr == null || categoryStr.isEmpty()) {
                  logger.error("Category cannot be null for attributesByCategory list.");
                  throw new InvalidArgumentException(ErrorCode.NULL_CATEGORY);
               }
               ExecutionOrderCategory category = ExecutionOrderCategory
                     .fromString(categoryStr);
               // Example: the policy has FIREWALL and EVENTCONTROL attributes and the DTO lists
               // only FIREWALL; FIREWALL is removed here and converted with the DTO's attributes,
               // while EVENTCONTROL is left for the second loop.
               categories.remove(category);
               List<CategoryAttributeDto> attrList = categoryAttributeListDto
                     .getAttributeList();
               logger.debug(
                     "Validating and converting attributes for category {}",
                     new Object[]{categoryStr});

               // A BaseException from the action converter contributes its error data and the loop
               // moves on to the next category.
               try {
                  policyCategoryAttributeSet
                        .addAll(securityActionConverter.toAttributesByCategoryDo(
                              policyDto, attrList, category));
               } catch (BaseException e) {
                  errors.addAll(e.getDataList());
               }

               
            }
         }
         // Categories already on the policy but missing from the DTO are
         // converted with an empty attribute list.
         if (!categories.isEmpty()) {
            for (ExecutionOrderCategory category : categories) {
               logger.debug(
                     "Validating and converting attributes for category {}",
                     new Object[]{category.toString()});
               try {
                  policyCategoryAttributeSet
                        .addAll(securityActionConverter.toAttributesByCategoryDo(
                              policyDto, Collections.<CategoryAttributeDto> emptyList(), category));
               } catch (BaseException e) {
                  errors.addAll(e.getDataList());
               }
            }
         }
         if (!errors.isEmpty()) {
            logger.error(
                  "CategoryToAttributeList is invalid  with {} errors.",
                  new Object[]{errors.size()});
            // Thrown before the setter, so on any error the policy keeps its previous attribute
            // set, although the base fields and precedence written earlier by toPolicyDoBody stay
            // changed.
            throw new InvalidArgumentException(errors);
         }
         policyDo.setPolicyCategoryAttributeSet(policyCategoryAttributeSet);
      }
   }

   @Transactional
   public Policy toPolicyDo(final SecurityPolicyDto policyDto) {
      Policy policyDo = null;

      PolicyConverter$AjcClosure3 closure = new PolicyConverter$AjcClosure3(new Object[]{this, policyDto});
      // The advice returns Object, so the result is cast back to Policy; the closure returns the
      // Policy built by toPolicyDoFromDtoBody.
      policyDo = (Policy)AnnotationTransactionAspect.aspectOf().ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
         closure, ajc$tjp_1);

      return policyDo;
   }

   /**
    * Fills values from policyDo to policyDto
    * 
    * @param policyDto
    * @param policyDo
    * @param populateStatus
    * @param populateActions
    */
   @Transactional
   public void toSecurityPolicyDto(final SecurityPolicyDto policyDto,
         final Policy policyDo, final boolean populateActions,
         final boolean populateStatus) {

      // The flags are boxed with Conversions.booleanObject because the closure state holds only
      // Objects; the closure unboxes them in the same order.
      PolicyConverter$AjcClosure5 closure = new PolicyConverter$AjcClosure5(new Object[]{this, policyDto, policyDo, Conversions.booleanObject(populateActions), Conversions.booleanObject(populateStatus)});
      AnnotationTransactionAspect.aspectOf().ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
         closure, ajc$tjp_2);
   }

   /**
    * Gets the attributesByCategoryList representing a category and its
    * attributes.
    * 
    * @param map
    * @return
    */
   private List<AttributesByCategoryDto> getCategoryAttributesList(
         Map<ExecutionOrderCategory, Collection<PolicyCategoryAttributeInfo>> map) {

      // A null or empty map gives an empty list, never null, so the DTO always receives a list.
      List<AttributesByCategoryDto> attributesByCategoryDto = new ArrayList<AttributesByCategoryDto>();

      if (map == null || map.isEmpty()) {
         return attributesByCategoryDto;
      }

      logger.debug("Converting attributesByCategory DO to DTO");

      for (Map.Entry<ExecutionOrderCategory, Collection<PolicyCategoryAttributeInfo>> entry : map
            .entrySet()) {
         AttributesByCategoryDto categoryAttributeListDto = new AttributesByCategoryDto();
         // Each map entry becomes one DTO named by the category's toString; a category with an
         // empty collection still yields an entry with no attributes.
         categoryAttributeListDto.setExecutionOrderCategory(entry.getKey()
               .toString());

         // Attributes are added through the list returned by getAttributeList, in the collection's
         // iteration order; no setter is called afterwards.
         List<CategoryAttributeDto> attributeDtoList = categoryAttributeListDto
               .getAttributeList();

         for (PolicyCategoryAttributeInfo attributeDo : entry.getValue()) {
            CategoryAttributeDto attributeDto = new CategoryAttributeDto(
                  attributeDo.getAttributeName(),
                  attributeDo.getAttributeValue());
            attributeDtoList.add(attributeDto);
         }
         attributesByCategoryDto.add(categoryAttributeListDto);
      }
      return attributesByCategoryDto;
   }

   /**
    * Returns the new SecurityPolicyDto corresponding to Policy domain object
    * 
    * @param policyDo
    * @return
    */
   @Transactional
   public SecurityPolicyDto toSecurityPolicyDto(final Policy policyDo,
         final boolean populateActions, final boolean populateStatus) {
      SecurityPolicyDto securityPolicyDto = null;

      PolicyConverter$AjcClosure7 closure = new PolicyConverter$AjcClosure7(new Object[]{this, policyDo, Conversions.booleanObject(populateActions), Conversions.booleanObject(populateStatus)});
      // Result of newSecurityPolicyDtoBody, which creates an empty DTO and fills it through the
      // four-argument toSecurityPolicyDto.
      securityPolicyDto = (SecurityPolicyDto)AnnotationTransactionAspect.aspectOf().ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
         closure, ajc$tjp_3);

      return securityPolicyDto;
   }

   /**
    * Returns the list of newly constructed SecurityPolicyDtos corresponding to
    * the list of Policy domain objects passed
    * 
    * @param policyDos
    * @return
    */
   @Transactional
   public List<SecurityPolicyDto> toSecurityPolicyDtos(
         final List<Policy> policyDos, final boolean populateActions,
         final boolean populateStatus) {
      List<SecurityPolicyDto> securityPolicyDtos = null;

      PolicyConverter$AjcClosure9 closure = new PolicyConverter$AjcClosure9(new Object[]{this, policyDos, Conversions.booleanObject(populateActions), Conversions.booleanObject(populateStatus)});
      // Result of toSecurityPolicyDtosBody, a new list with one DTO per input policy in input
      // order.
      securityPolicyDtos = (List)AnnotationTransactionAspect.aspectOf().ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
         closure, ajc$tjp_4);

      return securityPolicyDtos;
   }

   /**
    * Fills the internal security group object from policy Domain object
    * 
    * @param securityGroupDo
    * @param policyDo
    */
   @Transactional
   public void toSecurityGroupDo(final SecurityGroup securityGroupDo,
         final Policy policyDo) {

      PolicyConverter$AjcClosure11 closure = new PolicyConverter$AjcClosure11(new Object[]{this, securityGroupDo, policyDo});
      // Delegates to toSecurityGroupDoBody, which sets only the group's name and description from
      // the policy name.
      AnnotationTransactionAspect.aspectOf().ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
         closure, ajc$tjp_5);
   }

   /**
    * Create and returns the internal security group object created from policy
    * Domain object
    * 
    * @param policyDo
    * @return
    */
   @Transactional
   public SecurityGroup toSecurityGroupDo(final Policy policyDo) {
      SecurityGroup securityGroupDo = null;

      PolicyConverter$AjcClosure13 closure = new PolicyConverter$AjcClosure13(new Object[]{this, policyDo});
      securityGroupDo = (SecurityGroup)AnnotationTransactionAspect.aspectOf().ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
         closure, ajc$tjp_6);

      return securityGroupDo;
   }

   /**
    * Gets the ids of the security group bindings of the policy
    * 
    * @param policyDto
    * @return
    */
   public Collection<String> toSecurityGroupBindings(
         SecurityPolicyDto policyDto) {
      // Reduces the DTO's security group binding references to their ids using
      // policyUtils.getIdsFromBDOIs.
      return policyUtils.getIdsFromBDOIs(policyDto.getSecurityGroupBindings());
   }

   /**
    * Gets the action list representing an execution order category and its
    * actions.
    * 
    * @param policyDto
    * @return
    */
   public List<SecurityActionDto> toSecurityActions(SecurityPolicyDto policyDto) {
      // Null is returned, not an empty list, when the DTO has no category-to-actions list;
      // toPolicyActions treats a null collection as leaving actions alone, whereas an empty one
      // would mark every existing action REMOVED.
      List<SecurityActionDto> actionDtoList = null;

      List<SecurityActionListDto> actionListDtoList = policyDto
            .getExecutionOrderCategoryToActionsList();

      if (actionListDtoList == null) {
         return actionDtoList;
      }

      actionDtoList = new ArrayList<SecurityActionDto>();

      for (SecurityActionListDto securityActionListDto : actionListDtoList) {
         List<SecurityActionDto> actionList = securityActionListDto
               .getActionList();

         // A category entry without an action list contributes no actions.
         if (actionList == null) {
            continue;
         }

         String executionOrderCategory = securityActionListDto
               .getExecutionOrderCategory();

         // Execution order restarts at 1 for each category list and follows list position: a list
         // of three actions gets 1, 2 and 3. The DTOs passed in are modified in place.
         int order = 1;
         for (SecurityActionDto securityActionDto : actionList) {
            // Every action must name the same category as the list it sits in; the first mismatch
            // throws and the flattened list built so far is discarded.
            if (!executionOrderCategory.equals(securityActionDto
                  .getExecutionOrderCategory())) {
               logger.error(
                     "Action '{}' with category '{}' does not belong to the category '{}' list",
                     new Object[]{securityActionDto.getName(),
                           securityActionDto.getExecutionOrderCategory(),
                           executionOrderCategory});
               throw new InvalidArgumentException(
                     ErrorCode.INVALID_SERVICE_CATEGORY_IN_LIST,
                     policyUtils.getId(securityActionDto),
                     securityActionDto.getExecutionOrderCategory(),
                     executionOrderCategory);
            }
            securityActionDto.setExecutionOrder(order++);
            // Actions from all categories end up in one flat list, category by category.
            actionDtoList.add(securityActionDto);
         }

      }

      return actionDtoList;
   }

   /**
    * Creates SecurityActionMapDto corresponding to the passed
    * {@link ExecutionOrderCategory} and its corresponding List of
    * {@link PolicyAction}
    * 
    * @param actionsMap
    * @return
    */
   @Transactional
   public SecurityActionMapDto toSecurityActionMapDto(
         final Map<ExecutionOrderCategory, List<PolicyAction>> actionsMap) {
      SecurityActionMapDto securityActionsDto = null;

      PolicyConverter$AjcClosure15 closure = new PolicyConverter$AjcClosure15(new Object[]{this, actionsMap});
      // Delegates to toSecurityActionMapDtoFromMapBody, which passes null effective actions and
      // false for parent lookups to the private three-argument overload.
      securityActionsDto = (SecurityActionMapDto)AnnotationTransactionAspect.aspectOf().ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
         closure, ajc$tjp_7);

      return securityActionsDto;
   }

   /**
    * Creates SecurityActionMapDto corresponding to the passed
    * {@link ExecutionOrderCategory}, its corresponding List of
    * {@link PolicyAction}, and the actions that are in effect
    * 
    * @param actionsByCategoryMap
    * @param effectiveActionsByCategoryMap
    * @return
    */
   @Transactional
   public SecurityActionMapDto toSecurityActionMapDto(
         final Map<ExecutionOrderCategory, List<PolicyAction>> actionsByCategoryMap,
         final Map<ExecutionOrderCategory, List<PolicyAction>> effectiveActionsByCategoryMap) {
      SecurityActionMapDto securityActionsDto = null;

      PolicyConverter$AjcClosure17 closure = new PolicyConverter$AjcClosure17(new Object[]{this, actionsByCategoryMap, effectiveActionsByCategoryMap});
      // Delegates to toSecurityActionMapDtoFromPairBody, which calls the private overload with
      // parent lookups turned on.
      securityActionsDto = (SecurityActionMapDto)AnnotationTransactionAspect.aspectOf().ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
         closure, ajc$tjp_8);

      return securityActionsDto;
   }

   /**
    * Creates SecurityActionMapDto corresponding to the passed
    * {@link ExecutionOrderCategory}, its corresponding List of
    * {@link PolicyAction}, and the actions that are in effect
    * 
    * @param actionsByCategoryMap
    * @param effectiveActionsByCategoryMap
    * @param populateParentPolicy
    * @return
    */
   @Transactional
   private SecurityActionMapDto toSecurityActionMapDto(
         final Map<ExecutionOrderCategory, List<PolicyAction>> actionsByCategoryMap,
         final Map<ExecutionOrderCategory, List<PolicyAction>> effectiveActionsByCategoryMap,
         final boolean populateParentPolicy) {
      SecurityActionMapDto securityActionsDto = null;

      PolicyConverter$AjcClosure19 closure = new PolicyConverter$AjcClosure19(new Object[]{this, actionsByCategoryMap, effectiveActionsByCategoryMap, Conversions.booleanObject(populateParentPolicy)});
      // Private, yet still reached through the advice because the bodies call it on the instance;
      // the closure unboxes populateParentPolicy before calling
      // toSecurityActionMapDtoWithParentBody.
      securityActionsDto = (SecurityActionMapDto)AnnotationTransactionAspect.aspectOf().ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
         closure, ajc$tjp_9);

      return securityActionsDto;
   }

   /**
    * Creates SecurityActionMapDto corresponding to the passed
    * {@link ExecutionOrderCategory}, its corresponding List of
    * {@link PolicyAction}, and the actions that are in effect
    * 
    * @param category
    * @param actions
    * @param effectiveActions
    * @return
    */
   @Transactional
   public SecurityActionMapDto toSecurityActionMapDto(
         final ExecutionOrderCategory category,
         final List<PolicyAction> actions,
         final List<PolicyAction> effectiveActions) {
      SecurityActionMapDto securityActionsDto = null;

      PolicyConverter$AjcClosure21 closure = new PolicyConverter$AjcClosure21(new Object[]{this, category, actions, effectiveActions});
      // Builds a map DTO holding exactly one category entry, whatever the size of actions.
      securityActionsDto = (SecurityActionMapDto)AnnotationTransactionAspect.aspectOf().ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
         closure, ajc$tjp_10);

      return securityActionsDto;
   }

   /**
    * Converts the action dtos to policy actions (domain objects). Put the
    * category of the action in the categorySetForEnabledActions set for the
    * enabled actions
    * 
    * @param policy
    * @param actionDtos
    * @param categorySetForEnabledActions
    * @return
    */
   @Transactional
   public Map<PolicyAction, PolicyActionStatus> toPolicyActions(
         final Policy policy, final Collection<SecurityActionDto> actionDtos,
         final Set<ExecutionOrderCategory> categorySetForEnabledActions) {
      
      // Null from the body means actionDtos was null and nothing was converted; only
      // categorySetForEnabledActions was filled.
      Map<PolicyAction, PolicyActionStatus> policyActionMap = null;

      PolicyConverter$AjcClosure23 closure = new PolicyConverter$AjcClosure23(new Object[]{this, policy, actionDtos, categorySetForEnabledActions});
      policyActionMap = (Map)AnnotationTransactionAspect.aspectOf().ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
         closure, ajc$tjp_11);

   
      return policyActionMap;
   }

   /**
    * Fills values from securityActionDto to policyActionDo
    */
   private void toPolicyAction(Policy policy, PolicyAction securityActionDo,
         SecurityActionDto securityActionDto, List<ErrorData> errors) {
      // Errors from filling one action are appended to the caller's list instead of propagating,
      // so toPolicyActionsBody keeps converting the remaining actions and reports all failures
      // together.
      try {
         securityActionConverter.toDataObject(policy, securityActionDo,
               securityActionDto);
      } catch (BaseException e) {
         errors.addAll(e.getDataList());
      }
   }

   /**
    * Converts a Set of {@link VmNode}s to {@link VmNodeDto}s
    * 
    * @param vmNodeBdos
    * @return
    */
   public Set<VmNodeDto> toVmNodeDtos(Collection<VmNode> vmNodeBdos) {
      // Uses a HashSet, so input order is lost and DTOs equal under VmNodeDto.equals collapse into
      // one.
      Set<VmNodeDto> vmNodeDtos = new HashSet<>();
      for (VmNode vmNode : vmNodeBdos) {
         vmNodeDtos.add(toVmNodeDto(vmNode));
      }
      return vmNodeDtos;
   }

   /**
    * Converts a {@link VmNode} to {@link VmNodeDto}
    * 
    * @param vmNode
    * @return
    */
   public VmNodeDto toVmNodeDto(VmNode vmNode) {
      // Copies only the VM id and name.
      VmNodeDto vmNodeDto = new VmNodeDto();
      vmNodeDto.setVmId(vmNode.getVmId());
      vmNodeDto.setVmName(vmNode.getVmName());
      return vmNodeDto;
   }

   /**
    * Creates {@link SecurityActionListDto} class from all the action list and
    * effective action list provided
    * 
    * @param category
    * @param allActions
    * @param effectiveActions
    * @param populateParentPolicy
    * @return
    */
   @Transactional
   private SecurityActionListDto toSecurityActionListDto(
         final ExecutionOrderCategory category,
         final List<PolicyAction> allActions,
         final List<PolicyAction> effectiveActions,
         final boolean populateParentPolicy) {
      SecurityActionListDto actionListDto = null;

      PolicyConverter$AjcClosure25 closure = new PolicyConverter$AjcClosure25(new Object[]{this, category, allActions, effectiveActions, Conversions.booleanObject(populateParentPolicy)});
      actionListDto = (SecurityActionListDto)AnnotationTransactionAspect.aspectOf().ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
         closure, ajc$tjp_12);

      return actionListDto;
   }

   /**
    * Gets actions in the given category from a map of actions
    * 
    * @param category
    * @param actions
    * @return
    */
   private List<PolicyAction> getActionsByCategory(ExecutionOrderCategory category, Map<ExecutionOrderCategory, List<PolicyAction>> actions) {
      // A null map or a category absent from it both give an empty list, so callers iterate
      // without checks; the one-map toSecurityActionMapDto relies on this by passing null
      // effective actions.
      if (actions == null) {
         return Collections.emptyList();
      }
      List<PolicyAction> actionsInThisCategory = actions.get(category);
      if (actionsInThisCategory == null) {
         return Collections.emptyList();
      }
      // Returns the map's own list, so changes to the result reach the map.
      return actionsInThisCategory;
   }

   /**
    * 
    * @param actionsMap
    *           all actions associated with the policy
    * @param policyId
    *           id of the policy whose statuses are fetched
    * @return the {@link SecurityPolicyStatusDto} list along with the statuses
    *         for each category
    */
   private List<SecurityPolicyStatusDto> getStatusDtoList(
         Map<ExecutionOrderCategory, List<PolicyAction>> actionsMap,
         String policyId) {

      List<SecurityPolicyStatusDto> statuses = new ArrayList<SecurityPolicyStatusDto>();
      // One service call fetches the status of every category for the policy id.
      Map<ExecutionOrderCategory, PolicyStatusEnum> categoryStatusMap = policyStatusService
            .getAllStatuses(policyId);

      // Walks the enum's declared order, so the DTO list follows ExecutionOrderCategory order
      // rather than the status map's.
      for (ExecutionOrderCategory category : ExecutionOrderCategory.values()) {

         // EVENTCONTROL never gets a status entry, even when the service reports one for it.
         if (category == ExecutionOrderCategory.EVENTCONTROL) {
            continue;
         }

         PolicyStatusEnum status = categoryStatusMap == null ? null
               : categoryStatusMap.get(category);

         // Categories without a reported status, or all of them when the service returns null, are
         // left out of the list.
         if (status == null) {
            continue;
         }

         SecurityPolicyStatusDto statusDto = new SecurityPolicyStatusDto();
         statusDto.setExecutionOrderCategory(category.toString());
         statusDto.setStatus(status.toString());

         String publishStatus;
         // Only FIREWALL entries also carry a section publish status; every other category leaves
         // it unset, and getStatusSummary then skips the null.
         switch (category) {
         case FIREWALL:
            publishStatus = policyStatusService.getSectionPublishStatus(
                  policyId, category);
            statusDto.setPublishStatus(publishStatus);
            break;
         default:
            break;
         }
         statuses.add(statusDto);
      }
      return statuses;
   }

   /**
    * 
    * @param policyId
    * @param policyDto
    * @return the rolled-up status of the policy, computed from the sync and
    *         publish statuses of its categories
    * 
    */
   private String getStatusSummary(String policyId,
         SecurityPolicyDto policyDto) {
      // Reads the per-category statuses back from the DTO, so toSecurityPolicyDtoBody sets the
      // status list before calling this; null status and publish status values are dropped before
      // the service computes the rolled-up status.
      List<String> statusList = new ArrayList<String>();
      List<String> publishStatusList = new ArrayList<String>();

      for (SecurityPolicyStatusDto statusDto : policyDto
            .getExecutionOrderCategoryToStatusList()) {
         String status = statusDto.getStatus();
         if (status != null) {
            statusList.add(status);
         }
         String publishStatus = statusDto.getPublishStatus();
         if (publishStatus != null) {
            publishStatusList.add(publishStatus);
         }
      }
      String status = policyStatusService.getPolicyRolledUpStatus(policyId,
            statusList, publishStatusList);
      return status;
   }

   /**
    * 
    * @param policyStatusDos
    * @return SecurityPolicyUIDto constructed from passed
    *         PolicyObjectAndStatusInfoPOJO dos
    */
   public List<SecurityPolicyUIDto> toSecurityPolicyUIDtos(
         List<PolicyObjectAndStatusInfoPOJO> policyStatusDos,
         boolean fetchAppliedSgCount) {
      List<SecurityPolicyUIDto> policyDtos = new ArrayList<SecurityPolicyUIDto>();
      // Null or empty input returns an empty list without querying applied group counts.
      if (policyStatusDos == null || policyStatusDos.isEmpty()) {
         return policyDtos;
      }
      Map<String, Integer> policyIdToAppliedSgCountMap = new HashMap<String, Integer>();
      // Applied security group counts for all policies come from one query keyed by policy object
      // id; when the flag is false appliedSgCount is never set on the DTOs.
      if (fetchAppliedSgCount) {
         List<String> policyIds = new ArrayList<String>();
         for (PolicyObjectAndStatusInfoPOJO policyStatusDo : policyStatusDos) {
            policyIds.add(policyStatusDo.getPolicy().getObjectId());
         }
         policyIdToAppliedSgCountMap = policyQueryService
               .getAppliedSgCountForPolicies(policyIds);
      }
      for (PolicyObjectAndStatusInfoPOJO policyStatusDo : policyStatusDos) {
         SecurityPolicyUIDto policyDto = toSecurityPolicyUIDto(policyStatusDo);
         if (fetchAppliedSgCount) {
            // Looks up each policy's count by its object id and unboxes it into an int.
            int appliedSgCount = policyIdToAppliedSgCountMap.get(policyStatusDo
                  .getPolicy().getObjectId());
            policyDto.setAppliedSgCount(appliedSgCount);
         }
         policyDtos.add(policyDto);
      }
      return policyDtos;
   }

   private SecurityPolicyUIDto toSecurityPolicyUIDto(
         PolicyObjectAndStatusInfoPOJO policyStatusDo) {
      // Builds a lightweight DTO: base container fields through the superclass, then precedence,
      // then the enforcement status when status info exists; no actions, bindings, parent or
      // children are loaded.
      SecurityPolicyUIDto policyDto = new SecurityPolicyUIDto();
      Policy policyDo = policyStatusDo.getPolicy();
      super.toDto(policyDto, policyDo);
      policyDto.setPrecedence(policyDo.getPrecedence());
      PolicyEnforcementStatusInfo statusInfo = policyStatusDo.getStatusInfo();
      if (statusInfo != null) {
         policyDto.setStatus(statusInfo.getPolicyEnforcementStatus());
      }
      return policyDto;
   }

   // Bodies of the transactional methods, run inside the transaction advice
   // through the AjcClosure classes.

   static final void toPolicyDoBody(PolicyConverter instance,
         Policy policyDo, SecurityPolicyDto policyDto) {
      // Order matters: base container fields first, then precedence, then category attributes,
      // whose validation may throw after the first two have already been written to policyDo.
      instance.superToDo(policyDo, policyDto);
      policyDo.setPrecedence(policyDto.getPrecedence());
      logger.debug("Converting attributesByCategory DTO to DO");
      instance.toAttributesByCategoryDo(policyDo, policyDto);
   }

   static final Policy toPolicyDoFromDtoBody(PolicyConverter instance,
         SecurityPolicyDto policyDto) {
      Policy policyDo = new Policy();
      // Goes back through the public toPolicyDo, so the fill passes through the transaction advice
      // again, inside the call already under way.
      instance.toPolicyDo(policyDo, policyDto);
      return policyDo;
   }

   static final void toSecurityPolicyDtoBody(PolicyConverter instance,
         SecurityPolicyDto policyDto, Policy policyDo,
         boolean populateActions, boolean populateStatus) {
      // Every policy is expected to own an internal SecurityGroup; without it the method logs and
      // returns, leaving the DTO without any of the fields below, base container fields included.
      SecurityGroup securityGroup = instance.policyUtils
            .getSecurityGroupForPolicy(policyDo.getObjectId());
      if (securityGroup == null) {
         logger.error(
               "SecurityPolicy object could not be constructed for Policy '{}'as its internal SecurityGroup is not found",
               new Object[]{policyDo.getObjectId()});
         return;
      }
      String securityGroupId = securityGroup.getObjectId();
      // The policy's bindings are the SecurityGroup members of its internal group, each turned
      // into a reference DTO and appended to the DTO's existing list.
      for (GroupableDomainObject securityGroupMember : instance.securityGroupService
            .getMembers(securityGroupId, SecurityGroup.class)) {
         policyDto.getSecurityGroupBindings().add(
               instance.converter.toDto(securityGroupMember));
      }
      // Stays an empty map when actions are not requested, so getStatusDtoList still receives a
      // non-null map.
      Map<ExecutionOrderCategory, List<PolicyAction>> orderedActionsMap = Collections.emptyMap();
      if (populateActions) {
         orderedActionsMap = instance.policyService.getOrderedActions(policyDo
               .getObjectId());
         // Routes through the one-map toSecurityActionMapDto, so no action is marked from
         // effective actions and no owning policy is looked up.
         policyDto.setExecutionOrderCategoryToActionsList(instance
               .toSecurityActionMapDto(orderedActionsMap)
               .getActionsByCategory());
      }
      policyDto.setPrecedence(policyDo.getPrecedence());
      // Parent and children are added as reference DTOs; a policy without a parent leaves the
      // parent unset.
      Policy parent = instance.policyService.getParent(policyDo.getObjectId());
      if (parent != null) {
         policyDto.setParent(instance.converter.toDto(parent));
      }
      for (Policy child : instance.policyService.getChildren(policyDo
            .getObjectId())) {
         policyDto.getChildren().add(instance.converter.toDto(child));
      }
      if (populateStatus) {
         // The status list is set before getStatusSummary, which reads it back from the DTO.
         policyDto.setExecutionOrderCategoryToStatusList(instance
               .getStatusDtoList(orderedActionsMap, policyDo.getObjectId()));
         policyDto.setStatusSummary(instance.getStatusSummary(
               policyDo.getObjectId(), policyDto));
      }
      // Category attributes are filled whatever the flags say.
      policyDto.setCategoryToAttributesList(instance
            .getCategoryAttributesList(policyDo.getAllAttributesByCategory()));
      // Base VsmContainer fields are copied last, after all policy-specific fields.
      instance.superToDto(policyDto, policyDo);
   }

   static final SecurityPolicyDto newSecurityPolicyDtoBody(
         PolicyConverter instance, Policy policyDo, boolean populateActions,
         boolean populateStatus) {
      SecurityPolicyDto policyDto = new SecurityPolicyDto();
      instance.toSecurityPolicyDto(policyDto, policyDo, populateActions,
            populateStatus);
      return policyDto;
   }

   static final List<SecurityPolicyDto> toSecurityPolicyDtosBody(
         PolicyConverter instance, List<Policy> policyDos,
         boolean populateActions, boolean populateStatus) {
      List<SecurityPolicyDto> policyDtos = new ArrayList<SecurityPolicyDto>();
      // policyDos must be non-null; each policy goes through the public toSecurityPolicyDto,
      // entering the transaction advice once per element.
      for (Policy policy : policyDos) {
         policyDtos.add(instance.toSecurityPolicyDto(policy, populateActions,
               populateStatus));
      }
      return policyDtos;
   }

   static final void toSecurityGroupDoBody(PolicyConverter instance,
         SecurityGroup securityGroupDo, Policy policyDo) {
      // Both values derive only from the policy name: a policy named Web gives the group name
      // internal_security_group_for_Web and the description Internal SecurityGroup for Web.
      securityGroupDo.setName("internal_security_group_for_"
            + policyDo.getName());
      securityGroupDo.setDescription("Internal SecurityGroup for "
            + policyDo.getName());
   }

   static final SecurityGroup newSecurityGroupBody(PolicyConverter instance,
         Policy policyDo) {
      SecurityGroup securityGroupDo = new SecurityGroup();
      // Only name and description are set on the fresh group, through the public two-argument
      // toSecurityGroupDo.
      instance.toSecurityGroupDo(securityGroupDo, policyDo);
      return securityGroupDo;
   }

   static final SecurityActionMapDto toSecurityActionMapDtoFromMapBody(
         PolicyConverter instance,
         Map<ExecutionOrderCategory, List<PolicyAction>> actionsMap) {
      // Null effective actions means every action in the result is compared against an empty
      // effective list, and owning policies are not looked up.
      return instance.toSecurityActionMapDto(actionsMap, null, false);
   }

   static final SecurityActionMapDto toSecurityActionMapDtoFromPairBody(
         PolicyConverter instance,
         Map<ExecutionOrderCategory, List<PolicyAction>> allActionsMap,
         Map<ExecutionOrderCategory, List<PolicyAction>> effectiveActionsMap) {
      // Passing true makes each action DTO carry a reference to the policy that owns the action.
      return instance.toSecurityActionMapDto(allActionsMap,
            effectiveActionsMap, true);
   }

   static final SecurityActionMapDto toSecurityActionMapDtoWithParentBody(
         PolicyConverter instance,
         Map<ExecutionOrderCategory, List<PolicyAction>> allActionsMap,
         Map<ExecutionOrderCategory, List<PolicyAction>> effectiveActionsMap,
         boolean populateParentPolicy) {
      SecurityActionMapDto actionsByCategoryMap = new SecurityActionMapDto();
      // allActionsMap and each of its lists must be non-null; categories with an empty list are
      // skipped, and entries follow the map's iteration order.
      for (Map.Entry<ExecutionOrderCategory, List<PolicyAction>> entry : allActionsMap
            .entrySet()) {
         if (!entry.getValue().isEmpty()) {
            actionsByCategoryMap.getActionsByCategory().add(
                  instance.toSecurityActionListDto(entry.getKey(),
                        entry.getValue(), instance.getActionsByCategory(
                              entry.getKey(), effectiveActionsMap),
                        populateParentPolicy));
         }
      }
      return actionsByCategoryMap;
   }

   static final SecurityActionMapDto toSecurityActionMapDtoForCategoryBody(
         PolicyConverter instance, ExecutionOrderCategory category,
         List<PolicyAction> allActions, List<PolicyAction> effectiveActions) {
      SecurityActionMapDto actionsByCategoryMap = new SecurityActionMapDto();
      // Always yields exactly one category entry, even for an empty allActions list, and always
      // looks up owning policies.
      actionsByCategoryMap.getActionsByCategory().add(
            instance.toSecurityActionListDto(category, allActions,
                  effectiveActions, true));
      return actionsByCategoryMap;
   }

   static final Map<PolicyAction, PolicyActionStatus> toPolicyActionsBody(
         PolicyConverter instance, Policy policy,
         Collection<SecurityActionDto> actionDtos,
         Set<ExecutionOrderCategory> categorySetForEnabledActions) {
      String policyId = policy.getObjectId();
      // With null actionDtos no action is converted or marked; the method only adds the categories
      // of enabled existing actions to the caller's set and returns null.
      if (actionDtos == null) {
         Set<PolicyAction> existingActions = instance.policyService
               .getActions(policyId);
         if (existingActions != null && !existingActions.isEmpty()) {
            for (PolicyAction action : existingActions) {
               if (action.isActionEnabled()) {
                  categorySetForEnabledActions.add(action
                        .getExecutionOrderCategory());
               }
            }
         }
         return null;
      }
      Map<PolicyAction, PolicyActionStatus> policyActionMap = new HashMap<PolicyAction, PolicyActionStatus>();
      List<ErrorData> errors = new ArrayList<ErrorData>();
      Set<PolicyAction> existingActions = instance.policyService
            .getActions(policyId);
      // Existing actions indexed by object id; the copy below starts as the set of removal
      // candidates and loses each id that a DTO refers to.
      Map<String, PolicyAction> existingActionToIdMap = new HashMap<String, PolicyAction>();
      for (PolicyAction action : existingActions) {
         existingActionToIdMap.put(action.getObjectId(), action);
      }
      Map<String, PolicyAction> actionToRemoveMap = new HashMap<String, PolicyAction>(
            existingActionToIdMap);
      for (SecurityActionDto actionDto : actionDtos) {
         PolicyAction actionDo = null;
         String actionId = actionDto.getObjectId();
         // A DTO without an object id is a new action: an empty action of the class matching the
         // DTO's type is created, added to the policy first, then filled from the DTO and marked
         // ADDED.
         if (actionId == null) {
            actionDo = instance.securityActionConverter.toDataObject(policy,
                  actionDto.getClass());
            actionId = instance.policyService.addAction(policyId, actionDo);
            instance.toPolicyAction(policy, actionDo, actionDto, errors);
            policyActionMap.put(actionDo, PolicyActionStatus.ADDED);
            if (actionDo.isActionEnabled()) {
               categorySetForEnabledActions.add(actionDo
                     .getExecutionOrderCategory());
            }
            continue;
         }
         actionDo = existingActionToIdMap.get(actionId);
         // An id that is not among this policy's actions aborts the whole conversion at once,
         // unlike fill errors, which are collected.
         if (actionDo == null) {
            logger.error(
                  "No action object with objectid as '{}' found for policy '{}'",
                  new Object[]{actionId, policyId});
            throw new InvalidArgumentException(
                  ErrorCode.ACTION_NOT_PART_OF_POLICY, actionId, policyId);
         }
         // Compares the DTO against a fresh translation of the stored action; only a difference
         // triggers filling the action and marks it CHANGED, otherwise it is marked UNCHANGED and
         // left untouched.
         if (!instance.securityActionConverter.isEqual(
               instance.securityActionConverter
                     .toDataTranslationObject(actionDo), actionDto)) {
            instance.toPolicyAction(policy, actionDo, actionDto, errors);
            policyActionMap.put(actionDo, PolicyActionStatus.CHANGED);
         } else {
            policyActionMap.put(actionDo, PolicyActionStatus.UNCHANGED);
         }
         actionToRemoveMap.remove(actionId);
         // The enabled check runs after any fill, so a CHANGED action counts with its new enabled
         // flag.
         if (actionDo.isActionEnabled()) {
            categorySetForEnabledActions.add(actionDo
                  .getExecutionOrderCategory());
         }
      }
      // Example: existing actions a1 and a2, DTOs for an unchanged a1 plus one without an id; the
      // result is a1 UNCHANGED, the new action ADDED and a2 REMOVED. A removed action that was
      // enabled still adds its category.
      for (PolicyAction actionDo : actionToRemoveMap.values()) {
         policyActionMap.put(actionDo, PolicyActionStatus.REMOVED);
         if (actionDo.isActionEnabled()) {
            categorySetForEnabledActions.add(actionDo
                  .getExecutionOrderCategory());
         }
      }
      // Fill errors surface together only after every DTO has been processed; new actions were
      // already handed to policyService.addAction by then.
      if (!errors.isEmpty()) {
         throw new InvalidArgumentException(errors);
      }
      return policyActionMap;
   }

   static final SecurityActionListDto toSecurityActionListDtoBody(
         PolicyConverter instance, ExecutionOrderCategory category,
         List<PolicyAction> allActions, List<PolicyAction> effectiveActions,
         boolean populateParentPolicy) {
      SecurityActionListDto actionList = new SecurityActionListDto();
      // The category name in the DTO is the enum's toString.
      actionList.setExecutionOrderCategory(category.toString());
      List<SecurityActionDto> actions = actionList.getActionList();
      for (PolicyAction policyAction : allActions) {
         SecurityActionDto action = instance.securityActionConverter
               .toDataTranslationObject(policyAction);
         // An action is active only when its object id matches some effective action; the flag is
         // reset to false before each comparison and the loop stops at the first match. With no
         // effective actions, isActive keeps whatever toDataTranslationObject set.
         for (PolicyAction effectiveAction : effectiveActions) {
            action.setIsActive(Boolean.FALSE);
            if (action.getObjectId().equals(effectiveAction.getObjectId())) {
               action.setIsActive(Boolean.TRUE);
               break;
            }
         }
         if (populateParentPolicy) {
            // One owner lookup per action when populateParentPolicy is true; an action with no
            // owning policy gets no reference.
            Policy policy = instance.policyQueryService
                  .getPolicyForAction(policyAction.getObjectId());
            if (policy != null) {
               action.setSecurityPolicy(instance.domainObjectConverter
                     .toDto(policy));
            }
         }
         actions.add(action);
      }
      return actionList;
   }

   private static void initJoinPointStaticParts() {
      // Builds each descriptor from the method's name, declaring class, parameter types and names,
      // and return type; the modifier strings follow java.lang.reflect.Modifier bits, 1 for public
      // and 2 for the two private methods. The descriptors must exist before the first advised
      // call, hence the call from the static initializer.
      Factory factory = new Factory("PolicyConverter.java", PolicyConverter.class);
      ajc$tjp_0 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "toPolicyDo", "com.vmware.vshield.vsm.converter.PolicyConverter",
                  "com.vmware.vshield.vsm.policy.model.Policy:com.vmware.vshield.vsm.policy.dto.SecurityPolicyDto",
                  "policyDo:policyDto", "", "void"), 122);
      ajc$tjp_1 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "toPolicyDo", "com.vmware.vshield.vsm.converter.PolicyConverter",
                  "com.vmware.vshield.vsm.policy.dto.SecurityPolicyDto", "policyDto", "",
                  "com.vmware.vshield.vsm.policy.model.Policy"), 221);
      ajc$tjp_10 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "toSecurityActionMapDto", "com.vmware.vshield.vsm.converter.PolicyConverter",
                  "com.vmware.vshield.vsm.policy.utils.ExecutionOrderCategory:java.util.List:java.util.List",
                  "category:allActions:effectiveActions", "", "com.vmware.vshield.vsm.policy.dto.SecurityActionMapDto"),
            419);
      ajc$tjp_11 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "toPolicyActions", "com.vmware.vshield.vsm.converter.PolicyConverter",
                  "com.vmware.vshield.vsm.policy.model.Policy:java.util.Collection:java.util.Set",
                  "policy:actionDtos:categorySetForEnabledActions", "", "java.util.Map"), 430);
      ajc$tjp_12 = factory.makeSJP("method-execution",
            factory.makeMethodSig("2", "toSecurityActionListDto",
                  "com.vmware.vshield.vsm.converter.PolicyConverter",
                  "com.vmware.vshield.vsm.policy.utils.ExecutionOrderCategory:java.util.List:java.util.List:boolean",
                  "category:allActions:effectiveActions:populateParentPolicy", "",
                  "com.vmware.vshield.vsm.policy.dto.SecurityActionListDto"), 568);
      ajc$tjp_2 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "toSecurityPolicyDto", "com.vmware.vshield.vsm.converter.PolicyConverter",
                  "com.vmware.vshield.vsm.policy.dto.SecurityPolicyDto:com.vmware.vshield.vsm.policy.model.Policy:boolean:boolean",
                  "policyDto:policyDo:populateActions:populateStatus", "", "void"), 229);
      ajc$tjp_3 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "toSecurityPolicyDto", "com.vmware.vshield.vsm.converter.PolicyConverter",
                  "com.vmware.vshield.vsm.policy.model.Policy:boolean:boolean", "policyDo:populateActions:populateStatus",
                  "", "com.vmware.vshield.vsm.policy.dto.SecurityPolicyDto"), 305);
      ajc$tjp_4 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "toSecurityPolicyDtos", "com.vmware.vshield.vsm.converter.PolicyConverter",
                  "java.util.List:boolean:boolean", "policyDos:populateActions:populateStatus", "", "java.util.List"),
            313);
      ajc$tjp_5 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "toSecurityGroupDo", "com.vmware.vshield.vsm.converter.PolicyConverter",
                  "com.vmware.vshield.vsm.securitygroup.model.SecurityGroup:com.vmware.vshield.vsm.policy.model.Policy",
                  "securityGroupDo:policyDo", "", "void"), 323);
      ajc$tjp_6 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "toSecurityGroupDo", "com.vmware.vshield.vsm.converter.PolicyConverter",
                  "com.vmware.vshield.vsm.policy.model.Policy", "policyDo", "",
                  "com.vmware.vshield.vsm.securitygroup.model.SecurityGroup"), 334);
      ajc$tjp_7 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "toSecurityActionMapDto", "com.vmware.vshield.vsm.converter.PolicyConverter",
                  "java.util.Map", "actionsMap", "", "com.vmware.vshield.vsm.policy.dto.SecurityActionMapDto"), 387);
      ajc$tjp_8 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "toSecurityActionMapDto", "com.vmware.vshield.vsm.converter.PolicyConverter",
                  "java.util.Map:java.util.Map", "allActionsMap:effectiveActionsMap", "",
                  "com.vmware.vshield.vsm.policy.dto.SecurityActionMapDto"), 394);
      ajc$tjp_9 = factory.makeSJP("method-execution",
            factory.makeMethodSig("2", "toSecurityActionMapDto", "com.vmware.vshield.vsm.converter.PolicyConverter",
                  "java.util.Map:java.util.Map:boolean", "allActionsMap:effectiveActionsMap:populateParentPolicy", "",
                  "com.vmware.vshield.vsm.policy.dto.SecurityActionMapDto"), 401);
   }

   private void superToDo(VsmContainer container, VsmContainerDto containerDto) {
      super.toDo(container, containerDto);
   }

   private void superToDto(VsmContainerDto containerDto, VsmContainer container) {
      super.toDto(containerDto, container);
   }
}
