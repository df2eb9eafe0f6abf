/*
 * Names a cell module whose Spring context loads from a single classpath XML file.
 */
package com.vmware.vcloud.cloudproxy.webapp;

import com.vmware.cell.Module;

public class ModuleContext implements Module {

   @Override
   public String name() {
      return "com.vmware.vcloud.cloud-proxy-web";
   }

   @Override
   public String[] contexts() {      
      return new String[] { "classpath:/META-INF/spring/cloud-proxy-web.xml" };
   }

}
