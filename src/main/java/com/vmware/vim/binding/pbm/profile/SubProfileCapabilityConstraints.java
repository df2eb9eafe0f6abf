/*
 * CapabilityConstraints made of named sub-profiles, each holding an array of CapabilityInstance
 * entries.
 */
package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.pbm.capability.CapabilityInstance;
import com.vmware.vim.binding.pbm.placement.PlacementHub;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;

@data
@propertyOrder({"subProfiles"})
public interface SubProfileCapabilityConstraints extends CapabilityConstraints {

   SubProfile[] getSubProfiles();

   void setSubProfiles(SubProfile[] subProfiles);

   @data
   @propertyOrder({"name", "capability", "forceProvision"})
   public interface SubProfile extends DynamicData {

      String getName();

      void setName(String name);

      CapabilityInstance[] getCapability();

      void setCapability(CapabilityInstance[] capability);

      // forceProvision is a boxed Boolean with both isX and getX accessors, so either can return
      // null and the value must be checked before unboxing.
      Boolean isForceProvision();

      Boolean getForceProvision();

      void setForceProvision(Boolean forceProvision);
   }

   // A SubProfile that also lists candidate PlacementHubs. An array typed SubProfile can hold
   // these too, so a reader must check the runtime type to reach the candidates.
   @data
   @propertyOrder({"candidateHubs"})
   public interface SubProfileWithCandidates extends SubProfile {

      PlacementHub[] getCandidateHubs();

      void setCandidateHubs(PlacementHub[] candidateHubs);
   }
}
