package com.vmware.horizon.common.api.token;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A public key as a JSON Web Key: its algorithm ("RSA" or "EC") and, for RSA, modulus and exponent, for EC, curve
 * and point, as decimal numbers.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class JWK {
    private String alg;
    private String crv;
    private String mod;
    private String exp;
    private String x;
    private String y;

    public String getAlg() {
        return alg;
    }

    public void setAlg(String alg) {
        this.alg = alg;
    }

    public String getCrv() {
        return crv;
    }

    public void setCrv(String crv) {
        this.crv = crv;
    }

    public String getMod() {
        return mod;
    }

    public void setMod(String mod) {
        this.mod = mod;
    }

    public String getExp() {
        return exp;
    }

    public void setExp(String exp) {
        this.exp = exp;
    }

    public String getX() {
        return x;
    }

    public void setX(String x) {
        this.x = x;
    }

    public String getY() {
        return y;
    }

    public void setY(String y) {
        this.y = y;
    }
}
