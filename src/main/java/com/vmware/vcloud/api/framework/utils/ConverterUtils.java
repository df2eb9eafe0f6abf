/*
 * Converts external-service data between the presentation entities used by the API and the
 * persistent models, in both directions. Going down, createServiceModel copies the scalar fields,
 * then builds configurations, links, API definitions and resource types; resource types then build
 * actions, and actions build ACL rules. Each new model gets a fresh id from the injected generator
 * and a back reference to its parent. Going up, createServiceDefinition mirrors this, building
 * entity references from the stored ids. ACL rules and service configurations are checked while
 * models are built, and regex patterns are checked when models are read back. The id generator is
 * the only shared state.
 */
package com.vmware.vcloud.api.framework.utils;

import com.vmware.ssdc.util.Pair;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.entity.extensibility.Access;
import com.vmware.vcloud.api.presentation.entity.extensibility.AclRule;
import com.vmware.vcloud.api.presentation.entity.extensibility.Action;
import com.vmware.vcloud.api.presentation.entity.extensibility.ApiDefinition;
import com.vmware.vcloud.api.presentation.entity.extensibility.ExternalResource;
import com.vmware.vcloud.api.presentation.entity.extensibility.ExternalResourceType;
import com.vmware.vcloud.api.presentation.entity.extensibility.ExternalServiceConfiguration;
import com.vmware.vcloud.api.presentation.entity.extensibility.ExternalServiceDefinition;
import com.vmware.vcloud.api.presentation.entity.extensibility.FileDescriptor;
import com.vmware.vcloud.api.presentation.entity.extensibility.Link;
import com.vmware.vcloud.api.presentation.service.BadRequestException;
import com.vmware.vcloud.api.presentation.service.MessageId;
import com.vmware.vcloud.common.crypto.CryptoUtil;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.api.framework.model.AclRuleModel;
import com.vmware.vcloud.api.framework.model.ActionModel;
import com.vmware.vcloud.api.framework.model.ApiDefinitionModel;
import com.vmware.vcloud.api.framework.model.ExternalResourceModel;
import com.vmware.vcloud.api.framework.model.ExternalResourceTypeModel;
import com.vmware.vcloud.api.framework.model.ExternalServiceConfigurationModel;
import com.vmware.vcloud.api.framework.model.FileDescriptorModel;
import com.vmware.vcloud.api.framework.model.LegacyExternalServiceModel;
import com.vmware.vcloud.api.framework.model.LinkModel;
import com.vmware.vcloud.api.framework.authz.PrincipalTypeEnum;
import com.vmware.vcloud.common.model.generator.BaseObjectIdGenerator;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * A utility class that helps with conversion logic, for services that extend the platform.
 */
@Component
public class ConverterUtils {

   /**
    * Matches the literal text {baseUri}; the braces are escaped because they are regex quantifier
    * syntax.
    */
   private static final Pattern BASE_URI_PATTERN = Pattern.compile("\\{baseUri\\}");
   /**
    * Creates an external resource type from the persistent resource type model.
    *
    * @param model input Model
    *
    * @return ExternalResourceType populated entry
    */
   public ExternalResourceType createExternalResourceType(
         ExternalResourceTypeModel model) {

      // Validation runs first, so a stored URN pattern that is not a valid named regex raises
      // BadRequestException before any field is copied; a null pattern is allowed.
      // createServiceDefinition runs this for each resource type, so one bad stored pattern fails
      // the whole service read.
      validateNamedRegex(model.getUrnPattern());
      ExternalResourceType type = new ExternalResourceType();
      type.setName(model.getName());
      type.setDescription(model.getDescription());
      type.setMimeType(model.getMimeType());
      type.setUrlTemplate(model.getUrlTemplate());
      type.setNid(model.getNid());
      type.setUrnPattern(model.getUrnPattern());

      // These asserts only run with -ea; with assertions off, a missing owner or id surfaces later
      // inside createEntityRef.
      assert model.getOwnerService() != null;
      assert model.getOwnerService().getId() != null;
      type.setExternalService(
            model.getOwnerService().createEntityRef());
      assert model.getId() != null;
      type.setEntityRef(model.createEntityRef());
      Set<ActionModel> actionModels = model.getActions();
      Set<Action> actions = new HashSet<Action>();
      if (actionModels != null) {
         for (ActionModel actionModel : actionModels) {
            // createAction has already set the owner from the action model's own resource type;
            // the next line replaces it.
            Action action = createAction(actionModel);
            // Points every converted action back at this resource type, whatever its own owner
            // field holds.
            action.setExternalResourceType(model.createEntityRef());
            actions.add(action);
         }
      }
      type.setActions(actions);

      // List order is kept. A null element becomes a null entry, because createExternalResource
      // returns null for a null model.
      List<ExternalResource> externalResources = new LinkedList<ExternalResource>();
      if (model.getExternalResources() != null) {
         for (ExternalResourceModel externalResourceModel : model.getExternalResources()) {
            ExternalResource externalResource = createExternalResource(externalResourceModel);
            externalResources.add(externalResource);
         }
      }
      type.setExternalResources(externalResources);

      return type;
   }

