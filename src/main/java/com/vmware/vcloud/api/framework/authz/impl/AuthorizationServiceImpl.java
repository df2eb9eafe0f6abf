/*
 * Decides whether a caller may make an HTTP request to one or more external services, and throws
 * UnauthorizedException on refusal. Each service is checked in turn: its actions for the HTTP
 * method are loaded (with caching), their URL patterns are matched against the request URI, and an
 * optional resource id captured from the URI becomes an ExternalResource. evaluate then takes the
 * ACL rules of each matched action, narrows them by that resource, and grants when one rule passes
 * both an org check and a principal check. The Spring setters must run before any check, since
 * cache and the collaborating services start out null.
 */
package com.vmware.vcloud.api.framework.authz.impl;

import com.vmware.vcloud.api.extensibility.HttpSecurityContext;
import com.vmware.vcloud.api.framework.authz.AuthorizationService;
import com.vmware.vcloud.api.framework.authz.DecisionRequest;
import com.vmware.vcloud.api.framework.authz.DecisionResponse;
import com.vmware.vcloud.api.framework.authz.ResourceManagementService;
import com.vmware.vcloud.api.framework.cache.ApiCache;
import com.vmware.vcloud.api.framework.cache.ApiCacheManager;
import com.vmware.vcloud.api.framework.manage.ExtensibilityManager;
import com.vmware.vcloud.api.framework.utils.EntityMappingUtils;
import com.vmware.vcloud.api.framework.utils.EntityTriple;
import com.vmware.vcloud.api.framework.utils.NamedMatcher;
import com.vmware.vcloud.api.framework.utils.NamedPattern;
import com.vmware.vcloud.api.framework.web.HttpContextBuilder;
import com.vmware.vcloud.api.framework.web.UnauthorizedException;
import com.vmware.vcloud.api.presentation.annotation.processor.EntityOrgResolver;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.entity.extensibility.Access;
import com.vmware.vcloud.api.presentation.entity.extensibility.AclRule;
import com.vmware.vcloud.api.presentation.entity.extensibility.Action;
import com.vmware.vcloud.api.presentation.entity.extensibility.ActionMethod;
import com.vmware.vcloud.api.presentation.entity.extensibility.ExternalResource;
import com.vmware.vcloud.api.presentation.entity.extensibility.ExternalResourceType;
import com.vmware.vcloud.api.presentation.entity.extensibility.ExternalServiceDefinition;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Implementation of subject-action model, enforcing
 * coarse grained authorization of REST requests.
 */
@Service("authorizationService")
public class AuthorizationServiceImpl implements AuthorizationService {
    
    final Logger logger = LoggerHelper.getLogger(AuthorizationServiceImpl.class.getName());
    
    /**
     * Name of the pattern group whose captured text is treated as the external resource id; an
     * action pattern with nothing captured under this name leads to the unscoped, resource-less
     * path.
     */
    private static final String URL_PATTERN_ID = "id";
    
    private ResourceManagementService resourceManagementService;
    private HttpContextBuilder contextBuilder;
    /**
     * Holds action lists keyed by "METHOD|serviceRef"; stays null until setApiCacheManager is
     * called.
     */
    private ApiCache cache;
    private ExtensibilityManager extensibilityManager;
    
    @Autowired
    private EntityOrgResolver entityOrgResolver;
    
    /**
     * Maps a resource type's MIME type to an EntityTriple; a non-null result selects the in-memory
     * presentation-entity path in authorize.
     */
    private final EntityMappingUtils entityMappingUtils = new EntityMappingUtils();
            
    @Autowired
    public void setApiCacheManager(ApiCacheManager apiCacheManager) {
        // The cache is looked up under this class's canonical name, so its entries live apart from
        // caches with other names.
        this.cache =
                apiCacheManager.getCache(AuthorizationServiceImpl.class.getCanonicalName());
    }
    
    @Autowired
    public void setResourceManagementService(ResourceManagementService resourceManagementService) {
        this.resourceManagementService = resourceManagementService;
    }
    
    @Autowired
    public void setHttpContextBuilder(HttpContextBuilder contextBuilder) {
        this.contextBuilder = contextBuilder;
    }
    
