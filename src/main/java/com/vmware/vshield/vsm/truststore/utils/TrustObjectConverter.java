package com.vmware.vshield.vsm.truststore.utils;

import com.vmware.vshield.vsm.converter.DomainObjectConverter;
import com.vmware.vshield.vsm.dto.KeyValueDto;
import com.vmware.vshield.vsm.truststore.dto.CertificateDto;
import com.vmware.vshield.vsm.truststore.dto.CrlDto;
import com.vmware.vshield.vsm.truststore.dto.CsrDto;
import com.vmware.vshield.vsm.truststore.dto.PrincipalDto;
import com.vmware.vshield.vsm.truststore.dto.TrustObjectDataDto;
import com.vmware.vshield.vsm.truststore.dto.X509CertificateDto;
import com.vmware.vshield.vsm.truststore.dto.X509CrlDto;
import com.vmware.vshield.vsm.truststore.dto.X509CrlEntryDto;
import com.vmware.vshield.vsm.truststore.model.Certificate;
import com.vmware.vshield.vsm.truststore.model.Crl;
import com.vmware.vshield.vsm.truststore.model.Csr;

import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.cert.X509CRL;
import java.security.cert.X509CRLEntry;
import java.security.cert.X509Certificate;
import java.security.interfaces.DSAParams;
import java.security.interfaces.DSAPublicKey;
import java.security.interfaces.ECPublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.ECParameterSpec;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * A utility to convert the TrustObjects such as Certificates and CRLs from
 * their domain models to the respective DTOs and vice versa.
 */
@Component
public class TrustObjectConverter {
    @Autowired
    private DomainObjectConverter converter;

    /**
     * Converts the Certificate domain object model to Certificate DTO.
     * 
     * @param certificateDo the Certificate domain object model to be converted
     *            to its DTO representation.
     * @return the Certificate data transfer object representation
     */
    public CertificateDto toDto(Certificate certificateDo) {

        // Built fresh for each call; converter.toDto at the end runs only after all
        // certificate-specific fields below are set.
        CertificateDto certificateDto = new CertificateDto();

        // Set certificate subject Cn
        certificateDto.setSubjectCn(certificateDo.getCn());

        // Set PEM encoding
        certificateDto.setPemEncoding(certificateDo.getData());

        // Set PEM encoding type
        certificateDto.setCertificateType(certificateDo.getType());

        // The certificate can hold several X509 entries. All are converted and kept in their
        // order, but only entries whose subject CN equals the domain CN supply issuer and expiry.
        List<java.security.cert.X509Certificate> x509Dos = certificateDo.getX509Certificates();
        List<X509CertificateDto> x509Dtos = new ArrayList<X509CertificateDto>();

        for (java.security.cert.X509Certificate x509Do : x509Dos) {
            X509CertificateDto x509Dto = toDto(x509Do);

            // If several entries match, the last one wins. If none matches, issuer CN and days to
            // expiry stay unset on the DTO.
            if (x509Dto.getSubjectCn().equals(certificateDto.getSubjectCn())) {
                // set the issuer name
                certificateDto.setIssuerCn(x509Dto.getIssuerCn());

                // set number of days for expiry
                certificateDto.setDaysLeftToExpiry(x509Dto.getDaysLeftToExpiry());
            }

            x509Dtos.add(x509Dto);
        }

        // Set x509 certificate list
        certificateDto.setX509Certificates(x509Dtos);

        // Fills the shared trust object fields after the certificate-specific ones, on the same
        // DTO instance that is returned.
        converter.toDto(certificateDto, certificateDo);

        return certificateDto;
    }