   /**
    * Creates an external resource type model from the non-persistent service model.
    *
    * @param resourceType input resource type
    * @param ownerService input service
    *
    * @return ExternalResourceTypeModel object
    */
   public ExternalResourceTypeModel createExternalResourceTypeModel(
         ExternalResourceType resourceType,
         LegacyExternalServiceModel ownerService) {

      // Each call generates new ids for the type and, through the helpers, for each action, rule
      // and resource. Converting the same definition twice therefore gives two model trees with
      // unrelated ids.
      ExternalResourceTypeModel model = new ExternalResourceTypeModel();
      model.setOwnerService(ownerService);
      // Unlike the reverse conversion, the URN pattern is not validated here.
      model.setId(idGenerator.generate());
      model.setName(resourceType.getName());
      model.setDescription(resourceType.getDescription());
      model.setMimeType(resourceType.getMimeType());
      model.setUrlTemplate(resourceType.getUrlTemplate());
      model.setNid(resourceType.getNid());
      model.setUrnPattern(resourceType.getUrnPattern());

      Set<Action> actions = resourceType.getActions();
      Set<ActionModel> modelActions = new HashSet<ActionModel>();
      if (actions != null) {
         for (Action action : actions) {
            // Passing the new model gives each action model its owner back reference before its
            // rules are converted.
            ActionModel modelAction = createActionModel(action, model);
            modelActions.add(modelAction);
         }
      }
      model.setActions(modelActions);

      List<ExternalResource> externalResources = resourceType.getExternalResources();
      List<ExternalResourceModel> externalResourceModels = new LinkedList<ExternalResourceModel>();
      if (externalResources != null) {
         for (ExternalResource externalResource : externalResources) {
            // Each resource must carry an org reference, because createExternalResourceModel reads
            // its id.
            ExternalResourceModel externalResourceModel = createExternalResourceModel(
                  externalResource, model);
            externalResourceModels.add(externalResourceModel);
         }
      }
      model.setExternalResources(externalResourceModels);

      return model;
   }


   /**
    * Creates an action from the persistence action model.
    *
    * @param model model
    *
    * @return Action object
    */
   public Action createAction(ActionModel model) {

      // The shallow copy validates the URL pattern and sets both references; only the rules are
      // added here.
      Action action = createActionShallow(model);

      Set<AclRuleModel> ruleModels = model.getRules();
      Set<AclRule> rules = new HashSet<AclRule>();
      if (ruleModels != null) {
         for (AclRuleModel ruleModel : ruleModels) {
            AclRule rule = createAclRule(ruleModel);
            // Overwrites the action reference that createAclRule built from the rule's own action
            // field, so each rule points at the action being converted.
            rule.setActionRef(model.createEntityRef());
            rules.add(rule);
         }
      }
      action.setRules(rules);

      return action;
   }

   /**
    * Builds the action without its ACL rules. A non-null URL pattern that fails
    * NamedPattern.compile raises BadRequestException before anything is built. The owner resource
    * type and the action id must be set, because both references are built from them.
    */
   public Action createActionShallow(ActionModel model) {

      validateNamedRegex(model.getUrlPattern());
      Action action = new Action();
      action.setName(model.getName());
      action.setMethod(model.getMethod());
      action.setUrlPattern(model.getUrlPattern());
      action.setDescription(model.getDescription());

      assert model.getOwnerResourceType() != null;
      assert model.getOwnerResourceType().getId() != null;
      action.setExternalResourceType(
            model.getOwnerResourceType().createEntityRef());
      assert model.getId() != null;
      action.setEntityRef(model.createEntityRef());
      return action;
   }

