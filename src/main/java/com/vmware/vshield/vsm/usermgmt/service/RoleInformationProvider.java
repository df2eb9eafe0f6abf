package com.vmware.vshield.vsm.usermgmt.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.security.model.Permission;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;

/**
 * RoleInformationProvider defines the behavior for role information.
 */
public class RoleInformationProvider {

    /**
     * Keys read from these properties are roles, system_roles, local_user_roles, services,
     * <service>.featurelist, permission_types and <role>.<suffix>.
     */
    @Autowired
    protected Properties roleProperties;

    /**
     * The list of all possible roles.
     */
    protected final List<RoleDefinition> roles = new ArrayList<RoleDefinition>();

    private static final Logger logger = Logger.getLogger();

    private Set<String> unmodifiableRoleNames;

    @PostConstruct
    public void init() {
        String rolesStr = roleProperties.getProperty("roles");
        // Assertions run only when enabled. Otherwise a missing key fails with a
        // NullPointerException at split below.
        assert rolesStr != null;

        String systemRolesStr = roleProperties.getProperty("system_roles");
        assert systemRolesStr != null;

        String localUserRolesStr = roleProperties.getProperty("local_user_roles");
        assert localUserRolesStr != null;

        // The split does not trim. "a, b" yields " b", which never equals "b" in system_roles or
        // local_user_roles.
        String[] rolesArr = rolesStr.split(",");
        List<String> systemRoles = Arrays.asList(systemRolesStr.split(","));
        List<String> localUserRoles = Arrays.asList(localUserRolesStr.split(","));

        for (String role: rolesArr) {
            logger.debug("Adding role : {} ", new Object[]{role});
            RoleDefinition roleDef = new RoleDefinition(role, systemRoles.contains(role), localUserRoles.contains(role));
            // A name listed twice produces two definitions. Lookups by name use the first one, and
            // the name set keeps a single copy.
            roles.add(roleDef);
        }
        Set<String> roleNames = new HashSet<String>();
        for(RoleDefinition roleDef : roles) {
            roleNames.add(roleDef.getRole());
        }
        unmodifiableRoleNames = Collections.unmodifiableSet(roleNames);
        
        // This must run after the roles list is complete, because it fills features into the
        // existing definitions.
        populateServiceAndFeature(roles);
    }

    public void populateServiceAndFeature(List<RoleDefinition> roles) {
        String servicesStr = roleProperties.getProperty("services");
        assert servicesStr != null;

        String[] servicesArr = servicesStr.split(",");
        // Superusers receive this whole string as the permission for every listed feature.
        String allPermissions = getPermissionTypes();

        for (String service: servicesArr) {
            String featuresStr = roleProperties.getProperty(service + ".featurelist");
            // A service without a <service>.featurelist key is skipped without notice.
            if (featuresStr != null) {
                String[] featuresArr = featuresStr.split(",");
                for (String feature : featuresArr) {
                    // to populate all the roles for different features and their permission
                    for (RoleDefinition roleDef : roles) {
                        // the permission for superuser is all possible for the object.
                        String permission = null;
                        if (isSuperuser(roleDef.getRole())) {
                            permission = allPermissions;
                        } else {
                            permission = roleProperties.getProperty(roleDef.getRole() + "." + feature);
                        }

                        // A non-superuser role with no <role>.<feature> key gets no entry, so that
                        // feature is absent from its map.
                        if (permission != null) {
                            roleDef.addFeature(feature, permission);
                        }
                    }
                }
            }
        }
    }

    /**
     * @return list of role names.
     */
    public Collection<String> getAllRoleNames() {
        // This is null until init has run.
        return unmodifiableRoleNames;
    }

    /**
     * Get the list of non-system roles defined.
     */
    public List<String> getRoles() {
        // The order follows the roles property.
        List<String> roleNames = new ArrayList<String>();
        for (RoleDefinition roleDef : roles) {
            if (roleDef.isSystem()) {
                continue;
            }
            roleNames.add(roleDef.getRole());
        }

        return roleNames;
    }

    public List<String> getLocalUserRoles(boolean skipSystemRoles) {
        List<String> roleNames = new ArrayList<String>();
        for (RoleDefinition roleDef : roles) {
            if (!roleDef.isLocal()) {
                continue;
            }
            // When skipSystemRoles is false, local system roles are included.
            if (skipSystemRoles && roleDef.isSystem()) {
                continue;
            }
            roleNames.add(roleDef.getRole());
        }

        return roleNames;
    }

    /**
     * All non-system super user roles that are also local user roles.
     */
    public List<String> getLocalSuperUserRoles() {
        List<String> roleNames = new ArrayList<String>();
        for (RoleDefinition roleDef : roles) {
            if (roleDef.isSystem()) {
                continue;
            }
            if (!roleDef.isLocal()) {
                continue;
            }
            if (isSuperuser(roleDef.getRole()))
                roleNames.add(roleDef.getRole());
        }
        return roleNames;
    }