    /**
     * Converts the domain model X509Certificate to its DTO presentation.
     * 
     * @param x509Do the X509Certificate object model to be converted to its DTO
     *            representation.
     * @return the X509CertificateDto data transfer object representation
     */
    public static X509CertificateDto toDto(X509Certificate x509Do) {

        X509CertificateDto x509Dto = new X509CertificateDto();

        x509Dto.setVersion(Integer.toString(x509Do.getVersion()));

        // Lowercase hex with no leading zeros or separators, e.g. serial 4096 becomes "1000".
        x509Dto.setSerialNumber(x509Do.getSerialNumber().toString(16));

        x509Dto.setSignatureAlgo(x509Do.getSigAlgName());

        // Space-separated hex pairs, e.g. bytes {0x0a, 0xff} become "0a ff".
        x509Dto.setSignature(toHex(x509Do.getSignature(), " "));

        // Dates are kept as epoch milliseconds in decimal text, not formatted dates.
        x509Dto.setNotBefore(Long.toString(x509Do.getNotBefore().getTime()));

        x509Dto.setNotAfter(Long.toString(x509Do.getNotAfter().getTime()));

        // X500Principal.toString() is used here, while the CRL issuer uses getName(). The two
        // formats can differ in spacing, so issuer strings from certificates and CRLs may not
        // compare equal.
        x509Dto.setIssuer(x509Do.getIssuerX500Principal().toString());

        x509Dto.setSubject(x509Do.getSubjectX500Principal().toString());

        // set the issuer Cn for quick reference
        x509Dto.setIssuerCn(TrustEntityUtils.getCn(x509Dto.getIssuer()));

        // set the subject Cn for quick reference
        x509Dto.setSubjectCn(TrustEntityUtils.getCn(x509Dto.getSubject()));

        // set the ca flag for quick reference
        x509Dto.setCa(TrustEntityUtils.isCertificateCa(x509Do));

        x509Dto.setValid(TrustEntityUtils.isCertificateValid(x509Do));

        populatePublicKeyParameters(x509Dto, x509Do.getPublicKey());

        // Both digests are over the DER encoding, colon-separated. SHA1 gives 20 bytes, which is
        // 59 characters; MD5 gives 16 bytes, which is 47. Either value is null if hashing fails.
        x509Dto.setSha1Hash(computeHash(x509Do, "SHA1"));
        x509Dto.setMd5Hash(computeHash(x509Do, "MD5"));

        x509Dto.setDaysLeftToExpiry(TrustEntityUtils.getDaysLeftToExpiry(x509Do));

        return x509Dto;
    }

    /**
     * Converts the Certificate Signing Request domain object model to the CSR
     * DTO representation.
     * 
     * @param csrDo the CSR domain model to be converted to its DTO
     *            representation.
     * @return the CSR data transfer object representation
     */
    public CsrDto toDto(Csr csrDo) {

        CsrDto csrDto = new CsrDto();

        // The CSR subject string is parsed into key/value pairs; the result is null when nothing
        // parses.
        csrDto.setSubject(toDto(csrDo.getSubject()));
        csrDto.setAlgorithm(csrDo.getAlgorithm());
        csrDto.setKeySize(csrDo.getKeySize());
        csrDto.setPemEncoding(csrDo.getData());
        csrDto.setCn(csrDo.getCn());

        converter.toDto(csrDto, csrDo);

        return csrDto;
    }

    /**
     * Converts the subject name to the PrincipalDto for use in CSRs.
     * 
     * @param subject the subject name of the CSR
     * @return the PrincipalDto object
     */
    public static PrincipalDto toDto(String subject) {
        if (subject == null) {
            return null;
        }

        List<KeyValueDto> keyValues = new ArrayList<KeyValueDto>();
        // Splits only on commas, so an escaped comma inside a value also splits. Keys and values
        // are not trimmed: "CN=a, O=b" yields the key " O".
        StringTokenizer st = new StringTokenizer(subject, ",");
        while (st.hasMoreTokens()) {
            String token = st.nextToken();
            String[] keyValue = token.split("=");
            // Tokens without exactly one '=' are dropped, e.g. "CN=a,O=b=c" keeps only CN.
            if (keyValue.length == 2) {
                keyValues.add(new KeyValueDto(keyValue[0], keyValue[1]));
            }
        }

        // Returns null rather than an empty principal when the subject is null or no pair was
        // parsed.
        if (!keyValues.isEmpty()) {
            PrincipalDto principalDto = new PrincipalDto();
            principalDto.setAttributes(keyValues);
            return principalDto;
        }
        return null;
    }

    /**
     * Converts the domain model CRL to its DTO representation.
     * 
     * @param crlDo the domain model of the Certificate Revocation List to be
     *            converted to its DTO presentation.
     * @return the CrlDto data transfer object representation
     */
    public CrlDto toDto(Crl crlDo) {
        CrlDto crlDto = new CrlDto();

        // Set PEM encoding
        crlDto.setPemEncoding(crlDo.getData());

        // Set the Cn of the issuer name
        crlDto.setIssuerCn(crlDo.getCn());

        // Only the first CRL in the list is converted. The list must be non-empty, or get(0)
        // throws.
        X509CrlDto x509CrlDto = toDto(crlDo.getX509Crls().get(0));
        crlDto.setX509Crl(x509CrlDto);

        // set number of days (approx) for next update
        crlDto.setDaysLeftToNextUpdate(TrustEntityUtils.getDaysLeftToNextUpdate(crlDo));

        // set the trust object data on the CRL dto
        converter.toDto(crlDto, crlDo);

        return crlDto;
    }

