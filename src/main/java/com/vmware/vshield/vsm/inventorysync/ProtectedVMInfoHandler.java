/*
 * Lazily created singleton holding only a tracer and a class-name field; getInstance is
 * synchronized so concurrent first calls still share one instance.
 */
package com.vmware.vshield.vsm.inventorysync;

import com.vmware.vshield.vsm.inventorysync.common.Tracer;
import com.vmware.vshield.vsm.inventorysync.common.Utils;

public class ProtectedVMInfoHandler {
   private static ProtectedVMInfoHandler _singleton = null;
   public static final Tracer log = new Tracer(Utils.getPackageName());
   final String classname = Utils.getSimpleClassName();


   public static synchronized ProtectedVMInfoHandler getInstance() {
      if (_singleton == null) {
         _singleton = new ProtectedVMInfoHandler();
      }
      return _singleton;
   }

   private ProtectedVMInfoHandler() {
   }
}
