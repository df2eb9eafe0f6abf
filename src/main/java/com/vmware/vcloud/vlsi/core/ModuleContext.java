/*
 * Identifies this module by a fixed name and lists, in order, the two classpath Spring XML context
 * files it supplies.
 */
package com.vmware.vcloud.vlsi.core;

import com.vmware.cell.Module;

public class ModuleContext implements Module {
   public String name() {
      return "com.vmware.vcloud.common-vmomi";
   }
   
   public String[] contexts() {
      return new String[] { "classpath:/META-INF/spring/vlsi-core-context-osgi.xml",
            "classpath:/META-INF/spring/vlsi-core-context.xml"};
   }
}
