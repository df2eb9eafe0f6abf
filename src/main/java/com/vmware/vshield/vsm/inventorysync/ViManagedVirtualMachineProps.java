/*
 * Caches one virtual machine's properties and updates them from property-collector Change batches.
 * parseProperties lets the parent class parse first, then applies each assign or indirectRemove
 * change to its matching field and throws on any other op. ipListNeedUpdate records whether the
 * current batch touched the guest IP set or the resource pool, and resetPostResolvingMetadata
 * clears it. getAssignedIps joins the hardware device list, the instance UUID and the guest NIC
 * map into a map from vnic id to valid guest IPs. doVisit passes this object to the visitor's
 * visit overload for this class.
 */
package com.vmware.vshield.vsm.inventorysync;

import com.vmware.vim.binding.vim.CustomFieldsManager.Value;
import com.vmware.vim.binding.vim.net.IpConfigInfo.IpAddress;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vim.vm.ConfigInfo.DatastoreUrlPair;
import com.vmware.vim.binding.vim.vm.FaultToleranceConfigInfo;
import com.vmware.vim.binding.vim.vm.FileInfo;
import com.vmware.vim.binding.vim.vm.GuestInfo.NicInfo;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualEthernetCard;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.query.PropertyCollector.Change;
import com.vmware.vim.binding.vmodl.query.PropertyCollector.Change.Op;
import com.vmware.vshield.vsm.inventorysync.common.BlVmUtils;
import com.vmware.vshield.vsm.inventorysync.common.Tracer;
import com.vmware.vshield.vsm.utils.IpAddressUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.util.StringUtils;

/**
 * Class used to handle property changes for VM MORs.
 */
class ViManagedVirtualMachineProps extends ViManagedObjectProps {
    private static final String filename = "ViManagedVirtualMachineProps";

    private final String vmName = "unknown";
    private ManagedObjectReference resourcePoolMor;
    private String toolsRunningStatus;

    private String guestIpAddress;
    private String guestHostName;
    private String guestFullName;
    private String summaryGuestIpAddress;
    private ManagedObjectReference runtimeHostMor;
    private boolean poweredOn;
    /**
     * Starts as a shared empty array, and assigns with a null value are skipped, so getAssignedIps
     * can loop over it without a null check.
     */
    private VirtualDevice[] devices = emptyVirtualDevices;
    /**
     * Stays empty until a non-blank config.uuid arrives; blank or all-space values never overwrite
     * it.
     */
    private String uuid = "";
    private boolean template;
    /**
     * Holds "unknown" until a non-blank config.instanceUuid arrives; getAssignedIps passes it to
     * the vnic id builder either way.
     */
    private String instanceUuid = "unknown";
    /**
     * Only the three vshield.* extraConfig keys watched in parseProperties are merged in, through
     * modifyExtraConfig.
     */
    private OptionValue[] extraConfig = emptyExtraConfig;
    private FileInfo files;
    private DatastoreUrlPair[] datastoreUrlPairs = emptyDatastoreUrlPairs;
    /**
     * Keyed by the guest NIC's device config id, which getAssignedIps looks up with the ethernet
     * card's device key. The map is rebuilt on each guest.net assign, and the getter returns this
     * same instance, so callers see later updates.
     */
    private final Map<Integer, NicInfo> guestNicMap = new HashMap<Integer, NicInfo>();
    private Value[] cvfary;
    private static final Tracer log = new Tracer("com.vmware.vshield.vsm.inventorysync");
    /**
     * Cleared at the start of every parseProperties call and by resetPostResolvingMetadata. It is
     * set when a guest.net assign changes the valid IP set, when guest.net is removed while NICs
     * were cached, or on any resourcePool assign.
     */
    private boolean ipListNeedUpdate;

    private String productName = null;
    private static final String IP_ADDRESS_0 = "0.0.0.0";
    /**
     * Zero-length arrays used as initial values; nothing writes into them, because
     * modifyExtraConfig replaces the array rather than growing it.
     */
    private static final OptionValue[] emptyExtraConfig = new OptionValue[0];
    private static final VirtualDevice[] emptyVirtualDevices = new VirtualDevice[0];
    private static final DatastoreUrlPair[] emptyDatastoreUrlPairs = new DatastoreUrlPair[0];
    private ManagedObjectReference[] datastoreMors;
    /**
     * Fault tolerance role from config.ftInfo; it stays 0 until that property is assigned.
     */
    private int ftRole;

