/*
 * Immutable holder for one VMOMI client Session, used as the value type of the endpoint session
 * map.
 */
package com.vmware.vcloud.vlsi.core;

import com.vmware.vim.vmomi.client.common.Session;

public class SessionMapValue {
   private final Session session;
   

   public SessionMapValue(final Session session) {
      super();
      this.session = session;
   }

   /**
    * @return the session
    */
   public Session getSession() {
      return this.session;
   }
}
