/*
 * Registers the multi-site API module with the cell under a fixed name and lists the two Spring
 * context files it loads from the classpath.
 */
package com.vmware.vcloud.multisite;

import com.vmware.cell.Module;

/**
 * Provides location of multi-site-api-context files.
 */
public class ModuleContext implements Module {

   @Override
   public String name() {
      return "com.vmware.vcloud.multi-site-api";
   }

   @Override
   public String[] contexts() {
      return new String[] {
            "classpath:/META-INF/spring/multi-site-api-context-osgi.xml",
            "classpath:/META-INF/spring/multi-site-api-context.xml" };
   }

}