   /**
    * Shared check for both regex fields. Null means there is nothing to validate. Any
    * PatternSyntaxException from NamedPattern.compile becomes a BadRequestException carrying the
    * offending value, so callers see a request error rather than a syntax exception.
    */
   void validateNamedRegex(String value) {

      if (value == null) {
         return;
      }
      try {
         NamedPattern.compile(value);
      } catch (PatternSyntaxException e) {
         throw new BadRequestException(MessageId.INVALID_NAMED_REGEX, value);
      }
   }

   /**
    * Creates the action model with the basic entries.
    *
    * @param action input action.
    * @param externalResourceTypeModel resource type model.
    *
    * @return Created action model.
    */
   public ActionModel createActionModel(Action action,
         ExternalResourceTypeModel externalResourceTypeModel) {

      // The owner is set before the rules are converted, because each rule model is attached to
      // this action model.
      ActionModel model = new ActionModel();
      model.setOwnerResourceType(externalResourceTypeModel);
      model.setId(idGenerator.generate());
      model.setName(action.getName());
      model.setDescription(action.getDescription());
      model.setMethod(action.getMethod());
      model.setUrlPattern(action.getUrlPattern());

      // A null rule set becomes an empty set. Each rule is validated in createAclRuleModel, so one
      // invalid rule aborts the whole action conversion.
      Set<AclRule> rules = action.getRules();
      Set<AclRuleModel> modelRules = new HashSet<AclRuleModel>();

      if (rules != null) {
         for (AclRule rule : rules) {
            AclRuleModel modelRule = createAclRuleModel(rule, model);
            modelRules.add(modelRule);
         }
      }

      model.setRules(modelRules);
      return model;

   }

   /**
    * Rebuilds each of the three parts (org, resource, principal) from its stored id through
    * calculatePresentationId. A reference is attached only when a part resolves to ENTITY access.
    * The returned id only serves as that flag; the reference itself comes from the rule model's
    * createEntityRef with the part's entity type. The org and principal ids must be non-null, and
    * the resource part is skipped when its id is null.
    */
   public AclRule createAclRule(AclRuleModel model) {

      AclRule rule = new AclRule();

      Pair<Access, BaseObjectId> pair = calculatePresentationId(model.getOrgId()); 
      rule.setOrgAccess(pair.getFirst());
      BaseObjectId strId = pair.getSecond();
      if (strId != null) {
         rule.setOrgRef(model.createEntityRef("com.vmware.vcloud.entity.org"));
      }
      if (model.getResourceId() != null) {
         pair = calculatePresentationId(model.getResourceId()); 
         rule.setResourceAccess(pair.getFirst());
         strId = pair.getSecond();
         if (strId != null) {
            rule.setResourceRef(model.createEntityRef("com.vmware.vcloud.entity.serviceResource"));
         }
      }

      pair = calculatePresentationId(model.getPrincipalId()); 
      rule.setPrincipalAccess(pair.getFirst());
      strId = pair.getSecond();
      if (strId != null) {
         // The stored principal type decides which entity type the principal reference is built
         // with.
         String type = PrincipalTypeEnum.fromValueToEntityType(model.getPrincipalType());
         rule.setPrincipalRef(model.createEntityRef(type));
      }

      rule.setName(model.getName());
      rule.setDescription(model.getDescription());

      assert model.getAction() != null;
      assert model.getAction().getId() != null;
      rule.setActionRef(model.getAction().createEntityRef());
      assert model.getId() != null;
      rule.setEntityRef(model.createEntityRef());

      return rule;
   }

   /**
    * Splits a stored id into an access level and an optional entity id. If Access.fromValue
    * recognises the id's text, that access is returned with a null id. If fromValue returns null,
    * the id is taken as a concrete entity and returned with ENTITY access. The id must be
    * non-null, because its toString is called.
    */
   public Pair<Access, BaseObjectId> calculatePresentationId(BaseObjectId modelId) {

      Access access = Access.fromValue(modelId.toString());
      BaseObjectId entityId = null;
      if (access == null) {
         access = Access.ENTITY;
         entityId = modelId;
      }

      return new Pair<Access, BaseObjectId>(access, entityId);
   }

