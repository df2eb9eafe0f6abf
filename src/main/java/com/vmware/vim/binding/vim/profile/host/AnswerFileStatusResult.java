package com.vmware.vim.binding.vim.profile.host;

import com.vmware.vim.binding.vim.profile.ProfilePropertyPath;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.LocalizableMessage;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.util.Calendar;

/**
 * Result object of AnswerFile check
 * state on a host
 * 
 */
@versionClass(version7.class)
@wsdlName("AnswerFileStatusResult")
@data
@propertyOrder({
 "checkedTime",
 "host",
 "status",
 "error"
 })
public interface AnswerFileStatusResult extends DynamicData {

/**
    * 
    * The timestamp when the check happened.
    *                
    * 
    * @return the current value of the property
    * @see #setCheckedTime
    */
   @versionClass(version7.class)
   Calendar getCheckedTime();
   
   /**
    * Set the value of the property.
    * @param val the value to set
    * @see #getCheckedTime
    */
   @versionClass(version7.class)
   void setCheckedTime(Calendar val);

/**
    * 
    * The host which is checked.
    *                
    * 
    * @return the current value of the property
    * @see #setHost
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version7.class)
   ManagedObjectReference getHost();
   
   /**
    * Set the value of the property.
    * @param val the value to set
    * @see #getHost
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version7.class)
   void setHost(ManagedObjectReference val);

/**
    * 
    * The status as a result of check
    *                
    * 
    * @return the current value of the property
    * @see #setStatus
    */
   @versionClass(version7.class)
   String getStatus();
   
   /**
    * Set the value of the property.
    * @param val the value to set
    * @see #getStatus
    */
   @versionClass(version7.class)
   void setStatus(String val);

/**
    * 
    * The list of error found as a result of check.
    *                
    * 
    * @return the current value of the property
    * @see #setError
    */
   @list
   @optional
   @versionClass(version7.class)
   AnswerFileStatusError[] getError();
   
   /**
    * Set the value of the property.
    * @param val the value to set
    * @see #getError
    */
   @list
   @optional
   @versionClass(version7.class)
   void setError(AnswerFileStatusError[] val);

/**
    * Error thrown when entity is not
    * matching the current setting of the host.
    * 
    */
@versionClass(version7.class)
   @wsdlName("AnswerFileStatusError")
@data
   @propertyOrder({
    "userInputPath",
    "errMsg"
    })
   public interface AnswerFileStatusError extends DynamicData {

   /**
       * 
       * The path for user input which has the error
       * on upgrade.
       *                      
       * 
       * @return the current value of the property
       * @see #setUserInputPath
       */
      @versionClass(version7.class)
      ProfilePropertyPath getUserInputPath();
      
      /**
       * Set the value of the property.
       * @param val the value to set
       * @see #getUserInputPath
       */
      @versionClass(version7.class)
      void setUserInputPath(ProfilePropertyPath val);

   /**
       * 
       * The error message to indicate what is wrong in the
       * given value.
       *                      
       * 
       * @return the current value of the property
       * @see #setErrMsg
       */
      @versionClass(version7.class)
      LocalizableMessage getErrMsg();
      
      /**
       * Set the value of the property.
       * @param val the value to set
       * @see #getErrMsg
       */
      @versionClass(version7.class)
      void setErrMsg(LocalizableMessage val);

   } // AnswerFileStatusError
   
} // AnswerFileStatusResult
