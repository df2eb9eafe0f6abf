package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.v7_0_3_0;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The <code>HostTcpHbaCreateSpec</code> data object contains properties for
 * creating a tcp hba.
 * @see HbaCreateSpec
 * @see TcpHba
 */
@versionClass(v7_0_3_0.class)
@wsdlName("HostTcpHbaCreateSpec")
@data
@propertyOrder({"pnic"})
public interface TcpHbaCreateSpec extends HbaCreateSpec {

   /**
    * The pnic that should back the hba
    */
   @versionClass(v7_0_3_0.class)
   String getPnic();

   /**
    * Sets the {@link #getPnic} property.
    * @see #getPnic
    */
   @versionClass(v7_0_3_0.class)
   void setPnic(String pnic);
}