    ViManagedVirtualMachineProps(String mid) {
        super(mid);
    }

    boolean isIpListNeedUpdate() {
        return ipListNeedUpdate;
    }

    /**
     * Clears only the IP-list flag; every cached property value is kept.
     */
    @Override
    protected void resetPostResolvingMetadata() {
        ipListNeedUpdate = false;
    }

    String getGuestIpAddress() {
        return guestIpAddress;
    }

    String getGuestHostName() {
        return guestHostName;
    }

    String getGuestFullName() {
        return guestFullName;
    }

    String getSummaryGuestIpAddress() {
        return summaryGuestIpAddress;
    }

    ManagedObjectReference getRuntimeHostMor() {
        return runtimeHostMor;
    }

    boolean isPoweredOn() {
        return this.poweredOn;
    }

    VirtualDevice[] getDevices() {
        return this.devices;
    }

    String getUuid() {
        return this.uuid;
    }

    boolean isTemplate() {
        return this.template;
    }

    String getInstanceUuid() {
        return this.instanceUuid;
    }

    OptionValue[] getExtraConfig() {
        return this.extraConfig;
    }

    FileInfo getFiles() {
        return this.files;
    }

    DatastoreUrlPair[] getDatastoreUrlPairs() {
        return this.datastoreUrlPairs;
    }

    Map<Integer, NicInfo> getGuestNicMap() {
        return this.guestNicMap;
    }

    public String getToolsRunningStatus() {
        return toolsRunningStatus;
    }

    ManagedObjectReference getResourcePoolMor() {
        return resourcePoolMor;
    }

    /**
     * Null until a customValue assign arrives; getVmType passes it through as is.
     */
    Value[] getCustomeFieldValues() {
        return cvfary;
    }

    ManagedObjectReference[] getDatastoreMors() {
        return datastoreMors;
    }

    int getRole() {
        return ftRole;
    }

    static boolean isValidIpAddress(String ip) {

        if (ip == null) {
            return false;
        } else if (ip.equals("")) {
            return false;
        } else if (IP_ADDRESS_0.equals(ip)) {
            return false;
        } else if (ip.startsWith("127.")) {
            return false;
        } else if (!IpAddressUtil.isValidIPAddress(ip)) {
            return false;
        }

        return true;
    }

    /**
     * Trims the value and turns blank text into null, so callers can keep their previous value.
     * For example "  abc " gives "abc" and "   " gives null. A non-String value fails the cast
     * with ClassCastException.
     */
    private static String getUuid(Object propertyVal) {
        String uuid = (String) propertyVal;
        if (uuid != null) {
            uuid = uuid.trim();
            return uuid.isEmpty() ? null : uuid;
        }
        return uuid;
    }

