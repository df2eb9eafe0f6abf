// Stand-in for the vmomi client library (outside code): a session known by its id.
package com.vmware.vim.vmomi.client.common.impl;

import com.vmware.vim.vmomi.client.common.Session;

public class SessionImpl implements Session {

   private final String id;

   public SessionImpl(String id) {
      this.id = id;
   }

   public String getId() {
      return id;
   }

   @Override
   public String toString() {
      return "Session[" + id + "]";
   }
}
