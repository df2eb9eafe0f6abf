package com.vmware.vim.binding.cis.kv;

import com.vmware.vim.binding.cis.kv.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Various delete calls in a batch.
 */
@versionClass(version1.class)
@wsdlName("KVMultiDeleteSpec")
@data
@propertyOrder("batchDeleteSpec")
public interface MultiDeleteSpec extends DynamicData {

   /**
    * BulkDelete calls for different providers
    * @return the value of the property
    */

   @list
   @versionClass(version1.class)
   BatchDeleteSpec[] getBatchDeleteSpec(
   );


   /**
    * BulkDelete calls for different providers
    * @param _val the value to assign to the property
    */

   @list
   @versionClass(version1.class)
   void setBatchDeleteSpec(
      BatchDeleteSpec[] _val
   );


   /**
    * Puts the deletes for one provider in one group. The outer array lets a single batchDelete
    * span several providers. The whole batch is atomic: if any delete fails its optimistic check,
    * nothing is deleted. If any named provider does not exist, the call fails with
    * KVNotFoundFault.
    */
   @versionClass(version1.class)
   @wsdlName("KVMultiDeleteSpecBatchDeleteSpec")
   @data
   @propertyOrder({"provider", "deletes"})
   public interface BatchDeleteSpec extends DynamicData {

      /**
       * Provider for the deletes
       * @return the value of the property
       */

      @versionClass(version1.class)
      String getProvider(
      );


      /**
       * Provider for the deletes
       * @param _val the value to assign to the property
       */

      @versionClass(version1.class)
      void setProvider(
         String _val
      );


      /**
       * Array of deletes to do in the provider
       * @return the value of the property
       */

      @map
      @versionClass(version1.class)
      DeleteSpec[] getDeletes(
      );


      /**
       * Array of deletes to do in the provider
       * @param _val the value to assign to the property
       */

      @map
      @versionClass(version1.class)
      void setDeletes(
         DeleteSpec[] _val
      );

   }
}