    @Override
    protected void parseProperties(Change[] props) throws Exception {
        // The parent class parses the same batch first, so its fields are current before the
        // VM-specific fields change.
        super.parseProperties(props);

        // Resetting here makes the flag describe only this batch of changes.
        ipListNeedUpdate = false;
        for (Change change : props) {
            final String propertyName = change.getName();
            final Op changeOp = change.getOp();
            if (changeOp == Op.assign) {
                final Object propertyVal = change.getVal();
                // An assign with a null value is ignored, so the previously cached value survives
                // it.
                if (propertyName != null && propertyVal != null) {
                    if (propertyName.equals("runtime.powerState")) {
                        // Any state other than the exact text "poweredOn", such as a suspended VM,
                        // counts as not powered on.
                        poweredOn = propertyVal.toString().equals("poweredOn");
                    } else if (propertyName.equals("runtime.host")) {
                        assert (propertyVal instanceof ManagedObjectReference);
                        runtimeHostMor = (ManagedObjectReference) propertyVal;
                    } else if (propertyName.equals("config.uuid")) {
                        final String val = getUuid(propertyVal);
                        if (val != null) {
                            uuid = val;
                        }
                    } else if (propertyName.equals("config.instanceUuid")) {
                        final String val = getUuid(propertyVal);
                        if (val != null) {
                            instanceUuid = val;
                        }
                    } else if (propertyName.equals("config.template")) {
                        // The Boolean is unboxed here; the null case was already filtered out
                        // above.
                        template = (Boolean) propertyVal;
                    } else if (propertyName.equals("config.hardware.device")) {
                        devices = (VirtualDevice[]) propertyVal;
                    } else if (propertyName.equals("config.extraConfig[\"vshield.vmtype\"]")
                            || propertyName.equals("config.extraConfig[\"vshield.vmversion\"]")
                            || propertyName.equals("config.extraConfig[\"vshield.vmbuild\"]")) {
                        // These three keys arrive one OptionValue at a time, and modifyExtraConfig
                        // merges each one by key instead of replacing the whole array.
                        OptionValue opValue = (OptionValue) propertyVal;
                        modifyExtraConfig(opValue, changeOp);
                    } else if (propertyName.equals("config.files")) {
                        files = (FileInfo) propertyVal;
                    } else if (propertyName.equals("config.datastoreUrl")) {
                        datastoreUrlPairs = (DatastoreUrlPair[]) propertyVal;
                    } else if (propertyName.equals("summary.guest.ipAddress")) {
                        assert (propertyVal instanceof String);
                        final String ipAddress = (String) propertyVal;
                        if (isValidIpAddress(ipAddress)) {
                            summaryGuestIpAddress = ipAddress;
                        }
                    } else if (propertyName.equals("guest.ipAddress")) {
                        assert (propertyVal instanceof String);
                        final String ipAddress = (String) propertyVal;

                        if (isValidIpAddress(ipAddress)) {
                            guestIpAddress = ipAddress;
                        }
                    } else if (propertyName.equals("guest.hostName")) {
                        assert (propertyVal instanceof String);

                        final String tmp = (String) propertyVal;
                        // An empty or null host name keeps the previous value; only the log line
                        // differs.
                        if (StringUtils.hasLength(tmp)) {
                            guestHostName = tmp;
                            log.debug("guest.hostName ".concat(guestHostName));
                        } else {
                            log.debug("guest.hostName update is null");
                        }

                    } else if (propertyName.equals("guest.guestFullName")) {
                        assert (propertyVal instanceof String);
                        final String tmp = (String) propertyVal;
                        if (StringUtils.hasLength(tmp)) {
                            guestFullName = tmp;
                            log.debug("guest.guestFullName ".concat(guestFullName));
                        } else {
                            log.debug("guest.guestFullName update is null");
                        }
                        log.debug("guest.guestFullName  "
                                + guestFullName);
                    } else if (propertyName.equals("guest.net")) {
                        assert (propertyVal instanceof NicInfo[]);

                        final NicInfo[] guestNet = (NicInfo[]) propertyVal;
                        // Collects the distinct valid IPs of the NICs cached before this update,
                        // so they can be compared with the incoming list.
                        final Set<String> ipAddresses = new HashSet<String>();
                        for (NicInfo guestNic : guestNicMap.values()) {
                            // Only when ipconfig is not null we need to
                            // compare.
                            if (guestNic.getIpConfig() == null) {
                                continue;
                            }
                            final IpAddress[] guestNicIpAddresses = guestNic
                                    .getIpConfig().getIpAddress();
                            if (guestNicIpAddresses != null) {
                                for (IpAddress addr : guestNicIpAddresses) {
                                    if (isValidIpAddress(addr.getIpAddress())) {
                                        ipAddresses.add(addr.getIpAddress());
                                    }
                                }
                            }
                        }
                        // The map is rebuilt from scratch, so NICs missing from the new list
                        // disappear.
                        guestNicMap.clear();

                        for (NicInfo guestNic : guestNet) {
                            // If two NICs share a device config id, the first one is kept and each
                            // later one is logged and skipped.
                            if (!guestNicMap.containsKey(guestNic
                                    .getDeviceConfigId())) {
                                guestNicMap.put(guestNic.getDeviceConfigId(),
                                        guestNic);
                            } else {
                                log.warning(filename, "parseProperties",
                                		new StringBuilder("Skipping as NIC already exists with ID : ")
                                                        .append(this.getId()).append(":")
                                                        .append(guestNic.getDeviceConfigId())
                                                        .toString());

                            }
                        }

                        final Collection<NicInfo> guestNics = guestNicMap.values();

                        if (guestNics.size() != ipAddresses.size()) {
                            ipListNeedUpdate = true;
                        } else {
                            for (NicInfo guestNic : guestNics) {
                                if (guestNic.getIpConfig() == null) {
                                    continue;
                                }
                                final IpAddress[] guestNicIpAddresses = guestNic
                                        .getIpConfig().getIpAddress();
                                if (guestNicIpAddresses != null) {
                                    for (IpAddress addr : guestNicIpAddresses) {
                                        if (isValidIpAddress(addr
                                                .getIpAddress())) {
                                            ipAddresses.remove(addr
                                                    .getIpAddress());
                                        }
                                    }
                                }
                            }
                            if (!ipAddresses.isEmpty()) {
                                ipListNeedUpdate = true;
                            }
                        }
                    } else if (propertyName.equals("guest.toolsRunningStatus")) {
                        assert (propertyVal instanceof String);
                        toolsRunningStatus = (String) propertyVal;
                    } else if (propertyName.equals("resourcePool")) {
                        assert (propertyVal instanceof ManagedObjectReference);
                        resourcePoolMor = (ManagedObjectReference) propertyVal;
                        // Any resourcePool assign sets the flag, even when the reference is
                        // unchanged.
                        ipListNeedUpdate = true;
                    } else if (propertyName.equals("customValue")) {
                        assert (propertyVal instanceof Value[]);
                        final Value[] acfv = (Value[]) propertyVal;
                        cvfary = acfv;
                    } else if (propertyName.equals("datastore")) {
                        assert (propertyVal instanceof ManagedObjectReference[]);
                        datastoreMors = (ManagedObjectReference[]) propertyVal;
                    } else if (propertyName.equals("config.vAppConfig.product[0].name")) {
                        // Only the first vApp product's name is watched, and it is cast without a
                        // type assert.
                        productName = (String) propertyVal;
                    } else if (propertyName.equals("config.ftInfo")) {
                        assert (propertyVal instanceof FaultToleranceConfigInfo);
                        // The null branch cannot be taken here, because null values were filtered
                        // out above.
                        ftRole = (propertyVal != null) ? ((FaultToleranceConfigInfo) propertyVal).getRole() : 0;
                        log.debug("In parseproperties - role : ".concat(String.valueOf(ftRole)));
                    }
                }
            } else if (changeOp == Op.indirectRemove) {
                // indirectRemove clears the matching cached value; any other property name is
                // ignored on this op.
                if (propertyName.equals("runtime.powerState")) {
                    poweredOn = false;
                } else if (propertyName.equals("summary.guest.ipAddress")) {
                    summaryGuestIpAddress = null;
                } else if (propertyName.equals("guest.ipAddress")) {
                    guestIpAddress = null;
                } else if (propertyName.equals("guest.net")) {
                    // The flag is raised only if NICs were cached, because removing an empty map
                    // changes no IPs.
                    ipListNeedUpdate = guestNicMap.size() > 0;
                    guestNicMap.clear();
                }
            } else {
                // Any op other than assign or indirectRemove, such as add or remove, aborts the
                // rest of the batch. Changes earlier in the array have already been applied.
                throw new UnimplementedPropertyChangeOp(new StringBuilder("propName:")
                        .append(propertyName).append(" op:").append(changeOp)
                        .toString());
            }
        }
    }

