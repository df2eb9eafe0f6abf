package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Unattended guest operating system Setup parameters for the virtual machine.
 *
 */
@versionClass(version1.class)
@wsdlName("CustomizationGuiUnattended")
@data
@propertyOrder({
   "password",
   "timeZone",
   "autoLogon",
   "autoLogonCount",
})
public interface GuiUnattended extends DynamicData {
   /**
    * The new password for the administrator account.
    */
   @optional
   @versionClass(version1.class)
   public Password getPassword();

   /**
    * The new password for the administrator account.
    */
   @optional
   @versionClass(version1.class)
   public void setPassword(Password password);

   /**
    * Time zone of the guest operating system.
    */
   @versionClass(version1.class)
   public int getTimeZone();

   /**
    * Time zone of the guest operating system.
    */
   @versionClass(version1.class)
   public void setTimeZone(int timeZone);

   /**
    * Whether the virtual machine will be logged on automatically.
    */
   @versionClass(version1.class)
   public boolean isAutoLogon();

   /**
    * Whether the virtual machine will be logged on automatically.
    */
   @versionClass(version1.class)
   public void setAutoLogon(boolean autoLogon);

   /**
    * The number of times the virtual machine should automatically log on.
    */
   @versionClass(version1.class)
   public int getAutoLogonCount();

   /**
    * The number of times the virtual machine should automatically log on.
    */
   @versionClass(version1.class)
   public void setAutoLogonCount(int autoLogonCount);
}
