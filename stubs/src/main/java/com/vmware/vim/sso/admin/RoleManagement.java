/*
 * Stand-in for the SSO admin library's role management (outside code, not served by any registry).
 */
package com.vmware.vim.sso.admin;

import com.vmware.vim.sso.PrincipalId;

public interface RoleManagement {

    enum Role {
        GuestUser, RegularUser, Administrator
    }

    /** @return whether the role changed. */
    boolean setRole(PrincipalId userId, Role role);
}
