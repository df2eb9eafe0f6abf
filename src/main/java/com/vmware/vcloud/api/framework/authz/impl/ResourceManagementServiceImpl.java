/*
 * Creates, reads and deletes the extensibility records inside Spring-managed transactions:
 * external resource types owned by an external service, actions and external resources owned by a
 * resource type, and ACL rules owned by an action. Each create method loads the parent by id and
 * throws ReferenceNotFoundException if it is absent. It then builds a persistence model through
 * ConverterUtils and hands the insert to IdempotentManager with an entity type string and the
 * caller's operation key. The model the manager returns is converted back into a presentation
 * entity. Get methods throw ResourceNotFoundException when the DAO returns null, and delete
 * methods pass the id straight to the DAO. Two lookups resolve external links from URN parts and
 * find a service's actions for an HTTP method.
 */
package com.vmware.vcloud.api.framework.authz.impl;

import com.vmware.vcloud.api.framework.annotations.IdempotentCreate;
import com.vmware.vcloud.api.framework.annotations.IdempotentDelete;
import com.vmware.vcloud.api.framework.annotations.ThrowsConstraintViolation;
import com.vmware.vcloud.api.framework.authz.ResourceManagementService;
import com.vmware.vcloud.api.framework.dao.AclRuleDao;
import com.vmware.vcloud.api.framework.dao.ActionDao;
import com.vmware.vcloud.api.framework.dao.ExternalResourceDao;
import com.vmware.vcloud.api.framework.dao.ExternalResourceTypeDao;
import com.vmware.vcloud.api.framework.dao.ExternalServiceDao;
import com.vmware.vcloud.api.framework.idempotent.IdempotentCreateResult;
import com.vmware.vcloud.api.framework.idempotent.IdempotentManager;
import com.vmware.vcloud.api.framework.utils.ConverterUtils;
import com.vmware.vcloud.api.framework.utils.NamedMatcher;
import com.vmware.vcloud.api.framework.utils.NamedPattern;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.entity.common.ExternalLinkData;
import com.vmware.vcloud.api.presentation.entity.extensibility.AclRule;
import com.vmware.vcloud.api.presentation.entity.extensibility.Action;
import com.vmware.vcloud.api.presentation.entity.extensibility.ActionMethod;
import com.vmware.vcloud.api.presentation.entity.extensibility.ExternalResource;
import com.vmware.vcloud.api.presentation.entity.extensibility.ExternalResourceType;
import com.vmware.vcloud.api.presentation.service.ReferenceNotFoundException;
import com.vmware.vcloud.api.presentation.service.ResourceNotFoundException;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.api.framework.model.AclRuleModel;
import com.vmware.vcloud.api.framework.model.ActionModel;
import com.vmware.vcloud.api.framework.model.ExternalResourceModel;
import com.vmware.vcloud.api.framework.model.ExternalResourceTypeModel;
import com.vmware.vcloud.api.framework.model.LegacyExternalServiceModel;
import com.vmware.vcloud.api.framework.authz.PrincipalTypeEnum;
import com.vmware.vcloud.common.persist.ConversationFactoryInterface;
import com.vmware.vcloud.common.persist.PersistenceAware;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service(value = "resourceManagementService")
@Transactional
public class ResourceManagementServiceImpl implements ResourceManagementService, PersistenceAware {

    final Logger logger = LoggerHelper.getLogger(ResourceManagementServiceImpl.class.getName());

    /**
     * Name of the named group in a resource type's URN pattern whose captured text is substituted
     * for the {resourceId} placeholder.
     */
    private static final String URN_PATTERN_ID = "id";
    /**
     * Matches the literal text {resourceId} in a URL template; the braces are escaped because a
     * bare brace is regex quantifier syntax.
     */
    private static final Pattern RESOURCE_ID_PATTERN = Pattern.compile("\\{resourceId\\}");
    /**
     * Matches the literal text {baseUri} in a URL template, escaped for the same reason as the
     * resource id placeholder.
     */
    private static final Pattern BASE_URI_PATTERN = Pattern.compile("\\{baseUri\\}");

