package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vmodl.Binary;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Virtual trusted platform module device.
 */
@versionClass(version12.class)
@wsdlName("VirtualTPM")
@data
@propertyOrder({
    "endorsementKeyCertificateSigningRequest",
    "endorsementKeyCertificate",
})
public interface VirtualTPM extends VirtualDevice {
   /**
    * The endorsement key certificate signing request (CSR) data.
    */
   @list
   @optional
   @versionClass(version12.class)
   public abstract Binary[] getEndorsementKeyCertificateSigningRequest();

   /**
    * The endorsement key certificate signing request (CSR) data.
    */
   @list
   @optional
   @versionClass(version12.class)
   public abstract void setEndorsementKeyCertificateSigningRequest(final Binary[] endorsementKeyCertificateSigningRequest);

   /**
    * The signed endorsement key certificate.
    */
   @list
   @optional
   @versionClass(version12.class)
   public abstract Binary[] getEndorsementKeyCertificate();

   /**
    * The signed endorsement key certificate.
    */
   @list
   @optional
   @versionClass(version12.class)
   public abstract void setEndorsementKeyCertificate(final Binary[] endorsementKeyCertificate);
}
