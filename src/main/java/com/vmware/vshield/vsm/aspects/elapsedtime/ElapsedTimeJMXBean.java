/*
 * Exposes the elapsed-time switch as a JMX attribute. Each call delegates to the woven aspect
 * singleton obtained from Aspects.aspectOf, so changes reach the instance the advice actually
 * uses.
 */
package com.vmware.vshield.vsm.aspects.elapsedtime;

import org.aspectj.lang.Aspects;
import org.springframework.jmx.export.annotation.ManagedAttribute;
import org.springframework.jmx.export.annotation.ManagedResource;
import org.springframework.stereotype.Component;

@ManagedResource(objectName = "vsm:name=ElapsedTimeMonitoringBean", description = "ElapsedTime monitoring bean")
@Component
public class ElapsedTimeJMXBean {

   @ManagedAttribute
   public void setEnabled(boolean enabled) {
      // Changes timing for every advised method at once, because the aspect is a singleton.
      Aspects.aspectOf(ElapsedTimeAspect.class).setEnabled(enabled);
   }
   
   @ManagedAttribute
   public boolean isEnabled() {
      return Aspects.aspectOf(ElapsedTimeAspect.class).isEnabled();
   }

}
