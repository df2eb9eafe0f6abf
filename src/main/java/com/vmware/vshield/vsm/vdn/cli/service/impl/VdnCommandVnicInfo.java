/*
 * Builds a plain-text report of a VM network adapter's VLAN, VXLAN and switch details.
 * getVxlanInfo looks up the vnic, then detectVnicVni fills the portgroup, network, switch and
 * virtual wire fields, detectVnicHost fills vm and host, and detectVnicUplinks runs "net-stats -l"
 * on that host through vdnCmd to fill dvsPorts. The report is formatted from those fields, so the
 * steps must run in this order; hostCmd needs host to be set already. Fields are not cleared
 * between calls. @Configurable lets Spring inject the autowired services by type into instances
 * created with new.
 */
package com.vmware.vshield.vsm.vdn.cli.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.fabric.agent.service.AgentService;
import com.vmware.vshield.vsm.inventory.model.DistributedVirtualPortgroup;
import com.vmware.vshield.vsm.inventory.model.DistributedVirtualSwitch;
import com.vmware.vshield.vsm.inventory.model.HostSystem;
import com.vmware.vshield.vsm.inventory.model.Network;
import com.vmware.vshield.vsm.inventory.model.VirtualMachine;
import com.vmware.vshield.vsm.inventory.model.Vnic;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.vdn.model.VdnControlPlaneMode;
import com.vmware.vshield.vsm.vdn.model.VdnInventoryHost;
import com.vmware.vshield.vsm.vdn.model.VdnSegmentModel;
import com.vmware.vshield.vsm.vdn.model.VdnVmknicInfo;
import com.vmware.vshield.vsm.vdn.model.VirtualWire;
import com.vmware.vshield.vsm.vdn.model.VirtualWireBacking;
import com.vmware.vshield.vsm.vdn.service.VdnInventoryService;
import com.vmware.vshield.vsm.vdn.service.VirtualWireService;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Formatter;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import org.springframework.beans.factory.annotation.Autowire;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.context.annotation.aspectj.EnableSpringConfigured;

@Configurable(autowire = Autowire.BY_TYPE, dependencyCheck = true)
@EnableSpringConfigured
public class VdnCommandVnicInfo {

	private static final Logger logger = Logger.getLogger();

	@Autowired
	private AgentService agentService;

	@Autowired
	private InventoryService inventoryService;
	
	@Autowired
	private VirtualWireService virtualWireService;

	@Autowired
	private VdnInventoryService vdnInventoryService;

	// reference to vdn command implementer
	private VdnCommandServiceImpl vdnCmd;

	// vm nic information
	private Vnic vnic;

	/**
	 * Sorted client names sharing the vnic's portset; starts empty so the uplink loop never sees
	 * null.
	 */
	private String[] dvsPorts = new String[0];

	private Network network;

	private DistributedVirtualPortgroup dvpg;

	private DistributedVirtualSwitch dvs;
	
	private VirtualWireBacking virtualWireBacking;

	private HostSystem host;

	private VirtualMachine vm;

	public VdnCommandVnicInfo(VdnCommandServiceImpl vdnCmd) {
		this.vdnCmd = vdnCmd;
	}

	private static final String REGEX_SPLIT_SPACE = "\\s+";

	/**
	 * Label left-justified to 15 columns, then the value and a line separator; the wide form pads
	 * to 25 so labels such as "VXLAN Control Plane" (19 characters) do not run into their value.
	 */
	private static final String TEXT_FORMAT = "%1$-15s%2$s%n";

	private static final String TEXT_WIDE_FORMAT = "%1$-25s%2$s%n";

	private static final Pattern PATTERN_VXLAN_DVPG = Pattern
			.compile("vxw-(dvs-\\d+)-(virtualwire-\\d+)-sid-(\\d+)-(.+)");

