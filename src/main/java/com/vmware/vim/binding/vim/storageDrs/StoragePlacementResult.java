package com.vmware.vim.binding.vim.storageDrs;

import com.vmware.vim.binding.vim.cluster.DrsFaults;
import com.vmware.vim.binding.vim.cluster.Recommendation;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * StoragePlacementResult is returned by the Storage Resource Manager when
 * a get_recommendations operation has completed. In the processResult operation
 * a StoragePlacementResult object will be passed with the results of the get
 * recommendations execution.
 */
@versionClass(version7.class)
@wsdlName("StoragePlacementResult")
@data
@propertyOrder({"recommendations", "drsFault", "task"})
public interface StoragePlacementResult extends DynamicData {

   /**
    * Returns a vector of recommendations. Recommendations are indexed by the
    * datastore that is being recommended.
    * 
    * @return vector of recommendations
    */
   @map
   @optional
   @versionClass(version7.class)
   Recommendation[] getRecommendations();
   
   /**
    * Sets a vector of recommendations. Recommendations are indexed by the
    * datastore that is being recommended.
    * 
    * @param recommendations vector of recommendations
    */
   @map
   @optional
   @versionClass(version7.class)
   void setRecommendations(Recommendation[] recommendations);

   /**
    * Returns the vector of faults stored as <i>DrsFault</i> which will hold
    * data object. Storage resource manager will re-use the <i>DrsFault</i>
    * data object from VM DRS. These objects will be made available in
    * the get recommendations operation.
    * 
    * @return A vector of faults.
    */
   @optional
   @versionClass(version7.class)
   DrsFaults getDrsFault();
   
   /**
    * Sets the vector of faults stored as <i>DrsFault</i> which will hold
    * data object. Storage resource manager will re-use the <i>DrsFault</i>
    * data object from VM DRS. These objects will be made available in
    * the get recommendations operation.
    * 
    * @param drsFault A vector of faults.
    */
   @optional
   @versionClass(version7.class)
   void setDrsFault(DrsFaults drsFault);

   /**
    * Returns a reference to the applied task. For automated mode and
    * applied faults no task will be created. Client can associate specific
    * task with this operation using the configSpec parameter.
    * 
    * @return A reference to the applied task.
    */
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   @optional
   @versionClass(version7.class)
   ManagedObjectReference getTask();
   
   /**
    * Sets a reference to the applied task. For automated mode and
    * applied faults no task will be created. Client can associate specific
    * task with this operation using the configSpec parameter.
    * 
    * @param task A reference to the applied task.
    */
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   @optional
   @versionClass(version7.class)
   void setTask(ManagedObjectReference task);
}
