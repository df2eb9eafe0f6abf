/*
 * Describes a directory configuration as a subclass of LDAPDirectoryConfigTO and supplies a fluent
 * builder that gathers every setting before creating one. Both public constructors end in the same
 * superclass call. The shorter one supplies a null id. The full one forwards its arguments and
 * fixes a few superclass values that this class does not expose. The nested builder keeps one
 * field per setting and can be seeded from an existing instance, and build() passes all of its
 * fields positionally to the full constructor.
 */
package com.vmware.horizon.connector.management.model;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.apache.commons.lang3.builder.Builder;

@SuppressWarnings("all")
public class OpenLDAPDirectoryConfigTO extends LDAPDirectoryConfigTO {
	

	
	/**
	 * Takes no arguments and leaves every field as the superclass no-argument constructor sets it.
	 * Being private, it can only be called from inside this class, and the builder does not use
	 * it.
	 */
	private OpenLDAPDirectoryConfigTO() {
		super();
	}
	
	/**
	 * Use this for a configuration that has no id yet. It forwards every argument unchanged and in
	 * the same order to the full constructor with a null id, so the result matches what the
	 * builder gives when withDirectoryConfigId is never called.
	 */
	public OpenLDAPDirectoryConfigTO(String name, String domainControllerHost, Integer domainControllerPort,
			boolean useSsl, String sslCertificate, boolean useSRV, boolean useGlobalCatalog,
			boolean syncConfigurationEnabled, DirectorySearchAttribute directorySearchAttribute, String baseDN,
			String bindDN, Set<UserAttributeMapping> userAttrMaps, DirectoryType type, boolean deleteInProgress,
			String groupObjectQuery, String bindUserObjectQuery, String userObjectQuery,
			String customDirectorySearchAttribute, String customGroupDirectorySearchAttribute, String customUserFilter,
			String customGroupFilter, String customUserMembershipFilter, boolean advancedOpenLdapConfig, String membershipAttribute, String objectUuidAttribute, String distinguishedNameAttribute) {
		this(null, name, domainControllerHost, domainControllerPort, useSsl, sslCertificate, useSRV, useGlobalCatalog,
				syncConfigurationEnabled, directorySearchAttribute, baseDN, bindDN, userAttrMaps, type,
				deleteInProgress, groupObjectQuery, bindUserObjectQuery, userObjectQuery,
				customDirectorySearchAttribute, customGroupDirectorySearchAttribute, customUserFilter,
				customGroupFilter, customUserMembershipFilter, advancedOpenLdapConfig, membershipAttribute, objectUuidAttribute, distinguishedNameAttribute);
	}

	/**
	 * Forwards the arguments to the superclass constructor in order, inserting null, null after
	 * type and false, false after deleteInProgress. Those superclass values cannot be set through
	 * this class or its builder, so every instance gets them fixed. Many neighbouring parameters
	 * share a type (String or boolean), so a swapped argument still compiles; keep the order
	 * aligned with the superclass signature when adding fields.
	 */
	public OpenLDAPDirectoryConfigTO(UUID directoryConfigurationId, String name, String domainControllerHost,
			Integer domainControllerPort, boolean useSsl, String sslCertificate, boolean useSRV,
			boolean useGlobalCatalog, boolean syncConfigurationEnabled,
			DirectorySearchAttribute directorySearchAttribute, String baseDN, String bindDN,
			Set<UserAttributeMapping> userAttrMaps, DirectoryType type, boolean deleteInProgress,
			String groupObjectQuery, String bindUserObjectQuery, String userObjectQuery,
			String customDirectorySearchAttribute, String customGroupDirectorySearchAttribute, String customUserFilter,
			String customGroupFilter, String customUserMembershipFilter, boolean advancedOpenLdapConfig,
			String membershipAttribute, String objectUuidAttribute, String distinguishedNameAttribute) {
		super(directoryConfigurationId, name, domainControllerHost, domainControllerPort, useSsl, sslCertificate, useSRV,
				useGlobalCatalog, syncConfigurationEnabled, directorySearchAttribute, baseDN, bindDN, userAttrMaps,
				type, null, null, deleteInProgress, false, false, groupObjectQuery, bindUserObjectQuery,
				userObjectQuery, customDirectorySearchAttribute, customGroupDirectorySearchAttribute, customUserFilter,
				customGroupFilter, customUserMembershipFilter, advancedOpenLdapConfig, membershipAttribute, objectUuidAttribute, distinguishedNameAttribute);
	}	
		
