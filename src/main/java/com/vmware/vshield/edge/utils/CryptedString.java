package com.vmware.vshield.edge.utils;

import com.vmware.vshield.edge.common.ErrorCode;
import com.vmware.vshield.edge.exception.VshieldEdgeException;
import com.vmware.vshield.vsm.security.utils.AESEncryptDecrypt;
import com.vmware.vshield.vsm.utils.ApplicationContextProvider;

import java.io.Serializable;

/**
 * Represent an AES encrypted String. The String sent to {@code
 * CryptedString(String)} is instantly encrypted by the AESEncryptDecrypt bean.
 * The underlying plaintext value is never accessed by {@code toString}, but is
 * only accessed by {@link CryptedString#getPlaintext()}.
 */
public class CryptedString implements Serializable {

	private static final long serialVersionUID = 3291224360889351563L;

	private static AESEncryptDecrypt aesUtils = null;
	/**
	 * Only the ciphertext is held and serialized; the static encryptor is looked up again after
	 * deserialization.
	 */
	private final String ciphertext;

	private static AESEncryptDecrypt getAesUtils() {

		// Lazily fetched from the application context; not synchronized.
		if (aesUtils == null) {
			aesUtils = ApplicationContextProvider
					.getApplicationContext().getBean(AESEncryptDecrypt.class);
		}
		return aesUtils;
	}


	/**
	 * Initialized with plaintext, which is encrypted right away with the
	 * AESEncryptDecrypt bean. The ciphertext is stored in this object; it can
	 * be decrypted later by getPlaintext and is also returned by toString.
	 * 
	 * @param plaintext
	 */
	public CryptedString(String plaintext) {
		try {
			// Any encryption failure, including one from the bean lookup, surfaces as
			// FAILED_TO_ENCRYPT_ERROR.
			this.ciphertext = getAesUtils().encrypt(plaintext);
		} catch (Exception ex) {
			throw new VshieldEdgeException(
					ErrorCode.FAILED_TO_ENCRYPT_ERROR, ex);
		}
	}

	/**
	 * Specify the AESEncryptDecrypt bean for this class. It is only set if no
	 * bean has been set or fetched yet.
	 * 
	 * @param aesEncryptDecrypt
	 */
	void setAESEncryptDecryptOnAbsent(AESEncryptDecrypt aesEncryptDecrypt) {
		// Has no effect once getAesUtils has already fetched or stored a bean.
		if (aesUtils == null) {
			aesUtils = aesEncryptDecrypt;
		}
	}

	/**
	 * Return the plaintext String back by decrypting the stored ciphertext.
	 * 
	 * @return the decrypted plaintext
	 */
	public String getPlaintext() {
		try {
			// Decrypts on every call; no plaintext is cached.
			return getAesUtils().decrypt(ciphertext);
		} catch (Exception ex) {
			throw new VshieldEdgeException(
					ErrorCode.FAILED_TO_DECRYPT_ERROR, ex);
		}
	}

	@Override
	public String toString() {
		// Returns ciphertext so logging or string concatenation never exposes the plaintext.
		return this.ciphertext;
	}
}