    @Autowired
    public void setExtensibilityManager(ExtensibilityManager extensibilityManager) {
        this.extensibilityManager = extensibilityManager;
    }
    
    @Override
	public void authorizeServices(Set<ExternalServiceDefinition> services,
			HttpSecurityContext securityContext,
			HttpServletRequest request) throws UnauthorizedException {
		String requestUri = request.getRequestURI();
		String httpMethod = request.getMethod();
		String contentType = request.getContentType();

		logger.debug("Authorizing request {0} {1} with content type {2}", new Object[] { httpMethod, requestUri, contentType });
		logger.trace("Authorizing {0} services", new Object[] { services.size() });

		// every service has to authorize the request
		boolean isAuthorized = checkAuthorization(services, securityContext,
				requestUri, httpMethod);

		// Any refusing service fails the whole request; an empty service set passes because
		// checkAuthorization then returns true.
		if (!isAuthorized) {
			throw new UnauthorizedException("Access is forbidden");
		}
	}

    /**
     * Logical AND over services, in set iteration order: stops at the first service that refuses
     * and returns true when the set is empty.
     */
    private boolean checkAuthorization(Set<ExternalServiceDefinition> services,
                                       HttpSecurityContext securityContext,
                                       String requestUri,
                                       String httpMethod) {
		for (ExternalServiceDefinition service : services) {

			logger.trace("Authorizing service {0} (priority: {1})",
					new Object[] { service.getName(), service.getPriority() });

			boolean isAuthorized = authorize(service, securityContext,
					requestUri, httpMethod);

			if (!isAuthorized) {
				return false;
			}
		}
		return true;
	}
    
    @Override
    public boolean authorize(ExternalServiceDefinition service,
                             HttpSecurityContext securityContext,
                             String requestUri,
                             String httpMethod) {
        
        // A service with authorization disabled grants without looking at actions or ACL rules.
        if (!service.isAuthorizationEnabled()) {
            return true;
        }
        
        // Default deny: stays false when no action pattern matches the URI or no matched action
        // has a granting ACL rule.
        boolean isAuthorized = false;
        
        List<Action> actions = getActionsBySvcAndMethod(service.getEntityRef(), httpMethod);
        
        logger.trace("Found {0} actions", new Object[] { actions.size() });
        Map<Action, String> matchedActions = filterActionsByRequestUri(actions, requestUri);
        logger.trace("Matched {0} actions", new Object[] { matchedActions.size() });

        // Logical OR over matched actions; iteration follows HashMap order, so which granting
        // action gets logged is not fixed.
        for (Map.Entry<Action, String> entry : matchedActions.entrySet()) {
            Action action = entry.getKey();
            String externalResourceIdFoundInRequestUri = entry.getValue();
            
            // Whether the URI carried an id decides which resource-access kinds of ACL rule can
            // apply later in filterAclRulesOnResource.
            boolean isIdMatchedInTheRequest = (externalResourceIdFoundInRequestUri != null);

            ExternalResource externalResource; 
            if (isIdMatchedInTheRequest) {
                // Gets the external resource type referenced by the action
                ExternalResourceType externalResourceType =
                        resourceManagementService.getExternalResourceType(action.getExternalResourceType());
                
                EntityTriple entityTriple =
                        entityMappingUtils.getEntityTripleForContentType(externalResourceType.getMimeType());
                
                // Presentation-layer entities are not looked up in storage; their resource is
                // built here, with the org taken from entityOrgResolver.
                if (entityTriple != null) {
                    //
                    // Special Path For Presentation Layer Entities
                    //
                    EntityRef entityRef =
                            new EntityRef(externalResourceIdFoundInRequestUri, entityTriple.getPresentationType(), "");
                    
                    // This org ref is what verifyOrgOfNotNullResource compares with the subject's
                    // org for rules with SHARED org access.
                    EntityRef orgRef = entityOrgResolver.findEntityOrg(entityRef);

                    externalResource = new ExternalResource();
                    externalResource.setOrgRef(orgRef);
                    externalResource.setExternalObjectId(externalResourceIdFoundInRequestUri);
                    externalResource.setExternalResourceTypeRef(entityRef);
                    // filterBySharedOrSpecificResource compares this ref's id with a rule's
                    // resource ref id, so a rule aimed at one entity matches only that URI id.
                    externalResource.setEntityRef(entityRef);
                } else {
                    // Looks up the stored external resource, if it exists
                    externalResource =
                            getExternalResourceIfExists(action.getExternalResourceType(), externalResourceIdFoundInRequestUri);
                }
            } else {
                externalResource = null;
            }
            
            // The flag lets evaluate tell "no id in the URI" apart from "id in the URI but no
            // resource found", which filter differently.
            DecisionRequest request = new DecisionRequest(securityContext, externalResource, action, isIdMatchedInTheRequest);
            
            DecisionResponse response = evaluate(request);
            
            // Status 1 is the only value this class treats as a grant; evaluate sets it only when
            // a rule matched.
            if (response.getStatus() == 1) {
                isAuthorized = true;
                logger.debug("Authorized action {0} with ACL rule {1}", new Object[] { action, response.getMatchedAclRule() });
                break;
            }
        }

        return isAuthorized;
    }
    
