package com.vmware.vshield.vsm.task.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 
 * It represents queue size for one module
 *
 */
@XStreamAlias("moduleQueue")
public class ModuleQueueDto implements Serializable {

   private static final long serialVersionUID = 1L;
   /**
    * There is no equals or hashCode override, so two entries with the same moduleName stay
    * distinct in a Set.
    */
   private String moduleName;
   /**
    * Defaults to 0 when unset.
    */
   private int queueSize;
   
   /**
    * @return the moduleName
    */
   public String getModuleName() {
      return moduleName;
   }
   /**
    * @param moduleName the moduleName to set
    */
   public void setModuleName(String moduleName) {
      this.moduleName = moduleName;
   }
   /**
    * @return the queueSize
    */
   public int getQueueSize() {
      return queueSize;
   }
   /**
    * @param queueSize the queueSize to set
    */
   public void setQueueSize(int queueSize) {
      this.queueSize = queueSize;
   }
}
