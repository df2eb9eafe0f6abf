/*
 * Holds the values of a ConfigTarget as a plain mutable data object, extending DynamicDataImpl for
 * the inherited dynamicType and dynamicProperty values. Values arrive either all at once through
 * the positional constructor or one at a time through setters, and getters return exactly the
 * reference or number that was stored, with no validation, copying or derived values. Primitive
 * int fields read 0 until set, while boxed, array and nested-object fields read null, so only the
 * boxed ones can tell an unset value apart from zero. toString reads every property back through
 * the getters, in field declaration order, and builds an indented text block using
 * StringUtil.indent for nested values.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.ResourcePool;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroupInfo;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualSwitchInfo;
import com.vmware.vim.binding.vim.vm.CdromInfo;
import com.vmware.vim.binding.vim.vm.ConfigTarget;
import com.vmware.vim.binding.vim.vm.DatastoreInfo;
import com.vmware.vim.binding.vim.vm.DynamicPassthroughInfo;
import com.vmware.vim.binding.vim.vm.FloppyInfo;
import com.vmware.vim.binding.vim.vm.IdeDiskDeviceInfo;
import com.vmware.vim.binding.vim.vm.LegacyNetworkSwitchInfo;
import com.vmware.vim.binding.vim.vm.NetworkInfo;
import com.vmware.vim.binding.vim.vm.OpaqueNetworkInfo;
import com.vmware.vim.binding.vim.vm.ParallelInfo;
import com.vmware.vim.binding.vim.vm.PciPassthroughInfo;
import com.vmware.vim.binding.vim.vm.PciSharedGpuPassthroughInfo;
import com.vmware.vim.binding.vim.vm.PrecisionClockInfo;
import com.vmware.vim.binding.vim.vm.QATInfo;
import com.vmware.vim.binding.vim.vm.ScsiDiskDeviceInfo;
import com.vmware.vim.binding.vim.vm.ScsiPassthroughInfo;
import com.vmware.vim.binding.vim.vm.SerialInfo;
import com.vmware.vim.binding.vim.vm.SgxTargetInfo;
import com.vmware.vim.binding.vim.vm.SoundInfo;
import com.vmware.vim.binding.vim.vm.SriovInfo;
import com.vmware.vim.binding.vim.vm.UsbInfo;
import com.vmware.vim.binding.vim.vm.VFlashModuleInfo;
import com.vmware.vim.binding.vim.vm.VendorDeviceGroupInfo;
import com.vmware.vim.binding.vim.vm.VgpuDeviceInfo;
import com.vmware.vim.binding.vim.vm.VgpuProfileInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ConfigTargetImpl extends DynamicDataImpl implements ConfigTarget
{
    /**
     * Serial Version UID
     */
    private static final long serialVersionUID = 1L;

    /**
     * A primitive int that starts at 0 with the no-argument constructor and can never be null, so
     * an unset value and a real zero look the same to callers and in toString output.
     */
    private int numCpus;

    /**
     * Also a primitive int defaulting to 0; it sits next to numCpus in the constructor's parameter
     * list, so swapping the two arguments compiles without any complaint.
     */
    private int numCpuCores;

    /**
     * Defaults to 0; nothing here ties it to numCpus or numCpuCores, so any combination of the
     * three values can be stored.
     */
    private int numNumaNodes;

    /**
     * Boxed Integer, so null is a separate state from 0; toString prints an unset value as the
     * word null, whereas numCpus above can only fall back to 0.
     */
    private Integer maxCpusPerHost;

    /**
     * Three-state flag, TRUE, FALSE or null; isSmcPresent and getSmcPresent both read this one
     * field.
     */
    private Boolean smcPresent;

    /**
     * Array fields such as this one hold whatever array reference was passed in; both null and an
     * empty array are allowed, and toString renders them differently.
     */
    private DatastoreInfo[] datastore;

    private NetworkInfo[] network;

    private OpaqueNetworkInfo[] opaqueNetwork;

    /**
     * The element type comes from the dvs package, not the vm package; toString reflects this in
     * the header it prints for the list.
     */
    private DistributedVirtualPortgroupInfo[] distributedVirtualPortgroup;

    private DistributedVirtualSwitchInfo[] distributedVirtualSwitch;

    private CdromInfo[] cdRom;

    private SerialInfo[] serial;

    private ParallelInfo[] parallel;

    private SoundInfo[] sound;

    private UsbInfo[] usb;

    private FloppyInfo[] floppy;

    /**
     * The field name legacyNetworkInfo differs from its element type LegacyNetworkSwitchInfo; the
     * accessors follow the field name.
     */
    private LegacyNetworkSwitchInfo[] legacyNetworkInfo;

    private ScsiPassthroughInfo[] scsiPassthrough;

    private ScsiDiskDeviceInfo[] scsiDisk;

    private IdeDiskDeviceInfo[] ideDisk;

    /**
     * Primitive like numCpus, unlike the boxed supportedMaxMemMB just below, so it reads 0 until
     * it is set.
     */
    private int maxMemMBOptimalPerf;

    /**
     * Boxed Integer, so null remains distinct from 0 here, unlike maxMemMBOptimalPerf.
     */
    private Integer supportedMaxMemMB;

    /**
     * A single nested object rather than an array; toString prints it directly after its label,
     * without the bracketed list header used for the array fields.
     */
    private ResourcePool.RuntimeInfo resourcePool;

    private Boolean autoVmotion;

    private PciPassthroughInfo[] pciPassthrough;

    private SriovInfo[] sriov;

    private VFlashModuleInfo[] vFlashModule;

    private PciSharedGpuPassthroughInfo[] sharedGpuPassthroughTypes;

    /**
     * The only Long field, so it can hold values beyond the int range; null marks that no value
     * was stored.
     */
    private Long availablePersistentMemoryReservationMB;

    private DynamicPassthroughInfo[] dynamicPassthrough;

    private QATInfo[] qat;

    /**
     * The second single nested object besides resourcePool, printed by toString the same way,
     * without list brackets.
     */
    private SgxTargetInfo sgxTargetInfo;

    private PrecisionClockInfo[] precisionClockInfo;

    private Boolean sevSupported;

    private VgpuDeviceInfo[] vgpuDeviceInfo;

    private VgpuProfileInfo[] vgpuProfileInfo;

    private VendorDeviceGroupInfo[] vendorDeviceGroupInfo;

    /**
     * Declared last and printed last by toString, which is why its line there is the only property
     * line without a trailing comma.
     */
    private Integer maxSimultaneousThreads;

    /**
     * Leaves every field at its Java default, ints at 0 and boxed values, arrays and nested
     * objects at null, for setters to fill in afterwards.
     */
    public ConfigTargetImpl() {
    }

    /**
     * Positional constructor taking one argument per field in field declaration order; several
     * neighbours share a type, three ints at the start and many arrays, so a swapped argument
     * compiles and shows up only in the stored values.
     */
    public ConfigTargetImpl(
        int numCpus, 
        int numCpuCores, 
        int numNumaNodes, 
        Integer maxCpusPerHost, 
        Boolean smcPresent, 
        DatastoreInfo[] datastore, 
        NetworkInfo[] network, 
        OpaqueNetworkInfo[] opaqueNetwork, 
        DistributedVirtualPortgroupInfo[] distributedVirtualPortgroup, 
        DistributedVirtualSwitchInfo[] distributedVirtualSwitch, 
        CdromInfo[] cdRom, 
        SerialInfo[] serial, 
        ParallelInfo[] parallel, 
        SoundInfo[] sound, 
        UsbInfo[] usb, 
        FloppyInfo[] floppy, 
        LegacyNetworkSwitchInfo[] legacyNetworkInfo, 
        ScsiPassthroughInfo[] scsiPassthrough, 
        ScsiDiskDeviceInfo[] scsiDisk, 
        IdeDiskDeviceInfo[] ideDisk, 
        int maxMemMBOptimalPerf, 
        Integer supportedMaxMemMB, 
        ResourcePool.RuntimeInfo resourcePool, 
        Boolean autoVmotion, 
        PciPassthroughInfo[] pciPassthrough, 
        SriovInfo[] sriov, 
        VFlashModuleInfo[] vFlashModule, 
        PciSharedGpuPassthroughInfo[] sharedGpuPassthroughTypes, 
        Long availablePersistentMemoryReservationMB, 
        DynamicPassthroughInfo[] dynamicPassthrough, 
        QATInfo[] qat, 
        SgxTargetInfo sgxTargetInfo, 
        PrecisionClockInfo[] precisionClockInfo, 
        Boolean sevSupported, 
        VgpuDeviceInfo[] vgpuDeviceInfo, 
        VgpuProfileInfo[] vgpuProfileInfo, 
        VendorDeviceGroupInfo[] vendorDeviceGroupInfo, 
        Integer maxSimultaneousThreads
    ){
        // Arguments are stored as given, with no null or range checks, and arrays are kept by
        // reference, so the caller's later writes to those arrays show through this object. The
        // implicit super() call runs first and leaves the inherited dynamic values to
        // DynamicDataImpl's no-argument constructor.
        this.numCpus = numCpus;
        this.numCpuCores = numCpuCores;
        this.numNumaNodes = numNumaNodes;
        this.maxCpusPerHost = maxCpusPerHost;
        this.smcPresent = smcPresent;
        this.datastore = datastore;
        this.network = network;
        this.opaqueNetwork = opaqueNetwork;
        this.distributedVirtualPortgroup = distributedVirtualPortgroup;
        this.distributedVirtualSwitch = distributedVirtualSwitch;
        this.cdRom = cdRom;
        this.serial = serial;
        this.parallel = parallel;
        this.sound = sound;
        this.usb = usb;
        this.floppy = floppy;
        this.legacyNetworkInfo = legacyNetworkInfo;
        this.scsiPassthrough = scsiPassthrough;
        this.scsiDisk = scsiDisk;
        this.ideDisk = ideDisk;
        this.maxMemMBOptimalPerf = maxMemMBOptimalPerf;
        this.supportedMaxMemMB = supportedMaxMemMB;
        this.resourcePool = resourcePool;
        this.autoVmotion = autoVmotion;
        this.pciPassthrough = pciPassthrough;
        this.sriov = sriov;
        this.vFlashModule = vFlashModule;
        this.sharedGpuPassthroughTypes = sharedGpuPassthroughTypes;
        this.availablePersistentMemoryReservationMB = availablePersistentMemoryReservationMB;
        this.dynamicPassthrough = dynamicPassthrough;
        this.qat = qat;
        this.sgxTargetInfo = sgxTargetInfo;
        this.precisionClockInfo = precisionClockInfo;
        this.sevSupported = sevSupported;
        this.vgpuDeviceInfo = vgpuDeviceInfo;
        this.vgpuProfileInfo = vgpuProfileInfo;
        this.vendorDeviceGroupInfo = vendorDeviceGroupInfo;
        this.maxSimultaneousThreads = maxSimultaneousThreads;
    }

    /**
     * Retrieves the property numCpus (getter).
     */
    @Override
    public int getNumCpus(){
        // Returns 0 when the no-argument constructor was used and setNumCpus was never called.
        return this.numCpus;
    }
    /**
     * Sets the property numCpus (setter).
     */
    @Override
    public void setNumCpus(int val) {
        // Accepts any int, including 0 or negative values; nothing here checks it against
        // numCpuCores or numNumaNodes.
        this.numCpus = val;
    }
    /**
     * Retrieves the property numCpuCores (getter).
     */
    @Override
    public int getNumCpuCores(){
        return this.numCpuCores;
    }
    /**
     * Sets the property numCpuCores (setter).
     */
    @Override
    public void setNumCpuCores(int val) {
        this.numCpuCores = val;
    }
    /**
     * Retrieves the property numNumaNodes (getter).
     */
    @Override
    public int getNumNumaNodes(){
        // Plain read of the primitive field, so this never returns null and never throws.
        return this.numNumaNodes;
    }
    /**
     * Sets the property numNumaNodes (setter).
     */
    @Override
    public void setNumNumaNodes(int val) {
        this.numNumaNodes = val;
    }
    /**
     * Retrieves the property maxCpusPerHost (getter).
     */
    @Override
    public Integer getMaxCpusPerHost(){
        // May return null; assigning the result to an int unboxes it and throws
        // NullPointerException when no value was stored.
        return this.maxCpusPerHost;
    }
    /**
     * Sets the property maxCpusPerHost (setter).
     */
    @Override
    public void setMaxCpusPerHost(Integer val) {
        // Passing null returns the property to its unset state, which toString prints as null.
        this.maxCpusPerHost = val;
    }
    /**
     * Retrieves the property smcPresent (getter).
     */
    @Override
    public Boolean isSmcPresent(){
        // Reads the same field as getSmcPresent; both carry @Override, so each is declared by a
        // supertype. Using the result directly in an if statement throws NullPointerException when
        // the field is null.
        return this.smcPresent;
    }
    /**
     * Retrieves the property smcPresent (getter).
     */
    @Override
    public Boolean getSmcPresent(){
        // Same value as isSmcPresent; toString reads the flag through isSmcPresent, so a subclass
        // overriding only this method would not change the printed text.
        return this.smcPresent;
    }
    /**
     * Sets the property smcPresent (setter).
     */
    @Override
    public void setSmcPresent(Boolean val) {
        // One assignment updates what both isSmcPresent and getSmcPresent return, since they share
        // the field.
        this.smcPresent = val;
    }
    /**
     * Retrieves the property datastore (getter).
     */
    @Override
    public DatastoreInfo[] getDatastore(){
        // Returns the stored array itself, not a copy, so writing into its elements changes this
        // object's state and its toString output.
        return this.datastore;
    }
    /**
     * Sets the property datastore (setter).
     */
    @Override
    public void setDatastore(DatastoreInfo[] val) {
        // Keeps the reference it is given; null makes toString print datastore = null, while an
        // empty array prints an empty bracketed list.
        this.datastore = val;
    }
    /**
     * Retrieves the property network (getter).
     */
    @Override
    public NetworkInfo[] getNetwork(){
        return this.network;
    }
    /**
     * Sets the property network (setter).
     */
    @Override
    public void setNetwork(NetworkInfo[] val) {
        // Replaces the whole array; there is no method to add or remove a single entry, so callers
        // build a new array to change the list.
        this.network = val;
    }
    /**
     * Retrieves the property opaqueNetwork (getter).
     */
    @Override
    public OpaqueNetworkInfo[] getOpaqueNetwork(){
        return this.opaqueNetwork;
    }
    /**
     * Sets the property opaqueNetwork (setter).
     */
    @Override
    public void setOpaqueNetwork(OpaqueNetworkInfo[] val) {
        this.opaqueNetwork = val;
    }
    /**
     * Retrieves the property distributedVirtualPortgroup (getter).
     */
    @Override
    public DistributedVirtualPortgroupInfo[] getDistributedVirtualPortgroup(){
        return this.distributedVirtualPortgroup;
    }
    /**
     * Sets the property distributedVirtualPortgroup (setter).
     */
    @Override
    public void setDistributedVirtualPortgroup(DistributedVirtualPortgroupInfo[] val) {
        // Element type is DistributedVirtualPortgroupInfo from the dvs package, matching the
        // header toString prints for this list.
        this.distributedVirtualPortgroup = val;
    }
    /**
     * Retrieves the property distributedVirtualSwitch (getter).
     */
    @Override
    public DistributedVirtualSwitchInfo[] getDistributedVirtualSwitch(){
        return this.distributedVirtualSwitch;
    }
    /**
     * Sets the property distributedVirtualSwitch (setter).
     */
    @Override
    public void setDistributedVirtualSwitch(DistributedVirtualSwitchInfo[] val) {
        this.distributedVirtualSwitch = val;
    }
    /**
     * Retrieves the property cdRom (getter).
     */
    @Override
    public CdromInfo[] getCdRom(){
        return this.cdRom;
    }
    /**
     * Sets the property cdRom (setter).
     */
    @Override
    public void setCdRom(CdromInfo[] val) {
        this.cdRom = val;
    }
    /**
     * Retrieves the property serial (getter).
     */
    @Override
    public SerialInfo[] getSerial(){
        return this.serial;
    }
    /**
     * Sets the property serial (setter).
     */
    @Override
    public void setSerial(SerialInfo[] val) {
        this.serial = val;
    }
    /**
     * Retrieves the property parallel (getter).
     */
    @Override
    public ParallelInfo[] getParallel(){
        return this.parallel;
    }
    /**
     * Sets the property parallel (setter).
     */
    @Override
    public void setParallel(ParallelInfo[] val) {
        this.parallel = val;
    }
    /**
     * Retrieves the property sound (getter).
     */
    @Override
    public SoundInfo[] getSound(){
        return this.sound;
    }
    /**
     * Sets the property sound (setter).
     */
    @Override
    public void setSound(SoundInfo[] val) {
        this.sound = val;
    }
    /**
     * Retrieves the property usb (getter).
     */
    @Override
    public UsbInfo[] getUsb(){
        // As with the other array getters, null comes back when nothing was stored, so callers
        // must check before reading length.
        return this.usb;
    }
    /**
     * Sets the property usb (setter).
     */
    @Override
    public void setUsb(UsbInfo[] val) {
        this.usb = val;
    }
    /**
     * Retrieves the property floppy (getter).
     */
    @Override
    public FloppyInfo[] getFloppy(){
        return this.floppy;
    }
    /**
     * Sets the property floppy (setter).
     */
    @Override
    public void setFloppy(FloppyInfo[] val) {
        this.floppy = val;
    }
    /**
     * Retrieves the property legacyNetworkInfo (getter).
     */
    @Override
    public LegacyNetworkSwitchInfo[] getLegacyNetworkInfo(){
        // The accessor is named after the field, legacyNetworkInfo, though the elements are
        // LegacyNetworkSwitchInfo objects.
        return this.legacyNetworkInfo;
    }
    /**
     * Sets the property legacyNetworkInfo (setter).
     */
    @Override
    public void setLegacyNetworkInfo(LegacyNetworkSwitchInfo[] val) {
        this.legacyNetworkInfo = val;
    }
    /**
     * Retrieves the property scsiPassthrough (getter).
     */
    @Override
    public ScsiPassthroughInfo[] getScsiPassthrough(){
        return this.scsiPassthrough;
    }
    /**
     * Sets the property scsiPassthrough (setter).
     */
    @Override
    public void setScsiPassthrough(ScsiPassthroughInfo[] val) {
        this.scsiPassthrough = val;
    }
    /**
     * Retrieves the property scsiDisk (getter).
     */
    @Override
    public ScsiDiskDeviceInfo[] getScsiDisk(){
        return this.scsiDisk;
    }
    /**
     * Sets the property scsiDisk (setter).
     */
    @Override
    public void setScsiDisk(ScsiDiskDeviceInfo[] val) {
        this.scsiDisk = val;
    }
    /**
     * Retrieves the property ideDisk (getter).
     */
    @Override
    public IdeDiskDeviceInfo[] getIdeDisk(){
        return this.ideDisk;
    }
    /**
     * Sets the property ideDisk (setter).
     */
    @Override
    public void setIdeDisk(IdeDiskDeviceInfo[] val) {
        this.ideDisk = val;
    }
    /**
     * Retrieves the property maxMemMBOptimalPerf (getter).
     */
    @Override
    public int getMaxMemMBOptimalPerf(){
        // Returns 0 when never set, the same as an explicit 0, because the field is a primitive
        // int.
        return this.maxMemMBOptimalPerf;
    }
    /**
     * Sets the property maxMemMBOptimalPerf (setter).
     */
    @Override
    public void setMaxMemMBOptimalPerf(int val) {
        this.maxMemMBOptimalPerf = val;
    }
    /**
     * Retrieves the property supportedMaxMemMB (getter).
     */
    @Override
    public Integer getSupportedMaxMemMB(){
        // Unlike getMaxMemMBOptimalPerf, this may return null when no value was stored.
        return this.supportedMaxMemMB;
    }
    /**
     * Sets the property supportedMaxMemMB (setter).
     */
    @Override
    public void setSupportedMaxMemMB(Integer val) {
        this.supportedMaxMemMB = val;
    }
    /**
     * Retrieves the property resourcePool (getter).
     */
    @Override
    public ResourcePool.RuntimeInfo getResourcePool(){
        // Returns the nested RuntimeInfo reference as stored, so any state changed through it also
        // shows up in this object's toString output.
        return this.resourcePool;
    }
    /**
     * Sets the property resourcePool (setter).
     */
    @Override
    public void setResourcePool(ResourcePool.RuntimeInfo val) {
        // Null is allowed and prints as resourcePool = null in toString.
        this.resourcePool = val;
    }
    /**
     * Retrieves the property autoVmotion (getter).
     */
    @Override
    public Boolean isAutoVmotion(){
        // Reads the same field as getAutoVmotion, and this is the form toString uses; a null field
        // makes direct use as a boolean throw NullPointerException.
        return this.autoVmotion;
    }
    /**
     * Retrieves the property autoVmotion (getter).
     */
    @Override
    public Boolean getAutoVmotion(){
        return this.autoVmotion;
    }
    /**
     * Sets the property autoVmotion (setter).
     */
    @Override
    public void setAutoVmotion(Boolean val) {
        // Sets the single field behind both isAutoVmotion and getAutoVmotion.
        this.autoVmotion = val;
    }
    /**
     * Retrieves the property pciPassthrough (getter).
     */
    @Override
    public PciPassthroughInfo[] getPciPassthrough(){
        return this.pciPassthrough;
    }
    /**
     * Sets the property pciPassthrough (setter).
     */
    @Override
    public void setPciPassthrough(PciPassthroughInfo[] val) {
        this.pciPassthrough = val;
    }
    /**
     * Retrieves the property sriov (getter).
     */
    @Override
    public SriovInfo[] getSriov(){
        return this.sriov;
    }
    /**
     * Sets the property sriov (setter).
     */
    @Override
    public void setSriov(SriovInfo[] val) {
        this.sriov = val;
    }
    /**
     * Retrieves the property vFlashModule (getter).
     */
    @Override
    public VFlashModuleInfo[] getVFlashModule(){
        // The accessor pair spells the property with a capital V, getVFlashModule and
        // setVFlashModule, while the field is vFlashModule.
        return this.vFlashModule;
    }
    /**
     * Sets the property vFlashModule (setter).
     */
    @Override
    public void setVFlashModule(VFlashModuleInfo[] val) {
        this.vFlashModule = val;
    }
    /**
     * Retrieves the property sharedGpuPassthroughTypes (getter).
     */
    @Override
    public PciSharedGpuPassthroughInfo[] getSharedGpuPassthroughTypes(){
        return this.sharedGpuPassthroughTypes;
    }
    /**
     * Sets the property sharedGpuPassthroughTypes (setter).
     */
    @Override
    public void setSharedGpuPassthroughTypes(PciSharedGpuPassthroughInfo[] val) {
        this.sharedGpuPassthroughTypes = val;
    }
    /**
     * Retrieves the property availablePersistentMemoryReservationMB (getter).
     */
    @Override
    public Long getAvailablePersistentMemoryReservationMB(){
        // Returns a Long, so callers adding or comparing it must handle null before unboxing it to
        // long.
        return this.availablePersistentMemoryReservationMB;
    }
    /**
     * Sets the property availablePersistentMemoryReservationMB (setter).
     */
    @Override
    public void setAvailablePersistentMemoryReservationMB(Long val) {
        // Stored as given; nothing checks for negative values or for a value above any limit.
        this.availablePersistentMemoryReservationMB = val;
    }
    /**
     * Retrieves the property dynamicPassthrough (getter).
     */
    @Override
    public DynamicPassthroughInfo[] getDynamicPassthrough(){
        return this.dynamicPassthrough;
    }
    /**
     * Sets the property dynamicPassthrough (setter).
     */
    @Override
    public void setDynamicPassthrough(DynamicPassthroughInfo[] val) {
        this.dynamicPassthrough = val;
    }
    /**
     * Retrieves the property qat (getter).
     */
    @Override
    public QATInfo[] getQat(){
        return this.qat;
    }
    /**
     * Sets the property qat (setter).
     */
    @Override
    public void setQat(QATInfo[] val) {
        this.qat = val;
    }
    /**
     * Retrieves the property sgxTargetInfo (getter).
     */
    @Override
    public SgxTargetInfo getSgxTargetInfo(){
        // Returns the single SgxTargetInfo object or null; unlike most properties here it is not
        // an array.
        return this.sgxTargetInfo;
    }
    /**
     * Sets the property sgxTargetInfo (setter).
     */
    @Override
    public void setSgxTargetInfo(SgxTargetInfo val) {
        this.sgxTargetInfo = val;
    }
    /**
     * Retrieves the property precisionClockInfo (getter).
     */
    @Override
    public PrecisionClockInfo[] getPrecisionClockInfo(){
        return this.precisionClockInfo;
    }
    /**
     * Sets the property precisionClockInfo (setter).
     */
    @Override
    public void setPrecisionClockInfo(PrecisionClockInfo[] val) {
        this.precisionClockInfo = val;
    }
    /**
     * Retrieves the property sevSupported (getter).
     */
    @Override
    public Boolean isSevSupported(){
        // Shares its field with getSevSupported; toString reads the flag through this method.
        return this.sevSupported;
    }
    /**
     * Retrieves the property sevSupported (getter).
     */
    @Override
    public Boolean getSevSupported(){
        return this.sevSupported;
    }
    /**
     * Sets the property sevSupported (setter).
     */
    @Override
    public void setSevSupported(Boolean val) {
        // One assignment covers both isSevSupported and getSevSupported.
        this.sevSupported = val;
    }
    /**
     * Retrieves the property vgpuDeviceInfo (getter).
     */
    @Override
    public VgpuDeviceInfo[] getVgpuDeviceInfo(){
        return this.vgpuDeviceInfo;
    }
    /**
     * Sets the property vgpuDeviceInfo (setter).
     */
    @Override
    public void setVgpuDeviceInfo(VgpuDeviceInfo[] val) {
        this.vgpuDeviceInfo = val;
    }
    /**
     * Retrieves the property vgpuProfileInfo (getter).
     */
    @Override
    public VgpuProfileInfo[] getVgpuProfileInfo(){
        return this.vgpuProfileInfo;
    }
    /**
     * Sets the property vgpuProfileInfo (setter).
     */
    @Override
    public void setVgpuProfileInfo(VgpuProfileInfo[] val) {
        this.vgpuProfileInfo = val;
    }
    /**
     * Retrieves the property vendorDeviceGroupInfo (getter).
     */
    @Override
    public VendorDeviceGroupInfo[] getVendorDeviceGroupInfo(){
        return this.vendorDeviceGroupInfo;
    }
    /**
     * Sets the property vendorDeviceGroupInfo (setter).
     */
    @Override
    public void setVendorDeviceGroupInfo(VendorDeviceGroupInfo[] val) {
        this.vendorDeviceGroupInfo = val;
    }
    /**
     * Retrieves the property maxSimultaneousThreads (getter).
     */
    @Override
    public Integer getMaxSimultaneousThreads(){
        // May return null; toString appends it through StringBuilder.append(Object), so an unset
        // value prints as null rather than throwing.
        return this.maxSimultaneousThreads;
    }
    /**
     * Sets the property maxSimultaneousThreads (setter).
     */
    @Override
    public void setMaxSimultaneousThreads(Integer val) {
        this.maxSimultaneousThreads = val;
    }
    /**
     * Gets a string representation of the object.
     */
    @Override
    public String toString(){
        // The starting capacity of 1600 characters only sizes the first buffer; the StringBuilder
        // grows by itself for longer output, so the number affects speed, not the result.
        StringBuilder objString = new StringBuilder(1600);
        // The header uses the dotted name vim.vm.ConfigTarget rather than the Java class name, and
        // each property line below is indented three spaces inside the braces.
        objString.append("(vim.vm.ConfigTarget) {\n");
    
        // The inherited dynamic values come first, ahead of this class's own properties, and are
        // read through getters declared outside this file.
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // Every array property follows one pattern: null prints the word null; otherwise a typed
        // header, one element per line indented six spaces, commas between elements but not after
        // the last, then a closing bracket indented three spaces.
        if(getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // The length is read again through the getter on every pass instead of being held in a
            // local.
            for(int i = 0; i < getDynamicProperty().length; i++) {
                // Concatenating with an empty string turns each element into its own toString text
                // and turns a null element into null instead of throwing; StringUtil.indent gets
                // true here for list elements and false for the single nested objects further
                // down.
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // Worked case with two elements: i=0 passes 0 < 1 and gets a comma, i=1 fails 1 <
                // 1 and gets none, so the output is the first element with a comma, then the
                // second on the next line.
                if(i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            // An empty array skips the loop entirely, so the header line is followed straight away
            // by this closing bracket.
            objString.append("   ").append("]");
        }
        // Each branch above ends mid-line, so this comma and newline finish the property's line
        // before the next label starts.
        objString.append(",\n");
        // Primitive ints go through append(int) and always print a number, 0 when unset.
        objString.append("   ").append("numCpus = ").append(getNumCpus()).append(",\n");
        objString.append("   ").append("numCpuCores = ").append(getNumCpuCores()).append(",\n");
        objString.append("   ").append("numNumaNodes = ").append(getNumNumaNodes()).append(",\n");
        // getMaxCpusPerHost returns Integer, so this resolves to StringBuilder.append(Object),
        // which writes null for an unset value instead of unboxing and throwing.
        objString.append("   ").append("maxCpusPerHost = ").append(getMaxCpusPerHost()).append(",\n");
        // isSmcPresent is used here rather than getSmcPresent; both read the same field, and a
        // null Boolean prints as null.
        objString.append("   ").append("smcPresent = ").append(isSmcPresent()).append(",\n");
        objString.append("   ").append("datastore = ");
        if(getDatastore() == null) {
            objString.append("null");
        } else {
            // The bracket header carries the dotted element type name, here vim.vm.DatastoreInfo,
            // rather than the field name.
            objString.append("(vim.vm.DatastoreInfo) [\n");
            for(int i = 0; i < getDatastore().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getDatastore()[i], true));
                if(i < getDatastore().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("network = ");
        if(getNetwork() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.vm.NetworkInfo) [\n");
            for(int i = 0; i < getNetwork().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getNetwork()[i], true));
                if(i < getNetwork().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("opaqueNetwork = ");
        if(getOpaqueNetwork() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.vm.OpaqueNetworkInfo) [\n");
            for(int i = 0; i < getOpaqueNetwork().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getOpaqueNetwork()[i], true));
                if(i < getOpaqueNetwork().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("distributedVirtualPortgroup = ");
        if(getDistributedVirtualPortgroup() == null) {
            objString.append("null");
        } else {
            // Element types from the dvs package keep their own prefix, so this header reads
            // vim.dvs rather than vim.vm.
            objString.append("(vim.dvs.DistributedVirtualPortgroupInfo) [\n");
            for(int i = 0; i < getDistributedVirtualPortgroup().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getDistributedVirtualPortgroup()[i], true));
                if(i < getDistributedVirtualPortgroup().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("distributedVirtualSwitch = ");
        if(getDistributedVirtualSwitch() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.dvs.DistributedVirtualSwitchInfo) [\n");
            for(int i = 0; i < getDistributedVirtualSwitch().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getDistributedVirtualSwitch()[i], true));
                if(i < getDistributedVirtualSwitch().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("cdRom = ");
        if(getCdRom() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.vm.CdromInfo) [\n");
            for(int i = 0; i < getCdRom().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getCdRom()[i], true));
                if(i < getCdRom().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("serial = ");
        if(getSerial() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.vm.SerialInfo) [\n");
            for(int i = 0; i < getSerial().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getSerial()[i], true));
                if(i < getSerial().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("parallel = ");
        if(getParallel() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.vm.ParallelInfo) [\n");
            for(int i = 0; i < getParallel().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getParallel()[i], true));
                if(i < getParallel().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("sound = ");
        if(getSound() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.vm.SoundInfo) [\n");
            for(int i = 0; i < getSound().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getSound()[i], true));
                if(i < getSound().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("usb = ");
        if(getUsb() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.vm.UsbInfo) [\n");
            for(int i = 0; i < getUsb().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getUsb()[i], true));
                if(i < getUsb().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("floppy = ");
        if(getFloppy() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.vm.FloppyInfo) [\n");
            for(int i = 0; i < getFloppy().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getFloppy()[i], true));
                if(i < getFloppy().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("legacyNetworkInfo = ");
        if(getLegacyNetworkInfo() == null) {
            objString.append("null");
        } else {
            // The header names the element type LegacyNetworkSwitchInfo, while the label before it
            // uses the field name legacyNetworkInfo.
            objString.append("(vim.vm.LegacyNetworkSwitchInfo) [\n");
            for(int i = 0; i < getLegacyNetworkInfo().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getLegacyNetworkInfo()[i], true));
                if(i < getLegacyNetworkInfo().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("scsiPassthrough = ");
        if(getScsiPassthrough() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.vm.ScsiPassthroughInfo) [\n");
            for(int i = 0; i < getScsiPassthrough().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getScsiPassthrough()[i], true));
                if(i < getScsiPassthrough().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("scsiDisk = ");
        if(getScsiDisk() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.vm.ScsiDiskDeviceInfo) [\n");
            for(int i = 0; i < getScsiDisk().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getScsiDisk()[i], true));
                if(i < getScsiDisk().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("ideDisk = ");
        if(getIdeDisk() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.vm.IdeDiskDeviceInfo) [\n");
            for(int i = 0; i < getIdeDisk().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getIdeDisk()[i], true));
                if(i < getIdeDisk().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // maxMemMBOptimalPerf prints 0 when unset, while supportedMaxMemMB on the next line prints
        // null; the difference comes only from int versus Integer.
        objString.append("   ").append("maxMemMBOptimalPerf = ").append(getMaxMemMBOptimalPerf()).append(",\n");
        objString.append("   ").append("supportedMaxMemMB = ").append(getSupportedMaxMemMB()).append(",\n");
        objString.append("   ").append("resourcePool = ");
        // Single nested objects skip the typed header and brackets and print their own text right
        // after the label, or null when absent.
        if(getResourcePool() == null) {
            objString.append("null");
        } else {
            // The false flag passed to StringUtil.indent differs from the true used for list
            // elements, and no six-space prefix is added, so the nested text begins on the label's
            // own line.
            objString.append(StringUtil.indent("" + getResourcePool(), false));
        }
        objString.append(",\n");
        // autoVmotion is read through isAutoVmotion; a null value prints as null without throwing.
        objString.append("   ").append("autoVmotion = ").append(isAutoVmotion()).append(",\n");
        objString.append("   ").append("pciPassthrough = ");
        if(getPciPassthrough() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.vm.PciPassthroughInfo) [\n");
            for(int i = 0; i < getPciPassthrough().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getPciPassthrough()[i], true));
                if(i < getPciPassthrough().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("sriov = ");
        if(getSriov() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.vm.SriovInfo) [\n");
            for(int i = 0; i < getSriov().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getSriov()[i], true));
                if(i < getSriov().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("vFlashModule = ");
        if(getVFlashModule() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.vm.VFlashModuleInfo) [\n");
            for(int i = 0; i < getVFlashModule().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getVFlashModule()[i], true));
                if(i < getVFlashModule().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("sharedGpuPassthroughTypes = ");
        if(getSharedGpuPassthroughTypes() == null) {
            objString.append("null");
        } else {
            // The header uses PciSharedGpuPassthroughInfo, the element type, while the label uses
            // the field name sharedGpuPassthroughTypes.
            objString.append("(vim.vm.PciSharedGpuPassthroughInfo) [\n");
            for(int i = 0; i < getSharedGpuPassthroughTypes().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getSharedGpuPassthroughTypes()[i], true));
                if(i < getSharedGpuPassthroughTypes().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // The Long goes through append(Object), so an unset value prints null rather than throwing
        // on unboxing.
        objString.append("   ").append("availablePersistentMemoryReservationMB = ").append(getAvailablePersistentMemoryReservationMB()).append(",\n");
        objString.append("   ").append("dynamicPassthrough = ");
        if(getDynamicPassthrough() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.vm.DynamicPassthroughInfo) [\n");
            for(int i = 0; i < getDynamicPassthrough().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getDynamicPassthrough()[i], true));
                if(i < getDynamicPassthrough().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("qat = ");
        if(getQat() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.vm.QATInfo) [\n");
            for(int i = 0; i < getQat().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getQat()[i], true));
                if(i < getQat().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("sgxTargetInfo = ");
        // Same single-object pattern as resourcePool: either null or the indented text of the one
        // SgxTargetInfo, with no brackets.
        if(getSgxTargetInfo() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getSgxTargetInfo(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("precisionClockInfo = ");
        if(getPrecisionClockInfo() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.vm.PrecisionClockInfo) [\n");
            for(int i = 0; i < getPrecisionClockInfo().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getPrecisionClockInfo()[i], true));
                if(i < getPrecisionClockInfo().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // sevSupported is read through isSevSupported, in the same way as the other two Boolean
        // flags are printed.
        objString.append("   ").append("sevSupported = ").append(isSevSupported()).append(",\n");
        objString.append("   ").append("vgpuDeviceInfo = ");
        if(getVgpuDeviceInfo() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.vm.VgpuDeviceInfo) [\n");
            for(int i = 0; i < getVgpuDeviceInfo().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getVgpuDeviceInfo()[i], true));
                if(i < getVgpuDeviceInfo().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("vgpuProfileInfo = ");
        if(getVgpuProfileInfo() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.vm.VgpuProfileInfo) [\n");
            for(int i = 0; i < getVgpuProfileInfo().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getVgpuProfileInfo()[i], true));
                if(i < getVgpuProfileInfo().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("vendorDeviceGroupInfo = ");
        if(getVendorDeviceGroupInfo() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.vm.VendorDeviceGroupInfo) [\n");
            for(int i = 0; i < getVendorDeviceGroupInfo().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getVendorDeviceGroupInfo()[i], true));
                if(i < getVendorDeviceGroupInfo().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // The final property gets no trailing comma, so a property added after it needs a comma
        // and newline added at the end of this line too.
        objString.append("   ").append("maxSimultaneousThreads = ").append(getMaxSimultaneousThreads());
        // Closes the block on its own line; the returned text has no newline after the closing
        // brace.
        objString.append("\n}");
        return objString.toString();
    }

}
