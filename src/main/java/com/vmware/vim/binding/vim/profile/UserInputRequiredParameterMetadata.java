package com.vmware.vim.binding.vim.profile;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The {@code UserInputRequiredParameterMetadata} data object holds
 * metadata of parameters describing policy option to be configured
 * by user.
 */
@versionClass(version5.class)
@wsdlName("UserInputRequiredParameterMetadata")
@data
@propertyOrder("userInputParameter")
public interface UserInputRequiredParameterMetadata extends PolicyOptionMetadata
{
   /**
    * Getter for userInputParameter.
    *
    * @return type {@link ParameterMetadata[]}
    */
   @list @optional @versionClass(version5.class) ParameterMetadata[] getUserInputParameter();
   /**
    * Setter for userInputParameter.
    *
    * @param userInputParameter type {@link ParameterMetadata[]}
    */
   @list @optional @versionClass(version5.class) void setUserInputParameter(ParameterMetadata[] userInputParameter);

}