    @Override
    public DecisionResponse evaluate(DecisionRequest request) {
        // The response keeps its default status unless a rule matches, and callers read that as a
        // refusal.
        DecisionResponse response = new DecisionResponse();
        
        HttpSecurityContext subject = request.getSubject();
        boolean isIdMatchedInTheRequest = request.isIdMatchedInTheRequest();
        ExternalResource resource = request.getResource();
        
        Set<AclRule> aclRules =
                resourceManagementService.findAclRulesForTheAction(request.getAction().getEntityRef());
        
        AclRule matchedAclRule = null;
        // Rules are narrowed by resource first, so the org and principal checks only see rules
        // that can apply to this resource.
        aclRules = filterAclRulesOnResource(aclRules, resource, isIdMatchedInTheRequest);
        
        // The first rule passing both checks wins; HashSet order means the reported rule may vary
        // when several match.
        for (AclRule rule : aclRules) {
            // Passing true lets a rule with SHARED principal access match every subject.
            if (verifyOrg(rule, subject, resource) && verifySubjectWithOneAclRulePrincipal(rule, subject, true)) {
                matchedAclRule = rule;
                break;
            }
        }

        if (matchedAclRule != null) {
            logger.debug("Found matching ACL rule: {0}", new Object[] { matchedAclRule });
            response.setStatus(1);
            response.setMatchedAclRule(matchedAclRule);
        }
        
        return response;
    }
    
    private boolean verifyOrg(AclRule rule, HttpSecurityContext subject, ExternalResource resource) {
        boolean isOrgVerified = false;
        
        if (resource == null) {
            isOrgVerified = verifyOrgOfEmptyResource(rule, subject);
        } else {
            isOrgVerified = verifyOrgOfNotNullResource(rule, subject, resource);
        }
        
        return isOrgVerified;
    }

    /**
     * With no resource, PUBLISHED org access always passes and ENTITY passes when the rule's org
     * id matches the subject's org URN; SHARED and any other value fail, as there is no resource
     * org to compare.
     */
    private boolean verifyOrgOfEmptyResource(AclRule rule, HttpSecurityContext subject) {
        boolean isOrgVerified = false;

        if (Access.PUBLISHED.equals(rule.getOrgAccess())) {
            isOrgVerified = true;
        } else if (Access.ENTITY.equals(rule.getOrgAccess())) {
            if (matchIdWithUrn(rule.getOrgRef().getId(), subject.getOrg())) {
                isOrgVerified = true;
            }
        }
        
        return isOrgVerified;
    }
    
