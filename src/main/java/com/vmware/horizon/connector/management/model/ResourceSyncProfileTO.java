/*
 * Holds one resource sync profile: a numeric id, a name, its sync status, the integration type and
 * its integration-specific configuration. The constraint annotations take effect only when a Bean
 * Validation validator runs. The constructors, setters and builder accept nulls freely. The nested
 * builder gathers the same five values and passes them to the all-argument constructor.
 */
package com.vmware.horizon.connector.management.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.vmware.horizon.connector.model.resourcesync.AbstractIntegrationConfig;
import com.vmware.horizon.connector.model.resourcesync.SyncStatus;
import com.vmware.horizon.tenant.model.ModuleType;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.apache.commons.lang3.builder.Builder;

/**
 * Transfer object class having resourcesync profiles
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ResourceSyncProfileTO {

	/**
	 * Defaults to 0 when not set, both with the no-argument constructor and in the builder.
	 */
	private int id;

	@NotNull(message = "resourceSync.profile.name.notNull")
	private String name;

	private SyncStatus syncStatus;

	@NotNull(message = "resourceSync.profile.integrationType.notNull")
	private ModuleType integrationType;

	@NotNull(message = "resourceSync.profile.integrationConfig.notNull")
	@Valid
	private AbstractIntegrationConfig integrationConfig;

	public ResourceSyncProfileTO() {
	}

	public ResourceSyncProfileTO(int id, String name, SyncStatus syncStatus, ModuleType integrationType,
			AbstractIntegrationConfig integrationConfig) {
		this.id = id;
		this.name = name;
		this.syncStatus = syncStatus;
		this.integrationType = integrationType;
		this.integrationConfig = integrationConfig;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public SyncStatus getSyncStatus() {
		return syncStatus;
	}

	public void setSyncStatus(SyncStatus syncStatus) {
		this.syncStatus = syncStatus;
	}

	public ModuleType getIntegrationType() {
		return integrationType;
	}

	public void setIntegrationType(ModuleType integrationType) {
		this.integrationType = integrationType;
	}

	public AbstractIntegrationConfig getIntegrationConfig() {
		return integrationConfig;
	}

	public void setIntegrationConfig(AbstractIntegrationConfig integrationConfig) {
		this.integrationConfig = integrationConfig;
	}

	@Override
	public String toString() {
		// Quotes only the name. Nulls print as null, and the nested objects use their own
		// toString. For example, id 3 and name a with nothing else set give
		// ResourceSyncProfileTO{id=3, name='a', syncStatus=null, integrationType=null,
		// integrationConfig=null}.
		final StringBuffer sb = new StringBuffer("ResourceSyncProfileTO{");
		sb.append("id=").append(id);
		sb.append(", name='").append(name).append('\'');
		sb.append(", syncStatus=").append(syncStatus);
		sb.append(", integrationType=").append(integrationType);
		sb.append(", integrationConfig=").append(integrationConfig);
		sb.append('}');
		return sb.toString();
	}

	/**
	 * Final builder with a private constructor, so it can only be obtained through
	 * aResourceSyncProfileTOBuilder. Each with method returns this for chaining.
	 */
	public static final class ResourceSyncProfileTOBuilder implements Builder<ResourceSyncProfileTO> {
		private int id;
		private String name;
		private SyncStatus syncStatus;
		private ModuleType integrationType;
		private AbstractIntegrationConfig integrationConfig;

		private ResourceSyncProfileTOBuilder() {
		}

		public static ResourceSyncProfileTOBuilder aResourceSyncProfileTOBuilder() {
			return new ResourceSyncProfileTOBuilder();
		}

		public ResourceSyncProfileTOBuilder withId(int id) {
			this.id = id;
			return this;
		}

		public ResourceSyncProfileTOBuilder withName(String name) {
			this.name = name;
			return this;
		}

		public ResourceSyncProfileTOBuilder withSyncStatus(SyncStatus syncStatus) {
			this.syncStatus = syncStatus;
			return this;
		}

		public ResourceSyncProfileTOBuilder withIntegrationType(ModuleType integrationType) {
			this.integrationType = integrationType;
			return this;
		}

		public ResourceSyncProfileTOBuilder withIntegrationConfig(
				AbstractIntegrationConfig integrationConfig) {
			this.integrationConfig = integrationConfig;
			return this;
		}

		@Override
		public ResourceSyncProfileTO build() {
			// Does not run the constraint checks, so a missing name or type is only caught if a
			// validator is later applied to the result.
			return new ResourceSyncProfileTO(id, name, syncStatus, integrationType, integrationConfig);
		}
	}
}