	/**
	 * Mutable, fluent builder in which each with method stores one value and returns this builder
	 * so calls can be chained. build() may be called more than once, and each call creates a new
	 * object from the current values. Any setting never given keeps its Java default, null for
	 * objects and false for booleans; userAttrMaps is the one exception.
	 */
	public static class OpenLDAPDirectoryConfigTOBuilder implements Builder<OpenLDAPDirectoryConfigTO> {

		/**
		 * Left null unless set or copied, in which case build() passes a null id to the full
		 * constructor.
		 */
		private UUID directoryConfigId;

		private String name;

		private String domainControllerHost;

		private Integer domainControllerPort;

		private boolean useSsl;

		private String sslCertificate;

		private boolean useSRV;
		
		private boolean useGlobalCatalog;
		
		private DirectorySearchAttribute directorySearchAttribute;

		private String baseDN;

		private String bindDN;
		
		/**
		 * Set through withDirectoryType and passed as the type argument.
		 */
		private DirectoryType type;

		/**
		 * Starts as an empty HashSet, so build() without withUserAttributeMappings passes an empty
		 * set rather than null. Passing null to withUserAttributeMappings, or copying from an
		 * instance whose getter returns null, replaces it with null.
		 */
		private Set<UserAttributeMapping> userAttrMaps = new HashSet<>();

		/**
		 * Set only by withSyncConnectorAssociated, whose parameter name differs from this field.
		 */
		private boolean syncConfigurationEnabled;

		private boolean deleteInProgress;

		private String groupObjectQuery;

		private String bindUserObjectQuery;

		private String userObjectQuery;

		private String customDirectorySearchAttribute;

		private String customGroupDirectorySearchAttribute;

		private String customUserFilter;

		private String customGroupFilter;

		private String customUserMembershipFilter;
		
		/**
		 * Forwarded as is; nothing in this builder ties it to the custom filter or attribute
		 * fields.
		 */
		private boolean advancedOpenLdapConfig;
		
		private String membershipAttribute;
		
		private String objectUuidAttribute;
		
		private String distinguishedNameAttribute;

		/**
		 * Starts a builder whose fields hold the defaults described on them.
		 */
		public static OpenLDAPDirectoryConfigTOBuilder anOpenLDAPDirectoryConfigTO() {
			return new OpenLDAPDirectoryConfigTOBuilder();
		}

