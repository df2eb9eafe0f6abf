package com.vmware.vshield.vsm.security.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.container.services.RelationshipManager;
import com.vmware.vshield.vsm.exceptions.InvalidParameterException;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.model.InheritableDomainObject;
import com.vmware.vshield.vsm.model.VsmContainer;
import com.vmware.vshield.vsm.replicator.configuration.service.ReplicationConfigurationService;
import com.vmware.vshield.vsm.replicator.configuration.service.impl.ReplicationRole;
import com.vmware.vshield.vsm.scope.ScopeRegistry;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.security.model.VsmAuthentication;
import com.vmware.vshield.vsm.security.service.VsmPermissionEvaluator;
import com.vmware.vshield.vsm.service.GlobalRootService;
import com.vmware.vshield.vsm.universalroot.UniversalRootService;
import com.vmware.vshield.vsm.usermgmt.model.AccessControlEntry;
import com.vmware.vshield.vsm.usermgmt.model.Resource;
import com.vmware.vshield.vsm.usermgmt.model.UserInfo;
import com.vmware.vshield.vsm.usermgmt.service.RoleInformationProvider;
import com.vmware.vshield.vsm.usermgmt.service.UserMgmtService;
import com.vmware.vshield.vsm.usermgmt.utils.UserMgmtUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.util.StringUtils;

public class CommonPermissionEvaluator implements VsmPermissionEvaluator {

    @Autowired
    private UserMgmtService userMgmtService;

    @Autowired
    private RoleInformationProvider roleInformationProvider;

    @Autowired
    private RelationshipManager relationshipManagerService;

    @Autowired
    private ScopeRegistry scopeRegistry;

    @Autowired
    private LifecycleManager lifecyclemanager;

    @Autowired
    private GlobalRootService globalRootService;

    @Autowired
    private UniversalRootService universalRootService;

    @Autowired
    private ReplicationConfigurationService replicationConfigurationService;

    @Autowired
    private UserMgmtUtils userMgmtUtils;

    private static final Logger logger = Logger.getLogger();
    private static final String NO_PERMISSION = "";

    /**
     * Always denies. Only the id and feature based overloads grant anything.
     */
    public boolean hasPermission(Authentication authentication, Object targetDomainObject, Object permission) {
        // This method does not do anything. This method does not apply to vsm.
        logger.warn("hasPermission(targetDomainObject,permission) not implemented, use hasPermission(targetDomainObjId,targetFeatureId,permission)");
        return false;
    }

    /** Method that determines if the user has the permissions required on the target domain object in the specified feature context.
     * 
     * @param authentication VsmAuthentication
     * @param targetDomainObjId String Target domain object whose desired permissions need to be checked.
     * @param permission Object Permission
     * @return boolean True if the user has the required permission, false otherwise
     */
    public boolean hasPermission(Authentication authentication, Serializable targetDomainObjId, String targetFeature,
            Object permission) {
        if (authentication == null) {
            return false;
        }

        // The id must be a String. Another Serializable type throws ClassCastException instead of
        // returning false.
        if (targetDomainObjId == null || ((String) targetDomainObjId).trim().length() == 0) {
            logger.warn("targetDomainObjId parameter required.");
            return false;
        }

        if (targetFeature == null || targetFeature.trim().length() == 0) {
            logger.warn("targetFeature parameter required.");
            return false;
        }

        if (permission == null || permission.toString().trim().length() == 0) {
            logger.warn("permission object is null or empty.");
            return false;
        }

        // Superusers should be given access at the feature level on secondary
        // unless its Universal Root feature access
        boolean isSecondary = replicationConfigurationService.getReplicationRole() == ReplicationRole.SECONDARY;
        boolean isUniversalObject = false;
        if (isSecondary) {
            isUniversalObject = isUniversalObject(targetDomainObjId);
        }

        boolean loggedInUserHasFeatureAccess = false;

        String rolePermission = NO_PERMISSION;

        Collection<? extends GrantedAuthority> auths = authentication.getAuthorities();
        for (Iterator<? extends GrantedAuthority> iter = auths.iterator(); iter.hasNext();) {
            GrantedAuthority element = iter.next();
            if (roleInformationProvider.isSuperuser(element.getAuthority())) {
                // user is superuser. can be scoped on a root object.
                loggedInUserHasFeatureAccess = true;
                // On a secondary a superuser is not let through here. The result still goes
                // through the cache and the universal-root feature permission, and defaults to
                // READ for universal objects.
                if (!isSecondary) { // on primary the superusers are allowed to
                                  // do all permissions on all objects
                    return true;
                }
            }
        }

        // A cached value is keyed by feature alone. It short-circuits all object and resource
        // checks for that feature, for as long as this authentication lives.
        if (isUniversalObject) {
            // The authentication must be a VsmAuthentication; any other Authentication type throws
            // ClassCastException here.
            rolePermission = ((VsmAuthentication) authentication).getUniversalRootPermissionForFeatureAccess(targetFeature);
            // use the cached feature permission if present
            if (rolePermission != null) {
                return rolePermission.contains(permission.toString());
            }
        } else {
            rolePermission = ((VsmAuthentication) authentication).getGlobalRootPermissionForFeatureAccess(targetFeature);
            // use the cached feature permission if present
            if (rolePermission != null) {
                return rolePermission.contains(permission.toString());
            }
        }

        // will contain the groups with the required permission
        Collection<UserInfo> groupInfos = getGroupInfos(authentication);
        // Only groups whose role grants this feature permission, or that are superuser groups,
        // take part in the object check.
        groupInfos = getFeaturePermittedGroups(targetFeature, permission.toString(), groupInfos);

        // check the feature permission of the user's own roles
        if (!loggedInUserHasFeatureAccess) {
            // need to check on feature
            loggedInUserHasFeatureAccess = checkFeaturePermission(targetFeature, authentication, permission.toString());
        }

        // Deny before any object or resource lookup when neither a qualifying group nor the user's
        // own roles give feature access.
        if (groupInfos.size() <= 0 && !loggedInUserHasFeatureAccess) {
            return false;
        }

        return checkDomainObjectPermission((String) targetDomainObjId, authentication, permission.toString(), groupInfos, loggedInUserHasFeatureAccess,
                targetFeature, isSecondary, isUniversalObject);

    }

