/*
 * Declares an action type whose only own property is the script text, held as one string.
 */
package com.vmware.vim.binding.vim.action;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Specifies a script to run.
 */
@versionClass(version1.class)
@data
@wsdlName("RunScriptAction")
@propertyOrder({ "script" })
public interface RunScriptAction extends Action {
   /**
    * The script contents.
    */
   @versionClass(version1.class)
   String getScript();

   // Pairs with getScript as the single property listed in propertyOrder.
   @versionClass(version1.class)
   void setScript(String script);

}
