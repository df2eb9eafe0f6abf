/*
 * Registers a cell module under a fixed module name and supplies the four Spring XML bean
 * definition files, read from the classpath, from which that module's application context is
 * built.
 */
package com.vmware.vcloud.fabric.foundation;

import com.vmware.cell.Module;

public class ModuleContext implements Module {

   @Override
   public String name() {
      return "com.vmware.vcloud.fabric.foundation";
   }

   @Override
   public String[] contexts() {
      return new String[] {
            "classpath:/META-INF/spring/fabric-foundation-activities-executor.xml",
            "classpath:/META-INF/spring/fabric-foundation-hubvm-exports.xml",
            "classpath:/META-INF/spring/fabric-foundation-hubvm-imports.xml",
            "classpath:/META-INF/spring/fabric-foundation-hubvm.xml"};
   }

}
