package com.vmware.vim.binding.vim.profile.host;

import com.vmware.vim.binding.vim.host.ConfigSpec;
import com.vmware.vim.binding.vim.profile.DeferredPolicyOptionParameter;
import com.vmware.vim.binding.vim.profile.ProfilePropertyPath;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.LocalizableMessage;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Bundles the result for the ExecuteHostProfile task.
 * 
 */
@versionClass(version5.class)
@wsdlName("ProfileExecuteResult")
@data
@propertyOrder({
 "status",
 "configSpec",
 "inapplicablePath",
 "requireInput",
 "error"
 })
public interface ExecuteResult extends DynamicData {

// Serialized under the name ProfileExecuteResultStatus, not Status. getStatus is typed String
// rather than Status, so a status is stored as a constant's name: Status.needInput.name() gives
// "needInput". Renaming a constant changes that text.
@versionClass(version5.class)
   @wsdlName("ProfileExecuteResultStatus")
public static enum Status {
   
   /**
    * Each constant's spelling, including its case, is the status text itself, so keep these names
    * as they stand.
    */
   success,
   
   needInput,

   error
   }
   // enum Status

/**
    * 
    *                
    * 
    * @return the current value of the property
    * @see #setStatus
    */
   @versionClass(version5.class)
   String getStatus();
   
   /**
    * Set the value of the property.
    * @param val the value to set
    * @see #getStatus
    */
   @versionClass(version5.class)
   void setStatus(String val);

/**
    * 
    *                
    * 
    * @return the current value of the property
    * @see #setConfigSpec
    */
   @optional
   @versionClass(version5.class)
   ConfigSpec getConfigSpec();
   
   /**
    * Set the value of the property.
    * @param val the value to set
    * @see #getConfigSpec
    */
   @optional
   @versionClass(version5.class)
   void setConfigSpec(ConfigSpec val);

/**
    * 
    *                
    * 
    * @return the current value of the property
    * @see #setInapplicablePath
    */
   @list
   @optional
   @versionClass(version5.class)
   String[] getInapplicablePath();
   
   /**
    * Set the value of the property.
    * @param val the value to set
    * @see #getInapplicablePath
    */
   @list
   @optional
   @versionClass(version5.class)
   void setInapplicablePath(String[] val);

/**
    * 
    *                
    * 
    * @return the current value of the property
    * @see #setRequireInput
    */
   @list
   @optional
   @versionClass(version5.class)
   DeferredPolicyOptionParameter[] getRequireInput();
   
   /**
    * Set the value of the property.
    * @param val the value to set
    * @see #getRequireInput
    */
   @list
   @optional
   @versionClass(version5.class)
   void setRequireInput(DeferredPolicyOptionParameter[] val);

/**
    * 
    *                
    * 
    * @return the current value of the property
    * @see #setError
    */
   @list
   @optional
   @versionClass(version5.class)
   ExecuteError[] getError();
   
   /**
    * Set the value of the property.
    * @param val the value to set
    * @see #getError
    */
   @list
   @optional
   @versionClass(version5.class)
   void setError(ExecuteError[] val);

// Serialized under the name ProfileExecuteError, not ExecuteError. path is marked optional and may
// be absent, but message has no @optional marker, so each error should carry a message. The list
// holding these errors is itself optional and may be absent.
@versionClass(version5.class)
   @wsdlName("ProfileExecuteError")
@data
   @propertyOrder({
    "path",
    "message"
    })
   public interface ExecuteError extends DynamicData {

   /**
       * 
       *                      
       * 
       * @return the current value of the property
       * @see #setPath
       */
      @optional
      @versionClass(version5.class)
      ProfilePropertyPath getPath();
      
      /**
       * Set the value of the property.
       * @param val the value to set
       * @see #getPath
       */
      @optional
      @versionClass(version5.class)
      void setPath(ProfilePropertyPath val);

   /**
       * 
       *                      
       * 
       * @return the current value of the property
       * @see #setMessage
       */
      @versionClass(version5.class)
      LocalizableMessage getMessage();
      
      /**
       * Set the value of the property.
       * @param val the value to set
       * @see #getMessage
       */
      @versionClass(version5.class)
      void setMessage(LocalizableMessage val);

   } // ExecuteError
   
} // ExecuteResult