		/**
		 * Seeds a builder by reading every setting of an existing instance through its getters, so
		 * a caller can change a few values and build a modified copy. The id is copied too, so the
		 * copy keeps the same id unless withDirectoryConfigId changes it. A null argument throws
		 * NullPointerException at the first getter call.
		 */
		public static OpenLDAPDirectoryConfigTOBuilder anOpenLDAPDirectoryConfigTO(
				OpenLDAPDirectoryConfigTO openLDAPDirectoryConfigTO) {
			OpenLDAPDirectoryConfigTOBuilder openLDAPDirectoryConfigTOBuilder = new OpenLDAPDirectoryConfigTOBuilder();
			openLDAPDirectoryConfigTOBuilder.name = openLDAPDirectoryConfigTO.getName();
			openLDAPDirectoryConfigTOBuilder.domainControllerHost = openLDAPDirectoryConfigTO.getDomainControllerHost();
			openLDAPDirectoryConfigTOBuilder.domainControllerPort = openLDAPDirectoryConfigTO.getDomainControllerPort();
			openLDAPDirectoryConfigTOBuilder.useSsl = openLDAPDirectoryConfigTO.isUseSsl();
			openLDAPDirectoryConfigTOBuilder.sslCertificate = openLDAPDirectoryConfigTO.getSslCertificate();
			openLDAPDirectoryConfigTOBuilder.useSRV = openLDAPDirectoryConfigTO.isUseSRV();
			openLDAPDirectoryConfigTOBuilder.useGlobalCatalog = openLDAPDirectoryConfigTO.isUseGlobalCatalog();
			openLDAPDirectoryConfigTOBuilder.directorySearchAttribute = openLDAPDirectoryConfigTO.getDirectorySearchAttribute();
			openLDAPDirectoryConfigTOBuilder.baseDN = openLDAPDirectoryConfigTO.getBaseDN();
			openLDAPDirectoryConfigTOBuilder.bindDN = openLDAPDirectoryConfigTO.getBindDN();
			openLDAPDirectoryConfigTOBuilder.directoryConfigId = openLDAPDirectoryConfigTO.getDirectoryConfigurationId();
			// Takes the set returned by the getter directly, with no copy made here. If the getter
			// returns the source's own set, adding to it through this builder also affects the
			// source object.
			openLDAPDirectoryConfigTOBuilder.userAttrMaps = openLDAPDirectoryConfigTO.getUserAttributeMappings();
			openLDAPDirectoryConfigTOBuilder.type = openLDAPDirectoryConfigTO.getType();
			openLDAPDirectoryConfigTOBuilder.syncConfigurationEnabled = openLDAPDirectoryConfigTO
					.isSyncConfigurationEnabled();
			openLDAPDirectoryConfigTOBuilder.deleteInProgress = openLDAPDirectoryConfigTO.isDeleteInProgress();
			openLDAPDirectoryConfigTOBuilder.groupObjectQuery = openLDAPDirectoryConfigTO.getGroupObjectQuery();
			openLDAPDirectoryConfigTOBuilder.bindUserObjectQuery = openLDAPDirectoryConfigTO.getBindUserObjectQuery();
			openLDAPDirectoryConfigTOBuilder.userObjectQuery = openLDAPDirectoryConfigTO.getUserObjectQuery();
			openLDAPDirectoryConfigTOBuilder.customDirectorySearchAttribute = openLDAPDirectoryConfigTO
					.getCustomDirectorySearchAttribute();
			openLDAPDirectoryConfigTOBuilder.customGroupDirectorySearchAttribute = openLDAPDirectoryConfigTO
					.getCustomGroupDirectorySearchAttribute();
			openLDAPDirectoryConfigTOBuilder.customUserFilter = openLDAPDirectoryConfigTO.getCustomUserFilter();
			openLDAPDirectoryConfigTOBuilder.customGroupFilter = openLDAPDirectoryConfigTO.getCustomGroupFilter();
			openLDAPDirectoryConfigTOBuilder.customUserMembershipFilter = openLDAPDirectoryConfigTO
					.getCustomUserMembershipFilter();
			openLDAPDirectoryConfigTOBuilder.advancedOpenLdapConfig = openLDAPDirectoryConfigTO.isAdvancedOpenLdapConfig();
			openLDAPDirectoryConfigTOBuilder.membershipAttribute = openLDAPDirectoryConfigTO.getMembershipAttribute();
			openLDAPDirectoryConfigTOBuilder.objectUuidAttribute = openLDAPDirectoryConfigTO.getObjectUuidAttribute();
			openLDAPDirectoryConfigTOBuilder.distinguishedNameAttribute = openLDAPDirectoryConfigTO.getDistinguishedNameAttribute();
			return openLDAPDirectoryConfigTOBuilder;
		}

		public OpenLDAPDirectoryConfigTOBuilder named(String name) {
			this.name = name;
			return this;
		}

		public OpenLDAPDirectoryConfigTOBuilder withDirectoryConfigId(UUID directoryConfigId) {
			this.directoryConfigId = directoryConfigId;
			return this;
		}

		public OpenLDAPDirectoryConfigTOBuilder withDomainControllerHost(String domainControllerHost) {
			this.domainControllerHost = domainControllerHost;
			return this;
		}

		public OpenLDAPDirectoryConfigTOBuilder withDomainControllerPort(Integer domainControllerPort) {
			this.domainControllerPort = domainControllerPort;
			return this;
		}

		public OpenLDAPDirectoryConfigTOBuilder withUseSsl(boolean useSsl) {
			this.useSsl = useSsl;
			return this;
		}

		public OpenLDAPDirectoryConfigTOBuilder withSslCertificate(String sslCertificate) {
			this.sslCertificate = sslCertificate;
			return this;
		}

		public OpenLDAPDirectoryConfigTOBuilder withUseSRV(boolean useSRV) {
			this.useSRV = useSRV;
			return this;
		}
		
		public OpenLDAPDirectoryConfigTOBuilder withUseGlobalCatalog(boolean useGlobalCatalog) {
			this.useGlobalCatalog = useGlobalCatalog;
			return this;
		}

		
		public OpenLDAPDirectoryConfigTOBuilder withDirectorySearchAttribute(DirectorySearchAttribute directorySearchAttribute) {
			this.directorySearchAttribute = directorySearchAttribute;
			return this;
		}

		public OpenLDAPDirectoryConfigTOBuilder withBaseDN(String baseDN) {
			this.baseDN = baseDN;
			return this;
		}

		public OpenLDAPDirectoryConfigTOBuilder withBindDN(String bindDN) {
			this.bindDN = bindDN;
			return this;
		}
		
		public OpenLDAPDirectoryConfigTOBuilder withDirectoryType(DirectoryType directoryType) {
			this.type = directoryType;
			return this;
		}

