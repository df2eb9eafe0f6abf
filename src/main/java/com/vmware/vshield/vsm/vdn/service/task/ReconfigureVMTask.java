/*
 * Reads a VM key from the task data, loads the stored VDN record for that VM, and rewrites the
 * network backing of each of its ethernet cards to match the network recorded for the matching
 * vnic. For each card, run matches the device key to a stored vnic and, when the VM has a resource
 * pool id, tries to resolve a virtual wire id to a portgroup id. It then chooses distributed-port
 * backing for a distributed portgroup and name-based network backing otherwise. The connected
 * flags follow whether the network has any hosts, and all edited cards go to vCenter in one
 * configure call.
 */
package com.vmware.vshield.vsm.vdn.service.task;

import com.vmware.nsx.logging.Logger;
import com.vmware.vim.binding.vim.dvs.PortConnection;
import com.vmware.vim.binding.vim.vm.ConfigSpec;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice.BackingInfo;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice.ConnectInfo;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceSpec;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceSpec.Operation;
import com.vmware.vim.binding.vim.vm.device.VirtualEthernetCard;
import com.vmware.vim.binding.vim.vm.device.VirtualEthernetCard.DistributedVirtualPortBackingInfo;
import com.vmware.vim.binding.vim.vm.device.VirtualEthernetCard.NetworkBackingInfo;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.inventory.model.DistributedVirtualPortgroup;
import com.vmware.vshield.vsm.inventory.model.ManagedEntity;
import com.vmware.vshield.vsm.inventory.model.Network;
import com.vmware.vshield.vsm.inventory.model.VirtualMachine;
import com.vmware.vshield.vsm.inventory.model.Vnic;
import com.vmware.vshield.vsm.inventory.service.InventoryAccess;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.inventory.vcoperations.VirtualMachineOperations;
import com.vmware.vshield.vsm.task.AbstractRunnableTask;
import com.vmware.vshield.vsm.task.FaultPolicy;
import com.vmware.vshield.vsm.task.TaskAttributes;
import com.vmware.vshield.vsm.task.TaskAttributesImpl;
import com.vmware.vshield.vsm.task.TaskDataMap;
import com.vmware.vshield.vsm.vcserver.DefaultVcConnection;
import com.vmware.vshield.vsm.vcserver.VcConnection;
import com.vmware.vshield.vsm.vdn.model.VdnVirtualMachine;
import com.vmware.vshield.vsm.vdn.model.VdnVnic;
import com.vmware.vshield.vsm.vdn.service.VdnInventoryService;
import com.vmware.vshield.vsm.vdn.service.VirtualWireService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/*
 * Task to reconfigure a virtual machine to connect vnic's to the correct network
 */
@Configurable
public class ReconfigureVMTask extends AbstractRunnableTask {

    private static Logger logger = Logger.getLogger();

    @Autowired
    private VdnInventoryService vdnInventoryService;

    @Autowired
    private VirtualWireService virtualWireService;

    @Autowired
    private InventoryService inventory;

    @Autowired
    private InventoryAccess inventoryUtils;

