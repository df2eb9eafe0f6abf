/*
 * Carries password policy settings whose bounds are declared as Bean Validation constraints. When
 * a validator checks an instance, each failed rule reports the message key named in its
 * annotation. The getters and setters only store and return values and check nothing themselves.
 */
package com.vmware.vshield.edge.sslvpn.dto;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.Range;

public class PasswordPolicyDto implements Serializable {

	private static final long	       serialVersionUID	= 1L;

	/**
	 * This field is required: null fails with the empty-length key. A set value must be from 1 to
	 * 63 inclusive, so 0 or 64 yields the exceeded-limit key.
	 */
	@NotNull(message = "LOCAL_AUTH_EMPTY_PASSWD_MIN_LENGTH")
	@Range(min = 1, max = 63, message = "LOCAL_AUTH_PASSWD_MIN_LENGTH_EXCEEDED_LIMIT")
	private Integer	               minLength;

	/**
	 * The same rules as minLength apply here. No constraint in this class compares the two
	 * lengths.
	 */
	@NotNull(message = "LOCAL_AUTH_EMPTY_PASSWD_MAX_LENGTH")
	@Range(min = 1, max = 63, message = "LOCAL_AUTH_PASSWD_MAX_LENGTH_EXCEEDED_LIMIT")
	private Integer	               maxLength;

	/**
	 * With no NotNull, null passes Range validation. A set value may be from 0 to 63, so 0 is
	 * accepted here, unlike the length fields.
	 */
	@Range(min = 0, max = 63, message = "LOCAL_AUTH_PASSWD_MIN_ALPHA_LENGTH_EXCEEDED_LIMIT")
	private Integer	               minAlphabets;

	@Range(min = 0, max = 63, message = "LOCAL_AUTH_PASSWD_MIN_DIGIT_LENGTH_EXCEEDED_LIMIT")
	private Integer	               minDigits;

	@Range(min = 0, max = 63, message = "LOCAL_AUTH_PASSWD_MIN_SPECIAL_LENGTH_EXCEEDED_LIMIT")
	private Integer	               minSpecialChar;

	/**
	 * This field has no constraint, so null, true and false all pass validation.
	 */
	private Boolean	               allowUserIdWithinPassword;

	/**
	 * This field is optional. A set value must be from 1 to 365, so 0 or 366 fails with the
	 * out-of-range key.
	 */
	@Range(min = 1, max = 365, message = "LOCAL_AUTH_PASSWD_LIFE_TIME_OUT_OF_RANGE")
	private Integer	               passwordLifeTime;

	/**
	 * This field has the same optional 1 to 365 range, checked on its own without reference to
	 * passwordLifeTime.
	 */
	@Range(min = 1, max = 365, message = "LOCAL_AUTH_PASSWD_EXPIRY_NOTIFICATION_OUT_OF_RANGE")
	private Integer	               expiryNotification;

	public Integer getMinLength() {
		return minLength;
	}

	public void setMinLength(Integer minLength) {
		this.minLength = minLength;
	}

	public Integer getMaxLength() {
		return maxLength;
	}

	public void setMaxLength(Integer maxLength) {
		this.maxLength = maxLength;
	}

	public Integer getMinAlphabets() {
		return minAlphabets;
	}

	public void setMinAlphabets(Integer minAlphabets) {
		this.minAlphabets = minAlphabets;
	}

	public Integer getMinDigits() {
		return minDigits;
	}

	public void setMinDigits(Integer minDigits) {
		this.minDigits = minDigits;
	}

	public Integer getMinSpecialChar() {
		return minSpecialChar;
	}

	public void setMinSpecialChar(Integer minSpecialChar) {
		this.minSpecialChar = minSpecialChar;
	}

	public Boolean getAllowUserIdWithinPassword() {
		return allowUserIdWithinPassword;
	}

	public void setAllowUserIdWithinPassword(Boolean allowUserIdWithinPassword) {
		this.allowUserIdWithinPassword = allowUserIdWithinPassword;
	}

	public Integer getPasswordLifeTime() {
		return passwordLifeTime;
	}

	public void setPasswordLifeTime(Integer passwordLifeTime) {
		this.passwordLifeTime = passwordLifeTime;
	}

	public Integer getExpiryNotification() {
		return expiryNotification;
	}

	public void setExpiryNotification(Integer expiryNotification) {
		this.expiryNotification = expiryNotification;
	}

}
