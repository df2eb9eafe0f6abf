package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.impl.pbm.profile.SubProfile;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;

@data
@propertyOrder({"subProfiles"})
public interface SubProfileCapabilityConstraints extends CapabilityConstraints {

   SubProfile[] getSubProfiles();

   void setSubProfiles(SubProfile[] subProfiles);
}