    @Autowired
    private DefaultVcConnection defaultVcConnection;

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.vmware.vshield.vsm.task.AbstractRunnableTask#setJobOutput(com.vmware.vshield.vsm.task.TaskDataMap)
     */
    @Override
    public void setJobOutput(TaskDataMap<String, String> jobData) {
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.vmware.vshield.vsm.task.AbstractRunnableTask#getTaskAttributes()
     */
    @Override
    public TaskAttributes getTaskAttributes() {
        // A new attributes object is built on each call from fixed values; both fault policy
        // arguments are ABORT.
        return new TaskAttributesImpl(null, 5, -1L, true, true, FaultPolicy.Type.ABORT, 0,
                0L, FaultPolicy.Type.ABORT, 0, 0L);
    }

    public ReconfigureVMTask() {
    }

    /**
     * The name and description set here appear in the debug lines that run writes at start and
     * end.
     */
    public ReconfigureVMTask(String name, String description) {
        super();
        setName(name);
        setDescription(description);
    }

    /**
     * Propagation.NEVER makes Spring reject the call if a transaction is already active, so run
     * does not work inside a caller's transaction.
     */
    @Override
    @Transactional(propagation = Propagation.NEVER)
    public void run() {
        logger.debug("Task: Running task " + getName());

        TaskDataMap data = getData();
        String vmKey = (String) data.get("vmKey");
        logger.debug("Retrieved Task Data: vmKey({})", vmKey);

        if (vmKey == null) {
            logger.error("Virtual Machine Key {} not found for reconfigure task.",
                    vmKey);
        }
        VdnVirtualMachine createdEntry =
                vdnInventoryService.getReconfigVmEntry(vmKey);

        // With no stored entry, the task is marked failed and returns before any vCenter object is
        // looked up or changed.
        if (createdEntry == null) {
            logger.error("Virtual Machine Value {} not found for reconfigure task.",
                    vmKey);
            setSuccessful(false);
            return;
        }

        // The inventory VM is found by the id stored in the VDN entry, and its vCenter operations
        // are bound to the default connection.
        VirtualMachine vm =
                inventory.find(createdEntry.getVmId(), VirtualMachine.class);
        VcConnection vcConn = defaultVcConnection.getVcConnection();
        VirtualMachineOperations vmVcOps =
                (VirtualMachineOperations) vm.getVcOperations(vcConn);

        // The only field of this spec that gets set is the device change list built at the end of
        // run.
        ConfigSpec oConfigSpec = new com.vmware.vim.binding.impl.vim.vm.ConfigSpecImpl();

        // The cards returned here are changed in place and then sent back as edit specs, so fields
        // not touched below keep their current values.
        VirtualDevice[] vmDevices = vmVcOps.getDevices();
        List<VirtualDevice> oDevices = new ArrayList<VirtualDevice>();

        if (vmDevices != null) {
            for (int iDevice = 0; iDevice < vmDevices.length; iDevice++) {

                VirtualDevice oVmDevice = vmDevices[iDevice];
                if (oVmDevice == null) {
                    continue;
                }
                if (!(oVmDevice instanceof VirtualEthernetCard)) {
                    continue;
                }

                VirtualEthernetCard oEthernetCard =
                        (VirtualEthernetCard) oVmDevice;

                // map devicekey to vdn vnic entry to get the corresponding pg
                VdnVnic vdnVnic =
                        getVnicByDeviceKey(Integer.toString(oVmDevice.getKey()),
                                createdEntry.getVnics());

                // When no stored vnic matches this card, network stays null, so the else branch
                // gives it the backing name "Disconnected" and isNetworkConnectable(null) leaves
                // it unconnected.
                String network = null;
                if (vdnVnic != null) {
                    network = vdnVnic.getNetwork();
                }
                // This flag is the only way into the distributed-port branch, and it is set only
                // when a stored network exists and the VM has a resource pool id.
                boolean isVirtualWireId = false;

                if (vdnVnic != null && network != null) {

                    String datacenterId = null;
                    // The VM's resource pool id is what gets passed to the resolver as its
                    // datacenter argument.
                    if (vm.getResourcePoolId() != null) {
                        datacenterId = vm.getResourcePoolId();
                        try {
                            // check if virtual wire id refers to the lsid
                            network =
                                    virtualWireService.resolveVirtualWireToPgId(
                                            vdnVnic.getNetwork(), datacenterId);
                        } catch (ObjectNotFoundException e) {
                            // indicates that the virtual wire doesn't exist.
                            // keep as network id
                        }
                        // The flag is set even when resolution threw, and in that case network
                        // still holds the raw stored id.
                        isVirtualWireId = true;
                    }

                }
                // The && short-circuits, so isDistributedPortgroup is called only for flagged ids.
                // If the id is not in inventory, its unchecked ObjectNotFoundException leaves run
                // before configure, and no change reaches vCenter.
                if (isVirtualWireId && isDistributedPortgroup(network)) {

                    String switchUuid =
                            inventoryUtils.getDvsUuidFromPortGroupKey(network);
                    if (switchUuid == null) {
                        logger.error("Failed to get distributed virtual switch UUID for distributed portgroup id {}.",
                                network);
                    }

                    PortConnection portConnection = new com.vmware.vim.binding.impl.vim.dvs.PortConnectionImpl();
                    // The key defaults to the network id and is replaced by the portgroup's own
                    // key when inventory holds the portgroup and the key is non-null.
                    String portgroupKey = network;
                    DistributedVirtualPortgroup portgroup =
                            inventory.find(network,
                                    DistributedVirtualPortgroup.class);
                    if (portgroup != null && portgroup.getPortgroupKey() != null) {
                        portgroupKey = portgroup.getPortgroupKey();
                    }
                    portConnection.setPortgroupKey(portgroupKey);
                    portConnection.setSwitchUuid(switchUuid);

                    BackingInfo backingInfo = oEthernetCard.getBacking();

                    // An existing distributed-port backing is kept and only its port connection is
                    // replaced. Any other backing, or none, is swapped for a new distributed-port
                    // backing.
                    if (backingInfo == null
                            || !(backingInfo instanceof DistributedVirtualPortBackingInfo)) {
                        DistributedVirtualPortBackingInfo dvpcBackingInfo =
                                new com.vmware.vim.binding.impl.vim.vm.device.VirtualEthernetCardImpl.DistributedVirtualPortBackingInfoImpl();
                        dvpcBackingInfo.setPort(portConnection);

                        oEthernetCard.setBacking(dvpcBackingInfo);
                    }
                    else {
                        DistributedVirtualPortBackingInfo dvpcBackingInfo =
                                (DistributedVirtualPortBackingInfo) backingInfo;
                        dvpcBackingInfo.setPort(portConnection);
                    }

                }
                else {
                    // This branch handles plain networks, cards with no stored network, and
                    // distributed portgroups when no resolution was tried because the VM had no
                    // resource pool id.
                    String networkName = null;
                    if (network != null) {
                        networkName =
                                inventoryUtils.getPortgroupNameFromNetworkId(network);
                    }
                    else {
                        networkName = "Disconnected";
                    }

                    BackingInfo backingInfo = oEthernetCard.getBacking();


                    // A network backing identifies its network by device name, so the portgroup
                    // name looked up above is what connects the card.
                    if (backingInfo == null
                            || !(backingInfo instanceof NetworkBackingInfo)) {
                        NetworkBackingInfo networkBackingInfo =
                                new com.vmware.vim.binding.impl.vim.vm.device.VirtualEthernetCardImpl.NetworkBackingInfoImpl();
                        networkBackingInfo.setDeviceName(networkName);
                        oEthernetCard.setBacking(networkBackingInfo);
                    }
                    else {
                        NetworkBackingInfo networkBackingInfo =
                                (NetworkBackingInfo) backingInfo;
                        networkBackingInfo.setDeviceName(networkName);
                    }

                }

                ConnectInfo connectInfo = oEthernetCard.getConnectable();
                if (connectInfo == null) {
                    connectInfo = new com.vmware.vim.binding.impl.vim.vm.device.VirtualDeviceImpl.ConnectInfoImpl();
                }
                // Both the current and the power-on connected state follow the same check, so a
                // card on a network with no hosts stays disconnected after a restart.
                boolean isConnectable = isNetworkConnectable(network);
                connectInfo.setConnected(isConnectable);
                connectInfo.setStartConnected(isConnectable);

                oEthernetCard.setConnectable(connectInfo);
                oDevices.add(oEthernetCard);
            }

        }

        // There is one edit spec for each ethernet card that was collected. A VM with no cards, or
        // a null device array, still gets a configure call with an empty change list.
        VirtualDeviceSpec[] virtualDeviceSpecs =
                new VirtualDeviceSpec[oDevices.size()];
        for (int i = 0; i < oDevices.size(); i++) {
            VirtualDeviceSpec vdSpec = new com.vmware.vim.binding.impl.vim.vm.device.VirtualDeviceSpecImpl();
            vdSpec.setOperation(Operation.edit);
            vdSpec.setDevice(oDevices.get(i));
            virtualDeviceSpecs[i] = vdSpec;
        }

        oConfigSpec.setDeviceChange(virtualDeviceSpecs);

        // Success is marked only after configure returns, so an exception from it propagates out
        // without setSuccessful(true) being called.
        vmVcOps.configure(oConfigSpec);

        setSuccessful(true);
        logger.debug("Task: Completed task " + getName());
    }

    @Transactional(readOnly = true)
    private boolean isNetworkConnectable(String network) {
        if (network == null) {
            return false;
        }
        Network nw = inventory.find(network, Network.class);

        if (nw == null) {
            return false;
        }

        if (nw.getHostIds() != null && nw.getHostIds().size() > 0) {
            return true;
        }

        return false;
    }

    /**
     * Scans the stored vnics in order with one inventory lookup each and returns the first one
     * whose inventory device key equals the given string. For example, card key 4000 is compared
     * as "4000". Vnics missing from inventory are skipped.
     */
    private VdnVnic getVnicByDeviceKey(String deviceKey,
            List<VdnVnic> vdnVnicList) {
        for (VdnVnic vdnVnic : vdnVnicList) {
            Vnic vnic = inventory.find(vdnVnic.getVnicId(), Vnic.class);
            if (vnic != null && vnic.getDeviceKey().equals(deviceKey)) {
                return vdnVnic;
            }
        }
        return null;
    }


    @Transactional(readOnly = true)
    private boolean isDistributedPortgroup(String portgroupId) {
        ManagedEntity portgroup = inventory.find(portgroupId);
        if (portgroup == null) {
            logger.warn("Failed to find portgroup with ID = '{}'.", portgroupId);
            throw new ObjectNotFoundException(portgroupId);
        }
        if (portgroup instanceof DistributedVirtualPortgroup)
            return true;
        else
            return false;
    }

    /**
     * Returns true without undoing anything, so a configure already sent to vCenter stays in
     * effect.
     */
    @Override
    public boolean abort() {
        return true;
    }

    /**
     * Also returns true with no undo step, so device changes made by run are not reverted.
     */
    @Override
    public boolean rollBack() {
        return true;
    }
}
