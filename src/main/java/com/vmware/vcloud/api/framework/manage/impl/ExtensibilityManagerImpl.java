/*
 * Implements the extensibility manager on top of DAOs for external services, links, service
 * configurations and idempotency keys, with ConverterUtils turning presentation entities into
 * models and back. The create methods (install, createServiceConfig, registerLink) first check the
 * owning service or namespace, then insert through IdempotentManager under an entity-type string
 * and the caller's operation key. Enabled services are cached in an ApiCache: one entry holds all
 * enabled services and feeds URI matching, and further entries are keyed by lower-cased content
 * type. install, update, uninstall, enable, disable and evictCache drop only the all-enabled
 * entry. The class-level @Transactional makes each public method run inside a Spring transaction.
 */
package com.vmware.vcloud.api.framework.manage.impl;

import com.vmware.vcloud.api.framework.annotations.IdempotentCreate;
import com.vmware.vcloud.api.framework.annotations.IdempotentDelete;
import com.vmware.vcloud.api.framework.annotations.ThrowsConstraintViolation;
import com.vmware.vcloud.api.framework.cache.ApiCache;
import com.vmware.vcloud.api.framework.cache.ApiCacheManager;
import com.vmware.vcloud.api.framework.dao.ExternalServiceConfigurationDao;
import com.vmware.vcloud.api.framework.dao.ExternalServiceDao;
import com.vmware.vcloud.api.framework.dao.IdempotentStoreDao;
import com.vmware.vcloud.api.framework.dao.LinkDao;
import com.vmware.vcloud.api.framework.http.HttpExtensionServiceRemote;
import com.vmware.vcloud.api.framework.idempotent.IdempotentCreateResult;
import com.vmware.vcloud.api.framework.idempotent.IdempotentManager;
import com.vmware.vcloud.api.framework.manage.ExtensibilityManager;
import com.vmware.vcloud.api.framework.remote.RemoteServerGateway;
import com.vmware.vcloud.api.framework.utils.ConverterUtils;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.entity.extensibility.ExternalServiceConfiguration;
import com.vmware.vcloud.api.presentation.entity.extensibility.ExternalServiceDefinition;
import com.vmware.vcloud.api.presentation.entity.extensibility.Link;
import com.vmware.vcloud.api.presentation.service.BadRequestException;
import com.vmware.vcloud.api.presentation.service.InternalServerErrorException;
import com.vmware.vcloud.api.presentation.service.MessageId;
import com.vmware.vcloud.api.presentation.service.ReferenceNotFoundException;
import com.vmware.vcloud.api.presentation.service.ResourceNotFoundException;
import com.vmware.vcloud.common.cell.configuration.ConfigurationException;
import com.vmware.vcloud.common.cell.configuration.ConfigurationService;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.api.framework.model.ExternalServiceConfigurationModel;
import com.vmware.vcloud.api.framework.model.LegacyExternalServiceModel;
import com.vmware.vcloud.api.framework.model.LinkModel;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Manager for vCloud Extensibility which can be used to install, modify and
 * uninstall extensibility services.
 *
 */