    /**
     * With a resource, SHARED org access compares the resource's org with the subject's, e.g.
     * resource org id "abc" and subject org "urn:vcloud:org:abc" pass.
     */
    private boolean verifyOrgOfNotNullResource(AclRule rule, HttpSecurityContext subject, ExternalResource resource) {
        boolean isOrgVerified = false;

        if (Access.PUBLISHED.equals(rule.getOrgAccess())) {
            isOrgVerified = true;
        } else if (Access.SHARED.equals(rule.getOrgAccess())) {
            if (matchIdWithUrn(resource.getOrgRef().getId(), subject.getOrg())) {
                isOrgVerified = true;
            }
        } else if (Access.ENTITY.equals(rule.getOrgAccess())) {
            if (matchIdWithUrn(rule.getOrgRef().getId(), subject.getOrg())) {
                isOrgVerified = true;
            }
        }
        
        return isOrgVerified;
    }
    
    /**
     * SHARED principal access passes only when the caller allows it; ENTITY checks the principal
     * ref against the subject; any other value fails.
     */
    private boolean verifySubjectWithOneAclRulePrincipal(AclRule rule, HttpSecurityContext subject, boolean allowedSharedPrincipal) {
        boolean matched = false;
        
        if (Access.SHARED.equals(rule.getPrincipalAccess()) && allowedSharedPrincipal) {
            matched = true;
        } else if (Access.ENTITY.equals(rule.getPrincipalAccess())) {
            EntityRef principalRef = rule.getPrincipalRef();

            matched = verifySubjectToEntityPrincipal(principalRef, subject);
        }

        return matched;
    }
    
    /**
     * A right principal passes if any of the subject's right URNs ends in its id, a user principal
     * if the subject's user URN does; other principal types never match.
     */
    private boolean verifySubjectToEntityPrincipal(EntityRef principalRef,
            HttpSecurityContext subject) {

        boolean matched = false;

        if ("com.vmware.vcloud.entity.right".equals(principalRef.getType())) {
            for (String urn : subject.getRights()) {
                if (matchIdWithUrn(principalRef.getId(), urn)) {
                    matched = true;
                    break;
                }
            }
        } else if ("com.vmware.vcloud.entity.user".equals(principalRef.getType())) {
            matched = matchIdWithUrn(principalRef.getId(), subject.getUser());
        }

        return matched;
    }

    /**
     * Compares id with the text after the last colon, e.g. "urn:vcloud:user:42" yields "42"; a URN
     * without a colon is compared whole, since lastIndexOf gives -1 and the substring starts at 0.
     */
    private boolean matchIdWithUrn(String id, String urn) {
        String extractedId = urn.substring(urn.lastIndexOf(":") + 1);

        return id.equals(extractedId);
    }
    
    private Set<AclRule> filterAclRulesOnResource(Set<AclRule> aclRules, ExternalResource resource, boolean isIdMatchedInTheRequest) {
        Set<AclRule> filteredList = new HashSet<AclRule>();
        
        // With no resource, an id in the URI means the resource was not found, so only SHARED
        // resource-access rules remain; with no id, only rules whose resource access is null
        // remain.
        if (resource == null) {
            Access filterByResourceAccess =
                    isIdMatchedInTheRequest ? Access.SHARED : null;
                    
            filteredList = filterByEmptyResource(aclRules, filterByResourceAccess);
        } else {
            filteredList = filterBySharedOrSpecificResource(aclRules, resource);
        }
        
        return filteredList;
    }

    private Set<AclRule> filterByEmptyResource(Set<AclRule> rules, Access resourceAccess) {
        Set<AclRule> filteredList = new HashSet<AclRule>();
        
        for (AclRule rule : rules) {
            // Reference comparison: with a null argument only rules whose resource access is unset
            // pass, and with SHARED only rules set to that constant.
            if (rule.getResourceAccess() == resourceAccess) {
                filteredList.add(rule);
            }
        }
        
        return filteredList;
    }
    
    private Set<AclRule> filterBySharedOrSpecificResource(Set<AclRule> rules, ExternalResource resource) {
        Set<AclRule> filteredList = new HashSet<AclRule>();
        
        for (AclRule rule : rules) {
            // A rule applies to every resource when its resource access is SHARED, or to this
            // resource when its resource ref id equals the resource's entity id.
            if (Access.SHARED.equals(rule.getResourceAccess()) ||
                (rule.getResourceRef() != null &&
                     resource.getEntityRef().getId().equals(rule.getResourceRef().getId()))) {
                filteredList.add(rule);
            }
        }
        
        return filteredList;
    }
    
