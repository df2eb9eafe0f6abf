package com.vmware.vshield.vsm.security.model;

import com.vmware.vshield.vsm.usermgmt.model.UserInfo;

import java.util.Collection;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.GrantedAuthority;

/**
 * This is an extension to the UsernamePasswordAuthenticationToken, this holds
 * other forms of credentials.
 * This extension provides a white list of scopes(example GLOBAL scope readAll) and their corresponding permissions required
 */
public class VsmAuthentication extends UsernamePasswordAuthenticationToken {

    /** Constant <code>serialVersionUID</code> */
    private static final long serialVersionUID = -5197785348777463546L;

    /**
     * The encrypted credentials.
     */
    private String aesEncryptedCredentials;

    /**
     * A temporary unique key to identify the all sessions belonging to this
     * user session.
     */
    private String vcUserSessionKey;
    
    /**
     * A saml token handed over to the NSX server
     */
    private String samlToken;

    /**
     * A delegated saml token handed over to the NSX server.
     */
    private String delegatedSamlToken;
    /**
     * HTTP security tokens
     */
    private String[] httpTokens;

    /**
     * the request from which this authentication object was derived
     */
    private Request request;

    /**
     * The user groups that this user belongs to
     */
    private Collection<String> groups;

    /**
     * Group details as objects with an id and a name. These are kept apart from the plain names in
     * groups, and each can be set without the other.
     */
    private Collection<UserInfo> groupInfos;
    
    /**
     * An authentication instance that is backed up while logging in as a different user.
     */
    private Authentication backedUpAuthentication;
    
    /**
     * Denotes that the user is pre authenticated with a different mechanism using a different filter and
     * should not be processed by other filters. 
     */
    private boolean preAuthenticated;
    
    /**
     * Token identifying the API request.
     */
    private String authToken;
    
    /**
     * Map of white-listed Global scope feature name against permission required.
     * 
     */
    private ConcurrentHashMap<String, String> globalRootAccessPermissionMapForFeature = new ConcurrentHashMap<String, String>();

    /**
     * Map of white-listed Universal scope feature name against permission required.
     * 
     */
    private ConcurrentHashMap<String, String> universalRootAccessPermissionMapForFeature = new ConcurrentHashMap<String, String>();

    /**
     * The two-argument parent constructor leaves the token unauthenticated.
     */
    public VsmAuthentication(Object principal, Object credentials) {
        super(principal, credentials);
    }

    /**
     * The three-argument parent constructor marks the token as authenticated.
     */
    public VsmAuthentication(Object principal, Object credentials, Collection<? extends GrantedAuthority> authorities) {
        super(principal, credentials, authorities);
    }

    /**
     * Single sign on constructor.
     * 
     * @param vcUserSessionKey
     */
    public VsmAuthentication(String vcUserSessionKey) {
        // No principal or credentials are known yet, so the token starts unauthenticated and only
        // the session key identifies the user.
        super(null, null);
        this.vcUserSessionKey = vcUserSessionKey;
    }

    /**
     * authentication constructor.
     * 
     * @param principal
     * @param credentials
     * @param aesEncryptedCredentials the encrypted credentials.
     * @param authorities
     */
    public VsmAuthentication(Object principal, Object credentials, String aesEncryptedCredentials, 
                             Collection<? extends GrantedAuthority> authorities) {
        // Marks the token as authenticated and keeps the encrypted form next to the plain
        // credentials.
        super(principal, credentials, authorities);
        this.aesEncryptedCredentials = aesEncryptedCredentials;
    }

    /**
     * @return the encrypted credentials
     */
    public String getEncryptedCredentials() {
        return this.aesEncryptedCredentials;
    }

    /**
     * @param vcUserSessionKey the vcUserSessionKey to set
     */
    public void setVcUserSessionKey(String vcUserSessionKey) {
        this.vcUserSessionKey = vcUserSessionKey;
    }

    /**
     * @return the samlToken
     */
    public String getSamlToken() {
        return samlToken;
    }

    
    /**
     * @param samlToken the samlToken to set
     */
    public void setSamlToken(String samlToken) {
        this.samlToken = samlToken;
    }

    /**
     * @return the delegatedSamlToken
     */
    public String getDelegatedSamlToken() {
        return delegatedSamlToken;
    }

	/**
	 * @param delegatedSamlToken
	 *            the delegatedSamlToken to set
	 */
	public void setDelegatedSamlToken(String delegatedSamlToken) {
		this.delegatedSamlToken = delegatedSamlToken;
	}

    /**
     * @return the httpTokens
     */
    public String[] getHttpTokens() {
        return this.httpTokens;
    }
    
