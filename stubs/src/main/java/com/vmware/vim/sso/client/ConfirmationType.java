/*
 * Stand-in for the SSO client library (outside code, not served by any registry): how the holder
 * of a token proves it is its subject.
 */
package com.vmware.vim.sso.client;

public enum ConfirmationType {
    BEARER, HOLDER_OF_KEY
}
