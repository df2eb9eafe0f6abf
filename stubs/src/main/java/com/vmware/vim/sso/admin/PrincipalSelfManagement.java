/*
 * Stand-in for the SSO admin library's self management of the logged-in solution user (outside code, not served by any registry).
 */
package com.vmware.vim.sso.admin;

import com.vmware.vim.sso.PrincipalId;

public interface PrincipalSelfManagement {

    PrincipalId updateSolutionUserDetails(SolutionDetails details);
}
