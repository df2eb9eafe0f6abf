/*
 * Carries three local-authentication lockout settings. Bean Validation annotations make each one
 * required and bounded, and their message strings are the error keys reported when a check fails.
 */
package com.vmware.vshield.edge.sslvpn.dto;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.Range;

public class AccountLockoutPolicyDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Both checks apply. A null value fails NotNull with the EMPTY key, and Range treats null as
     * valid, so null does not also fail Range. A value such as 0 or 17 fails Range with the
     * OUT_OF_RANGE key, while 1 through 16 inclusive pass.
     */
    @NotNull(message = "LOCAL_AUTH_PASSWD_EMPTY_RETRY_COUNT")
    @Range(min = 1, max = 16, message = "LOCAL_AUTH_PASSWD_RETRY_COUNT_OUT_OF_RANGE")
    private Integer retryCount;

    /**
     * Accepts 1 to 10 inclusive; for example, 11 is rejected with the RETRY_DURATION_OUT_OF_RANGE
     * key.
     */
    @NotNull(message = "LOCAL_AUTH_PASSWD_EMPTY_RETRY_DURATION")
    @Range(min = 1, max = 10, message = "LOCAL_AUTH_PASSWD_RETRY_DURATION_OUT_OF_RANGE")
    private Integer retryDuration;

    /**
     * Accepts 1 to 365 inclusive, a much wider bound than the other two settings.
     */
    @NotNull(message = "LOCAL_AUTH_PASSWD_EMPTY_LOCKOUT_DURATION")
    @Range(min = 1, max = 365, message = "LOCAL_AUTH_PASSWD_LOCKOUT_DURATION_OUT_OF_RANGE")
    private Integer lockoutDuration;

    public Integer getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(Integer retryCount) {
        this.retryCount = retryCount;
    }

    public Integer getRetryDuration() {
        return retryDuration;
    }

    public void setRetryDuration(Integer retryDuration) {
        this.retryDuration = retryDuration;
    }

    public Integer getLockoutDuration() {
        return lockoutDuration;
    }

    public void setLockoutDuration(Integer lockoutDuration) {
        this.lockoutDuration = lockoutDuration;
    }
}
