package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Event recording a rollback of a networking method, identified by the method
 * name and a transaction identifier.
 */
@versionClass(version8.class)
@wsdlName("NetworkRollbackEvent")
@data
@propertyOrder({ "methodName", "transactionId" })
public interface NetworkRollbackEvent extends Event
{
   /**
    * Name of the method that was rolled back.
    */
   @versionClass(version8.class)
   public String getMethodName();

   /**
    * Name of the method that was rolled back.
    * @param methodName name of the method that was rolled back.
    */
   @versionClass(version8.class)
   public void setMethodName(String methodName);

   /**
    * Transaction identifier.
    */
   @versionClass(version8.class)
   public String getTransactionId();

   /**
    * Transaction identifier.
    * @param transactionId transaction identifier.
    */
   @versionClass(version8.class)
   public void setTransactionId(String transactionId);
}
