/*
 * Holds one integer certificate setting, serialized by XStream as the element certificateConfig.
 * TrustStoreFacade reads and writes it through getCertificateConfig and setCertificateConfig.
 */
package com.vmware.vshield.vsm.truststore.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("certificateConfig")
public class CertificateConfigDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * The unit is not stated here, and the setter stores any int, including zero or negatives.
	 */
	private int expiryPreNotificationDuration;

    /**
    * @return the expiryPreNotificationDuration
    */
    public int getExpiryPreNotificationDuration() {
        return expiryPreNotificationDuration;
    }

    /**
    * @param expiryPreNotificationDuration the expiryPreNotificationDuration to set
    */
    public void setExpiryPreNotificationDuration(int expiryPreNotificationDuration) {
        this.expiryPreNotificationDuration = expiryPreNotificationDuration;
    }
	

}