    /**
     * Converts the domain X509CRL model to its DTO presentation.
     * 
     * @param x509CrlDo the domain model of the X509 Certificate Revocation List
     *            to be converted to its DTO presentation.
     * @return the X509CrlDto data transfer object representation
     */
    public static X509CrlDto toDto(X509CRL x509CrlDo) {

        X509CrlDto x509CrlDto = new X509CrlDto();

        x509CrlDto.setVersion(Integer.toString(x509CrlDo.getVersion()));

        x509CrlDto.setNextUpdate(Long.toString(x509CrlDo.getNextUpdate().getTime()));

        x509CrlDto.setIssuer(x509CrlDo.getIssuerX500Principal().getName());

        Set<? extends X509CRLEntry> x509CrlEntryDos = x509CrlDo.getRevokedCertificates();

        // getRevokedCertificates() returns null when the CRL has no entries. The DTO entry list is
        // then left unset rather than empty.
        if (x509CrlEntryDos != null) {

            List<X509CrlEntryDto> x509CrlEntryDtos = new ArrayList<X509CrlEntryDto>();

            for (X509CRLEntry x509CrlEntryDo : x509CrlEntryDos) {
                X509CrlEntryDto x509CrlEntryDto = toDto(x509CrlEntryDo);

                x509CrlEntryDtos.add(x509CrlEntryDto);
            }
            x509CrlDto.setX509CrlEntries(x509CrlEntryDtos);
        }
        return x509CrlDto;
    }

    /**
     * Converts the domain X509CRLEntry model to its DTO presentation.
     * 
     * @param x509CrlEntryDo the domain model of the X509 CRL entry to be
     *            converted to its DTO representation.
     * @return the X509CrlEntryDto data transfer object representation
     */
    public static X509CrlEntryDto toDto(X509CRLEntry x509CrlEntryDo) {

        X509CrlEntryDto x509CrlEntryDto = new X509CrlEntryDto();

        x509CrlEntryDto.setSerialNumber(x509CrlEntryDo.getSerialNumber().toString(16));

        x509CrlEntryDto.setRevocationDate(Long.toString(x509CrlEntryDo.getRevocationDate().getTime()));

        return x509CrlEntryDto;
    }

    /**
     * Creates an initialize Certificate domain object from the Certificate data
     * DTO
     * 
     * @param certificateDataDto the Certificate data transfer object to be
     *            converted.
     * @return the Certificate domain object representation
     */
    public Certificate toCertificateDo(TrustObjectDataDto certificateDataDto) {

        Certificate certificateDo =
                new Certificate(certificateDataDto.getPemEncoding(), certificateDataDto.getPrivateKey(),
                        certificateDataDto.getPassphrase());

        converter.toDo(certificateDo, certificateDataDto);

        return certificateDo;
    }

    /**
     * Creates an initialize Certificate Signing Request (CSR) domain object from
     * the Certificate data DTO
     * 
     * @param csrDto the CSR data transfer object to be converted.
     * @return the CSR domain object representation
     */
    public Csr toCsrDo(CsrDto csrDto) {

        // The CSR DTO must carry a non-null subject, which is turned back into a string for the
        // domain object.
        Csr csrDo =
        	    new Csr(csrDto.getSubject().toString(), csrDto.getAlgorithm(),
                        csrDto.getKeySize());

        converter.toDo(csrDo, csrDto);

        return csrDo;
    }

    /**
     * Creates an initialize Certificate Revocation List (CRL) domain object
     * from the CRL data DTO
     * 
     * @param crlDataDto the CRL data transfer object to be converted.
     * @return the CRL domain object representation
     */
    public Crl toCrlDo(TrustObjectDataDto crlDataDto) {

        Crl crlDo = new Crl(crlDataDto.getPemEncoding());

        converter.toDo(crlDo, crlDataDto);

        return crlDo;
    }

    /**
     * Updates the domain Crl from the CrlDataDto
     * 
     * @param crlDo the crl domain object to be updated
     * @param crlDto the crl data transfer object
     */
    public void toCrlDo(Crl crlDo, CrlDto crlDto) {
        // The PEM data is replaced first; the shared trust object fields are copied afterwards.
        crlDo.update(crlDto.getPemEncoding());

        converter.toDo(crlDo, crlDto);
    }

