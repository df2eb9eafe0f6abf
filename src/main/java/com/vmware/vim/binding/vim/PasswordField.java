/*
 * Declares a data object whose only property, value, is one string; the secret annotation sits on
 * both its getter and setter, and the type belongs to the version5 binding.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.secret;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Data object holding a secret password value.
 */
@versionClass(version5.class)
@wsdlName("PasswordField")
@data
@propertyOrder("value")
public interface PasswordField extends DynamicData {

   /**
    * The secret marker is on the getter and the setter alike, so a change to one should be made to
    * the other.
    */
   @secret
   @versionClass(version5.class)
   public java.lang.String getValue();

   @secret
   @versionClass(version5.class)
   public void setValue(java.lang.String value);
};