   /**
    * Validation runs before any id is generated or any field is copied, so a rejected rule
    * produces no model.
    */
   public AclRuleModel createAclRuleModel(AclRule rule, ActionModel actionModel) {

      validateAclRule(rule);

      AclRuleModel model = new AclRuleModel();
      model.setId(idGenerator.generate());
      model.setAction(actionModel);
      model.setName(rule.getName());
      model.setDescription(rule.getDescription());

      // Org and principal ids are always written. A null access on either would throw inside
      // calculateModelId.
      BaseObjectId orgId = calculateModelId(rule.getOrgAccess(), rule.getOrgRef());
      model.setOrgId(orgId);

      BaseObjectId principalId = calculateModelId(rule.getPrincipalAccess(), rule.getPrincipalRef());
      model.setPrincipalId(principalId);
      // A null principal reference stores the ANY type code.
      model.setPrincipalType(calculatePrincipalType(rule.getPrincipalRef()));

      // The resource id is stored only when resource access is given; otherwise it stays unset,
      // which createAclRule reads back as "no resource part".
      if (rule.getResourceAccess() != null) {
         BaseObjectId resourceId = calculateModelId(rule.getResourceAccess(), rule.getResourceRef());
         model.setResourceId(resourceId);
      }

      return model;
   }

   /**
    * Reverses calculatePresentationId. ENTITY stores the referenced entity's id, and any other
    * access stores its own value string, which calculatePresentationId later passes to
    * Access.fromValue. The access must be non-null, and for ENTITY the reference must be non-null
    * too.
    */
   public BaseObjectId calculateModelId(Access access, EntityRef entityRef) {

      String result = null;
      if (Access.ENTITY.equals(access)) {
         result = entityRef.getId();
      } else {
         result = access.getValue();
      }

      return BaseObjectId.from(result);
   }

   /**
    * Maps the principal reference's entity type to its numeric PrincipalTypeEnum code, and no
    * reference means ANY. createAclRule maps the code back to an entity type when it rebuilds the
    * principal reference.
    */
   public int calculatePrincipalType(EntityRef entityRef) {

      int result = PrincipalTypeEnum.ANY.val();
      if (entityRef != null) {
         result = PrincipalTypeEnum.fromEntityType(entityRef.getType()).val();
      }
      return result;
   }

   /**
    * Builds the whole persistent tree for a submitted service: scalar fields first, then
    * configurations, links, API definitions and resource types, each child pointing back at
    * serviceModel. Only configurations may be null. Links, API definitions and resource types are
    * iterated directly, so they must be non-null lists. A validation failure in any child throws
    * and aborts the whole conversion.
    */
   public LegacyExternalServiceModel createServiceModel(ExternalServiceDefinition service) {

      LegacyExternalServiceModel serviceModel = new LegacyExternalServiceModel();

      copyDefinitionToModel(service, serviceModel);

      List<ExternalServiceConfiguration> configs = service.getConfigurations();
      List<ExternalServiceConfigurationModel> modelConfigs = new LinkedList<
         ExternalServiceConfigurationModel>();

      if (configs != null) {
         for (ExternalServiceConfiguration config : configs) {
            ExternalServiceConfigurationModel modelConfig
               = createServiceConfigurationModel(config);
            // createServiceConfigurationModel leaves the owner unset, so it is attached here;
            // createServiceConfiguration later builds its service reference from it.
            modelConfig.setOwnerService(serviceModel);
            modelConfigs.add(modelConfig);
         }
      }
      serviceModel.setConfigurations(modelConfigs);

      List<Link> links = service.getLinks();
      List<LinkModel> linkModels = new LinkedList<LinkModel>();
      for (Link link : links) {
         LinkModel linkModel = createLinkModel(link);
         // createLinkModel does not set the owner, so it is set here; createLinkFromExistingModel
         // builds its service reference from it.
         linkModel.setOwnerService(serviceModel);
         linkModels.add(linkModel);
      }
      serviceModel.setLinks(linkModels);

      List<ApiDefinitionModel> apiDefinitionModels =
            new LinkedList<ApiDefinitionModel>();
      for (ApiDefinition apiDefinition : service.getApiDefinitions()) {
         ApiDefinitionModel apiDefinitionModel =
               createApiDefinitionModel(apiDefinition, serviceModel);
         apiDefinitionModel.setOwnerService(serviceModel);
         apiDefinitionModels.add(apiDefinitionModel);
      }

      serviceModel.setApiDefinitions(apiDefinitionModels);

      List<ExternalResourceTypeModel> resourceTypes = new LinkedList<ExternalResourceTypeModel>();
      // Each resource type receives serviceModel as its owner through the second argument, so no
      // separate owner call is needed.
      for (ExternalResourceType resourceType : service.getExternalResourceTypes()) {
         ExternalResourceTypeModel externalResourceTypeModel = createExternalResourceTypeModel(
               resourceType, serviceModel);
         resourceTypes.add(externalResourceTypeModel);
      }

      serviceModel.setExternalResourceTypes(resourceTypes);

      return serviceModel;
   }

