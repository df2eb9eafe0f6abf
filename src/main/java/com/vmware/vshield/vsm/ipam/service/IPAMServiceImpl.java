/*
 * Manages IP address pools attached to scopes, the subnets inside each pool and the IP ranges
 * inside each subnet, and hands the choosing, reserving and releasing of single addresses to
 * IpAddressAllocator. Pools and subnets are linked as parent and child through RelationshipManager
 * (scope, then pool, then subnet), and these links are how a subnet's pool or a pool's scope is
 * found again. Ranges are stored through IpRangeDao and also added to the owning subnet's range
 * collection. Write operations first confirm the parent object exists and validate input through
 * IPAMUtils before anything is stored. At startup the bean registers itself with the scope
 * registry and the search query service, and its list method narrows pool searches by a full or
 * partial IP address through findIpPools.
 */
package com.vmware.vshield.vsm.ipam.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.VsmFeatureSecured;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetry;
import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.common.InternalServerException;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.container.services.RelationshipManager;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.exceptions.InvalidParameterException;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.exceptions.OperationNotPermittedException;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.filter.KeyValueFilter;
import com.vmware.vshield.vsm.i18n.LocaleUtils;
import com.vmware.vshield.vsm.ipam.dao.AllocatedIpAddressDao;
import com.vmware.vshield.vsm.ipam.dao.IpRangeDao;
import com.vmware.vshield.vsm.ipam.dao.SubnetDao;
import com.vmware.vshield.vsm.ipam.model.AllocatedIpAddress;
import com.vmware.vshield.vsm.ipam.model.IpAddressPool;
import com.vmware.vshield.vsm.ipam.model.IpRange;
import com.vmware.vshield.vsm.ipam.model.Subnet;
import com.vmware.vshield.vsm.ipam.util.IPAMUtils;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.DomainObjectDataPage;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.modelsupport.UniqueIdGenerator;
import com.vmware.vshield.vsm.scope.ScopeBindingProvider;
import com.vmware.vshield.vsm.scope.ScopeRegistry;
import com.vmware.vshield.vsm.search.SearchQueryProvider;
import com.vmware.vshield.vsm.search.SearchQueryService;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.utils.CollectionUtils;
import com.vmware.vshield.vsm.utils.IPv4AddressRange;
import com.vmware.vshield.vsm.utils.IpAddressUtil;
import com.vmware.vshield.vsm.utils.IpStackMode;
import com.vmware.vshield.vsm.utils.Utils;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;

import org.hibernate.StaleObjectStateException;
import org.hibernate.exception.ConstraintViolationException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.dao.ConcurrencyFailureException;
import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;
import org.aspectj.lang.JoinPoint;

@Service("IPAMService")
public class IPAMServiceImpl implements IPAMService, ScopeBindingProvider, SearchQueryProvider {
    /**
     * Octet count of an IPv4 address; subtracting the number of dot-separated parts given yields
     * how many trailing octets a partial address lacks, e.g. "10.20" has 2 parts, so 2 are
     * missing.
     */
    private static final int NO_OF_OCTETS_IN_IPV4 = 4;
    /**
     * Hextet count of an IPv6 address, used the same way for colon-separated partial addresses.
     */
    private static final int NO_OF_HEXTETS_IN_IPV6 = 8;
    /**
     * Number of values one byte spans; findIpPools raises it to the count of missing bytes to get
     * the size of the address block a partial address covers.
     */
    private static final int IPV4_BYTE_OFFSET = 256;
    /**
     * Type under which this bean registers with the search query service in init and unregisters
     * in destroy.
     */
    private final ObjectType IPADDRESS_POOL_OBJECT_TYPE = ObjectType.getType(IpAddressPool.class);

    /**
     * Paging bounds read from the configuration properties.
     */
    @Value("#{configProperties['unifiedqueryservice.paging.minPageSize']}")
    private int MIN_PAGE_SIZE;

    @Value("#{configProperties['unifiedqueryservice.paging.maxPageSize']}")
    private int MAX_PAGE_SIZE;

    /**
     * When false, addIpRanges and updateIpRanges reject a batch whose ranges overlap one another;
     * the single-range addIpRange methods do no overlap check here.
     */
    @Value("#{configProperties['ipam.allow_overlapping_ranges']}")
    private boolean allowOverlappingRanges;

    /**
     * Subnets, ranges and allocation records are read and written through these DAOs, while pools
     * go through the lifecycle manager.
     */
    @Autowired
    private SubnetDao subnetDao;

    @Autowired
    private IpRangeDao ipRangeDao;

    @Autowired
    private AllocatedIpAddressDao allocatedIpAddressDao;

    /**
     * Allocation, reservation, release and address counting are all passed to this component.
     */
    @Autowired
    private IpAddressAllocator addressAllocator;

    @Autowired
    private UniqueIdGenerator idGenerator;

    @Autowired
    private LifecycleManager lifecycleManager;

    /**
     * Holds the scope-to-pool and pool-to-subnet parent-child links created in createIpPool and
     * createSubnet.
     */
    @Autowired
    private RelationshipManager relationshipManager;

    @Autowired
    private ScopeRegistry scopeRegistry;

    @Autowired
    private SearchQueryService searchQueryService;

    private static Logger logger = Logger.getLogger();

    @PostConstruct
    public void init() {
        // Registering for both pool and subnet classes lets the scope registry resolve scopes and
        // scoped objects for those types through the ScopeBindingProvider methods of this bean.
        scopeRegistry.registerBindingProvider(IpAddressPool.class, this);
        scopeRegistry.registerBindingProvider(Subnet.class, this);
        // After this call, pool searches reach the list method at the end of this class.
        searchQueryService.register(IPADDRESS_POOL_OBJECT_TYPE, this);
        // Logged once at startup so the active overlap setting shows in the log.
        logger.info("allowOverlappingRanges = {}", allowOverlappingRanges);
    }

    @PreDestroy
    public void destroy() {
        // Undoes each registration made in init, so neither the registry nor the search service
        // holds this bean after shutdown.
        scopeRegistry.unregisterBindingProvider(IpAddressPool.class, this);
        scopeRegistry.unregisterBindingProvider(Subnet.class, this);
        searchQueryService.unregister(IPADDRESS_POOL_OBJECT_TYPE);
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "#scope", featurename = "ipam.configuration", permission = Permission.READ_WRITE)
    public String createIpPool(IpAddressPool ipPool, String scope) {
        // The scope must be known to the registry, and its type must be allowed to hold a pool;
        // otherwise INVALID_SCOPE is thrown before anything is stored.
        if (!validateScope(scope, ipPool)) {
            throw new InvalidArgumentException(ErrorCode.INVALID_SCOPE, scope);
        }
        // Pool names must be unique within the scope
        validateIpPoolName(ipPool, scope);
        // The id is drawn only after the scope and name checks pass.
        ipPool.setObjectId(idGenerator.getUniqueIdentifier(Utils.getTypeName(IpAddressPool.class)));
        // The pool is saved and then linked under the scope; getIpPools and the name uniqueness
        // check find pools only through this link.
        lifecycleManager.save(ipPool);
        // add Parent - Child relationship between scopeId and ipPool
        relationshipManager.addParentChild(scope, ipPool.getObjectId(), true, false, false);
        return ipPool.getObjectId();
    }