    /**
     * Supplies the current Hibernate conversation; it is used here only to build the criteria
     * query in findAllActionsForSvcAndHttpMethod.
     */
    private ConversationFactoryInterface conversationFactory;

    private ExternalServiceDao externalServiceDao;
    private ExternalResourceTypeDao externalResourceTypeDao;
    private ActionDao actionDao;
    private AclRuleDao aclRuleDao;
    private ExternalResourceDao externalResourceDao;
    /**
     * Every create method delegates its insert to this manager, passing the model, its DAO, an
     * entity type string and the operation key.
     */
    @Autowired
    private IdempotentManager idempotentManager;
    /**
     * Converts in both directions between presentation entities and persistence models; create
     * methods also use it to attach the loaded parent model.
     */
    @Autowired
    private ConverterUtils utils;

    @Autowired
    public void setConversationFactory(ConversationFactoryInterface cfi) {
        this.conversationFactory = cfi;
    }

    @Autowired
    public void setExternalResourceTypeDao(ExternalResourceTypeDao resourceTypeDao) {
        this.externalResourceTypeDao = resourceTypeDao;
    }

    @Autowired
    public void setExternalServiceDao(ExternalServiceDao externalServiceDao) {
        this.externalServiceDao = externalServiceDao;
    }

    @Autowired
    public void setActionDao(ActionDao actionDao) {
        this.actionDao = actionDao;
    }

    @Autowired
    public void setAclRuleDao(AclRuleDao aclRuleDao) {
        this.aclRuleDao = aclRuleDao;
    }

    @Autowired
    public void setExternalResourceDao(ExternalResourceDao externalResourceDao) {
        this.externalResourceDao = externalResourceDao;
    }

    /**
     * The owning service must be loaded first because the model is built with it attached. The
     * returned entity is built from the model the idempotent manager hands back, not from the
     * locally built model.
     */
    @Override
    @IdempotentCreate
    @ThrowsConstraintViolation
    public ExternalResourceType createExternalResourceType(
            ExternalResourceType externalResourceType, String operationKey) {

        BaseObjectId serviceBaseObjectId = BaseObjectId.from(externalResourceType.getExternalService());

        logger.debug("Attempt to retrieve service {0}", serviceBaseObjectId);

        LegacyExternalServiceModel ownerServiceModel = externalServiceDao.get(serviceBaseObjectId);
        if (null == ownerServiceModel) {
            // A missing parent is reported with the caller's own service reference, distinguishing
            // a bad reference from a missing target.
            throw new ReferenceNotFoundException(externalResourceType.getExternalService());
        }

        ExternalResourceTypeModel model = utils.createExternalResourceTypeModel(externalResourceType, ownerServiceModel);
        // The entity type string goes to the idempotent manager with the operation key; each
        // create method passes a different string for its kind of entity.
        IdempotentCreateResult<ExternalResourceTypeModel> idempotentResult = idempotentManager.idempotentInsert(model,
                externalResourceTypeDao, "com.vmware.vcloud.entity.resourceClass", operationKey);

        logger.trace("Created new {0} ID = {1}", ExternalResourceTypeModel.class.getCanonicalName(), idempotentResult.getModel().getId());

        return utils.createExternalResourceType(idempotentResult.getModel());
    }

    /**
     * No existence check is made before deleting; what happens for an unknown id is left to the
     * DAO's deleteById.
     */
    @Override
    @IdempotentDelete
    public void deleteExternalResourceType(EntityRef entityRef) {

        logger.debug("Attempt to delete external resource type {0}", entityRef);

        BaseObjectId id = BaseObjectId.from(entityRef);

        externalResourceTypeDao.deleteById(id);
    }

    @Override
    public ExternalResourceType getExternalResourceType(EntityRef entityRef) {

        logger.debug("Attempt to get external resource type {0}", entityRef);

        BaseObjectId id = BaseObjectId.from(entityRef);

        // A null result means no record has this id, which becomes ResourceNotFoundException for
        // the given reference.
        ExternalResourceTypeModel model = externalResourceTypeDao.get(id);
        if (null == model) {
            throw new ResourceNotFoundException(entityRef);
        }

        return utils.createExternalResourceType(model);
    }