    private boolean isUniversalObject(Serializable targetDomainObjId) {
        return lifecyclemanager.isUniversal((String) targetDomainObjId);
    }

    @Override
    public boolean hasPermission(Serializable targetDomainObjId, String targetFeature, Object permission) {
        Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
        return hasPermission(authentication, targetDomainObjId, targetFeature, permission);
    }

    /** Method that determines if the user has the permissions required on the target domain object.
     * 
     * @param targetDomainObjId String Target domain object whose desired permissions need to be checked.
     * @param permission Object Permission
     * @return boolean True if the user has the required permission, false otherwise
     */
    @Override
    public boolean hasPermission(Serializable targetDomainObjId, Object permission) {
        // Object-only check. Superusers pass on both primary and secondary, and groups are not
        // filtered by feature.
        Authentication authentication = SecurityContextHolder.getContext().getAuthentication();

        if (authentication == null) {
            return false;
        }

        if (targetDomainObjId == null || ((String) targetDomainObjId).trim().length() == 0) {
            logger.warn("targetDomainObjId parameter required.");
            return false;
        }

        if (permission == null || permission.toString().trim().length() == 0) {
            logger.warn("permission object is null or empty.");
            return false;
        }

        Collection<? extends GrantedAuthority> auths = authentication.getAuthorities();
        for (Iterator<? extends GrantedAuthority> iter = auths.iterator(); iter.hasNext();) {
            GrantedAuthority element = iter.next();
            if (roleInformationProvider.isSuperuser(element.getAuthority())) {
                return true;
            }
        }

        // will contain the groups having permission on the group role
        Collection<UserInfo> groupInfos = getGroupInfos(authentication);

        
        boolean isSecondary = replicationConfigurationService.getReplicationRole() == ReplicationRole.SECONDARY;
        boolean isUniversalObject = false;
        if (isSecondary) {
            isUniversalObject = isUniversalObject(targetDomainObjId);
        }

        // Feature access is assumed true and no feature is passed, so nothing is written to the
        // feature cache.
        return checkDomainObjectPermission((String) targetDomainObjId, authentication, permission.toString(), groupInfos, true, null, isSecondary,
                isUniversalObject);
    }

    @Override
    public boolean hasFeaturePermission(String targetFeature, Object permission) {

        Authentication authentication = SecurityContextHolder.getContext().getAuthentication();

        if (authentication == null) {
            return false;
        }

        if (targetFeature == null || targetFeature.trim().length() == 0) {
            logger.warn("targetFeature parameter required.");
            return false;
        }

        if (permission == null || permission.toString().trim().length() == 0) {
            logger.warn("permission object is null or empty.");
            return false;
        }

        // check if the user has access to any object inside the system

        boolean checkGroupPermissions = true;

        Collection<? extends GrantedAuthority> auths = authentication.getAuthorities();
        for (Iterator<? extends GrantedAuthority> iter = auths.iterator(); iter.hasNext();) {
            GrantedAuthority element = iter.next();
            if (roleInformationProvider.isSuperuser(element.getAuthority())) {
                return true;
            } else if ((roleInformationProvider.isObjectAccessScopeGlobal(element.getAuthority()))
                    || (roleInformationProvider.isObjectAccessScopeUniversal(element.getAuthority()))) {
                // Once false, the flag stays false for the remaining authorities, so no root
                // resource lookups or group checks follow.
                checkGroupPermissions = false;
            }

            // The root resource lists are fetched again for each authority while the flag is still
            // set.
            if (checkGroupPermissions) {
                // Check if logged in user is a resource of globalroot
                List<Resource> listResources = null;
                boolean userResource = false;
                if (listResources == null) {
                    listResources = relationshipManagerService.getChildrenByClass(globalRootService.getGlobalRoot().getId(), Resource.class);
                }
                userResource = isUserAssignedGlobalRootAsResource(authentication.getName(), listResources);
                if (userResource) {
                    checkGroupPermissions = false;
                }

                // Check if logged in user is a resource of universalroot
                if (checkGroupPermissions) {
                    listResources = null;
                    if (listResources == null) {
                        listResources = relationshipManagerService.getChildrenByClass(universalRootService.getUniversalRoot().getId(), Resource.class);
                    }
                    // The same matching is used for the universal root's resources as for the
                    // global root's.
                    userResource = isUserAssignedGlobalRootAsResource(authentication.getName(), listResources);
                    if (userResource) {
                        checkGroupPermissions = false;
                    }
                }
            }
        }

        // groups will contain the groups having permission on the group
        // role.
        if (checkGroupPermissions) {
            // filter to keep only the groups with required permission on
            // the featureId
            Collection<UserInfo> groupInfos = getGroupInfos(authentication);
            groupInfos = getFeaturePermittedGroups(targetFeature, permission.toString(), groupInfos);

            if (!groupInfos.isEmpty()) {
                return true;
            }
        }

        // Falls back to the user's own roles when no group qualifies or group checks were skipped.
        return checkFeaturePermission(targetFeature, authentication, permission.toString());
    }

