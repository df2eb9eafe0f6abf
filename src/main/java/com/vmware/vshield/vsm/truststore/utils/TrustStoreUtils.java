package com.vmware.vshield.vsm.truststore.utils;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.truststore.exceptions.InvalidDataException;
import com.vmware.vshield.vsm.truststore.model.TrustObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.cert.X509v3CertificateBuilder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509ExtensionUtils;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.openssl.PEMDecryptorProvider;
import org.bouncycastle.openssl.PEMEncryptedKeyPair;
import org.bouncycastle.openssl.PEMKeyPair;
import org.bouncycastle.openssl.PEMParser;
import org.bouncycastle.openssl.jcajce.JcaPEMKeyConverter;
import org.bouncycastle.openssl.jcajce.JcaPEMWriter;
import org.bouncycastle.openssl.jcajce.JcePEMDecryptorProviderBuilder;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.pkcs.PKCS8EncryptedPrivateKeyInfo;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Utility class to provide useful utility functions to the trust store service.
 *
 */
@Component
public class TrustStoreUtils {
	private static final Logger logger = Logger.getLogger();

	@Autowired
	private Properties configProperties;

	/**
	 * Extracts the private key from the PEM data in the form of PrivateKey object.
	 *
	 * @param pem PEM encoding representation of a private key.
	 * @param passphrase passphrase (typically optional) needed to decrypt the
	 *            encrypted (optionally) PEM representation of private key.
	 * @return PrivateKey object representation of the private key extracted from
	 *         the PEM data.
	 */
	public PrivateKey getPrivate(String pem, String passphrase) {

		PrivateKey privateKey = null;

		KeyPair keyPair = getKeyPair(pem, passphrase);

		if (keyPair != null) {
			privateKey = keyPair.getPrivate();
		}

		return privateKey;
	}

	/**
	 * Extracts the private and public key pair from the PEM data in the form of
	 * KeyPair object.
	 *
	 * @param pem PEM encoding representation of a private key.
	 * @param passphrase passphrase (typically optional) needed to decrypt the
	 *            encrypted (optionally) PEM representation of private key.
	 * @return KeyPair object representation of the private key pair extracted from
	 *         the PEM data.
	 */
	public KeyPair getKeyPair(String pem, String passphrase) {
		
		KeyPair keyPair = null;

		// Only the first PEM object in the string is read.
		PEMParser pemParser = new PEMParser(new StringReader(pem));
		try {
			// readObject() returns null when there is no PEM object, leaving keyPair null.
			Object object = pemParser.readObject();

			// The BCFIPS provider must be registered. Otherwise conversion fails, is logged below,
			// and null is returned.
			JcaPEMKeyConverter converter = new JcaPEMKeyConverter().setProvider("BCFIPS");
			// Decrypting needs a non-null passphrase. A null one fails in the generic catch and
			// yields null.
			if (object instanceof PEMEncryptedKeyPair) {
				// Encrypted key - we will use provided password
				PEMDecryptorProvider decProv =
				        new JcePEMDecryptorProviderBuilder().build(passphrase.toCharArray());
				logger.debug("Encrypted key - we will use provided password");
				keyPair = converter.getKeyPair(((PEMEncryptedKeyPair) object).decryptKeyPair(decProv));

			} else if (object instanceof PEMKeyPair) {
				// Unencrypted key - no password needed
				logger.debug("Unencrypted key - no password needed");
				keyPair = converter.getKeyPair((PEMKeyPair) object);

			} else if ((object instanceof PKCS8EncryptedPrivateKeyInfo)) {
				logger.error("PKCS#8 format for private key is not supported");

				throw new InvalidDataException(ErrorCode.PKCS8_PRIVATE_KEY_NOT_SUPPORTED);
			}
		} catch (InvalidDataException e) { //catching the invalid data exception which we are
													 // throwing here
		    logger.error(e, "Error in generating private key from PEM data");
			// Rethrown so callers keep the specific error code. All other failures are only logged
			// and end in a null return.
			throw e;
		} catch (Exception e) {
			logger.error(e, "Error in generating private key from PEM data");
		} finally {

			try {
				pemParser.close();
			} catch (IOException ignored) {
				// ignore
			}
		}
		return keyPair;
	}

	/**
	 * Returns a list of the signature algorithms supported.
	 *
	 * @return the list of supported signature algorithms
	 */
	public List<String> getKeyGenerationAlgorithms() {

		// A missing property gives an empty list, not null.
		String algorithmsStr = configProperties.getProperty("truststore.keygeneration.algorithms");

		return parseString(algorithmsStr, ",");
	}

