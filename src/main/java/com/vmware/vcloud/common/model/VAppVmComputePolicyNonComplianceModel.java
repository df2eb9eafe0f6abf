/*
 * Wraps the non-compliance details of one VM so they can sit in a set of models on the VM and be
 * serialized along with it.
 */
package com.vmware.vcloud.common.model;

import com.vmware.vcloud.api.presentation.entity.vapp.VmComputePolicyNonComplianceDetails;

import java.io.Serializable;

/**
 * Why a VM does not comply with its compute policy.
 */
public class VAppVmComputePolicyNonComplianceModel implements Serializable {

   private static final long serialVersionUID = 1L;

   /**
    * Null until set. It is not checked against the VM's compliance flag.
    */
   private VmComputePolicyNonComplianceDetails vmNonComplianceDetails;

   public VmComputePolicyNonComplianceDetails getVmNonComplianceDetails() {
      return vmNonComplianceDetails;
   }

   public void setVmNonComplianceDetails(VmComputePolicyNonComplianceDetails vmNonComplianceDetails) {
      this.vmNonComplianceDetails = vmNonComplianceDetails;
   }
}
