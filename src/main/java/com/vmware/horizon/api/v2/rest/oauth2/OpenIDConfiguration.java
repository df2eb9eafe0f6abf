/*
 * Holds the provider discovery metadata a client reads to find the issuer and the authorization,
 * token, user-info and key-set endpoints. It also lists the supported subject types, response
 * types, signing algorithms, claims and scopes. Field and accessor names use snake_case so
 * Jackson's bean naming yields the wire keys directly; for example, getToken_endpoint maps to
 * token_endpoint. The public constructor fills the required fields, and the optional ones are set
 * afterwards through setters. Null values are left out when serializing, and unknown keys are
 * ignored when reading.
 */
package com.vmware.horizon.api.v2.rest.oauth2;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * The OpenID configuration document as defined by the OpenID spec: http://openid.net/specs/openid-connect-discovery-1_0.html#ProviderMetadata
 */
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@ApiModel( description = "The OpenID configuration document as defined by the specification: " +
        "http://openid.net/specs/openid-connect-discovery-1_0.html#ProviderMetadata")
public class OpenIDConfiguration {
    private String issuer;
    private String authorization_endpoint;
    private String token_endpoint;
    private String jwks_uri;

    /**
     * The defaults are fixed-size lists from Arrays.asList, so add or remove on them throws
     * UnsupportedOperationException; use the setters to replace them instead.
     */
    private List<String> subject_types_supported = Arrays.asList("public");
    private List<String> response_types_supported = Arrays.asList("code", "");
    private List<String> id_token_signing_alg_values_supported;

    // optional metadata
    private String userinfo_endpoint;
    private List<String> claims_supported;

    // implementation specific
    private List<String> scopes_supported;

    /**
     * No-argument constructor for deserializers, which then fill the fields through the setters;
     * the two list defaults above still apply.
     */
    protected OpenIDConfiguration() {
    }

    /**
     * Fills the issuer, the three required endpoints and the signing algorithms.
     * userinfo_endpoint, claims_supported and scopes_supported stay null, and are omitted from
     * output, until set.
     */
    public OpenIDConfiguration(String issuer, String authorizationEndpoint, String tokenEndpoint, String jwksEndpoint, List<String> idTokenSigningAlgs) {
        this.issuer = issuer;
        this.authorization_endpoint = authorizationEndpoint;
        this.token_endpoint = tokenEndpoint;
        this.jwks_uri = jwksEndpoint;
        // The list reference is stored as passed, so later changes the caller makes to that list
        // show up in this object.
        this.id_token_signing_alg_values_supported = idTokenSigningAlgs;
    }

    /**
     * The example and description feed generated API documentation only and do not affect
     * serialization.
     */
    @ApiModelProperty(value = "the identifier of the token's issuer. This is identical to the 'iss' Claim value in ID Tokens", required = true,
            example="https://tenant.idm.example/SAAS/auth")
    @Nonnull public String getIssuer() {
        return issuer;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    @ApiModelProperty(value = "URL of the OAuth 2.0 authorization endpoint", required = true,
            example = "https://tenant.idm.example/SAAS/auth/oauth2/authorize")
    @Nonnull public String getAuthorization_endpoint() {
        return authorization_endpoint;
    }

    public void setAuthorization_endpoint(String authorization_endpoint) {
        this.authorization_endpoint = authorization_endpoint;
    }

    @ApiModelProperty(value = "URL of the OAuth 2.0 token endpoint", required = true,
            example = "https://tenant.idm.example/SAAS/auth/oauthtoken")
    @Nonnull public String getToken_endpoint() {
        return token_endpoint;
    }

    public void setToken_endpoint(String token_endpoint) {
        this.token_endpoint = token_endpoint;
    }

    @ApiModelProperty(value = "URL of the user info endpoint",
            example = "https://tenant.idm.example/SAAS/jersey/manager/api/userinfo")
    @Nonnull public String getUserinfo_endpoint() {
        return userinfo_endpoint;
    }

    public void setUserinfo_endpoint(String userinfo_endpoint) {
        this.userinfo_endpoint = userinfo_endpoint;
    }

    @ApiModelProperty(value = "URL of JSON Web Key Set document", required = true,
            example = "https://tenant.idm.example/SAAS/API/1.0/REST/auth/token?attribute=publicKey&format=jwks")
    @Nonnull public String getJwks_uri() {
        return jwks_uri;
    }

    public void setJwks_uri(String jwks_uri) {
        this.jwks_uri = jwks_uri;
    }

    @ApiModelProperty("list of the OAuth 2.0 scope values that VMware Identity Manager supports")
    @Nonnull public List<String> getScopes_supported() {
        return scopes_supported;
    }

    public void setScopes_supported(List<String> scopes_supported) {
        this.scopes_supported = scopes_supported;
    }

    /**
     * allowableValues names the two subject types documented for this field, while the default
     * list holds only public.
     */
    @ApiModelProperty(value = "list of the Subject Identifier types that VMware Identity Manager supports", required = true,
            allowableValues = "pairwise,public")
    public List<String> getSubject_types_supported() {
        return subject_types_supported;
    }

    public void setSubject_types_supported(List<String> subject_types_supported) {
        this.subject_types_supported = subject_types_supported;
    }

    @ApiModelProperty(value = "list of the OAuth 2.0 response_type values that VMware Identity Manager supports", required = true)
    public List<String> getResponse_types_supported() {
        return response_types_supported;
    }

    /**
     * Replaces the default list entirely; passing null drops the key from serialized output.
     */
    public void setResponse_types_supported(List<String> response_types_supported) {
        this.response_types_supported = response_types_supported;
    }

    @ApiModelProperty(value = "list of the JWS signing algorithms supported for the ID Token to encode the Claims in a JWT", required = true)
    public List<String> getId_token_signing_alg_values_supported() {
        // Returns whatever list the constructor or setter received, which is null when the
        // no-argument constructor was used and nothing was set.
        return id_token_signing_alg_values_supported;
    }

    public void setId_token_signing_alg_values_supported(List<String> id_token_signing_alg_values_supported) {
        this.id_token_signing_alg_values_supported = id_token_signing_alg_values_supported;
    }

    @ApiModelProperty("list of the claims VMware Identity Manager may be able to supply values for. Note that for privacy or other reasons, " +
            "this might not be an exhaustive list")
    public List<String> getClaims_supported() {
        return claims_supported;
    }

    public void setClaims_supported(List<String> claims_supported) {
        this.claims_supported = claims_supported;
    }
}