    /**
     * Returns false for an unregistered scope without loading it; for a registered one it loads
     * the scope object and asks whether its type can bind the pool's type.
     */
    private boolean validateScope(String scopeId, IpAddressPool ipPool) {
        if (scopeRegistry.validateScope(scopeId)) {
            DomainObject scopeObject = lifecycleManager.findByIdentifier(scopeId);
            return scopeRegistry.canBind(scopeObject.getObjectType(), ipPool.getObjectType(), false);
        }
        return false;
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "#ipPoolId", featurename = "ipam.configuration", permission = Permission.READ_WRITE)
    public String createSubnet(String ipPoolId, Subnet subnet) {
        // A null or empty pool id fails fast with NULL_IP_POOL_ID before any lookup.
        if (ipPoolId == null || ipPoolId.isEmpty()) {
            throw new InvalidArgumentException(ErrorCode.NULL_IP_POOL_ID);
        }
        // getIpPool returns null for an unknown id, which is turned into ObjectNotFoundException
        // here.
        IpAddressPool ipPool = getIpPool(ipPoolId);
        if (ipPool == null) {
            throw new ObjectNotFoundException(ipPoolId);
        }

        // Network address, gateway, prefix length and both DNS servers are checked together before
        // the subnet gets an id or is stored.
        IPAMUtils.validateSubnetDetails(subnet.getNetworkAddress(), subnet.getGateway(), subnet.getPrefixLength(),
                subnet.getDnsServer1(), subnet.getDnsServer2());

        subnet.setObjectId(idGenerator.getUniqueIdentifier(Utils.getTypeName(Subnet.class)));
        // A subnet given no name takes its generated object id as its name.
        if (!StringUtils.hasLength(subnet.getName())) {
            subnet.setName(subnet.getObjectId());
        }
        // The subnet is saved and then linked as a child of the pool; getIpPoolForSubnet and
        // getScopes rely on that link to get from a subnet to its pool.
        subnetDao.save(subnet);
        // add Parent - Child relationship between ipPoolId and subnetId.
        relationshipManager.addParentChild(ipPoolId, subnet.getObjectId(), true, true);
        return subnet.getObjectId();
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "#ipPoolId", featurename = "ipam.configuration", permission = Permission.READ)
    public IpAddressPool getIpPool(String ipPoolId) {
        return lifecycleManager.findByIdentifier(IpAddressPool.class, ipPoolId);
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "#ipPoolId", featurename = "ipam.configuration", permission = Permission.READ)
    public List<Subnet> getSubnets(String ipPoolId) {
        // Read straight from the DAO without first checking that the pool exists, unlike
        // getIpRanges and getAllocatedIpAdresses.
        return subnetDao.list(ipPoolId);
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "#subnetId", featurename = "ipam.configuration", permission = Permission.READ)
    public Subnet getSubnet(String subnetId) {
        return subnetDao.find(subnetId);
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "#subnetId", featurename = "ipam.configuration", permission = Permission.READ_WRITE)
    public void deleteSubnet(String subnetId) {
        // An unknown subnet id raises ObjectNotFoundException before the in-use check in the
        // private overload runs.
        Subnet subnet = getSubnet(subnetId);
        if (subnet == null) {
            throw new ObjectNotFoundException(subnetId);
        }
        deleteSubnet(subnet);
    }

    /**
     * Refuses with SUBNET_IN_USE_CANNOT_DELETE when any address of the subnet is allocated;
     * otherwise only the subnet object itself is passed to the DAO for deletion.
     */
    private void deleteSubnet(Subnet subnet) {
        // Check if any IP address is in use in this subnet.
        List<AllocatedIpAddress> allocatedIpAddresses = getAllocatedIpAdressesForSubnet(subnet.getObjectId());
        if (allocatedIpAddresses != null && !allocatedIpAddresses.isEmpty()) {
            throw new InvalidArgumentException(ErrorCode.SUBNET_IN_USE_CANNOT_DELETE, subnet.getObjectId());
        }
        subnetDao.delete(subnet);
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "#subnet.getObjectId", featurename = "ipam.configuration", permission = Permission.READ_WRITE)
    public void updateSubnet(Subnet subnet) {
        // The stored subnet is what gets written back; the argument serves only as the source of
        // the new values.
        Subnet oldSubnet = getSubnet(subnet.getObjectId());
        if (oldSubnet == null) {
            throw new ObjectNotFoundException(subnet.getObjectId());
        }

        // Network address and prefix length are fixed once created; changing either raises
        // CANNOT_MODIFY_GATEWAY_PREFIX_LENGTH.
        if (oldSubnet.getPrefixLength() != subnet.getPrefixLength()
                || !oldSubnet.getNetworkAddress().equals(subnet.getNetworkAddress())) {
            throw new InvalidArgumentException(ErrorCode.CANNOT_MODIFY_GATEWAY_PREFIX_LENGTH);
        }
        // Full validation still runs on the incoming values, gateway and DNS servers included.
        IPAMUtils.validateSubnetDetails(subnet.getNetworkAddress(), subnet.getGateway(), subnet.getPrefixLength(),
                subnet.getDnsServer1(), subnet.getDnsServer2());
        // Only the two DNS servers and the DNS suffix are copied onto the stored subnet; no other
        // incoming field is written.
        oldSubnet.setDnsServer1(subnet.getDnsServer1());
        oldSubnet.setDnsServer2(subnet.getDnsServer2());
        oldSubnet.setDnsSuffix(subnet.getDnsSuffix());
        subnetDao.update(oldSubnet);
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "#subnetId", featurename = "ipam.configuration", permission = Permission.READ_WRITE)
    public String addIpRange(String subnetId, IpRange ipRange) {
        Subnet subnet = getSubnet(subnetId);
        if (subnet == null) {
            throw new ObjectNotFoundException(subnetId);
        }
        // The range is validated against the subnet's network address, gateway and prefix length,
        // with no overlap check against other ranges.
        IPAMUtils.validateIpRange(ipRange, subnet.getNetworkAddress(), subnet.getGateway(), subnet.getPrefixLength());

        // If a range with the same bounds is already stored, saveIpRange stores nothing, and the
        // id returned is whatever the argument already held.
        saveIpRange(subnet, ipRange, null);
        return ipRange.getId();
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "#subnetId", featurename = "ipam.configuration", permission = Permission.READ_WRITE)
    public void addIpRanges(String subnetId, List<IpRange> ipRanges) {
        Subnet subnet = getSubnet(subnetId);
        if (subnet == null) {
            throw new ObjectNotFoundException(subnetId);
        }

        // Every range is validated before any is saved, so one bad range rejects the whole batch.
        IPAMUtils.validateIpRanges(ipRanges, subnet.getNetworkAddress(), subnet.getGateway(), subnet.getPrefixLength());
        if (!allowOverlappingRanges) {
            // The overlap check sees only the ranges in this batch, not ranges already stored for
            // the subnet.
            IPAMUtils.validateOverlappingRanges(ipRanges);
        }

        // Any range whose bounds match a stored range is skipped by saveIpRange.
        for (IpRange ipRange : ipRanges) {
            saveIpRange(subnet, ipRange, null);
        }
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "#subnetId", featurename = "ipam.configuration", permission = Permission.READ_WRITE)
    public String addIpRange(String subnetId, String ownerId, IpRange ipRange) {
        Subnet subnet = getSubnet(subnetId);
        if (subnet == null) {
            throw new ObjectNotFoundException(subnetId);
        }
        IPAMUtils.validateIpRange(ipRange, subnet.getNetworkAddress(), subnet.getGateway(), subnet.getPrefixLength());
        // The owner id is set on the range before saving, so it is stored with the range.
        ipRange.setOwnerId(ownerId);

        // With no parent ranges in the subnet, the owned range is saved directly; otherwise it is
        // saved only when it lies inside one of them.
        List<IpRange> parentRanges = ipRangeDao.getParentIpRanges(subnetId);
        if (parentRanges == null || parentRanges.isEmpty()) {
            saveIpRange(subnet, ipRange, ownerId);
        } else {
            for (IpRange parentRange : parentRanges) {
                // Containment holds when the new range's begin compares not below the parent's
                // begin and its end compares not above the parent's end; a range inside no parent
                // is not saved.
                if (ipRange.getRangeBegin().compareTo(parentRange.getRangeBegin()) >= 0
                        && ipRange.getRangeEnd().compareTo(parentRange.getRangeEnd()) <= 0) {
                    // When several parent ranges contain it, each later call first looks the range
                    // up by owner and bounds before inserting.
                    saveIpRange(subnet, ipRange, ownerId);
                }
            }
        }
        return ipRange.getId();
    }