    /**
     * Follows the same sequence as resource type creation, but the parent is the external resource
     * type named by the action.
     */
    @Override
    @IdempotentCreate
    @ThrowsConstraintViolation
    public Action createAction(Action action, String operationKey) {

        BaseObjectId externalResourceTypeBaseObjectId = BaseObjectId.from(action.getExternalResourceType());

        logger.debug("Attempt to retrieve external resource type {0}", externalResourceTypeBaseObjectId);

        ExternalResourceTypeModel parentExternalResourceTypeModel = externalResourceTypeDao.get(externalResourceTypeBaseObjectId);
        if (null == parentExternalResourceTypeModel) {
            throw new ReferenceNotFoundException(action.getExternalResourceType());
        }

        ActionModel model = utils.createActionModel(action, parentExternalResourceTypeModel);

        IdempotentCreateResult<ActionModel> result = idempotentManager.idempotentInsert(model,
                actionDao, "com.vmware.vcloud.entity.resourceClassAction", operationKey);

        logger.trace("Created new {0} ID = {1}", ActionModel.class.getCanonicalName(), result.getModel().getId());

        return utils.createAction(result.getModel());
    }

    @Override
    @IdempotentDelete
    public void deleteAction(EntityRef entityRef) {

        logger.debug("Attempt to delete action {0}", entityRef);

        BaseObjectId id = BaseObjectId.from(entityRef);

        actionDao.deleteById(id);
    }

    @Override
    public Action getAction(EntityRef entityRef) {

        logger.debug("Attempt to get action {0}", entityRef);

        // The id is built from the reference's id string here, while the resource type getter
        // builds it from the whole EntityRef; both overloads of BaseObjectId.from are in use.
        ActionModel model = actionDao.get(BaseObjectId.from(entityRef.getId()));
        if (null == model) {
            throw new ResourceNotFoundException(entityRef);
        }

        return utils.createAction(model);
    }

    /**
     * The parent looked up is the action named by the rule's action reference; the rule model is
     * built with that action attached.
     */
    @Override
    @IdempotentCreate
    @ThrowsConstraintViolation
    public AclRule createAclRule(AclRule rule, String operationKey) {

        BaseObjectId actionObjectId = BaseObjectId.from(rule.getActionRef());

        logger.debug("Attempt to retrieve action {0}", actionObjectId);

        ActionModel parentActionModel = actionDao.get(actionObjectId);
        if (null == parentActionModel) {
            throw new ReferenceNotFoundException(rule.getActionRef());
        }

        AclRuleModel model = utils.createAclRuleModel(rule, parentActionModel);

        IdempotentCreateResult<AclRuleModel> result = idempotentManager.idempotentInsert(model,
                aclRuleDao, "com.vmware.vcloud.entity.aclRule", operationKey);

        logger.trace("Created new {0} ID = {1}", AclRuleModel.class.getCanonicalName(), result.getModel().getId());

        return utils.createAclRule(result.getModel());
    }

    @Override
    @IdempotentDelete
    public void deleteAclRule(EntityRef entityRef) {

        logger.debug("Attempt to update ALC rule {0}", entityRef);

        BaseObjectId id = BaseObjectId.from(entityRef);

        // As with the other deletes, the id goes straight to the DAO without first checking that
        // the rule exists.
        aclRuleDao.deleteById(id);
    }

    @Override
    public AclRule getAclRule(EntityRef entityRef) {

        logger.debug("Attempt to get ALC rule {0}", entityRef);

        AclRuleModel model = aclRuleDao.get(BaseObjectId.from(entityRef.getId()));
        if (null == model) {
            throw new ResourceNotFoundException(entityRef);
        }

        return utils.createAclRule(model);
    }

