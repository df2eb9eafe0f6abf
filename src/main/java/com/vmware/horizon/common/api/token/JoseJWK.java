package com.vmware.horizon.common.api.token;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Class describing a JsonWebKey (JWK) as defined by the Json Web Key spec
 * https://tools.ietf.org/html/rfc7517#page-5
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@ApiModel(description =
          "The JSON Web Token as defined in the spec: https://tools.ietf.org/html/rfc7517#page-5")
public class JoseJWK {
    // Common
    private String kty;
    /**
     * Plain strings stored as given. Nothing here decodes them or checks alg against
     * JWSHeader.algMap.
     */
    private String alg;
    private String use;
    private String kid;

    // RSA KEY
    private String n;
    /**
     * RSA members. With NON_NULL inclusion they appear only when set.
     */
    private String e;

    // EC KEY
    private String crv;
    /**
     * EC members. As with the RSA group, unset ones are left out of the JSON.
     */
    private String x;
    private String y;

    /**
     * constructs a JWK object.
     */
    protected JoseJWK() {
    }

    /**
     * @param alg the algorithm to set
     * @param use the use to set
     * @param kid the kid to set
     */
    public JoseJWK(String alg, String use, String kid) {
        // kty and the key material stay null, so the setters must fill the group that matches the
        // key type.
        this.alg = alg;
        this.use = use;
        this.kid = kid;
    }

    /**
     * @return the kty
     */
    @ApiModelProperty(value =
                      "identifies the cryptographic algorithm family used with the key, such as " +
                              "'RSA' or 'EC'")
    public String getKty() {
        // Not checked against alg or the populated key members. Keeping them consistent is up to
        // the caller.
        return kty;
    }

    /**
     * @param kty the kty to set
     */
    public void setKty(String kty) {
        this.kty = kty;
    }

    /**
     * @return the alg
     */
    @ApiModelProperty(value = "identifies the algorithm intended for use with the key")
    public String getAlg() {
        return alg;
    }

    /**
     * @param alg the alg to set
     */
    public void setAlg(String alg) {
        this.alg = alg;
    }

    /**
     * @return the use
     */
    @ApiModelProperty(value =
                      "identifies the intended use of the public key: used for encrypting data or " +
                              "verifying the signature on data")
    public String getUse() {
        return use;
    }

    /**
     * @param use the use to set
     */
    public void setUse(String use) {
        this.use = use;
    }

    /**
     * @return the kid
     */
    @ApiModelProperty(value = "this key ID parameter is used to match a specific key")
    public String getKid() {
        return kid;
    }

    /**
     * @param kid the kid to set
     */
    public void setKid(String kid) {
        this.kid = kid;
    }

    /**
     * @return the n
     */
    @ApiModelProperty(value = "the RSA modulus exponent in Base64 URL encoded format")
    public String getN() {
        return n;
    }

    /**
     * @param n the n to set
     */
    public void setN(String n) {
        this.n = n;
    }

    /**
     * @return the e
     */
    @ApiModelProperty(value = "the RSA public exponent in Base64 URL encoded format")
    public String getE() {
        return e;
    }

    /**
     * @param e the e to set
     */
    public void setE(String e) {
        this.e = e;
    }

    /**
     * @return the crv
     */
    @ApiModelProperty(value = "the cryptographic curve used with the Elliptic Curve key")
    public String getCrv() {
        return crv;
    }

    /**
     * @param crv the crv to set
     */
    public void setCrv(String crv) {
        this.crv = crv;
    }

    /**
     * @return the x
     */
    @ApiModelProperty(value =
                      "the x coordinate for the elliptic curve point in Base64 URL encoded format")
    public String getX() {
        return x;
    }

    /**
     * @param x the x to set
     */
    public void setX(String x) {
        this.x = x;
    }

    /**
     * @return the y
     */
    @ApiModelProperty(value =
                      "the y coordinate for the elliptic curve point in Base64 URL encoded format")
    public String getY() {
        return y;
    }

    /**
     * @param y the y to set
     */
    public void setY(String y) {
        this.y = y;
    }
}
