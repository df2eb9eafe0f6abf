// Stand-in for the vmomi core client library (outside code): a private key with the SAML token
// it holds.
package com.vmware.vim.vmomi.core.security.impl;

import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.vmomi.core.security.SignInfo;

import java.security.PrivateKey;
import java.util.Objects;

public class SignInfoImpl implements SignInfo {

   private final PrivateKey privateKey;
   private final SamlToken samlToken;

   public SignInfoImpl(PrivateKey privateKey, SamlToken samlToken) {
      this.privateKey = privateKey;
      this.samlToken = samlToken;
   }

   public PrivateKey getPrivateKey() {
      return privateKey;
   }

   public SamlToken getSamlToken() {
      return samlToken;
   }

   @Override
   public boolean equals(Object obj) {
      if (!(obj instanceof SignInfo)) {
         return false;
      }
      SignInfo other = (SignInfo) obj;
      return Objects.equals(privateKey, other.getPrivateKey())
            && Objects.equals(samlToken, other.getSamlToken());
   }

   @Override
   public int hashCode() {
      return Objects.hash(privateKey, samlToken);
   }
}
