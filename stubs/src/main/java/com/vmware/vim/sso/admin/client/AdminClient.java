/*
 * Stand-in for the SSO admin library's client (outside code, not served by any registry).
 */
package com.vmware.vim.sso.admin.client;

import com.vmware.vim.sso.admin.ServerConfigurator;

public interface AdminClient {

    ServerConfigurator getServerConfigurator();
}