    /**
     * Returns all permission types, or an empty string if none are configured.
     */
    public String getPermissionTypes() {
        String permissionTypes = roleProperties.getProperty("permission_types");
        if (permissionTypes != null) {
            return permissionTypes;
        }
        return "";
    }

    /**
     * returns the mapping between the feature and its applicable permission for a given role
     * @param role
     */
    public Map<String, String> getFeaturePermissionMap(String role) {
        for (RoleDefinition roleDef : roles) {
            // The first definition whose name is equal wins. A null or unknown role falls through
            // to an immutable empty map.
            if (roleDef.getRole().equals(role)) {
                return roleDef.getFeatureSet();
            }
        }
        return Collections.emptyMap();
    }

    /**
     * returns the permission for a given role and feature combination
     * @param role
     * @param feature
     */
    public String getApplicablePermissionForFeature(String role, String feature) {
        final String property = role + "." + feature;
        // This reads the properties directly rather than the feature map. A superuser without an
        // explicit <role>.<feature> key therefore gets "" here, even though its feature map lists
        // every permission.
        String permission = roleProperties.getProperty(property);
        if (permission != null) {
            return permission;
        }
        return "";
    }

    /**
     * returns the implicit permission the given role has on objects.
     * @param role
     */
    public String getImplicitPermissionForObjects(String role) {
        final String property = role + "." + "object_permission";
        String permission = roleProperties.getProperty(property);
        if (permission != null) {
            return permission;
        }
        return "";
    }

    /*
     * returns true/false based on whether the role has the permission for the feature
     */
    public boolean hasPermission(String role, String feature, String permission) {
        final String property = role + "." + feature;

        String grantedPermission = roleProperties.getProperty(property);
        if (grantedPermission == null) {
            return false;
        }
        // This is a substring match. A granted value of "read,write" matches "read", and it also
        // matches "rea".
        if (grantedPermission.indexOf(permission) >= 0) {
            return true;
        }
        return false;
    }

    public boolean isSuperuser(String role) {
        final String property = role + "." + "superuser";
        final String superuser = roleProperties.getProperty(property);
        // Only the exact, case-sensitive value "true" counts. "TRUE" or " true" gives false.
        return superuser == null ? false : superuser.equals("true");
    }

    public boolean isObjectAccessScopeGlobal(final String role) {
        final String property = role + "." + "object_access_scope.global";
        final String scopeGlobal = roleProperties.getProperty(property);
        return scopeGlobal == null ? false : scopeGlobal.equals("true");
    }

    public boolean isObjectAccessScopeUniversal(final String role) {
        final String property = role + "." + "object_access_scope.universal";
        final String scopeUniversal = roleProperties.getProperty(property);
        return scopeUniversal == null ? false : scopeUniversal.equals("true");
    }

    public boolean isSystemRole(String role) {
        for (RoleDefinition roleDef : roles) {
            // Only the parsed definitions are checked, so an unknown role is never a system role.
            if (roleDef.isSystem() && roleDef.getRole().equals(role)) {
                return true;
            }
        }
        return false;
    }

    public boolean hasGlobalObjectAccess(String role, String permission) {
        // Both the scope flag and a matching <role>.object_permission are required.
        if (isObjectAccessScopeGlobal(role)) {
            // idea is to check the implicit permission of the role and see if it
            // matches the permission needed.
            String grantedPermission = getImplicitPermissionForObjects(role);
            if (grantedPermission.indexOf(permission) != -1) {
                return true;
            }
            return false;
        }
        return false;
    }

    public boolean hasUniversalObjectAccess(String role, boolean isMaster, String permission) {
        if (isObjectAccessScopeUniversal(role)) {
            // idea is to check the implicit permission of the role and see if it
            // matches the permission needed.
            String grantedPermission = getImplicitPermissionForObjects(role);
            // On a non-master, any configured implicit permission is reduced to READ. A role with
            // no object_permission stays empty and matches nothing.
            if (StringUtils.hasLength(grantedPermission) && !isMaster) {
                // a secondary only gets read access
                grantedPermission = Permission.READ.toString();
            }
            if (grantedPermission.indexOf(permission) != -1) {
                return true;
            }
            return false;
        }
        return false;
    }

    /*
     * returns the permission for the given role and feature on the secondary for universal root
     * The property in config file has a format of secondary.<role>.<feature> : <permission>
     */
    public String getPermissionForUniversalRootFeatureOnSecondary(String role, String feature) {
        // For example, role "r" and feature "f" read the key "secondary.r.f".
        final String property = "secondary" + "." + role + "." + feature;
        String permission = roleProperties.getProperty(property);
        if (permission != null) {
            return permission;
        }
        return "";
    }
}
