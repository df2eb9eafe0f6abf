/*
 * Answers a host's certificate request by looking up the stored key record for the host id and
 * returning its certificate and private key. The response always carries a credential holding the
 * host id. When no record exists, the key and certificate are left unset rather than an error
 * being raised.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.msghandler;

import com.vmware.vshield.vsm.security.utils.AESEncryptDecrypt;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dao.HostKeyDao;
import com.vmware.vshield.vsm.vdn.nvpcontroller.message.HostCertificateResponse;
import com.vmware.vshield.vsm.vdn.nvpcontroller.message.HostCredential;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.HostKey;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CertificateHandler implements RpcHandler {
    @Autowired
    private HostKeyDao        hostKeyDao;

    @Autowired
    private AESEncryptDecrypt aesEncryptDecrypt;

    @Override
    public Object handle(Object obj, String hostId) {
        HostCertificateResponse resp = new HostCertificateResponse();
        resp.setHostCredential(new HostCredential());
        resp.getHostCredential().setHostId(hostId);
        HostKey model = hostKeyDao.getHostKey(hostId);
        if (model == null) {
            return resp;
        }
        // The stored private key is passed through decrypt before it is placed in the credential,
        // while the certificate is copied exactly as stored.
        String privateKey = aesEncryptDecrypt.decrypt(model.getPrivateKey());
        resp.getHostCredential().setPrivateKey(privateKey);
        resp.getHostCredential().setCertificate(model.getCertificate());
        return resp;
    }
}