	/**
	 * Returns the report text; failures after the vnic lookup are logged rather than appended, so
	 * an early return yields only the lines written so far. Locale.US fixes number formatting.
	 */
	public String getVxlanInfo(String vnicId) {
		StringBuilder text = new StringBuilder(256);
		Formatter formatter = new Formatter(text, Locale.US);

		// Step 1: get vnic by the vnic id
		vnic = inventoryService.find(vnicId, Vnic.class);
		if (vnic == null) {
			text.append("Error: Vnic ").append(vnicId).append(
					" can not be found from inventory");
			return text.toString();
		}

		// Step 2: confirm vnic is connects to dvpg, so the vni and vdn scope
		// information is obtained
		detectVnicVni(text);
		if (dvpg!=null) {
			// The VLAN line appears only when the vnic sits on a distributed portgroup.
			formatter.format(TEXT_FORMAT, "VLAN ID", dvpg.getVlanId());
		}
		
		
		if (virtualWireBacking != null) {
			VirtualWire virtualWire = virtualWireBacking.getVirtualWire();
			VdnSegmentModel vdnSegment = virtualWire.getSegment();
			formatter.format(TEXT_FORMAT, "VXLAN ID", vdnSegment.getVdnId());
			// Only multicast mode prints "Disabled"; every other control plane mode prints
			// "Enabled".
			formatter.format(TEXT_WIDE_FORMAT, "VXLAN Control Plane",
					(virtualWire.getControlPlaneMode() == VdnControlPlaneMode.MULTICAST_MODE ? "Disabled"
							: "Enabled"));

			formatter.format(TEXT_WIDE_FORMAT, "VXLAN Multicast IP",
					vdnSegment.getMulticastAddr() != null ? vdnSegment.getMulticastAddr()
							: "");
		}

		// Step 4: Find the vm to which the vnic belongs and the host on which
		// the vm resides
		if (!detectVnicHost(text, vnicId)) {
			return text.toString();
		}

		// Step 5: Get uplinks and vtep for the detected host
		if (!detectVnicUplinks(text)) {
			return text.toString();
		}

		// Step 6: print vtep info
		StringBuilder vmnics = new StringBuilder(64);
		// Keeps only clients named like physical uplinks; e.g. dvsPorts
		// {"vm.eth0","vmnic0","vmnic1"} builds " vmnic0 vmnic1", trimmed when printed.
		for (String dvsPort : dvsPorts) {
			if (dvsPort.startsWith("vmnic")) {
				vmnics.append(" ").append(dvsPort);
			}
		}
		// VTEPs are listed only for distributed portgroups, using the vmknics of the first
		// VdnInventoryHost returned for this host id; none found prints an empty value.
		if (host != null && dvpg != null) {
			StringBuilder vmks = new StringBuilder();
			List<VdnInventoryHost> vdnHosts = vdnInventoryService
					.findVdnHosts(Arrays.asList(host.getId()));
			if (vdnHosts.size() > 0) {
				for (VdnVmknicInfo vmk : vdnHosts.get(0).getVmknics()) {
					vmks.append(vmk.getDeviceId()).append(" ");
				}
			}
			formatter.format(TEXT_FORMAT, "VXLAN VTEPs", vmks.toString()
					.trim());
		}

		// vmnics are collected from net-stats
		formatter.format(TEXT_FORMAT, "Switch Uplinks", vmnics.toString()
				.trim());

		// Prefers the distributed switch name, falls back to the plain network name, else prints
		// an empty name.
		String switchName = "";
		if (dvs != null) {
			switchName = dvs.getName();
		} else if (network != null) {
			switchName = network.getName();
		}
		formatter.format(TEXT_FORMAT, "Switch Name", switchName);
		
		formatter.close();
		return text.toString();
	}

	/**
	 * Resolves the vnic's portgroup id first as a distributed portgroup (then also loading its
	 * switch), else as a plain Network; returns true only when a virtual wire backing is found for
	 * that id.
	 */
	private boolean detectVnicVni(StringBuilder text) {
		String dvpgId = vnic.getPortgroupId();

		if (dvpgId == null) {
			logger.error(new StringBuilder("Vnic ").append(vnic.getName()).append(
					" is not connected to a DVS\n").toString());
			return false;
		}

		// test is vnic connected to dvpg
		dvpg = inventoryService.find(dvpgId,
				DistributedVirtualPortgroup.class);
		if (dvpg == null) {
			// test is vnic is connected to a none-dvpg portgroup
			network = inventoryService
					.find(dvpgId, Network.class);
			if (network == null) {
				logger.error(new StringBuilder("Distributed virtual portgroup with id ").append(
						dvpgId).append(" is not found from inventory\n").toString());
				return false;	
			}
		} else {
			dvs = inventoryService.find(dvpg.getDvsId(),
					DistributedVirtualSwitch.class);
		}
		
		// The backing lookup uses the portgroup id whichever kind of portgroup matched.
		virtualWireBacking = virtualWireService.getVirtualwireByDvpg(vnic
				.getPortgroupId());
		if (virtualWireBacking != null) {
			return true;
		}
		return false;
	}