    /**
     * Upserts by key: a matching entry has its value set in place on the stored OptionValue, and a
     * new key produces a copied array with the value appended. Ops other than add and assign do
     * nothing. Example: with [vmtype], an assign of vmversion gives [vmtype, vmversion], and a
     * later vmtype assign updates the first element without reallocating.
     */
    private void modifyExtraConfig(OptionValue opValue, Op changeOp) {

        log.debug(new StringBuilder("VirtualMachine [").append(changeOp)
                .append("]").append(" ExtraConfig : ").append("key = ")
                .append(opValue.getKey()).append(": value = ")
                .append(opValue.getValue()).toString());

        if ((changeOp == Op.add) || (changeOp == Op.assign)) {
            if (extraConfig != null) {
                boolean add = true;
                for (int i = 0, len = extraConfig.length; i < len; ++i) {
                    if (extraConfig[i].getKey().equals(opValue.getKey())) {
                        extraConfig[i].setValue(opValue.getValue());
                        add = false;
                        break;
                    }
                }
                if (add) {
                    final List<OptionValue> listExtraConfiOpValues = new ArrayList<OptionValue>(
                            Arrays.asList(extraConfig));
                    listExtraConfiOpValues.add(opValue);
                    extraConfig = listExtraConfiOpValues
                            .toArray(new OptionValue[0]);
                }
            } else {
                // A null array becomes a one-element array, so the merge always ends with an
                // array.
                extraConfig = new OptionValue[] { opValue };
            }
        }
    }

