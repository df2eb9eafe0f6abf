/*
 * Data-only tree of NVMe state: NvmeTopology holds a keyed array of Interface entries, each naming
 * one host bus adapter by link and listing the NvmeController objects connected to it, which in
 * turn list their NvmeNamespace objects. Both arrays in this file are @map, so entries are told
 * apart by their key property, and both are @optional, so a reader walking the tree must check
 * each level for null.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.link;
import com.vmware.vim.binding.vmodl.linkType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(v7_0.class)
@wsdlName("HostNvmeTopology")
@data
@propertyOrder("adapter")
public interface NvmeTopology extends DynamicData {
   @map
   @optional
   @versionClass(v7_0.class)
   public com.vmware.vim.binding.vim.host.NvmeTopology.Interface[] getAdapter();
   @map
   @optional
   @versionClass(v7_0.class)
   public void setAdapter(com.vmware.vim.binding.vim.host.NvmeTopology.Interface[] adapter);
   @wsdlName("HostNvmeTopologyInterface")
   @versionClass(v7_0.class)
   @data
   @propertyOrder({ "key", "adapter", "connectedController" })
   public interface Interface extends DynamicData {
      @versionClass(v7_0.class)
      public String getKey();
      @versionClass(v7_0.class)
      public void setKey(String key);
      // Interface.adapter is a link String to a HostBusAdapter, while the outer
      // NvmeTopology.adapter is the Interface array; the two share a name but not a type.
      @link
      @linkType("com.vmware.vim.binding.vim.host.HostBusAdapter")
      @versionClass(v7_0.class)
      public String getAdapter();
      @link
      @linkType("com.vmware.vim.binding.vim.host.HostBusAdapter")
      @versionClass(v7_0.class)
      public void setAdapter(String adapter);
      // connectedController is optional, so an interface may carry no controller array at all.
      @map
      @optional
      @versionClass(v7_0.class)
      public com.vmware.vim.binding.vim.host.NvmeController[] getConnectedController();
      @map
      @optional
      @versionClass(v7_0.class)
      public void setConnectedController(com.vmware.vim.binding.vim.host.NvmeController[] connectedController);
   }
}