	/**
	 * Gets the list of key sizes available.
	 *
	 * @param algorithm the algorithm whose list is to be obtained
	 * @return the list of key sizes available
	 */
	public List<String> getKeySizes(String algorithm) {

		// The algorithm must be non-null. Its lowercase form builds the key, e.g. "RSA" gives
		// "truststore.keygeneration.rsa.keysizes".
		String keySizesStr =
		        configProperties.getProperty("truststore.keygeneration."
		                + algorithm.toLowerCase() + ".keysizes");

		return parseString(keySizesStr, ",");
	}

	/**
	 * Gets the ordered list of valid distinguished name keys as displayed in the
	 * UI.
	 * 
	 * @return the list of valid distinguished name keys
	 */
	public List<String> getDistinguishedNameKeys() {
		String dnKeysStr = configProperties.getProperty("truststore.dn.keys");

		return parseString(dnKeysStr, ",");
	}

	/**
	 * Parses the input string to tokenize on the delimiter(s) specified and
	 * constructs a list of tokens and returns that.
	 * 
	 * @param str the input string to be tokenized
	 * @param delimiters the list of delimiters to be used for tokenization
	 * @return the list of tokens parsed out of the string
	 */
	private List<String> parseString(String str, String delimiters) {
		if (str == null) {
			return Collections.emptyList();
		}

		List<String> result = new ArrayList<String>();

		// Empty tokens are skipped and tokens are not trimmed: "2048,,4096" gives [2048, 4096],
		// and "a, b" gives ["a", " b"].
		StringTokenizer parser = new StringTokenizer(str, delimiters, false);

		while (parser.hasMoreTokens()) {
			result.add(parser.nextToken());
		}
		return result;
	}

	/**
	 * Generates a self signed certificate using the X509v3 specification.
	 *
	 * @param subject the X500Name in the X500Principal Format to be used for
	 *            self-signing.
	 * @param privateKeyPem the private key information in PEM form.
	 * @param algorithm the algorithm used in the private key
	 * @param noOfDays the number of days certificate is to be valid
	 * @return the self sign X509v3 certificate
	 */
	public X509Certificate generateV3Certificate(String subject, String privateKeyPem,
	        String algorithm, int noOfDays) {

		X509Certificate cert = null;
		// A null passphrase is passed, so only unencrypted key pairs work here. An encrypted key
		// ends in INVALID_PEM_DATA_PRIVATE_KEY.
		KeyPair keyPair = getKeyPair(privateKeyPem, null);

		if (keyPair == null) { // error condition
			logger.error("Error in generating KeyPair");
			throw new InvalidDataException(ErrorCode.INVALID_PEM_DATA_PRIVATE_KEY);
		}

		// Issuer and subject are the same name, which makes the certificate self-signed.
		X500Name issuerName = new X500Name(subject);
		X500Name subjectName = new X500Name(subject);
		BigInteger serial = new BigInteger(64, new SecureRandom()).add(BigInteger.ONE);
		final long startTime = System.currentTimeMillis();

		Date notBefore = new Date(startTime);
		// The int day count is widened to long before multiplying, e.g. 3650 days gives
		// 315,360,000,000 ms.
		Date notAfter = new Date(startTime + getMillisInDays(noOfDays));

		try {
			X509v3CertificateBuilder x509v3CertificateBuilder =
		        	new JcaX509v3CertificateBuilder(issuerName, serial, notBefore, notAfter,
			                subjectName, keyPair.getPublic());

			x509v3CertificateBuilder.addExtension(Extension.subjectKeyIdentifier, false,
			        new JcaX509ExtensionUtils().createSubjectKeyIdentifier(keyPair.getPublic()));

			// sign the certificate. by default, we'll use SHA256
			String signatureAlgorithm = "SHA256With" + algorithm;
			cert = signCertificate(x509v3CertificateBuilder, keyPair.getPrivate(), signatureAlgorithm);

			// make sure the certificate is well-formed and sign properly
			cert.checkValidity(new Date());
			// The validity check fails when noOfDays is zero or negative, since notAfter is then
			// not after the current time. Verify confirms the signature against the same public
			// key.
			cert.verify(keyPair.getPublic());

		} catch (Exception e) {
			logger.error(e, "Error in generating V3 certificate");
			// Every failure in building, signing or checking surfaces as
			// SELF_SIGN_GENERATION_ERROR.
			throw new InvalidDataException(ErrorCode.SELF_SIGN_GENERATION_ERROR, e.getLocalizedMessage());
		}
		return cert;
	}