    /**
     * Looks for a stored range with the same bounds, and with the same owner when ownerId is
     * given; it inserts only when none is found, so repeating an add of the same range stores
     * nothing new.
     */
    private void saveIpRange(Subnet subnet, IpRange ipRange, String ownerId) {
        IpRange oldRange = null;

        if (ownerId == null) {
            oldRange = ipRangeDao.getIpRange(subnet.getObjectId(), ipRange.getRangeBegin(), ipRange.getRangeEnd());
        } else {
            oldRange = ipRangeDao.getIpRange(subnet.getObjectId(), ownerId, ipRange.getRangeBegin(),
                    ipRange.getRangeEnd());
        }

        if (oldRange == null) {
            // A new range gets an id, is linked to the subnet on both sides, is saved, and then
            // the subnet is updated so its range collection includes it.
            String type = Utils.getTypeName(IpRange.class);
            ipRange.setId(idGenerator.getUniqueIdentifier(type));
            ipRange.setSubnet(subnet);
            subnet.addIpRange(ipRange);
            ipRangeDao.save(ipRange);
            subnetDao.update(subnet);
        }
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "#subnetId", featurename = "ipam.configuration", permission = Permission.READ)
    public List<IpRange> getIpRanges(String subnetId) {
        // An unknown subnet raises ObjectNotFoundException rather than yielding an empty list.
        Subnet subnet = getSubnet(subnetId);
        if (subnet == null) {
            throw new ObjectNotFoundException(subnetId);
        }

        return ipRangeDao.list(subnetId);
    }

    /**
     * This entry point alone carries a retry rule for the listed concurrency and constraint
     * exceptions; the other allocate variants have none.
     */
    @Override
    @Transactional
    @TransactionRetry(retryUponExceptions = { ConcurrencyFailureException.class, StaleObjectStateException.class,
            DataIntegrityViolationException.class, ConstraintViolationException.class })
    @VsmSecured(objectid = "#ipPoolId", featurename = "ipam.ipallocation", permission = Permission.READ_WRITE)
    public AllocatedIpAddress allocateIpAddress(String ipPoolId) {
        // The cast passes a null array rather than a one-element array holding null, so the note
        // parameters arrive as null itself.
        return allocateIpAddress(ipPoolId, null, (Object[]) null);
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "#ipPoolId", featurename = "ipam.ipallocation", permission = Permission.READ_WRITE)
    public AllocatedIpAddress allocateIpAddress(String ipPoolId, String notesMessageKey) {
        return allocateIpAddress(ipPoolId, notesMessageKey, (Object[]) null);
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "#ipPoolId", featurename = "ipam.ipallocation", permission = Permission.READ_WRITE)
    public AllocatedIpAddress allocateIpAddress(String ipPoolId, String allocationNoteKey,
            Object... allocationNoteParams) {
        String notesMessage = "";

        // The note is formatted from the message key and its parameters only when a key is given;
        // otherwise it keeps its initial value.
        if (StringUtils.hasLength(allocationNoteKey)) {
            notesMessage = LocaleUtils.formatMessage(allocationNoteKey, allocationNoteParams);
        }
        // Pool allocation with no owner and no stack mode.
        AllocatedIpAddress ipAddress = addressAllocator.allocateIpAddress(ipPoolId, notesMessage, null, null);
        logger.info("Allocated IP address {} from pool {}", ipAddress, ipPoolId);
        return ipAddress;
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "#ipPoolId", featurename = "ipam.ipallocation", permission = Permission.READ_WRITE)
    public AllocatedIpAddress allocateIpAddressForOwner(String ipPoolId, String ownerId, IpStackMode mode) {
        // A null mode is allowed here and passed on to the allocator; DUAL_STACK or any other
        // non-null value is rejected with INVALID_IP_STACK_MODE.
        if (mode != null && !(mode == IpStackMode.IPV4 || mode == IpStackMode.IPV6)) {
            throw new InvalidArgumentException(ErrorCode.INVALID_IP_STACK_MODE, mode);
        }
        return addressAllocator.allocateIpAddress(ipPoolId, null, ownerId, mode);
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "#subnetId", featurename = "ipam.ipallocation", permission = Permission.READ_WRITE)
    public AllocatedIpAddress allocateIpAddressFromSubnet(String subnetId) {
        // Delegates with no owner and adds the log line that the two-argument overload lacks.
        AllocatedIpAddress ipAddress = allocateIpAddressFromSubnet(subnetId, null);
        logger.info("Allocated IP address {} from subnet {}", ipAddress, subnetId);
        return ipAddress;
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "#subnetId", featurename = "ipam.ipallocation", permission = Permission.READ_WRITE)
    public AllocatedIpAddress allocateIpAddressFromSubnet(String subnetId, String ownerId) {
        // Allocation from one subnet, with no note and no logging.
        return addressAllocator.allocateIpAddressFromSubnet(subnetId, ownerId);
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "#ipPoolId", featurename = "ipam.ipallocation", permission = Permission.READ_WRITE)
    public AllocatedIpAddress allocateIpAddress(String ipPoolId, IpStackMode mode) {
        // Unlike allocateIpAddressForOwner, a null mode is rejected here, as it matches neither
        // IPV4 nor IPV6.
        if (mode == IpStackMode.IPV4 || mode == IpStackMode.IPV6) {
            AllocatedIpAddress ipAddress = addressAllocator.allocateIpAddress(ipPoolId, null, null, mode);
            logger.info("Allocated IP address {} from pool {}", ipAddress, ipPoolId);
            return ipAddress;
        } else {
            throw new InvalidArgumentException(ErrorCode.INVALID_IP_STACK_MODE, mode);
        }
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "#ipPoolId", featurename = "ipam.ipallocation", permission = Permission.READ_WRITE)
    public AllocatedIpAddress reserveIpAddress(String ipPoolId, String ipAddress) {
        // Null or blank input is rejected first, so the trim below never sees null.
        if (ipAddress == null || ipAddress.trim().isEmpty()) {
            throw new InvalidArgumentException(ErrorCode.INVALID_IP_ADDRESS, ipAddress);
        }

        ipAddress = ipAddress.trim();

        if (!IpAddressUtil.isValidIPAddress(ipAddress)) {
            throw new InvalidArgumentException(ErrorCode.INVALID_IP_ADDRESS, ipAddress);
        }

        AllocatedIpAddress allocIpAddress = addressAllocator.reserveIpAddress(ipPoolId, ipAddress);
        logger.info("Reserved IP address {} from pool {}", allocIpAddress, ipPoolId);
        return allocIpAddress;
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "#ipPoolId", featurename = "ipam.ipallocation", permission = Permission.READ_WRITE)
    public boolean releaseIpAddress(String ipPoolId, String ipAddress) {
        // The allocator's boolean result is logged and returned unchanged.
        boolean isReleased = addressAllocator.releaseIpAddress(ipPoolId, ipAddress);
        logger.info("Released IP address {} from pool {}, status = {}", ipAddress, ipPoolId, isReleased);
        return isReleased;
    }