    public String getProductName() {
        return productName;
    }

    /**
     * Maps the numeric type from getVmType to an enum constant. Codes not listed fall back to
     * OTHER; for example 10 gives VSHIELD_SDD and 3 gives OTHER.
     */
    private ViManagedVmType getManagedVmType(int vmType) {
        ViManagedVmType type = ViManagedVmType.OTHER;
        switch (vmType) {
        case 1:
            type = ViManagedVmType.VSHIELD;
            break;
        case 2:
            type = ViManagedVmType.VSHIELD_MANAGER;
            break;
        case 4:
            type = ViManagedVmType.VSHIELD_EDGE;
            break;
        case 8:
            type = ViManagedVmType.VSHIELD_NI;
            break;
        case 10:
            type = ViManagedVmType.VSHIELD_SDD;
            break;
        case 11:
            type = ViManagedVmType.VSHIELD_SVM;
            break;
        }
        return type;

    }

    /**
     * Gets the component vm type, determined from the extra config, the
     * template flag and the custom field values of the VM.
     */
    public int getVmType() {
        return BlVmUtils.determineVMType(this.getExtraConfig(),
                this.isTemplate(),
                getCustomeFieldValues());
    }

    /**
     * Maps each vnic id to the valid guest IP addresses of that vnic. Unless
     * forServiceVms is set, vShield component VMs yield an empty map.
     */
    public Map<String, Collection<String>> getAssignedIps(boolean forServiceVms) {

        // A new map is built on each call, so callers may modify it.
        Map<String, Collection<String>> assignedIps = new HashMap<String, Collection<String>>();
        if (!forServiceVms) {
            // VSHIELD_SVM and OTHER reach the default branch and go on to collect IPs; the other
            // listed component types return the empty map.
            ViManagedVmType type = (getManagedVmType(getVmType()));

            switch (type) {
            case VSHIELD:
            case VSHIELD_MANAGER:
            case VSHIELD_EDGE:
            case VSHIELD_NI:
            case VSHIELD_SDD:
                return assignedIps;
            default:
            }
        }
        String vnicId;
        // Only VirtualEthernetCard devices are considered; all other hardware is skipped.
        for (VirtualDevice device : getDevices()) {
            if (device instanceof VirtualEthernetCard) {
                VirtualEthernetCard nic = (VirtualEthernetCard) device;
                // The vnic id is built from the instance UUID, the card's device key and this
                // object's id; a null result skips the card.
                vnicId = ViInventoryBridge.createVnicUuid(
                        getInstanceUuid(), nic.getKey(), getId());
                if (vnicId != null) {
                    NicInfo guestNic = getGuestNicMap().get(nic.getKey());
                    // A card with no guest NIC entry or no ipConfig gets no map entry at all. A
                    // card whose addresses are all invalid still gets an entry with an empty list.
                    if (guestNic != null && guestNic.getIpConfig() != null) {
                        IpAddress[] ipAddrs = guestNic.getIpConfig()
                                .getIpAddress();
                        List<String> ipAddress = new ArrayList<String>();
                        if (ipAddrs != null) {
                            for (IpAddress ipAddr : ipAddrs) {
                                if (isValidIpAddress(ipAddr.getIpAddress())) {
                                  ipAddress.add(ipAddr.getIpAddress());
                                }
                            }
                        }
                        assignedIps.put(vnicId, ipAddress);
                    }
                }
            }
        }
        return assignedIps;
    }

    @Override
    public Visitable doVisit(Visitable visitor) {
        return visitor.visit(this);
    }
}
