/*
 * Stand-in for the SSO admin library's identity source management (outside code, not served by any registry).
 */
package com.vmware.vim.sso.admin;

public interface IdentitySourceManagement {

    IdentitySources get();
}
