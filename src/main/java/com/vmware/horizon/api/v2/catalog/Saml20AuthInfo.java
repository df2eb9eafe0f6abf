/*
 * Mutable bean carrying SAML 2.0 settings on top of what SamlAuthInfo holds: configureAs with the
 * metadata text or metadata URL, which parts of the message to sign, encrypt or include,
 * redirection and relay-state values, encryption certificates, API access, a credential check type
 * and a proxy count. Every member is a plain getter and setter with no checks of its own.
 * Cross-field rules belong to the class-level ValidSaml20TypeInfo constraint, which takes effect
 * only when a Bean Validation validator is run on the object.
 */
package com.vmware.horizon.api.v2.catalog;

import com.vmware.horizon.api.v2.catalog.validation.ValidSaml20TypeInfo;

import java.util.List;

/**
 * Class-level constraint, so its validator sees the whole object and can relate fields such as
 * configureAs, metadata and metadataUrl; setters alone never trigger it.
 */
@ValidSaml20TypeInfo
public final class Saml20AuthInfo extends SamlAuthInfo
{
    private Saml20ConfigType configureAs;
    private String metadata;
    private String metadataUrl;
    /**
     * The boolean flags up to includeSigningCert are primitives and start out false, so an object
     * that is never configured neither signs, encrypts nor adds the destination or signing
     * certificate.
     */
    private boolean includeDestination;
    private boolean signAssertion;
    private boolean signResponse;
    private boolean encryptAssertion;
    private boolean includeSigningCert;
    private String loginRedirectionUrl;
    private String relayState;
    /**
     * Kept as the caller's list reference, so changes the caller makes to that list later show
     * through the getter.
     */
    private List<String> encryptionCerts;
    private boolean allowApiAccess;
    private CredentialCheckType credentialCheckType;
    /**
     * Boxed Integer, so "not set" (null) stays distinct from an explicit 0; callers unboxing it
     * must handle null.
     */
    private Integer proxyCount;
    
    public Saml20ConfigType getConfigureAs()
    {
        return configureAs;
    }
    
    public void setConfigureAs(Saml20ConfigType configureAs)
    {
        this.configureAs = configureAs;
    }
    
    public String getMetadata()
    {
        return metadata;
    }
    
    public void setMetadata(String metadata)
    {
        this.metadata = metadata;
    }
    
    public String getMetadataUrl()
    {
        return metadataUrl;
    }
    
    public void setMetadataUrl(String metadataUrl)
    {
        this.metadataUrl = metadataUrl;
    }
    
    public boolean isIncludeDestination()
    {
        return includeDestination;
    }
    
    public void setIncludeDestination(boolean includeDestination)
    {
        this.includeDestination = includeDestination;
    }
    
    public boolean isSignAssertion()
    {
        return signAssertion;
    }
    
    public void setSignAssertion(boolean signAssertion)
    {
        this.signAssertion = signAssertion;
    }
    
    public boolean isSignResponse()
    {
        return signResponse;
    }
    
    public void setSignResponse(boolean signResponse)
    {
        this.signResponse = signResponse;
    }
    
    public boolean isIncludeSigningCert()
    {
        return includeSigningCert;
    }
    
    /**
     * The parameter name differs from the property, but the value is still stored in
     * includeSigningCert, the field the matching getter reads.
     */
    public void setIncludeSigningCert(boolean enableSigningCert)
    {
        this.includeSigningCert = enableSigningCert;
    }
    
    public String getLoginRedirectionUrl()
    {
        return loginRedirectionUrl;
    }
    
    public void setLoginRedirectionUrl(String loginRedirectionUrl)
    {
        this.loginRedirectionUrl = loginRedirectionUrl;
    }
    
    public String getRelayState()
    {
        return relayState;
    }
    
    public void setRelayState(String relayState)
    {
        this.relayState = relayState;
    }
    
    public List<String> getEncryptionCerts()
    {
        return encryptionCerts;
    }
    
    public void setEncryptionCerts(List<String> encryptionCerts)
    {
        this.encryptionCerts = encryptionCerts;
    }
    
    public CredentialCheckType getCredentialCheckType()
    {
        return credentialCheckType;
    }
    
    public void setCredentialCheckType(CredentialCheckType credentialCheckType)
    {
        this.credentialCheckType = credentialCheckType;
    }

    public boolean isAllowApiAccess()
    {
        return allowApiAccess;
    }
    
    public void setAllowApiAccess(boolean allowApiAccess)
    {
        this.allowApiAccess = allowApiAccess;
    }
    
    public Integer getProxyCount()
    {
        return proxyCount;
    }

    public void setProxyCount(Integer count)
    {
        this.proxyCount = count;
    }

    public boolean isEncryptAssertion()
    {
        return encryptAssertion;
    }

    public void setEncryptAssertion(boolean encryptAssertion)
    {
        this.encryptAssertion = encryptAssertion;
    }
}
