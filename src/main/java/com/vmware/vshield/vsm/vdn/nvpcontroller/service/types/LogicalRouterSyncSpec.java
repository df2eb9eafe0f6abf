package com.vmware.vshield.vsm.vdn.nvpcontroller.service.types;

import com.vmware.vshield.vsm.vdn.nvpcontroller.model.StaticRouteConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.DhcpRelayConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.LifAttachment;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.LogicalRouterConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.LogicalRouterPortConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.VdrLifType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class LogicalRouterSyncSpec {
	// action to be taken
	public SyncOp syncOp;

	// bypass sync calculator
	public boolean alwaysSync = false;

	// edge id
	public String edgeId;

	// skip grabbing edge lock
	public boolean skipEdgeLock = false;

	// logical router config information
	public LogicalRouterConfig lrouterConfig;

	// static routes
	public List<StaticRouteConfig> staticRoutes;

	// dhcp relay service configs
	public List<DhcpRelayConfigSpec> dhcpRelayConfigs;

	// lif information on system
	public List<LifSyncSpec> lifsOnSystem;

	// Flap control vm connection.
	public boolean flapControlVmConnection = true;

	// dhcp relay configs to be deleted
	public List<String> dhcpRelayToBeDeleted = new ArrayList<String>();

	// Lists are immutable and empty; lifs and relays cannot be added
	public LogicalRouterSyncSpec(SyncOp syncOp, LogicalRouterConfig lrouterConfig) {
		// Only this constructor sets syncOp; edgeId stays null, so toString prints "null" for it.
		this.syncOp = syncOp;
		this.lrouterConfig = lrouterConfig;
		this.staticRoutes = Collections.emptyList();
		this.dhcpRelayConfigs = Collections.emptyList();
		this.lifsOnSystem = Collections.emptyList();
	}

	/**
	 * syncOp stays null here; the lists are fresh ArrayLists, so the add methods work.
	 */
	public LogicalRouterSyncSpec(String edgeId, LogicalRouterConfig lrouterConfig) {
		this.edgeId = edgeId;
		this.lrouterConfig = lrouterConfig;
		this.staticRoutes = new ArrayList<StaticRouteConfig>();
		this.dhcpRelayConfigs = new ArrayList<DhcpRelayConfigSpec>();
		this.lifsOnSystem = new ArrayList<LifSyncSpec>();
	}

	/**
	 * The lists are stored as passed, not copied. The add methods need them to be non-null and
	 * mutable.
	 */
	public LogicalRouterSyncSpec(String edgeId, LogicalRouterConfig lrouterConfig, List<StaticRouteConfig> staticRoutes,
			List<DhcpRelayConfigSpec> dhcpRelayConfigs, List<LifSyncSpec> lifsOnSystem) {
		this.edgeId = edgeId;
		this.lrouterConfig = lrouterConfig;
		this.staticRoutes = staticRoutes;
		this.dhcpRelayConfigs = dhcpRelayConfigs;
		this.lifsOnSystem = lifsOnSystem;
	}

	/**
	 * The LIF is added with a null syncOp, because the five-argument LifSyncSpec constructor never
	 * sets it.
	 */
	public void addLifSyncSpec(LogicalRouterPortConfig lifConfig, LifAttachment lifFields, String pgMoid,
			Integer vnicIndexOrBridgeId, VdrLifType lifType) {
		LifSyncSpec lifSyncSpec = new LifSyncSpec(lifConfig, lifFields, pgMoid, vnicIndexOrBridgeId, lifType);
		this.lifsOnSystem.add(lifSyncSpec);
	}

	public void addDhcpRelayConfigSpec(String dhcpRelayUuid, Set<String> dhcpServerIps, Integer vnicIndex, String edgeId) {
		DhcpRelayConfig config = new DhcpRelayConfig();
		config.setUuid(dhcpRelayUuid);
		config.setDhcpServerIps(dhcpServerIps);
		// The display name comes from the edgeId argument, not from this.edgeId.
		config.setDisplayName(edgeId);
		DhcpRelayConfigSpec relaySpec = new DhcpRelayConfigSpec(config, vnicIndex);
		this.dhcpRelayConfigs.add(relaySpec);
	}

	@Override
	public String toString() {
		// Throws NullPointerException if lrouterConfig or lifsOnSystem is null.
		return String.format("{ %s: %s, %s [%s], lif#: %d }", syncOp, edgeId, lrouterConfig.getDisplayName(),
				lrouterConfig.getUuid(), lifsOnSystem.size());
	}

	// DhcpRelayConfigSpec: wraps actual config + associated vnic index
	public class DhcpRelayConfigSpec {
		public DhcpRelayConfig relayConfig;
		public Integer vnicIndex;

		public DhcpRelayConfigSpec(DhcpRelayConfig relayConfig, Integer vnicIndex) {
			this.relayConfig = relayConfig;
			this.vnicIndex = vnicIndex;
		}
	}

	// LIF Spec: wraps NVP logical router port config, logical switch port
	// attachment,
	// port-group moid and vnic-index on Edge to which PG is attached
	public class LifSyncSpec {
		// action to be taken
		public SyncOp syncOp;

		// Lif configuration on NVP
		public LogicalRouterPortConfig lifConfig;

		// LIF attachment on edge
		public LifAttachment lifFields;

		// PG moref on host
		public String pgMoid;

		// VNIC index on edge
		public Integer vnicIndexOrBridgeId;

		// VDR Lif type
		public VdrLifType lifType;

		/**
		 * Only this constructor sets syncOp. pgMoid, vnicIndexOrBridgeId and lifType stay null.
		 */
		public LifSyncSpec(SyncOp syncOp, LogicalRouterPortConfig lifConfig) {
			this.syncOp = syncOp;
			this.lifConfig = lifConfig;
			this.lifFields = null;
		}

		public LifSyncSpec(LogicalRouterPortConfig lifConfig, LifAttachment lifFields, String pgMoid,
				Integer vnicIndexOrBridgeId, VdrLifType lifType) {
			this.lifConfig = lifConfig;
			this.lifFields = lifFields;
			this.pgMoid = pgMoid;
			this.vnicIndexOrBridgeId = vnicIndexOrBridgeId;
			this.lifType = lifType;
		}

		/**
		 * This is an inner class, so it returns the enclosing spec's edgeId, not a value of its
		 * own.
		 */
		public String getEdgeId() {
			return edgeId;
		}

		@Override
		public String toString() {
			// Throws NullPointerException if lifConfig is null.
			return String.format("{ %s: %s/%s [%s], %s }", syncOp, edgeId, lifConfig.getDisplayName(),
					lifConfig.getUuid(), lifConfig.getIpAddresses());
		}
	}

	// Helper class for Full Sync
	public static class FullLifSyncSpec {
		/**
		 * None of the three lists is initialised, so all must be set before toString is called.
		 */
		public List<LifSyncSpec> removeOrphan;
		public List<LifSyncSpec> addMissing;
		public List<LifSyncSpec> syncExisting;

		@Override
		public String toString() {
			return String.format("{ orphan#: %d, missing#: %d, existing#: %d }", removeOrphan.size(),
					addMissing.size(), syncExisting.size());
		}
	}

	public static class FullSyncSpec {
		/**
		 * None of the three lists is initialised, so all must be set before toString is called.
		 */
		public List<LogicalRouterSyncSpec> removeOrphan;
		public List<LogicalRouterSyncSpec> addMissing;
		public List<LogicalRouterSyncSpec> syncExisting;

		@Override
		public String toString() {
			return String.format("{ orphan#: %d, missing#: %d, existing#: %d }", removeOrphan.size(),
					addMissing.size(), syncExisting.size());
		}
	}

}
