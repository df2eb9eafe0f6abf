/*
 * Stand-in for the SSO admin library's management of the local principals (outside code, not served by any registry).
 */
package com.vmware.vim.sso.admin;

import com.vmware.vim.sso.PrincipalId;

public interface PrincipalManagement {

    PrincipalId createLocalSolutionUser(String userName, SolutionDetails details);

    /** @return whether a principal was deleted. */
    boolean deleteLocalPrincipal(String principalName);

    /** @return whether the user was not in the group yet. */
    boolean addUserToLocalGroup(PrincipalId userId, String groupName);
}