    /**
     * filters a list of actions based on a request URL. For each matching action,
     * if applicable, extracts the id of the external resource. 
     * @return Key - action. Value - external resource ID within the request. 
     *         Null if not applicable.
     */
    protected Map<Action, String> filterActionsByRequestUri(List<Action> actions, String requestUri) {
        // Keyed by action, so each matched action appears once, with its captured id or null.
        Map<Action, String> matchedActions = new HashMap<Action, String>();

        logger.trace("Filtering {0} actions using request URL {1}", new Object[] { actions.size(), requestUri });
        for (Action action : actions) {
            String actionString = action.getUrlPattern();

            logger.trace("Action {0} with URL pattern {1}", new Object[] { action.getName(), action.getUrlPattern() });
            // Patterns are compiled on each call; only the action lists are cached, not the
            // compiled patterns.
            NamedPattern pattern = NamedPattern.compile(actionString);
            NamedMatcher matcher = pattern.matcher(requestUri);

            // matches() needs the whole URI to fit the pattern, not just a prefix.
            if (matcher.matches()) {
                // Null when the pattern captured nothing under the id name, which sends authorize
                // down the resource-less path.
                String externalObjectId = matcher.namedGroups().get(URL_PATTERN_ID);

                logger.debug("Matched action {0} for entity {1} ", new Object[] { actionString, externalObjectId });
                // good match
                matchedActions.put(action, externalObjectId);
            }
        }
        return matchedActions;
    }

    /**
     * Get the object (if exists).
     */
    private ExternalResource getExternalResourceIfExists(EntityRef extResourceTypeRef,
                                                         String externalResourceId) {
        // Looks the resource up by its type ref and the id taken from the URI; the result may be
        // null.
        ExternalResource externalResource =
            resourceManagementService.findExternalResourceByParentIdAndExternalObjectId(extResourceTypeRef, externalResourceId);

        return externalResource;
    }
    
    private List<Action> getActionsBySvcAndMethod(EntityRef svcRef, String httpMethod) {
        // Example key "GET|" followed by the service ref's string form; uppercasing lets "get" and
        // "GET" share one entry, while the lookup below still receives the method as given.
        String cacheKey =  String.format("%s|%s",
                httpMethod.toUpperCase(),
                svcRef.toString());

        Object found = cache.get(cacheKey);
        // A null from the cache counts as a miss; a hit returns the same list object to every
        // caller.
        if (found != null) {
            return (List<Action>) found;
        }
        
        List<Action> actions = resourceManagementService.findAllActionsForSvcAndHttpMethod(svcRef, httpMethod);
        
        cache.put(cacheKey, actions);
        
        return actions;
    }

    @Override
    public boolean checkAuthorizationForService(EntityRef serviceRef,
            EntityRef userRef, EntityRef orgRef, Set<EntityRef> rightRefs,
            String requestUri, ActionMethod httpMethod) {
        // The service is loaded by ref and a security context is built from the given refs, so
        // callers without a live request can reuse authorize.
        ExternalServiceDefinition service = extensibilityManager.load(serviceRef);
        
        HttpSecurityContext context =
                this.contextBuilder.buildSecurityContext(userRef, orgRef, rightRefs);
                
        // The ActionMethod's string form is used as the HTTP method and is uppercased only in the
        // cache key.
        return this.authorize(service, context, requestUri, httpMethod.toString());
    }

    @Override
    public boolean checkAuthorizationForAllServices(EntityRef userRef,
                                                    EntityRef orgRef,
                                                    Set<EntityRef> rightRefs,
                                                    String requestUri,
                                                    ActionMethod httpMethod) {

        // Only services enabled for this URI are checked; when there are none, checkAuthorization
        // returns true.
        Set<ExternalServiceDefinition> services = extensibilityManager.getEnabledServicesForUri(requestUri);
        
        HttpSecurityContext context =
                this.contextBuilder.buildSecurityContext(userRef, orgRef, rightRefs);

        // now check authz
        return this.checkAuthorization(services, context, requestUri, httpMethod.toString());
    }
}
