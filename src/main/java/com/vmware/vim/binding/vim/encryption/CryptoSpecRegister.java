package com.vmware.vim.binding.vim.encryption;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@wsdlName("CryptoSpecRegister")
@propertyOrder("cryptoKeyId")
@versionClass(version11.class)
public interface CryptoSpecRegister extends CryptoSpecNoOp {
   /**
    * The C client must specify a unique string id for each key id acquired from the
    * KMIP server.
    * The default KMIP server is the one specified with the cluster id in the
    * server spec that was added with addKmipServer() and marked as default by
    * setting the useAsDefault flag in CryptoManagerKmip::ServerInfo.
    * @return
    */
   @versionClass(version11.class)
   CryptoKeyId getCryptoKeyId();

   /**
    * The C client must specify a unique string id for each key id acquired from the
    * KMIP server.
    * The default KMIP server is the one specified with the cluster id in the
    * server spec that was added with addKmipServer() and marked as default by
    * setting the useAsDefault flag in CryptoManagerKmip::ServerInfo.
    * @param cryptoKeyId
    */
   @versionClass(version11.class)
   void setCryptoKeyId(CryptoKeyId cryptoKeyId);
}
