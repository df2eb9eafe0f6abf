/*
 * Adapts the vSphere authorization manager for inventory code. It blocks or re-allows named
 * methods on one managed entity, and grants or removes a principal's permission on it. Each entry
 * point turns the moid and type binding into a managed object reference through
 * VCUtils.prepareMor, builds the binding request objects, and makes one call on the wrapped
 * manager. Before a permission is set, the role name is resolved to a numeric role id by scanning
 * the server's role list.
 */
package com.vmware.vshield.vsm.inventory.vcoperations.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vim.binding.impl.vmodl.MethodNameImpl;
import com.vmware.vim.binding.vim.AuthorizationManager.DisabledMethodRequest;
import com.vmware.vim.binding.vim.AuthorizationManager.Permission;
import com.vmware.vim.binding.vim.AuthorizationManager.Role;
import com.vmware.vim.binding.vim.fault.UserNotFound;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.MethodName;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.inventory.vcoperations.AuthorizationManager;
import com.vmware.vshield.vsm.inventory.vcoperations.VcOperationFailedException;
import com.vmware.vshield.vsm.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class AuthorizationManagerImpl implements AuthorizationManager {

    /**
     * Wrapped vSphere binding that every call is delegated to; only the constructor sets it.
     */
    private com.vmware.vim.binding.vim.AuthorizationManager authorizationManager;
    private static final Logger logger = Logger.getLogger();

    public AuthorizationManagerImpl(com.vmware.vim.binding.vim.AuthorizationManager authorizationManager) {
        this.authorizationManager = authorizationManager;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.vmware.vshield.vsm.inventory.vcoperations.AuthorizationManager#
     * disableMethods(java.lang.String,
     * com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding,
     * java.lang.Iterable<java.lang.String>, java.lang.String)
     */
    @Override
    public void disableMethods(String moid, VimObjectTypeBinding vimObjectTypeBinding,
            Iterable<String> methods, String reason) {
        // These three checks reject bad input before any reference or request is built, so a blank
        // moid, missing type or null method list never reaches the server.
        if (Utils.isNullOrEmpty(moid)) {
            throw new IllegalArgumentException("moid must be specified.");
        }

        if (vimObjectTypeBinding == null) {
            throw new IllegalArgumentException("vimObjectTypeBinding must be specified.");
        }

        if (methods == null) {
            throw new IllegalArgumentException("methods must be specified.");
        }

        ManagedObjectReference moRef = VCUtils.prepareMor(vimObjectTypeBinding, moid);
        List<DisabledMethodRequest> disableMethodRequests = new ArrayList<DisabledMethodRequest>();
        DisabledMethodRequest disableRequest;
        // Each method name becomes its own request, and every request carries the same reason id;
        // an empty iterable yields an empty array that is still sent.
        for (String method : methods) {
            disableRequest = new com.vmware.vim.binding.impl.vim.AuthorizationManager_Impl.DisabledMethodRequestImpl();
            disableRequest.setMethod(new MethodNameImpl(method));
            disableRequest.setReasonId(reason);
            disableMethodRequests.add(disableRequest);
        }
        // The reason is passed both as each request's reason id and as the call's source argument,
        // against a one-entity array.
        authorizationManager.disableMethods(new ManagedObjectReference[] { moRef },
                disableMethodRequests.toArray(new DisabledMethodRequest[0]), reason, false);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.vmware.vshield.vsm.inventory.vcoperations.AuthorizationManager#
     * enableMethods(java.lang.String,
     * com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding,
     * java.lang.Iterable<java.lang.String>)
     */
    @Override
    public void enableMethods(String moid, VimObjectTypeBinding vimObjectTypeBinding,
            Iterable<String> methods) {
        if (Utils.isNullOrEmpty(moid)) {
            throw new IllegalArgumentException("moid must be specified.");
        }

        if (vimObjectTypeBinding == null) {
            throw new IllegalArgumentException("vimObjectTypeBinding must be specified.");
        }

        if (methods == null) {
            throw new IllegalArgumentException("methods must be specified.");
        }

        ManagedObjectReference moRef = VCUtils.prepareMor(vimObjectTypeBinding, moid);
        List<MethodName> methodNames = new ArrayList<MethodName>();
        MethodName methodName;
        for (String method : methods) {
            methodName = new MethodNameImpl(method);
            methodNames.add(methodName);
        }

        // Unlike disableMethods, no source id is supplied, so null goes straight to the server
        // call.
        authorizationManager.enableMethods(new ManagedObjectReference[] { moRef },
                methodNames.toArray(new MethodName[0]), null);
    }

    /**
     * Returns the id of the first role whose name equals roleName exactly, case included. For
     * example, with a role ReadOnly of id 5, asking for "ReadOnly" yields 5 and asking for
     * "readonly" throws. The found flag, not roleId, decides whether to throw, so a role whose id
     * is 0 is still returned.
     */
    private int getRoleId(String roleName) {
        Boolean found = false;
        int roleId = 0;
        for (Role role : authorizationManager.getRoleList()) {
            if (role.getName().equals(roleName)) {
                roleId = role.getRoleId();
                found = true;
                break;
            }
        }
        if (!found) {
            throw new IllegalArgumentException("Role by the specified name cannot be found");
        }
        return roleId;
    }

    @Override
    public void setPermission(String moid, VimObjectTypeBinding vimObjectTypeBinding,
            String userName, Boolean isGroup, String roleName) {
        // The role is resolved first, so an unknown role name throws before any reference is built
        // or server call made.
        int roleId = getRoleId(roleName);
        ManagedObjectReference moRef = VCUtils.prepareMor(vimObjectTypeBinding, moid);
        Permission perm = new com.vmware.vim.binding.impl.vim.AuthorizationManager_Impl.PermissionImpl();
        perm.setGroup(isGroup);
        perm.setPrincipal(userName);// can be user or group name configured at
                                   // that place
        perm.setPropagate(false);
        perm.setRoleId(roleId);
        List<Permission> perms = new ArrayList<Permission>();
        perms.add(perm);
        // The server gets a one-element permission array. A UserNotFound fault is reported as a
        // bad argument, and any other exception is rethrown as VcOperationFailedException with its
        // message.
        try {
            authorizationManager.setEntityPermissions(moRef, perms.toArray(new Permission[0]));
        } catch (UserNotFound e) {
            throw new IllegalArgumentException("User name cannot be found");
        } catch (Exception e) {
            throw new VcOperationFailedException(e.getMessage(), e.getCause());
        }
    }

    @Override
    public void resetPermission(String moid, VimObjectTypeBinding vimObjectTypeBinding, String userName) {
        ManagedObjectReference moRef = VCUtils.prepareMor(vimObjectTypeBinding, moid);
        // Only permissions defined directly on the entity are fetched, because the reset below
        // replaces that direct set and inherited entries must not be copied into it.
        Permission[] oldPerms = authorizationManager.retrieveEntityPermissions(moRef, false);
        Boolean toBeUpdated = false;
        Boolean needsConversion = userName.contains("@");
        if (needsConversion) {
            String[] userNameSplit = userName.split("@");
            if (userNameSplit.length == 2) {
                userName = userNameSplit[1] + "\\" + userNameSplit[0];
            }

        }
        List<Permission> newPerms = new ArrayList<Permission>();
        // Principals are compared ignoring case; every matching entry is dropped and all others
        // are kept.
        for (Permission perm : oldPerms) {
            if (perm.getPrincipal().equalsIgnoreCase(userName)) {
                toBeUpdated = true;
            } else {
                newPerms.add(perm);
            }
        }
        // skipping reset permission call if user name not found earlier
        if (!toBeUpdated) {
            return;
        }

        try {
            // The direct permission set is replaced by the kept entries, so every permission of
            // the named principal goes in one call; faults are mapped as in setPermission.
            authorizationManager.resetEntityPermissions(moRef,
                    newPerms.toArray(new Permission[0]));
        } catch (UserNotFound e) {
            throw new IllegalArgumentException("User name cannot be found");
        } catch (Exception e) {
            throw new VcOperationFailedException(e.getMessage(), e.getCause());
        }
    }
}
