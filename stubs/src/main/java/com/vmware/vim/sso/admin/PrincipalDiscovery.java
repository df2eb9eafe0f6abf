/*
 * Stand-in for the SSO admin library's principal lookups (outside code, not served by any registry).
 */
package com.vmware.vim.sso.admin;

import com.vmware.vim.sso.PrincipalId;

import java.util.Set;

public interface PrincipalDiscovery {

    /** @return the solution user of that name, or null. */
    SolutionUser findSolutionUser(String userName);

    /** @return the person user, or null. */
    PersonUser findPersonUser(PrincipalId id);

    /** @return the groups the principal belongs to, directly or through other groups. */
    Set<Group> findNestedParentGroups(PrincipalId id);
}
