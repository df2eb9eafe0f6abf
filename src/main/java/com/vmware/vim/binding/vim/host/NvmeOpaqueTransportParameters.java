/*
 * Data-only subtype of NvmeTransportParameters that carries its settings as five required fields,
 * four Strings and one Binary, with no numeric or boxed typing, unlike the RDMA and TCP subtypes
 * whose port numbers are Integer.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vmodl.Binary;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(v7_0.class)
@wsdlName("HostNvmeOpaqueTransportParameters")
@data
@propertyOrder({ "trtype", "traddr", "adrfam", "trsvcid", "tsas" })
public interface NvmeOpaqueTransportParameters extends com.vmware.vim.binding.vim.host.NvmeTransportParameters {
   @versionClass(v7_0.class)
   public String getTrtype();
   @versionClass(v7_0.class)
   public void setTrtype(String trtype);
   @versionClass(v7_0.class)
   public String getTraddr();
   @versionClass(v7_0.class)
   public void setTraddr(String traddr);
   @versionClass(v7_0.class)
   public String getAdrfam();
   @versionClass(v7_0.class)
   public void setAdrfam(String adrfam);
   @versionClass(v7_0.class)
   public String getTrsvcid();
   @versionClass(v7_0.class)
   public void setTrsvcid(String trsvcid);
   // tsas is a vmodl Binary rather than a String; since none of the five fields is @optional, each
   // must be set.
   @versionClass(v7_0.class)
   public Binary getTsas();
   @versionClass(v7_0.class)
   public void setTsas(Binary tsas);
}