    @Override
    @Transactional
    @VsmFeatureSecured(featurename = "ipam.ipallocation", permission = Permission.READ_WRITE)
    public void releaseIpAddress(long ipAddressId) {
        addressAllocator.releaseIpAddress(ipAddressId);
        logger.info("Released IP address with ID {}", ipAddressId);
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "#subnetId", featurename = "ipam.ipallocation", permission = Permission.READ)
    public List<AllocatedIpAddress> getAllocatedIpAdressesForSubnet(String subnetId) {
        // An unknown subnet is logged and raised; deleteSubnet and updateIpRanges depend on this
        // throwing rather than returning an empty list.
        Subnet subnet = getSubnet(subnetId);
        if (subnet == null) {
            logger.error("Subnet {} not found", subnetId);
            throw new ObjectNotFoundException(subnetId);
        }
        return allocatedIpAddressDao.listForSubnet(subnetId);
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "#ipPoolId", featurename = "ipam.ipallocation", permission = Permission.READ)
    public List<AllocatedIpAddress> getAllocatedIpAdresses(String ipPoolId) {
        // An unknown pool is logged and raised, so deleteIpPool never treats a missing pool as
        // unused.
        IpAddressPool ipPool = getIpPool(ipPoolId);
        if (ipPool == null) {
            logger.error("Ip pool {} not found", ipPoolId);
            throw new ObjectNotFoundException(ipPoolId);
        }
        return allocatedIpAddressDao.list(ipPoolId);
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "#ipPoolId", featurename = "ipam.configuration", permission = Permission.READ_WRITE)
    public void deleteIpPool(String ipPoolId, boolean force) {
        IpAddressPool ipPool = getIpPool(ipPoolId);
        if (ipPool == null) {
            logger.error("Ip pool {} not found", ipPoolId);
            throw new ObjectNotFoundException(ipPoolId);
        }

        // Check if force delete is enabled. If not, raise exception.
        List<AllocatedIpAddress> allocatedIpAddresses = getAllocatedIpAdresses(ipPoolId);
        // With force set, allocations do not block deletion; without it, any allocation raises
        // IP_POOL_IN_USE_CANNOT_DELETE.
        if (allocatedIpAddresses != null && !allocatedIpAddresses.isEmpty() && !force) {
            throw new InvalidArgumentException(ErrorCode.IP_POOL_IN_USE_CANNOT_DELETE, ipPoolId);
        }

        // The ranges of each subnet are deleted through the range DAO before the pool itself is
        // deleted through the lifecycle manager.
        List<Subnet> subnets = getSubnets(ipPoolId);
        if (subnets != null) {
            for (Subnet subnet : subnets) {
                ipRangeDao.deleteRangesForSubnet(subnet.getObjectId());
            }
        }

        lifecycleManager.delete(ipPool, true);
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "#subnetId", featurename = "ipam.configuration", permission = Permission.READ_WRITE)
    public void updateIpRanges(String subnetId, List<IpRange> rangeModels) {
        // A null owner means the subnet's parent ranges are the set being replaced.
        updateIpRanges(subnetId, null, rangeModels);
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "#subnetId", featurename = "ipam.configuration", permission = Permission.READ_WRITE)
    public void updateIpRanges(String subnetId, String ownerId, List<IpRange> rangeModels) {
        // Replaces the stored ranges with rangeModels: a requested range equal to a stored one is
        // kept, a stored range absent from the request is deleted, and the remaining requested
        // ranges are added.
        Subnet subnet = getSubnet(subnetId);
        if (subnet == null) {
            throw new ObjectNotFoundException(subnetId);
        }
        // All requested ranges are validated, and checked for mutual overlap unless allowed,
        // before any stored range is read.
        IPAMUtils.validateIpRanges(rangeModels, subnet.getNetworkAddress(), subnet.getGateway(),
                subnet.getPrefixLength());

        if (!allowOverlappingRanges) {
            IPAMUtils.validateOverlappingRanges(rangeModels);
        }

        // Without an owner the subnet's parent ranges are compared; with one, only that owner's
        // ranges, so one owner's update leaves other owners' ranges alone.
        List<IpRange> existingRanges = Collections.emptyList();
        if (ownerId == null) {
            existingRanges = ipRangeDao.getParentIpRanges(subnetId);
        } else {
            existingRanges = ipRangeDao.getIpRanges(subnetId, ownerId);
        }

        // Allocations are loaded once for the subnet and checked against every stored range that
        // is to be dropped.
        List<AllocatedIpAddress> allocated = getAllocatedIpAdressesForSubnet(subnetId);
        logger.info("Subnet {} has {} allocated IP addresses", subnetId, allocated == null ? 0 : allocated.size());
        // A copy, so matched ranges can be removed without changing the caller's list; whatever
        // remains afterwards is the set of ranges to add.
        List<IpRange> newRanges = new ArrayList<IpRange>(rangeModels);
        List<IPv4AddressRange> toBeDeleted = new ArrayList<IPv4AddressRange>();

        for (IpRange existingRange : existingRanges) {
            // A stored range equal to a requested one stays as it is and is taken off the add
            // list.
            IpRange ipRange = searchRange(newRanges, existingRange);

            if (ipRange != null) {
                newRanges.remove(existingRange);
            } else {
                /*
                 * Since the new ranges don't contain existing range, we need to
                 * check if any address of this range is allocated and not
                 * covered by a new range, if yes give error message, else delete.
                 */
                for (AllocatedIpAddress addr : allocated) {
                    if (IPAMUtils.validateIpAddress(addr.getIpAddress(), existingRange)
                            && !isIpInAnyRange(addr.getIpAddress(), newRanges)) {
                        logger.error(ErrorCode.IP_ADDRESS_IN_USE_CANNOT_MODIFY.getId(),
                                "IP address {} from range {} is allocated. Cannot delete range",
                                addr.getIpAddress(), existingRange);
                        throw new OperationNotPermittedException(ErrorCode.IP_ADDRESS_IN_USE_CANNOT_MODIFY,
                                subnetId, existingRange.getRangeBeginDisplay(), existingRange.getRangeEndDisplay());
                    }
                }

                logger.info("Deleting range {} from subnet {}", existingRange, subnetId);
                // Only the bounds are recorded, and deletion waits until after this loop, so a
                // rejection here happens before any range is added or deleted.
                toBeDeleted.add(new IPv4AddressRange(existingRange.getRangeBegin(), existingRange.getRangeEnd()));
            }
        }

        /* Add the remaining new ranges to the DB. */
        for (IpRange existingRange : newRanges) {
            // The remaining ranges come from a copy of rangeModels, so this lookup returns the
            // caller's element; a miss is reported as UNABLE_TO_UPDATE_IP_RANGES.
            IpRange ipRange = searchRange(rangeModels, existingRange);
            if (ipRange == null) {
                throw new InternalServerException(ErrorCode.UNABLE_TO_UPDATE_IP_RANGES, "Error is modifying ranges.",
                        null, null);
            }

            // Each add goes through the public addIpRange, so each range is validated again and,
            // with an owner, is saved only inside a parent range.
            if (ownerId == null) {
                logger.info("Adding range {} to subnet {}", ipRange, subnetId);
                addIpRange(subnetId, ipRange);
            } else {
                addIpRange(subnetId, ownerId, ipRange);
            }

        }

        /* Delete the required ranges. */
        for (IPv4AddressRange range : toBeDeleted) {
            // Deletions run after the additions, each located by subnet, bounds and owner; a range
            // no longer found raises IP_RANGE_NOT_FOUND.
            deleteIpRange(subnetId, ownerId, range);
        }
    }

