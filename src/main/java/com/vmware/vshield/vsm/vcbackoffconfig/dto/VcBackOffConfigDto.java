/*
 * Carries one back-off enabled flag, serialized by XStream under the element name vcBackOffConfig.
 */
package com.vmware.vshield.vsm.vcbackoffconfig.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("vcBackOffConfig")
public class VcBackOffConfigDto implements Serializable {

   private static final long serialVersionUID = 1L;

   /**
    * Package-private field; an unset flag is false.
    */
   boolean                                backOffEnabled;

   
   public boolean isBackOffEnabled() {
      return backOffEnabled;
   }
   
   public void setBackOffEnabled(boolean enable) {
      backOffEnabled = enable;     
   }
}