   public ExternalResourceModel createExternalResourceModel(
         ExternalResource externalResource,
         ExternalResourceTypeModel externalResourceTypeModel) {
      // The org reference must be non-null. Only its id is kept, and createExternalResource later
      // rebuilds the reference with the org entity type.
      ExternalResourceModel model = new ExternalResourceModel();
      model.setId(idGenerator.generate());
      model.setExternalResourceType(externalResourceTypeModel);
      model.setName(externalResource.getName());
      model.setDescription(externalResource.getDescription());
      model.setExternalObjectId(externalResource.getExternalObjectId());
      model.setOrgId(BaseObjectId.from(externalResource.getOrgRef().getId()));
      return model;
   }

   /**
    * Returns null for a null model. The org, resource type and entity references are all built
    * from this resource model, each with its own entity type.
    */
   public ExternalResource createExternalResource(ExternalResourceModel model) {
      ExternalResource resource = null;
      if (model != null) {
         resource = new ExternalResource();
         resource.setName(model.getName());
         resource.setExternalObjectId(model.getExternalObjectId());
         resource.setOrgRef(model.createEntityRef("com.vmware.vcloud.entity.org"));
         resource.setExternalResourceTypeRef(model.createEntityRef("com.vmware.vcloud.entity.resourceClass"));
         resource.setEntityRef(model.createEntityRef());
         resource.setDescription(model.getDescription());
      }

      return resource;
   }

   public ExternalServiceConfigurationModel createServiceConfigurationModel(
         ExternalServiceConfiguration config) {

      ExternalServiceConfigurationModel result = new ExternalServiceConfigurationModel();
      result.setId(idGenerator.generate());

      String urlPattern = config.getUrlPattern();
      String responseContentType = config.getResponseContentType();
      // Exactly one of URL pattern and response content type must be given, and neither or both is
      // rejected. For example, a configuration with only "Application/JSON" passes and is stored
      // as "application/json".
      if (urlPattern == null && responseContentType == null) {
         throw new BadRequestException(MessageId.INVALID_SERVICE_CONFIGURATION);
      } else if (urlPattern != null && responseContentType != null) {
         throw new BadRequestException(MessageId.INVALID_SERVICE_CONFIGURATION);
      }
      result.setUrlPattern(urlPattern);
      // The content type is stored lower-cased, so later comparisons against it need lower-case
      // values.
      if (responseContentType != null) {
         result.setResponseContentType(responseContentType.toLowerCase());
      }
      return result;
   }