    /**
     * Finds the range in the list that equals the given range.
     * 
     * @param ranges
     *            ranges to search
     * @param rangeToFind
     *            range to look for
     * @return the matching range from the list, or null if none matches
     */
    private IpRange searchRange(List<IpRange> ranges, IpRange rangeToFind) {
        // Matching uses IpRange.equals, the same test updateIpRanges relies on when removing
        // entries from its add list.
        for (IpRange range : ranges) {
            if (range.equals(rangeToFind)) {
                return range;
            }
        }
        return null;
    }

    /**
     * True as soon as one range holds the address; false for an empty list.
     */
    private boolean isIpInAnyRange(String ipAddress, List<IpRange> ranges) {
        for (IpRange ipRange : ranges) {
            if (IPAMUtils.validateIpAddress(ipAddress, ipRange)) {
                return true;
            }
        }
        return false;
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "#subnetId", featurename = "ipam.configuration", permission = Permission.READ_WRITE)
    public void deleteIpRange(String subnetId, IpRange ipRange) {
        // A null owner makes the lookup by subnet and bounds alone.
        deleteIpRange(subnetId, null, ipRange);
    }

    /**
     * Both public deleteIpRange methods end here after reducing the range to its bounds.
     */
    private void deleteIpRange(String subnetId, String ownerId, IPv4AddressRange ipRange) {
        Subnet subnet = getSubnet(subnetId);
        if (subnet == null) {
            throw new ObjectNotFoundException(subnetId);
        }

        IpRange rangeToDelete = null;

        if (ownerId == null) {
            rangeToDelete = ipRangeDao.getIpRange(subnetId, ipRange.getRangeStart(), ipRange.getRangeEnd());
        } else {
            rangeToDelete = ipRangeDao.getIpRange(subnetId, ownerId, ipRange.getRangeStart(), ipRange.getRangeEnd());
        }

        if (rangeToDelete != null) {
            // The range is taken out of its subnet's collection and the subnet updated before the
            // range itself is deleted, so the subnet no longer lists it.
            rangeToDelete.getSubnet().getIpRanges().remove(rangeToDelete);

            subnetDao.update(subnet);
            ipRangeDao.delete(rangeToDelete);
        } else {
            // No stored range with these bounds (and owner, when given) raises IP_RANGE_NOT_FOUND
            // naming the bounds and the subnet.
            throw new InvalidArgumentException(ErrorCode.IP_RANGE_NOT_FOUND, ipRange.getRangeStart(),
                    ipRange.getRangeEnd(), subnetId);
        }
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "#subnetId", featurename = "ipam.configuration", permission = Permission.READ_WRITE)
    public void deleteIpRange(String subnetId, String ownerId, IpRange ipRange) {
        // Only the bounds are copied into the IPv4AddressRange; no other field of the argument
        // takes part in the lookup.
        IPv4AddressRange range = new IPv4AddressRange(ipRange.getRangeBegin(), ipRange.getRangeEnd());
        deleteIpRange(subnetId, ownerId, range);
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "#scope", featurename = "ipam.configuration", permission = Permission.READ)
    public List<IpAddressPool> getIpPools(String scope) {
        // An invalid scope raises InvalidParameterException; otherwise the pools are the scope's
        // children of pool class.
        if (!scopeRegistry.validateScope(scope)) {
            logger.warn("Object {} is not a valid scope", scope);
            throw new InvalidParameterException(ErrorCode.INVALID_PARAMETER_VALUE, scope);
        }

        return relationshipManager.getChildrenByClass(scope, IpAddressPool.class);
    }

    @Override
    @Transactional(readOnly = true)
    public List<String> findIpPools(String ipAddress, boolean isPartialAddress) {
        // Full and partial strings alike must pass isValidIPString before any search.
        if (!IpAddressUtil.isValidIPString(ipAddress)) {
            logger.error("IP address {} is not a valid IP address format.", ipAddress);
            throw new InvalidArgumentException("IP address string is not a valid IP address format.");
        }

        List<IpRange> ranges = null;
        // Starts at 256 and only matters for partial searches, where it becomes the block size.
        BigInteger offset = BigInteger.valueOf(IPV4_BYTE_OFFSET);
        if (!isPartialAddress) {
            // Exact search: the address is converted to its number and the DAO returns ranges
            // matching that single value.
            BigInteger ipAddressInt = IpAddressUtil.convertToNumber(ipAddress);
            ranges = ipRangeDao.find(ipAddressInt);
        } else {
            int offsetCount = 0;
            StringBuilder sb = new StringBuilder(ipAddress);
            if (IpAddressUtil.isValidPartialIPV4Address(ipAddress)) {
                offsetCount = getIPV4OctetMissingCount(ipAddress);
                for (int i = 0; i < offsetCount; i++) {
                    sb.append(".0");
                }
                offset = offset.pow(offsetCount);
            } else if (IpAddressUtil.isValidPartialIPV6Address(ipAddress)) {
                offsetCount = getIPV6HextetMissingCount(ipAddress);
                // "::" is appended only when fewer than all eight hextets are counted as missing.
                if (offsetCount < NO_OF_HEXTETS_IN_IPV6) {
                    sb.append("::");
                }
                offset = offset.pow(offsetCount * 2);
            }
            ipAddress = sb.toString();

            // The zero-filled base address and the block size go to the DAO together.
            BigInteger ipAddressInt = IpAddressUtil.convertToNumber(ipAddress);
            ranges = ipRangeDao.find(ipAddressInt, offset);
        }

        List<String> ipPoolsObjectIds = new ArrayList<String>();

        // Each matching range adds its pool's id through its subnet, so a pool with several
        // matching ranges appears once per range.
        for (IpRange range : ranges) {
            Subnet subnet = range.getSubnet();
            IpAddressPool pool = getIpPoolForSubnet(subnet.getObjectId());
            ipPoolsObjectIds.add(pool.getObjectId());
        }

        return ipPoolsObjectIds;
    }