    @Override
    public Map<String, String> getFeaturePermissionMap() {
        Authentication authentication = SecurityContextHolder.getContext().getAuthentication();

        if (authentication == null) {
            return Collections.emptyMap();
        }

        boolean checkGroupPermissions = true;

        Set<String> roles = new TreeSet<String>();

        Collection<? extends GrantedAuthority> auths = authentication.getAuthorities();
        for (Iterator<? extends GrantedAuthority> iter = auths.iterator(); iter.hasNext();) {
            GrantedAuthority element = iter.next();
            // get the roles
            roles.add(element.getAuthority());

            // Only global object scope drops group roles here; universal scope does not.
            if ((roleInformationProvider.isObjectAccessScopeGlobal(element.getAuthority()))) {
                checkGroupPermissions = false;
            }
        }

        if (checkGroupPermissions) {
            // Check if logged in user is a resource of globalroot
            List<Resource> listResources = null;
            boolean userResource = false;
            if (listResources == null) {
                listResources = relationshipManagerService.getChildrenByClass(globalRootService.getGlobalRoot().getId(), Resource.class);
            }
            userResource = isUserAssignedGlobalRootAsResource(authentication.getName(), listResources);
            if (userResource) {
                checkGroupPermissions = false;
            }
        }

        // collect and join the roles of groups currently logged in to the
        // roleset.
        if (checkGroupPermissions) {
            Collection<UserInfo> groupInfos = getGroupInfos(authentication);
            for (UserInfo orginfo : groupInfos) {
                roles.add(orginfo.getAccessControlEntry().getRole());
            }
        }

        return getFeaturePermissions(roles);
    }

    /**
     * When a feature appears in several roles, the values are merged with getMaxPermission. The
     * roles are visited in TreeSet order.
     */
    private Map<String, String> getFeaturePermissions(Set<String> roles) {
        Map<String, String> permissionMap = new HashMap<String, String>();
        if (roles == null || roles.isEmpty()) {
            return permissionMap;
        }

        Iterator<String> roleit = roles.iterator();
        while (roleit.hasNext()) {
            String role = roleit.next();
            Map<String, String> permissionMapCurrentRole = roleInformationProvider.getFeaturePermissionMap(role);

            Iterator<String> keyit = permissionMapCurrentRole.keySet().iterator();
            while (keyit.hasNext()) {
                String featureId = keyit.next();
                String valuePermission = permissionMapCurrentRole.get(featureId);

                String permission = permissionMap.get(featureId);
                if (permission == null) {
                    // does not exist; hence add;
                    permissionMap.put(featureId, valuePermission);
                } else {
                    // feature id key exists; hence calculate the maximum of the
                    // permission
                    permissionMap.put(featureId, getMaxPermission(permission, valuePermission));
                }
            }
        }

        return permissionMap;
    }

    protected String[] findGroupsOfUser(String user, String userDomain) {
        return null;
    }

    /**
     * Keeps the old value only when it holds the full string from getPermissionTypes(); otherwise
     * the new value replaces it. A null old value takes the new one.
     */
    private String getMaxPermission(String oldPermission, String newPermission) {
        if (oldPermission == null) {
            return newPermission;
        }

        // TODO - what if the the old does not contain all of the permission?
        if (oldPermission.contains(roleInformationProvider.getPermissionTypes())) {
            return oldPermission;
        }
        return newPermission;
    }

    /**
     * Rule: with either side null the result is NO_PERMISSION, and with equal sides that value. If
     * newPermission holds READ_WRITE, the side without it wins. For example, old READ and new
     * READ_WRITE give READ, while old READ_WRITE and new READ_WRITE give the new value. If
     * newPermission lacks READ_WRITE, it is returned as is.
     */
    private String getMinPermission(String oldPermission, String newPermission) {
        if (oldPermission == null || newPermission == null) {
            return NO_PERMISSION;
        }

        // @TODO this logic assumes that the permissions are READ and READ_WRITE
        // only and if a permission contains READ_WRITE, then it is just that.
        if (oldPermission.equals(newPermission)) {
            return oldPermission;
        }

        boolean containsRW = newPermission.contains(Permission.READ_WRITE.toString());

        if (containsRW) {
            if (oldPermission.contains(Permission.READ_WRITE.toString())) {
                return newPermission;
            }
            return oldPermission;
        }

        return newPermission;
    }

    private String getApplicablePermissionOnFeature(String role, String feature) {
        if (roleInformationProvider.isSuperuser(role)) {
            return roleInformationProvider.getPermissionTypes();
        }

        // returns the read or the readwrite or the no permission string
        return roleInformationProvider.getApplicablePermissionForFeature(role, feature);
    }

    /** Returns the list of objects accessible to the current user. The list of objects will be the dynamic scoped objects on which the current user has
     * permissions. Since these scoped objects have above them all of the static scoped objects, hence the implied permissions should include all STATIC
     * scoped objects.
     * 
     * @return
     */
    @Override
    public Collection<Identifier> getAccessScopingObjects() {
        // The result is the union of group and user scoping objects. A null UserInfo leaves out
        // the user's own objects but keeps the groups'.
        UserInfo info = userMgmtService.getUserInfo();

        Authentication authentication = SecurityContextHolder.getContext().getAuthentication();

        if (authentication == null) {
            return Collections.emptySet();
        }

        Collection<Identifier> scopingObjects = new HashSet<Identifier>();

        // group information corresponding to the user needs to be queried
        Collection<UserInfo> groupInfos = getGroupInfos(authentication);

        // create the list of group objects
        for (UserInfo orginfo : groupInfos) {
            scopingObjects.addAll(getAccessScopingObjects(orginfo));
        }

        // create the list of user objects
        if (info != null) {
            scopingObjects.addAll(getAccessScopingObjects(info, authentication.getAuthorities()));
        }

        return scopingObjects;
    }

