package com.vmware.vshield.vsm.vdn.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.licensing.VsmLicensed;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetry;
import com.vmware.vshield.vsm.common.IpNode;
import com.vmware.vshield.vsm.common.MacNode;
import com.vmware.vshield.vsm.common.VmNode;
import com.vmware.vshield.vsm.common.VnicNode;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.container.services.RelationshipManager;
import com.vmware.vshield.vsm.eventing.service.EventService;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.modelsupport.UniqueIdGenerator;
import com.vmware.vshield.vsm.replicator.configuration.service.ReplicationConfigurationService;
import com.vmware.vshield.vsm.security.service.VsmPermissionEvaluator;
import com.vmware.vshield.vsm.service.DomainObjectRegistry;
import com.vmware.vshield.vsm.translation.model.TranslatedEntity;
import com.vmware.vshield.vsm.translation.service.TranslationProvider;
import com.vmware.vshield.vsm.translation.service.TranslationService;
import com.vmware.vshield.vsm.vdn.dao.NetworkFeatureDao;
import com.vmware.vshield.vsm.vdn.dao.RangeDao;
import com.vmware.vshield.vsm.vdn.dao.VdnClusterDao;
import com.vmware.vshield.vsm.vdn.dao.VdnSegmentDao;
import com.vmware.vshield.vsm.vdn.dao.VdsContextDao;
import com.vmware.vshield.vsm.vdn.dao.VirtualWireBackingDao;
import com.vmware.vshield.vsm.vdn.dao.VirtualWireDao;
import com.vmware.vshield.vsm.vdn.model.ClusterMapping;
import com.vmware.vshield.vsm.vdn.model.VdnScope;
import com.vmware.vshield.vsm.vdn.model.VdnSegmentModel;
import com.vmware.vshield.vsm.vdn.model.VdsContext;
import com.vmware.vshield.vsm.vdn.model.VirtualWire;
import com.vmware.vshield.vsm.vdn.model.VirtualWireBacking;
import com.vmware.vshield.vsm.vdn.model.VirtualWireCreateSpec;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dao.VdrInstanceBackingDao;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.ControllerService;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.NvpTorService;
import com.vmware.vshield.vsm.vdn.nvpcontroller.utils.ControllerServiceUtils;
import com.vmware.vshield.vsm.vdn.utils.EdgeVdrQueryService;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationListener;
import org.springframework.context.event.ContextRefreshedEvent;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service("VirtualWireService")
public class VirtualWireServiceImpl implements VirtualWireService, 
    ApplicationListener<ContextRefreshedEvent>{

    private static final Logger logger = Logger
            .getLogger();
    @Autowired
    private VdnScopeService vdnScopeService;

    @Autowired
    private VdnMappingService vdnMappingService;
    
    @Autowired
    private XvsService xvsService;

    @Autowired
    private RangeDao rangeDao;

    @Autowired
    private VirtualWireDao virtualWireDao;    

    @Autowired
    private VirtualWireBackingDao virtualWireBackingDao;

    @Autowired
    private UniqueIdGenerator uniqueIdGenerator;

    @Autowired
    private EventService eventService;

    @Autowired
    private LifecycleManager lifecycleManager;

    @Autowired
    private RelationshipManager relationshipManager;

    @Autowired
    InventoryService inventoryService;    
    
    @Autowired
    private VdnClusterDao vdnClusterDao;
    
    @Autowired
    private VdnIdManager vdnIdManager;
    
    @Autowired
    private ResourceManager resourceManager;
    
    @Autowired
    private VdnSegmentDao vdnSegmentDao;

    @Autowired
    private VdsContextDao vdsContextDao;    

    @Autowired
    private VdrInstanceBackingDao vdrInstanceBackingDao;
    
    @Autowired
    private TorService torService;    

    @Autowired
    TranslationService translationService;
    
    /**
     * Guards only the backing-row insert in persistVwBacking; no other method takes it.
     */
    private final Object vwBackingCreationLock = new Object();

    @Autowired
    private VsmPermissionEvaluator permissionEvaluator;

    @Autowired
    private ControllerService controllerService;

    @Autowired
    private ControllerServiceUtils controllerServiceUtils;

    @Autowired
    private NvpTorService nvpTorService;

    @Autowired
    private DvsSupport dvsSupport;

    @Autowired
    private EdgeVdrQueryService edgeVdrQueryService;

    @Autowired
    private VdnInventoryService vdnInventoryService;

    @Autowired
    private DomainObjectRegistry domainObjectRegistry;

    @Autowired
    private ReplicationConfigurationService replicatorService;

    @Autowired
    private NetworkFeatureDao networkFeatureDao;

    private static final String VWIRE_OPAQUE_NETWORK_CUSTOM_FIELD_KEY = "OpaqueNetwork.vxlanId";
    private static final String VWIRE_ID_NETWORK_CUSTOM_FIELD_KEY = "vWireId";
    private static final String VWIRE_UPDATE_VLAN_ID_VERIFY = "/common/em/components/vdn/update_vlan_virtualwires";

    /**
     * Each provider reads the wire's backings from the DAO at translation time. A wire with no
     * backings yields an empty list, never null, from the code shown.
     */
    private final TranslationProvider<VirtualWire, IpNode> ipNodeTranslationProvider =
        new TranslationProvider<VirtualWire, IpNode>(IpNode.class){

        @Override
        public List<IpNode> translateInternal(
                VirtualWire input,
                Class<IpNode> destinationType) {

            List<IpNode> ipNodeList = new ArrayList<IpNode>();
            // One IpNode is produced per backing and not per address. It carries only the backing,
            // scope and wire ids.
            List<VirtualWireBacking> vwBackingList = virtualWireBackingDao.findVwBackingsByvWireId(input);
            for (VirtualWireBacking backing : vwBackingList) {
                IpNode node = new IpNode();
                node.setXvsBackingId("" + backing.getVdsBackingId());
                node.setVdnScopeId(input.getVdnScopeId());
                node.setVirtualWireId(input.getObjectId());
                ipNodeList.add(node);
            }

            return ipNodeList;
        }
    };

    TranslationProvider<VirtualWire, VnicNode> vnicTranslationProvider =
        new TranslationProvider<VirtualWire, VnicNode>(VnicNode.class) {

        @Override
        protected List<VnicNode> translateInternal(
                VirtualWire input,
                Class<VnicNode> destinationType) {

            List<VnicNode> vnicNodeList = new ArrayList<VnicNode>();
            List<VirtualWireBacking> vwBackingList = virtualWireBackingDao.findVwBackingsByvWireId(input);
            for (VirtualWireBacking backing : vwBackingList) {
                // One VnicNode is produced per vNIC id on each backing's portgroup. A vNIC
                // reported on two backings appears twice.
                List<String> vnicNodeIds = virtualWireBackingDao.findVnicsOnPortgroup(backing.getMoid());

                for (String string : vnicNodeIds) {
                    VnicNode node = new VnicNode(string);
                    node.setXvsBackingId("" + backing.getVdsBackingId());
                    node.setVirtualWireId(input.getObjectId());
                    node.setVdnScopeId(input.getVdnScopeId());
                    vnicNodeList.add(node);
                }
            }

            return vnicNodeList;
        }
    };

    private final TranslationProvider<VirtualWire, MacNode> macNodeTranslationProvider =
        new TranslationProvider<VirtualWire, MacNode>(MacNode.class) {

            @Override
            protected List<MacNode> translateInternal(
                    VirtualWire input,
                    Class<MacNode> destinationType) {

                List<MacNode> macNodeList = new ArrayList<MacNode>();
                List<VirtualWireBacking> vwBackingList = virtualWireBackingDao.findVwBackingsByvWireId(input);
                for (VirtualWireBacking backing : vwBackingList) {
                    // One MacNode is produced per MAC on each backing's portgroup, with no
                    // de-duplication across backings.
                    List<String> macNodeStringList = virtualWireBackingDao.findMacsOnPortgroup(backing.getMoid());
                    for (String string : macNodeStringList) {

                        MacNode node = new MacNode(string);
                        node.setXvsBackingId("" + backing.getVdsBackingId());
                        node.setVirtualWireId(input.getObjectId());
                        node.setVdnScopeId(input.getVdnScopeId());
                        macNodeList.add(node);
                    }
                }

                return macNodeList;
            }
    };

    private final TranslationProvider<VirtualWire, VmNode> vmNodeTranslationProvider =
        new TranslationProvider<VirtualWire, VmNode>(VmNode.class){
            @Override
            protected List<VmNode> translateInternal(
                    VirtualWire input,
                    Class<VmNode> destinationType) {
                List<VirtualWireBacking> vwBackingList = virtualWireBackingDao.findVwBackingsByvWireId(input);
                List<VmNode> vmNodeList = new ArrayList<VmNode>();
                for (VirtualWireBacking backing : vwBackingList) {
                    // One VmNode is produced per VM on each backing's portgroup. A VM attached to
                    // several backings of the same wire yields several nodes.
                    List<String> vmIds = virtualWireBackingDao.findVmsOnPortgroup(backing.getMoid());
                    for (String vmId : vmIds) {
                        VmNode node = new VmNode();
                        node.setId(vmId);
                        node.setVirtualWireId(input.getObjectId());
                        node.setVdnScopeId(input.getVdnScopeId());
                        vmNodeList.add(node);
                    }
                }
                return vmNodeList;
            }
    };

    /**
     * Each provider instance registered here must be the same object passed to unregister in
     * destroy. Keep the two lists in step when adding a node type.
     */
    @PostConstruct
    public void init() {
        translationService.register(VirtualWire.class, IpNode.class, ipNodeTranslationProvider);
        translationService.register(VirtualWire.class, MacNode.class, macNodeTranslationProvider);
        translationService.register(VirtualWire.class, VmNode.class, vmNodeTranslationProvider);
        translationService.register(VirtualWire.class, VnicNode.class, vnicTranslationProvider);
    }

    @PreDestroy
    public void destroy() {
        translationService.unregister(VirtualWire.class, IpNode.class, ipNodeTranslationProvider);
        translationService.unregister(VirtualWire.class, MacNode.class, macNodeTranslationProvider);
        translationService.unregister(VirtualWire.class, VmNode.class, vmNodeTranslationProvider);
        translationService.unregister(VirtualWire.class, VnicNode.class, vnicTranslationProvider);
    }

    /***
     * Runs the translation inside a transaction.
     */
    @Transactional
    final <E extends TranslatedEntity> List<E> translateInternal(VirtualWire vw, Class<E> cclass) {
        return translationService.translate(vw, cclass);
    }

    @Override
    public void onApplicationEvent(ContextRefreshedEvent ev) {
        
            ApplicationContext appContext = ev.getApplicationContext();
            // ContextRefreshedEvent is published for every application context and on every
            // refresh. Filtering on the web context id keeps the VLAN reset to one pass per web
            // context refresh instead of one per context in the hierarchy.
            if(!"org.springframework.web.context.WebApplicationContext:".equals(appContext.getId()))
                return;            
            updateVlanId();
    }
    
    /**
     *  Check if the file specified exists. If it does, it implies all
     *  the backing portgroups for this Spec needs to be udpated
     *  and their VlanIds needs to be reset to 0.
     */
    private void updateVlanId(){
        File updateFile = new File(VWIRE_UPDATE_VLAN_ID_VERIFY);
        if(!updateFile.exists()){
            return;
        }
        logger.info("Updating all the backing portgroups. Resetting any vlan id's that are set on them");
        List<ClusterMapping> mappingList = vdnMappingService.getAllClusterMappings();
        Iterator<ClusterMapping> itr;
        ClusterMapping cmap;
        try{
            itr = mappingList.iterator();
            while(itr.hasNext()){
                cmap = itr.next();
                int vlanId = cmap.getMappingSpec().getVlanId();
                // Mappings with a VLAN id of 0 or below are left alone, so their backings keep
                // whatever VLAN they have.
                if(vlanId > 0 ){
                    String switchId = cmap.getMappingSpec().getSwitchId();
                    VdsContext vdsContext = vdnMappingService.getVdsContextById(switchId);
                    List<VirtualWireBacking> vwb = virtualWireBackingDao.findVwBackingsByVds(vdsContext);
                    Iterator<VirtualWireBacking> vwb_itr = vwb.iterator();
                    while(vwb_itr.hasNext()){
                        VirtualWireBacking backing = vwb_itr.next();
                        VirtualWire vwire = backing.getVirtualWire();
                        // If guestVlanMode is enable, we should not reset the vlan id of the already configured pg
                        // This will result in vlan ending up as 0 and the vms will not be able to talk to one another
                        // if they are on different hosts.
                        if(vwire.isGuestVlanAllowed()) {
                            logger.info("Skipping the vlan reset for {} since guestVlan mode is enabled", vwire.getObjectId());
                            continue;
                        }
                        logger.info("Updating switch {}, dvpg {}", switchId, backing.getMoid());
                        // Setting the VLAN id to 0 clears the VLAN on the backing portgroup.
                        xvsService.updatePortgroupVlanId(backing.getMoid(), 0);
                    }
                }
            }
            // The marker file is removed only after every portgroup has been updated. If any
            // update throws, control jumps to the catch, the file stays, and the whole reset runs
            // again on the next refresh.
            updateFile.delete();
        }catch(Exception e){
            logger.error(e.getMessage() + "Failed to remove the vlan ID from the virtualwire portgroups. Please retry be restarting NSX Manager");
        }
        
    }
    @Transactional
    private VirtualWire doCreate(VdnScope scope, VirtualWireCreateSpec vwSpec, VdnSegmentModel segmentModel) {

        VirtualWire virtualWire = new VirtualWire();
        virtualWire.setName(vwSpec.getName());
        virtualWire.setDescription(vwSpec.getDescription());
        virtualWire.setTenantId(vwSpec.getTenantId());
        virtualWire.setVdnScope(scope);
        virtualWire.setObjectId(uniqueIdGenerator.getNextId(VirtualWire.ObjectType));

        // The segment id becomes the wire's VNI. The same segment model drives the bridging set up
        // below.
        Long seg  = segmentModel.getId();
        virtualWire.setVdnId(seg);

        // At creation the configured and the effective replication mode are both taken from the
        // spec. Later code may let them diverge.
        virtualWire.setConfiguredReplicationMode(vwSpec.getReplicationMode());
        virtualWire.setReplicationMode(vwSpec.getReplicationMode());
        virtualWire.setGuestVlanAllowed(vwSpec.isGuestVlanAllowed());
        
        EdgeResourceEntry resourceEntry = new EdgeResourceEntry();
        // A new wire starts with no edge vNICs, configured or current.
        resourceEntry.setConfiguredVnicCount(0);
        resourceEntry.setCurrentVnicCount(0);
        virtualWire.setResourceEntry(resourceEntry);

        virtualWire.createBridging(segmentModel);

        //Relationship management ..
        relationshipManager.create(
                vwSpec.getScopeContainerReference(),
                virtualWire,
                InstanceRelationshipTypes.VDNSCOPE_HAS_VIRTUALWIRE);

        //Lifecycle Manager
        DomainObjectLifecycleSpec objectLifecycleSpec = new DomainObjectLifecycleSpec(true, false, "CURRENT");
        lifecycleManager.addDomainObject(virtualWire, objectLifecycleSpec);
        
        return virtualWire;
    }

    @Transactional
    private void doDelete(String objectId) {
        
        VirtualWire virtualWire = virtualWireDao.findByMoref(objectId);
        // The wire is marked TOBEDELETED before the lifecycle manager drops it and before the row
        // is deleted. objectId must name an existing wire, because the result is used without a
        // null check.
        virtualWire.setLifecycleState(LifeCycleState.TOBEDELETED);
        
        //Lifecycle Manager
        lifecycleManager.removeDomainObject(virtualWire);

        //Restore resources
        resourceManager.restoreResource(
                virtualWire.getVdnId(), virtualWire.getVdnId());

        virtualWireDao.delete(virtualWire);
    }

    @Transactional
    @TransactionRetry
    private void addVwBackingToDb(String vwBackingName, 
            VirtualWire virtualWire, 
            VdsContext vdsContext){

        VirtualWireBacking vwBacking = new VirtualWireBacking();
        vwBacking.setMoid(vwBackingName);
        vwBacking.setVdsContext(vdsContext);
        vwBacking.setVirtualWire(virtualWire);
        virtualWireBackingDao.create(vwBacking);
    }
    
    /**
     * Callers go through this wrapper rather than addVwBackingToDb directly so that the lock is
     * always taken.
     */
    private void persistVwBacking(String vwBackingName, 
            VirtualWire virtualWire, 
            VdsContext vdsContext){
        // Holding the lock across the insert serializes backing rows created by this instance, so
        // concurrent creations through this path never interleave their inserts.
        synchronized(vwBackingCreationLock){
            addVwBackingToDb(vwBackingName, virtualWire, vdsContext);
        }
    }

    @Transactional
    @TransactionRetry
    private void removeVwBackingFromDb(VirtualWireBacking vwBacking){
        virtualWireBackingDao.delete(vwBacking);
    }

    @VsmLicensed(entity = "nsx-netsec", feature = "vxlan")
    @Transactional(propagation=Propagation.NEVER)
    private String createVwBacking(VdsContext vdsContext, VirtualWire virtualWire,
            VdnSegmentModel segmentModel, boolean useSimpleName) {
        
        //create the xvs backing
        String vwBackingName = xvsService.createVwBacking(vdsContext, 
                virtualWire,
                segmentModel, 
                useSimpleName);
        
        persistVwBacking(vwBackingName, virtualWire, vdsContext); 

        return vwBackingName;
    }
    
    @Transactional
    private VdsContext getTxVds(String vdsContextId){
        return vdsContextDao.findByVdsContextId(vdsContextId);
    }
}
