// Stand-in for the vmomi core client library (outside code): a request context kept as a map.
package com.vmware.vim.vmomi.core.impl;

import com.vmware.vim.vmomi.core.RequestContext;
import com.vmware.vim.vmomi.core.security.SignInfo;

import java.util.HashMap;

public class RequestContextImpl extends HashMap<String, Object> implements RequestContext {
   private static final long serialVersionUID = 1L;

   private SignInfo signInfo;

   public RequestContextImpl() {
   }

   public SignInfo getSignInfo() {
      return signInfo;
   }

   public void setSignInfo(SignInfo signInfo) {
      this.signInfo = signInfo;
   }
}