    /**
     * @param httpTokens the httpTokens to set
     */
    public void setHttpTokens(String[] httpTokens) {
        this.httpTokens = httpTokens;
    }

    /**
     * @return the request
     */
    public Request getRequest() {
        return this.request;
    }

    /**
     * @param request the request to set
     */
    public void setRequest(Request request) {
        this.request = request;
    }

    /**
     * @return the vcUserSessionKey
     */
    public String getVcUserSessionKey() {
        return this.vcUserSessionKey;
    }

    /**
     * @param groups the groups to set
     */
    public void setGroups(Collection<String> groups) {
        this.groups = groups;
    }

    /**
     * @return the groups
     */
    public Collection<String> getGroups() {
        // Never returns null: an unset collection reads as empty. Callers get a read-only view, so
        // changes must go through setGroups.
        if (this.groups == null) {
            return Collections.emptyList();
        }
        return Collections.unmodifiableCollection(this.groups);
    }

    /**
     * @return the groups represented as objects with id and name.
     */
    public Collection<UserInfo> getGroupInfos() {
        // Never returns null: an unset collection reads as empty. The view is read-only, so
        // changes must go through setGroupInfos.
        if (this.groupInfos == null) {
            return Collections.emptyList();
        }
        return Collections.unmodifiableCollection(this.groupInfos);
    }
    
    /**
     * @param groupInfo set the groups objects
     */
    public void setGroupInfos(Collection<UserInfo> groupInfo) {
        this.groupInfos = groupInfo;
    }

    /**
     * Backs up this current authentication before setting up another user's authentication.
     * 
     * @param authentication
     */
    public void backUpAuthentication(Authentication authentication) {
        // Only one authentication is kept. A second call replaces the first, and null clears it.
        this.backedUpAuthentication = authentication;
    }
    
    /**
     * Provides the authentication that was backed up while logging in as another user.
     * @return the backed up authentication
     */
    public Authentication getBackedUpAuthentication() {
        return this.backedUpAuthentication;
    }
    
    /**
     * @return true if this user was a VC user.
     */
    public boolean isvCenterUser() {
        // Any one of the encrypted credentials, session key, SAML token or delegated SAML token
        // marks a VC user. The result is false only when all four are null.
        return !(this.aesEncryptedCredentials==null && this.vcUserSessionKey==null && this.samlToken ==null && this.delegatedSamlToken == null);
    }
    
    public boolean isPreAuthenticated() {
        return this.preAuthenticated;
    }

    public void setPreAuthenticated(boolean preAuthenticated) {
        this.preAuthenticated = preAuthenticated;
    }
    
    /**
     * Add a feature name against permission required for Global scope
     */
    public void addGlobalRootPermissionForFeatureAccess(String feature, String permission) {
        // ConcurrentHashMap rejects null keys and values, so feature and permission must both be
        // non-null. A repeated feature replaces its permission.
        globalRootAccessPermissionMapForFeature.put(feature, permission);
    }

    /**
     * Returns the permission for a given feature in Global scope, if exists.
     */
    public String getGlobalRootPermissionForFeatureAccess(String feature) {
        // Returns null when the feature has no entry. A null feature throws.
        return globalRootAccessPermissionMapForFeature.get(feature);
    }
    
    /**
     * Add a feature name against permission required for Universal scope
     */
    public void addUniversalRootPermissionForFeatureAccess(String feature, String permission) {
        // Both arguments must be non-null. A repeated feature replaces its permission.
        universalRootAccessPermissionMapForFeature.put(feature, permission);
    }

    /**
     * Returns the permission for a given feature in Universal scope, if exists.
     */
    public String getUniversalRootPermissionForFeatureAccess(String feature) {
        // Returns null when the feature has no entry. A null feature throws.
        return universalRootAccessPermissionMapForFeature.get(feature);
    }
    

    /**
     * Marker interface for the request specific info.
     */
    public interface Request {
    };

    public String getAuthToken() {
    	return this.authToken;
    }

    public void setAuthToken(String authToken) {
    	this.authToken = authToken;
    }

    /*
     * (non-Javadoc)
     * @see org.springframework.security.authentication.AbstractAuthenticationToken#toString()
     */
    @Override
    public String toString() {
        // Only the group names and group infos are added to the parent's text; no tokens or
        // encrypted credentials.
        StringBuilder buffer = new StringBuilder(super.toString());
        buffer.append("Additional Info : groups = " ).append(this.groups);
        buffer.append("; groupInfos = ").append(this.groupInfos);
        return buffer.toString();
    }

}