		/**
		 * Stores the given set itself, not a copy, so changes the caller later makes to that set
		 * show up in objects built afterwards. A null argument is kept as null.
		 */
		public OpenLDAPDirectoryConfigTOBuilder withUserAttributeMappings(Set<UserAttributeMapping> userAttrMaps) {
			this.userAttrMaps = userAttrMaps;
			return this;
		}

		/**
		 * Sets syncConfigurationEnabled and is the only setter for that field.
		 */
		public OpenLDAPDirectoryConfigTOBuilder withSyncConnectorAssociated(boolean useSyncConnectorAssociated) {
			this.syncConfigurationEnabled = useSyncConnectorAssociated;
			return this;
		}

		public OpenLDAPDirectoryConfigTOBuilder withDeleteInProgress(boolean deleteInProgress) {
			this.deleteInProgress = deleteInProgress;
			return this;
		}

		public OpenLDAPDirectoryConfigTOBuilder withGroupObjectQuery(String groupObjectQuery) {
			this.groupObjectQuery = groupObjectQuery;
			return this;
		}

		public OpenLDAPDirectoryConfigTOBuilder withBindUserObjectQuery(String bindUserObjectQuery) {
			this.bindUserObjectQuery = bindUserObjectQuery;
			return this;
		}

		public OpenLDAPDirectoryConfigTOBuilder withUserObjectQuery(String userObjectQuery) {
			this.userObjectQuery = userObjectQuery;
			return this;
		}
		
		public OpenLDAPDirectoryConfigTOBuilder withCustomDirectorySearchAttribute(String customDirectorySearchAttribute) {
			this.customDirectorySearchAttribute = customDirectorySearchAttribute;
			return this;
		}

		public OpenLDAPDirectoryConfigTOBuilder withCustomGroupDirectorySearchAttribute(
				String customGroupDirectorySearchAttribute) {
			this.customGroupDirectorySearchAttribute = customGroupDirectorySearchAttribute;
			return this;
		}

		public OpenLDAPDirectoryConfigTOBuilder withCustomUserFilter(String customUserFilter) {
			this.customUserFilter = customUserFilter;
			return this;
		}

		public OpenLDAPDirectoryConfigTOBuilder withCustomGroupFilter(String customGroupFilter) {
			this.customGroupFilter = customGroupFilter;
			return this;
		}

		public OpenLDAPDirectoryConfigTOBuilder withCustomUserMembershipFilter(
				String customUserMembershipFilter) {
			this.customUserMembershipFilter = customUserMembershipFilter;
			return this;
		}
		
		public OpenLDAPDirectoryConfigTOBuilder withAdvancedOpenLdapConfig(boolean advancedOpenLdapConfig) {
			this.advancedOpenLdapConfig = advancedOpenLdapConfig;
			return this;
		}
		
		public OpenLDAPDirectoryConfigTOBuilder withMembershipAttribute(String membershipAttribute) {
			this.membershipAttribute = membershipAttribute;
			return this;
		}
		
		public OpenLDAPDirectoryConfigTOBuilder withObjectUuidAttribute(String objectUuidAttribute) {
			this.objectUuidAttribute = objectUuidAttribute;
			return this;
		}
		
		public OpenLDAPDirectoryConfigTOBuilder withDistinguishedNameAttribute(String distinguishedNameAttribute) {
			this.distinguishedNameAttribute = distinguishedNameAttribute;
			return this;
		}

		/**
		 * Creates a new instance from the current field values in the full constructor's parameter
		 * order, with directoryConfigId first and userAttrMaps just before type. The builder keeps
		 * its state, so each call receives the same userAttrMaps set object as its argument.
		 */
		public OpenLDAPDirectoryConfigTO build() {
			return new OpenLDAPDirectoryConfigTO(this.directoryConfigId, this.name, this.domainControllerHost,
					this.domainControllerPort, this.useSsl, this.sslCertificate, this.useSRV, this.useGlobalCatalog,
					this.syncConfigurationEnabled, this.directorySearchAttribute, this.baseDN, this.bindDN, this.userAttrMaps, this.type,
					this.deleteInProgress, this.groupObjectQuery, this.bindUserObjectQuery, this.userObjectQuery,
					this.customDirectorySearchAttribute, this.customGroupDirectorySearchAttribute,
					this.customUserFilter, this.customGroupFilter, this.customUserMembershipFilter, this.advancedOpenLdapConfig, this.membershipAttribute, this.objectUuidAttribute, this.distinguishedNameAttribute);
		}
	}
}