    /** Takes a single user information as parameter and just returns the list of all the identifiers that they have access to. In case the user's role
     * has global read access then only the global root is returned.
     * 
     * @param userInfo
     * @return
     */
    private Collection<Identifier> getAccessScopingObjects(UserInfo userInfo) {
        Collection<GrantedAuthority> roles = new ArrayList<GrantedAuthority>();
        roles.add(new SimpleGrantedAuthority(userInfo.getAccessControlEntry().getRole()));

        return getAccessScopingObjects(userInfo, roles);
    }

    /** Takes as an input the user information and the authorities of a single user.
     * 
     * @param userInfo
     * @param auths
     * @return
     */
    private Collection<Identifier> getAccessScopingObjects(UserInfo userInfo, Collection<? extends GrantedAuthority> auths) {
        Collection<Identifier> scopingObjects = new HashSet<Identifier>();

        for (Iterator<? extends GrantedAuthority> iter = auths.iterator(); iter.hasNext();) {
            GrantedAuthority element = iter.next();
            // A role with global READ access returns only the global root, and the resource
            // lookups are skipped.
            if (roleInformationProvider.hasGlobalObjectAccess(element.getAuthority(), Permission.READ.toString())) {
                scopingObjects.add(globalRootService.getGlobalRoot().getIdentifier());
                return scopingObjects;
            }
        }

        // A null userInfo is tolerated only after the global check, so a global role still yields
        // the global root.
        if (userInfo == null || userInfo.getAccessControlEntry() == null) {
            return Collections.emptySet();
        }

        // if no global access then check for the fixed/static
        // scoping objects
        Set<Resource> resources = userInfo.getAccessControlEntry().getResources();
        for (Resource element : resources) {
            // got the fixed/static scoping container object
            DomainObject containerObject = userMgmtService.getScopingObjectForResource(element.getObjectId());
            scopingObjects.add(containerObject.getIdentifier());
        }

        return scopingObjects;
    }

    /** Method to check if a user has required permission on the object.
     * 
     * @param domainObjectId
     * @param authentication
     * @param permissionRequested
     * @param groupInfos
     * @param loggedInUserHasFeatureAccess
     * @param featureId
     * @return
     */
    private boolean checkDomainObjectPermission(String domainObjectId, Authentication authentication, String permissionRequested,
            Collection<UserInfo> groupInfos, boolean loggedInUserHasFeatureAccess, String featureId, boolean isSecondary, boolean isUniversalObject) {
        String permission = getApplicablePermissionsOnDomainObject(domainObjectId, authentication, groupInfos, permissionRequested, loggedInUserHasFeatureAccess, featureId, featureId!=null, isSecondary, isUniversalObject);

        logger.debug("CommonPermissionEvaluator - getApplicablePermissionsOnDomainObject - Returned Permission {}", new Object[] { permission });

        if (permission.contains(permissionRequested)) {
            return true;
        }

        return checkPermissionsForInheritedObjects(domainObjectId, authentication.getAuthorities(), permissionRequested, groupInfos);
    }

    private boolean checkPermissionsForInheritedObjects(String domainObjectId, Collection<? extends GrantedAuthority> auths, String permissionRequested, Collection<UserInfo> groupInfos) {
        // Only READ may be granted through inheritance.
        if (!permissionRequested.equals(Permission.READ.toString())) {
            // since permissions for non-read operations cannot be inherited,
            // all such requests are denied
            return false;
        }

        List<DomainObject> scopes = null;
        VsmContainer vsmObject;
        boolean isVsmObject = false;
        boolean isInheritanceAllowedOnObject = false;
        // Any Throwable during the lookup denies the request instead of propagating.
        try {
            vsmObject = lifecyclemanager.findByIdentifier(VsmContainer.class, domainObjectId);
            if(vsmObject != null) { // an object is an instance of VsmContainer
                isVsmObject = true;
                isInheritanceAllowedOnObject = vsmObject.isInheritanceAllowed();
                scopes = scopeRegistry.getScopes(vsmObject);
            }
        } catch(Throwable t) {
            logger.debug("Error occurred while getting VsmContainer object: {}", new Object[] {t.toString()});
            return false;           //whatever the reason, for now return false;
        }

        InheritableDomainObject inheritableDomainObject;
        // Objects that are not VsmContainer are looked up as InheritableDomainObject; a
        // VsmContainer result is never looked up a second time.
        if(!isVsmObject) { // what if an object is instance of InheritableDomainObject but not isntance of VsmContainer. (hence the check done above is required)
            try {
                inheritableDomainObject = lifecyclemanager.findByIdentifier(InheritableDomainObject.class, domainObjectId);
                if(inheritableDomainObject != null) {
                    isInheritanceAllowedOnObject = inheritableDomainObject.isInheritanceAllowed();
                    scopes = scopeRegistry.getScopes(inheritableDomainObject);
                }
            } catch(Throwable t) {
                logger.debug("Error occurred while getting InheritableDomainObject object: {}", new Object[] {t.toString()});
                return false;           //whatever the reason, for now return false;
            }
        }

        if(!isInheritanceAllowedOnObject || scopes == null || scopes.isEmpty()) {
            return false;       // in case the object neither belongs to a valid vsm object nor do we know if inheritable
        }

        // Only the first scope of the object is compared against the user's scoping objects.
        DomainObject scope = scopes.get(0);
        // Scoping objects come from the current security context, not from the authentication this
        // check started with.
        Collection<Identifier> scopingIdentifiers = getAccessScopingObjects();

        for (Iterator<Identifier> iter = scopingIdentifiers.iterator(); iter.hasNext();) {
            Identifier identifier = iter.next();
            List<Identifier> identifierAndDependencies = scopeRegistry.getScopeIds(identifier.getId());
            if(identifierAndDependencies.contains(scope.getIdentifier())) {
                // an object is owned by another object and the said object is
                // in the scoping list
                return true;
            }
        }

        return false;
    }