    /**
     * Input is checked again so a bad string throws instead of being miscounted; e.g. "192.168.1"
     * splits into 3 parts, leaving 1 octet missing.
     */
    private int getIPV4OctetMissingCount(String ipAddress) {
        if (ipAddress == null || ipAddress.isEmpty()) {
            throw new InvalidArgumentException("IP address cannot be null or empty.");
        }
        if (!IpAddressUtil.isValidIPString(ipAddress)) {
            throw new InvalidArgumentException("IP address string is not a valid IP address format.");
        }

        String[] ipAddrOctets = ipAddress.split("\\.");

        if (ipAddrOctets == null) {
            return NO_OF_OCTETS_IN_IPV4;
        } else {
            return NO_OF_OCTETS_IN_IPV4 - ipAddrOctets.length;
        }
    }

    /**
     * Same count on colons; e.g. "2001:db8" splits into 2 parts, leaving 6 hextets missing.
     */
    private int getIPV6HextetMissingCount(String ipAddress) {
        if (ipAddress == null || ipAddress.isEmpty()) {
            throw new InvalidArgumentException("IP address cannot be null or empty.");
        }
        if (!IpAddressUtil.isValidIPString(ipAddress)) {
            throw new InvalidArgumentException("IP address string is not a valid IP address format.");
        }

        String[] ipAddrHextets = ipAddress.split(":");

        if (ipAddrHextets == null) {
            return NO_OF_HEXTETS_IN_IPV6;
        } else {
            return NO_OF_HEXTETS_IN_IPV6 - ipAddrHextets.length;
        }
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "#ipPool.getObjectId", featurename = "ipam.configuration", permission = Permission.READ_WRITE)
    public IpAddressPool updateIpPool(IpAddressPool ipPool) {
        // Validate Name
        validateIpPoolName(ipPool);
        // Only name and description are copied onto the stored pool; the name was checked for
        // uniqueness within the pool's current parent scope.
        IpAddressPool dbIpPool = getIpPool(ipPool.getObjectId());
        if (dbIpPool == null) {
            throw new ObjectNotFoundException(ipPool.getObjectId());
        }
        dbIpPool.setName(ipPool.getName());
        dbIpPool.setDescription(ipPool.getDescription());
        return lifecycleManager.update(dbIpPool);
    }

    @Override
    @Transactional
    public IpAddressPool getIpPoolForSubnet(String subnetId) {
        // The subnet must exist; its relationship parent is cast to IpAddressPool, relying on
        // createSubnet linking each subnet under a pool.
        Subnet subnet = getSubnet(subnetId);
        if (subnet == null) {
            throw new ObjectNotFoundException(subnetId);
        }

        return (IpAddressPool) relationshipManager.getParent(subnetId);
    }

    @Override
    public IpStackMode getIpPoolType(String ipPoolId) {
        // Classified by gateway: a subnet with an IPv6 gateway counts as IPv6 and any other as
        // IPv4, so only IPv6 gives IPV6, both give DUAL_STACK, and only IPv4 or no subnets gives
        // IPV4.
        boolean ipv4SubnetFound = false;
        boolean ipv6SubnetFound = false;

        List<Subnet> subnets = subnetDao.list(ipPoolId);
        for (Subnet subnet : subnets) {
            if (IpAddressUtil.isIPv6Address(subnet.getGateway())) {
                ipv6SubnetFound = true;
            } else {
                ipv4SubnetFound = true;
            }
        }

        if (ipv6SubnetFound && !ipv4SubnetFound) {
            return IpStackMode.IPV6;
        } else if (ipv4SubnetFound && ipv6SubnetFound) {
            return IpStackMode.DUAL_STACK;
        } else {
            return IpStackMode.IPV4;
        }

    }

    @Override
    public BigInteger getTotalAddressCount(String ipPoolId) {
        // A BigInteger holds counts beyond long range, as a single IPv6 /64 already has 2^64
        // addresses.
        return addressAllocator.getTotalAddressCount(ipPoolId);
    }

    private void validateIpPoolName(IpAddressPool pool) {
        // The scope is the pool's current relationship parent, used on update when no scope id is
        // passed in.
        DomainObject scopeObject = getScope(pool);
        validateIpPoolName(pool, scopeObject.getObjectId());
    }

    private void validateIpPoolName(IpAddressPool pool, String scope) {
        String name = pool.getName();
        // A null or blank name raises INVALID_IP_POOL_NAME before the duplicate lookup.
        if (name == null || name.trim().isEmpty()) {
            throw new InvalidArgumentException(ErrorCode.INVALID_IP_POOL_NAME);
        }
        List<IpAddressPool> pools = relationshipManager.getChildrenByClassAndName(scope,
                IpAddressPool.class, name);
        // Removing the pool itself from the same-name list lets an update keep its own name; any
        // other pool left with that name is a duplicate, judged by IpAddressPool.equals.
        pools.remove(pool);
        if (!pools.isEmpty()) {
            throw new InvalidArgumentException(ErrorCode.DUPLICATE_IP_POOL_NAME, name);
        }
    }

    /**
     * Reads the parent link that createIpPool set between the scope and the pool.
     */
    private DomainObject getScope(IpAddressPool pool) {
        return relationshipManager.getParent(pool.getObjectId());
    }

    @Override
    public <E extends DomainObject> List<Identifier> getScopeIds(E domainObject) {
        // The identifier of each scope from getScopes, in the same order.
        List<DomainObject> scopes = getScopes(domainObject);
        List<Identifier> scopeIds = new ArrayList<Identifier>();
        for (DomainObject scope : scopes) {
            scopeIds.add(scope.getIdentifier());
        }
        return scopeIds;
    }

    @Override
    public <E extends DomainObject> List<DomainObject> getScopes(E domainObject) {
        // For a pool, the lookup starts at the pool's parent; for a subnet, it first climbs to its
        // pool, and any other type raises InvalidParameterException.
        if (domainObject instanceof IpAddressPool || domainObject instanceof Subnet) {
            IpAddressPool ipPool = null;

            if (domainObject instanceof IpAddressPool) {
                ipPool = (IpAddressPool) domainObject;
            } else if (domainObject instanceof Subnet) {
                ipPool = (IpAddressPool) relationshipManager.getParent(domainObject.getObjectId());
            }
            DomainObject parent = null;
            // If no pool is found, a null parent is passed on to the scope registry.
            if (ipPool != null) {
                parent = relationshipManager.getParent(ipPool.getObjectId());
            }
            return scopeRegistry.getScopes(parent);
        } else {
            throw new InvalidParameterException();
        }
    }

    @Override
    public <E, F extends DomainObject> Collection<E> getObjectsForScope(F scope, Class<E> objectClass, boolean bSystemResource) {
        // isAssignableFrom lets subclasses of pool or subnet match; the cast to Collection<E> is
        // unchecked.
        if (IpAddressPool.class.isAssignableFrom(objectClass)) {
            return (Collection<E>) getIpPools(scope.getObjectId());
        } else if (Subnet.class.isAssignableFrom(objectClass)) {
            return (Collection<E>) getSubnetsForScope(scope.getObjectId());
        } else {
            throw new InvalidParameterException();
        }
    }

