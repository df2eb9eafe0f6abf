/*
 * A JPA entity, stored in table messaging_client, that records one messaging client. It holds the
 * peer name and client token, which together form the natural id, plus a unique client id, the
 * subscribed topics, a heartbeat flag and a required account. Four named queries find clients by
 * account name, by peer name, by peer name with token, and by client id. The deprecated accessors
 * read and write the account's name and password through the account reference, and the setters
 * create an account object when none is set.
 */
package com.vmware.vshield.vsm.messaging.model;

import java.util.List;

import javax.persistence.Access;
import javax.persistence.AccessType;
import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.LazyCollection;
import org.hibernate.annotations.LazyCollectionOption;
import org.hibernate.annotations.NaturalId;

/**
 * Entity class for storing client information
 * 
 * 
 */
@Entity
@Table(name = "messaging_client")
@NamedQueries({ @NamedQuery(name = "findClientsByMessagingSystemAccount", query = "select c from Client c where c.account.name= ?1"),
@NamedQuery(name = "findClientsByPeerName", query = "select c from Client c where c.peerName= ?1"),
@NamedQuery(name = "findClientByPeerNameAndClientToken", query = "select c from Client c where c.peerName= ?1 and c.clientToken = ?2"),
@NamedQuery(name = "findClientByClientId", query = "select c from Client c where c.clientId= ?1") })
@Access(AccessType.FIELD)
public class Client {

	// With an allocation size of 1, each insert takes exactly one value from
	// messaging_client_id_seq, with no block reserved in advance.
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "id_gen")
	@SequenceGenerator(name = "id_gen", sequenceName = "messaging_client_id_seq", allocationSize = 1)
	private Long id;

	@NaturalId
	private String peerName;

	// Identifier of the client instance, part of the natural id.
	@NaturalId
	private String clientToken;

	// NSX client id. Unique, used for message routing
	@Column(unique = true)
	private String clientId;

	// Topics live in a separate collection table and load together with the client rather than
	// lazily, so getTopics works without an open session.
	@ElementCollection
	@LazyCollection(LazyCollectionOption.FALSE)
	private List<String> topics;

	private boolean heartbeatEnabled;

	// Messaging system account used by client when it connects to messaging
	// system
	@ManyToOne(fetch = FetchType.EAGER, optional = false)
	private MessagingSystemAccount account;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getPeerName() {
		return peerName;
	}

	public void setPeerName(String name) {
		peerName = name;
	}

	public String getClientToken() {
		return clientToken;
	}

	public void setClientToken(String clientToken) {
		this.clientToken = clientToken;
	}

	public String getClientId() {
		return clientId;
	}

	public void setClientId(String clientId) {
		this.clientId = clientId;
	}

	public List<String> getTopics() {
		return topics;
	}

	public void setTopics(List<String> topics) {
		this.topics = topics;
	}

	public boolean isHeartbeatEnabled() {
		return heartbeatEnabled;
	}

	public void setHeartbeatEnabled(boolean heartbeatEnabled) {
		this.heartbeatEnabled = heartbeatEnabled;
	}

	public MessagingSystemAccount getAccount() {
		return account;
	}

	public void setAccount(MessagingSystemAccount account) {
		this.account = account;
	}

	// Returns null instead of throwing when no account is attached.
	@Deprecated
	public String getMessagingSystemAccount() {
		return account == null ? null : account.getName();
	}

	// If no account exists, this creates a new one holding only this name; its other fields stay
	// unset until they are written.
	@Deprecated
	public void setMessagingSystemAccount(String messagingSystemAccount) {
		if (account == null) {
			account = new MessagingSystemAccount();
		}
		account.setName(messagingSystemAccount);
	}

	@Deprecated
	public String getMessagingSystemAccountPassword() {
		return account == null ? null : account.getPassword();
	}

	// Uses the same lazy creation as setMessagingSystemAccount, so calling both on a client
	// without an account fills one shared account object.
	@Deprecated
	public void setMessagingSystemAccountPassword(
			String messagingSystemAccountPassword) {
		if (account == null) {
			account = new MessagingSystemAccount();
		}
		account.setPassword(messagingSystemAccountPassword);
	}
}
