/*
 * JPA entity stored in table messaging_system_account with field access. Besides a lookup by name,
 * it defines a query that returns the names of enabled accounts whose client never changed the
 * password (passwordChangeTimestamp is null) and whose last reset is older than the cutoff passed
 * as ?1.
 */
package com.vmware.vshield.vsm.messaging.model;

import javax.persistence.Access;
import javax.persistence.AccessType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Entity class for the messaging system (RabbitMQ) account a client connects with. Only the
 * encrypted password is stored; the clear one is held while the account is being set up.
 */
@Entity
@Table(name = "messaging_system_account")
@NamedQueries({
// ?1 is the positional name parameter; because name is unique, at most one account matches.
@NamedQuery(name = "findMessagingSystemAccountByName", query = "select a from MessagingSystemAccount a where a.name = ?1"),
@NamedQuery(name = "findMessagingSystemAccountsWithPasswordChangeViolation", query = "select a.name from MessagingSystemAccount a where a.enabled = true and a.passwordChangeTimestamp is null and a.passwordResetTimestamp < ?1") })
@Access(AccessType.FIELD)
public class MessagingSystemAccount {

	// allocationSize 1 makes each new account take the next value from
	// messaging_system_account_id_seq, with no block of ids held in advance.
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "id_gen")
	@SequenceGenerator(name = "id_gen", sequenceName = "messaging_system_account_id_seq", allocationSize = 1)
	private Long id;

	// The column is unique, so storing a second account with an existing name fails at the
	// database.
	@Column(unique = true)
	private String name;

	// Transient, so this field is never written to the table; an account loaded back from storage
	// has it null.
	@Transient
	private String password;

	// Only this form of the password is persisted, in a column of up to 1024 characters.
	@Column(name = "encrypted_password", length = 1024)
	private String encryptedPassword;

	// A Boolean that may be null. The violation query matches only enabled = true, so a null
	// account is never reported.
	private Boolean enabled;

	// When the manager last set the password.
	private Long passwordResetTimestamp;

	// When the client last changed the password itself; null until it does.
	private Long passwordChangeTimestamp;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getEncryptedPassword() {
		return encryptedPassword;
	}

	public void setEncryptedPassword(String encryptedPassword) {
		this.encryptedPassword = encryptedPassword;
	}

	// Returns the Boolean itself, so a caller that unboxes it must handle null.
	public Boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	public Long getPasswordResetTimestamp() {
		return passwordResetTimestamp;
	}

	public void setPasswordResetTimestamp(Long passwordResetTimestamp) {
		this.passwordResetTimestamp = passwordResetTimestamp;
	}

	public Long getPasswordChangeTimestamp() {
		return passwordChangeTimestamp;
	}

	public void setPasswordChangeTimestamp(Long passwordChangeTimestamp) {
		this.passwordChangeTimestamp = passwordChangeTimestamp;
	}
}
