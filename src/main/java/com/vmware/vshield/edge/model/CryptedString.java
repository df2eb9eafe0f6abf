package com.vmware.vshield.edge.model;

import com.vmware.vshield.edge.common.ErrorCode;
import com.vmware.vshield.edge.exception.VshieldEdgeException;
import com.vmware.vshield.vsm.security.utils.AESEncryptDecrypt;
import com.vmware.vshield.vsm.utils.ApplicationContextProvider;

import javax.persistence.Access;
import javax.persistence.AccessType;
import javax.persistence.Embeddable;

@Embeddable
@Access(AccessType.FIELD)
public class CryptedString {
	/**
	 * The bean is looked up from the application context on first use and cached in a static
	 * field, so every instance shares one AESEncryptDecrypt.
	 */
	private static AESEncryptDecrypt aesUtils = null; 
	private String cryptedString;
	
	private static AESEncryptDecrypt getAesUtils(){
		if (aesUtils==null){
			aesUtils = ApplicationContextProvider.getApplicationContext().getBean(AESEncryptDecrypt.class);
		}
		return aesUtils;
	}
	
	/** NoArg Constructor 
	 * 
	 */
	public CryptedString() {	
	}
	
	/** Iff isCrypted == true, assume the string is already encrypted.
	 * 
	 * @param string
	 * @param isCrypted
	 */
	public CryptedString(String string, boolean isCrypted){
		// When isCrypted is true the text is stored as given; when false it is encrypted first.
		if (isCrypted){
			setCryptedString(string);
		}else{
			putPlainString(string);
		}
		
	}
	
	/**
	 * Constructor that set the string. The string is stored encrypted. 
	 * 
	 * @param plainString - plain text to store/crypt.
	 */
	public CryptedString(String plainString) {
		// Any encryption failure surfaces as an unchecked VshieldEdgeException with
		// FAILED_TO_ENCRYPT_ERROR.
		try {
			this.cryptedString = getAesUtils().encrypt(plainString); 
		}
		catch (Exception e) {
			throw new VshieldEdgeException(ErrorCode.FAILED_TO_ENCRYPT_ERROR, e);
		}
	}
		
	/**
	 * @return the stored string in its decrypted format.
	 */
	public String getPlainString() {
		try {
			return getAesUtils().decrypt(this.cryptedString); 
		}
		catch (Exception e) {
			throw new VshieldEdgeException(ErrorCode.FAILED_TO_DECRYPT_ERROR, e);
		}
	}
    
    /**
     * @return true if the data is decryptable.
     */
    public boolean isDecryptable() {
        try {
            // This variant does not log errors. Both a null result and an exception count as not
            // decryptable.
            return getAesUtils().decryptWithoutLogError(this.cryptedString) != null;
        }
        catch (Exception e) {
            return false;
        }
    }
    
	/** Encrypts and stores the string.
	 * 
	 * @param plainString
	 */
	public void putPlainString(String plainString) {
		try {
			this.cryptedString = getAesUtils().encrypt(plainString);
		}
		catch (Exception e) {
			throw new VshieldEdgeException(ErrorCode.FAILED_TO_ENCRYPT_ERROR, e);
		}
	}

	/**
	 * @return the encrypted string.
	 */
	public String getCryptedString() {
		return cryptedString;
	}
	
	/** Sets the Crytped String without encrypting.
	 * 
	 * @param cryptedString
	 */
	public void setCryptedString(String cryptedString) {
		// The value is stored unchanged, so getPlainString only works if it was already encrypted.
		this.cryptedString = cryptedString;
	}
	
}
