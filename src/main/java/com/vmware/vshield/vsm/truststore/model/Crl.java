/*
 * A persisted trust object holding PEM text for one or more X.509 CRLs. The parsed list is
 * transient and filled lazily by decode. verify marks the object as a CRL and takes a common name
 * from the issuer when exactly one CRL is present. update replaces the PEM and accepts only a
 * single CRL.
 */
package com.vmware.vshield.vsm.truststore.model;

import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.truststore.exceptions.InvalidDataException;
import com.vmware.vshield.vsm.truststore.exceptions.X509GenerationException;
import com.vmware.vshield.vsm.truststore.utils.TrustEntityUtils;
import com.vmware.vshield.vsm.truststore.utils.TrustStoreUtils;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509CRL;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.Transient;

@Entity
public class Crl extends TrustObject implements CrlEntity {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Not persisted, so it is null after loading and is rebuilt by decode on first access.
	 */
	@Transient
	private List<X509CRL> x509Crls;

	public Crl(String pemEncoding) {
		setPemEncoding(pemEncoding);
		setObjectType(ObjectType.getType(getClass()));
	}

	public Crl() {
		setObjectType(ObjectType.getType(getClass()));
	}

	@Override
	public List<X509CRL> getX509Crls() {
		if (this.x509Crls == null)
			decode();
		return x509Crls;
	}

	@Override
	public void verify()	
	{
        if (this.x509Crls == null)
            decode();
        // With several CRLs no common name is set, yet the type below is still recorded as CRL.
        if (1 == this.x509Crls.size()) {
            String dn = x509Crls.get(0).getIssuerX500Principal().getName();
            this.setCommonName(TrustEntityUtils.getCn(dn));
        }
        this.setTrustObjectType(TrustObjectTypeBinding.CRL.getTypeName());
	}

	@Override
	public void decode() {
		String pemEncoding = getPemEncoding();
		if (pemEncoding == null || pemEncoding.isEmpty()) {
			logger.error("Null/Empty PEM encoding received in crl");
			throw new X509GenerationException(ErrorCode.X509_GENERATION_ERROR_NULL_EMPTY_PEM);
		}
		
		boolean isInvalidCrl=false;

        try
        {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            InputStream crlStream = new ByteArrayInputStream(TrustStoreUtils.addCarrigeReturnBetweenCertificates(pemEncoding));
            // Unlike Certificate.decode, this assigns the field before the emptiness check, so an
            // empty parse stays cached even though decode throws.
            x509Crls = (List <X509CRL>)cf.generateCRLs(crlStream);
            if(x509Crls.isEmpty()) {
                isInvalidCrl=true;
            }
		} catch (Exception e) {
		    // The cause is dropped here, and only the generic error code below is reported.
		    isInvalidCrl=true;
		}
        
        if(isInvalidCrl){
            logger.error("X509 crl generation failed");
            throw new X509GenerationException(ErrorCode.X509_GENERATION_ERROR_GENERIC);            
        }
	}
	
	/**
	 * The new PEM is stored before decoding, so if decode or the count check throws, the object
	 * keeps the new PEM rather than the old one.
	 */
	public void update(String pemEncoding) {
		setPemEncoding(pemEncoding);
		decode();
		// Requires exactly one CRL; for example, a PEM holding two CRL blocks throws
		// InvalidDataException.
		if (x509Crls.size() != 1) {
			logger.error("Multiple crls received for crl update");
			throw new InvalidDataException(ErrorCode.INVALID_PEM_DATA_CRL_UPDATE);
		}
		// The cache is already filled, so verify does not decode again and only sets the common
		// name and type.
		verify();
	}

}
