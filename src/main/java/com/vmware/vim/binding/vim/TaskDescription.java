package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Defines all elements related to the "Task" managed 
 * object type.
 */
@data
@wsdlName("TaskDescription")
@versionClass(version1.class)
@propertyOrder({"methodInfo",
   "state",
   "reason",
})
public interface TaskDescription extends DynamicData {
   /**
    * Method descriptions. See also Method. 
    */
   @map 
   @versionClass(version1.class)
   public ElementDescription[] getMethodInfo();
   /**
    * Method descriptions. See also Method. 
    */
   @map 
   @versionClass(version1.class)
   public void setMethodInfo(ElementDescription[] methodInfo);
   /**
    * State descriptions. See also TaskInfoState. 
    */
   @map 
   @versionClass(version1.class)
   public ElementDescription[] getState();
   /**
    * State descriptions. See also TaskInfoState. 
    */
   @map 
   @versionClass(version1.class)
   public void setState(ElementDescription[] state);
   /**
    * Reason descriptions. See also TaskReason. 
    */
   @list 
   @versionClass(version1.class)
   public TypeDescription[] getReason();
   /**
    * Reason descriptions. See also TaskReason. 
    */
   @list 
   @versionClass(version1.class)
   public void setReason(TypeDescription[] reason);

}
