/*
 * Names this module and lists its Spring XML contexts, loaded from the classpath: the persistence
 * context followed by the startup context.
 */
package com.vmware.vcloud.statsfeeder;

import com.vmware.cell.Module;

public class ModuleContext implements Module {

   @Override
   public String name() {
      return "com.vmware.vcloud.statsfeeder-application";
   }

   @Override
   public String[] contexts() {
      return new String[] { "classpath:/META-INF/spring/statsfeeder-persistence-context.xml",
                            "classpath:/META-INF/spring/statsfeeder-startup-context.xml" };
   }

}
