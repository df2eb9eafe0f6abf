/*
 * Data-only binding type for one namespace, held in the keyed attachedNamespace array of
 * NvmeController; all five properties are required.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(v7_0.class)
@wsdlName("HostNvmeNamespace")
@data
@propertyOrder({ "key", "name", "id", "blockSize", "capacityInBlocks" })
public interface NvmeNamespace extends DynamicData {
   @versionClass(v7_0.class)
   public String getKey();
   @versionClass(v7_0.class)
   public void setKey(String key);
   @versionClass(v7_0.class)
   public String getName();
   @versionClass(v7_0.class)
   public void setName(String name);
   // id is a numeric value separate from the String key that @map arrays use to tell entries
   // apart.
   @versionClass(v7_0.class)
   public int getId();
   @versionClass(v7_0.class)
   public void setId(int id);
   @versionClass(v7_0.class)
   public int getBlockSize();
   @versionClass(v7_0.class)
   public void setBlockSize(int blockSize);
   // Because capacityInBlocks is a long, a product with blockSize is computed in long, e.g. 4096 *
   // 3000000L = 12288000000, which would overflow an int.
   @versionClass(v7_0.class)
   public long getCapacityInBlocks();
   @versionClass(v7_0.class)
   public void setCapacityInBlocks(long capacityInBlocks);
}
