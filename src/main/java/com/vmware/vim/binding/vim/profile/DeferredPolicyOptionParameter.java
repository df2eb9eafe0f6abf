package com.vmware.vim.binding.vim.profile;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.KeyAnyValue;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * DeferredPolicyOptionParameter provides the parameters for a deferred policy
 * option: the property path from which to get an input value and an optional
 * mapping of that value.
 *
 */
@data
@wsdlName("ProfileDeferredPolicyOptionParameter")
@versionClass(version5.class)
@propertyOrder({ "inputPath", "parameter" })
public interface DeferredPolicyOptionParameter extends DynamicData {

   /**
    * Property path whose value is used as an input to the deferred policy.
    *
    */
   @versionClass(version5.class) ProfilePropertyPath getInputPath();
   // Required, unlike parameter. It names the property whose value feeds the deferred policy.
   @versionClass(version5.class) void setInputPath(
         ProfilePropertyPath path) ;

   /**
    * Optional key/value mapping applied to the input value.
    *
    */
   @map @optional
   @versionClass(version5.class) KeyAnyValue[] getParameter();
   // Optional. When null, no mapping is given and the input value is taken as it stands.
   @map @optional
   @versionClass(version5.class) void setParameter(
         KeyAnyValue[] parameter) ;
}
