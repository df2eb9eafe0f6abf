/*
 * Identifies this module to the cell Module contract by a fixed name and lists the Spring XML
 * context files, loaded from the classpath, that build its beans.
 */
package com.vmware.vcloud.valc;

import com.vmware.cell.Module;

public class ModuleContext implements Module
{
   @Override
   public String name()
   {
      return "com.vmware.vcloud.vapp-lifecycle";
   }

   @Override
   public String[] contexts()
   {
      // The trailing comma adds no element, so the array holds exactly five paths.
      return new String[] { "classpath:/META-INF/spring/vapp-lifecycle-activities-executor.xml",
                            "classpath:/META-INF/spring/vapp-lifecycle-event-builder-context.xml",
                            "classpath:/META-INF/spring/vapp-lifecycle-osgi.xml",
                            "classpath:/META-INF/spring/vapp-lifecycle-persistence.xml",
                            "classpath:/META-INF/spring/vapp-lifecycle.xml",};
   }

}
