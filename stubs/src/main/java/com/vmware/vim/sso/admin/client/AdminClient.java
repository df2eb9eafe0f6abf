/*
 * Stand-in for the SSO admin library's client (outside code, not served by any registry).
 */
package com.vmware.vim.sso.admin.client;

import com.vmware.vim.sso.admin.IdentitySourceManagement;
import com.vmware.vim.sso.admin.PrincipalDiscovery;
import com.vmware.vim.sso.admin.PrincipalManagement;
import com.vmware.vim.sso.admin.PrincipalSelfManagement;
import com.vmware.vim.sso.admin.RoleManagement;
import com.vmware.vim.sso.admin.ServerConfigurator;

public interface AdminClient {

    ServerConfigurator getServerConfigurator();

    PrincipalDiscovery getPrincipalDiscovery();

    PrincipalManagement getPrincipalManagement();

    PrincipalSelfManagement getPrincipalSelfManagement();

    RoleManagement getRoleManagement();

    IdentitySourceManagement getIdentitySourceManagement();

    /** Releases the client's connection. */
    void dispose();
}