    /**
     * Turns a URN's namespace id and namespace-specific string into link data, one entry per
     * matching resource type. For example, with the template "{baseUri}/things/{resourceId}",
     * baseUri "/api" and an id group that captures "42", the href becomes "/api/things/42". An
     * empty collection is returned when nothing matches.
     */
    @Override
    public Collection<ExternalLinkData> findExternalLinkData(
            String nid, String nss, String baseUri) {

        logger.debug("Finding ExternalResourceType for NID: {0} and NSS: {1}", nid, nss);

        // Each template is fed to a Matcher below, so a type returned here with a null template
        // would throw NullPointerException.
        Collection<ExternalResourceTypeModel> models = externalResourceTypeDao.findByNidAndNotNullUrlTemplate(nid);

        ArrayList<ExternalLinkData> linksData = new ArrayList<ExternalLinkData>(models.size());

        logger.debug("Found {0} for the NID: {1}", models.size(), nid);

        for (ExternalResourceTypeModel model : models) {

            String urnPatternString = model.getUrnPattern();

            logger.debug("Matching ''{0}'' against ''{1}''", nss, urnPatternString);

            // The stored pattern is compiled again for every candidate on every call; nothing is
            // cached.
            NamedPattern urnPattern = com.vmware.vcloud.api.framework.utils.NamedPattern.compile(urnPatternString);
            NamedMatcher urnMatcher = urnPattern.matcher(nss);

            // matches() requires the whole namespace-specific string to fit the pattern, not just
            // a substring of it.
            if (urnMatcher.matches()) {

                logger.debug("ExternalResourceTypeModel {0} matches", model);

                String urlTemplate = model.getUrlTemplate();

                // Both substitutions go through Matcher.replaceAll, so a $ or backslash in baseUri
                // or the captured id is read as replacement syntax rather than copied literally.
                String href = BASE_URI_PATTERN.matcher(urlTemplate).replaceAll(baseUri);

                String externalObjectId = urnMatcher.namedGroups().get(URN_PATTERN_ID);
                // When no id value is captured, the {resourceId} placeholder is left in the href
                // as it stands.
                if (externalObjectId != null) {
                    href = RESOURCE_ID_PATTERN.matcher(href).replaceAll(externalObjectId);
                }

                logger.trace("Generated href = {0}", href);

                ExternalLinkData linkData = new ExternalLinkData();
                linkData.setUrl(href);
                linkData.setMimeType(model.getMimeType());

                linksData.add(linkData);
            }
        }

        logger.debug("Found {0} for the NID: {1} and NSS: {2}", linksData.size(), nid, nss);

        return linksData;
    }

    @Override
    public List<Action> findAllActionsForSvcAndHttpMethod(EntityRef serviceRef, String httpMethod) {

        // The HTTP method is upper-cased before ActionMethod.valueOf, so "get" selects GET; a name
        // with no matching constant throws IllegalArgumentException. The query joins each action
        // to its owning resource type (alias rt) and that type's owning service (alias svc), then
        // filters on the service id.
        Criteria criteria = conversationFactory.getConversation().createCriteria(ActionModel.class)
                .add(Restrictions.eq("method", ActionMethod.valueOf(httpMethod.toUpperCase())))
                .createAlias("ownerResourceType", "rt")
                .createAlias("rt.ownerService", "svc")
                .add(Restrictions.eq("svc.id", BaseObjectId.from(serviceRef)));

        // Criteria.list() returns a raw List; it is assigned unchecked to a list of ActionModel
        // because the criteria was created for that class.
        List<ActionModel> actionModels = criteria.list();

        List<Action> actions = new ArrayList<Action>(actionModels.size());

        for (ActionModel model : actionModels) {
            // Uses the shallow conversion, unlike getAction, which uses the full createAction
            // conversion.
            Action action = utils.createActionShallow(model);
            actions.add(action);
        }

        logger.trace("actions found for resource type: " + actions.size());

        return actions;
    }

