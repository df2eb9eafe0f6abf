package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The general event is a generic (typically weakly typed) event that was
 * previously used to post error, information or warning events.<p> 
 * Instead of the general event, the new design
 * hierarchy provides more specific events.
 *
 */
@versionClass(version1.class)
@wsdlName("GeneralEvent")
@data
@propertyOrder("message")
public interface GeneralEvent extends Event {
   /**
    * Required. The host and VM error, info and warning subtypes add no properties, so this text is
    * their only payload.
    */
   @versionClass(version1.class)
   String getMessage();
   @versionClass(version1.class)
   void setMessage(String message);
}
