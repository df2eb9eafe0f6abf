package com.vmware.vim.binding.cis.kv;

import com.vmware.vim.binding.cis.kv.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * A stored entry as returned by the store. The generation and lastWriterNodeID are the values that
 * PutSpec's expectedGeneration and expectedLastWriter, and hasChanged's generation and lastWriter
 * arguments, are compared against. A put always gives the entry a new generation and timestamp,
 * for example 9 becomes 10. A client holding generation 9 therefore sees a mismatch after someone
 * else writes. The generation and timestamp are primitive longs, so they are never null.
 */
@versionClass(version1.class)
@wsdlName("KVValue")
@data
@propertyOrder({"content", "generation", "lastWriterNodeID", "timestamp"})
public interface Value extends DynamicData {

   /**
    * If the content has changed then we update the generation.
    * Everytime, we do a put, the content's generation is updated
    * e.g: generation count 9 -> 10
    * @return the value of the property
    */

   @versionClass(version1.class)
   String getContent(
   );


   /**
    * If the content has changed then we update the generation.
    * Everytime, we do a put, the content's generation is updated
    * e.g: generation count 9 -> 10
    * @param _val the value to assign to the property
    */

   @versionClass(version1.class)
   void setContent(
      String _val
   );


   /**
    * @return the value of the property
    */

   @versionClass(version1.class)
   long getGeneration(
   );


   /**
    * @param _val the value to assign to the property
    */

   @versionClass(version1.class)
   void setGeneration(
      long _val
   );


   /**
    * Every Host/process adds a uuid to this entry, based on who can do
    * an update/add to a key. We add the uuid of the host/process that 
    * was used to do an update to an existing/non-existing key.
    * The client has to supply its lastWriterNodeID to the put request,
    * based on which, the operation will succeed/fail. An error succeeds
    * if the key has been updated in between the client's previous fetch/read
    * of the key and its generation number in the current store.
    * @return the value of the property
    */

   @versionClass(version1.class)
   String getLastWriterNodeID(
   );


   /**
    * Every Host/process adds a uuid to this entry, based on who can do
    * an update/add to a key. We add the uuid of the host/process that 
    * was used to do an update to an existing/non-existing key.
    * The client has to supply its lastWriterNodeID to the put request,
    * based on which, the operation will succeed/fail. An error succeeds
    * if the key has been updated in between the client's previous fetch/read
    * of the key and its generation number in the current store.
    * @param _val the value to assign to the property
    */

   @versionClass(version1.class)
   void setLastWriterNodeID(
      String _val
   );


   /**
    * Epoch time of the last entry update.
    * @return the value of the property
    */

   @versionClass(version1.class)
   long getTimestamp(
   );


   /**
    * Epoch time of the last entry update.
    * @param _val the value to assign to the property
    */

   @versionClass(version1.class)
   void setTimestamp(
      long _val
   );

}