    private List<Subnet> getSubnetsForScope(String scope) {
        if (!scopeRegistry.validateScope(scope)) {
            logger.warn("Object {} is not a valid scope", scope);
            throw new InvalidParameterException(ErrorCode.INVALID_PARAMETER_VALUE, scope);
        }
        // The subnets of each pool in the scope are concatenated in pool order, giving an empty
        // list when the scope has no pools.
        List<Subnet> subnets = new ArrayList<Subnet>();
        List<IpAddressPool> pools = getIpPools(scope);
        if (pools != null) {
            for (IpAddressPool pool : pools) {
                subnets.addAll(getSubnets(pool.getObjectId()));
            }
            return subnets;
        } else {
            return subnets;
        }
    }

    @Override
    public AllocatedIpAddress getAllocatedIpAddress(long ipAddressId) {
        // A direct DAO read by numeric id, with no security annotation on this method.
        return allocatedIpAddressDao.find(ipAddressId);
    }

    @Override
    public long getAllocatedIpAdressCount(String ipPoolId) {
        // Count taken from the allocation DAO for the pool.
        return allocatedIpAddressDao.getAllocatedIpAddressCount(ipPoolId);
    }

    @Override
    public DomainObjectDataPage<?> list(DomainObjectFilter<? extends DomainObject> filter,
            DomainObjectPageAttribute pagingInfo) {
        // restrict the search to pools with ranges matching the IP address filter
        String ipAddress = "";

        // Only the first property filter's value is read, as a trimmed string.
        if (!CollectionUtils.isNullOrEmpty(filter.getPropertyFilter())) {
            KeyValueFilter keyValueFilter = filter.getPropertyFilter().get(0);
            if (keyValueFilter != null) {
                ipAddress = keyValueFilter.getValue().toString().trim();
            }
        }

        // A full address gives an exact search and a partial one a block search; any other value
        // leaves the filter's object ids as they were.
        if (IpAddressUtil.isValidIPAddress(ipAddress)) {
            filter.setObjectIds(findIpPools(ipAddress, false));
        } else if (IpAddressUtil.isValidPartialIPAddress(ipAddress)) {
            filter.setObjectIds(findIpPools(ipAddress, true));
        }

        // The lifecycle manager runs the filtered, paged query.
        return lifecycleManager.find(filter, pagingInfo);
    }

    // Bodies run by the AjcClosure classes of this type; each runs the method in source form.
    static final String createIpPool_aroundBody0(IPAMServiceImpl ajc$this, IpAddressPool a0, String a1, JoinPoint thisJoinPoint) {
        // Each static forwarder below passes its a0, a1 and further arguments in order to the
        // instance method of the same name and returns its result.
        return ajc$this.createIpPool(a0, a1);
    }

    static final String createIpPool_aroundBody2(IPAMServiceImpl ajc$this, IpAddressPool a0, String a1, JoinPoint thisJoinPoint) {
        return ajc$this.createIpPool(a0, a1);
    }

    static final String createSubnet_aroundBody4(IPAMServiceImpl ajc$this, String a0, Subnet a1, JoinPoint thisJoinPoint) {
        return ajc$this.createSubnet(a0, a1);
    }

    static final String createSubnet_aroundBody6(IPAMServiceImpl ajc$this, String a0, Subnet a1, JoinPoint thisJoinPoint) {
        return ajc$this.createSubnet(a0, a1);
    }

    static final IpAddressPool getIpPool_aroundBody8(IPAMServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.getIpPool(a0);
    }

    static final IpAddressPool getIpPool_aroundBody10(IPAMServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.getIpPool(a0);
    }

    static final List getSubnets_aroundBody12(IPAMServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.getSubnets(a0);
    }

    static final List getSubnets_aroundBody14(IPAMServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.getSubnets(a0);
    }

    static final Subnet getSubnet_aroundBody16(IPAMServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.getSubnet(a0);
    }

    static final Subnet getSubnet_aroundBody18(IPAMServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.getSubnet(a0);
    }

    static final void deleteSubnet_aroundBody20(IPAMServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        ajc$this.deleteSubnet(a0);
    }

    static final void deleteSubnet_aroundBody22(IPAMServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        ajc$this.deleteSubnet(a0);
    }

    static final void updateSubnet_aroundBody24(IPAMServiceImpl ajc$this, Subnet a0, JoinPoint thisJoinPoint) {
        ajc$this.updateSubnet(a0);
    }

    static final void updateSubnet_aroundBody26(IPAMServiceImpl ajc$this, Subnet a0, JoinPoint thisJoinPoint) {
        ajc$this.updateSubnet(a0);
    }

    static final String addIpRange_aroundBody28(IPAMServiceImpl ajc$this, String a0, IpRange a1, JoinPoint thisJoinPoint) {
        return ajc$this.addIpRange(a0, a1);
    }

    static final String addIpRange_aroundBody30(IPAMServiceImpl ajc$this, String a0, IpRange a1, JoinPoint thisJoinPoint) {
        return ajc$this.addIpRange(a0, a1);
    }

    static final void addIpRanges_aroundBody32(IPAMServiceImpl ajc$this, String a0, List a1, JoinPoint thisJoinPoint) {
        ajc$this.addIpRanges(a0, a1);
    }

    static final void addIpRanges_aroundBody34(IPAMServiceImpl ajc$this, String a0, List a1, JoinPoint thisJoinPoint) {
        ajc$this.addIpRanges(a0, a1);
    }

    static final String addIpRange_aroundBody36(IPAMServiceImpl ajc$this, String a0, String a1, IpRange a2, JoinPoint thisJoinPoint) {
        return ajc$this.addIpRange(a0, a1, a2);
    }

    static final String addIpRange_aroundBody38(IPAMServiceImpl ajc$this, String a0, String a1, IpRange a2, JoinPoint thisJoinPoint) {
        return ajc$this.addIpRange(a0, a1, a2);
    }

    static final List getIpRanges_aroundBody40(IPAMServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.getIpRanges(a0);
    }

    static final List getIpRanges_aroundBody42(IPAMServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.getIpRanges(a0);
    }

    static final AllocatedIpAddress allocateIpAddress_aroundBody44(IPAMServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.allocateIpAddress(a0);
    }

    static final AllocatedIpAddress allocateIpAddress_aroundBody46(IPAMServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.allocateIpAddress(a0);
    }

    static final AllocatedIpAddress allocateIpAddress_aroundBody50(IPAMServiceImpl ajc$this, String a0, String a1, JoinPoint thisJoinPoint) {
        return ajc$this.allocateIpAddress(a0, a1);
    }

    static final AllocatedIpAddress allocateIpAddress_aroundBody52(IPAMServiceImpl ajc$this, String a0, String a1, JoinPoint thisJoinPoint) {
        return ajc$this.allocateIpAddress(a0, a1);
    }

    static final AllocatedIpAddress allocateIpAddress_aroundBody54(IPAMServiceImpl ajc$this, String a0, String a1, Object[] a2, JoinPoint thisJoinPoint) {
        return ajc$this.allocateIpAddress(a0, a1, a2);
    }

    static final AllocatedIpAddress allocateIpAddress_aroundBody56(IPAMServiceImpl ajc$this, String a0, String a1, Object[] a2, JoinPoint thisJoinPoint) {
        // a2 is the note parameter array and is passed on as one varargs array.
        return ajc$this.allocateIpAddress(a0, a1, a2);
    }