    /**
     * Same sequence as the other creates, with the external resource type named by the resource as
     * the parent.
     */
    @Override
    @IdempotentCreate
    @ThrowsConstraintViolation
    public ExternalResource createExternalResource(ExternalResource externalResource, String operationKey) {

        BaseObjectId externalResourceTypeBaseObjectId = BaseObjectId.from(externalResource.getExternalResourceTypeRef());

        logger.debug("Attempt to retrieve external resource type {0}", externalResourceTypeBaseObjectId);

        ExternalResourceTypeModel parentExternalResourceTypeModel = externalResourceTypeDao.get(externalResourceTypeBaseObjectId);
        if (null == parentExternalResourceTypeModel) {
            throw new ReferenceNotFoundException(externalResource.getExternalResourceTypeRef());
        }

        // The parent type model is attached while the resource model is built, before the
        // idempotent insert.
        ExternalResourceModel model = utils.createExternalResourceModel(externalResource, parentExternalResourceTypeModel);

        IdempotentCreateResult<ExternalResourceModel> result = idempotentManager.idempotentInsert(model,
                externalResourceDao, "com.vmware.vcloud.entity.serviceResource", operationKey);

        logger.trace("Created new {0} ID = {1}", ExternalResourceModel.class.getCanonicalName(), result.getModel().getId());

        ExternalResource externalResourceTransient = utils.createExternalResource(result.getModel());

        return externalResourceTransient;
    }

    @Override
    public ExternalResource getExternalResource(EntityRef entityRef) {

        logger.debug("Attempt to get external resource {0}", entityRef);

        // Looks the model up by the reference's id string; a null result becomes
        // ResourceNotFoundException.
        ExternalResourceModel model = externalResourceDao.get(BaseObjectId.from(entityRef.getId()));
        if (null == model) {
            throw new ResourceNotFoundException(entityRef);
        }

        return utils.createExternalResource(model);
    }

    @Override
    @IdempotentDelete
    public void deleteExternalResource(EntityRef entityRef) {

        logger.debug("Attempt to delete external resource {0}", entityRef);

        BaseObjectId id = BaseObjectId.from(entityRef);

        // The id goes straight to the DAO, as in the other delete methods.
        externalResourceDao.deleteById(id);

    }

    /**
     * Results are collected into a HashSet, so rules that AclRule's equals treats as the same
     * collapse into one, and the DAO's ordering is not kept.
     */
    @Override
    public Set<AclRule> findAclRulesForTheAction(EntityRef actionRef) {

        List<AclRuleModel> list = aclRuleDao.findAclRulesForTheAction(BaseObjectId.from(actionRef.getId()));

        HashSet<AclRule> rules = new HashSet<AclRule>();
        for (AclRuleModel model : list) {
            AclRule rule = utils.createAclRule(model);
            rules.add(rule);
        }

        return rules;
    }

    @Override
    public ExternalResource findExternalResourceByParentIdAndExternalObjectId(EntityRef externalResourceTypeRef, String externalObjectId) {

        // Unlike the get methods, nothing here throws ResourceNotFoundException when no match is
        // found; the DAO result goes straight to the converter.
        ExternalResourceModel model = externalResourceDao.findByParentIdAndExternalObjectId(
                BaseObjectId.from(externalResourceTypeRef), externalObjectId);

        return utils.createExternalResource(model);
    }

    /**
     * Returns persistence models rather than presentation entities; the enum is passed to the DAO
     * as its val() value.
     */
    @Override
    public Collection<AclRuleModel> getAllAclRulesByPrincipalType(PrincipalTypeEnum principalType) {
        List<AclRuleModel> result = aclRuleDao.getAllAclRulesByPrincipalType(principalType.val());
        return result;
    }

    @Override
    public Collection<AclRuleModel> getAllAclRulesByPrincipalTypeAndPrincipalId(PrincipalTypeEnum principalType, BaseObjectId principalId) {
        // Narrows the principal type query to one principal id, again returning persistence models
        // unconverted.
        List<AclRuleModel> result = aclRuleDao.getAllAclRulesByPrincipalTypeAndPrincipalId(principalType.val(), principalId);
        return result;
    }
}
