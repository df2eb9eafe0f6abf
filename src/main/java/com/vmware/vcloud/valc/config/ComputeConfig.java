package com.vmware.vcloud.valc.config;

import com.vmware.vcloud.common.model.logicalresource.LogicalResourceType;

import com.vmware.ssdc.val.types.ResourcePoolVALRef;

import java.io.Serializable;
import java.util.Collection;

/**
 * Configuration class for Compute instances.
 *
 */
public class ComputeConfig extends LogicalResourceConfig implements
      Serializable {

   private static final long serialVersionUID = 1L;

   private Collection<ResourcePoolVALRef> rpsToAttach;

   private Boolean isElastic;

   private Boolean includeMemoryOverhead;

   /**
    * Always COMPUTE; fromVdcLogicalResourceModel creates this class for COMPUTE models.
    */
   @Override
   public LogicalResourceType getType() {
      return LogicalResourceType.COMPUTE;
   }

   /**
    * Resource pools of the provider VDC to back the VDC's compute; null for the provider VDC's
    * choice.
    */
   public Collection<ResourcePoolVALRef> getRpsToAttach() {
      return rpsToAttach;
   }

   public void setRpsToAttach(Collection<ResourcePoolVALRef> rpsToAttach) {
      this.rpsToAttach = rpsToAttach;
   }

   /**
    * Whether the VDC's compute may span several resource pools; null to keep the current setting.
    */
   public Boolean getIsElastic() {
      return isElastic;
   }

   public void setIsElastic(Boolean isElastic) {
      this.isElastic = isElastic;
   }

   /**
    * Whether the VMs' memory overhead counts against the VDC's allocation; null to keep the current
    * setting.
    */
   public Boolean getIncludeMemoryOverhead() {
      return includeMemoryOverhead;
   }

   public void setIncludeMemoryOverhead(Boolean includeMemoryOverhead) {
      this.includeMemoryOverhead = includeMemoryOverhead;
   }
}
