/*
 * Describes a location inside a profile as a path string plus optional identifiers that narrow it
 * to a policy, a parameter or a policy option; the property order annotation fixes the sequence in
 * which the four properties are serialized.
 */
package com.vmware.vim.binding.vim.profile;

import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The {@code ProfilePropertyPath} data object represents the location
 * of policy option parameter and profile option parameter in the
 * profile and policy structure.
 */
@versionClass(version5.class)
@wsdlName("ProfilePropertyPath")
@data
@propertyOrder(value = {
    "profilePath",
    "policyId",
    "parameterId",
    "policyOptionId",
})
public interface ProfilePropertyPath extends DynamicData
{
   // The profile path is the only property here not marked optional, so every instance is expected
   // to carry it.
   @versionClass(version5.class) String getProfilePath();
   @versionClass(version5.class) void setProfilePath(String profilePath);

   @optional @versionClass(version5.class) String getPolicyId();
   @optional @versionClass(version5.class) void setPolicyId(String policyId);

   // The parameter and policy option identifiers are tagged with later version classes than the
   // type itself.
   @optional @versionClass(version8.class) String getParameterId();
   @optional @versionClass(version8.class) void setParameterId(String parameterId);

   @optional @versionClass(version12.class) String getPolicyOptionId();
   @optional @versionClass(version12.class) void setPolicyOptionId(String policyOptionId);

}
