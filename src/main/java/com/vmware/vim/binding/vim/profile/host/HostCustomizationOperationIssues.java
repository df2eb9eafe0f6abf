package com.vmware.vim.binding.vim.profile.host;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.LocalizableMessage;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Information provided in case
 * CustomizeProfileTask fails.
 * 
 * To provide information regarding issues like host not being connected,
 * host being used in edit session, profile not present etc, which leads to
 * the failure of the CustomizeManager task.
 * 
 */
@internal
@versionClass(version11.class)
@wsdlName("ProfileHostHostCustomizationOperationIssues")
@data
@propertyOrder({
 "warnings",
 "errors"
 })
public interface HostCustomizationOperationIssues extends DynamicData {
   /** 
    * The list of warnings with associated hosts.
    *                
    * @return the current value of the property
    * @see #setWarnings
    */
   @map
   @optional
   @versionClass(version11.class)
   LocalizableMessage[] getWarnings();

   /**
    * Set the value of the property.
    * @param val the value to set
    * @see #getWarnings
    */
   @map
   @optional
   @versionClass(version11.class)
   void setWarnings(LocalizableMessage[] val);

   /** 
    * The list of errors with associated hosts.
    *                
    * @return the current value of the property
    * @see #setErrors
    */
   @map
   @optional
   @versionClass(version11.class)
   LocalizableMessage[] getErrors();

   /**
    * Set the value of the property.
    * @param val the value to set
    * @see #getErrors
    */
   @map
   @optional
   @versionClass(version11.class)
   void setErrors(LocalizableMessage[] val);

} // HostCustomizationOperationIssues
