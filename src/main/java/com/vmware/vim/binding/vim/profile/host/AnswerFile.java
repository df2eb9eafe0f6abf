package com.vmware.vim.binding.vim.profile.host;

import com.vmware.vim.binding.vim.profile.DeferredPolicyOptionParameter;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.util.Calendar;

/**
 * Answer file for the Host
 * Profile.
 *          
 * 
 */
@versionClass(version7.class)
@wsdlName("AnswerFile")
@data
@propertyOrder({
 "userInput",
 "createdTime",
 "modifiedTime"
 })
public interface AnswerFile extends DynamicData {

/**
    * 
    * The user inputs specified in the answer file.
    *                
    * 
    * @return the current value of the property
    * @see #setUserInput
    */
   @list
   @optional
   @versionClass(version7.class)
   DeferredPolicyOptionParameter[] getUserInput();
   
   /**
    * Set the value of the property.
    * @param val the value to set
    * @see #getUserInput
    */
   @list
   @optional
   @versionClass(version7.class)
   void setUserInput(DeferredPolicyOptionParameter[] val);

/**
    * 
    * The timestamp when the answer file was created.
    *                
    * 
    * @return the current value of the property
    * @see #setCreatedTime
    */
   @versionClass(version7.class)
   Calendar getCreatedTime();
   
   /**
    * Set the value of the property.
    * @param val the value to set
    * @see #getCreatedTime
    */
   @versionClass(version7.class)
   void setCreatedTime(Calendar val);

/**
    * 
    * The timestamp when the answer file was last
    * modified.
    *                
    * 
    * @return the current value of the property
    * @see #setModifiedTime
    */
   @versionClass(version7.class)
   Calendar getModifiedTime();
   
   /**
    * Set the value of the property.
    * @param val the value to set
    * @see #getModifiedTime
    */
   @versionClass(version7.class)
   void setModifiedTime(Calendar val);

} // AnswerFile
