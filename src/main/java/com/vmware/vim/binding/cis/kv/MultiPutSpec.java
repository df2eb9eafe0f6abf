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
 * Various put calls in a batch.
 */
@versionClass(version1.class)
@wsdlName("KVMultiPutSpec")
@data
@propertyOrder("batchPutSpec")
public interface MultiPutSpec extends DynamicData {

   /**
    * BulkPut calls for different providers
    * @return the value of the property
    */

   @list
   @versionClass(version1.class)
   BatchPutSpec[] getBatchPutSpec(
   );


   /**
    * BulkPut calls for different providers
    * @param _val the value to assign to the property
    */

   @list
   @versionClass(version1.class)
   void setBatchPutSpec(
      BatchPutSpec[] _val
   );


   /**
    * Puts the puts for one provider in one group. The outer array lets a single batchPut span
    * several providers. The whole batch commits or fails as one: if any put fails its lock check,
    * nothing is updated. If any named provider is missing, the call fails with KVNotFoundFault.
    */
   @versionClass(version1.class)
   @wsdlName("KVMultiPutSpecBatchPutSpec")
   @data
   @propertyOrder({"provider", "puts"})
   public interface BatchPutSpec extends DynamicData {

      /**
       * Provider for the puts
       * @return the value of the property
       */

      @versionClass(version1.class)
      String getProvider(
      );


      /**
       * Provider for the puts
       * @param _val the value to assign to the property
       */

      @versionClass(version1.class)
      void setProvider(
         String _val
      );


      /**
       * Array of puts to do in the provider
       * @return the value of the property
       */

      @map
      @versionClass(version1.class)
      PutSpec[] getPuts(
      );


      /**
       * Array of puts to do in the provider
       * @param _val the value to assign to the property
       */

      @map
      @versionClass(version1.class)
      void setPuts(
         PutSpec[] _val
      );

   }
}
