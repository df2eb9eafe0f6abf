package com.vmware.vshield.vsm.inventory.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.inventory.model.Folder;
import com.vmware.vshield.vsm.inventory.model.ManagedEntity;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.security.service.VsmPermissionEvaluator;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Component;

/**
 * Implementation support for inventory access control. It acts as a
 * bridge to the inventory specific authentication logic and the main permission
 * evaluator.
 */
@Component
public class VimAuthChecker {
    @Autowired
    private VsmPermissionEvaluator vsmPermissionEvaluator;

    @Autowired
    private InventoryServiceImpl inventoryService;

    private static Logger logger = Logger.getLogger();

    @Value("#{ configProperties['authentication.scope.property.file.path']}")
    private String scopePropertyFilePath;

    private static boolean disableAuthChecks = Boolean.getBoolean("inventory.permission.disable");

    private static boolean isUserAthorizedForNode =
        Boolean.getBoolean("inventory.permission.isUserAthorizedForNode");

    private static VimAuthChecker self;

    @PostConstruct
    public void init() {
        // Static reference used by the static accessors below.
        self = this;
    }

    VimAuthChecker() {
    }

    /**
     * Checks if a current authentication object exists.
     *
     * @return true if there is no authentication object in the security context.
     */
    private boolean noCurrentAuthContextExists() {

        Authentication auth = SecurityContextHolder.getContext().getAuthentication();
        if (auth != null) {
            logger.info("auth = {}", auth.getName());
        }
        if (auth == null) {
            return true;
        }
        return false;
    }

    /*
     * Checks if a given user has access to complete inventory. It internally determines if the logged in user has
     * access to root folder object.
     *
     * @return Returns true if the current logged in user has access to entire inventory,
     * false otherwise.
     */
    boolean _hasRootAccess() {
        VimFolder rootFolder = inventoryService.getRootFolder();
        // Short-circuit.
        if (rootFolder != null && _isUserAuthorizedForNode(rootFolder.getId())) {
            return true;
        }
        if (noCurrentAuthContextExists()) {
            // Allow all threads with no authentication access.
            logger.warn("Giving root access to thread {} with no credentials.", Thread.currentThread().getName());
            return true;
        }

        return false;
    }



    /*
     * Checks if the current user has access to the node with the given id.
     *
     * @param id of a node referring to a folder/resource pool/vm etc
     *
     * @return Returns true if the logged in user has access to the node, false otherwise.
     */
    boolean _isUserAuthorizedForNode(String id) {
        if (isUserAthorizedForNode) {
            return true;
        }
        if (id == null) {
            return false;
        }

        // The scope ids of this node.
        List<Identifier> scopeIds = inventoryService.getScopeIds(id);

        // The scope ids for the user.
        Collection<Identifier> accessScopes = getAccessScopes();

        if (scopeIds != null) {
            for (Identifier scope : scopeIds) {
                if (accessScopes.contains(scope)) {
                    return true;
                }
            }
        }

        return false;
    }

    Collection<Identifier> getAccessScopes() {
        if (disableAuthChecks) {
            List<Identifier> accessScopes = new ArrayList<Identifier>();
            try {
                Properties scopeProps = getScopeProps();
                for (Object scopeId : scopeProps.keySet()) {
                    String id = (String) scopeId;
                    ManagedEntity entity = inventoryService.find(id);
                    if (entity != null) {
                        accessScopes.add(entity.getIdentifier());
                    }
                }
                return accessScopes;
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            return accessScopes;
        }
        return vsmPermissionEvaluator.getAccessScopingObjects();
    }

    private Properties getScopeProps() {
        FileInputStream fs = null;
        try {
            Properties props = new Properties();
            fs = new FileInputStream(scopePropertyFilePath);
            props.load(fs);
            return props;
        }
        catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        finally {
            if (fs != null) {
                try {
                    fs.close();
                }
                catch (IOException close) {
                    // ignored
                }
            }
        }
    }


    /*
     * Checks if a given user has access to the node with the given id.
     * Currently performs no check.
     *
     * @param id of a node referring to a folder/resource pool/vm etc
     */
    void _checkUserAuthorizedForNode(String id) {
    }

    /*
     * Gets the IDs of the nodes on which the user has access to. This does not imply that the user has access to the
     * entire sub-tree of these roots. This simply means that these are the root nodes on which he has access.
     *
     * @return Returns a collections of strings each of which has the id of the node on which the logged in user has
     * access.
     */
    Collection<String> _getUserAccessIds() {
        Set<String> scopeIds = new HashSet<String>();
        if (disableAuthChecks) {
            Folder rootFolder = inventoryService.getRootFolder();
            if (rootFolder != null) {
                scopeIds.add(rootFolder.getId());
            }
            return scopeIds;
        }
        Collection<Identifier> accessScopes = vsmPermissionEvaluator.getAccessScopingObjects();
        if (accessScopes != null) {
            for (Identifier scope : accessScopes) {
                scopeIds.add(scope.getId());
            }

            return scopeIds;
        }
        return scopeIds;
    }

    /*
     * Checks if the credentials have root folder access. It internally determines if the logged in user has
     * access to root folder object.
     *
     * @return Returns true if the current logged in user has access to entire inventory,
     * false otherwise.
     */
    public static boolean hasRootAccess() {
        return self._hasRootAccess();
    }

    /*
     * Checks if the current user has access to the node with the given id.
     *
     * @param id of a node referring to a folder/resource pool/vm etc
     *
     * @return Returns true if the logged in user has access to the node, false otherwise.
     */
    public static boolean isUserAuthorizedForNode(String id) {
        return self._isUserAuthorizedForNode(id);
    }

    /*
     * Checks if the current user has access to the node with the given id.
     *
     * @param id of a node referring to a folder/resource pool/vm etc
     */
    public static void checkUserAuthorizedForNode(String id) {
        self._checkUserAuthorizedForNode(id);
    }

    /*
     * Gets the IDs of the nodes on which the user has access to. This does not imply that the user has access to the
     * entire sub-tree of these roots. This simply means that these are the root nodes on which he has access.
     *
     * @return Returns a collections of strings each of which has the id of the node on which the logged in user has
     * access.
     */
    public static Collection<String> getUserAccessIds() {
        return self._getUserAccessIds();
    }
}
