/*
 * Carries a VM's guest customization status as a single string, set by callers and held on
 * VAppVmModel.
 */
package com.vmware.vcloud.common.model;

import java.io.Serializable;

/**
 * Status of a VM's guest customization.
 */
public class VmGoscStatusModel implements Serializable {

   private static final long serialVersionUID = 1L;

   /**
    * Free text, not checked against any set of values.
    */
   private String gcStatus;

   public String getGcStatus() {
      return gcStatus;
   }

   public void setGcStatus(String gcStatus) {
      this.gcStatus = gcStatus;
   }
}
