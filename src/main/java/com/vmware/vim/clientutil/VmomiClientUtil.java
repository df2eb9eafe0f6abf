package com.vmware.vim.clientutil;

import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.client.Client;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Helpers for the vmomi client.
 */
public final class VmomiClientUtil {

   private static final Log _log = LogFactory.getLog(VmomiClientUtil.class);

   private VmomiClientUtil() {
   }

   /**
    * A stub of type bound to ref on client. service names the service the stub is for, for the
    * log.
    */
   public static <T extends ManagedObject> T createStub(Client client, Class<T> type,
         ManagedObjectReference ref, String service) {
      if (_log.isDebugEnabled()) {
         _log.debug("Creating " + service + " stub " + type.getSimpleName() + " for " + ref.getValue());
      }
      return client.createStub(type, ref);
   }
}
