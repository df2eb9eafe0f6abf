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
import com.vmware.vshield.vsm.exceptions.OperationNotPermittedException;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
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
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.vdn.exceptions.XvsException;
import com.vmware.vshield.vsm.vdn.model.VdnCluster;
import com.vmware.vshield.vsm.vdn.model.VdnControlPlaneMode;
import com.vmware.vshield.vsm.vdn.nvpcontroller.exceptions.NvpControllerException;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ClusterUpgradeStatus;
import com.vmware.vshield.vsm.vdn.types.NetworkSpec;
import com.vmware.vshield.vsm.vdn.utils.VdnUtils;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.springframework.web.client.RestClientException;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.common.InternalServerException;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.utils.CollectionUtils;
import com.vmware.vshield.vsm.vdn.model.VdnGenericStatus;
import java.util.Collection;
import javax.persistence.OptimisticLockException;
import org.hibernate.StaleObjectStateException;
import org.hibernate.StaleStateException;
import org.hibernate.exception.LockAcquisitionException;
import org.springframework.dao.ConcurrencyFailureException;
import org.springframework.dao.OptimisticLockingFailureException;
import org.springframework.http.HttpStatus;
import org.springframework.orm.hibernate5.HibernateOptimisticLockingFailureException;
import org.springframework.orm.jpa.JpaOptimisticLockingFailureException;
import org.springframework.web.client.HttpClientErrorException;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.eventing.model.EventSourceInfo;
import com.vmware.vshield.vsm.eventing.model.EventSourceType;
import com.vmware.vshield.vsm.eventing.utils.EventSeverity;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.inventory.service.impl.VimResourcePool;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.vdn.types.VdnEventCodes;
import java.util.Arrays;
import java.util.Date;
import com.vmware.vshield.vsm.inventory.model.Vnic;
import com.vmware.vshield.vsm.utils.Utils;
import com.vmware.vshield.vsm.vdn.exceptions.TorException;
import com.vmware.vshield.vsm.vdn.model.ReconfigureVMTaskResult;
import com.vmware.vshield.vsm.vdn.model.TorBinding;
import com.vmware.vshield.vsm.vdn.model.TorGateway;
import com.vmware.vshield.vsm.vdn.model.VdnVnic;
import java.util.HashMap;
import java.util.Objects;
import com.vmware.vshield.vsm.inventory.model.DistributedVirtualPortgroup;
import com.vmware.vshield.vsm.vdn.model.NetworkFeature;
import com.vmware.vshield.vsm.vdn.types.FeatureConfig;
import com.vmware.vshield.vsm.vdn.types.MacLearningConfig;
import org.aspectj.lang.JoinPoint;
import com.vmware.vshield.vsm.aspects.licensing.VsmLicensedAspect;
import com.vmware.vshield.vsm.replicator.configuration.service.impl.ReplicationRole;
import com.vmware.vshield.vsm.vdn.exceptions.DuplicateNetworkNameException;
import com.vmware.vshield.vsm.vdn.types.NetworkBindingType;
import java.lang.annotation.Annotation;
import org.apache.commons.lang.StringUtils;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.springframework.transaction.aspectj.AbstractTransactionAspect;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;
import com.vmware.vshield.vsm.aspects.security.VsmSecuredAspect;
import com.vmware.vshield.vsm.utils.VsmUuid;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.LogicSwitchConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.Tag;
import java.util.UUID;
import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.vdn.exceptions.NsmDeleteNetworkException;
import java.util.Collections;
import org.springframework.transaction.TransactionException;
import com.vmware.vshield.vsm.inventory.model.ClusterComputeResource;
import com.vmware.vshield.vsm.inventory.model.ComputeResource;
import com.vmware.vshield.vsm.inventory.model.ManagedEntity;
import com.vmware.vshield.vsm.inventory.model.VirtualMachine;
import com.vmware.vshield.vsm.utils.IPv4AddressUtil;
import com.vmware.vshield.vsm.vdn.model.RangeModel;
import com.vmware.vshield.vsm.vdn.model.ResourceModel;
import com.vmware.vshield.vsm.vdn.model.ResourceName;
import com.vmware.vshield.vsm.vdn.model.VdnVirtualMachine;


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
        new TranslationProvider<VirtualWire, IpNode>(){

        @Override
        public List<IpNode> translate(VirtualWire input) {

            List<IpNode> ipNodeList = new ArrayList<IpNode>();
            // One IpNode is produced per backing and not per address. It carries only the backing's
            // portgroup.
            for (String moid : virtualWireBackingDao.findVwBackingMoidsByVwId(input.getObjectId())) {
                IpNode node = new IpNode();
                node.setPortgroup(moid);
                ipNodeList.add(node);
            }

            return ipNodeList;
        }

        @Override
        public Set<VirtualWire> lookup(IpNode node, Class<VirtualWire> cls) {
            return Collections.emptySet();
        }

        @Override
        public Set<VirtualWire> lookup(IpNode node, DomainObjectFilter<VirtualWire> filter) {
            throw new OperationNotPermittedException();
        }
    };

    TranslationProvider<VirtualWire, VnicNode> vnicTranslationProvider =
        new TranslationProvider<VirtualWire, VnicNode>() {

        @Override
        public List<VnicNode> translate(VirtualWire input) {

            List<VnicNode> vnicNodeList = new ArrayList<VnicNode>();
            // One VnicNode is produced per vNIC on the wire's backing portgroups.
            for (Vnic vnic : inventoryService.getVnicsForPGs(virtualWireBackingDao.findVwBackingMoidsByVwId(input.getObjectId()))) {
                VnicNode node = new VnicNode(vnic.getVnicUuid());
                node.setPortgroup(vnic.getPortgroupId());
                vnicNodeList.add(node);
            }

            return vnicNodeList;
        }

        @Override
        public Set<VirtualWire> lookup(VnicNode node, Class<VirtualWire> cls) {
            return Collections.emptySet();
        }

        @Override
        public Set<VirtualWire> lookup(VnicNode node, DomainObjectFilter<VirtualWire> filter) {
            throw new OperationNotPermittedException();
        }
    };

    private final TranslationProvider<VirtualWire, MacNode> macNodeTranslationProvider =
        new TranslationProvider<VirtualWire, MacNode>() {

            @Override
            public List<MacNode> translate(VirtualWire input) {

                List<MacNode> macNodeList = new ArrayList<MacNode>();
                for (Vnic vnic : inventoryService.getVnicsForPGs(virtualWireBackingDao.findVwBackingMoidsByVwId(input.getObjectId()))) {
                    MacNode node = new MacNode(vnic.getMacAddress());
                    node.setPortgroup(vnic.getPortgroupId());
                    macNodeList.add(node);
                }

                return macNodeList;
            }

            @Override
            public Set<VirtualWire> lookup(MacNode node, Class<VirtualWire> cls) {
                return Collections.emptySet();
            }

            @Override
            public Set<VirtualWire> lookup(MacNode node, DomainObjectFilter<VirtualWire> filter) {
                throw new OperationNotPermittedException();
            }
    };

    private final TranslationProvider<VirtualWire, VmNode> vmNodeTranslationProvider =
        new TranslationProvider<VirtualWire, VmNode>(){
            @Override
            public List<VmNode> translate(VirtualWire input) {
                return inventoryService.getVmNodesByVnicIds(inventoryService.getVnicIdsForPGs(
                        virtualWireBackingDao.findVwBackingMoidsByVwId(input.getObjectId())));
            }

            @Override
            public Set<VirtualWire> lookup(VmNode node, Class<VirtualWire> cls) {
                return Collections.emptySet();
            }

            @Override
            public Set<VirtualWire> lookup(VmNode node, DomainObjectFilter<VirtualWire> filter) {
                throw new OperationNotPermittedException();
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
        return translateInternal_aroundBody0(this, vw, cclass);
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
        return doCreate_aroundBody2(this, scope, vwSpec, segmentModel);
    }


    @Transactional
    private void doDelete(String objectId) {
        doDelete_aroundBody4(this, objectId);
    }


    @Transactional
    @TransactionRetry
    private void addVwBackingToDb(String vwBackingName, 
            VirtualWire virtualWire, 
            VdsContext vdsContext){
        addVwBackingToDb_aroundBody6(this, vwBackingName, virtualWire, vdsContext, null);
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
        return createVwBacking_aroundBody14(this, vdsContext, virtualWire, segmentModel, useSimpleName, null);
    }

    
    @Transactional
    private VdsContext getTxVds(String vdsContextId){
        return getTxVds_aroundBody18(this, vdsContextId);
    }


   // This is the maximum length for a port group name without truncating
   // it from the ESX perspective.
   private static final int MAX_PORT_GROUP_NAME_LENGTH = 80;
   
   private static final String VIRTUAL_WIRE_PG_PREFIX = "vxw-";
   
   /**
    * Pairs the segment created in createSegmentAndVirtualWire with the wire built on it, so a
    * caller gets both from one transactional call.
    */
   static class SegmentVirtualWireHolder {
      private final VdnSegmentModel segment;
      private final VirtualWire virtualWire;
      public SegmentVirtualWireHolder(VdnSegmentModel segment,
            VirtualWire virtualWire) {
         this.segment = segment;
         this.virtualWire = virtualWire;
      }
      public VdnSegmentModel getSegment() {
         return this.segment;
      }
      public VirtualWire getVirtualWire() {
         return this.virtualWire;
      }
   };
   
   @Transactional(propagation=Propagation.NEVER)
   private void deleteVwBacking(String switchId, String pgMoid) {
      xvsService.deleteNetwork(switchId, pgMoid);
   }
   
   /**
    *  Replaces characters in virtual wire name with hex (%) equivalent.
    *  Truncate the string if it exceeds the ESX limitation for port group
    *  names.
    * @param vwName string representing virtual wire name.
    * @return string representing normalized virtual wire name.
    */
   private String normalizeSpecialCharsInVWName(String vwName) {
      // Counts the length of the output, not of the input: a plain character adds 1 and an escaped
      // one adds 3, since it becomes "%" plus two hex digits. The loop stops before appending
      // whatever would push the count past MAX_PORT_GROUP_NAME_LENGTH, so the result is at most 80
      // characters and an escape is never cut in half. For example, 79 plain characters followed
      // by "/" give a count of 82, so the "/" is dropped and 79 characters are returned. An empty
      // name returns an empty string.
      int currentCount = 0;
      StringBuilder sb = new StringBuilder();
      for (int i = 0; i < vwName.length(); i++) {
         // get each character
         char vwChar = vwName.charAt(i);
         // increment count by 1 unless special char.
         ++currentCount;
         
         // special characters, % included, are converted to % followed by
         // hex value.
         if (vwChar < 32 || vwChar == '/' || vwChar == '\\' ||  
         vwChar == '%') {
            // double dcount for % suffix
            currentCount += 2;
         }
         // truncate if reached max index.
         if (currentCount > MAX_PORT_GROUP_NAME_LENGTH) {
            break;
         }
         // check restricted characters according to ESX naming rules.
         if (vwChar < 32 || vwChar == '/' || vwChar == '\\' ||  
               vwChar == '%') {
            // Every escaped character is below 128 ("%" is 37, "/" is 47, "\" is 92, control
            // characters are below 32), so "%02x" always yields exactly two digits. A tab becomes
            // "%09" and "/" becomes "%2f".
            String formattedStr = String.format("%%%02x", (int) vwChar);
            sb.append(formattedStr);
         } else {
            sb.append(vwChar);
         }
      }
      return sb.toString();
   }
   
   /**
    * Make the port group name string with the following conventions
    * 1. Prefix port group name with string "vxw-"
    * 2. Follow with the switch-id associate with the port group, 
    * appended by "-"
    * 3. Follow with the virtual wire object-id, appended by "-"
    * 4. Follow with virtual wire segment-id (vdn-id), appended by "-"
    * 5. Follow with virtual wire name.
    * @param switchId switch moref.
    * @param vw virtual wire object.
    * @return port group name.
    */
   private String constructVWPgName(String switchId, VirtualWire vw){
      // The whole string is escaped and truncated, prefix included. A long switch id, object id or
      // VDN id therefore leaves less of the 80 characters for the wire name, and the name is the
      // part cut first.
      String pgName = String.format("%s%s-%s-sid-%s-%s", 
         VIRTUAL_WIRE_PG_PREFIX,
         switchId,
         vw.getObjectId(),
         vw.getSegment().getVdnId(),
         vw.getName());
      pgName = normalizeSpecialCharsInVWName(pgName);
      // Control characters are already escaped here, so trim can only strip spaces. These may be
      // leading spaces of the name or trailing spaces left where truncation cut.
      return pgName.trim();
   }
   
   /**
    * Constructs a simple VW legacy PG name with vw.name or vw.id.
    * @param switchId switch moref.
    * @param vw virtual wire object.
    * @return port group name.
    */
   private String constructSimpleVWPgName(String switchId, VirtualWire vw) {
      // A wire without a name falls back to its object id, so the port group name is never built
      // from null.
      String vwName = vw.getName();
      if (vwName == null) {
         vwName = vw.getObjectId();
      }
      vwName = normalizeSpecialCharsInVWName(vwName);
      return vwName.trim();
   }
   
   @Override
   @VsmLicensed(entity = "nsx-netsec", feature = "vxlan")
   public void update(VirtualWire desiredState,
                        Map<String, Object> context) {
        update_aroundBody22(this, desiredState, context, null);
    }

   /**
    * Updates vWire to a multicast mode
    * @param currentVirtualWire
    * @param newVirtualWire update request payload
    */
   private void updateVirtualWireToMulticastMode(
         VirtualWire currentVirtualWire, VirtualWire newVirtualWire) {

      String msg = "can not update logical switch: " + currentVirtualWire.getObjectId();
      // Checked before anything else, so a running controller sync rejects the change before any
      // lswitch or port group is touched.
      VdnUtils.abortIfControllerSyncInProgress(controllerService, msg);

      // For a universal wire on the secondary, the lswitch is never created or deleted here. The
      // secondary reuses the primary's lswitch id and only changes its own records and port
      // groups.
      boolean isGLSOnSecondary = currentVirtualWire.isUniversal() && replicatorService.isSecondary();

      // Only hybrid to multicast and unicast to multicast act. Any other pair returns without
      // changing anything.
      if (currentVirtualWire.getControlPlaneMode() == VdnControlPlaneMode.HYBRID_MODE &&
            newVirtualWire.getControlPlaneMode() == VdnControlPlaneMode.MULTICAST_MODE) {

         if(isGLSOnSecondary) {
            logger.info("Skip delete lswitch {} from universal virtual wire {} on the secondary VSM.",
                  currentVirtualWire.getLSwitchUuid(), currentVirtualWire.getObjectId());
         } else {
            // The lswitch is deleted before the switch id is cleared and before port groups
            // change. If the controller fails, the exception leaves the wire and its port groups
            // as they were.
            try{
               deleteLSwitch(currentVirtualWire.getLSwitchUuid());
            }catch(NvpControllerException e){
               throw new XvsException(ErrorCode.CONTROLLER_NOT_AVAILABLE_EXCEPTION);
            }
         }

         // remove the lswitch uuid because we are now in multicast mode
         updateSwitchId(currentVirtualWire, null);

         // update the portgroup controlplane mode and multicast address
         for (VirtualWireBacking vwBacking : currentVirtualWire.getBackings()) {
            NetworkSpec networkSpec =
                  buildUpdateNetworkSpec(currentVirtualWire,
                        newVirtualWire.getControlPlaneMode(), vwBacking);
            xvsService.updateNetwork(vwBacking.getVdsContext().getSwitchId(),
                  networkSpec, vwBacking.getMoid());
         }
         
         logger.info("Control Plane disabled on portgroups for virtual wire {}.", currentVirtualWire.getObjectId());
         return;
         
      } else if(currentVirtualWire.getControlPlaneMode() == VdnControlPlaneMode.UNICAST_MODE &&
            newVirtualWire.getControlPlaneMode() == VdnControlPlaneMode.MULTICAST_MODE) {

         // Allocate a multicast address only if one is not already allocated
         if (currentVirtualWire.getSegment().getMulticastAddr() == null) {
            VdnSegmentModel newSegment = null;
            if (isGLSOnSecondary) {
               // On the secondary VSM the multicast address is taken from the request.
               newSegment = vdnIdManager.updateGlobalMulticastRangeOnSecondary(currentVirtualWire.getSegment().getVdnId(),
                     newVirtualWire.getSegment().getMulticastAddr());
            } else {
               newSegment =
                     vdnIdManager.updateSegmentMulticastRange(currentVirtualWire.getSegment().getVdnId(), true,
                           currentVirtualWire.isUniversal());
            }
            currentVirtualWire.setSegment(newSegment);
         }

         // delete the lswitch
         if(isGLSOnSecondary) {
            logger.info("Skip delete lswitch {} from universal virtual wire {} on the secondary VSM.",
                  currentVirtualWire.getLSwitchUuid(), currentVirtualWire.getObjectId());
         } else {
            try {
               deleteLSwitch(currentVirtualWire.getLSwitchUuid());
               logger.info("Delete lswitch {} from virtual wire {}.",
                     currentVirtualWire.getLSwitchUuid(), currentVirtualWire.getObjectId());
            }catch(NvpControllerException e){
               // Unlike the hybrid case above, a controller failure here is reported as an invalid
               // control plane mode.
               throw new XvsException(ErrorCode.INVALID_CONTROL_PLANE_MODE, newVirtualWire.getControlPlaneMode().name(), newVirtualWire.getObjectId());
            }
         }

         // remove the lswitch uuid because we are now in multicast mode
         updateSwitchId(currentVirtualWire, null);

         // update the portgroup controlplane mode and multicast address
         for (VirtualWireBacking vwBacking : currentVirtualWire.getBackings()) {
            NetworkSpec networkSpec =
                  buildUpdateNetworkSpec(currentVirtualWire, newVirtualWire.getControlPlaneMode(), vwBacking);
            xvsService.updateNetwork(vwBacking.getVdsContext().getSwitchId(), networkSpec, vwBacking.getMoid());
         }
         
         logger.info("Control Plane disabled and multicast address set on portgroups for virtual wire {}.", currentVirtualWire.getObjectId());
         return;
      }
   }


   /**
    * Updates vWire to a hybrid mode
    * @param currentVirtualWire
    * @param newVirtualWire update request payload
    */
   private void updateVirtualWireToHybridMode(VirtualWire currentVirtualWire,
         VirtualWire newVirtualWire) {

      boolean isGLSOnSecondary = currentVirtualWire.isUniversal() && replicatorService.isSecondary();

      if (currentVirtualWire.getControlPlaneMode() == VdnControlPlaneMode.MULTICAST_MODE &&
            newVirtualWire.getControlPlaneMode() == VdnControlPlaneMode.HYBRID_MODE) {

         // Moving to a controller mode is refused while the controller cluster upgrades or syncs,
         // since both would conflict with creating an lswitch.
         if (ClusterUpgradeStatus.isClusterUpgrading(controllerServiceUtils.getClusterUpgradeStatus())){
            logger.error("Controller cluster is currently upgrading");
            throw new XvsException(ErrorCode.CONTROLLER_UPGRADE_IN_PROGRESS,
                  currentVirtualWire.getObjectId());
         }

         String msg = "can not update logical switch: " + currentVirtualWire.getObjectId();
         VdnUtils.abortIfControllerSyncInProgress(controllerService, msg);

         // First validate if the switch backing can be added
         Set <String> switchIdSet = new HashSet<String> ();
         // Collects the distinct switches across all backings, so the check covers every switch
         // before an lswitch exists. A failure then leaves nothing on the controller.
         for(VirtualWireBacking vwBacking: currentVirtualWire.getBackings()) {
            switchIdSet.add(vwBacking.getVdsContext().getSwitchId());
         }
         if(!dvsSupport.isNvpSwitchCreationSupported(switchIdSet, currentVirtualWire.isUniversal())) {
            throw new XvsException(ErrorCode.INVALID_CONTROL_PLANE_MODE, newVirtualWire.getControlPlaneMode().name(), newVirtualWire.getObjectId());
         }
         logger.info("{} is eligible to use a controller.", newVirtualWire.getObjectId());

         // create a lswitch
         String lsUuid = null;
         if (isGLSOnSecondary ) {
            // Reuse lswitch id from the Primary VSM.
            lsUuid = newVirtualWire.getLSwitchUuid();
         } else {
            try {
               lsUuid = createLSwitch(currentVirtualWire.getSegment().getVdnId(), true, currentVirtualWire.isUniversal());
            } catch(RuntimeException re) {
               // A controller conflict means the VNI is already in use and is reported by the wire
               // name. Other REST failures are reported as an unavailable controller, and anything
               // else propagates unchanged.
               if(isConflictException(re)) {
                  throw new XvsException(ErrorCode.VNI_CONFLICT_EXCEPTION, currentVirtualWire.getName());
               } else if(RestClientException.class.isInstance(re)) {
                  throw new XvsException(ErrorCode.CONTROLLER_NOT_AVAILABLE_EXCEPTION);
               } else {
                  throw re;
               }
            }
         }

         // The lswitch id is stored before port groups are updated. If a port group update fails,
         // the wire still records the lswitch that was created.
         updateSwitchId(currentVirtualWire, lsUuid);
         logger.info("Created lswitch {} for virtual wire {}.", lsUuid, currentVirtualWire.getObjectId());

         // update the portgroup controlplane mode
         for (VirtualWireBacking vwBacking : currentVirtualWire.getBackings()) {
            NetworkSpec networkSpec =
                  buildUpdateNetworkSpec(currentVirtualWire, newVirtualWire.getControlPlaneMode(), vwBacking);
            xvsService.updateNetwork(vwBacking.getVdsContext().getSwitchId(), networkSpec, vwBacking.getMoid());
         }
         
         logger.info("Control Plane enabled on portgroups for virtual wire {}.", currentVirtualWire.getObjectId());
      } else if(currentVirtualWire.getControlPlaneMode() == VdnControlPlaneMode.UNICAST_MODE &&
            newVirtualWire.getControlPlaneMode() == VdnControlPlaneMode.HYBRID_MODE) {

         // Allocate a multicast address only if one is not already allocated
         if (currentVirtualWire.getSegment().getMulticastAddr() == null) {
            VdnSegmentModel newSegment = null;
            if (isGLSOnSecondary) {
               // On the secondary VSM the multicast address is taken from the request.
               newSegment = vdnIdManager.updateGlobalMulticastRangeOnSecondary(currentVirtualWire.getSegment().getVdnId(), 
                     newVirtualWire.getSegment().getMulticastAddr());
            } else {
               newSegment =
                     vdnIdManager.updateSegmentMulticastRange(currentVirtualWire.getSegment().getVdnId(), true,
                           currentVirtualWire.isUniversal());
            }
            currentVirtualWire.setSegment(newSegment);
         }

         // update the portgroup controlplane mode and multicast address
         for (VirtualWireBacking vwBacking : currentVirtualWire.getBackings()) {
            NetworkSpec networkSpec =
                  buildUpdateNetworkSpec(currentVirtualWire, newVirtualWire.getControlPlaneMode(), vwBacking);
            xvsService.updateNetwork(vwBacking.getVdsContext().getSwitchId(), networkSpec, vwBacking.getMoid());
         }

         logger.info("Multicast address set on portgroups for virtual wire {}.", currentVirtualWire.getObjectId());
      }
      
      // A wire still UNTAGGED after a mode change is marked TAGGED.
      if(currentVirtualWire.getSyncStatus().equals("UNTAGGED")) {
    	  updateSyncStatus(currentVirtualWire, "TAGGED");
      }
   }
   


   /**
    * Updates vWire to a unicast mode
    * @param currentVirtualWire
    * @param newVirtualWire update requet payload
    */
   private void updateVirtualWireToUnicastMode(
         VirtualWire currentVirtualWire, VirtualWire newVirtualWire) {

      boolean isGLSOnSecondary = currentVirtualWire.isUniversal() && replicatorService.isSecondary();

      if (currentVirtualWire.getControlPlaneMode() == VdnControlPlaneMode.MULTICAST_MODE &&
            newVirtualWire.getControlPlaneMode() == VdnControlPlaneMode.UNICAST_MODE) {

         if (ClusterUpgradeStatus.isClusterUpgrading(controllerServiceUtils.getClusterUpgradeStatus())){
            logger.error("Controller cluster is currently upgrading");
            throw new XvsException(ErrorCode.CONTROLLER_UPGRADE_IN_PROGRESS,
                  currentVirtualWire.getObjectId());
         }

         String msg = "can not update logical switch: " + currentVirtualWire.getObjectId();
         VdnUtils.abortIfControllerSyncInProgress(controllerService, msg);

         // First validate if the switch backing can be added
         Set <String> switchIdSet = new HashSet<String> ();
         for(VirtualWireBacking vwBacking: currentVirtualWire.getBackings()) {
            switchIdSet.add(vwBacking.getVdsContext().getSwitchId());
         }
         if(!dvsSupport.isNvpSwitchCreationSupported(switchIdSet, currentVirtualWire.isUniversal())) {
            throw new XvsException(ErrorCode.INVALID_CONTROL_PLANE_MODE, newVirtualWire.getControlPlaneMode().name(), newVirtualWire.getObjectId());
         }
         logger.info("{} is eligible to use a controller.", newVirtualWire.getObjectId());

         // create a lswitch
         String lsUuid = null;
         if (isGLSOnSecondary ) {
            // Reuse lswitch id from the Primary VSM.
            lsUuid = newVirtualWire.getLSwitchUuid();
         } else { 
            try {
               lsUuid = createLSwitch(currentVirtualWire.getSegment().getVdnId(), true, currentVirtualWire.isUniversal());
            } catch(RuntimeException re) {
               if(isConflictException(re)) {
                  throw new XvsException(ErrorCode.VNI_CONFLICT_EXCEPTION, currentVirtualWire.getName());
               } else if(RestClientException.class.isInstance(re)) {
                  throw new XvsException(ErrorCode.CONTROLLER_NOT_AVAILABLE_EXCEPTION);
               } else {
                  throw re;
               }
            }
         }

         updateSwitchId(currentVirtualWire, lsUuid);
         logger.info("Created lswitch {} for virtual wire {}.", lsUuid, currentVirtualWire.getObjectId());

         // update the portgroup controlplane mode
         for (VirtualWireBacking vwBacking : currentVirtualWire.getBackings()) {
            NetworkSpec networkSpec =
                  buildUpdateNetworkSpec(currentVirtualWire, newVirtualWire.getControlPlaneMode(), vwBacking);
            xvsService.updateNetwork(vwBacking.getVdsContext().getSwitchId(), networkSpec, vwBacking.getMoid());
         }
         
         logger.info("Control Plane enabled and unicast flag set on portgroups for virtual wire {}.", currentVirtualWire.getObjectId());

         // Release the assigned multicast address
         vdnIdManager.updateSegmentMulticastRange(currentVirtualWire.getSegment().getVdnId(), false, currentVirtualWire.isUniversal());

      } else if(currentVirtualWire.getControlPlaneMode() == VdnControlPlaneMode.HYBRID_MODE &&
            newVirtualWire.getControlPlaneMode() == VdnControlPlaneMode.UNICAST_MODE) {

         // update the portgroup controlplane mode and unicast flag
         for (VirtualWireBacking vwBacking : currentVirtualWire.getBackings()) {
            NetworkSpec networkSpec =
                  buildUpdateNetworkSpec(currentVirtualWire, newVirtualWire.getControlPlaneMode(), vwBacking);
            xvsService.updateNetwork(vwBacking.getVdsContext().getSwitchId(), networkSpec, vwBacking.getMoid());
         }

         logger.info("Unicast flag set on portgroups for virtual wire {}.", currentVirtualWire.getObjectId());

         // Release the assigned multicast address
         vdnIdManager.updateSegmentMulticastRange(currentVirtualWire.getSegment().getVdnId(), false, currentVirtualWire.isUniversal());
      }
      
      if(currentVirtualWire.getSyncStatus().equals("UNTAGGED")) {
    	  updateSyncStatus(currentVirtualWire, "TAGGED");
      }
   }   

   /**
    * Helper method to populate properties from our internal model to the
    * VC-based {@link NetworkSpec}. The {@link NetworkSpec} model is what is used
    * internally to talk to vc for VDS portgroup changes. The only information
    * populated by this method are the properties necessary to update a virtual
    * wire. If more properties are required to properly update the vim portgroup
    * object, they should be added.
    * @param vw the virtual wire whose portgroup is updated.
    * @param controlPlaneMode the control plane mode to apply.
    * @param vwBacking the backing of the virtual wire to update.
    * @return the network spec for the portgroup update.
    */
   private NetworkSpec buildUpdateNetworkSpec(VirtualWire vw, VdnControlPlaneMode controlPlaneMode, VirtualWireBacking vwBacking) {
      NetworkSpec networkSpec = new NetworkSpec();

      networkSpec.setNetworkName(vw.getName());
      networkSpec.setSegment(vw.getSegment());

      VdsContext vdsTx = vwBacking.getVdsContext();

      // Need to check and populate the vlan id if guest vlan is allowed.
      if(vw.isGuestVlanAllowed() && vdsTx!=null 
      && vdsTx.getVdnClusters()!=null && !vdsTx.getVdnClusters().isEmpty()){
         networkSpec.setVlanId(
            vdsTx.getVdnClusters().iterator().next().getVlanId());
      }else{
         networkSpec.setVlanId(0);
      }
      
      // In unicast mode, the segment given to the spec has its multicast address cleared and the
      // control plane enabled. Hybrid enables the control plane and keeps the address, and any
      // other mode, including null, disables it.
      if (controlPlaneMode == VdnControlPlaneMode.UNICAST_MODE) {
         // No multicast address is set for this portgroup
         networkSpec.getSegment().setMulticastAddr(null);
         networkSpec.setControlPlaneEnabled(true);
      } else if (controlPlaneMode == VdnControlPlaneMode.HYBRID_MODE) {
         networkSpec.setControlPlaneEnabled(true);
      } else {
         networkSpec.setControlPlaneEnabled(false);
      }
      networkSpec.setGuestVlanAllowed(vw.isGuestVlanAllowed());
      networkSpec.setNetworkType("Vdn");
      networkSpec.setPortgroupKey(vwBacking.getPortgroupKey());

      return networkSpec;
   }

   @Transactional
   private void updateVirtualWireProperties(VirtualWire vw){
        updateVirtualWireProperties_aroundBody24(this, vw);
    }
 
   
   @Transactional
   private SegmentVirtualWireHolder createSegmentAndVirtualWire(VdnScope vdnScope,
         VirtualWireCreateSpec vwSpec){
        return createSegmentAndVirtualWire_aroundBody26(this, vdnScope, vwSpec);
    }


   @Transactional
   @TransactionRetry (retryUponExceptions = {
         OptimisticLockingFailureException.class,
         ConcurrencyFailureException.class,
         StaleObjectStateException.class, StaleStateException.class,
         HibernateOptimisticLockingFailureException.class,
         JpaOptimisticLockingFailureException.class,
         LockAcquisitionException.class, OptimisticLockException.class
   })
   private void deleteSegmentAndVirtualWire(VirtualWire virtualWire) {
        deleteSegmentAndVirtualWire_aroundBody28(this, virtualWire, null);
    }


   @Override
   @Transactional(propagation=Propagation.NEVER)
   @VsmLicensed(entity = "nsx-netsec", feature = "vxlan")
   public String create(String vdnScopeId, VirtualWireCreateSpec createSpec) {
        return create_aroundBody32(this, vdnScopeId, createSpec, null);
    }


   private boolean isConflictException(RuntimeException ex) {
      // Only an HttpClientErrorException carrying 409 counts as a conflict.
      if (!(ex instanceof HttpClientErrorException)) {
         return false;
      }
      HttpStatus status = ((HttpClientErrorException) ex).getStatusCode();
      return status == HttpStatus.CONFLICT;
   }

   private boolean isVniOverlapException(RuntimeException ex) {
      if (!XvsException.class.isInstance(ex)) {
         return false;
      }
      XvsException exception = (XvsException) ex;
      return exception.getErrorCode() == ErrorCode.VNI_OVERLAP_EXCEPTION;
   }

   /**
    * Creates a backing portgroup on every vds of the scope that has none yet
    * and records it in the database.
    */
   private void createVWBacking(VdnScope vdnScope, VdnSegmentModel segment, VirtualWire vw,
         Set<String> swithIdsWithBacking, boolean useSimpleBackingName) {
      // A null set is treated like an empty one, so a backing is made on every vds.
      if (swithIdsWithBacking == null) {
         swithIdsWithBacking = new HashSet<String>();
      }
      for (VdnCluster cluster : vdnScope.getVdnClusters()) {
         for (VdsContext vdsContext : cluster.getVdsContexts()) {
            // Each switch id gets at most one backing, even when it appears in several clusters.
            // The set is filled as backings are created, so a caller-supplied set also shows which
            // switches were done.
            if (!swithIdsWithBacking.contains(vdsContext.getSwitchId())) {
               try {
                  String pgMoid = createVwBacking(vdsContext, vw, segment, useSimpleBackingName);
                  // A null portgroup moid counts as a failure and is never stored.
                  if (pgMoid == null) {
                     logger.error("Failed to create portgroup on switch: " + vdsContext.getSwitchId());
                     throw new InternalServerException(ErrorCode.INTERNAL_SERVER_ERROR,
                           String.format("Failed to create portgroup on switch %s", vdsContext.getSwitchId()));
                  }
                  addVwBackingToDb(pgMoid, vw, vdsContext);
                  swithIdsWithBacking.add(vdsContext.getSwitchId());
               } catch (RuntimeException e) {
                  logger.error("Could not create backing for virtual wire: " + vw.getName());
                  throw e;
               }
            }
         }
      }
      // a universal wire without any dvpg gets no IPDiscovery update from the backing creation
      if (vw.isUniversal() && replicatorService.isSecondary()
            && CollectionUtils.isNullOrEmpty(vdnScope.getVdnClusters())) {
         logger.info("Marking IPDiscovery as enabled for new Universal VirtualWire {} which doesn't have any dvpg(s)",
               new Object[]{vw.getObjectId()});
         setIPDiscoveryStatusInDb(vw.getObjectId(), true);
      }
   }
    
    /**
     * Creates a segment for the new virtual wire.
     * 
     * @param createSpec
     *            the virtual wire create spec
     * @param isGlobal
     *            whether the segment is universal
     * @return the segment to be used.
     */
    @Override
    public VdnSegmentModel createSegment(VirtualWireCreateSpec createSpec, boolean isGlobal) {
       
       VdnSegmentModel segment = null;
       // With no segment in the spec, the next one is allocated, and for universal wires only on
       // the primary. A given segment is refused for universal wires on the primary. Universal
       // vdnIds are therefore allocated on the primary and passed in on secondaries.
       if (createSpec.getVdnSegment() == null) {
          if (isGlobal) {
             if (this.replicatorService.isPrimary() == false) {
                logger.error("VdnSegment is required when creating a Universal LogicalSwitch on the secondary VSM.");
                throw new XvsException(ErrorCode.VDNSEGMENT_REQUIRED_IF_CREATING_ULS_ON_SECONDARY_VSM);                
             }
             
             // Multicast is requested for every control plane mode except UNICAST_MODE. The two
             // calls differ only in the global flag.
             segment = vdnIdManager.getNextSegmentTx(createSpec.getTenantId(),
                   createSpec.getControlPlaneMode() != VdnControlPlaneMode.UNICAST_MODE, true);               
          } else {
          
             segment = vdnIdManager.getNextSegmentTx(createSpec.getTenantId(),
                   createSpec.getControlPlaneMode() != VdnControlPlaneMode.UNICAST_MODE, false);
          }
       } else {
          if (isGlobal && this.replicatorService.isPrimary()) {
             logger.error("Cannot specify VdnSegment while creating Universal LogicalSwitch on the primary VSM.");
             throw new XvsException(ErrorCode.SPECIFYING_VDNSEGMENT_NOT_ALLOWED_IF_CREATING_ULS_ON_PRIMARY_VSM);     
          }
          
          segment = createSpec.getVdnSegment();
          segment.setGlobal(isGlobal);
          int vdnId = vdnIdManager.addVdnSegment(segment);
          // The segment is read back by its new id, so the returned model is the one the id
          // manager holds, not the spec's object.
          segment = vdnIdManager.get(vdnId);
       }
       logger.info(String.format("next segment: vdnId: %d, multicast: %s",
             segment.getVdnId(), (segment.getMulticastAddr() != null) ? segment
                   .getMulticastAddr() : "disabled"));
       
       return segment;
    }
   
   @Override
    public List<String> getClusterIdsByVirtualWire(String virtualWireId) {
       return this.virtualWireDao.getClusterIdsByVirtualWire(virtualWireId);
    }
    
    /**
     * Create LogicalSwitch, outside of any transaction.
     * Transaction is not held open because interactions with the Controller may take
     * a long time.
     * if successful return LSwitch uuid, else throw exception.
     * @param vni
     * @param multicastProxy
     * @param isGlobal
     * @return
     */
    @Transactional(propagation=Propagation.NEVER)
    private String createLSwitch(int vni, boolean multicastProxy, boolean isGlobal) {
        return createLSwitch_aroundBody36(this, vni, multicastProxy, isGlobal);
    }

    
    /**
     * Create new LSwitch, recreating it when the vni conflicts with an existing one.
     * @param vw
     * @param vni
     * @param multicastProxy
     * @param longWire
     * @return
     */
    @Transactional(propagation=Propagation.NEVER)
    private String createLSwitch_DiscardOnConflict(VirtualWire vw, int vni, boolean multicastProxy, boolean longWire) {
       
       String lSwitchUuid = null;
       
       try {
          lSwitchUuid = createLSwitch(vni, multicastProxy, longWire);
       } catch (RuntimeException ex) {
          // Only an HTTP 409 from the controller or a VNI_OVERLAP XvsException is recovered from.
          // Any other failure is rethrown unchanged.
          if (!isConflictException(ex) && !isVniOverlapException(ex)) {
             logger.error(String.format("Failed to create logical switch for %s, with vni %s", 
                   vw.getName(),
                   vni));
             throw ex;
          }
          logger.error(String.format("Failed to create logical switch for %s, whose vni %s conflicts with an existing one", 
                vw.getName(),
                vni));
          
          // If the controller has no lswitch for this vni, the original conflict exception is
          // rethrown.
          lSwitchUuid = tryGetLSwitchUuid(vni);
          if (lSwitchUuid == null) {
             throw ex;
          }
          lSwitchUuid = recreateLsOnController(vw, vni, multicastProxy, longWire, lSwitchUuid);
       }
       
       return lSwitchUuid;
    }
    
    /** 
     * A conflict has occurred: remove the conflicting lswitch from the controller
     * and create it again.
     */
    private String recreateLsOnController(VirtualWire vw, int vni,
          boolean multicastProxy, boolean longWire, String lSwitchUuid) {
       try {
          // If the conflicting lswitch cannot be removed, the wire is marked DISCARDED with that
          // uuid and a 409 is thrown to the caller.
          controllerService.removeVNI(lSwitchUuid);
       } catch (RuntimeException e) {
          logger.error("Failed to remove conflicting vni {} from controller", new Object[] {vni});
          updateVWSwitchAndStatus(vw, lSwitchUuid, VdnGenericStatus.DISCARDED);
          throw new HttpClientErrorException(HttpStatus.CONFLICT);
       }
       
       logger.info("Retrying createLS for vni {}", new Object[] {vni});
       // The second create is not guarded, so a second conflict propagates to the caller.
       lSwitchUuid = createLSwitch(vni, multicastProxy, longWire);
       return lSwitchUuid;
    }
    
    @Transactional(propagation=Propagation.NEVER)
    private void updateLSwitch(String lswitchId, 
          int vniNew, boolean multicastEnabledNew, 
          boolean isGlobal) {
        updateLSwitch_aroundBody40(this, lswitchId, vniNew, multicastEnabledNew, isGlobal);
    }


    @Transactional(propagation=Propagation.NEVER)
    private void deleteLSwitch(String lSwitchUuid) {
       deleteLSwitch_aroundBody42(this, lSwitchUuid);
    }
    
    /**
     * Try to get lswitch by vni, return null if no lswitch. 
     */
    @Transactional(propagation=Propagation.NEVER)
    private String tryGetLSwitchUuid(int vni) {
        return tryGetLSwitchUuid_aroundBody44(this, vni);
    }


   /**
    * Extends all VirtualWire(s) part of the passed VdnScope. Called when adding
    * a VdsContext to a VdnScope
    * 
    * The transaction for this operation is not open when extend is called to
    * limit the scope of the transaction.
    * 
    */
   @Override
   @Transactional(propagation=Propagation.NEVER)
   @VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ_WRITE)
   @VsmLicensed(entity = "nsx-netsec", feature = "vxlan")
   public void extend(VdnScope scope, VdsContext vds) {
      
      // A null or empty wire collection only logs; no backing is created.
      if(!CollectionUtils.isNullOrEmpty(scope.getVirtualWires())) {
         extend(scope.getObjectId(), scope.getVirtualWires(), vds);
         
      } else {
         
         logger.debug("Vds added to a scope without any virtual wires");
         
      }
   }

   /**
    * Extends a list of VirtualWire(s). Called when VirtualWire are bound to a
    * VdnScope. Creates any backing portgroups necessary to support VMs on the
    * new vds being added to the Scope.
    */
   @Override
   @Transactional(propagation=Propagation.NEVER)
   @VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ_WRITE)
   @VsmLicensed(entity = "nsx-netsec", feature = "vxlan")
   public void extend(String destinationScopeId, Collection<VirtualWire> virtualWires, VdsContext vds) {
        extend_aroundBody52(this, destinationScopeId, virtualWires, vds, null);
    }

   
   private void rollbackExtend(String switchId, Set<String> createdPgs) {
      for (String pgMoid : createdPgs) {
         rollbackExtend(switchId, pgMoid);
      }
   }

   private void rollbackExtend(String switchId, String pgMoid) {
      try {
        VirtualWireBacking backing = virtualWireBackingDao
              .findVirtualWireBackingByMoId(pgMoid);
        // The DB record is removed before the portgroup is deleted. A failure in either is only
        // logged, so the remaining moids are still rolled back.
        removeVwBackingFromDb(backing);
        deleteVwBacking(switchId, pgMoid);
      } catch (Exception e) {
         logger.error("Could not delete backing which switch id: {} and Port Group Moid: {}",
               new Object[] {switchId, pgMoid});
      }
   }

   @Override
   @VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ_WRITE)
   public void rollback(VdnScope scope, VdsContext vds) {
      // Nothing to roll back for virtual wires.
   }

   /**
    * Shrinks all virtual wires part of the passed vds context
    * by deleting their backings.
    */
   @Override
   @Transactional(propagation=Propagation.NEVER)
   @VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ_WRITE)
   public void shrink(VdnScope scope, VdsContext vds) {
        shrink_aroundBody60(this, scope, vds, null);
    }


    @Override
    public void validateShrink(VdnScope scope, VdsContext vds) {
        List<VirtualWireBacking> backings = virtualWireBackingDao
                .findVwBackingsByVdsInScope(scope.getObjectId(), vds);
        for (VirtualWireBacking backing : backings) {
            // Get VMs in this backings
            Collection<?> vnics = inventoryService.getAllVnics(backing
                    .getMoid());
            // A single vnic on any backing of this vds in the scope fails the whole validation.
            // This check deletes nothing.
            if (vnics.size() > 0) {
                logger.error(
                        "validation failed at delete backing for {} in the scope: {}",
                        new Object[] {backing.getMoid(), scope.getObjectId()});
                throw new XvsException(ErrorCode.VDN_SCOPE_CONTRACTION_ERROR,
                        new Object[] {scope.getObjectId()});
            }
        }
    }

   @Transactional(propagation = Propagation.NEVER)
   private void rollbackShrink(VdsContext vds, Set<VirtualWire> removedWires) {
        rollbackShrink_aroundBody64(this, vds, removedWires);
    }


   /**
    * Page size must be 1 to 1024 inclusive and start index at least 0. The first rule that fails
    * throws INVALID_ARGUMENT.
    */
   private void validateVirtualWireQueryParameters(PagingInfo pagingInfo) {
      int pageSize = pagingInfo.getPageSize();
      int startIndex = pagingInfo.getStartIndex();

      // Validate page size
      if ((pageSize < 1) || (pageSize > 1024)) {
         throw new XvsException(ErrorCode.INVALID_ARGUMENT, pageSize, "pagesize", "1-1024");
      }
      // Validate start index
      if (startIndex < 0) {
         throw new XvsException(ErrorCode.INVALID_ARGUMENT, startIndex, "startindex", " > -1");
      }
   }

   @Transactional(readOnly = true)
   @Override
   public List<VirtualWire> getAllNoStatusFilter(Boolean useSimpleName, PagingInfo pagingInfo) {
        return getAllNoStatusFilter_aroundBody66(this, useSimpleName, pagingInfo);
    }


   @Transactional(readOnly = true)
   @Override
   public List<VirtualWire> getAll(Boolean useSimpleName, PagingInfo pagingInfo) {
        return getAll_aroundBody68(this, useSimpleName, pagingInfo);
    }


   @Override
   public List<VirtualWire> getAll(PagingInfo pagingInfo) {
      // A null useSimpleName is passed through to name resolution unchanged.
      return getAll((Boolean) null, pagingInfo);
   }

   @Transactional(readOnly = true)
   @Override
   public List<VirtualWire> getAll(String vdnScopeId, PagingInfo pagingInfo) {
        return getAll_aroundBody70(this, vdnScopeId, pagingInfo);
    }


   @Transactional(readOnly = true)
   @Override
   public List<VirtualWire> getAllForQueryString(PagingInfo pagingInfo, String filterSpec) {
        return getAllForQueryString_aroundBody72(this, pagingInfo, filterSpec);
    }


   @Transactional(readOnly = true)
   @Override
   public List<VirtualWire> getAllUiVirtualWiresList(String vdnScopeId, PagingInfo pagingInfo) {
      List<VirtualWire> virtualWires = getAll(vdnScopeId, pagingInfo);

      return virtualWires;
   }

   @Transactional(readOnly = true)
   @Override
   public List<VirtualWire> filterVirtualWires(String vdnScopeId, PagingInfo pagingInfo,
         Collection<String> filterColumns, String filterString) {
      return virtualWireDao.filterVirtualWires(vdnScopeId, pagingInfo, filterColumns, filterString);
   }

   @Transactional(readOnly = true)
   @Override
   public List<VirtualWire> getAllByScopeForQueryString(String vdnScopeId, PagingInfo pagingInfo, String filterSpec) {
      return virtualWireDao.getAllByScopeForQueryString(vdnScopeId, pagingInfo, filterSpec);
   }

   @Transactional(readOnly = true)
   @Override
   public Collection<VirtualWire> getAllNonMulticastVWires() {
      return virtualWireDao.getAllNonMulticastVWires();
   }

   @Transactional(readOnly = true)
   @Override
   public Collection<VirtualWire> getAllNonMulticastUnattachedVWires() {
      return virtualWireDao.getAllNonMulticastUnattachedVWires();
   }

   @Transactional
   @Override
   public Collection<VirtualWire> getAllUnTaggedVWires(String addNewTag) {
      return virtualWireDao.getAllUnTaggedVWires(addNewTag);
   }

   @Transactional
   @Override
   public int getAllUnTaggedVWiresCount(String addNewTag) {
      return virtualWireDao.getAllUnTaggedVWiresCount(addNewTag);
   }

   @Transactional(readOnly = true)
   @Override
   public Collection<VirtualWire> getAllNonMulticastVWires(PagingInfo pagingInfo, String nameFilter) {
      return virtualWireDao.getAllUINonMulticastVWires(pagingInfo, nameFilter);
   }

   @Transactional(readOnly = true)
   @Override
   public Collection<VirtualWire> getAllNonMulticastUnattachedVWires(PagingInfo pagingInfo, String nameFilter) {
      return virtualWireDao.getAllUINonMulticastUnattachedVWires(pagingInfo, nameFilter);
   }

   @Transactional(readOnly = true)
   @Override
   public VirtualWire get(String id) {
      // Loads backings, ToR bindings and clusters. Returns null when no wire is found, and
      // controller info is resolved only for a found wire.
      VirtualWire vw = getVW(id, true, true, true);
      if (vw == null) {
         return null;
      }

      return vw;
   }

    public VirtualWire getVW(String id, boolean loadVwBackings, boolean loadTorBindings, boolean loadVdnClusters) {
        long startTime = System.currentTimeMillis();
        int backingCount = 0;
        int torBindingCount = 0;
        int vdnClusterCount = 0;

        VirtualWire vw = virtualWireDao.findVirtualWire(id);
        if (vw == null) {
            logger.error("Virtual Wire {} not found.", id);
            throw new ObjectNotFoundException(id);
        }

        Set<VirtualWireBacking> backings = null;
        // Backings are also read when only cluster counts are asked for, because the cluster count
        // is summed across the backings' switch contexts.
        if (loadVwBackings || loadVdnClusters) {
            backings = vw.getBackings();
            backingCount = backings.size();
        }
        if (loadTorBindings) {
            List<?> torBindings = vw.getTorBindings();
            torBindingCount = torBindings.size();
        }
        if (loadVdnClusters) {
            // backings is always set here, because loadVdnClusters also triggers the read above.
            if (backings != null) {
                for (VirtualWireBacking backing: backings) {
                    VdsContext ctx = backing.getVdsContext();
                    if (ctx != null) {
                        Set<?> clusterSet = ctx.getVdnClusters();
                        vdnClusterCount += clusterSet.size();
                    }
                }
            }
        }
        // The counts and timing feed only the debug stats; the flags change what is read before
        // the wire is returned, not what is returned.
        long runTime = System.currentTimeMillis() - startTime;
        logger.debug("getVW {} : loadVwBackings {}, loadTorBindings {}, loadVdnClusters {}", id, loadVwBackings, loadTorBindings, loadVdnClusters);
        logger.debug("Stats for getVW {} [backingCount = {}, torBindingCount = {}, vdnClusterCount = {}] " +
                "Read in {} ms", id, backingCount, torBindingCount, vdnClusterCount, runTime);
        return vw;
    }

   @Override
   public void resyncOpaqueProperties(String virtualWireId) {
      logger.info("Syncing opaque properties for Virtual Wire: {})", virtualWireId);
      VirtualWire vw = getVW(virtualWireId, true, true, true);
      // Only OK wires are resynced. Every other status, including START_SUCCEEDED, is rejected
      // with OPAQUE_PROPERTIES_RESYNC_SKIPPED_FOR_VW.
      if (vw.getStatus() != VdnGenericStatus.OK) {
         // Virtual wire status is not in OK state
         logger.info("Skipping opaque properties resync for virtual wire {}. Virtual wire status is {}.",
               virtualWireId, vw.getStatus().toString());
         throw new XvsException(ErrorCode.OPAQUE_PROPERTIES_RESYNC_SKIPPED_FOR_VW, virtualWireId, vw.getStatus()
               .toString());
      }

      // Backings are updated one at a time. When one fails, switches already updated keep the new
      // spec, and the failure is rethrown as OPAQUE_PROPERTIES_RESYNC_FAILED_FOR_VW with only its
      // text logged.
      try {
         Set<VirtualWireBacking> backings = vw.getBackings();
         // update network on all switches
         for (VirtualWireBacking backing : backings) {
            NetworkSpec spec = buildUpdateNetworkSpec(vw, vw.getControlPlaneMode(), backing);
            xvsService.updateNetwork(backing.getVdsContext().getSwitchId(), spec, backing.getMoid());
         }

      } catch (Exception e) {
         logger.error("Resync for virtual wire {} failed with error {}.", virtualWireId, e.toString());
         throw new XvsException(ErrorCode.OPAQUE_PROPERTIES_RESYNC_FAILED_FOR_VW, virtualWireId);
      }
   }

    @Override
    public void resyncOpaquePropertiesOnTransportZone(String vdnScopeId) {
        logger.info("Syncing opaque properties for all virtual wires in scope: {})", vdnScopeId);
        VdnScope vdnScope = vdnScopeService.get(vdnScopeId);
        boolean failed = false;
        Set<VirtualWire> virtualWire = vdnScope.getVirtualWires();

        for( VirtualWire vw:virtualWire) {

            // A wire not in OK status is skipped but still makes the whole call fail at the end.
            if(vw.getStatus() == VdnGenericStatus.OK) {
                logger.info("Syncing opaque properties for virtual wire: {})", vw.getObjectId());
                // One failing backing stops the remaining backings of that wire, but the loop goes
                // on with the other wires.
                try {
                    Set<VirtualWireBacking> backing = vw.getBackings();
                    for (VirtualWireBacking aBacking : backing) {
                        NetworkSpec networkSpec = buildUpdateNetworkSpec(vw, vw.getControlPlaneMode(), aBacking);
                        xvsService.updateNetwork(aBacking.getVdsContext().getSwitchId(), networkSpec, aBacking.getMoid());
                    }
                } catch (Exception e) {
                    failed = true;
                    logger.error("Resync for virtual wire {} failed with error {}", vw.getObjectId(), e.toString());
                }
            } else {
                failed = true;
                logger.info("Skipping opaque properties resync for virtual wire {}, status is {}", vw.getObjectId(),vw.getStatus().toString());
            }
        }

        // Every wire is attempted before one exception is raised for the whole transport zone.
        if( failed ) {
            throw new XvsException(ErrorCode.OPAQUE_PROPERTIES_RESYNC_FAILED_FOR_TZ, new Object[]{vdnScopeId});
        }
    }

   @Transactional(readOnly = true)
   @Override
   public VirtualWire getNoThrow(String id) {
      // Loads no relations and resolves no controller info.
      VirtualWire vw = getVW(id, false, false, false);

      if (vw == null) {
         return null;
      }

      return vw;
   }

    /**
     * Finds a Virtual Wire by the given VDN id. Throws an exception when no
     * Virtual Wire is found.
     *
     * @param vdnId
     * @return VirtualWire
     */
    @Override
    public VirtualWire getVirtualWireByVdnId(int vdnId) {
        VirtualWire vw = getVirtualWireByVdnIdNoThrow(vdnId);
        if (vw == null) {
            logger.error("Virtual Wire not found for vdnId {}.", vdnId);
            throw new ObjectNotFoundException("VirtualWire");
        }

        return vw;
    }

    @Override
    public List<VirtualWire> getVirtualWiresByVdnName(String vdnName) {
        // Callers get an empty list rather than null when nothing matches.
        List<VirtualWire> vw = virtualWireDao.findVirtualWireByName(vdnName);
        if (vw == null) {
            logger.error("Virtual Wire not found for vdnName {}.", vdnName);
            return Collections.EMPTY_LIST;
        }
        return vw;
    }

   @Transactional(readOnly = true)
   @Override
   public VirtualWire getVirtualWireByVdnIdNoThrow(int vdnId) {
      VirtualWire vw = virtualWireDao.findVirtualWireBySegmentId(vdnId);
      return vw;
   }

   @Override
   public void delete(String id, boolean deleteXvsResources, boolean forceDelete) {
      VirtualWire vw = get(id);
      if (vw == null) {
         // get returns null for an unknown id, which is turned into ObjectNotFoundException here.
         throw new ObjectNotFoundException(id);
      }

      // in case of multicast mode virtual wires, controller info has not
      // been initialized.
      // Hence check sync status only in case of non-multicast mode
      // virtual wires.
      if (vw.getControlPlaneMode() != VdnControlPlaneMode.MULTICAST_MODE) {
         String errMsg = new StringBuilder("can not delete logical switch: ").append(id).toString();
         VdnUtils.abortIfControllerSyncInProgress(controllerService, errMsg);
      }

      // Always passes false for skipLSwitchCleanup, but the edge mode check in deleteInternal can
      // still skip cleanup.
      deleteInternal(id, deleteXvsResources, false, forceDelete);
   }

    /**
     * Deletes the backings of the virtual wire, removes its logical switch from
     * the control plane and deletes the virtual wire from the database.
     *
     */
    public void deleteInternal(String id, boolean validate, boolean skipLSwitchCleanup, boolean force) {
        VirtualWire vw = get(id);
        if (vw == null) {
            throw new ObjectNotFoundException(id);
        }

        // The controller-upgrade check applies only to wires not in multicast mode.
        if (vw.getControlPlaneMode() != VdnControlPlaneMode.MULTICAST_MODE) {
            ClusterUpgradeStatus clusterUpgradeStatus = controllerServiceUtils.getClusterUpgradeStatus();
            if (ClusterUpgradeStatus.isClusterUpgrading(clusterUpgradeStatus)) {
                logger.error("Controller cluster is currently upgrading");
                throw new XvsException(ErrorCode.CONTROLLER_UPGRADE_IN_PROGRESS, new Object[]{vw.getObjectId()});
            }
        }

        // Hardware gateway bindings block the delete even when force is set.
        List<?> bindings = vw.getTorBindings();
        if (bindings.size() > 0) {
            logger.error("TOR bindings are present on the virtualwire. Unable to delete {}", id);
            throw new XvsException(ErrorCode.VIRTUAL_WIRE_IN_USE_EXCEPTION, new Object[]{id, "HardwareGateway"});
        }

        List<?> errorData = domainObjectRegistry.isInUse(vw);

        // force skips only this firewall-usage check. A null or empty result means the wire is not
        // in use.
        if (!force && errorData != null && !errorData.isEmpty()) {
            String errMsg = String.format("Failed to delete [%s] as its being used by Firewall", id);
            throw new XvsException(ErrorCode.VIRTUAL_WIRE_IN_USE_EXCEPTION, errMsg, new Object[]{vw.getName(), "Firewall"});
        }

        // The VDR edge check is skipped for a universal wire on a secondary manager; everywhere
        // else any edge using the wire blocks the delete.
        if (vw.isUniversal() && replicatorService.isSecondary()) {
            logger.debug("Skip checking the VDR edge usage of the {} on the secondary NSX manager.", id);
        } else {
            Set<String> idSet = edgeVdrQueryService.getVdrEdgesByNetwork(id);
            if (!idSet.isEmpty()) {
                String errMsg = String.format("Virtual wire [%s] is still in use by VDR edges: \"%s\".",
                        id, idSet);
                throw new XvsException(ErrorCode.VIRTUAL_WIRE_IN_USE_EXCEPTION, errMsg, new Object[]{vw.getName(), "Edge"});
            }
        }
        Set<VirtualWireBacking> backings = vw.getBackings();
        VdnGenericStatus status = vw.getStatus();

        if (validate) {
            // If the virtual wire is attached to vNics or vmknics, throw.
            for (VirtualWireBacking backing : backings) {
                // If the inventory lookup fails, the backing is treated as having no vNICs and
                // validation goes on. The same applies to the vmknic count below.
                Collection vnics = Collections.emptyList();
                try
                {
                     vnics = inventoryService.getAllVnics(backing
                             .getMoid());
                 } catch (BaseException e) {
                     logger.debug("VW {} backing {} is not found. Skipping validation.", vw.getObjectId(), backing.getMoid());
                 }
                if (vnics != null && vnics.size() > 0) {
                    // At most 3 vNIC uuids are logged, to keep the message short on busy port
                    // groups.
                    Set<String> vnicUuids = getVnicUuids(vnics, 3);
                    logger.error(
                            "VirtualWire {} has backing {} in use. Cannot delete virtualwire. {} # Vnics in use, partial Vnic uuid list: {} ...",
                            id, backing.getMoid(), vnics.size(), vnicUuids);
                    throw new XvsException(
                            ErrorCode.VDN_RESOURCE_IN_USE_BY_ENTITIES, new Object[]{id,
                            vnics.size()});
                }

                long vmknicCount = 0;
                try
                {
                    vmknicCount = inventoryService.countHostVmknicsByPortgroup(backing.getMoid());
                } catch (BaseException e) {
                    logger.debug("VW {} backing {} is not found. Skipping validation.", vw.getObjectId(), backing.getMoid());
                }
                if (vmknicCount > 0) {
                    logger.error(
                            "VirtualWire {} has backing {} in use. #vmknics = {}. Cannot delete virtualwire.",
                            id, backing.getMoid(), vmknicCount);
                    throw new XvsException(ErrorCode.VDN_RESOURCE_IN_USE_EXCEPTION, new Object[]{id});
                }
            }
        }

        //Delete the backing on each switch, then remove it from the database
        HashSet<String> deletedSwitches = new HashSet<>();
        // Each switch id is recorded before its backing is deleted, so a failure can take it out
        // again. The rollback then gets only the switches whose backing was actually removed.
        for (VirtualWireBacking backing:backings) {
            try {
                deletedSwitches.add(backing.getVdsContext().getSwitchId());
                deleteVwBacking(backing.getVdsContext().getSwitchId(),
                        backing.getMoid());
                removeVwBackingFromDb(backing);
            } catch (RuntimeException e) {
                // A wire in OK status, or any failure from the switch-side network delete, rolls
                // back the switches already cleaned and stops. Any other failure on a wire not in
                // OK status (for example one marked BAD) drops just that backing's database row
                // and goes on to the next backing.
                if (status == VdnGenericStatus.OK
                        || e instanceof NsmDeleteNetworkException) {
                    logger.error(
                            "Could not delete virtual wire backing {}. Rolling back.",
                            backing.getMoid());
                    // the failed switch was not cleaned up
                    deletedSwitches.remove(backing.getVdsContext().getSwitchId());
                    rollbackVirtualWireDeletion(vw.getObjectId(), deletedSwitches);
                   // The failure is rethrown, so the caller is told the delete stopped. The
                   // logical switch, segment and wire record stay in place.
                   throw e;
                } else {
                    logger.error("VW {} is in a non-okay state. Purging delete.",
                                 vw.getObjectId());
                    //clean up the backing from the database
                    removeVwBackingFromDb(backing);
                }
            }
        }

        // With skipLSwitchCleanup set, only the backings are removed. The control-plane logical
        // switch and the wire and segment rows are left for the caller.
        if (!skipLSwitchCleanup) {
            // On a secondary manager a universal wire's logical switch is left in the control
            // plane; only the local database rows are removed.
            boolean isULSOnSecondary = (vw.isUniversal() && replicatorService.isSecondary());
            if (!isULSOnSecondary) {
                logger.info("Removing LS {} for VirtualWire {} with VNI {} from CCP in vWire deleteInternal(). Manager Role = {}",
                        vw.getLSwitchUuid(), vw.getObjectId(), vw.getSegment().getVdnId(), replicatorService.getReplicationRole());
                deleteLSwitch(vw.getLSwitchUuid());
            } else {
                logger.debug("Skipping removal of LS {} for VirtualWire {} with VNI {} from CCP in vWire deleteInternal(). Manager Role = {}",
                        vw.getLSwitchUuid(), vw.getObjectId(), vw.getSegment().getVdnId(), replicatorService.getReplicationRole());
            }
            //now remove the VW from the database
            synchronized (this) {
                // A TransactionException is retried exactly once. A second failure becomes
                // VIRTUAL_WIRE_DELETE_FAILED after the backings are already gone.
                try {
                    deleteSegmentAndVirtualWire(vw);
                } catch (TransactionException exc) {
                    logger.error("Failed to commit VW and Segment transaction for {}, trying it again. Exception: {} ",
                            vw.getObjectId(), exc.getMessage());
                    try {
                        deleteSegmentAndVirtualWire(vw);
                    } catch (TransactionException e) {
                        logger.error("deleteSegmentAndVirtualWire retry failed for {}, Exception: {}. Please retry VW delete again",
                                vw.getObjectId(), e.getMessage());
                        throw new XvsException(ErrorCode.VIRTUAL_WIRE_DELETE_FAILED, new Object[]{vw.getObjectId()});
                    }
                }
            }
        }
    }

   private void rollbackVirtualWireDeletion(String moid, Set<String> successfulDeletes) {

      VirtualWire vw = get(moid);

      // Create backings for switches from which backing was successfully
      // deleted.
      int numFailedVwirCreations = 0;
      // Every listed switch is tried even after an earlier failure. Switches that no longer
      // resolve are skipped without counting as failures.
      for (String switchId : successfulDeletes) {
         VdsContext vds = getSwitchById(switchId);
         if (vds != null) {
            try {
               String pgMoid = createVwBacking(vds, vw, vw.getSegment(), false);
               // A null port group id counts as a failed re-creation; the exception is caught just
               // below and the loop moves on.
               if (pgMoid == null) {
                  logger.error("Failed to create portgroup on switch: {}.", vds.getSwitchId());
                  throw new InternalServerException(ErrorCode.INTERNAL_SERVER_ERROR, String.format(
                        "Failed to create portgroup on switch: %s", vds.getSwitchId()));
               }
               // update db with pg details
               addVwBackingToDb(pgMoid, vw, vds);
            } catch (RuntimeException e) {
               logger.error("Could not re-create backing for virtual wire: {}.", vw.getName());
               numFailedVwirCreations++;
            }
         }
      }

      // If we are at this stage we have failed to recreate at "least one"
      // backing. Which leads to virtual wire being partially deleted.-->
      // Dirty virtual wire
      if (numFailedVwirCreations > 0) {
         logger.debug("Virtual Wire {} deletion could not be successfully rolled back. Marking it as dirty.",
               vw.getObjectId());
         // The wire is marked DIRTY before the exception is thrown. Backings that were re-created
         // stay recorded.
         markVirtualWireAsDirty(vw.getObjectId());
         throw new XvsException(ErrorCode.VIRTUAL_WIRE_DIRTY_EXCEPTION, vw.getObjectId());
      }
   }


    public VdsContext getSwitchById(String switchId)
    {
        return vdsContextDao.findBySwitchId(switchId);
    }

    public void markVirtualWireAsDirty(String virtualWireId) {
        // An unknown id is ignored. A BAD wire is skipped by the opaque-property resync, and in
        // deleteInternal most backing failures on it are purged instead of rolled back.
        VirtualWire vw = get(virtualWireId);
        if (vw != null) {
            vw.setStatus(VdnGenericStatus.BAD);
        }
    }


   @Override
   @Transactional
   public String resolveVirtualWireToPgId(String virtualWireId, String inventoryId) {
      return resolveVirtualWireToPgId(virtualWireId, inventoryId, false);
   }

   /**
    * isNoThrow turns every not-found outcome into a null return instead of
    * ObjectNotFoundException.
    */
   private String resolveVirtualWireToPgId(String virtualWireId, String inventoryId,
            boolean isNoThrow) {
      VirtualWire virtualWire =
               lifecycleManager.findByIdentifier(VirtualWire.class, virtualWireId);
      if (virtualWire != null) {
         DomainObject dObj =
                  lifecycleManager.findByIdentifier(VimResourcePool.class, inventoryId);
         if (dObj != null) {
            // Walks up the parents of the inventory object until one has the cluster compute
            // resource type, compared by type name.
            while (dObj != null
                     && !(dObj.getObjectType().getName().equals(VimObjectTypeBinding.CLUSTER_COMPUTE_RESOURCE
                              .getObjectType().getName()))) {
               dObj = dObj.getParent();
            }
            if (dObj != null) {
               ClusterMapping mapping =
                        vdnMappingService.getMappingByCluster(dObj.getObjectId());
               // The backing is matched on the wire and the switch of the cluster's mapping. A
               // backing without a moid counts as missing.
               VirtualWireBacking backing =
                        virtualWireBackingDao.findVirtualWireBackingByVwSwitchId(
                                 virtualWire.getObjectId(), mapping.getMappingSpec().getSwitchId());
               if (backing != null && backing.getMoid() != null) {
                  return backing.getMoid();
               } else {
                  logger.error("No valid backing for virtual wire {} found in RP {} in cluster {} on switch {}.",
                           virtualWire.getObjectId(), inventoryId , mapping.getClusterId(),
                           mapping.getMappingSpec().getSwitchId());
                  if (isNoThrow) {
                     return null;
                  } else {
                     throw new ObjectNotFoundException(virtualWire.getObjectId());
                  }
               }
            }
         }
         // Reached when the inventory object is missing and also when it has no cluster ancestor.
         // Both cases report it as not found by inventoryId.
         logger.error("RP {} - not found.", inventoryId);
         if (isNoThrow) {
            return null;
         } else {
            throw new ObjectNotFoundException(inventoryId);
         }
      } else {
         // No error is logged when the virtual wire itself is missing.
         if (isNoThrow) {
            return null;
         } else {
            throw new ObjectNotFoundException(virtualWireId);
         }
      }
   }

    @Override
    public String resolveVirtualWireToPgIdNoThrow(String objectId, String rpId) {
        return resolveVirtualWireToPgId(objectId, rpId, true);
    }


   /**
    * Change the state of the virtual wire.
    * 
    * @param moid
    *           - MoId of the Portgroup representing the VirtualWire.
    * @param status
    *           - new state of the virtual wire.
    */
   @Transactional
   private void changeVirtualWireStatusByMoId(String moid, VdnGenericStatus status) {
        changeVirtualWireStatusByMoId_aroundBody116(this, moid, status);
    }


   private void postVirtualWireEvent(ErrorCode ec, String entityId, VdnEventCodes eventCode) {
      List<String> objectIds = new ArrayList<String>();
      objectIds.add(entityId);
      // The exception is only built to produce a localized message for the log. It is not thrown.
      XvsException e = new XvsException(ec, objectIds.toArray(new String[0]));
      logger.error("Virtual Wire Error : {}", e.getLocalizedMessage());
      EventSourceInfo info = new EventSourceInfo(entityId, EventSourceType.VIRTUAL_WIRE, null);
      // Posts one CRITICAL event whose only source is the given entity.
      eventService.addEvent(eventCode.getEventId(), "Virtual Wire",
               8, "Virtual Wire",
               8, new Date(), EventSeverity.CRITICAL,
               "Virtual Wire", entityId, entityId, objectIds, null, Arrays.asList(info));
   }

   /**
    * Change the state of the virtual wire.
    * 
    * @param objectId
    *           - virtual wire id.
    * @param status
    *           - new state of the virtual wire.
    */
   @Override
   @Transactional
   @VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ_WRITE)
   public void changeVirtualWireStatusByObjectId(String objectId, VdnGenericStatus status) {
        changeVirtualWireStatusByObjectId_aroundBody118(this, objectId, status, null);
    }


   /**
    * Move an ENABLED VW to new VDN scope
    * 
    * @param virtualWireId
    *           - the id of the virtual wire
    * @param vdnScopeId
    *           - the id of the vdn scope to move to.
    */
   @Override
   @Transactional
   @VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ_WRITE)
   public void moveVirtualWireToScope(String virtualWireId, String vdnScopeId) {
        moveVirtualWireToScope_aroundBody122(this, virtualWireId, vdnScopeId, null);
    }


   @Override
   @Transactional
   public String getVirtualWireByBackingId(String backingId) {
        return getVirtualWireByBackingId_aroundBody126(this, backingId);
    }


   @Override
   @Transactional
   public List<String> getVirtualWireBackingMoidsByVdsId(String dvsId) {
        return getVirtualWireBackingMoidsByVdsId_aroundBody128(this, dvsId);
    }



   @Override
   @Transactional
   public VirtualWireBacking getVirtualwireByDvpg(String dvpgcId) {
        return getVirtualwireByDvpg_aroundBody130(this, dvpgcId);
    }


   /**
    * @param id - vsm oid of the cluster
    * @return VdnCluster object
    */
   @Transactional(readOnly = true)
   private VdnCluster getVdnCluster(String id, boolean includeVdnScopes) {
        return getVdnCluster_aroundBody132(this, id, includeVdnScopes);
    }


   @Override
   @Transactional(readOnly = true)
   public Collection<VirtualWire> getAvailableVirtualWires(
            Collection<String> distributedVirtualSwitchIds,
            Collection<String> virtualWiresToExclude) {
      return getAvailableVirtualWires_aroundBody134(this, distributedVirtualSwitchIds, virtualWiresToExclude);
   }

   @Override
   @Transactional(readOnly = true)
   public Collection<VirtualWire> getAvailableVirtualWires(Collection<String> virtualWiresToExclude) {
      // With no cluster list the search covers every virtual wire minus the exclusions.
      return getAvailableVirtualWires_aroundBody136(this, virtualWiresToExclude);
   }

   @Transactional(readOnly = true)
   private Collection<VirtualWire> getAvailableVirtualWiresForClusters(Collection<String> clusterIds,
            Collection<String> virtualWiresToExclude) {
        return getAvailableVirtualWiresForClusters_aroundBody138(this, clusterIds, virtualWiresToExclude);
    }



   /**
    * Change the state of the virtual wire.
    * 
    * @param mcastAddr
    *           - multicast address.
    * @param status
    *           - new state of the virtual wire.
    */
   @Override
   @Transactional
   @VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ_WRITE)
   public void changeVirtualWireStatusByMcastAddr(String mcastAddr, VdnGenericStatus status) {
        changeVirtualWireStatusByMcastAddr_aroundBody140(this, mcastAddr, status, null);
    }


   private List<VirtualWire> findVirtualWireByMcastAddr(String mcastAddr) {
      List<VdnSegmentModel> list = vdnSegmentDao.findByMulticastAddr(mcastAddr);
      List<VirtualWire> resultList = new ArrayList<VirtualWire>();
      // Segments with no virtual wire are skipped, so the result can be shorter than the segment
      // list or empty.
      for (VdnSegmentModel vdnSegmentModel : list) {
         VirtualWire vw = virtualWireDao.findVirtualWireBySegmentId(vdnSegmentModel.getVdnId());
         if (vw != null) {
            resultList.add(vw);
         }
      }
      return resultList;
   }

   @Transactional
   private void deleteVirtualWireBacking(String moid) {
        deleteVirtualWireBacking_aroundBody144(this, moid);
    }


   @Transactional
   private void updateVirtualWireBackingAvailability(String moid, boolean newAvailabilityStatus,
            String vnid) {
        updateVirtualWireBackingAvailability_aroundBody146(this, moid, newAvailabilityStatus, vnid);
    }


    /**
     * A common method to update moid and availability information for a backing portgroup of a VirtualWire.
     */
    private void updateVirtualWireBackingMoidAndAvailability(String backingPgKey, String backingPgMoid,
            boolean backingPgAvailability, String virtualWireObjectId) {
        // The backing row is updated before the event is raised. The event parameters are, in
        // order, the portgroup key, the wire id and the new moid.
        virtualWireBackingDao.updateVwBackingMoidAndAvailability(backingPgKey, backingPgMoid, backingPgAvailability);
        logger.info("Updated backing portgroup [key = {}] moid to [{}] on VirtualWire {}.", backingPgKey, backingPgMoid,
                virtualWireObjectId);
        List<String> newEvtMsgParams = new ArrayList<String>();
        newEvtMsgParams.add(backingPgKey);
        newEvtMsgParams.add(virtualWireObjectId);
        newEvtMsgParams.add(backingPgMoid);

        EventSourceInfo vwSourceInfo = new EventSourceInfo(virtualWireObjectId, EventSourceType.VIRTUAL_WIRE, null);

        eventService.addEvent(VdnEventCodes.VXLAN_TSAM_VW_BACKING_MOID_CHANGED.getEventId(), "Virtual Wire",
                8, "Virtual Wire", 8, new Date(),
                EventSeverity.INFORMATIONAL, "Virtual Wire", virtualWireObjectId, virtualWireObjectId, newEvtMsgParams,
                null, Arrays.asList(vwSourceInfo));
    }

   @Override
   @Transactional
   public List<VirtualWire> getAllForLoggedInUser(PagingInfo pagingInfo) {
      return virtualWireDao.getAll(pagingInfo);
   }

   @Override
   @Transactional
   public List<VirtualWire> getAllVirtualWiresByStatus(PagingInfo pagingInfo,
            Set<VdnGenericStatus> vdnStatuses) {
      return virtualWireDao.getAllVirtualWiresByStatus(pagingInfo, vdnStatuses);
   }

   @Override
   @Transactional
   public long getVirtualWiresCountByStatus(Set<VdnGenericStatus> vdnStatuses) {
      return virtualWireDao.getVirtualWiresCountByStatus(vdnStatuses);
   }

    @Override
    public void updateSwitchId(VirtualWire vw, String lSwitchUuid) {
        // Only the objectId of the passed wire is used; the stored copy is reloaded and changed,
        // so other fields on vw are ignored. A missing row is logged and skipped, not thrown.
        VirtualWire vwFromDB = virtualWireDao.findVirtualWire(vw.getObjectId());
        if (vwFromDB == null) {
            logger.warn("Unable to update VirtualWire {} as it is not in the DB.", vw.getObjectId());
            return;
        }
        // The universal revision is bumped only on the primary and only for universal wires;
        // updateSyncStatus and updateVWSwitchAndStatus never bump it.
        if(vwFromDB.isUniversal() && replicatorService.isPrimary()) {
            vwFromDB.incrementUniversalRevision();
        }
        vwFromDB.setLSwitchUuid(lSwitchUuid);
        virtualWireDao.update(vwFromDB);
    }

    @Override
    public void setVirtualWireStatus(String id, VdnGenericStatus status) {
        VirtualWire vw = get(id);
        // Only the object returned by get is changed; no DAO update is called here.
        vw.setStatus(status);
    }

    @Override
	public void updateSyncStatus(VirtualWire vw, String syncStatus) {
		VirtualWire vwFromDB = virtualWireDao.findVirtualWire(vw.getObjectId());
        if (vwFromDB == null) {
            logger.warn("Unable to update VirtualWire {} as it is not in DB.", vw.getObjectId());
            return;
        }
        vwFromDB.setSyncStatus(syncStatus);
        virtualWireDao.update(vwFromDB);
	}

    public void updateVWSwitchAndStatus(VirtualWire vw, String lSwitchUuid, VdnGenericStatus status) {
        VirtualWire vwFromDB = virtualWireDao.findVirtualWire(vw.getObjectId());
        if (vwFromDB == null) {
            logger.warn("Unable to update VirtualWire {} as it is not in the DB.", vw.getObjectId());
            return;
        }
        vwFromDB.setLSwitchUuid(lSwitchUuid);
        vwFromDB.setStatus(status);
        virtualWireDao.update(vwFromDB);
    }

    @Override
	public Set<String> filterVirtualWires(Set<String> networkIds) {
		// Returns the subset of networkIds that are VirtualWire ids.
		Set<String> vWireIds = virtualWireDao.getVirtualWireIdsByIds(networkIds);
		return vWireIds;
	}

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.vmware.vshield.vsm.vdn.service.VirtualWireService#getVirtualWireIdsByVdnScope(java.lang
   * .String)
   */
  @Override
  public List<String> getVirtualWireIdsByVdnScope(String vdnScopeId) {
    return virtualWireDao.getVirtualWireIdsByVdnScopeId(vdnScopeId);
  }

  /* a host is eligible when one of the virtual wire's backing switches spans it */
  @Transactional
  private boolean hostVirtualWireEligible(String hostId, String virtualWireId) {
    VirtualWire vw = get(virtualWireId);
    for (VirtualWireBacking backing : vw.getBackings()) {
      if (backing.getVdsContext().getSwitchId().equals(vdnClusterDao.findSwitchIdForHost(hostId))) {
        return true;
      }
    }
    return false;
  }

  private VdnVnic vnicToVdnVnic(Vnic vnic) {
    // The network starts as the port group id and is flagged as not being a virtual wire until a
    // backing match is found.
    VdnVnic vdnVnic = new VdnVnic(vnic.getId(), vnic.getPortgroupId(), false);
    /*
     * replace the portgroup id with the id of the virtual wire backed by that portgroup, if any
     */
    String virtualWireId = getVirtualWireByBackingId(vdnVnic.getNetwork());
    if (virtualWireId != null) {
      vdnVnic.setNetwork(virtualWireId);
      vdnVnic.setVirtualWire(true);
    }
    return vdnVnic;
  }

    @Override
    public ReconfigureVMTaskResult reconfigureVmVnic(String vnicUuid, String virtualWireId) {
        VdnVirtualMachine vdnVm = null;

        VirtualMachine vm = inventoryService.getVirtualMachineForVnic(vnicUuid);
        if (vm == null) {
            logger.error("VM identified by vnicId {} doesn't exist in inventory", vnicUuid);
            throw new XvsException(ErrorCode.OBJECT_NOT_FOUND, vnicUuid);
        }
        // An empty virtual wire id detaches the vnic.
        if ("".equals(virtualWireId)) {
             virtualWireId = null;
        }
        // The host eligibility check is skipped when detaching (null id) or when the VM has no
        // host.
        if (virtualWireId != null && vm.getHostId() != null && !hostVirtualWireEligible(vm.getHostId(), virtualWireId)) {
            logger.error("VM [{}] host is not eligible for the vw {}", vm, virtualWireId);
            throw new XvsException(ErrorCode.VM_INELIGIBLE_FOR_VW, virtualWireId, vnicUuid, vm.getName(), vm.getHostId());
        }

        vdnVm = new VdnVirtualMachine();
        vdnVm.setPoweredOn(vm.isPoweredOn());
        vdnVm.setVmId(vm.getId());
        vdnVm.setHostId(vm.getHostId());

        // Every vnic of the VM is sent, not just the target one. Only the vnic matching vnicUuid
        // (ignoring case) gets the new wire; the others carry their current state.
        for (Vnic vnic : vm.getVnics()) {
            if (vnic.getId().equalsIgnoreCase(vnicUuid)) {
                VdnVnic nic = new VdnVnic(vnicUuid, virtualWireId, true);
                vdnVm.addVnic(nic);
            } else {
                VdnVnic nic = vnicToVdnVnic(vnic);
                vdnVm.addVnic(nic);
            }
        }
        return vdnInventoryService.reconfigureVMsTask(Arrays.asList(vdnVm));
    }

  @Override
  public VirtualWire reconfigMulticast(String id, int multicastRangeId) {
    // The VC opaque network is updated outside reconfigMulticastInternal, so a VC failure here
    // does not mark the wire BAD.
    VirtualWire vw = reconfigMulticastInternal(id, multicastRangeId);
    attachSegmentToVirtualwire(vw);
    return vw;
  }

    public VirtualWire reconfigMulticastInternal(String id, int multicastRangeId) {
        VirtualWire vw = get(id);
        VdnSegmentModel segment = vw.getSegment();
        RangeModel range = rangeDao.get(multicastRangeId);
        // The range must hold multicast addresses; a range of another type is rejected before
        // anything is allocated.
        if (resourceManager.getMulticastAddressResType() != range.getResType()) {
            throw new XvsException(ErrorCode.VDN_RESOURCE_ALLOCATION_EXCEPTION, ResourceName
                .getDisplayName("multicast_addr"));
        }
        try {
            int oldMulticastAddrResId = segment.getMulticastAddrResId();
            ResourceModel mres = resourceManager.getNextMulticastAddress(multicastRangeId);
            String multicastAddr = IPv4AddressUtil.ConvertToString(mres.getResValue());
            logger.info("Next available multicast address: {}", multicastAddr);

            segment.setMulticastAddrResId(mres.getId());
            segment.setMulticastAddr(multicastAddr);
            vdnSegmentDao.update(segment);
            // The old address is released only after the segment points at the new one, so a
            // failure before this line leaves the segment on its old address.
            resourceManager.releaseResource(oldMulticastAddrResId);
        } catch (RuntimeException e) {
            logger.error(e, "Error allocating new segment: {}", e.getMessage());
            throw e;
        }
        vw.setSegment(segment);
        return vw;
    }

  @Override
  public VirtualWire reconfigSegment(String id, int segmentRangeId) {
    // Both ids are read before reconfigSegmentInternal replaces the segment, because the rollback
    // below needs the old resource and VNI to restore them.
    int oldResId = this.get(id).getSegment().getVdnResId();
    int oldVdnId = this.get(id).getSegment().getVdnId();
    // First, allocate the new segment resource for the virtual wire
    VirtualWire reconfiguredVW = reconfigSegmentInternal(id, segmentRangeId);

    // If CCP can not update VNI for logicalSwitch or VC cannot update VC opaquenetwork for
    // VirtualiaWire, it's a partial success, we need to clean up the new resource and restore
    // the old resource
    try {
      updateLswitch(reconfiguredVW, reconfiguredVW.getSegment().getVdnId());
      attachSegmentToVirtualwire(reconfiguredVW);
    } catch (Exception e) {
      // Rollback order: put the old ids back on the wire, release the newly allocated resource,
      // and mark the wire BAD. The controller and VC updates after that are best effort; their
      // failures are only logged, and the caller always gets VIRTUAL_WIRE_VNI_UPDATE_FAILED.
      logger.error(e, "Failed to update VNI for {} from range {}. Restoring it back to {}", id,
          segmentRangeId, oldVdnId);
      int newResId = reconfiguredVW.getSegment().getVdnResId();
      VirtualWire restoredVW = restoreVirtualWire(id, oldResId, oldVdnId);
      resourceManager.releaseResource(newResId);
      changeVirtualWireStatusByObjectId(restoredVW.getObjectId(), VdnGenericStatus.BAD);

      /* push the restored VNI back to the controller */
      try {
        updateLswitch(restoredVW, restoredVW.getSegment().getVdnId());
      } catch (Exception exc) {
        logger.error("Failed to restore VNI {} on CCP for {}. ExceptionMsg: {}", restoredVW
            .getSegment().getVdnId(), id, exc.getMessage());
      }
      /* restore the opaque network properties on VC */
      try {
        attachSegmentToVirtualwire(restoredVW);
      } catch (Exception exc) {
        logger.error("Failed to restore VC Opaque properties for {}. ExceptionMsg: {}", id, exc
            .getMessage());
      }
      throw new XvsException(ErrorCode.VIRTUAL_WIRE_VNI_UPDATE_FAILED, id);
    }
    // Release old segment resource
    resourceManager.releaseResource(oldResId);
    return reconfiguredVW;
  }

    public VirtualWire reconfigSegmentInternal(String id, int segmentRangeId) {
        VirtualWire vw = get(id);
        VdnSegmentModel segment = vw.getSegment();
        RangeModel range = rangeDao.get(segmentRangeId);
        // The range must hold VDN ids; a range of another type is rejected before anything is
        // allocated.
        if (resourceManager.getVdnIdResType() != range.getResType()) {
            throw new XvsException(ErrorCode.VDN_RESOURCE_ALLOCATION_EXCEPTION, ResourceName
                .getDisplayName("vdn_id"));
        }
        try {
            ResourceModel vd = resourceManager.getNextSegmentId(segmentRangeId);
            logger.info("Next available segment id: {}", vd);

            segment.setVdnResId(vd.getId());
            // The resource value is narrowed to int for the VDN id.
            segment.setVdnId((int) vd.getResValue());
            vdnSegmentDao.update(segment);

        } catch (RuntimeException e) {
            logger.error(e, "Error allocating new segment: {}", e.getMessage());
            throw e;
        }
        vw.setSegment(segment);
        return vw;
    }

    public VirtualWire restoreVirtualWire(String id, int oldResId, int oldVdnId) {
        VirtualWire vw = get(id);
        VdnSegmentModel segment = vw.getSegment();
        segment.setVdnResId(oldResId);
        segment.setVdnId(oldVdnId);
        vdnSegmentDao.update(segment);
        return vw;
    }

  /* pushes the VNI of the logical switch to the controller in hybrid and unicast mode */
  private void updateLswitch(VirtualWire vw, int vni) {
    // The third argument is true for hybrid mode and false for unicast mode. Any other mode, such
    // as multicast, sends nothing to the controller.
    if (vw.getControlPlaneMode() == VdnControlPlaneMode.HYBRID_MODE) {
      try {
        // The universal flag is passed as true only when the wire is universal and this manager is
        // the replication primary; otherwise it is false.
        if (vw.isUniversal() && replicatorService.isPrimary()) {
          controllerService.updateVNI(vw.getLSwitchUuid(), vni, true, vw.isUniversal());
        } else {
          controllerService.updateVNI(vw.getLSwitchUuid(), vni, true, false);
        }
      } catch (NvpControllerException e) {
        throw new XvsException(ErrorCode.CONTROLLER_NOT_AVAILABLE_EXCEPTION);
      }
    }

    if (vw.getControlPlaneMode() == VdnControlPlaneMode.UNICAST_MODE) {
      try {
        if (vw.isUniversal() && replicatorService.isPrimary()) {
          controllerService.updateVNI(vw.getLSwitchUuid(), vni, false, vw.isUniversal());
        } else {
          controllerService.updateVNI(vw.getLSwitchUuid(), vni, false, false);
        }
      } catch (NvpControllerException e) {
        throw new XvsException(ErrorCode.CONTROLLER_NOT_AVAILABLE_EXCEPTION);
      }
    }
  }

  private void attachSegmentToVirtualwire(VirtualWire vw) {
    /* update opaque network on VC */
    NetworkSpec spec = new NetworkSpec();
    spec.setNetworkName(vw.getName());
    spec.setSegment(vw.getSegment());
    spec.setNetworkType("Vdn");

    for (VirtualWireBacking backing : vw.getBackings()) {
      // A new single-entry map is built for each backing, so each update call covers exactly one
      // switch and port group. The shared spec's port group key is overwritten on each pass.
      Map<String, String> backingMap = new HashMap<String, String>();
      backingMap.put(backing.getVdsContext().getSwitchId(), backing.getMoid());
      spec.setPortgroupKey(backing.getPortgroupKey());
      xvsService.updateNetworkSegment(backingMap, spec);
    }
  }

  @Override
  public VirtualWire attachTOR(TorBinding attachTORSpec, String id) {
    String bindingId = attachTORSpec == null ? null : attachTORSpec.getId();
    logger.info("Attaching ToR Binding with ID: {} to Virtual Wire {}", bindingId, id);
    String errMsg = "can not attach TOR binding: " + bindingId;
    VdnUtils.abortIfControllerSyncInProgress(controllerService, errMsg);

    VirtualWire vw = get(id);

    if (vw.getControlPlaneMode() == VdnControlPlaneMode.MULTICAST_MODE) {
      logger.error("Can not attach the binding to multicast Virtualwire");
      throw new TorException(ErrorCode.MULTICAST_MODE_NOT_SUPPORTED_WITH_TOR,
          "Unable to attach the Hardware Gateway to a Virtualwire in multicast mode");
    }

    if (isLifPresentOnNetwork(vw.getObjectId())) {
      logger.error("Failed to attach the binding to {}. Already connected to a LDR", id);
      throw new TorException(ErrorCode.VDR_FOUND_ON_VNI,
          "Unable to attach HardwareGateway on the given Virtualwire");
    }

    // The VLAN is stored as a string on the binding and must parse as an integer, e.g. "100"
    // becomes 100, before the controller is called.
    int vlan;
    try {
      vlan = Integer.parseInt(attachTORSpec.getVlan());
    } catch (NumberFormatException e) {
      logger.error("Invalid VLAN {} specified in the binding. Should be an integer.", attachTORSpec
          .getVlan());
      throw new TorException(ErrorCode.INVALID_ARGUMENT,
          "Invalid VLAN value. VLAN should be an integer");
    }

    TorGateway tor = torService.getTorGateway(attachTORSpec.getTorId());

    // New attachment spec is passed. Check for duplicate binding
    if (null == attachTORSpec.getId()) {
      if (torService.isTorBindingPresent(attachTORSpec)) {
        throw new TorException(ErrorCode.DUPLICATE_TOR_BINDING_FOUND, "Failed to attach the Virtualwire");
      }
    }
    String bindingUuid;
    try {
      String switchName = attachTORSpec.getSwitchname();
      String portName = attachTORSpec.getPortname();
      // The controller attachment happens before anything is stored locally, and the uuid it
      // returns is recorded on the binding.
      bindingUuid =
          nvpTorService.attachTorToVxlan(tor.getUuid(), switchName, portName, vlan, vw
              .getSegment().getVdnId());
    } catch (Exception e) {
      logger.error(e, "Failed to attach the binding on Virtualwire {}", id);
      throw new TorException(ErrorCode.TOR_CONTROLLER_EXCEPTION, "Attachment Failed on the controller");
    }
    TorBinding binding = createTORBindingAndAttach(attachTORSpec, id, bindingUuid);
    logger.info("Attached ToR Binding {} to Virtual Wire {}", binding.getId(), id);
    return vw;
  }

	public TorBinding createTORBindingAndAttach(TorBinding attachTORSpec, String id, String uuid) {
		VirtualWire vw = get(id);
        List<TorBinding> torBindings = vw.getTorBindings();
 		TorBinding torBinding = null;

 		logger.info("ToR Binding ID: {}", attachTORSpec.getId());
 		// A null id creates a new binding for this wire; a non-null id moves an existing binding
 		// onto this wire.
 		if(attachTORSpec.getId() == null) {
         	try{
    			torBinding = torService.createTorBinding(attachTORSpec.getTorId(),
    													 attachTORSpec.getSwitchname(),
    													 attachTORSpec.getPortname(),
    													 attachTORSpec.getVlan(),
    													 vw);
         	}catch(Exception e){
         		logger.error("Duplicate binding found while attaching on {}", id);
         		throw new TorException(ErrorCode.INVALID_ARGUMENT,
         				"Attachment is already present", "for the binding",
         				vw.getObjectId(), "different from an existing binding");
         	}
 		}else{
 			torBinding = torService.getTorBinding(attachTORSpec.getId());
 			torBinding.setVirtualWire(vw);
 		}
 		// The uuid is set on both new and existing bindings before the binding is added to the
 		// wire's list.
 		torBinding.setTorBindingUuidId(uuid);
    	torBindings.add(torBinding);
		vw.setTorBindings(torBindings);

    	return torBinding;
	}

	public boolean isLifPresentOnNetwork(String networkId) {
		try{
			List<?> vdrInsBackingList = vdrInstanceBackingDao.getByNetworkId(networkId);
	    	// A null or empty backing list means no LIF is on the network.
	    	if(vdrInsBackingList != null &&
	    			vdrInsBackingList.size() > 0 ){
	    		return true;
	    	}
    	}catch(RuntimeException e){
			logger.error(e, "Failed to get the LIF's");
			throw new TorException(ErrorCode.TOR_CONTROLLER_EXCEPTION,
					"Unable to get the LIF's. Attachment failed");
        }
    	return false;
	}

  @Override
  public VirtualWire detachTOR(String bindingId, String id) {
    return detachTOR(bindingId, id, false);
  }

  @Override
  public VirtualWire detachTOR(String bindingId, String id, boolean forceMode) {
    logger.info("Detaching ToR Binding {} from Virtual Wire {}", bindingId, id);
    String errMsg = "can not detach TOR binding: " + bindingId;
    VdnUtils.abortIfControllerSyncInProgress(controllerService, errMsg);
    VirtualWire vw = get(id);
    TorBinding binding = torService.getTorBinding(bindingId);
    if (binding != null) {
      // The binding must already belong to this wire. A binding with no wire, or one attached to a
      // different wire, is rejected before the controller is contacted.
      if (binding.getVirtualWire() == null
          || !Objects.equals(binding.getVirtualWire().getObjectId(), vw.getObjectId())) {
        logger.error("ToR Binding {} is not attached to virtual wire {}", bindingId, id);
        throw new TorException(ErrorCode.TOR_ATTACHMENT_NOT_FOUND,
            "ToR Binding is not attached to given Logical Switch", bindingId, id);
      }
      TorGateway tor = torService.getTorGateway(binding.getTorId());

      // in force mode a controller failure is rethrown only after the binding has been removed
      RuntimeException saveEx = null;
      // A VLAN that does not parse throws NumberFormatException. It is a RuntimeException, so it
      // is handled the same way as a controller failure.
      try {
        String switchName = binding.getSwitchname();
        String portName = binding.getPortname();
        nvpTorService.detachTorFromVxlan(tor.getUuid(), switchName, portName, Integer
            .parseInt(binding.getVlan()), vw.getSegment().getVdnId(), binding.getTorBindingUuid
            ());
      } catch (RuntimeException e) {
        errMsg = Utils.formatAsLogSFPattern("Failed to detach ToR '{}' from Virtual Wire '{}' on "
            + "ToR Switch '{}', ToR Switch Port '{}' and VLAN {} on controller",
            binding.getTorId(), id, binding.getSwitchname(), binding.getPortname(), binding.getVlan());
        // Without force mode the failure aborts the detach and leaves the local binding untouched.
        if (!forceMode) {
          logger.error(e, errMsg);
          throw new TorException(ErrorCode.TOR_CONTROLLER_EXCEPTION,
              "Failed to detach the binding on the controller");
        }
        saveEx = e;
        logger.warn("Ignore error in force mode: {}", errMsg);
      }

      // In force mode this step and the delete still run after a controller failure, so the local
      // binding is removed even if the controller still holds it.
      detachTORBinding(bindingId, id);
      logger.info("Detached ToR Binding {} from Virtual Wire {}", bindingId, id);

      torService.deleteTorBinding(bindingId);
      logger.info("ToR Binding {} is detached and deleted", bindingId);

      // The saved controller failure is rethrown only after the local cleanup, so the caller still
      // sees that the controller side failed.
      if (saveEx != null) {
        throw saveEx;
      }
    } else {
      logger.error("TORBinding with ID {} not found", bindingId);
      throw new ObjectNotFoundException(bindingId);
    }
    return vw;
  }

	public void detachTORBinding(String bindingId, String id) {
		VirtualWire vw = get(id);
		TorBinding torBinding = torService.getTorBinding(bindingId);
        List<TorBinding> torBindings = vw.getTorBindings();

		// The binding is unlinked from the wire before it is dropped from the wire's list.
		torBinding.setVirtualWire(null);
		torBindings.remove(torBinding);
		vw.setTorBindings(torBindings);
	}

  @Override
  public VirtualWire attachTORBinding(String bindingId, String id) {
    logger.info("Attaching ToR Binding {} to Virtualwire {}", bindingId, id);
    TorBinding binding = torService.getTorBinding(bindingId);
    VirtualWire updated = attachTOR(binding, id);
    logger.info("Attached ToR Binding {} to Virtualwire {}", bindingId, id);
    return updated;
  }

  @Override
  public void validateTORBinding(String id) {
    logger.info("Validating attachment of a ToR Binding on Virtual Wire {}", id);
    VirtualWire newVW = get(id);
    if (newVW.getControlPlaneMode() == VdnControlPlaneMode.MULTICAST_MODE) {
      logger.error("Can not attach the binding to multicast Virtualwire");
      throw new TorException(ErrorCode.MULTICAST_MODE_NOT_SUPPORTED_WITH_TOR,
          "Unable to attach the Hardware Gateway to a Virtualwire in multicast mode");
    }

    if (isLifPresentOnNetwork(id)) {
      logger.error("Failed to attach the binding to {}. Already connected to a LDR", id);
      throw new TorException(ErrorCode.VDR_FOUND_ON_VNI,
          "Unable to attach HardwareGateway on the given Virtualwire");
    }
  }

  @Override
  public List<TorBinding> getAllBindings(String id) {
    VirtualWire vw = get(id);
    return vw.getTorBindings();
  }

  @Override
  public List<VirtualWire> getAllGlobalVirtualWires() {
    return virtualWireDao.getAllGlobalVirtualWires();
  }



    /**
     * Returns null when a "macLearning" feature already has the requested state; otherwise returns
     * the job id of the configuration request.
     */
    private String configMacLearningIfRequired(String vwireId, boolean macLearningEnabled) {
        List<NetworkFeature> networkFeatures = networkFeatureDao.findFeaturesByObjectId(vwireId);
        boolean foundExistingFeature = false;
        String jobId = null;
        if (!CollectionUtils.isNullOrEmpty(networkFeatures)) {
            for (NetworkFeature nf : networkFeatures) {
                // With several "macLearning" entries, the first one whose state matches ends the
                // method early; entries that do not match are skipped and the loop goes on.
                if (nf.getFeatureName().equals("macLearning")) {
                    // Do not configure MacLearning if we find an existing feature with the same enabled state
                    // as the one we intend to set.
                    foundExistingFeature = true;
                    // Any status other than the exact string "enabled" counts as disabled.
                    boolean isCurrentlyEnabled = nf.getFeatureStatus().equals(
                            "enabled");
                    if (isCurrentlyEnabled == macLearningEnabled) {
                        logger.info("Found existing MacLearning with enabled = {} and we "
                                + "required enabled = {}. Skipping MacLearning configuration for VirtualWire {}.",
                                isCurrentlyEnabled, macLearningEnabled, vwireId);
                        return null;
                    }
                }
            }
        }
        // There is no existing MacLearning feature mapped to the VirtualWire
        // or its state does not match the value we intend to set.
        FeatureConfig featureConfig = new FeatureConfig();
        MacLearningConfig macLearning = new MacLearningConfig();
        macLearning.setEnabled(macLearningEnabled);
        featureConfig.setMacLearningConfig(macLearning);
        List<String> vWireIds = new ArrayList<String>(1);
        vWireIds.add(vwireId);
        // The request covers exactly one wire. foundExistingFeature only affects the log message
        // below: true means an existing feature is being switched, false means none was mapped.
        jobId = xvsService.configNetworkFeatures(vWireIds, featureConfig, false,
                true);
        logger.info(
                "Configuring existing [{}] MacLearning feature with enabled = {} "
                        + "for VirtualWire {} JobId = {}", foundExistingFeature, macLearningEnabled, vwireId,
                jobId);
        return jobId;
    }

    public void setIPDiscoveryStatusInDb(String vWireId, boolean isEnabled) {
        // The feature is keyed by wire id and the name "ipDiscovery"; addOrUpdate lets repeated
        // calls overwrite the enabled flag.
        NetworkFeature nfIpDiscovery = new NetworkFeature();
        nfIpDiscovery.setObjectId(vWireId);
        nfIpDiscovery.setFeatureName("ipDiscovery");
        nfIpDiscovery.setEnabled(isEnabled);
        networkFeatureDao.addOrUpdate(nfIpDiscovery);
        logger.info("Added/Updated network feature {} in database.", nfIpDiscovery);
    }

    /**
     * Get a set of at most numOfUuids vnic uuids given a collection of Vnics.
     */
    private Set<String> getVnicUuids(Collection<? extends Vnic> vnics, int numOfUuids) {
        // Because the result is a set, duplicate uuids collapse. The limit counts vnics visited,
        // not distinct uuids. For example, uuids a, a, b with numOfUuids 2 give {a}. A limit of
        // zero or less gives an empty set.
        Set<String> vnicUuids = new HashSet<String>();
        if(CollectionUtils.isNullOrEmpty(vnics)){
            return vnicUuids;
        }
        Iterator<? extends Vnic> iter = vnics.iterator();
        int count = 0;
        while(iter.hasNext()) {
            if (count >= numOfUuids) {
                break;
            }
            vnicUuids.add(iter.next().getVnicUuid());
            count++;
        }
        return vnicUuids;
    }


    @Override
    public void resyncVirtualWireBacking(String virtualWireId) {
        logger.info("Resyncing the backing of virtualwire {}.", virtualWireId);
        List<String> backingMoids = virtualWireBackingDao.findVwBackingMoidsByVwId(virtualWireId);
        // A backing that is absent from the inventory is deleted outright. One that is present but
        // still flagged missing is restored and its wire is set back to OK.
        for (String backingMoid : backingMoids) {
            DistributedVirtualPortgroup dvpg =
                    inventoryService.find(backingMoid, DistributedVirtualPortgroup.class);
            if (dvpg == null) {
                logger.warn(
                        "Cannot find portgroup backing {} of virtualwire {} in the inventory.",
                        backingMoid, virtualWireId);
                handleBackingPortgroupDeletionOnVc(backingMoid, true);
            } else {
                VirtualWireBacking vwBacking =
                        virtualWireBackingDao.findVirtualWireBackingByMoId(backingMoid);
                if (vwBacking != null && vwBacking.isMissingOnVc()) {
                    updateVirtualWireBackingAvailability(backingMoid, false, virtualWireId);
                    changeVirtualWireStatusByMoId(backingMoid, VdnGenericStatus.OK);
                }
            }
        }
        logger.info("Resynced the backing of virtualwire {}.", virtualWireId);
    }

    @Override
    public void remediateVirtualWireBacking(String virtualWireId) {
        // The resync runs before the reload so the status and backings checked below reflect its
        // result.
        logger.info("Remediating the backing of virtualwire {}.", virtualWireId);
        // Reset virtualwire backing.
        resyncVirtualWireBacking(virtualWireId);

        // Reload the backings of current virtualwire into memory.
        VirtualWire vw = getNoThrow(virtualWireId);
        if (vw == null) {
            logger.error("Cannot find the virtualwire {}, skip remediating backings.", virtualWireId);
            return;
        }

        // An OK status after the resync means no backing is missing, so nothing is recreated.
        if (vw.getStatus() == VdnGenericStatus.OK) {
            logger.info("Virtual wire {} status is ok. Skipping repair task", virtualWireId);
            return;
        }

        // Collect all portgroups present now (previously found ones)
        // We do not want to recreate those already existing portgroups, so collect them for exclusion
        Set<String> createdSwitchIds = new HashSet<String>();
        // Switch ids of backings that already exist are passed to createVWBacking so their
        // portgroups are not created again.
        for (VirtualWireBacking b : vw.getBackings()) {
            String dvsId = b.getVdsContext().getSwitchId();
            if (!createdSwitchIds.contains(dvsId)) {
                createdSwitchIds.add(dvsId);
            }
        }
        VdnScope vdnScope = vdnScopeService.get(vw.getVdnScope().getObjectId());
        VdnSegmentModel segment = vw.getSegment();
        this.createVWBacking(vdnScope, segment, vw, createdSwitchIds, false);

        // Only a BAD status is set back to OK here; other non-OK statuses are left as they are.
        if (vw.getStatus() == VdnGenericStatus.BAD) {
            logger.info("All missing backing portgroups of virtualwire {} recreated. Mark virtualwire stats as OK.",
                    virtualWireId);
            this.changeVirtualWireStatusByObjectId(virtualWireId, VdnGenericStatus.OK);
        }

        logger.info("Remediated the backing of virtualwire {}.", virtualWireId);
    }


    @Override
    public void handleBackingPortgroupCreationOnVc(String portgroupMoid) {
        // The lookup goes by moid first. If that finds nothing, it falls back to the portgroup
        // key, so a portgroup that came back under a new moid is matched to its existing backing.
        VirtualWireBacking vwBacking =
                virtualWireBackingDao.findVirtualWireBackingByMoId(portgroupMoid);
        if (vwBacking != null) {
            // A known backing that is not flagged missing needs no change.
            if (vwBacking.isMissingOnVc()) {
                updateVirtualWireBackingAvailability(portgroupMoid, false, vwBacking
                        .getVirtualWire().getObjectId());
                changeVirtualWireStatusByMoId(portgroupMoid, VdnGenericStatus.OK);
            }
            return;
        } else { // cannot find a vwire backing with the given moid
            DistributedVirtualPortgroup dvpg =
                    inventoryService.find(portgroupMoid, DistributedVirtualPortgroup.class);
            if (dvpg == null) {
                logger.error("Cannot find DistributedVirtualPortgroup with moid {}.", portgroupMoid);
                return;
            }
            String portgroupKey = dvpg.getPortgroupKey();
            vwBacking = virtualWireBackingDao.findVirtualWireBackingByPortgroupKey(portgroupKey);
            if (vwBacking != null) {
                String vwId = vwBacking.getVirtualWire().getObjectId();
                logger.info(
                        "Detected the backing portgroup (portgroupKey = {}) of virtualwire {} has a moid change: [{} -> {}]",
                        portgroupKey, vwId, vwBacking.getMoid(), portgroupMoid);
                // The moid is rewritten before the status change, because
                // changeVirtualWireStatusByMoId looks the backing up by the new moid.
                updateVirtualWireBackingMoidAndAvailability(portgroupKey, portgroupMoid, false, vwId);
                changeVirtualWireStatusByMoId(portgroupMoid, VdnGenericStatus.OK);
            } else {
                logger.debug("Skip handling the creation of non-virtualwire-backing portgroup {}.",
                        portgroupMoid);
                return;
            }
        }
    }


    @Override
    public void handleBackingPortgroupDeletionOnVc(String portgroupMoid, boolean deleteMissingPortgroup) {
        VirtualWireBacking vwBacking =
                virtualWireBackingDao.findVirtualWireBackingByMoId(portgroupMoid);
        if (vwBacking != null) {
            logger.info("Handling the deletion of virtualwire-backing portgroup {}.",
                    portgroupMoid);
            // The wire is marked BAD in both branches, before the backing row is deleted or
            // flagged missing, while it can still be found by this moid.
            changeVirtualWireStatusByMoId(portgroupMoid, VdnGenericStatus.BAD);
            if (deleteMissingPortgroup) {
                deleteVirtualWireBacking(portgroupMoid);
            }else{
                updateVirtualWireBackingAvailability(portgroupMoid, true, vwBacking
                        .getVirtualWire().getObjectId());
            }
            return;
        } else {
            logger.debug("Skip handling the deletion of non-virtualwire-backing portgroup {}.",
                    portgroupMoid);
            return;
        }
    }


    /**
     * Get total count of virtual wires.
     *
     * @return count of virtual wires
     */
    @Override
    @Transactional(readOnly = true)
    public Long getAllVirtualWiresCount() {
        return virtualWireDao.getAllVirtualWiresCount();
    }

    @Override
    @Transactional
    public int getVWireCountByVdnScope(String vdnScopeId) {
       return virtualWireDao.getVWireCountByVdnScope(vdnScopeId);
    }

    public List<String> getDiscardedVWiresInVdnScope(String vdnScopeId) {
        return virtualWireDao.findDiscardedVWiresInVdnSope(vdnScopeId);
    }


    @Override
    public void deleteDiscardedVWires(String vdnScopeId){
        List<String> vwireIds = getDiscardedVWiresInVdnScope(vdnScopeId);
        int count = 0;
        // Nothing is logged when the scope has no discarded wires.
        if(!CollectionUtils.isNullOrEmpty(vwireIds)) {
            for (String vwId : vwireIds) {
                delete(vwId, true, true);
                count++;
            }
            logger.info("Deleted total {} discarded virtual wires", count);
        }
    }


    @Override
    public List<String> getVirtualWireBackingMoidsByVWireId(String vwireId) {
        return virtualWireBackingDao.findVwBackingMoidsByVwId(vwireId);
    }

    /**
     * Get total count of non-multicast virtual wires.
     *
     * @return count of virtual wires
     */
    @Override
    public Long getAllNonMultiCastVirtualWiresCount() {
        return virtualWireDao.getAllNonMultiCastVirtualWiresCount();
    }

    // The bodies below take an Object first where ajc, weaving this class (pom.xml), makes one of the same name and
    // parameters.
    @SuppressWarnings({"rawtypes", "unchecked"})
    static final List translateInternal_aroundBody0(Object self, VirtualWire vw, Class cls) {
        VirtualWireServiceImpl owner = (VirtualWireServiceImpl) self;
        List list = new ArrayList();
        // Translations of all backings are concatenated in iteration order; a wire with no
        // backings gives an empty list.
        for (VirtualWireBacking backing : vw.getBackings()) {
            list.addAll(owner.translationService.translate(backing.getMoid(), cls));
        }
        return list;
    }

    static final VirtualWire doCreate_aroundBody2(Object self, VdnScope vdnScope, VirtualWireCreateSpec createSpec, VdnSegmentModel segment){
        VirtualWireServiceImpl owner = (VirtualWireServiceImpl) self;
        // save vwire model to database
        VirtualWire virtualWire = new VirtualWire();

        // The object id is chosen first: universal wires on the primary and all local wires get a
        // generated id, while universal wires on a non-primary must carry the caller's id.
        if (vdnScope.isUniversal()) {
            if (owner.replicatorService.isPrimary()) {
                String universalWireId = owner.uniqueIdGenerator.getUniqueIdentifier("universalwire");
                virtualWire.setObjectId(universalWireId);
            } else {
                // Universal VirtualWires created on the non-primary VSM must
                // carry an ObjectId given by the caller.
                if (createSpec.getObjectId() == null) {
                    logger.error("ObjectId cannot be null for Universal VirtualWires on the non-master VSM.");
                    // This happens before anything is saved, so a rejected request leaves no row
                    // behind.
                    throw new XvsException(ErrorCode.OBJECT_ID_REQUIRED_IF_CREATING_ULS_ON_SECONDARY_VSM);
                }

                virtualWire.setObjectId(createSpec.getObjectId());
                // Register the given object id with the uniqueIdGenerator.
                try {
                // A failed import is only logged. Creation goes on with the caller's id.
                owner.uniqueIdGenerator.importExternalUniqueIdentifier(createSpec.getObjectId());
                } catch (Exception e) {
                    logger.error(e, "Failed to import the object id {} to the Id generator.", createSpec.getObjectId());
                }
            }
        } else {
            String localWireId = owner.uniqueIdGenerator.getUniqueIdentifier("virtualwire");
            virtualWire.setObjectId(localWireId);
        }

        virtualWire.setVdnScope(vdnScope);
        virtualWire.setName(createSpec.getName());
        virtualWire.setDescription(createSpec.getDescription());
        virtualWire.setSegment(segment);
        virtualWire.setTenantId(segment.getTenantId());
        virtualWire.setGuestVlanAllowed(createSpec.isGuestVlanAllowed());
        virtualWire.setStatus(VdnGenericStatus.OK);
        // New wires always start with status OK and sync status "TAGGED".
        virtualWire.setSyncStatus("TAGGED");


        // The control plane mode is taken from the spec first, then from the scope, and finally
        // defaults to MULTICAST_MODE.
        if (createSpec.getControlPlaneMode() != null)
            virtualWire.setControlPlaneMode(createSpec.getControlPlaneMode());
        else {
            VdnControlPlaneMode
                    controlPlaneMode = (vdnScope.getControlPlaneMode() != null) ? vdnScope.getControlPlaneMode()
                    : VdnControlPlaneMode.MULTICAST_MODE;
            virtualWire.setControlPlaneMode(controlPlaneMode);
        }

        // The universal flag always follows the scope, whatever the spec says.
        virtualWire.setUniversal(vdnScope.isUniversal());
        owner.virtualWireDao.save(virtualWire);
        return virtualWire;
    }

    static final void doDelete_aroundBody4(Object self, String virtualWireId) {
        VirtualWireServiceImpl owner = (VirtualWireServiceImpl) self;
        owner.virtualWireDao.deleteById(virtualWireId);
    }

    /**
     * Adds the new backing to the db and establishes relationship between
     * VirtualWire and DistributedVirtualPortgroup.
     * Note: VirtualWireBacking object will be added as dependent of virtual wire
     *
     * @param moid
     * @param virtualWire
     * @param vdsContext
     */
    static final void addVwBackingToDb_aroundBody6(Object self, String moid, VirtualWire virtualWire,
            VdsContext vdsContext, JoinPoint aspectJ_TjpInv) {
        VirtualWireServiceImpl owner = (VirtualWireServiceImpl) self;

        VirtualWireBacking backing = new VirtualWireBacking();
        backing.setMoid(moid);
        // The portgroup must already be in the inventory, because its key is read without a null
        // check.
        DistributedVirtualPortgroup dvpg =
                owner.inventoryService.find(moid, DistributedVirtualPortgroup.class);
        String portgroupKey = dvpg.getPortgroupKey();
        logger.info("Updating the portgroup key {} for virtualwire {} with portgroup moid {}",
                portgroupKey, virtualWire.getObjectId(), moid);
        backing.setPortgroupKey(portgroupKey);
        backing.setVdsContext(vdsContext);
        backing.setBackingStatus(VdnGenericStatus.OK);
        // The wire is reloaded by id, so the backing is attached to the stored instance rather
        // than to the object passed in. Both sides of the relation are set before the update.
        VirtualWire wireDB = owner.lifecycleManager.findByIdentifier(VirtualWire.class, virtualWire.getObjectId());
        Set<VirtualWireBacking> set = wireDB.getBackings();
        backing.setVirtualWire(wireDB);
        set.add(backing);
        owner.lifecycleManager.update(wireDB);
        // This registers the portgroup as a dependent of the wire after the backing is persisted.
        owner.relationshipManager.addDependent(wireDB.getObjectId(), moid);


    }



    /**
     * Removes the backing from the db.
     *
     * @param backing
     */
    static final void removeVwBackingFromDb_aroundBody10(Object self,
            VirtualWireBacking backing, JoinPoint aspectJ_TjpInv) {
        VirtualWireServiceImpl owner = (VirtualWireServiceImpl) self;
        // reload the backing from the db
        backing = owner.virtualWireBackingDao.get(backing.getId());

        // Reloading by id turns an already deleted backing into a no-op instead of a delete of a
        // stale instance.
        if (backing != null) {
            owner.virtualWireBackingDao.delete(backing);
        }
    }


    // the aspect wrappers' annotations and join point; ajc's weaving of this class (pom.xml) makes ajc$ fields of its own
    private static Annotation anno$2;

    private static JoinPoint.StaticPart tjp_11;

    /**
     * Builds the port group spec for one switch and creates it there. The VLAN id is 0 unless
     * guest VLAN is allowed and the switch has clusters. The control plane is enabled for every
     * mode except MULTICAST_MODE.
     */
    static final String createVwBacking_aroundBody14(Object self, VdsContext vds, VirtualWire vw,
            VdnSegmentModel segment, boolean useSimpleName, JoinPoint point) {
        VirtualWireServiceImpl service = (VirtualWireServiceImpl) self;
        NetworkSpec networkSpec = new NetworkSpec();
        VdsContext vdsTx = service.getTxVds(vds.getSwitchId());
        String networkName = null;
        if (useSimpleName) {
            networkName = service.constructSimpleVWPgName(vds.getSwitchId(), vw);
        } else {
            networkName = service.constructVWPgName(vds.getSwitchId(), vw);
        }
        networkSpec.setNetworkName(networkName);
        networkSpec.setDescription(vw.getDescription());
        networkSpec.setGuestVlanAllowed(vw.isGuestVlanAllowed());
        networkSpec.setNetworkBindingType(NetworkBindingType.Static.toString());
        networkSpec.setNetworkType("Vdn");
        // The promiscuous flag comes from the switch context read inside the transaction, while
        // teaming and failover come from the passed-in context.
        networkSpec.setPromiscuousMode(vdsTx.isPromiscuousMode());
        networkSpec.setTeamingPolicy(vds.getTeamingPolicy());
        networkSpec.setFailoverUplinkPorts(vds.getFailoverUplinkPorts());
        networkSpec.setTenantId(segment.getTenantId());
        // guest VLAN trunking takes the VLAN id of the first cluster on the switch
        if (vw.isGuestVlanAllowed() && vdsTx != null && vdsTx.getVdnClusters() != null
                && !vdsTx.getVdnClusters().isEmpty()) {
            networkSpec.setVlanId(((VdnCluster) vdsTx.getVdnClusters().iterator().next()).getVlanId());
        } else {
            networkSpec.setVlanId(0);
        }
        if (vw.getControlPlaneMode() == VdnControlPlaneMode.MULTICAST_MODE) {
            networkSpec.setControlPlaneEnabled(false);
        } else {
            networkSpec.setControlPlaneEnabled(true);
        }
        networkSpec.setSegment(segment);
        // The field joins object id and name with a pipe, so id "virtualwire-5" and name "web"
        // give "virtualwire-5|web".
        networkSpec.addCustomField("OpaqueNetwork.vxlanId", vw.getObjectId() + "|" + vw.getName());
        networkSpec.addCustomField("vWireId", vw.getObjectId());
        String result = null;
        try {
            result = service.xvsService.createNetwork(vds.getSwitchId(), networkSpec, true);
        } catch (DuplicateNetworkNameException ex) {
            // the port group already exists, reuse it
            result = ex.getObjectId();
        }
        return result;
    }

    // runs createVwBacking under the licence check of its VsmLicensed annotation
    static final String createVwBacking_aroundBody16(Object self, VdsContext context, VirtualWire wire,
            VdnSegmentModel model, boolean useSimpleName, JoinPoint point) {
        VirtualWireServiceImpl service = (VirtualWireServiceImpl) self;
        try {
            VsmLicensedAspect aspect = VsmLicensedAspect.aspectOf();
            // Closure slots follow the parameter order of createVwBacking, with the boolean boxed;
            // reordering them breaks the closure that unpacks them.
            Object[] closureState = new Object[6];
            closureState[0] = service;
            closureState[1] = context;
            closureState[2] = wire;
            closureState[3] = model;
            closureState[4] = Conversions.booleanObject(useSimpleName);
            closureState[5] = point;
            ProceedingJoinPoint proceedingPoint = ((AroundClosure) new VirtualWireServiceImpl$AjcClosure15(closureState))
                    .linkClosureAndJoinPoint(69648);
            // The annotation is looked up by reflection once and cached in anno$2. Changing
            // the createVwBacking signature makes getDeclaredMethod fail, and that failure is
            // passed to rethrow$.
            Annotation annotation = anno$2;
            if (annotation == null) {
                annotation = VirtualWireServiceImpl.class
                        .getDeclaredMethod("createVwBacking", VdsContext.class, VirtualWire.class,
                        VdnSegmentModel.class, boolean.class).getAnnotation(VsmLicensed.class);
                anno$2 = annotation;
            }
            return (String) aspect.licenseCheck(proceedingPoint, (VsmLicensed) annotation);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Returns null when no context exists for the switch id. Callers read the VDN clusters after
     * the transaction ends, which is why they are loaded here.
     */
    static final VdsContext getTxVds_aroundBody18(Object self, String switchId) {
        VirtualWireServiceImpl service = (VirtualWireServiceImpl) self;
        VdsContext vdsContext = service.vdsContextDao.findBySwitchId(switchId);
        if (vdsContext != null) {
            // load the lazy collections while the transaction is open
            vdsContext.getVmknicPortgroups();
            vdsContext.getVdnClusters();
        }
        return vdsContext;
    }

    static final void deleteVwBacking_aroundBody20(Object self, String switchId, String pgMoid) {
        VirtualWireServiceImpl service = (VirtualWireServiceImpl) self;
        service.xvsService.deleteNetwork(switchId, pgMoid);
    }

    static final void update_aroundBody22(Object self, VirtualWire desiredState, Map context,
            JoinPoint point) {
        VirtualWireServiceImpl service = (VirtualWireServiceImpl) self;
        logger.debug("Updating VirtualWire {} isUniversal {}",
                new Object[] { desiredState.getObjectId(), Boolean.valueOf(desiredState.isUniversal()) });
        // The current state is loaded with all three flags set, so its backings are available for
        // the network updates below.
        VirtualWire currentState = service.getVW(desiredState.getObjectId(), true, true, true);
        boolean needToUpdateNetwork = false;
        if (desiredState.isGuestVlanAllowed() != currentState.isGuestVlanAllowed()) {
            currentState.setGuestVlanAllowed(desiredState.isGuestVlanAllowed());
            needToUpdateNetwork = true;
        }
        if (currentState.getControlPlaneMode() != desiredState.getControlPlaneMode()) {
            logger.info("Control Plane Mode changed from '{}' to '{}' on {}.",
                    new Object[] { currentState.getControlPlaneMode(), desiredState.getControlPlaneMode(),
                    desiredState.getObjectId() });
            // Case 1 goes to multicast, 2 to hybrid and 3 to unicast. Any other mode changes no
            // network but still clears the update flag.
            switch (desiredState.getControlPlaneMode().ordinal() + 1) {
                case 1:
                    service.updateVirtualWireToMulticastMode(currentState, desiredState);
                    break;
                case 2:
                    service.updateVirtualWireToHybridMode(currentState, desiredState);
                    break;
                case 3:
                    service.updateVirtualWireToUnicastMode(currentState, desiredState);
                    break;
                default:
                    break;
            }
            // the mode change has already updated the networks
            needToUpdateNetwork = false;
        }
        if (needToUpdateNetwork) {
            for (VirtualWireBacking backing : currentState.getBackings()) {
                // The spec is built from currentState, which already carries the new guest VLAN
                // flag. The mode is passed from desiredState because currentState still holds the
                // old one.
                NetworkSpec spec = service.buildUpdateNetworkSpec(currentState, desiredState.getControlPlaneMode(),
                        backing);
                service.xvsService.updateNetwork(backing.getVdsContext().getSwitchId(), spec, backing.getMoid());
            }
            needToUpdateNetwork = false;
        }
        currentState.setDescription(desiredState.getDescription());
        currentState.setControlPlaneMode(desiredState.getControlPlaneMode());
        currentState.setTenantId(desiredState.getTenantId());
        // Only a secondary adopts the primary's lswitch uuid for a universal wire; a primary keeps
        // its own.
        if (currentState.isUniversal() && service.replicatorService.isSecondary()) {
            currentState.setLSwitchUuid(desiredState.getLSwitchUuid());
        }
        // The primary bumps the universal revision by one, e.g. 7 becomes 8. A secondary copies
        // the primary's revision as is.
        if (currentState.isUniversal() && service.replicatorService.isPrimary()) {
            long curGlobalConfigRev = currentState.getUniversalRevision();
            currentState.setUniversalRevision(curGlobalConfigRev += 1L);
        } else if (currentState.isUniversal() && service.replicatorService.isSecondary()) {
            currentState.setUniversalRevision(desiredState.getUniversalRevision());
            // MAC learning defaults to off when the context is null or lacks the key. A present
            // key must hold a Boolean.
            boolean macLearningEnabled = context != null && context.containsKey("macLearningEnabled")
                    ? ((Boolean) context.get("macLearningEnabled")).booleanValue() : false;
            service.configMacLearningIfRequired(desiredState.getObjectId(), macLearningEnabled);
        }
        boolean lsRenamed = false;
        String currentName = currentState.getName();
        String newName = desiredState.getName();
        // Null and empty count as the same name, so "" to null is no rename, while "a" to "" is
        // one.
        if (StringUtils.isEmpty(currentName) && StringUtils.isEmpty(newName)) {
            lsRenamed = false;
        } else if (!StringUtils.isEmpty(currentName) && !StringUtils.isEmpty(newName)) {
            lsRenamed = !currentName.equals(newName);
        } else {
            lsRenamed = true;
        }
        // The new name is stored before the properties are persisted, and port groups are renamed
        // only after that.
        currentState.setName(desiredState.getName());
        service.updateVirtualWireProperties(currentState);
        if (lsRenamed) {
            // rename the backing port groups after the new name
            desiredState.setSegment(currentState.getSegment());
            Iterator iter = currentState.getBackings().iterator();
            while (iter.hasNext()) {
                VirtualWireBacking backing = (VirtualWireBacking) iter.next();
                String switchId = backing.getVdsContext().getSwitchId();
                String updatedName = service.constructVWPgName(switchId, desiredState);
                service.xvsService.updateNetworkBackingName(switchId, backing.getMoid(), updatedName);
            }
        }
        logger.info("Updated VirtualWire {} isUniversal: {}, revision: {}, universalRevision: {}",
                new Object[] { currentState.getObjectId(), Boolean.valueOf(currentState.isUniversal()),
                Long.valueOf(currentState.getRevision()), Long.valueOf(currentState.getUniversalRevision()) });
    }

    /**
     * Copies the editable fields onto the instance returned by get. The universal revision is
     * always copied; the lswitch uuid only for a universal wire on a secondary.
     */
    static final void updateVirtualWireProperties_aroundBody24(Object self, VirtualWire virtualWire) {
        VirtualWireServiceImpl service = (VirtualWireServiceImpl) self;
        VirtualWire vw = service.get(virtualWire.getObjectId());
        vw.setName(virtualWire.getName());
        vw.setDescription(virtualWire.getDescription());
        vw.setTenantId(virtualWire.getTenantId());
        vw.setControlPlaneMode(virtualWire.getControlPlaneMode());
        vw.setGuestVlanAllowed(virtualWire.isGuestVlanAllowed());
        if (vw.isUniversal() && service.replicatorService.isSecondary()) {
            vw.setLSwitchUuid(virtualWire.getLSwitchUuid());
        }
        vw.setUniversalRevision(virtualWire.getUniversalRevision());
    }

    /**
     * The segment is created first, with the scope's universal flag, then the wire bound to it.
     * Both are returned so the caller can roll back either one.
     */
    static final SegmentVirtualWireHolder createSegmentAndVirtualWire_aroundBody26(Object self,
            VdnScope vdnScope, VirtualWireCreateSpec createSpec) {
        VirtualWireServiceImpl service = (VirtualWireServiceImpl) self;
        VdnSegmentModel segment = service.createSegment(createSpec, vdnScope.isUniversal());
        VirtualWire virtualWire = service.doCreate(vdnScope, createSpec, segment);
        return new SegmentVirtualWireHolder(segment, virtualWire);
    }

    static final void deleteSegmentAndVirtualWire_aroundBody28(Object self, VirtualWire virtualWire,
            JoinPoint point) {
        VirtualWireServiceImpl service = (VirtualWireServiceImpl) self;
        // The segment is read before the delete so its VDN id is still available to log and
        // release afterwards.
        VdnSegmentModel segment = virtualWire.getSegment();
        logger.info("Deleting virtual wire with id {}, segment vlan id {}",
                new Object[] { virtualWire.getObjectId(), Integer.valueOf(segment.getVdnId()) });
        service.doDelete(virtualWire.getObjectId());
        logger.info("Deleted virtual wire with id {}, segment vlan id {}",
                new Object[] { virtualWire.getObjectId(), Integer.valueOf(segment.getVdnId()) });
        logger.info("Releasing segment with VdnId {}", new Object[] { Integer.valueOf(segment.getVdnId()) });
        // The VDN id is released only after the wire is deleted, so it is never handed out while a
        // wire still uses it.
        service.vdnIdManager.releaseSegmentByVdnIdTx(segment.getVdnId());
        logger.info("Released segment with VdnId {}", new Object[] { Integer.valueOf(segment.getVdnId()) });
    }

    // runs deleteSegmentAndVirtualWire inside a transaction
    static final void deleteSegmentAndVirtualWire_aroundBody30(Object self, VirtualWire wire,
            JoinPoint point) {
        VirtualWireServiceImpl service = (VirtualWireServiceImpl) self;
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] closureState = new Object[3];
        closureState[0] = service;
        closureState[1] = wire;
        closureState[2] = point;
        aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(service,
                new VirtualWireServiceImpl$AjcClosure29(closureState), tjp_11);
    }

    static final String create_aroundBody32(Object self, String vdnScopeId,
            VirtualWireCreateSpec createSpec, JoinPoint point) {
        VirtualWireServiceImpl service = (VirtualWireServiceImpl) self;
        // A missing scope fails before anything is allocated.
        VdnScope vdnScope = service.vdnScopeService.get(vdnScopeId);
        if (vdnScope == null) {
            logger.error("Vdn Scope: {} not found", new Object[] { vdnScopeId });
            throw new ObjectNotFoundException(vdnScopeId);
        }

        logger.info("Creating virtual wire for vdn scope:" + vdnScopeId);

        //same controlPlaneMode from VDNScope to virtual wire if user does not provide
        if (createSpec != null && createSpec.getControlPlaneMode() == null) {
            VdnControlPlaneMode controlPlaneMode =
                    vdnScope.getControlPlaneMode() != null ? vdnScope.getControlPlaneMode() : VdnControlPlaneMode.MULTICAST_MODE;
            logger.info("Virtual Wire create spec did not specify a control plane mode."
                            + "Populating default value {} from VdnScope {}.", new Object[] { controlPlaneMode, vdnScopeId });
            createSpec.setControlPlaneMode(controlPlaneMode);
        }

        // Non-multicast modes need the controller. The create is refused while the controller
        // cluster upgrades or syncs, and when any switch backing the scope cannot host a
        // controller switch.
        if (createSpec.getControlPlaneMode() != VdnControlPlaneMode.MULTICAST_MODE) {

            ClusterUpgradeStatus clusterUpgradeStatus = service.controllerServiceUtils.getClusterUpgradeStatus();
            if (ClusterUpgradeStatus.isClusterUpgrading(clusterUpgradeStatus)) {
                logger.error("Controller cluster is currently upgrading");
                throw new XvsException(ErrorCode.CONTROLLER_UPGRADE_IN_PROGRESS, new Object[] { createSpec.getName() });
            }

            String errMsg = "can not create logical switch.";
            VdnUtils.abortIfControllerSyncInProgress(service.controllerService, errMsg);

            HashSet<String> switches = new HashSet<String>();

            // Switch ids are gathered once each across all clusters of the scope.
            for (VdnCluster cluster : vdnScope.getVdnClusters()) {

                for (VdsContext vdsContext : cluster.getVdsContexts()) {

                    if (!switches.contains(vdsContext.getSwitchId())) {
                        switches.add(vdsContext.getSwitchId());
                    }
                }
            }

            if (!service.dvsSupport.isNvpSwitchCreationSupported(switches, vdnScope.isUniversal())) {
                logger.error("Controller not present or not supported on backing switches");
                throw new XvsException(ErrorCode.INVALID_CONTROL_PLANE_MODE, new Object[] { createSpec.getControlPlaneMode().name(),
                        createSpec.getName() });
            }
        }

        /*
         * If virtual wire is being created with multicast or hybrid mode check if user passed in multicast address else error.
         */
        if (createSpec.getControlPlaneMode() != VdnControlPlaneMode.UNICAST_MODE && createSpec.getVdnSegment() != null) {
            // The multicast address is required only when a segment is supplied and the mode is
            // not unicast. The error carries the segment's tenant id.
            if (createSpec.getVdnSegment().getMulticastAddr() == null) {
                logger.error("For non unicast mode provided segment should contain multicast address");
                throw new XvsException(ErrorCode.RESOURCE_NOT_FOUND, new Object[] { createSpec.getVdnSegment().getTenantId() });
            }
        }

        VdnSegmentModel segment = null;
        VirtualWire vw = null;
        // lSwitchUuid stays null until a controller switch exists; rollback relies on that to skip
        // removal.
        String lSwitchUuid = null;

        try {

            // Segment allocation and wire creation run under this instance's monitor so concurrent
            // creates do not interleave. Backing and controller steps run outside it.
            synchronized (service) {
                SegmentVirtualWireHolder holder = service.createSegmentAndVirtualWire(vdnScope, createSpec);
                segment = holder.getSegment();
                vw = holder.getVirtualWire();
            }

            // The backing is created after the lock is released; a failure here rolls back the
            // wire and segment below.
            service.createVWBacking(vdnScope, segment, vw, null, createSpec.isUseSimpleBackingName());

            // if the control plane mode is unicast or hybrid then we need to create a NVP logical switch
            if (createSpec.getControlPlaneMode() != VdnControlPlaneMode.MULTICAST_MODE) {

                //Secondary VSM receives lswitchUuid from Primary when creating universal virtualwire.
                if (vdnScope.isUniversal() && service.replicatorService.getReplicationRole() == ReplicationRole.SECONDARY) {
                    // A missing uuid is only warned about, so lSwitchUuid stays null and
                    // updateSwitchId receives null.
                    if (createSpec.getCtrlLsUuid() == null) {
                        logger.warn("lSwitchUuid is missing when creating a Universal LogicalSwitch on the secondary VSM.");
                    } else {
                        lSwitchUuid = createSpec.getCtrlLsUuid();
                        logger.info("Use the existing lswitch {} for virtualwire {} on the secondary VSM.",
                                new Object[] { lSwitchUuid, vw.getObjectId() });
                    }
                } else {
                    // The third argument is always true here because this branch runs only for
                    // non-multicast modes.
                    lSwitchUuid = service.createLSwitch_DiscardOnConflict(vw, segment.getVdnId(), createSpec.getControlPlaneMode() != VdnControlPlaneMode.MULTICAST_MODE, vdnScope.isUniversal());
                    logger.info("Created lswitch {} on controller for virtualwire {}.", new Object[] { lSwitchUuid, vw.getObjectId() });
                }
                service.updateSwitchId(vw, lSwitchUuid);
            }

            return vw.getObjectId();
        } catch (RuntimeException e) {
            logger.error(e, "Failed to create virtualwire [vw_id : {}, vni : {}, lswitchuuid : {}]",
                    new Object[] { vw != null ? vw.getObjectId() : null,
                    segment != null ? Integer.valueOf(segment.getVdnId()) : null,
                    lSwitchUuid });

            //remove the virtual wire and segment if something is wrong

            if (vw != null) {
                try {
                    // Skip deleting the LogicalSwitch on a conflict or VNI overlap exception
                    boolean skipLSwitchCleanup = service.isConflictException(e) || service.isVniOverlapException(e);
                    service.deleteInternal(vw.getObjectId(), true, skipLSwitchCleanup, true);
                    // After a successful delete the segment is cleared, so the explicit release
                    // below is skipped. If the delete throws, the segment stays set and is
                    // released separately.
                    segment = null;
                } catch (RuntimeException e1) {
                    logger.warn("Error rolling back createVW: {}", new Object[] { e1.getMessage() });
                }
            }

            if (segment != null) {
                try {
                    // The release takes the same monitor as the allocation above.
                    synchronized (service) {
                        service.vdnIdManager.releaseSegmentByVdnIdTx(segment.getVdnId());
                    }
                } catch (RuntimeException e1) {
                    logger.warn("Error rolling back createVW: {}", new Object[] { e1.getMessage() });
                }
            }

            // For a universal wire on a secondary the uuid came from the primary, so it is not
            // removed here.
            boolean isULSOnSecondary = vw != null && vw.isUniversal() && service.replicatorService.isSecondary();
            //For a universal virtual wire on the Secondary, skip removing lswitch.
            if (lSwitchUuid != null && !isULSOnSecondary) {
                try {
                    logger.info("Removing LS {} for VirtualWire {} with VNI {} from CCP during VirtualWire rollback. Manager Role = {}",
                            new Object[] { lSwitchUuid,
                            vw != null ? vw.getObjectId() : null,
                            segment != null ? Integer.valueOf(segment.getVdnId()) : null,
                            service.replicatorService.getReplicationRole() });

                    service.controllerService.removeVNI(lSwitchUuid);
                } catch (RuntimeException e1) {
                    logger.warn("Error rolling back createVW: {}", new Object[] { e1.getMessage() });
                }
            } else {
                logger.debug("Skipping removal of LS {} for VirtualWire {} with VNI {} from CCP during VirtualWire rollback. Manager Role = {}",
                        new Object[] { lSwitchUuid,
                        vw != null ? vw.getObjectId() : null,
                        segment != null ? Integer.valueOf(segment.getVdnId()) : null,
                        service.replicatorService.getReplicationRole() });
            }

            // A conflict is checked first and reported as a VNI conflict, a RestClientException as
            // an unavailable controller. Anything else is rethrown unchanged.
            if (service.isConflictException(e)) {
                throw new XvsException(ErrorCode.VNI_CONFLICT_EXCEPTION, new Object[] { vw.getName() });
            }

            if (RestClientException.class.isInstance(e)) {
                throw new XvsException(ErrorCode.CONTROLLER_NOT_AVAILABLE_EXCEPTION);
            }

            throw e;
        }
    }

    // Annotations looked up lazily by the aspect wrappers below
    private static Annotation anno$5;

    private static Annotation anno$6;

    private static Annotation anno$7;

    private static Annotation anno$8;

    private static Annotation anno$9;

    private static Annotation anno$11;

    /**
     * Passes create(String, VirtualWireCreateSpec) through the license aspect. The VsmLicensed
     * annotation is looked up once by method name and parameter types and then kept in anno$5.
     * Changing that signature makes getDeclaredMethod fail on every call. Concurrent first calls
     * only repeat the same lookup.
     */
    static final String create_aroundBody34(Object self, String scopeId,
            VirtualWireCreateSpec createSpec, JoinPoint jp) {
        VirtualWireServiceImpl virtualWireServiceImpl = (VirtualWireServiceImpl) self;

        try {
            VsmLicensedAspect aspect = VsmLicensedAspect.aspectOf();
            ProceedingJoinPoint joinPoint = new VirtualWireServiceImpl$AjcClosure33(new Object[] {
                    virtualWireServiceImpl, scopeId, createSpec, jp }).linkClosureAndJoinPoint(69648);
            Annotation annotation = anno$5;
            if (annotation == null) {
                annotation = VirtualWireServiceImpl.class
                        .getDeclaredMethod("create", String.class, VirtualWireCreateSpec.class)
                        .getAnnotation(VsmLicensed.class);
                anno$5 = annotation;
            }
            // The String cast relies on licenseCheck returning the result of create.
            return (String) aspect.licenseCheck(joinPoint, (VsmLicensed) annotation);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Thin pass-through to the controller. A failed HTTP call surfaces as
     * HttpClientErrorException, which the conflict handling below relies on.
     */
    static final String createLSwitch_aroundBody36(Object self, int vni,
            boolean multicastProxy, boolean isGlobal) {
        VirtualWireServiceImpl virtualWireServiceImpl = (VirtualWireServiceImpl) self;

        return virtualWireServiceImpl.controllerService.createVNI(vni, multicastProxy, isGlobal);
    }

    /**
     * Creates the logical switch for a VNI and recovers only from HTTP 409 CONFLICT. Any other
     * client error is rethrown unchanged.
     */
    static final String createLSwitch_DiscardOnConflict_aroundBody38(Object self,
            VirtualWire virtualWire, int vni, boolean multicastProxy, boolean isGlobal) {
        VirtualWireServiceImpl virtualWireServiceImpl = (VirtualWireServiceImpl) self;
        // Stays null if both the create and the lookup of the existing switch fail. In that case
        // the wire is marked DISCARDED with no switch id.
        String lSwitchUuid = null;

        try {
            lSwitchUuid = virtualWireServiceImpl.createLSwitch(vni, multicastProxy, isGlobal);
        } catch (HttpClientErrorException httpEx) {
            logger.warn("Creating LogicalSwitch on the controller failed. Error: {}",
                    new Object[] { httpEx.toString() });
            if (httpEx.getStatusCode() != HttpStatus.CONFLICT) {
                throw httpEx;
            }

            try {
                // On conflict the VNI already has a switch. The lookup either returns its id or
                // throws when the switch is missing or owned by another manager.
                lSwitchUuid = virtualWireServiceImpl.tryGetLSwitchUuid(vni);
                logger.warn("Received conflicting lswitch {} on controller", new Object[] { lSwitchUuid });
                // For a global switch the existing switch is reused as is and nothing is
                // recreated.
                if (isGlobal) {
                    logger.warn("LogicalSwitch is a longwire, conflict expected.");
                    return lSwitchUuid;
                }
            } catch (RuntimeException ex) {
                logger.error("Failed to get logical switch with vni {} from controller",
                        new Object[] { Integer.valueOf(vni) });
                // The wire is discarded before rethrowing, so a failed conflict recovery never
                // leaves it in its previous status.
                virtualWireServiceImpl.updateVWSwitchAndStatus(virtualWire, lSwitchUuid, VdnGenericStatus.DISCARDED);
                // A VNI overlap is reported as such. Any other lookup failure is reported as the
                // original conflict.
                if (virtualWireServiceImpl.isVniOverlapException(ex)) {
                    throw ex;
                }

                throw httpEx;
            }

            // Only reached for a non-global switch that this manager owns. The existing id is
            // handed on so the switch can be recreated.
            lSwitchUuid = virtualWireServiceImpl.recreateLsOnController(virtualWire, vni, multicastProxy,
                    isGlobal, lSwitchUuid);
        }

        return lSwitchUuid;
    }

    static final void updateLSwitch_aroundBody40(Object self, String lswitchId,
            int vni, boolean multicastProxy, boolean isGlobal) {
        VirtualWireServiceImpl virtualWireServiceImpl = (VirtualWireServiceImpl) self;

        virtualWireServiceImpl.controllerService.updateVNI(lswitchId, vni, multicastProxy, isGlobal);
    }

    /**
     * Best-effort removal. A null id is skipped, and controller errors are only logged, so callers
     * can continue their own cleanup.
     */
    static final void deleteLSwitch_aroundBody42(Object self, String lswitchUuid) {
        VirtualWireServiceImpl virtualWireServiceImpl = (VirtualWireServiceImpl) self;

        if (lswitchUuid != null) {
            try {
                virtualWireServiceImpl.controllerService.removeVNI(lswitchUuid);
            } catch (Exception ex) {
                logger.warn("Ignoring exception : \'{}\' during the removal of lSwitch {}.",
                        new Object[] { ex.getMessage(), lswitchUuid });
            }
        }
    }

    /**
     * Returns the id of the switch that holds this VNI, if this manager may claim it. Throws
     * LOGICAL_SWITCH_NOT_FOUND when the controller has none. Throws VNI_OVERLAP_EXCEPTION when the
     * owner tag does not match this manager's UUID.
     */
    static final String tryGetLSwitchUuid_aroundBody44(Object self, int vni) {
        VirtualWireServiceImpl virtualWireServiceImpl = (VirtualWireServiceImpl) self;
        String lSwitchUuid = null;
        LogicSwitchConfig lSwitch = virtualWireServiceImpl.controllerService.getLSwitchByVNI(vni);
        if (lSwitch == null) {
            logger.error("Logical switch with vni {} not found with controller.",
                    new Object[] { Integer.valueOf(vni) });
            throw new XvsException(ErrorCode.LOGICAL_SWITCH_NOT_FOUND);
        } else if (lSwitch.isGlobal() && virtualWireServiceImpl.replicatorService.isPrimary()) {
            return lSwitch.getUuid();
        } else {
            // The first tag that parses as a UUID names the owning NSX manager
            String tag = null;
            Tag[] tags = lSwitch.getTags();
            int tagCount = tags.length;

            // If no tag parses as a UUID, tag keeps the last tag's text. With an empty tag array
            // it stays null. Either way the ownership check below fails and VNI_OVERLAP_EXCEPTION
            // is thrown.
            for (int index = 0; index < tagCount; ++index) {
                Tag tagObj = tags[index];
                tag = tagObj.getTag();

                try {
                    UUID.fromString(tag);
                    break;
                } catch (IllegalArgumentException ex) {
                    logger.debug("Invalid value for uuid");
                }
            }

            // The manager's own UUID is the receiver, so a null tag compares as unequal and does
            // not throw here.
            if (VsmUuid.getVsmUuId().equals(tag)) {
                lSwitchUuid = lSwitch.getUuid();
            } else {
                logger.error("VNI {} belongs to some other NSX manager with UUID {}.",
                        new Object[] { Integer.valueOf(vni), tag });
                throw new XvsException(ErrorCode.VNI_OVERLAP_EXCEPTION, new Object[] { Integer.valueOf(vni), tag });
            }

            return lSwitchUuid;
        }
    }

    /**
     * Adds a backing portgroup on vds for every wire in the scope, all or nothing. A portgroup
     * counts as created only after its backing row is persisted. Any failure removes the ones
     * created so far in this call.
     */
    static final void extend_aroundBody46(Object self, VdnScope scope,
            VdsContext vds, JoinPoint jp) {
        VirtualWireServiceImpl virtualWireServiceImpl = (VirtualWireServiceImpl) self;

        Set<String> createdPgs = new HashSet();
        Iterator wireIterator = scope.getVirtualWires().iterator();

        while (wireIterator.hasNext()) {
            VirtualWire vw = (VirtualWire) wireIterator.next();

            try {
                String pgMoid = virtualWireServiceImpl.createVwBacking(vds, vw, vw.getSegment(), false);
                // A null moid is turned into an exception inside the try. The catch below
                // therefore replaces it with VDN_SCOPE_EXPANSION_ERROR, so callers never see
                // NETWORK_CREATE_EXCEPTION.
                if (pgMoid == null) {
                    logger.error("Failed to create portgroup on switch: {}.", new Object[] { vds.getSwitchId() });
                    throw new XvsException(ErrorCode.NETWORK_CREATE_EXCEPTION,
                            new Object[] { vds.getSwitchId(), scope.getObjectId() });
                }

                virtualWireServiceImpl.persistVwBacking(pgMoid, vw, vds);
                createdPgs.add(pgMoid);
            } catch (RuntimeException ex) {
                logger.error(ex, "Could not create backing for virtual wire: {}", new Object[] { vw.getName() });
                virtualWireServiceImpl.rollbackExtend(vds.getSwitchId(), createdPgs);
                throw new XvsException(ErrorCode.VDN_SCOPE_EXPANSION_ERROR, new Object[] { scope.getObjectId() });
            }
        }

    }

    /**
     * Passes extend(VdnScope, VdsContext) through the license aspect. Its annotation is cached in
     * anno$6.
     */
    static final void extend_aroundBody48(Object self, VdnScope scope,
            VdsContext vds, JoinPoint jp) {
        VirtualWireServiceImpl virtualWireServiceImpl = (VirtualWireServiceImpl) self;
        try {
            VsmLicensedAspect aspect = VsmLicensedAspect.aspectOf();
            ProceedingJoinPoint joinPoint = new VirtualWireServiceImpl$AjcClosure47(
                    new Object[] { virtualWireServiceImpl, scope, vds, jp }).linkClosureAndJoinPoint(69648);
            Annotation annotation = anno$6;
            if (annotation == null) {
                annotation = VirtualWireServiceImpl.class.getDeclaredMethod("extend", VdnScope.class, VdsContext.class)
                        .getAnnotation(VsmLicensed.class);
                anno$6 = annotation;
            }
            aspect.licenseCheck(joinPoint, (VsmLicensed) annotation);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }

    }

    /**
     * Passes extend(VdnScope, VdsContext) through the security aspect. Its annotation is cached in
     * anno$7.
     */
    static final void extend_aroundBody50(Object self, VdnScope scope,
            VdsContext vds, JoinPoint jp) {
        VirtualWireServiceImpl virtualWireServiceImpl = (VirtualWireServiceImpl) self;
        try {
            VsmSecuredAspect aspect = VsmSecuredAspect.aspectOf();
            ProceedingJoinPoint joinPoint = new VirtualWireServiceImpl$AjcClosure49(
                    new Object[] { virtualWireServiceImpl, scope, vds, jp }).linkClosureAndJoinPoint(69648);
            Annotation annotation = anno$7;
            if (annotation == null) {
                annotation = VirtualWireServiceImpl.class.getDeclaredMethod("extend", VdnScope.class, VdsContext.class)
                        .getAnnotation(VsmSecured.class);
                anno$7 = annotation;
            }
            aspect.secure(joinPoint, (VsmSecured) annotation);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }

    }

    /**
     * Same all-or-nothing expansion as the scope variant, but only for the given wires. Errors
     * name destinationScopeId.
     */
    static final void extend_aroundBody52(Object self, String destinationScopeId,
            Collection vwsToExtend, VdsContext vds, JoinPoint jp) {
        VirtualWireServiceImpl virtualWireServiceImpl = (VirtualWireServiceImpl) self;

        Set<String> createdPgs = new HashSet();
        Iterator wireIterator = vwsToExtend.iterator();

        while (wireIterator.hasNext()) {
            VirtualWire vw = (VirtualWire) wireIterator.next();

            try {
                String pgMoid = virtualWireServiceImpl.createVwBacking(vds, vw, vw.getSegment(), false);
                if (pgMoid == null) {
                    logger.error("Failed to create portgroup on switch: {}.", new Object[] { vds.getSwitchId() });
                    throw new XvsException(ErrorCode.NETWORK_CREATE_EXCEPTION,
                            new Object[] { vds.getSwitchId(), destinationScopeId });
                }

                virtualWireServiceImpl.persistVwBacking(pgMoid, vw, vds);
                createdPgs.add(pgMoid);
            } catch (RuntimeException ex) {
                logger.error("Could not create backing for virtual wire: {}", new Object[] { vw.getName() });
                virtualWireServiceImpl.rollbackExtend(vds.getSwitchId(), createdPgs);
                throw new XvsException(ErrorCode.VDN_SCOPE_EXPANSION_ERROR,
                        new Object[] { destinationScopeId });
            }
        }

    }

    /**
     * Passes extend(String, Collection, VdsContext) through the license aspect. Its annotation is
     * cached in anno$8.
     */
    static final void extend_aroundBody54(Object self,
            String destinationScopeId, Collection vwsToExtend, VdsContext vds, JoinPoint jp) {
        VirtualWireServiceImpl virtualWireServiceImpl = (VirtualWireServiceImpl) self;
        try {
            VsmLicensedAspect aspect = VsmLicensedAspect.aspectOf();
            ProceedingJoinPoint joinPoint = new VirtualWireServiceImpl$AjcClosure53(new Object[] {
                    virtualWireServiceImpl, destinationScopeId, vwsToExtend, vds, jp }).linkClosureAndJoinPoint(69648);
            Annotation annotation = anno$8;
            if (annotation == null) {
                annotation = VirtualWireServiceImpl.class
                        .getDeclaredMethod("extend", String.class, Collection.class, VdsContext.class)
                        .getAnnotation(VsmLicensed.class);
                anno$8 = annotation;
            }
            aspect.licenseCheck(joinPoint, (VsmLicensed) annotation);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }

    }

    /**
     * Passes extend(String, Collection, VdsContext) through the security aspect. Its annotation is
     * cached in anno$9.
     */
    static final void extend_aroundBody56(Object self,
            String destinationScopeId, Collection vwsToExtend, VdsContext vds, JoinPoint jp) {
        VirtualWireServiceImpl virtualWireServiceImpl = (VirtualWireServiceImpl) self;
        try {
            VsmSecuredAspect aspect = VsmSecuredAspect.aspectOf();
            ProceedingJoinPoint joinPoint = new VirtualWireServiceImpl$AjcClosure55(new Object[] {
                    virtualWireServiceImpl, destinationScopeId, vwsToExtend, vds, jp }).linkClosureAndJoinPoint(69648);
            Annotation annotation = anno$9;
            if (annotation == null) {
                annotation = VirtualWireServiceImpl.class
                        .getDeclaredMethod("extend", String.class, Collection.class, VdsContext.class)
                        .getAnnotation(VsmSecured.class);
                anno$9 = annotation;
            }
            aspect.secure(joinPoint, (VsmSecured) annotation);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }

    }

    /**
     * Removes every backing portgroup that the scope has on this vds, as recorded in the database.
     */
    static final void rollback_aroundBody58(Object self, VdnScope scope,
            VdsContext vds, JoinPoint jp) {
        VirtualWireServiceImpl virtualWireServiceImpl = (VirtualWireServiceImpl) self;

        List vwBackings = virtualWireServiceImpl.virtualWireBackingDao.findVwBackingsByVdsInScope(scope.getObjectId(),
                vds);
        Iterator backingIterator = vwBackings.iterator();

        while (backingIterator.hasNext()) {
            VirtualWireBacking vwBacking = (VirtualWireBacking) backingIterator.next();
            virtualWireServiceImpl.rollbackExtend(vds.getSwitchId(), vwBacking.getMoid());
        }

    }

    /**
     * Removes every backing of the scope on vds, first the portgroup and then its row. On the
     * first failure the already removed backings are recreated and VDN_SCOPE_CONTRACTION_ERROR is
     * thrown.
     */
    static final void shrink_aroundBody60(Object self, VdnScope scope,
            VdsContext vds, JoinPoint jp) {
        VirtualWireServiceImpl virtualWireServiceImpl = (VirtualWireServiceImpl) self;

        // Holds the affected VirtualWire objects, not portgroup ids, because rollbackShrink
        // recreates backings from the wires.
        Set removedPgs = new HashSet();
        List vwBackings = virtualWireServiceImpl.virtualWireBackingDao.findVwBackingsByVdsInScope(scope.getObjectId(),
                vds);
        Iterator backingIterator = vwBackings.iterator();

        while (backingIterator.hasNext()) {
            VirtualWireBacking vwBacking = (VirtualWireBacking) backingIterator.next();

            try {
                virtualWireServiceImpl.deleteVwBacking(vds.getSwitchId(), vwBacking.getMoid());
                virtualWireServiceImpl.removeVwBackingFromDb(vwBacking);
                // A wire is recorded only after both its portgroup and its row are gone, so a
                // half-removed backing is not recreated.
                removedPgs.add(vwBacking.getVirtualWire());
            } catch (RuntimeException ex) {
                logger.error("Could not remove backing for virtual wire: {}", new Object[] { vwBacking.getMoid() });
                virtualWireServiceImpl.rollbackShrink(vds, removedPgs);
                throw new XvsException(ErrorCode.VDN_SCOPE_CONTRACTION_ERROR,
                        new Object[] { scope.getObjectId() });
            }
        }

    }

    /**
     * Passes shrink(VdnScope, VdsContext) through the security aspect. Its annotation is cached in
     * anno$11.
     */
    static final void shrink_aroundBody62(Object self, VdnScope scope,
            VdsContext vds, JoinPoint jp) {
        VirtualWireServiceImpl virtualWireServiceImpl = (VirtualWireServiceImpl) self;
        try {
            VsmSecuredAspect aspect = VsmSecuredAspect.aspectOf();
            ProceedingJoinPoint joinPoint = new VirtualWireServiceImpl$AjcClosure61(new Object[] {
                    virtualWireServiceImpl, scope, vds, jp }).linkClosureAndJoinPoint(69648);
            Annotation annotation = anno$11;
            if (annotation == null) {
                annotation = VirtualWireServiceImpl.class.getDeclaredMethod("shrink", VdnScope.class, VdsContext.class)
                        .getAnnotation(VsmSecured.class);
                anno$11 = annotation;
            }
            aspect.secure(joinPoint, (VsmSecured) annotation);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }

    }

    /**
     * Best effort. Each wire is retried independently, and failures are only logged, so the
     * caller's own exception is the one that propagates.
     */
    static final void rollbackShrink_aroundBody64(Object self, VdsContext vds,
            Set removedPgs) {
        VirtualWireServiceImpl virtualWireServiceImpl = (VirtualWireServiceImpl) self;
        Iterator wireIterator = removedPgs.iterator();

        while (wireIterator.hasNext()) {
            VirtualWire vw = (VirtualWire) wireIterator.next();

            try {
                String pgMoid = virtualWireServiceImpl.createVwBacking(vds, vw, vw.getSegment(), false);
                virtualWireServiceImpl.addVwBackingToDb(pgMoid, vw, vds);
            } catch (Exception ex) {
                logger.error(ex, "Can\'t roll back removal of virtual wire: {}", new Object[] { vw.getName() });
            }
        }

    }

    /**
     * A null pagingInfo is rejected with NULL_OBJECT. A null isGlobal returns all wires, true
     * returns only global wires and false returns only local wires.
     */
    static final List getAllNoStatusFilter_aroundBody66(Object self,
            Boolean isGlobal, PagingInfo pagingInfo) {
        VirtualWireServiceImpl virtualWireServiceImpl = (VirtualWireServiceImpl) self;
        if (pagingInfo == null) {
            throw new XvsException(ErrorCode.NULL_OBJECT);
        } else {
            logger.info("getAllNoStatusFilter(isUniversal: {}, size: {}, start: {})",
                    new Object[] { isGlobal, Integer.valueOf(pagingInfo.getPageSize()),
                            Integer.valueOf(pagingInfo.getStartIndex()) });
            List virtualWires = null;
            if (isGlobal == null) {
                virtualWires = virtualWireServiceImpl.virtualWireDao.getAllNoStatusFilter(pagingInfo);
            } else {
                virtualWires = isGlobal.booleanValue()
                        ? virtualWireServiceImpl.virtualWireDao.getAllGlobalNoStatusFilter(pagingInfo)
                        : virtualWireServiceImpl.virtualWireDao.getAllLocalNoStatusFilter(pagingInfo);
            }

            Iterator wireIterator = virtualWires.iterator();

            while (wireIterator.hasNext()) {
                VirtualWire vw = (VirtualWire) wireIterator.next();
                vw.getBackings(); // Ensure lazy loaded collection is fetched
            }

            return virtualWires;
        }
    }

    /**
     * Same filtering rules as getAllNoStatusFilter, using the status-filtered DAO queries.
     */
    static final List getAll_aroundBody68(Object self, Boolean isGlobal,
            PagingInfo pagingInfo) {
        VirtualWireServiceImpl virtualWireServiceImpl = (VirtualWireServiceImpl) self;
        if (pagingInfo == null) {
            throw new XvsException(ErrorCode.NULL_OBJECT);
        } else {
            logger.info("getAll(isUniversal: {}, size: {}, start: {})",
                    new Object[] { isGlobal, Integer.valueOf(pagingInfo.getPageSize()),
                            Integer.valueOf(pagingInfo.getStartIndex()) });
            List virtualWires = null;
            if (isGlobal == null) {
                virtualWires = virtualWireServiceImpl.virtualWireDao.getAll(pagingInfo);
            } else {
                virtualWires = isGlobal.booleanValue() ? virtualWireServiceImpl.virtualWireDao.getAllGlobal(pagingInfo)
                        : virtualWireServiceImpl.virtualWireDao.getAllLocal(pagingInfo);
            }

            Iterator wireIterator = virtualWires.iterator();

            while (wireIterator.hasNext()) {
                VirtualWire vw = (VirtualWire) wireIterator.next();
                vw.getBackings(); // Ensure lazy loaded collection is fetched
            }

            return virtualWires;
        }
    }

    /**
     * Both arguments are required. Paging is validated before the scope is looked up. An unknown
     * scope raises ObjectNotFoundException rather than returning an empty list.
     */
    static final List getAll_aroundBody70(Object self, String scopeId,
            PagingInfo pagingInfo) {
        VirtualWireServiceImpl virtualWireServiceImpl = (VirtualWireServiceImpl) self;
        if (pagingInfo != null && scopeId != null) {
            virtualWireServiceImpl.validateVirtualWireQueryParameters(pagingInfo);
            if (virtualWireServiceImpl.vdnScopeService.get(scopeId) == null) {
                logger.error("Vdn Scope: {} not found", new Object[] { scopeId });
                throw new ObjectNotFoundException(scopeId);
            } else {
                logger.info("getAll(scope{}, size: {}, start: {})",
                        new Object[] { scopeId, Integer.valueOf(pagingInfo.getPageSize()),
                                Integer.valueOf(pagingInfo.getStartIndex()) });
                List virtualWires = virtualWireServiceImpl.virtualWireDao.getVirtualWiresByVdnId(scopeId, pagingInfo);
                Iterator wireIterator = virtualWires.iterator();

                while (wireIterator.hasNext()) {
                    VirtualWire vw = (VirtualWire) wireIterator.next();
                    vw.getBackings(); // Ensure lazy loaded collection is fetched
                }

                return virtualWires;
            }
        } else {
            throw new XvsException(ErrorCode.NULL_OBJECT);
        }
    }

    /**
     * Both the paging info and the query string are required. An empty string is passed to the DAO
     * as given.
     */
    static final List getAllForQueryString_aroundBody72(Object self,
            PagingInfo pagingInfo, String queryString) {
        VirtualWireServiceImpl virtualWireServiceImpl = (VirtualWireServiceImpl) self;
        if (pagingInfo != null && queryString != null) {
            logger.info("getAll(size: {}, start: {})",
                    new Object[] { Integer.valueOf(pagingInfo.getPageSize()),
                            Integer.valueOf(pagingInfo.getStartIndex()) });
            List virtualWires = virtualWireServiceImpl.virtualWireDao.getAllForQueryString(pagingInfo, queryString);
            Iterator wireIterator = virtualWires.iterator();

            while (wireIterator.hasNext()) {
                VirtualWire vw = (VirtualWire) wireIterator.next();
                vw.getBackings(); // Ensure lazy loaded collection is fetched
            }

            return virtualWires;
        } else {
            throw new XvsException(ErrorCode.NULL_OBJECT);
        }
    }

    /**
     * Only pagingInfo is checked here. A null networkScopeId is passed to the DAO unchanged.
     */
    static final List getAllUiVirtualWiresList_aroundBody74(Object self,
            String networkScopeId, PagingInfo pagingInfo) {
        VirtualWireServiceImpl virtualWireServiceImpl = (VirtualWireServiceImpl) self;
        if (pagingInfo == null) {
            throw new XvsException(ErrorCode.NULL_OBJECT);
        } else {
            logger.info("filterVirtualWires(size: {}, start: {})",
                    new Object[] { Integer.valueOf(pagingInfo.getPageSize()),
                            Integer.valueOf(pagingInfo.getStartIndex()) });
            List virtualWires = virtualWireServiceImpl.virtualWireDao.getAllVirtualWires(networkScopeId, pagingInfo);
            Iterator wireIterator = virtualWires.iterator();

            while (wireIterator.hasNext()) {
                VirtualWire vw = (VirtualWire) wireIterator.next();
                vw.getBackings(); // Ensure lazy loaded collection is fetched
            }

            return virtualWires;
        }
    }

    static final void changeVirtualWireStatusByMoId_aroundBody116(VirtualWireServiceImpl ajc$this, String id, VdnGenericStatus status) {
        VirtualWireBacking vwBacking = ajc$this.virtualWireBackingDao.findVirtualWireBackingByMoId(id);
        if (vwBacking != null) {
            VirtualWire vWire = vwBacking.getVirtualWire();
            String vWireId = vWire.getObjectId();
            // A discarded virtualwire keeps its backing statuses as they are. The method returns
            // before any backing write, not just before the wire update.
            if (vWire.getStatus() == VdnGenericStatus.DISCARDED) {
                logger.debug("Ignoring status change for discarded virtualwire {}", new Object[] { vWire.getObjectId() });
                return;
            }
            VdnGenericStatus vWireBackingOldStatus = vwBacking.getBackingStatus();
            // The backing is written only on a real change. A null old status counts as a change,
            // so the first report always persists.
            if (vWireBackingOldStatus != status) {
                vwBacking.setBackingStatus(status);
                ajc$this.virtualWireBackingDao.add(vwBacking);
                logger.info("The status of backing portgroup [{}] on virtualwire [{}] changed [{} -> {}].",
                            new Object[] { vwBacking.getMoid(), vWireId, vWireBackingOldStatus, status });
            }
            VdnGenericStatus vWireOldStatus = vWire.getStatus();
            if (vWireOldStatus != status) {
                // Any status other than OK is applied to the wire at once. No other backings or
                // DVS are checked.
                boolean vwStatusChangeNeeded = true;
                // The virtualwire only turns OK when every DVS of its scope has a healthy backing present on VC
                if (status == VdnGenericStatus.OK) {
                    Set dvsIds = ajc$this.vdnScopeService.getDvsIds(vWire.getVdnScope());
                    Set backings = vWire.getBackings();
                    // Only the counts are compared, not which DVS each backing belongs to. For
                    // example, a scope with 3 DVS ids and 2 backings keeps the wire from turning
                    // OK, however healthy those 2 are.
                    vwStatusChangeNeeded = dvsIds.size() == backings.size();
                    if (vwStatusChangeNeeded) {
                        for (Iterator backingIterator = backings.iterator(); backingIterator.hasNext();) {
                            VirtualWireBacking backing = (VirtualWireBacking) backingIterator.next();
                            String backingMoid = backing.getMoid();
                            VdnGenericStatus backingStatus = backing.getBackingStatus();
                            // A backing with a null status does not block OK. Only a non-null
                            // non-OK status, or a backing flagged missingOnVc, vetoes the change.
                            if ((backingStatus != null && backingStatus != VdnGenericStatus.OK) || backing.isMissingOnVc()) {
                                vwStatusChangeNeeded = false;
                                logger.warn("Backing portgroup {} has status [{}] (missingOnVc = {}), cannot set virtualwire {} as OK.",
                                            new Object[] { backingMoid, backingStatus, Boolean.valueOf(backing.isMissingOnVc()), vWireId });
                                break;
                            }
                        }
                    }
                }
                if (vwStatusChangeNeeded) {
                    vWire.setStatus(status);
                    ajc$this.virtualWireDao.save(vWire);
                    // The first move from a null status to OK raises no event. A move to BAD
                    // always raises the dirty event, even from null.
                    if (vWireOldStatus != null && status == VdnGenericStatus.OK) {
                        EventSourceInfo info = new EventSourceInfo(vWireId, EventSourceType.VIRTUAL_WIRE, null);
                        ajc$this.eventService.addEvent(VdnEventCodes.VIRTUAL_WIRE_OK.getEventId(),
                                                       "Virtual Wire", 8, "Virtual Wire", 8,
                                                       new Date(), EventSeverity.INFORMATIONAL,
                                                       "Virtual Wire",
                                                       vWireId, vWireId, Arrays.asList(vWireId),
                                                       null, Arrays.asList(info));
                    } else if (status == VdnGenericStatus.BAD) {
                        ajc$this.postVirtualWireEvent(ErrorCode.VIRTUAL_WIRE_DIRTY_EXCEPTION, vWire.getObjectId(), VdnEventCodes.VIRTUAL_WIRE_DIRTY);
                    }
                    logger.info("The status of virtualwire [{}] changed [{} -> {}].", new Object[] { vWireId, vWireOldStatus, status });
                }
            }
        }
    }

    private static Annotation anno$12;
    
    /**
     * Unlike the moId variant, every backing of the wire is forced to the given status. The wire
     * is updated without the discarded check or the DVS/backing count check. An unknown objectId
     * is a silent no-op.
     */
    static final void changeVirtualWireStatusByObjectId_aroundBody118(VirtualWireServiceImpl ajc$this,String objectId, VdnGenericStatus status, org.aspectj.lang.JoinPoint thisJoinPoint) {
        VirtualWire wire = ajc$this.lifecycleManager.findByIdentifier(VirtualWire.class, objectId);
        if (wire != null) {
            Collection<VirtualWireBacking> backings = wire.getBackings();
            for (VirtualWireBacking backing : backings) {
                VdnGenericStatus vWireBackingOldStatus = backing.getBackingStatus();
                if (vWireBackingOldStatus != status) {
                    backing.setBackingStatus(status);
                    ajc$this.virtualWireBackingDao.add(backing);
                    logger.info("The status of backing portgroup [{}] on virtualwire [{}] changed [{} -> {}].",
                                new Object[] { backing.getMoid(), objectId, vWireBackingOldStatus, status });
                }
            }
            VdnGenericStatus oldStatus = wire.getStatus();
            // This reads the same value as oldStatus. The save and both events happen only when
            // the status really differs.
            if (wire.getStatus() != status) {
                wire.setStatus(status);
                ajc$this.virtualWireDao.save(wire);
                if (status == VdnGenericStatus.BAD) {
                    ajc$this.postVirtualWireEvent(ErrorCode.VIRTUAL_WIRE_DIRTY_EXCEPTION, wire.getObjectId(), VdnEventCodes.VIRTUAL_WIRE_DIRTY);
                }
                 // As in the moId variant, OK raises an event only when there was a previous
                 // non-null status.
                 if (oldStatus!= null && status == VdnGenericStatus.OK) {
                     EventSourceInfo info = new EventSourceInfo(objectId, EventSourceType.VIRTUAL_WIRE, null);
                     ajc$this.eventService.addEvent(VdnEventCodes.VIRTUAL_WIRE_OK.getEventId(),
                                                    "Virtual Wire",
                                                    8,
                                                    "Virtual Wire",
                                                    8,
                                                    new Date(), EventSeverity.INFORMATIONAL,
                                                    "Virtual Wire",
                                                    objectId, objectId, Arrays.asList(objectId),
                                                    null, Arrays.asList(info));
                 }
                 logger.info("The status of virtualwire [{}] changed [{} -> {}].", new Object[] { objectId, oldStatus, status });
            }
      }
    }

    // Runs the status change through the VsmSecured aspect
    static final void changeVirtualWireStatusByObjectId_aroundBody120(VirtualWireServiceImpl ajc$this, String objectId, VdnGenericStatus status, org.aspectj.lang.JoinPoint thisJoinPoint) {
        try
        {
            VsmSecuredAspect aspect = (VsmSecuredAspect)VsmSecuredAspect.aspectOf();
            ProceedingJoinPoint closure = ((AroundClosure) new VirtualWireServiceImpl$AjcClosure119(new Object[] {
    ajc$this, objectId, status, thisJoinPoint
            })).linkClosureAndJoinPoint(69648);
            // The VsmSecured annotation is looked up by reflection on the first call and cached in
            // a static field. The field is read and written without locking, so concurrent first
            // calls may each do the lookup and store the same annotation.
            Annotation annotation = anno$12;
            if(annotation == null)
            {
                // The name and parameter types must match the public
                // changeVirtualWireStatusByObjectId(String, VdnGenericStatus), or
                // getDeclaredMethod throws and the call fails through rethrow$.
                annotation = VirtualWireServiceImpl.class.getDeclaredMethod("changeVirtualWireStatusByObjectId", new Class[] {
                    java.lang.String.class, VdnGenericStatus.class
                }).getAnnotation(VsmSecured.class);
                anno$12 = annotation;
            }
            aspect.secure(closure, (VsmSecured) annotation);
        }
        catch(Throwable throwable)
        {
            throw rethrow$(throwable);
        }
    }

    private static Annotation anno$13;
    
    /**
     * An unknown wire id is ignored silently. An unknown target scope throws
     * ObjectNotFoundException, and it is looked up only when the wire exists.
     */
    static final void moveVirtualWireToScope_aroundBody122(VirtualWireServiceImpl ajc$this, String id, String targetScopeId, org.aspectj.lang.JoinPoint thisJoinPoint) {
        VirtualWire wire = ajc$this.lifecycleManager.findByIdentifier(VirtualWire.class, id);
        if (wire != null) {
            VdnScope targetScope = ajc$this.lifecycleManager.findByIdentifier(VdnScope.class, targetScopeId);
            if (targetScope == null) {
                throw new ObjectNotFoundException(targetScopeId);
            }
            wire.setVdnScope(targetScope);
            ajc$this.virtualWireDao.save(wire);
        }
    }

    // Runs the scope move through the VsmSecured aspect
    static final void moveVirtualWireToScope_aroundBody124(VirtualWireServiceImpl ajc$this, String id, String toScopeId, org.aspectj.lang.JoinPoint thisJoinPoint) {
        try
        {
            VsmSecuredAspect aspect = (VsmSecuredAspect)VsmSecuredAspect.aspectOf();
            ProceedingJoinPoint closure = ((AroundClosure) new VirtualWireServiceImpl$AjcClosure123(new Object[] {
    ajc$this, id, toScopeId, thisJoinPoint
            })).linkClosureAndJoinPoint(69648);
            Annotation annotation = anno$13;
            if(annotation == null)
            {
                // Must match moveVirtualWireToScope(String, String) exactly for the annotation
                // lookup to succeed.
                annotation = VirtualWireServiceImpl.class.getDeclaredMethod("moveVirtualWireToScope", new Class[] {
                    java.lang.String.class, java.lang.String.class
                }).getAnnotation(VsmSecured.class);
                anno$13 = annotation;
            }
            aspect.secure(closure, (VsmSecured) annotation);
        }
        catch(Throwable throwable)
        {
            throw rethrow$(throwable);
        }
    }

    /**
     * Returns null when no backing has that portgroup moid.
     */
    static final String getVirtualWireByBackingId_aroundBody126(VirtualWireServiceImpl ajc$this, String backingPortGroupId) {
        VirtualWireBacking vwBacking = ajc$this.virtualWireBackingDao.findVirtualWireBackingByMoId(backingPortGroupId);
        if (vwBacking != null) {
            return vwBacking.getVirtualWire().getObjectId();
        }
        return null;
    }

    static final List getVirtualWireBackingMoidsByVdsId_aroundBody128(VirtualWireServiceImpl ajc$this, String vdsId) {
        // vdsContext is handed to the DAO even when no context matches vdsId.
        VdsContext vdsContext = ajc$this.vdsContextDao.findBySwitchId(vdsId);
        List<String> virtualWireBackingMoids = ajc$this.virtualWireBackingDao.findVwBackingMoidsByVds(vdsContext);
        return virtualWireBackingMoids;
    }

    static final VirtualWireBacking getVirtualwireByDvpg_aroundBody130(VirtualWireServiceImpl ajc$this, String virtualWireBackingMoid) {
        VirtualWireBacking virtualWireBacking = ajc$this.virtualWireBackingDao
                                                                    .findVirtualWireBackingByMoId(virtualWireBackingMoid);
        return virtualWireBacking;
    }

    /**
     * Returns null when the cluster is not known. includeVdnScopes has no effect in that case.
     */
    static final VdnCluster getVdnCluster_aroundBody132(VirtualWireServiceImpl ajc$this, String clusterId, boolean includeVdnScopes) {
        VdnCluster vdnCluster = ajc$this.vdnClusterDao.findByClusterId(clusterId);
        if (vdnCluster != null && includeVdnScopes) {
            // Touch the scopes so that they are loaded with the cluster
            vdnCluster.getVdnScopes();
        }
        return vdnCluster;
    }

    /**
     * A null or empty id list falls back to every virtualwire minus the exclusions. Otherwise each
     * id must resolve to a VM, cluster or resource pool. An unknown id throws
     * ObjectNotFoundException, and any other entity type throws XvsException.
     */
    static final Collection getAvailableVirtualWires_aroundBody134(VirtualWireServiceImpl ajc$this, Collection vmOrResourcePoolIds, Collection virtualWiresToExclude) {
        if (CollectionUtils.isNullOrEmpty(vmOrResourcePoolIds)) {
            return ajc$this.getAvailableVirtualWires(virtualWiresToExclude);
        } else {
            Set<String> clusterIds = new HashSet<String>();
            Iterator vmOrResourcePoolIterator = vmOrResourcePoolIds.iterator();
            do
            {
                if(!vmOrResourcePoolIterator.hasNext())
                    break;
                String vmOrResourcePoolId = (String)vmOrResourcePoolIterator.next();
                ManagedEntity vmOrResourcePool = (ManagedEntity)ajc$this.inventoryService.find(vmOrResourcePoolId, ManagedEntity.class);
                if(vmOrResourcePool == null)
                    throw new ObjectNotFoundException(vmOrResourcePoolId);
                // Find the cluster of this VM or resource pool
                ClusterComputeResource cluster = null;
                // Entity kinds are told apart by their object type string, so the casts below rely
                // on that string matching the class.
                if(vmOrResourcePool.getObjectType().equals(VimObjectTypeBinding.VIRTUAL_MACHINE.getObjectType()))
                {
                    cluster = ((VirtualMachine)vmOrResourcePool).getCluster();
                    if(cluster == null)
                    {
                        // A single VM off a cluster empties the whole result, even if other ids
                        // resolve to clusters.
                        logger.debug("VM '{}' is not on a cluster. Returning empty result set.", new Object[] {
                            vmOrResourcePoolId
                        });
                        return Collections.emptyList();
                    }
                } else
                if(vmOrResourcePool.getObjectType().equals(VimObjectTypeBinding.CLUSTER_COMPUTE_RESOURCE.getObjectType()))
                {
                    cluster = (ClusterComputeResource)vmOrResourcePool;
                } else
                if(vmOrResourcePool.getObjectType().equals(VimObjectTypeBinding.RESOURCE_POOL.getObjectType()))
                {
                    ComputeResource computeResource = vmOrResourcePool.getComputeResource();
                    if(!(computeResource instanceof ClusterComputeResource))
                    {
                        logger.debug("Resource pool '{}' does not belong to a cluster. Returning empty result set.", new Object[] {
                            vmOrResourcePoolId
                        });
                        // Likewise, one resource pool outside a cluster empties the whole result.
                        return Collections.emptyList();
                    }
                    cluster = (ClusterComputeResource)computeResource;
                } else
                {
                    throw new XvsException(ErrorCode.AVAILABLE_VIRTUAL_WIRES_INVALID_ID, new Object[] {
                        vmOrResourcePoolId
                    });
                }
                // The set already ignores duplicates, so ids on the same cluster collapse to one
                // entry. For example, two VMs on c1 and one on c2 give {c1, c2}.
                if(!clusterIds.contains(cluster.getId()))
                    clusterIds.add(cluster.getId());
            } while(true);
            logger.debug("Clusters on which the specified VMs are located = '{}'.", new Object[] {
                CollectionUtils.join(clusterIds, ",")
            });
            return ajc$this.getAvailableVirtualWiresForClusters(clusterIds, virtualWiresToExclude);
        }
    }

    /**
     * Without exclusions the collection from getAll is returned as is. With exclusions, a new list
     * holds the wires whose object id is not listed.
     */
    static final Collection getAvailableVirtualWires_aroundBody136(VirtualWireServiceImpl ajc$this, Collection virtualWiresToExclude) {
        Collection availableVirtualWires = new ArrayList();
        Collection virtualWires = ajc$this.virtualWireDao.getAll();
        if (virtualWiresToExclude == null || virtualWiresToExclude.isEmpty()) {
            return virtualWires;
        } else {
            Iterator virtualWireIterator = virtualWires.iterator();
            do
            {
                if(!virtualWireIterator.hasNext())
                    break;
                VirtualWire virtualWire = (VirtualWire)virtualWireIterator.next();
                if(!virtualWiresToExclude.contains(virtualWire.getObjectId()))
                    availableVirtualWires.add(virtualWire);
            } while(true);
            return availableVirtualWires;
        }
    }

    /**
     * A scope reached through several clusters is gathered once, because the scopes are kept in a
     * HashSet. Result order follows that set's iteration and is not stable.
     */
    static final Collection getAvailableVirtualWiresForClusters_aroundBody138(VirtualWireServiceImpl ajc$this, Collection clusterIds, Collection virtualWiresToExclude) {
        List availableVirtualWires = new ArrayList();
        // Collect all VDN scopes that are relevant
        Set allVdnScopes = new HashSet();
        for (Iterator clusterIdIterator = clusterIds.iterator(); clusterIdIterator.hasNext();) {
            String clusterId = (String)clusterIdIterator.next();
            VdnCluster vdnCluster = ajc$this.getVdnCluster(clusterId, true);
            // Clusters unknown to VDN, or with no scopes, add nothing. They still count toward the
            // containsAll check below, so such a cluster can leave the result empty.
            if (vdnCluster != null && vdnCluster.getVdnScopes() != null) {
                allVdnScopes.addAll(vdnCluster.getVdnScopes());
            }
        }

        for (Iterator vdnScopeIterator = allVdnScopes.iterator(); vdnScopeIterator.hasNext();) {
            VdnScope vdnScope = (VdnScope)vdnScopeIterator.next();
            Set vdnClusters = vdnScope.getVdnClusters();
            List vdnClusterIds = new ArrayList();
            for (Iterator vdnClusterIterator = vdnClusters.iterator(); vdnClusterIterator.hasNext();) {
                VdnCluster vdnCluster = (VdnCluster)vdnClusterIterator.next();
                vdnClusterIds.add(vdnCluster.getClusterId());
            }

            logger.debug("Clusters available in the VDN Scope '{}' = '{}'.", new Object[] {
                vdnScope.getName(), CollectionUtils.join(vdnClusterIds, ",")
            });
            // Only scopes that span all the requested clusters qualify
            if (vdnClusterIds.containsAll(clusterIds)) {
                for (Iterator virtualWireIterator = vdnScope.getVirtualWires().iterator();
                     virtualWireIterator.hasNext();) {
                    VirtualWire virtualWire = (VirtualWire)virtualWireIterator.next();
                    // Exclusions match on virtualwire object id. A null exclusion collection
                    // excludes nothing.
                    if (virtualWiresToExclude != null && virtualWiresToExclude.contains(virtualWire.getObjectId())) {
                        continue;
                    }
                    availableVirtualWires.add(virtualWire);
                }

            }
        }

        return availableVirtualWires;
    }
    private static Annotation anno$14;
    
    /**
     * Every wire on the multicast address gets the status, but their backings are left untouched.
     * No OK event and no log are written. BAD posts the multicast join-fail event once per changed
     * wire.
     */
    static final void changeVirtualWireStatusByMcastAddr_aroundBody140(VirtualWireServiceImpl ajc$this, String multicastAddr, VdnGenericStatus status, org.aspectj.lang.JoinPoint thisJoinPoint) {
        List vWires = ajc$this.findVirtualWireByMcastAddr(multicastAddr);
        // A null lookup result is treated as no wires.
        if (vWires != null) {
            VirtualWire virtualWire;
            for (Iterator virtualWireIterator = vWires.iterator();
                    virtualWireIterator.hasNext(); ) {
                virtualWire = (VirtualWire) virtualWireIterator.next();
                if (virtualWire.getStatus() != status) {
                    virtualWire.setStatus(status);
                    ajc$this.virtualWireDao.update(virtualWire);
                    if (status == VdnGenericStatus.BAD) {
                        ajc$this.postVirtualWireEvent(ErrorCode.VXLAN_MULTICAST_GROUP_JOINFAIL, virtualWire.getObjectId(), VdnEventCodes.VXLAN_MULTICAST_GROUP_JOINFAIL);
                    }
                }
            }

        }
    }

    // Runs the multicast status change through the VsmSecured aspect
    static final void changeVirtualWireStatusByMcastAddr_aroundBody142(VirtualWireServiceImpl ajc$this, String multicastAddr, VdnGenericStatus status, org.aspectj.lang.JoinPoint thisJoinPoint) {
        try {
            VsmSecuredAspect aspect = (VsmSecuredAspect) VsmSecuredAspect.aspectOf();
            ProceedingJoinPoint closure = ((AroundClosure) new VirtualWireServiceImpl$AjcClosure141(new Object[]{ajc$this, multicastAddr, status, thisJoinPoint})).linkClosureAndJoinPoint(69648);
            Annotation annotation = anno$14;
            if (annotation == null) {
                annotation = VirtualWireServiceImpl.class.getDeclaredMethod("changeVirtualWireStatusByMcastAddr", new Class[]{java.lang.String.class, VdnGenericStatus.class}).getAnnotation(VsmSecured.class);
                anno$14 = annotation;
            }
            aspect.secure(closure, (VsmSecured) annotation);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }


    /**
     * An unknown moid is a no-op. Only a backing that exists is deleted.
     */
    static final void deleteVirtualWireBacking_aroundBody144(VirtualWireServiceImpl ajc$this, String managedObjectId) {
        VirtualWireBacking vwBacking = ajc$this.virtualWireBackingDao.findVirtualWireBackingByMoId(managedObjectId);
        if (vwBacking != null) {
            logger.debug("Deleting the virtualwire backing portgroup {}.", new Object[] {
                    managedObjectId
            });
            ajc$this.virtualWireBackingDao.delete(vwBacking);
        }
    }

    /**
     * The availability flag is written and an event raised on every call, even if the flag did not
     * change. Missing gives a CRITICAL event, and detected again gives an INFORMATIONAL one.
     */
    static final void updateVirtualWireBackingAvailability_aroundBody146(VirtualWireServiceImpl ajc$this, String portgroupMoid, boolean missingOnVc, String virtualWireId) {
        ajc$this.virtualWireBackingDao.updateVwBackingAvailability(portgroupMoid, missingOnVc);
        logger.info("Marked backing [{}] as [missingOnVc = {}] on VirtualWire {}.", new Object[] {
                portgroupMoid, Boolean.valueOf(missingOnVc), virtualWireId
        });
        // The event parameters are positional: the portgroup moid first, then the virtualwire id.
        List paramList = new ArrayList();
        paramList.add(portgroupMoid);
        paramList.add(virtualWireId);
        EventSourceInfo info = new EventSourceInfo(virtualWireId, EventSourceType.VIRTUAL_WIRE, null);
        if (missingOnVc) {
            ajc$this.eventService.addEvent(VdnEventCodes.VXLAN_TSAM_VW_BACKING_MISSING_ON_VC.getEventId(), "Virtual Wire", 8, "Virtual Wire", 8, new Date(), EventSeverity.CRITICAL, "Virtual Wire", virtualWireId, virtualWireId, paramList, null, Arrays.asList(new EventSourceInfo[] {
                    info
            }));
        } else {
            ajc$this.eventService.addEvent(VdnEventCodes.VXLAN_TSAM_VW_BACKING_DETECTED_ON_VC.getEventId(), "Virtual Wire", 8, "Virtual Wire", 8, new Date(), EventSeverity.INFORMATIONAL, "Virtual Wire", virtualWireId, virtualWireId, paramList, null, Arrays.asList(new EventSourceInfo[] {
                    info
            }));
        }
    }

    static final void addVwBackingToDb_aroundBody8(Object self, String arg0, VirtualWire arg1, VdsContext arg2, JoinPoint thisJoinPoint) {
        VirtualWireServiceImpl ajc$this = (VirtualWireServiceImpl) self;
        ajc$this.addVwBackingToDb(arg0, arg1, arg2);
    }

    static final void removeVwBackingFromDb_aroundBody12(Object self, VirtualWireBacking arg0, JoinPoint thisJoinPoint) {
        VirtualWireServiceImpl ajc$this = (VirtualWireServiceImpl) self;
        ajc$this.removeVwBackingFromDb(arg0);
    }

    static final List<VirtualWire> filterVirtualWires_aroundBody76(Object self, String arg0, PagingInfo arg1, Collection arg2, String arg3) {
        VirtualWireServiceImpl ajc$this = (VirtualWireServiceImpl) self;
        return ajc$this.filterVirtualWires(arg0, arg1, arg2, arg3);
    }

    static final List<VirtualWire> getAllByScopeForQueryString_aroundBody78(Object self, String arg0, PagingInfo arg1, String arg2) {
        VirtualWireServiceImpl ajc$this = (VirtualWireServiceImpl) self;
        return ajc$this.getAllByScopeForQueryString(arg0, arg1, arg2);
    }

    static final Collection<VirtualWire> getAllNonMulticastVWires_aroundBody80(Object self) {
        VirtualWireServiceImpl ajc$this = (VirtualWireServiceImpl) self;
        return ajc$this.getAllNonMulticastVWires();
    }

    static final Collection<VirtualWire> getAllNonMulticastUnattachedVWires_aroundBody82(Object self) {
        VirtualWireServiceImpl ajc$this = (VirtualWireServiceImpl) self;
        return ajc$this.getAllNonMulticastUnattachedVWires();
    }

    static final Collection<VirtualWire> getAllUnTaggedVWires_aroundBody84(Object self, String arg0) {
        VirtualWireServiceImpl ajc$this = (VirtualWireServiceImpl) self;
        return ajc$this.getAllUnTaggedVWires(arg0);
    }

    static final int getAllUnTaggedVWiresCount_aroundBody86(Object self, String arg0) {
        VirtualWireServiceImpl ajc$this = (VirtualWireServiceImpl) self;
        return ajc$this.getAllUnTaggedVWiresCount(arg0);
    }

    static final Collection<VirtualWire> getAllNonMulticastVWires_aroundBody88(Object self, PagingInfo arg0, String arg1) {
        VirtualWireServiceImpl ajc$this = (VirtualWireServiceImpl) self;
        return ajc$this.getAllNonMulticastVWires(arg0, arg1);
    }

    static final Collection<VirtualWire> getAllNonMulticastUnattachedVWires_aroundBody90(Object self, PagingInfo arg0, String arg1) {
        VirtualWireServiceImpl ajc$this = (VirtualWireServiceImpl) self;
        return ajc$this.getAllNonMulticastUnattachedVWires(arg0, arg1);
    }

    static final VirtualWire get_aroundBody92(Object self, String arg0) {
        VirtualWireServiceImpl ajc$this = (VirtualWireServiceImpl) self;
        return ajc$this.get(arg0);
    }

    static final VirtualWire getVW_aroundBody94(VirtualWireServiceImpl ajc$this, String arg0, boolean arg1, boolean arg2, boolean arg3) {
        return ajc$this.getVW(arg0, arg1, arg2, arg3);
    }

    static final void resyncOpaquePropertiesOnTransportZone_aroundBody96(VirtualWireServiceImpl ajc$this, String arg0) {
        ajc$this.resyncOpaquePropertiesOnTransportZone(arg0);
    }

    static final VirtualWire getNoThrow_aroundBody98(VirtualWireServiceImpl ajc$this, String arg0) {
        return ajc$this.getNoThrow(arg0);
    }

    static final VirtualWire getVirtualWireByVdnId_aroundBody100(VirtualWireServiceImpl ajc$this, int arg0) {
        return ajc$this.getVirtualWireByVdnId(arg0);
    }

    static final List<VirtualWire> getVirtualWiresByVdnName_aroundBody102(VirtualWireServiceImpl ajc$this, String arg0) {
        return ajc$this.getVirtualWiresByVdnName(arg0);
    }

    static final VirtualWire getVirtualWireByVdnIdNoThrow_aroundBody104(VirtualWireServiceImpl ajc$this, int arg0) {
        return ajc$this.getVirtualWireByVdnIdNoThrow(arg0);
    }

    static final void deleteInternal_aroundBody106(VirtualWireServiceImpl ajc$this, String arg0, boolean arg1, boolean arg2, boolean arg3) {
        ajc$this.deleteInternal(arg0, arg1, arg2, arg3);
    }

    static final VdsContext getSwitchById_aroundBody108(VirtualWireServiceImpl ajc$this, String arg0) {
        return ajc$this.getSwitchById(arg0);
    }

    static final void markVirtualWireAsDirty_aroundBody110(VirtualWireServiceImpl ajc$this, String arg0) {
        ajc$this.markVirtualWireAsDirty(arg0);
    }

    static final String resolveVirtualWireToPgId_aroundBody112(VirtualWireServiceImpl ajc$this, String arg0, String arg1) {
        return ajc$this.resolveVirtualWireToPgId(arg0, arg1);
    }

    static final String resolveVirtualWireToPgIdNoThrow_aroundBody114(VirtualWireServiceImpl ajc$this, String arg0, String arg1) {
        return ajc$this.resolveVirtualWireToPgIdNoThrow(arg0, arg1);
    }

    static final void updateVirtualWireBackingMoidAndAvailability_aroundBody148(VirtualWireServiceImpl ajc$this, String arg0, String arg1, boolean arg2, String arg3) {
        ajc$this.updateVirtualWireBackingMoidAndAvailability(arg0, arg1, arg2, arg3);
    }

    static final List<VirtualWire> getAllForLoggedInUser_aroundBody150(VirtualWireServiceImpl ajc$this, PagingInfo arg0) {
        return ajc$this.getAllForLoggedInUser(arg0);
    }

    static final List<VirtualWire> getAllVirtualWiresByStatus_aroundBody152(VirtualWireServiceImpl ajc$this, PagingInfo arg0, Set arg1) {
        return ajc$this.getAllVirtualWiresByStatus(arg0, arg1);
    }

    static final long getVirtualWiresCountByStatus_aroundBody154(VirtualWireServiceImpl ajc$this, Set arg0) {
        return ajc$this.getVirtualWiresCountByStatus(arg0);
    }

    static final void updateSwitchId_aroundBody156(VirtualWireServiceImpl ajc$this, VirtualWire arg0, String arg1) {
        ajc$this.updateSwitchId(arg0, arg1);
    }

    static final void setVirtualWireStatus_aroundBody158(VirtualWireServiceImpl ajc$this, String arg0, VdnGenericStatus arg1) {
        ajc$this.setVirtualWireStatus(arg0, arg1);
    }

    static final void updateSyncStatus_aroundBody160(VirtualWireServiceImpl ajc$this, VirtualWire arg0, String arg1) {
        ajc$this.updateSyncStatus(arg0, arg1);
    }

    static final void updateVWSwitchAndStatus_aroundBody162(VirtualWireServiceImpl ajc$this, VirtualWire arg0, String arg1, VdnGenericStatus arg2) {
        ajc$this.updateVWSwitchAndStatus(arg0, arg1, arg2);
    }

    static final Set<String> filterVirtualWires_aroundBody164(VirtualWireServiceImpl ajc$this, Set arg0) {
        return ajc$this.filterVirtualWires(arg0);
    }

    static final boolean hostVirtualWireEligible_aroundBody166(VirtualWireServiceImpl ajc$this, String arg0, String arg1) {
        return ajc$this.hostVirtualWireEligible(arg0, arg1);
    }

    static final ReconfigureVMTaskResult reconfigureVmVnic_aroundBody168(VirtualWireServiceImpl ajc$this, String arg0, String arg1, JoinPoint thisJoinPoint) {
        return ajc$this.reconfigureVmVnic(arg0, arg1);
    }

    static final VirtualWire reconfigMulticastInternal_aroundBody170(VirtualWireServiceImpl ajc$this, String arg0, int arg1) {
        return ajc$this.reconfigMulticastInternal(arg0, arg1);
    }

    static final VirtualWire reconfigSegmentInternal_aroundBody172(VirtualWireServiceImpl ajc$this, String arg0, int arg1) {
        return ajc$this.reconfigSegmentInternal(arg0, arg1);
    }

    static final VirtualWire restoreVirtualWire_aroundBody174(VirtualWireServiceImpl ajc$this, String arg0, int arg1, int arg2) {
        return ajc$this.restoreVirtualWire(arg0, arg1, arg2);
    }

    static final TorBinding createTORBindingAndAttach_aroundBody176(VirtualWireServiceImpl ajc$this, TorBinding arg0, String arg1, String arg2) {
        return ajc$this.createTORBindingAndAttach(arg0, arg1, arg2);
    }

    static final boolean isLifPresentOnNetwork_aroundBody178(VirtualWireServiceImpl ajc$this, String arg0) {
        return ajc$this.isLifPresentOnNetwork(arg0);
    }

    static final void detachTORBinding_aroundBody180(VirtualWireServiceImpl ajc$this, String arg0, String arg1) {
        ajc$this.detachTORBinding(arg0, arg1);
    }

    static final void setIPDiscoveryStatusInDb_aroundBody182(VirtualWireServiceImpl ajc$this, String arg0, boolean arg1) {
        ajc$this.setIPDiscoveryStatusInDb(arg0, arg1);
    }

    static final void remediateVirtualWireBacking_aroundBody184(VirtualWireServiceImpl ajc$this, String arg0) {
        ajc$this.remediateVirtualWireBacking(arg0);
    }

    static final Long getAllVirtualWiresCount_aroundBody186(VirtualWireServiceImpl ajc$this) {
        return ajc$this.getAllVirtualWiresCount();
    }

    static final int getVWireCountByVdnScope_aroundBody188(VirtualWireServiceImpl ajc$this, String arg0) {
        return ajc$this.getVWireCountByVdnScope(arg0);
    }

    static final List<String> getDiscardedVWiresInVdnScope_aroundBody190(VirtualWireServiceImpl ajc$this, String arg0) {
        return ajc$this.getDiscardedVWiresInVdnScope(arg0);
    }
    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