    /**
     * Converts a byte array to its corresponding hex string with the hex digit
     * pairs separated by the separator character specified.
     * 
     * @param data the bytes to be converted to hex
     * @param separator the separator character to separate the hex digit pairs.
     * @return the hex string representation of the byte data.
     */
    private static String toHex(byte[] data, String separator) {
        // Each byte becomes two lowercase digits. The separator appears only between pairs, never
        // leading or trailing, and an empty array gives "". The capacity of length * 3 assumes a
        // one-character separator.
        final char[] HEXDIGITS = "0123456789abcdef".toCharArray();
        StringBuilder sb = new StringBuilder(data.length * 3);
        String nextSeparator = "";

        // convert bytes to their respective hex code
        for (byte b : data) {
            int i;

            i = b;
            // we need to mask out the byte value because java bytes are always
            // signed
            i &= 0xff;

            sb.append(nextSeparator);
            // High nibble, then low nibble: 0xa5 gives "a5". Without the mask above, a negative
            // byte would shift to a negative index.
            sb.append(HEXDIGITS[i >> 4]);
            sb.append(HEXDIGITS[i & 0x0f]);

            nextSeparator = separator;
        }
        return sb.toString();
    }

    /**
     * Computes hash on the binary data of the certificate using the hash
     * algorithm specified.
     * 
     * @param cert the certificate whose hash is to be computed.
     * @param hashAlgorithm algorithm to be used for computing hash of the
     *            certificate
     * @return The hash computed on the certificate
     */
    private static String computeHash(X509Certificate cert, String hashAlgorithm) {

        // Stays null if the algorithm is unavailable or the encoding fails, because the exception
        // is swallowed.
        String hash = null;

        try {
            MessageDigest md = MessageDigest.getInstance(hashAlgorithm);
            md.update(cert.getEncoded());

            byte[] digest = md.digest();

            hash = toHex(digest, ":");
        } catch (Exception e) {
            // ignore this error
        }
        return hash;
    }

    /**
     * Populates the DTO for a certificate with fields related to its public
     * key.
     * 
     * @param x509Dto the certificate DTO whose public key parameters are to be
     *            populated.
     * @param key Public key of the certificate
     */
    private static void populatePublicKeyParameters(X509CertificateDto x509Dto, PublicKey key) {

        String algorithm = key.getAlgorithm();

        x509Dto.setPublicKeyAlgo(algorithm);

        // Separate checks rather than else-if. Keys of other algorithms get only the algorithm
        // name, with no length.
        if (key instanceof RSAPublicKey) {
            RSAPublicKey rsaKey = (RSAPublicKey) key;
            // Length is the modulus bit length, e.g. 2048.
            x509Dto.setPublicKeyLength(Integer.toString(rsaKey.getModulus().bitLength()));
            // toByteArray() adds a leading zero sign byte when the top bit is set, so a 2048-bit
            // modulus prints as 257 pairs starting with "00".
            x509Dto.setRsaPublicKeyModulus(toHex(rsaKey.getModulus().toByteArray(), " "));
            x509Dto.setRsaPublicKeyExponent(rsaKey.getPublicExponent().toString(16));
        }

        if (key instanceof DSAPublicKey) {
            DSAPublicKey dsaKey = (DSAPublicKey) key;
            // This uses the bit length of Y, which is below P, so it can come out smaller than P's
            // size.
            x509Dto.setPublicKeyLength(Integer.toString(dsaKey.getY().bitLength()));

            DSAParams dsaKeyParams = dsaKey.getParams();
            x509Dto.setDsaPublicKeyG(dsaKeyParams.getG().toString(16));
            x509Dto.setDsaPublicKeyP(dsaKeyParams.getP().toString(16));
            x509Dto.setDsaPublicKeyQ(dsaKeyParams.getQ().toString(16));

            x509Dto.setDsaPublicKeyY(toHex(dsaKey.getY().toByteArray(), " "));
        }

        if (key instanceof ECPublicKey) {
            ECPublicKey ecKey = (ECPublicKey) key;
            ECParameterSpec ecKeyParams = ecKey.getParams();

            if (ecKeyParams != null) {
               // Length is the curve order's bit length, e.g. 256 for P-256. It stays unset when
               // the key has no parameters.
               x509Dto.setPublicKeyLength(Integer.toString(ecKeyParams.getOrder().bitLength()));
            }
        }
    }

	/**
	 * Converts the domain Certificate to TrustObjectDataDto DTO presentation.
	 *
	 * @param certificate certificate domain object which is to be converted
	 * @return the TrustObjectDataDto representation
	 */
	public TrustObjectDataDto toTrustObjectDataDto(Certificate certificate) {
		TrustObjectDataDto trustObjectDataDto = new TrustObjectDataDto();
		// Carries the encrypted private key and the PEM data; the passphrase is not set on this
		// DTO.
		trustObjectDataDto.setPrivateKey(certificate.getEncryptedPrivateKey());
		trustObjectDataDto.setPemEncoding(certificate.getData());
		converter.toDto(trustObjectDataDto, certificate);
		return trustObjectDataDto;
	}
}
