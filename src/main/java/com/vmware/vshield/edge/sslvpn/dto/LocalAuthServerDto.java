/*
 * Adds a password policy and an account lockout policy to the fields inherited from
 * BaseAuthServerDto; XStream maps it to a localAuthServer element.
 */
package com.vmware.vshield.edge.sslvpn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

import javax.validation.Valid;

@XStreamAlias("localAuthServer")
public class LocalAuthServerDto extends BaseAuthServerDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @Valid
    private PasswordPolicyDto passwordPolicy;

    @Valid
    private AccountLockoutPolicyDto accountLockoutPolicy;

    public PasswordPolicyDto getPasswordPolicy() {
        return passwordPolicy;
    }

    public void setPasswordPolicy(PasswordPolicyDto passwordPolicy) {
        this.passwordPolicy = passwordPolicy;
    }

    public AccountLockoutPolicyDto getAccountLockoutPolicy() {
        return accountLockoutPolicy;
    }

    public void setAccountLockoutPolicy(AccountLockoutPolicyDto accountLockoutPolicy) {
        this.accountLockoutPolicy = accountLockoutPolicy;
    }

}
