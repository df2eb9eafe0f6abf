/*
 * Names this module with a fixed identifier and supplies four classpath Spring XML context files
 * that together hold its bean definitions.
 */
package com.vmware.vcloud.api.framework;

public class ModuleContext implements com.vmware.cell.Module {

   @Override
   public String name() {
      return "com.vmware.vcloud.api-framework";
   }

   @Override
   public String[] contexts() {
      return new String[] {
            "classpath:/META-INF/spring/framework-context-common.xml",
            "classpath:/META-INF/spring/framework-context-osgi.xml",
            "classpath:/META-INF/spring/framework-context-persistence.xml",
            "classpath:/META-INF/spring/framework-context.xml"};
   }

}
