/*
 * Describes a user account as exchanged in JSON with the broker's management API. Null fields are
 * left out when it is written. The password and password_hash setters keep those two fields
 * mutually exclusive, and tags are held as one comma-joined string.
 */
package com.vmware.vshield.vsm.messaging.rabbitmq;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

@JsonSerialize
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Account {
	
	private String name;
	// Only one of password and password_hash is set at a time.
	private String password;
	private String password_hash;
	private String hashing_algorithm;
	private String tags;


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
		// Clearing the hash means whichever of the two setters ran last wins, and with NON_NULL
		// only that value is written.
		this.password_hash = null;
	}
	
	@JsonProperty("password_hash")
	public String getPasswordHash() {
		return password_hash;
	}
	
	@JsonProperty("password_hash")
	public void setPasswordHash(String password_hash){
		this.password_hash = password_hash;
		this.password = null;
	}
	
	/**
	 * The underscored accessors are mapped explicitly so the JSON key stays hashing_algorithm.
	 */
	@JsonProperty("hashing_algorithm")
	public String getHashing_algorithm() {
		return hashing_algorithm;
	}
	
	@JsonProperty("hashing_algorithm")
	public void setHashing_algorithm(String hashing_algorithm) {
		this.hashing_algorithm = hashing_algorithm;
	}
	
	
	public String getTags() {
		return tags;
	}
	
	public void setTags(String tags) {
		this.tags = tags;
	}

	/**
	 * The broker's management API gives the tags as a list; they are kept joined with ','.
	 */
	@JsonSetter("tags")
	void setTags(List<String> tags) {
		// For example ["administrator","monitoring"] becomes "administrator,monitoring". An empty
		// list gives an empty string, and a null list throws NullPointerException.
		this.tags = String.join(",", tags);
	}
}
