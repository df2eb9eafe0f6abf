/*
 * Carries the CLI login settings of an NSX Edge: the remote access switch, user name, password,
 * SSH banner and password expiry. Bean Validation limits apply to these fields, and the messages
 * they report are error keys. The password is the only field cleared by clearSensitiveData.
 */
package com.vmware.vshield.edge.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.edge.constraints.ValidateAsInteger;

import java.io.Serializable;

import javax.validation.constraints.Size;

import org.hibernate.validator.constraints.NotBlank;

/**
 * Data Transfer Object for API for CLI users of NSX Edge.
 */
@XStreamAlias("cliSettings")
public class EdgeCliSettingsDto extends IDiffImpl<EdgeCliSettingsDto> implements Serializable,
		ClearSensitiveData {

	private static final long	serialVersionUID		= 1L;

	private Boolean				remoteAccess;

	@Size(max = 33, message = "CLI_USERNAME_LENGTH_EXCEEDED")
	@NotBlank(message = "BLANK_CLI_USERNAME_NOT_ALLOWED")
	private String				userName;

	@Size(max = 255)
	@NotBlank(message = "BLANK_CLI_PASSWORD_DISALLOWED")
	private String				password;

	@Size(max = 2048, message = "CLI_SSH_LOGIN_BANNER_TEXT_LENGTH_EXCEEDED")
	private String				sshLoginBannerText;

	/**
	 * Held as a String; when present, ValidateAsInteger requires it to parse as an integer from 1
	 * to 99999, and null is allowed.
	 */
	@ValidateAsInteger(range = "1-99999", acceptNull = true, message = "INVALID_CLI_USER_PASSWORD_EXPIRY_DAYS")
	private String				passwordExpiry;

	public Boolean getRemoteAccess() {
		return remoteAccess;
	}

	public void setRemoteAccess(Boolean remoteAccess) {
		this.remoteAccess = remoteAccess;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getSshLoginBannerText() {
		return sshLoginBannerText;
	}

	public void setSshLoginBannerText(String sshLoginBannerText) {
		this.sshLoginBannerText = sshLoginBannerText;
	}

	public String getPasswordExpiry() {
		return passwordExpiry;
	}

	public void setPasswordExpiry(String passwordExpiry) {
		this.passwordExpiry = passwordExpiry;
	}

	@Override
	public void clearSensitiveData() {
		password = null;
	}
}