    /** checks if the role assigned on the feature has the required privilege
     * 
     * @param featureId
     * @param authentication
     * @param permissionRequested
     * @return
     */
    private boolean checkFeaturePermission(String featureId, Authentication authentication, String permissionRequested) {
        Collection<? extends GrantedAuthority> auths = authentication.getAuthorities();
        for (Iterator<? extends GrantedAuthority> iter = auths.iterator(); iter.hasNext();) {
            GrantedAuthority ga = iter.next();

            if (roleInformationProvider.hasPermission(ga.getAuthority(), featureId, permissionRequested)) {
                return true;
            }
        }

        return false;
    }

    /** filters the list of groups limiting it to the groups that have access to the feature using required permission.
     * 
     * @param featureId
     * @param permissionRequested
     * @param groupInfos
     * @return
     */
    private Collection<UserInfo> getFeaturePermittedGroups(String featureId, String permissionRequested, Collection<UserInfo> groupInfos) {
        List<UserInfo> removeThese = new ArrayList<UserInfo>();

        for (UserInfo orginfo : groupInfos) {
            // have all of the orgs are removed that are not superusers and do
            // not have the feature id role.
            String role = orginfo.getAccessControlEntry().getRole();
            // Superuser groups are always kept, whatever the feature.
            if (!roleInformationProvider.isSuperuser(role)) {
                if (!roleInformationProvider.hasPermission(role, featureId, permissionRequested)) {
                    removeThese.add(orginfo);
                }
            }
        }
        // This changes the collection it is given; the same instance is returned.
        groupInfos.removeAll(removeThese);
        return groupInfos;
    }