   public void copyDefinitionToModel(ExternalServiceDefinition service,
         LegacyExternalServiceModel model) {
      // Fields outside the guarded blocks below are copied unconditionally, so a null in the
      // definition overwrites the model's value.
      model.setEnabled(service.isEnabled());
      model.setName(service.getName());
      model.setNamespace(service.getNamespace());
      // A random UUID is appended, so each call gives a different extension name. For example, a
      // namespace "ns" becomes "ns" followed by 36 UUID characters.
      model.setExtensionName(service.getNamespace() + UUID.randomUUID().toString());
      model.setPriority(service.getPriority());
      model.setExchange(service.getExchange());
      model.setRoutingKey(service.getRoutingKey());
      model.setAuthorizationEnabled(service.isAuthorizationEnabled());
      // Empty optional fields leave the model's existing values untouched rather than clearing
      // them.
      if (StringUtils.isNotEmpty(service.getVendor())) {
         model.setVendor(service.getVendor());
      }
      model.setDescription(service.getDescription());
      // The password is stored only in encrypted form; createServiceDefinition decrypts it on the
      // way back.
      if (StringUtils.isNotEmpty(service.getPassword())) {
         model.setPassword(CryptoUtil.encryptPassword(service.getPassword()));
      }
      if (StringUtils.isNotEmpty(service.getUsername())) {
         model.setUsername(service.getUsername());
      }
      if (StringUtils.isNotEmpty(service.getExtensionType())) {
         model.setExtensionType(service.getExtensionType());
      }
      if (StringUtils.isNotEmpty(service.getUrl())) {
         model.setUrl(service.getUrl());
      }
   }

   public LinkModel createLinkModel(Link link) {
      // Copies the link fields and assigns a fresh id. The owner service is left for the caller to
      // set.
      LinkModel result = new LinkModel();
      result.setResourceType(link.getResourceType());
      result.setResourceId(link.getResourceId());
      result.setExternalId(link.getExternalId());
      result.setRel(link.getRel());
      result.setHref(link.getHref());
      result.setMimeType(link.getMimeType());
      result.setId(idGenerator.generate());
      return result;
   }

   /**
    * Each file descriptor gets a back reference to this definition, which createFileDescriptor
    * later needs.
    */
   public ApiDefinitionModel createApiDefinitionModel(
         ApiDefinition definition, LegacyExternalServiceModel extServiceModel) {

      // Each call assigns new ids to the definition and to each file descriptor.
      ApiDefinitionModel model = new ApiDefinitionModel();
      model.setId(idGenerator.generate());
      model.setDescription(definition.getDescription());
      model.setEntryPoint(definition.getEntryPoint());
      model.setOwnerService(extServiceModel);
      model.setVendor(definition.getVendor());
      model.setNamespace(definition.getNamespace());
      model.setDescription(definition.getDescription());

      // A null descriptor set becomes an empty set.
      Set<FileDescriptor> fdSet = definition.getFileDescriptors();
      Set<FileDescriptorModel> fdSetModel = new HashSet<FileDescriptorModel>();
      if (fdSet != null) {
         for (FileDescriptor fd : fdSet) {
            FileDescriptorModel fdModel = createFileDescriptorModel(fd);
            fdModel.setDefinition(model);
            fdSetModel.add(fdModel);
         }
      }
      model.setFiles(fdSetModel);
      model.setName(definition.getName());
      model.setSupportedApiVersions(definition.getSupportedApiVersions());
      return model;

   }

   /**
    * The definition back reference is left unset; createApiDefinitionModel fills it in.
    */
   public FileDescriptorModel createFileDescriptorModel(FileDescriptor fd) {

      FileDescriptorModel model = new FileDescriptorModel();
      model.setId(idGenerator.generate());
      model.setDescription(fd.getDescription());
      model.setFile(fd.getFileUrl());
      model.setName(fd.getName());
      model.setFileMimeType(fd.getFileMimeType());

      return model;
   }

   /**
    * Enforces which ACL combinations a rule may take before it is stored. For a user principal,
    * ENTITY org access is rejected, and so is SHARED org access combined with ENTITY resource
    * access. Without resource access, SHARED org access is rejected. PUBLISHED is rejected for the
    * principal and for the resource. For example, a user principal with SHARED org and ENTITY
    * resource access fails the second check.
    */
   private void validateAclRule(AclRule rule) {
      EntityRef principalRef = rule.getPrincipalRef();

      Access orgAccess = rule.getOrgAccess();
      Access resourceAccess = rule.getResourceAccess();

      if (principalRef != null) {
         // A principal reference must carry a type, because that type is compared here.
         if (principalRef.getType().equals("com.vmware.vcloud.entity.user")) {
            if(Access.ENTITY.equals(orgAccess)) {
               throw new BadRequestException(MessageId.INVALID_ORG_FOR_USER_PRINCIPAL_IN_ACL_RULE);
            } else if (Access.SHARED.equals(orgAccess) && Access.ENTITY.equals(resourceAccess)) {
               throw new BadRequestException(MessageId.INVALID_ORG_RES_FOR_USER_PRINCIPAL_IN_ACL_RULE);
            }
         }
      }
      // Org access must be non-null whenever resource access is null, because equals is called on
      // it.
      if ( resourceAccess == null && orgAccess.equals(Access.SHARED)) {
            throw new BadRequestException(MessageId.INVALID_ORG_FOR_NULL_RESOURCE_IN_ACL_RULE);
      }
      if (Access.PUBLISHED.equals(rule.getPrincipalAccess()) || Access.PUBLISHED.equals(
            rule.getResourceAccess())) {
         throw new BadRequestException(MessageId.INVALID_ACCESS_FOR_RESOURCE_OR_PRINCIPAL_IN_ACL_RULE);
      }

   }

