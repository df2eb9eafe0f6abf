/*
 * Stand-in for the SSO admin library's client factory (outside code, not served by any registry).
 */
package com.vmware.vim.sso.admin.client;

public interface AdminClientFactory {

    AdminClient createAdminClient();
}