    static final AllocatedIpAddress allocateIpAddressForOwner_aroundBody58(IPAMServiceImpl ajc$this, String a0, String a1, IpStackMode a2, JoinPoint thisJoinPoint) {
        return ajc$this.allocateIpAddressForOwner(a0, a1, a2);
    }

    static final AllocatedIpAddress allocateIpAddressForOwner_aroundBody60(IPAMServiceImpl ajc$this, String a0, String a1, IpStackMode a2, JoinPoint thisJoinPoint) {
        return ajc$this.allocateIpAddressForOwner(a0, a1, a2);
    }

    static final AllocatedIpAddress allocateIpAddressFromSubnet_aroundBody62(IPAMServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.allocateIpAddressFromSubnet(a0);
    }

    static final AllocatedIpAddress allocateIpAddressFromSubnet_aroundBody64(IPAMServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.allocateIpAddressFromSubnet(a0);
    }

    static final AllocatedIpAddress allocateIpAddressFromSubnet_aroundBody66(IPAMServiceImpl ajc$this, String a0, String a1, JoinPoint thisJoinPoint) {
        return ajc$this.allocateIpAddressFromSubnet(a0, a1);
    }

    static final AllocatedIpAddress allocateIpAddressFromSubnet_aroundBody68(IPAMServiceImpl ajc$this, String a0, String a1, JoinPoint thisJoinPoint) {
        return ajc$this.allocateIpAddressFromSubnet(a0, a1);
    }

    static final AllocatedIpAddress allocateIpAddress_aroundBody70(IPAMServiceImpl ajc$this, String a0, IpStackMode a1, JoinPoint thisJoinPoint) {
        return ajc$this.allocateIpAddress(a0, a1);
    }

    static final AllocatedIpAddress allocateIpAddress_aroundBody72(IPAMServiceImpl ajc$this, String a0, IpStackMode a1, JoinPoint thisJoinPoint) {
        return ajc$this.allocateIpAddress(a0, a1);
    }

    static final AllocatedIpAddress reserveIpAddress_aroundBody74(IPAMServiceImpl ajc$this, String a0, String a1, JoinPoint thisJoinPoint) {
        return ajc$this.reserveIpAddress(a0, a1);
    }

    static final AllocatedIpAddress reserveIpAddress_aroundBody76(IPAMServiceImpl ajc$this, String a0, String a1, JoinPoint thisJoinPoint) {
        return ajc$this.reserveIpAddress(a0, a1);
    }

    static final boolean releaseIpAddress_aroundBody78(IPAMServiceImpl ajc$this, String a0, String a1, JoinPoint thisJoinPoint) {
        return ajc$this.releaseIpAddress(a0, a1);
    }

    static final boolean releaseIpAddress_aroundBody80(IPAMServiceImpl ajc$this, String a0, String a1, JoinPoint thisJoinPoint) {
        return ajc$this.releaseIpAddress(a0, a1);
    }

    static final void releaseIpAddress_aroundBody82(IPAMServiceImpl ajc$this, long a0, JoinPoint thisJoinPoint) {
        ajc$this.releaseIpAddress(a0);
    }

    static final void releaseIpAddress_aroundBody84(IPAMServiceImpl ajc$this, long a0, JoinPoint thisJoinPoint) {
        ajc$this.releaseIpAddress(a0);
    }

    static final List getAllocatedIpAdressesForSubnet_aroundBody86(IPAMServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.getAllocatedIpAdressesForSubnet(a0);
    }

    static final List getAllocatedIpAdressesForSubnet_aroundBody88(IPAMServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.getAllocatedIpAdressesForSubnet(a0);
    }

    static final List getAllocatedIpAdresses_aroundBody90(IPAMServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.getAllocatedIpAdresses(a0);
    }

    static final List getAllocatedIpAdresses_aroundBody92(IPAMServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.getAllocatedIpAdresses(a0);
    }

    static final void deleteIpPool_aroundBody94(IPAMServiceImpl ajc$this, String a0, boolean a1, JoinPoint thisJoinPoint) {
        // a1 is the force flag of deleteIpPool.
        ajc$this.deleteIpPool(a0, a1);
    }

    static final void deleteIpPool_aroundBody96(IPAMServiceImpl ajc$this, String a0, boolean a1, JoinPoint thisJoinPoint) {
        ajc$this.deleteIpPool(a0, a1);
    }

    static final void updateIpRanges_aroundBody98(IPAMServiceImpl ajc$this, String a0, List a1, JoinPoint thisJoinPoint) {
        ajc$this.updateIpRanges(a0, a1);
    }

    static final void updateIpRanges_aroundBody100(IPAMServiceImpl ajc$this, String a0, List a1, JoinPoint thisJoinPoint) {
        ajc$this.updateIpRanges(a0, a1);
    }

    static final void updateIpRanges_aroundBody102(IPAMServiceImpl ajc$this, String a0, String a1, List a2, JoinPoint thisJoinPoint) {
        ajc$this.updateIpRanges(a0, a1, a2);
    }

    static final void updateIpRanges_aroundBody104(IPAMServiceImpl ajc$this, String a0, String a1, List a2, JoinPoint thisJoinPoint) {
        ajc$this.updateIpRanges(a0, a1, a2);
    }

    static final void deleteIpRange_aroundBody106(IPAMServiceImpl ajc$this, String a0, IpRange a1, JoinPoint thisJoinPoint) {
        ajc$this.deleteIpRange(a0, a1);
    }

    static final void deleteIpRange_aroundBody108(IPAMServiceImpl ajc$this, String a0, IpRange a1, JoinPoint thisJoinPoint) {
        ajc$this.deleteIpRange(a0, a1);
    }

    static final void deleteIpRange_aroundBody110(IPAMServiceImpl ajc$this, String a0, String a1, IpRange a2, JoinPoint thisJoinPoint) {
        ajc$this.deleteIpRange(a0, a1, a2);
    }

    static final void deleteIpRange_aroundBody112(IPAMServiceImpl ajc$this, String a0, String a1, IpRange a2, JoinPoint thisJoinPoint) {
        ajc$this.deleteIpRange(a0, a1, a2);
    }

    static final List getIpPools_aroundBody114(IPAMServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.getIpPools(a0);
    }

    static final List getIpPools_aroundBody116(IPAMServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.getIpPools(a0);
    }

    static final List findIpPools_aroundBody118(IPAMServiceImpl ajc$this, String a0, boolean a1) {
        // Unlike the paired forwarders above, which serve methods carrying both a transaction and
        // a security annotation, findIpPools and getIpPoolForSubnet each have one forwarder
        // without a JoinPoint; both methods are transactional only.
        return ajc$this.findIpPools(a0, a1);
    }

    static final IpAddressPool updateIpPool_aroundBody120(IPAMServiceImpl ajc$this, IpAddressPool a0, JoinPoint thisJoinPoint) {
        return ajc$this.updateIpPool(a0);
    }

    static final IpAddressPool updateIpPool_aroundBody122(IPAMServiceImpl ajc$this, IpAddressPool a0, JoinPoint thisJoinPoint) {
        return ajc$this.updateIpPool(a0);
    }

    static final IpAddressPool getIpPoolForSubnet_aroundBody124(IPAMServiceImpl ajc$this, String a0) {
        // Forwards the subnet id to getIpPoolForSubnet and returns its pool.
        return ajc$this.getIpPoolForSubnet(a0);
    }
}