   /**
    * Updates only description, entry point, name and supported API versions. Vendor, namespace,
    * owner and file descriptors keep their stored values.
    */
   public void updateModel(ApiDefinition definition, ApiDefinitionModel model) {

      model.setDescription(definition.getDescription());
      model.setEntryPoint(definition.getEntryPoint());
      model.setName(definition.getName());
      model.setSupportedApiVersions(definition.getSupportedApiVersions());

   }

   public ApiDefinition createApiDefinitionFromPersistentModel(
         ApiDefinitionModel model, String baseUri) {

      // A null model gives null. Otherwise the owner service must be set, because its reference is
      // built below.
      if (model == null) {
         return null;
      }

      ApiDefinition def = new ApiDefinition();
      def.setDescription(model.getDescription());
      def.setEntityRef(model.createEntityRef());
      def.setExternalServiceRef(model.getOwnerService().createEntityRef());

      String entryPoint = model.getEntryPoint();
      // A non-null baseUri replaces every {baseUri} placeholder. For example, "{baseUri}/ext" with
      // baseUri "/cloud" becomes "/cloud/ext". With a null baseUri the placeholder is kept as
      // stored. The baseUri is used as a regex replacement string, so '$' and '\' in it are
      // interpreted rather than copied literally.
      if (entryPoint != null && baseUri != null) {
         entryPoint = BASE_URI_PATTERN.matcher(entryPoint).replaceAll(baseUri);
      }
      def.setEntryPoint(entryPoint);

      def.setName(model.getName());
      def.setVendor(model.getVendor());
      def.setNamespace(model.getNamespace());
      def.setSupportedApiVersions(model.getSupportedApiVersions());
      def.setEntityRef(model.createEntityRef());


      // Files are rebuilt through createFileDescriptor, so each stored file must keep its
      // definition back reference. A null set gives an empty one.
      Set<FileDescriptorModel> filesModel = model.getFiles();
      Set<FileDescriptor> fdSet = new HashSet<FileDescriptor>();
      if (filesModel != null) {
         for (FileDescriptorModel fdModel : filesModel) {
            fdSet.add(createFileDescriptor(fdModel));
         }
      }
      def.setFileDescriptors(fdSet);
      def.setDescription(model.getDescription());
      return def;
   }

   public FileDescriptor createFileDescriptor(FileDescriptorModel model) {

      // The file's definition must be set, because its reference is built from it.
      FileDescriptor fd = new FileDescriptor();
      fd.setDefinitionRef(model.getDefinition().createEntityRef());
      fd.setEntityRef(model.createEntityRef());
      fd.setDescription(model.getDescription());
      fd.setFileUrl(model.getFile());
      fd.setName(model.getName());
      fd.setFileMimeType(model.getFileMimeType());
      return fd;
   }