    @SuppressWarnings("unchecked")
    private String getApplicablePermissionsOnDomainObject(String domainObjectId, Authentication authentication, Collection<UserInfo> groupInfos,
            String permissionRequested, boolean loggedInUserHasFeatureAccess, String featureId, boolean considerAuth, boolean isSecondary, boolean isUniversalObject) {
    	logger.debug("CommonPermissionEvaluator - getApplicablePermissionsOnDomainObject");
    	logger.debug("Feature {}, DomainObjectId {}, MaxPermissionsToCheck {}", new Object[] {featureId, domainObjectId, permissionRequested});
    	logger.debug("LoggedInUserHasFeatureAccess ? {}, IsSecondary ? {}, IsUniversalObject {}", new Object[]{loggedInUserHasFeatureAccess, isSecondary, isUniversalObject});
        String userId = authentication.getName();

        // Target level: once the gathered group permission contains it, the group checks stop.
        String currentRolesPermission = permissionRequested;
        if (currentRolesPermission == null) {
            currentRolesPermission = Permission.READ_WRITE.toString();
        }

        List<Resource> listResources = null;

        String rolePermission; // feature permission of the current role
        String permission = NO_PERMISSION;

        boolean checkGroupPermissions = true;

        boolean currentRolesHavePermission = false;
        boolean groupNotAssignedToRootObjects = false;
        boolean groupAssignedToRootObjects = false;
        boolean userResource = false;

        String role = null;

        Collection<? extends GrantedAuthority> auths = authentication.getAuthorities();
        for (Iterator<? extends GrantedAuthority> iter = auths.iterator(); iter.hasNext();) {
            GrantedAuthority element = iter.next();
            role = element.getAuthority();

            currentRolesHavePermission = true;

            Map<String, String> rolePermissionMap = roleInformationProvider.getFeaturePermissionMap(role);

            // A superuser role returns at once with the full permission types. On a secondary, a
            // universal object gets the role's universal-root feature permission instead, or READ
            // if none is set.
            if (roleInformationProvider.isSuperuser(role)) {
                permission = roleInformationProvider.getPermissionTypes();
                if(isSecondary && isUniversalObject) {
                    permission = roleInformationProvider.getPermissionForUniversalRootFeatureOnSecondary(role, featureId);
                    if (!StringUtils.hasLength(permission)) {
                        permission = Permission.READ.toString();
                    }
                }
                if (considerAuth) {
                    updateAuthN(authentication, featureId, permission, isUniversalObject);
                }
                return permission;
            } else {
                rolePermission = rolePermissionMap.get(featureId);
            }

            // For a universal object, every path below returns, so the first authority alone
            // decides the result. For other objects, the loop moves to the next authority only
            // when this role has no global scope and the user is not a resource of the global
            // root.
            if (isUniversalObject) {
                if (roleInformationProvider.isObjectAccessScopeUniversal(role)) {
                    if (loggedInUserHasFeatureAccess) {
                        if (featureId == null) {
                            permission = roleInformationProvider.getImplicitPermissionForObjects(role);
                        } else {
                            permission = getMinPermission(rolePermission, roleInformationProvider.getImplicitPermissionForObjects(role));
                        }
                    }
                    
                    if (considerAuth) {
                        updateAuthN(authentication, featureId, permission, isUniversalObject);
                    }
                    
                    return permission;
                }

                if (listResources == null) {
                    listResources = relationshipManagerService.getChildrenByClass(globalRootService.getGlobalRoot().getId(), Resource.class);
                }

                if (roleInformationProvider.isObjectAccessScopeGlobal(role)) {
                    // On a universal object, a global-scope role counts as assigned without a
                    // resource on the global root.
                    userResource = true; // roles with global scope need no
                                         // resource assignment
                } else {
                    userResource = isUserAssignedGlobalRootAsResource(userId, listResources);
                }

                if (userResource) {
                    if (featureId == null) {
                        // Without a feature, a root-assigned user gets READ on a universal object.
                        permission = Permission.READ.toString();
                    } else {
                        permission = roleInformationProvider.getPermissionForUniversalRootFeatureOnSecondary(role, featureId);
                        if (!StringUtils.hasLength(permission)) {
                            permission = Permission.READ.toString();
                        }
                        permission = getMinPermission(rolePermission, permission);
                    }
                }

                if (considerAuth) {
                    updateAuthN(authentication, featureId, permission, isUniversalObject);
                }

                return permission;
            } else {
                if (roleInformationProvider.isObjectAccessScopeGlobal(role)) {
                    if (loggedInUserHasFeatureAccess) {
                        if (featureId == null) {
                            permission = roleInformationProvider.getImplicitPermissionForObjects(role);
                        } else {
                            permission = getMinPermission(rolePermission, roleInformationProvider.getImplicitPermissionForObjects(role));
                        }
                    }

                    if (considerAuth) {
                        updateAuthN(authentication, featureId, permission, isUniversalObject);
                    }
                    
                    return permission;
                }

                if (listResources == null) {
                    listResources = relationshipManagerService.getChildrenByClass(globalRootService.getGlobalRoot().getId(), Resource.class);
                }

                userResource = isUserAssignedGlobalRootAsResource(userId, listResources);

                if (userResource) {
                    if (loggedInUserHasFeatureAccess) {
                        if (featureId == null) {
                            permission = roleInformationProvider.getImplicitPermissionForObjects(role);
                        } else {
                            permission = getMinPermission(rolePermission, roleInformationProvider.getImplicitPermissionForObjects(role));
                        }
                    }
                    
                    if (considerAuth) {
                        updateAuthN(authentication, featureId, permission, isUniversalObject);
                    }
                    
                    return permission;
                }
                // not assigned to the global root: try the next role
            }
        }

        Iterator<UserInfo> userInfoIt = groupInfos.iterator();
        while (userInfoIt.hasNext()) {
            UserInfo orginfo = userInfoIt.next();

            // groups need to compared against the current roles and then the
            // maximum permission needs to be taken into account. need to
            // check the rolepermission map

            groupAssignedToRootObjects = false;

            role = orginfo.getAccessControlEntry().getRole();
            Map<String, String> rolePermissionMap = roleInformationProvider.getFeaturePermissionMap(role);

            // A superuser group ends the group loop and sets the permission the same way as a
            // superuser role.
            if (roleInformationProvider.isSuperuser(role)) {
                groupAssignedToRootObjects = true;
                // on secondary, universal objects get the universal root feature permission
                permission = roleInformationProvider.getPermissionTypes();
                if(isSecondary && isUniversalObject) {
                	permission = roleInformationProvider.getPermissionForUniversalRootFeatureOnSecondary(role, featureId);
                    if (!StringUtils.hasLength(permission)) {
                        permission = Permission.READ.toString();
                    }
                }

                break;
            } else {
                rolePermission = rolePermissionMap.get(featureId);
            }

            String groupPermission = NO_PERMISSION;

            if (isUniversalObject) {
                if (roleInformationProvider.isObjectAccessScopeUniversal(role)) {
                    groupAssignedToRootObjects = true;
                    if (featureId == null) {
                        groupPermission = roleInformationProvider.getImplicitPermissionForObjects(role);
                    } else {
                        groupPermission = getMinPermission(rolePermission, roleInformationProvider.getImplicitPermissionForObjects(role));
                    }
                    permission = getMaxPermission(permission, groupPermission);

                    if (permission.contains(currentRolesPermission)) {
                        checkGroupPermissions = false;
                    }
                }

                if (listResources == null) {
                    listResources = relationshipManagerService.getChildrenByClass(globalRootService.getGlobalRoot().getId(), Resource.class);
                }

                boolean groupResource;
                if (roleInformationProvider.isObjectAccessScopeGlobal(role)) {
                    groupResource = true; // roles with global scope need no
                                          // resource assignment
                } else {
                    groupResource = isUserAssignedGlobalRootAsResource(orginfo.getUserId(), listResources);
                }

                if (groupResource) {
                    groupAssignedToRootObjects = true;

                    if (featureId == null) {
                        groupPermission = Permission.READ.toString();
                    } else {
                        groupPermission = roleInformationProvider.getPermissionForUniversalRootFeatureOnSecondary(role, featureId);
                        if (!StringUtils.hasLength(groupPermission)) {
                            groupPermission = Permission.READ.toString();
                        }
                        groupPermission = getMinPermission(rolePermission, groupPermission);
                    }

                    permission = getMaxPermission(permission, groupPermission);

                    if (permission.contains(currentRolesPermission)) {
                        checkGroupPermissions = false;
                    }
                }
            } else {
                if (roleInformationProvider.isObjectAccessScopeGlobal(role)) {
                    groupAssignedToRootObjects = true;
                    if (featureId == null) {
                        groupPermission = roleInformationProvider.getImplicitPermissionForObjects(role);
                    } else {
                        groupPermission = getMinPermission(rolePermission, roleInformationProvider.getImplicitPermissionForObjects(role));
                    }
                    permission = getMaxPermission(permission, groupPermission);

                    if (permission.contains(currentRolesPermission)) {
                        checkGroupPermissions = false;
                    }
                }

                if (listResources == null) {
                    listResources = relationshipManagerService.getChildrenByClass(globalRootService.getGlobalRoot().getId(), Resource.class);
                }

                if (isUserAssignedGlobalRootAsResource(orginfo.getUserId(), listResources)) {
                    groupAssignedToRootObjects = true;
                    if (featureId == null) {
                        groupPermission = roleInformationProvider.getImplicitPermissionForObjects(role);
                    } else {
                        groupPermission = getMinPermission(rolePermission, roleInformationProvider.getImplicitPermissionForObjects(role));
                    }
                    permission = getMaxPermission(permission, groupPermission);

                    if (permission.contains(currentRolesPermission)) {
                        checkGroupPermissions = false;
                    }
                }
            }

            if (!groupAssignedToRootObjects) {
                groupNotAssignedToRootObjects = true;
            }
        }

        // With no groups both flags are false; marking the result as not assigned keeps it from
        // being cached below.
        if ((!groupNotAssignedToRootObjects) && (!groupAssignedToRootObjects)) {
            // no groups, or the last group has no access to the root objects
            groupNotAssignedToRootObjects = true;
        }

        // currentRolesHavePermission is set for every authority the first loop visits, so this
        // shortcut is taken only when the authentication has no authorities and the groups have
        // already reached the requested level. The result is cached only when at least one group
        // reached a root object.
        if ((!currentRolesHavePermission) && (!checkGroupPermissions)) {
            // in case the permission has already been decided upon, lets not do
            // any more calculations.
            if (considerAuth) {
                if (!groupNotAssignedToRootObjects) {
                    updateAuthN(authentication, featureId, permission, isUniversalObject);
                }
            }

            return permission;
        }

        // The object's scope ids, starting from the object itself, are searched for resource
        // assignments. An unknown id yields an empty list and the permission gathered so far.
        List<Identifier> scopedDomainObjectIds = getScope(domainObjectId);

        // scopedDomainObjectIds contains all the dependent objects (in inheritance)

        // owner of an object needs to get permission
        for (Iterator<Identifier> iterator = scopedDomainObjectIds.iterator(); iterator.hasNext();) {
            Identifier scopedDomainObjIdentifier = iterator.next();

            listResources = relationshipManagerService.getChildrenByClass(scopedDomainObjIdentifier.getId(), Resource.class);

            if (listResources != null) {
                Iterator<Resource> resourceIterator = listResources.iterator();
                while (resourceIterator.hasNext()) {
                    Resource resource = resourceIterator.next();

                    AccessControlEntry resourceACE = resource.getAccessControlEntry();
                    UserInfo resourceUserInfo = resourceACE.getUserInfo();
                    String resourceACEUserId = resourceUserInfo.getUserId();

                    // A direct assignment of the user on the object or one of its scopes decides
                    // outright, even over a higher permission already gathered from groups.
                    // Without feature access it yields NO_PERMISSION. On a secondary, a universal
                    // object is capped at READ.
                    if (resourceACEUserId.equals(userId)) {
                        if (loggedInUserHasFeatureAccess) {
                            if (isUniversalObject) {
                                if (!isSecondary) {
                                    return resource.getPermission();
                                } else {
                                    return (Permission.READ.toString());
                                }
                            }
                            return resource.getPermission();
                        }
                        return NO_PERMISSION;
                    }

                    // Check whether the user is one of the resources to perform
                    // check for the maximum permission of dependent transitive
                    // closure
                    if (resourceUserInfo.isGroup() && checkGroupPermissions) {
                        // groups need to compared against the current roles and
                        // then the maximum permission needs to be taken into
                        // account. need to check the rolepermission map
                        Iterator<UserInfo> groupIt = groupInfos.iterator();
                        while (groupIt.hasNext()) {
                            UserInfo orginfo = groupIt.next();

                            // Group ids are matched ignoring case, while user ids here and in
                            // isUserAssignedGlobalRootAsResource are matched exactly.
                            if (resourceACEUserId.equalsIgnoreCase(orginfo.getUserId())) {
                                if (isUniversalObject) {
                                    if (!isSecondary) {
                                        permission = getMaxPermission(permission, resource.getPermission());
                                    } else {
                                        permission = getMaxPermission(permission, Permission.READ.toString());
                                    }
                                } else {
                                    permission = getMaxPermission(permission, resource.getPermission());
                                }

                                if (permission.contains(currentRolesPermission)) {
                                    checkGroupPermissions = false;
                                    // The break leaves only the group loop. The remaining
                                    // resources and scopes are still scanned, so a later direct
                                    // user assignment can still return, but no more groups are
                                    // matched.
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }

        return permission;
    }

    private List<Identifier> getScope(String objectId) {
        List<Identifier> listObjectId = new ArrayList<Identifier>();

        // An InvalidParameterException leaves the list empty instead of failing the check.
        try {
            listObjectId.addAll(scopeRegistry.getScopeIds(objectId));
        } catch (InvalidParameterException e) {
        }

        return listObjectId;
    }

    private Collection<UserInfo> getGroupInfos(Authentication authentication) {
        Collection<UserInfo> groupInfos = null;
        Collection<UserInfo> cachedGroupInfos = ((VsmAuthentication) authentication).getGroupInfos();

        // Callers remove entries from the returned collection (see getFeaturePermittedGroups), so
        // the cached list is copied to keep the authentication's own list unchanged. The empty
        // list used otherwise is only ever passed to removeAll with nothing to remove.
        if (cachedGroupInfos != null && cachedGroupInfos.size() > 0) {
            // copy the cached group information into another list
            groupInfos = new ArrayList<UserInfo>(cachedGroupInfos);
        } else {
            // cached list of groups was either null or empty
            groupInfos = Collections.emptyList();
        }

        return groupInfos;
    }

    @Override
    public Collection<String> filterForPermittedObjects(Collection<String> objectIds, Object permission) {

        Authentication authentication = SecurityContextHolder.getContext().getAuthentication();

        // The ids are collected in a set, so duplicates collapse and the input order is not kept.
        Set<String> filteredSetOfObjectIds = new HashSet<String>();
        if (authentication == null) {
            return filteredSetOfObjectIds;
        }

        if (objectIds == null) {
            logger.warn("objectIds parameter required.");
            return filteredSetOfObjectIds;
        }

        if (permission == null || permission.toString().trim().length() == 0) {
            logger.warn("permission object is null or empty.");
            return filteredSetOfObjectIds;
        }

        boolean isSecondary = replicationConfigurationService.getReplicationRole() == ReplicationRole.SECONDARY;

        // Superusers should be given access at the feature level on secondary
        // unless its Universal Root feature access
        Collection<? extends GrantedAuthority> auths = authentication.getAuthorities();
        for (Iterator<? extends GrantedAuthority> iter = auths.iterator(); iter.hasNext();) {
            GrantedAuthority element = iter.next();
            // Superusers get every id only on a primary. On a secondary each object is checked
            // like any other user's.
            if (!isSecondary && roleInformationProvider.isSuperuser(element.getAuthority())) {
                filteredSetOfObjectIds.addAll(objectIds);
                return filteredSetOfObjectIds;
            }
        }

        // will contain the groups having permission on the group role
        Collection<UserInfo> groupInfos = getGroupInfos(authentication);
        String permissionRequested = permission.toString();
        for (Iterator<String> iterator = objectIds.iterator(); iterator.hasNext();) {
            String targetDomainObjId = iterator.next();

            // Each id is looked up as universal only on a secondary. Feature access is
            // assumed true and no feature is passed, so nothing is cached.
            boolean isUniversalObject = isSecondary && isUniversalObject(targetDomainObjId);
            if (checkDomainObjectPermission(targetDomainObjId, authentication, permissionRequested, groupInfos, true, null, isSecondary, isUniversalObject)) {
                filteredSetOfObjectIds.add(targetDomainObjId);
            }
        }

        return filteredSetOfObjectIds;
    }

    /** Checks if the user with the given userId is a resource of list of the resources passed as input
     * 
     * @param userId
     * @param listResources
     * @return
     */
    @SetSecurityContext(role = "system_urm")
    private boolean isUserAssignedGlobalRootAsResource(String userId, List<Resource> listResources) {
        // Returns true only for an exact, case-sensitive match of userId against a resource's ACE
        // user id. A null list gives false.
        if (listResources == null) {
            return false;
        }

        Iterator<Resource> resourceIterator = listResources.iterator();
        while (resourceIterator.hasNext()) {
            Resource resource = resourceIterator.next();

            AccessControlEntry resourceACE = resource.getAccessControlEntry();
            UserInfo resourceUserInfo = resourceACE.getUserInfo();
            String resourceACEUserId = resourceUserInfo.getUserId();
            if (resourceACEUserId.equals(userId)) {
                return true;
            }
        }

        return false;
    }

    private void updateAuthN(Authentication authentication, String feature, String permission, boolean isUniversalObject) {
        // Object-only checks pass a null feature, and empty results are never stored. In both
        // cases the next call recomputes the permission instead of reading the cache.
        if (!StringUtils.hasLength(feature) || !StringUtils.hasLength(permission)) {
            // nothing to cache without a feature and a permission
            return;
        }

        // The cache never goes down. Once READ_WRITE is cached for a feature, a later weaker
        // result is ignored. The cached value belongs to the feature, not the object, and
        // hasPermission returns it for any later object in the same root.
        if (isUniversalObject) {
            String permissionExisting = ((VsmAuthentication) authentication).getUniversalRootPermissionForFeatureAccess(feature);
            if (permissionExisting != null && permissionExisting.contains(Permission.READ_WRITE.toString())) {
                return;
            }
            logger.debug("CommonPermissionEvaluator - Updating feature permission ({},{}) for user {} - UniversalRoot", new Object[] { feature, permission, authentication.getName() });
            ((VsmAuthentication) authentication).addUniversalRootPermissionForFeatureAccess(feature, permission);
        } else {
        	String permissionExisting = ((VsmAuthentication) authentication).getGlobalRootPermissionForFeatureAccess(feature);
            if (permissionExisting != null && permissionExisting.contains(Permission.READ_WRITE.toString())) {
                return;
            }
            logger.debug("CommonPermissionEvaluator - Updating feature permission ({},{}) for user {} - GlobalRoot", new Object[] { feature, permission, authentication.getName() });
            ((VsmAuthentication) authentication).addGlobalRootPermissionForFeatureAccess(feature, permission);
        }
    }

}
