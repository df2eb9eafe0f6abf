package com.vmware.vshield.vsm.ovsmanager.auth.dao;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.commons.connectors.nvp.dao.NVPCredentialDao;
import com.vmware.vshield.commons.connectors.nvp.model.Credential;
import com.vmware.vshield.vsm.security.utils.AESEncryptDecrypt;
import com.vmware.vshield.vsm.utils.DatabaseKeyValueStore;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository("nvpCredentialDao")
// Stores and retrieves the NVP credentials in Database under a specific context
// NVP credentials are stored encrypted
public class NVPCredentialDaoImpl implements NVPCredentialDao {

    @Autowired
    AESEncryptDecrypt aesEncryptDecrypt;
    
    /**
     * These keys, together with the context, locate the stored values. Renaming any of them leaves
     * credentials that were already written unreachable.
     */
    private static final String NVP_CREDENTIAL_USERNAME = "nvp_credential_username";
    private static final String NVP_CREDENTIAL_PASSWORD = "nvp_credential_password";
    private static final String NVP_CREDENTIAL_CONTEXT = "nvp_credential_context";
    
    private static Logger logger = Logger.getLogger();
    
    //Writes the NVP credentials to the DB.
    //Credentials are encrypted before writing to the DB.
    @Transactional
    public void write(Credential cred) {
        // Username and password are encrypted separately and kept as two keys under one context.
        // Both writes run inside this method's transaction.
        DatabaseKeyValueStore.putProperty(NVP_CREDENTIAL_CONTEXT, NVP_CREDENTIAL_USERNAME, aesEncryptDecrypt.encrypt(cred.getUserName()));
        DatabaseKeyValueStore.putProperty(NVP_CREDENTIAL_CONTEXT, NVP_CREDENTIAL_PASSWORD, aesEncryptDecrypt.encrypt(cred.getPassword()));
        
        // Logs only the event, never the credential values.
        logger.debug("NVP login credentials persited");
    }

    //Reads the NVP credentials from the DB.
    //Credentials are decrypted before returning
    @Transactional
    public Credential read() {
    	// Values are decrypted with the same AESEncryptDecrypt bean that write uses to encrypt
    	// them. Anything stored under these keys by other means must match that encryption.
    	String username = aesEncryptDecrypt.decrypt(DatabaseKeyValueStore.getProperty(NVP_CREDENTIAL_CONTEXT, NVP_CREDENTIAL_USERNAME));
        String password = aesEncryptDecrypt.decrypt(DatabaseKeyValueStore.getProperty(NVP_CREDENTIAL_CONTEXT, NVP_CREDENTIAL_PASSWORD));
        logger.debug("NVP login credentials read");
        Credential credential = new Credential(username, password);
        return credential;
    }

    //Deletes NVP credetials from the DB.
    @Transactional
    public void delete() {
        // Both keys are removed inside one transaction, so the context holds no credential
        // afterwards.
        DatabaseKeyValueStore.deleteProperty(NVP_CREDENTIAL_CONTEXT, NVP_CREDENTIAL_USERNAME);
        DatabaseKeyValueStore.deleteProperty(NVP_CREDENTIAL_CONTEXT, NVP_CREDENTIAL_PASSWORD);
        logger.debug("NVP login credentials deleted");
    }
}
