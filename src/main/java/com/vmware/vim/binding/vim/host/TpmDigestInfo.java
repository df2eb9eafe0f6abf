package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The <code>TpmDigestInfo</code> data object type extends the
 * <code>DigestInfo</code> to specify the pcr number for a particular
 * DigestInfo
 */
@versionClass(version5.class)
@wsdlName("HostTpmDigestInfo")
@data
@propertyOrder("pcrNumber")
public interface TpmDigestInfo extends DigestInfo {

   /**
    * The PCR number for which the content is specified by the digest value.
    */
   @versionClass(version5.class)
   int getPcrNumber();

   /**
    * Sets the {@link #getPcrNumber} property.
    * @see #getPcrNumber
    */
   @versionClass(version5.class)
   void setPcrNumber(int pcrNumber);
}
