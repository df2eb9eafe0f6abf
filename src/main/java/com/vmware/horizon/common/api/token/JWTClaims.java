package com.vmware.horizon.common.api.token;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Unknown claims are skipped, so tokens carrying extra claims still parse into this class or its
 * subclasses.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class JWTClaims {

    /**
     * expires.
     */
    @JsonProperty("exp")
    private long expires;

    /**
     * issued.
     */
    @JsonProperty("iat")
    private long issued;

    /**
     * subject.
     */
    @JsonProperty("sub")
    private String subject;

    /**
     * @return the expires
     */
    public long getExpires() {
        // Seconds since the epoch, compared against JWT.currentTime. A missing "exp" leaves 0,
        // which isExpired treats as expired.
        return expires;
    }

    /**
     * @param expires the expires to set
     */
    public void setExpires(long expires) {
        this.expires = expires;
    }

    /**
     * @return the issued
     */
    public long getIssued() {
        return issued;
    }

    /**
     * @param issued the issued to set
     */
    public void setIssued(long issued) {
        this.issued = issued;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
