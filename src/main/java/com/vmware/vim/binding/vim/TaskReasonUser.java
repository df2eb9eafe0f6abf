package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Reason was a user-initiated action.
 */
@data
@wsdlName("TaskReasonUser")
@versionClass(version1.class)
@propertyOrder("userName")
public interface TaskReasonUser extends TaskReason {
   /**
    * The user initiating the action. Format is username.
    */
   @versionClass(version1.class)
   public String getUserName();
   /**
    * The user initiating the action. Format is username.
    */
   @versionClass(version1.class)
   public void setUserName(String userName);

}