	/**
	 * Succeeds only when the vnic's VM, that VM's host, and at least one VSM agent on the host are
	 * all found; host stays set even when the agent check fails.
	 */
	private boolean detectVnicHost(StringBuilder text, String vnicId) {
		vm = inventoryService.getVirtualMachineForVnic(vnicId);
		if (vm == null) {
			logger.error(new StringBuilder("Vm for vnic ").append(vnicId).append(" is not found\n")
					.toString());
			return false;
		}
		host = inventoryService.find(vm
				.getHostId(), HostSystem.class);
		if (host == null) {
			logger.error(new StringBuilder("Host that owns vm ").append(vm.getName()).append("/")
					.append(vm.getId()).append(" is not found\n").toString());
			return false;
		}
		Collection<?> agents = agentService.getVSMAgentsOnHost(host
				.getId());
		if (agents == null || agents.size() == 0) {
			logger.error(new StringBuilder("Host ").append(host.getId()).append(
					" has no NSX components installed").toString());
			return false;
		}
		return true;
	}

	private boolean detectVnicUplinks(StringBuilder text) {
		String dvsPortsetName = null;
		LinkedList<String> clientNames = new LinkedList<String>();
		LinkedList<String> clientSwitches = new LinkedList<String>();

		// Runs on the host found by detectVnicHost.
		String netstatsStr = hostCmd("net-stats -l");
		BufferedReader br = null;
		try {
			br = new BufferedReader(new StringReader(netstatsStr));
			String line = null;
			while ((line = br.readLine()) != null) {
				// Skips blank lines and the header row, which contains "MACAddress".
				if (line.trim().length() == 0
						|| line.indexOf("MACAddress") >= 0) {
					continue;
				}
				// Columns are split on runs of whitespace and read at indexes 3, 4 and 5 as
				// switch, MAC and client; a line with fewer than six fields throws
				// ArrayIndexOutOfBoundsException.
				String[] cols = line.split(REGEX_SPLIT_SPACE);

				// SwitchName MACAddress ClientName SwitchPort ClientType
				// 0 DvsPortset-0 00:50:56:02:09:48
				// vmnic1 67108879 4
				String switchName = cols[3];
				String mac = cols[4];
				String clientName = cols[5];

				// The portset is the switch of the row whose MAC matches the vnic's; if several
				// rows match, the last one wins.
				if (macEquals(mac, vnic.getMacAddress())) {
					dvsPortsetName = switchName;
				}

				// Every row is queued into two parallel lists so index i pairs a client with its
				// switch.
				clientNames.offer(clientName);
				clientSwitches.offer(switchName);
			}
		} catch (IOException ignore) {
		} finally {
			try {
				if (br != null) {
					br.close();
				}
			} catch (IOException ignore) {

			}
		}
		// No row matched the vnic's MAC, so no portset and no uplinks can be reported.
		if (dvsPortsetName == null) {
			logger.error(new StringBuilder("Port for vnic ").append(vnic.getId()).append(
					" mac address ").append(vnic.getMacAddress()).append(
					" is not found on host ").append(host.getName())
					.toString());
			return false;
		}

		LinkedList<String> dvsClients = new LinkedList<String>();
		// Gathers the clients on the vnic's portset and sorts them; e.g. rows vmnic1, vm.eth0,
		// vmnic0 give [vm.eth0, vmnic0, vmnic1].
		for (int i = 0; i < clientNames.size(); i++) {
			String clientName = clientNames.get(i);
			String clientSwitch = clientSwitches.get(i);
			if (clientSwitch.equals(dvsPortsetName)) {
				dvsClients.add(clientName);
			}
		}
		Collections.sort(dvsClients);
		dvsPorts = new String[dvsClients.size()];
		dvsClients.toArray(dvsPorts);
		return true;
	}

	private String hostCmd(String cmd) {
		// Requires host to be non-null; the 15000 timeout argument is passed through unchanged.
		String result = vdnCmd.executeOnHost(host.getId(), cmd, 15000);
		return result;
	}

	/**
	 * Case-insensitive exact comparison, false if either side is null; "00:50:56:AA:00:01" matches
	 * "00:50:56:aa:00:01", but different separators do not match.
	 */
	private static boolean macEquals(String mac1, String mac2) {

		if (mac1 == null || mac2 == null) {
			return false;
		}

		if (mac1.equalsIgnoreCase(mac2)) {
			return true;
		}
		return false;
	}
}