   public ExternalServiceDefinition createServiceDefinition(LegacyExternalServiceModel model) {

      ExternalServiceDefinition svcDefinition = new ExternalServiceDefinition();
      // Mirrors createServiceModel in the other direction, with entity references built from the
      // stored ids.
      svcDefinition.setEntityRef(model.createEntityRef());
      svcDefinition.setEnabled(model.isEnabled());
      svcDefinition.setName(model.getName());
      svcDefinition.setNamespace(model.getNamespace());
      svcDefinition.setPriority(model.getPriority());
      svcDefinition.setExchange(model.getExchange());
      svcDefinition.setRoutingKey(model.getRoutingKey());
      svcDefinition.setAuthorizationEnabled(model.isAuthorizationEnabled());
      svcDefinition.setVendor(model.getVendor());
      svcDefinition.setDescription(model.getDescription());
      svcDefinition.setUsername(model.getUsername());
      // An empty or missing stored password leaves the definition's password unset instead of
      // trying to decrypt it.
      if (StringUtils.isNotEmpty(model.getPassword())) {
         svcDefinition.setPassword(CryptoUtil.decryptPassword(model.getPassword()));
      }
      svcDefinition.setExtensionType(model.getExtensionType());
      svcDefinition.setUrl(model.getUrl());

      // Configurations may be null and then give an empty list. Links, API definitions and
      // resource types below are iterated directly and must be non-null.
      List<ExternalServiceConfigurationModel> modelConfigs = model.getConfigurations();
      List<ExternalServiceConfiguration> configs = new LinkedList<ExternalServiceConfiguration>();

      if (modelConfigs != null) {
         for (ExternalServiceConfigurationModel modelConfig : modelConfigs) {
            ExternalServiceConfiguration config = createServiceConfiguration(modelConfig);
            configs.add(config);
         }
      }

      svcDefinition.setConfigurations(configs);

      List<Link> links = new LinkedList<Link>();
      List<LinkModel> linkModels = model.getLinks();
      for (LinkModel linkModel : linkModels) {
         links.add(createLinkFromExistingModel(linkModel));
      }

      svcDefinition.setLinks(links);

      List<ApiDefinition> apiDefinitions = new LinkedList<ApiDefinition>();

      for (ApiDefinitionModel apiDefinitionModel : model.getApiDefinitions()) {
         // A null baseUri is passed, so entry points come back with their {baseUri} placeholder
         // intact.
         ApiDefinition apiDefinition = createApiDefinitionFromPersistentModel(apiDefinitionModel, null);
         apiDefinitions.add(apiDefinition);
      }

      svcDefinition.setApiDefinitions(apiDefinitions);

      List<ExternalResourceType> resourceTypes = new LinkedList<ExternalResourceType>();
      for (ExternalResourceTypeModel externalResourceTypeModel :
            model.getExternalResourceTypes()) {
         // Each resource type is validated again on the way out, so a stored invalid URN or action
         // URL pattern raises BadRequestException here.
         ExternalResourceType resourceType = createExternalResourceType(externalResourceTypeModel);
         resourceTypes.add(resourceType);
      }

      svcDefinition.setExternalResourceTypes(resourceTypes);

      // The version is copied only in this direction; copyDefinitionToModel does not read it.
      svcDefinition.setVersion(model.getVersion());

      return svcDefinition;
   }

   /**
    * Converts each model in list order. The list must be non-null, and one failing model aborts
    * the rest.
    */
   public List<ExternalServiceDefinition> createServiceDefinitions(
         List<LegacyExternalServiceModel> models) {
      List<ExternalServiceDefinition> result = new LinkedList<ExternalServiceDefinition>();
      for (LegacyExternalServiceModel model : models) {
         result.add(createServiceDefinition(model));
      }
      return result;
   }

   public ExternalServiceConfiguration createServiceConfiguration(
         ExternalServiceConfigurationModel model) {
      // The configuration must have an owner service for the back reference to be built.
      ExternalServiceConfiguration result = new ExternalServiceConfiguration();
      result.setEntityRef(model.createEntityRef());
      result.setUrlPattern(model.getUrlPattern());
      result.setResponseContentType(model.getResponseContentType());
      result.setExternalService(model.getOwnerService().createEntityRef());
      return result;
   }

   /**
    * The owner service must be set, because the service reference is built from it.
    */
   public Link createLinkFromExistingModel(LinkModel model) {
      Link link = new Link();
      link.setHref(model.getHref());
      link.setMimeType(model.getMimeType());
      link.setRel(model.getRel());
      link.setResourceId(model.getResourceId());
      link.setExternalId(model.getExternalId());
      link.setResourceType(model.getResourceType());
      link.setExternalService(model.getOwnerService().createEntityRef());
      link.setEntityRef(model.createEntityRef());
      return link;
   }
   
   /**
    * Field-injected generator for every new model id. On an instance not created by Spring it
    * stays null, so the model-building methods would fail.
    */
   @Autowired
   private BaseObjectIdGenerator idGenerator;
}