	/**
	 * Create the certificate using the certificate builder certificate.
	 *
	 * @param certificateBuilder the certificate builder
	 * @param signedWithPrivateKey private with which the certificate is to be
	 *            signed with
	 * @param signatureAlgorithm The algorithm to be used, typically the full name
	 *            followed by the algorithm for private key.
	 * @return the X509Certificate specified by the certificate builder.
	 */
	private static X509Certificate signCertificate(X509v3CertificateBuilder certificateBuilder,
	        PrivateKey signedWithPrivateKey, String signatureAlgorithm)
	        throws OperatorCreationException, CertificateException {

		// Signing and certificate conversion both use the BCFIPS provider.
		ContentSigner signer =
		        new JcaContentSignerBuilder(signatureAlgorithm).setProvider("BCFIPS").build(signedWithPrivateKey);

		return new JcaX509CertificateConverter().setProvider("BCFIPS").getCertificate(
		        certificateBuilder.build(signer));
	}

	/**
	 * Provides the PEM encoding of the object specified in the PEM format.
	 *
	 * @param object the object to represented in PEM format
	 * @return PEM representation of the object
	 */
	public String getPemEncoding(Object object) {

		StringWriter sw = new StringWriter();
		JcaPEMWriter w = new JcaPEMWriter(sw);

		String pemStr;
		try {
			w.writeObject(object);
		} catch (IOException e) {
			logger.error("Error in generating PEM data");
			throw new InvalidDataException(ErrorCode.PEM_GENERATION_ERROR, e.getLocalizedMessage());
		} finally {
			try {
				w.close();
			} catch (IOException ignored) {
				// ignore
			}
		}
		// Read only after close() in the finally block has flushed the writer; reading earlier may
		// return partial or empty text.
		pemStr = sw.getBuffer().toString();

		return pemStr;
	}

	/**
	 * Convert the days to millis
	 *
	 * @param noOfDays number of days to be converted
	 * @return Number of days in milliseconds
	 */
	private long getMillisInDays(long noOfDays) {

		// Long arithmetic is needed: 30 days is 2,592,000,000 ms, beyond the int range.
		return (noOfDays * 24 * 60 * 60 * 1000);
	}

	/**
	 * Syncs the destination trust object with source trust object. Common fields
	 * such as name and description are copied to the destination.
	 *
	 * @param from source object
	 * @param to destination object
	 */
	public void syncTrustObject(TrustObject from, TrustObject to) {

		// A null source or destination is ignored silently.
		if ((from == null) || (to == null)) {
			return;
		}

		to.setName(from.getName());
		to.setDescription(from.getDescription());
	}

	/**
	 * Converts the PEM string to a byte array, adding a carriage return (\r,
	 * decimal 13) before every line feed that is not already preceded by one.
	 */
	public static byte[] addCarrigeReturnBetweenCertificates(String pemEncoding) throws IOException {

		ByteArrayOutputStream pemOutStream = new ByteArrayOutputStream();

		// Starting at -1 means a leading \n also gets a \r. Existing \r\n pairs are kept, e.g.
		// "a\nb\r\nc" becomes "a\r\nb\r\nc".
		int lastC = -1;
		for (int i = 0; i < pemEncoding.length(); i++) {
			int c = pemEncoding.codePointAt(i);
			if (c == 10 && lastC != 13) {
				pemOutStream.write(13);
			}
			// Each code point is written as a single byte, so the input is expected to be ASCII,
			// as PEM text is.
			pemOutStream.write(c);
			lastC = c;
		}
		pemOutStream.close();

		return pemOutStream.toByteArray();
	}

	/**
	 * Sanitize Pem encoding. The client might add invisible trailing characters
	 * like \n to the PEM encoding. A single trailing \n or \r is removed.
	 * 
	 * @param pemEncoding the PEM encoding to be sanitized
	 * @return the PEM encoding without the trailing line break character
	 */
	public static String sanitizePemEncoding(String pemEncoding) {
		// Sanitize PEM encoding - remove a trailing '\n' or '\r' if present
		if (pemEncoding.endsWith("\n") || pemEncoding.endsWith("\r")) {
			logger.info("Removing '\n' or '\r' from end of the Pem encoding");
			pemEncoding = pemEncoding.substring(0, pemEncoding.length() - 1);
		}
		return pemEncoding;
	}
}
