/*
 * Stand-in for the SSO admin library's client factory (outside code, not served by any registry).
 */
package com.vmware.vim.sso.admin.client;

public interface AdminClientFactory {

    /** An anonymous client. */
    AdminClient createAdminClient();

    /** A client that authenticates as the configuration says. */
    AdminClient createAdminClient(ClientConfiguration configuration);
}
