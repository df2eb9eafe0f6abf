// Stand-in for the vmomi core client library (outside code): per-stub request settings that go
// with every call made through the stub.
package com.vmware.vim.vmomi.core;

import com.vmware.vim.vmomi.core.security.SignInfo;

import java.util.Map;

public interface RequestContext extends Map<String, Object> {

   /**
    * The key and token calls are signed with, or null for unsigned calls.
    */
   SignInfo getSignInfo();
}
