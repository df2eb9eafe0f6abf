// Stand-in for the vmomi core client library (outside code): what a signed request is signed
// with.
package com.vmware.vim.vmomi.core.security;

import com.vmware.vim.sso.client.SamlToken;

import java.security.PrivateKey;

public interface SignInfo {

   PrivateKey getPrivateKey();

   SamlToken getSamlToken();
}