@Service("extensibilityManager")
@Transactional
public class ExtensibilityManagerImpl implements
	ExtensibilityManager {

    /**
     * The braces are escaped so that the pattern matches the literal placeholder text, not a regex
     * quantifier.
     */
    private final static Pattern RESOURCE_ID_PATTERN = Pattern.compile("\\{resourceId\\}");
    private final static Pattern BASE_URI_PATTERN = Pattern.compile("\\{baseUri\\}");
    private static final String KEY_EXTENSIBILITY_TIMEOUT = "extensibility.timeout";
    private static final int DEFAULT_TIMEOUT = 60;
    private final Logger logger = LoggerHelper
            .getLogger(ExtensibilityManagerImpl.class.getName());

    private ExternalServiceDao externalServiceDao;
    private LinkDao linkDao;
    private ExternalServiceConfigurationDao serviceConfigurationDao;

    private ApiCache cache;

    /**
     * Cache key of the list of all enabled services; every method that changes a service evicts
     * this key.
     */
    private static final String CACHE_KEY_ALL_ENABLED = "";
    /**
     * Extension types accepted for service extensions; isExtensionTypeValid compares them without
     * regard to case.
     */
    private static final List<String> EXTENSION_TYPES = Arrays.asList("Data Director", "Cloud Foundry");

    @Autowired
    private RemoteServerGateway gateway;

    @Autowired
    private IdempotentManager idempotentManager;
    
    @Autowired
    private ConverterUtils utils;

    @Autowired
    private IdempotentStoreDao idempotentStoreDao;

    @Autowired
    private ConfigurationService configurationService;

    @Autowired
    public void setExternalServiceDao(ExternalServiceDao externalServiceDao) {
        this.externalServiceDao = externalServiceDao;
    }

    @Autowired
    public void setLinkDao(LinkDao linkDao) {
        this.linkDao = linkDao;
    }

    @Autowired
    public void setServiceConfigurationDao(
            ExternalServiceConfigurationDao serviceConfigurationDao) {
        this.serviceConfigurationDao = serviceConfigurationDao;
    }

    @Autowired
    public void setApiCacheManager(ApiCacheManager apiCacheManager) {
        // One cache region per class, named by this class's canonical name, shared by the
        // all-enabled list and the per-content-type lists.
        this.cache = apiCacheManager.getCache(ExtensibilityManagerImpl.class.getCanonicalName());
    }

    @Override
    @IdempotentDelete
    public void uninstall(EntityRef entityRef) {
        // Marked @IdempotentDelete, so the idempotency handling wraps this call around the lookup
        // below.
        logger.debug("Attempt to uninstall service {0}", entityRef);
        BaseObjectId id = BaseObjectId.from(entityRef);
        LegacyExternalServiceModel model = this.externalServiceDao.get(id);
        // An enabled service must be disabled before it can be uninstalled; a BadRequestException
        // carries the service name back to the caller.
        if (model != null && model.isEnabled()) {
            throw new BadRequestException(MessageId.CANNOT_DELETE_ENABLED_SERVICE, model.getName());
        }
        externalServiceDao.delete(model);
        // Evicted after the delete so the next URI lookup reloads the enabled list without this
        // service.
        cache.evict(CACHE_KEY_ALL_ENABLED);
    }

    @Override
    public void disable(EntityRef entityRef) {
        logger.debug("Attempt to disable service {0}", entityRef);
        BaseObjectId id = BaseObjectId.from(entityRef);
        // Only the enabled flag is written; the cache eviction that follows makes URI matching see
        // the change.
        externalServiceDao.setEnabled(id, false);
        cache.evict(CACHE_KEY_ALL_ENABLED);
    }

    @Override
    public void enable(EntityRef entityRef) {
        logger.debug("Attempt to enable service {0}", entityRef);
        BaseObjectId id = BaseObjectId.from(entityRef);
        externalServiceDao.setEnabled(id, true);
        cache.evict(CACHE_KEY_ALL_ENABLED);
    }

    /**
     * Called only for service extensions, after validation; a null or empty routing key or
     * exchange becomes the literal "NONE".
     */
    private void generateDefaultParams(ExternalServiceDefinition service) {
        if (StringUtils.isEmpty(service.getRoutingKey())) {
            service.setRoutingKey("NONE");
        }

        if (StringUtils.isEmpty(service.getExchange())) {
            service.setExchange("NONE");
        }
    }

    /**
     * Empty username or URL throws NullPointerException rather than IllegalArgumentException; an
     * unknown type throws IllegalArgumentException that lists the valid values.
     */
    private void validateParamsForServiceExtension(ExternalServiceDefinition service) {

        if (StringUtils.isEmpty(service.getUsername())) {
            throw new NullPointerException("username must be set for this extension");
        }

        if (StringUtils.isEmpty(service.getUrl())) {
            throw new NullPointerException("Extension url must be set for this type of extension");
        }

        if (!isExtensionTypeValid(service.getExtensionType())) {
            throw new IllegalArgumentException(String.format("Invalid ExtensionType [%s]. Valid values are: [%s]",
                    service.getExtensionType(), Arrays.asList(EXTENSION_TYPES)));
        }
    }

    /**
     * Null or empty is invalid; otherwise the type must equal one entry of EXTENSION_TYPES
     * ignoring case, so "cloud foundry" passes.
     */
    private boolean isExtensionTypeValid(String extType) {
        if(StringUtils.isEmpty(extType)){
            return false;
        }

        for(String extensionType : EXTENSION_TYPES){
            if(StringUtils.equalsIgnoreCase(extensionType, extType)){
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean doesExtensionProvideServices(EntityRef serviceRef) {
        // Unlike load, an unknown reference gives IllegalArgumentException, not
        // ResourceNotFoundException.
        LegacyExternalServiceModel model = externalServiceDao.get(BaseObjectId.from(serviceRef));
        if(model == null){
            throw new IllegalArgumentException("Invalid extension " + serviceRef.getId() + " provided");
        }
        return isExtensionTypeValid(model.getExtensionType());
    }

    @Override
    @IdempotentCreate
    @ThrowsConstraintViolation
    public ExternalServiceDefinition install(ExternalServiceDefinition service,
            String operationKey) {

        // Reject a namespace that is already in use when no operation key is given
        if (operationKey == null && service.getNamespace() != null) {
            // With an operation key this check is skipped, so a repeated call with the same key
            // reaches idempotentInsert instead of failing on its own earlier namespace.
            LegacyExternalServiceModel serviceByNamespace = externalServiceDao.getServiceByNamespace(service.getNamespace());
            if (serviceByNamespace != null) {
                throw new IllegalArgumentException("Service with namespace "
                        + service.getNamespace() + " already exists.");
            }
        }

        // A non-empty extension type marks a service extension: it must pass validation and gets
        // default routing values.
        if(StringUtils.isNotEmpty(service.getExtensionType())) {
            validateParamsForServiceExtension(service);
            generateDefaultParams(service);
        } else {
            // Without an extension type, type and credential fields are cleared so that none of
            // them are stored on a plain service.
            service.setExtensionType(null);
            service.setUsername(null);
            service.setPassword(null);
            service.setUrl(null);
        }

        LegacyExternalServiceModel model = utils.createServiceModel(service);

        // The entity-type string scopes the operation key, so the same key used for a link or a
        // configuration is tracked apart from this one.
        IdempotentCreateResult<LegacyExternalServiceModel> ret= idempotentManager.idempotentInsert(model, externalServiceDao,
                "com.vmware.vcloud.entity.externalService", operationKey);
        logger.debug("Created service {0}" , ret.getModel().getId());

        ExternalServiceDefinition retExternalServiceDefinition = utils.createServiceDefinition(
                ret.getModel());

        // Evicted whether or not the new service is enabled; the next cached lookup then reloads
        // from the DAO.
        cache.evict(CACHE_KEY_ALL_ENABLED);
        return retExternalServiceDefinition;
    }


    @Override
    public ExternalServiceDefinition load(EntityRef entityRef) {
        logger.debug("Attempt to load service {0}", entityRef);
        BaseObjectId id = BaseObjectId.from(entityRef);
        LegacyExternalServiceModel model = externalServiceDao.get(id);

        if (model == null) {
            // A missing service is reported with the caller's reference.
            throw new ResourceNotFoundException(entityRef);
        }

        return utils.createServiceDefinition(model);
    }


    @Override
    public ExternalServiceDefinition update(ExternalServiceDefinition service) {
        logger.debug("Attempt to update service {0}", service);

        // The entity reference inside the definition picks the stored service to change.
        BaseObjectId id = BaseObjectId.from(service.getEntityRef());

        LegacyExternalServiceModel model = externalServiceDao.get(id);
        if (model == null) {
            throw new ResourceNotFoundException(service.getEntityRef());
        }
        // The stored namespace overwrites whatever the caller sent, so update can never change a
        // service's namespace.
        service.setNamespace(model.getNamespace());
        // Fields are copied onto the loaded model and that model is then saved, so fields the copy
        // does not touch keep their stored values.
        utils.copyDefinitionToModel(service, model);
        externalServiceDao.update(model);
        cache.evict(CACHE_KEY_ALL_ENABLED);

        logger.trace("Successfully updated service with key {0}", id);

        return utils.createServiceDefinition(model);
    }


    @Override
    public Link getLink(EntityRef linkRef) {
        logger.debug("Attempt to retrieve service link {0}", linkRef);
        BaseObjectId id = BaseObjectId.from(linkRef);
        LinkModel model = linkDao.get(id);
        return utils.createLinkFromExistingModel(model);
    }

    @Override
    @IdempotentDelete
    public void deleteLink(EntityRef linkRef) {
        logger.debug("Attempt to delete service link {0}", linkRef);
        BaseObjectId id = BaseObjectId.from(linkRef);
        // Deletes by id without loading first; the @IdempotentDelete handling wraps the call.
        linkDao.deleteById(id);
    }

    @Override
    @IdempotentDelete
    public void deleteServiceConfig(EntityRef entityRef) {
        logger.debug("Attempt to delete service config {0}", entityRef);
        BaseObjectId id = BaseObjectId.from(entityRef);
        serviceConfigurationDao.deleteById(id);
    }


    @Override
    public ExternalServiceConfiguration loadServiceConfig(EntityRef entityRef) {
        logger.debug("Attempt to load service config {0}", entityRef);
        BaseObjectId id = BaseObjectId.from(entityRef);
        ExternalServiceConfigurationModel model = serviceConfigurationDao.get(id);
        if (model == null) {
            throw new ResourceNotFoundException(entityRef);
        }
        return utils.createServiceConfiguration(model);

    }



    @Override
    @IdempotentCreate
    @ThrowsConstraintViolation
    public ExternalServiceConfiguration createServiceConfig(
            ExternalServiceConfiguration config, String operationKey) {
        // The configuration must name an existing owner service, checked before any model is
        // built.
        BaseObjectId serviceBaseObjectId = BaseObjectId.from(config.getExternalService());
        final LegacyExternalServiceModel ownerService = externalServiceDao.get(serviceBaseObjectId);
        if (ownerService  == null) {
            throw new ReferenceNotFoundException(config.getExternalService());
        }
        ExternalServiceConfigurationModel model = utils.createServiceConfigurationModel(config);
        model.setOwnerService(ownerService);
        // Inserted under its own entity-type string, so operation keys of configurations are
        // tracked apart from those of services and links.
        IdempotentCreateResult<ExternalServiceConfigurationModel> result =
                idempotentManager.idempotentInsert(model, serviceConfigurationDao,
                "com.vmware.vcloud.entity.apiFilter", operationKey);

        logger.trace("Created new {0} ID = {1}",
                new Object[]{ ExternalServiceConfigurationModel.class.getCanonicalName(), result.getModel().getId() }
        );

        return utils.createServiceConfiguration(result.getModel());
    }

    @Override
    @IdempotentCreate
    @ThrowsConstraintViolation
    public Link registerLink(Link link, String operationKey) {

        // Like createServiceConfig: resolve the owner service, attach it, then insert idempotently
        // under the link entity type.
        BaseObjectId serviceBaseObjectId = BaseObjectId.from(link.getExternalService());

        final LegacyExternalServiceModel ownerService = externalServiceDao
                .get(serviceBaseObjectId);
        if (ownerService == null) {
            throw new ReferenceNotFoundException(link.getExternalService());
        }        
        LinkModel model = utils.createLinkModel(link);
        model.setOwnerService(ownerService);
        IdempotentCreateResult<LinkModel> result = idempotentManager
                .idempotentInsert(model, linkDao,
                        "com.vmware.vcloud.entity.serviceLink", operationKey);
        LinkModel insertedModel = result.getModel();

        logger.trace("Created new {0} ID = {1}",
        		LinkModel.class.getCanonicalName(), insertedModel.getId());

        return utils.createLinkFromExistingModel(insertedModel);
    }

    @Override
    public List<ExternalServiceDefinition> getEnabledServices() {
        // Reads the DAO on every call and skips the cache, unlike URI matching.
        return getEnabledServicesInternal();
    }

    
    @Override
    public Collection<Link> buildLinks(String resourceType, String resourceId, String baseUri) {
    	
        
        // Both checks run before any work, giving the NullPointerException the interface
        // documents.
        Objects.requireNonNull(baseUri, "baseUri must not be null");
    	Objects.requireNonNull(resourceType, "resourceType must not be null");

        // add / to the end of baseUri unless it is already there
        if (!baseUri.endsWith("/")) {
           // Ensures one trailing slash, so templates written as "{baseUri}api/..." join cleanly;
           // "cell" becomes "cell/".
           baseUri += "/";
        }
    	
    	// The DAO picks the templates by resource type and id for enabled services only; each href
    	// keeps its placeholders.
    	Collection<LinkModel> templates = linkDao.getLinksForEnabledServices(resourceType, resourceId);
    	
    	List<Link> instances = new LinkedList<Link>();
    	for(LinkModel t : templates) {
    		assert t.getHref() != null;
    		
    		// Every occurrence is replaced; with base "cell/" and resource id "x", the template
    		// "{baseUri}api/{resourceId}" becomes "cell/api/x".
    		String href = BASE_URI_PATTERN.matcher(t.getHref()).replaceAll(baseUri);
    		// With no resource id, any "{resourceId}" placeholder stays in the href as literal
    		// text.
    		if (resourceId != null) {
    			href = RESOURCE_ID_PATTERN.matcher(href).
    					replaceAll(resourceId);
    		}
    		logger.trace("Generated href = {}", href);
   
    		// A new Link is built from the template model and only its href is changed, so the
    		// stored template itself is never altered.
    		Link l = utils.createLinkFromExistingModel(t);
    		l.setHref(href);
    		instances.add(l);
    	}
    	
    	return instances;
    }

    @Override
    public List<String> getAllExternalServiceNamespaces() {
        return externalServiceDao.getAllExternalServiceNamespaces();
    }

    @Override
    public Set<ExternalServiceDefinition> getEnabledServicesForUri(
            String uri) {
        // Uses the cached list, so a service enabled or changed elsewhere shows up here only after
        // the all-enabled entry has been evicted.
        List<ExternalServiceDefinition> allServices = getAllEnabledServices();
        Set<ExternalServiceDefinition> uriServices = new HashSet<ExternalServiceDefinition>();

        for (ExternalServiceDefinition service : allServices) {
            List<ExternalServiceConfiguration> svcCfgs = service.getConfigurations();
            // A service is included if any one of its configurations matches.
            if (match(svcCfgs, uri)) {
                uriServices.add(service);
            }
        }

        return uriServices;
    }

    /**
     * String.matches needs the whole URI to match the pattern, not just a part of it;
     * configurations with a null pattern are skipped, and an empty list never matches.
     */
    private boolean match(List<ExternalServiceConfiguration> svcCfgs, String uri) {
        for (ExternalServiceConfiguration config : svcCfgs) {
            String urlPattern = config.getUrlPattern();

            if (urlPattern != null && uri.matches(urlPattern)) {
                return true;
            }
        }
        return false;
    }

    private List<ExternalServiceDefinition> getAllEnabledServices() {
        // Cache-aside: a hit returns the stored list, a miss loads from the DAO and stores the
        // result for later calls.
        Object found = cache.get(CACHE_KEY_ALL_ENABLED);

        if (found != null) {
            return (List<ExternalServiceDefinition>) found;
        }
        
        List<ExternalServiceDefinition> services = getEnabledServicesInternal();
        cache.put(CACHE_KEY_ALL_ENABLED, services);
        return services;
    }

    private List<ExternalServiceDefinition> getEnabledServicesInternal() {
        List<LegacyExternalServiceModel> models = externalServiceDao
                .getEnabledServices();
        return utils.createServiceDefinitions(models);
    }

    @Override
    public List<ExternalServiceDefinition> getEnabledServicesForContentType(String contentType) {
        if(contentType == null || contentType.length() == 0) {
            // Null or empty content type returns an empty list without touching the cache or the
            // DAO.
            return Collections.EMPTY_LIST;
        }

        // Lower-casing makes "Application/XML" and "application/xml" share one cache entry and one
        // DAO query.
        final String contentTypeLowerCase = contentType.toLowerCase();

        Object found = cache.get(contentTypeLowerCase);

        if (found != null) {
            return (List<ExternalServiceDefinition>) found;
        }

        List<LegacyExternalServiceModel> models = externalServiceDao
                .getEnabledServicesForContentType(contentTypeLowerCase);
        List<ExternalServiceDefinition> services = utils.createServiceDefinitions(models);
        // These entries are keyed by content type, not by the all-enabled key, so the
        // service-changing methods in this class do not evict them.
        cache.put(contentTypeLowerCase, services);
        return services;
    }

    @Override
    public void cleanIdempotentKeys(Date date) {
        logger.debug("Deleting keys older than {0}", date);
        // Removes stored idempotency records older than the date, after which a repeated operation
        // key is treated as new.
        idempotentStoreDao.deleteOlderThan(date);
    }

    @Override
    public HttpExtensionServiceRemote getHttpExtensionServiceRemote(
            ExternalServiceDefinition service) {
        HttpExtensionServiceRemote remoteSvc;
        try {
            // The gateway builds a proxy for the remote interface name, aimed at the given service
            // definition.
            remoteSvc = (HttpExtensionServiceRemote) gateway.createProxy(
                    HttpExtensionServiceRemote.class.getName(), service);
        }
        catch (Exception e) {
            // Any failure to build the proxy, checked or unchecked, is reported as a generic
            // internal server error that wraps the cause.
            throw new InternalServerErrorException(e, MessageId.GENERIC_INTERNAL_ERROR);
        }

        return remoteSvc;
    }

    @Override
    public long getExternalRequestTimeout() {
        try {
            // The configured value is read in seconds; if it cannot be read, the 60-second default
            // is logged and returned.
            return configurationService.getInteger(KEY_EXTENSIBILITY_TIMEOUT).intValue();
        }
        catch (ConfigurationException e) {
            logger.warn("Failed to get configuration value for key: {0} return default: {1}",
                    new Object[] { KEY_EXTENSIBILITY_TIMEOUT, DEFAULT_TIMEOUT });
            return  DEFAULT_TIMEOUT;
        }
    }

    @Override
    public void evictCache() {
      // Only the all-enabled list is dropped; the per-content-type entries stay cached.
      cache.evict(CACHE_KEY_ALL_ENABLED);
    }

}
