/*
 * Keeps each vnic's SpoofGuard row in step with inventory and IP discovery. approve refreshes the
 * row's detected MAC, IPs and per-IP detection types, then picks an operation mode from the
 * portgroup's policy (or the default policy), approves and publishes addresses by that mode, and
 * saves the row. In TOFU modes a newly seen address is approved only when its category (IPv4,
 * IPv6, and in TOFU_ALLOW_IP also their link-local forms) has no approved address yet. The
 * published set is then pushed to the inventory vnic. System vnics get their spoofguard flag
 * cleared and their row deleted.
 */
package com.vmware.vshield.vsm.spoofguard.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetry;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.common.UserContext;
import com.vmware.vshield.vsm.inventory.model.Vnic;
import com.vmware.vshield.vsm.inventory.service.InventoryMgmtService;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.iprepository.model.DiscoveredIpAddressMeta;
import com.vmware.vshield.vsm.iprepository.model.DiscoveredVnicIPInfo;
import com.vmware.vshield.vsm.iprepository.service.IPRepositoryService;
import com.vmware.vshield.vsm.iprepository.service.IpDetectionType;
import com.vmware.vshield.vsm.spoofguard.dao.SpoofGuardDao;
import com.vmware.vshield.vsm.spoofguard.model.OperationMode;
import com.vmware.vshield.vsm.spoofguard.model.SpoofGuard;
import com.vmware.vshield.vsm.spoofguard.model.SpoofGuardInfo;
import com.vmware.vshield.vsm.spoofguard.model.SpoofGuardPolicy;
import com.vmware.vshield.vsm.utils.CollectionUtils;
import com.vmware.vshield.vsm.utils.IpAddressType;
import com.vmware.vshield.vsm.utils.IpAddressUtil;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
public class SpoofGuardUpdater {
    private static final Logger logger = Logger.getLogger();
    @Autowired
    SpoofGuardPolicyServiceImpl spoofGuardPolicyService;

    @Autowired
    InventoryService inventoryService;

    @Autowired
    InventoryMgmtService inventoryMgmtService;

    @Autowired
    IPRepositoryService ipRepositoryService;

    @Autowired
    private SpoofGuardDao spoofGuardDao;

    @Autowired
    UserContext userContext;

    /**
     * Filled lazily by getUserName from the first caller's context and then reused for every later
     * call on this bean instance.
     */
    private String username;

    /**
     * Read once at class load with Boolean.getBoolean, so it is true only when the JVM system
     * property is set to "true"; when true, DISABLE modes publish even an empty IP set.
     */
    private static final boolean allowNullIP = Boolean.getBoolean("vfc.inventory.allowNullIP");

    /**
     * Map keys used next to IpAddressType.IPv4/IPv6 names when addresses are split into four
     * categories by getMappedValuesForIPs.
     */
    public static final String IPv4_LINK_LOCAL_ADDRESS = "ipv4LinkLocalAddress";
    public static final String IPv6_LINK_LOCAL_ADDRESS = "ipv6LinkLocalAddress";

    /**
     * Get the spoofguard policy to be applied on the specified portgroup. If
     * there is no such policy, return the default policy.
     *
     * @param portgroupId
     */
    SpoofGuardPolicy getSpoofGuardPolicy(String portgroupId) {

        // A policy bound to the portgroup takes precedence; callers read fields from the result
        // without a null check, so the default policy is the fallback.
        SpoofGuardPolicy sgPolicy = spoofGuardPolicyService.getSpoofGuardPolicyForContext(portgroupId);
        if (sgPolicy == null) {
            sgPolicy = spoofGuardPolicyService.getDefaultPolicy();
        }
        return sgPolicy;
    }

    /**
     * Not synchronized; concurrent first calls may each read the context, but the last value
     * written wins and is kept.
     */
    String getUserName() {
        if (username == null) {
            username = userContext.getUserName();
        }
        return username;
    }

    /**
     * Approve and publish the provided spoofguard setting.
     *
     * @param spg
     * @param bPortgroupIdChanged indicates whether the portgroup id corresponding to the VNIC has been changed
     */
    private void approveAndPublish(SpoofGuard spg, Vnic vnic, boolean bPortgroupIdChanged) {

        // Without a portgroup no policy can be resolved, so nothing is approved or published.
        if (spg == null) {
            return;
        }
        if (spg.getPortgroupId() == null) {
            return;
        }
        try {
            // A missing or NONE mode is first treated as DISABLE and flagged as changed, which
            // forces the policy lookup below so a fresh row picks up its policy's mode.
            boolean bOperationModeChanged = false;
            OperationMode operationMode = spg.getOperationMode();
            if (operationMode == null || operationMode == OperationMode.NONE) {
                operationMode = OperationMode.DISABLE;
                bOperationModeChanged = true;
            }

            // The policy is consulted only on a portgroup move or a defaulted mode; otherwise the
            // row keeps its current mode even if the policy has since changed. The policy's mode
            // replaces the working mode only when it is non-null.
            if (bPortgroupIdChanged || bOperationModeChanged) {
                SpoofGuardPolicy spoofGuardPolicy = getSpoofGuardPolicy(spg.getPortgroupId());
                spg.setPolicyId(spoofGuardPolicy.getPolicyId());

                OperationMode newOperationMode = spoofGuardPolicy.getOperationMode();
                if (newOperationMode != null) {
                    operationMode = newOperationMode;
                }

            }
            // Order matters: the mode and approved/published sets must be settled before
            // updateVnicFields reads the published IPs and mode.
            approveAndPublish(spg, operationMode, vnic);
            updateVnicFields(spg, vnic);

        } catch (Exception ex) {
            // Exceptions are logged and swallowed so approve can still save the row.
            logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex, "Exception while processing Spoofguard data for vnic {}:{}", spg.getVnicName(), spg.getVnicUuid());
        }
    }

    /**
     * Approve the detected MAC and IP set and set the approved settings based on the operation mode.
     * If operation mode is DISABLE, the detected set is only published, without approval.
     *
     * @param spg
     * @param mode
     */
    private void approveAndPublish(SpoofGuard spg,
            OperationMode mode, Vnic vnic) {
        if (spg == null) {
            return;
        }
        try {
            // The previous mode is captured before being overwritten, because
            // checkExistingApprovedIpsAndGetModifiedIps decides on it, e.g. a move from DISABLE to
            // TOFU keeps existing approvals.
            OperationMode oldOperationMode = spg.getOperationMode();
            spg.setOperationMode(mode);

            // addAll here works on the set returned by the vnic, merging in discovered addresses
            // so both sources are candidates for approval.
            Set<String> approvedIp = vnic.getIpAddress();
            String approvedMac = vnic.getMacAddress();

            DiscoveredVnicIPInfo discoveredVnicIPInfo = ipRepositoryService.getByVnicIdNoThrow(vnic.getVnicUuid());

            if (discoveredVnicIPInfo != null) {
                approvedIp.addAll(discoveredVnicIPInfo.getIpAddress());
            }

            Set<String> modifiedApprovedIps = new HashSet<String>();

            switch (mode) {
                case DISABLE:
                case DISABLE_ALLOW_IP: {
                    // In DISABLE modes the candidate set is published but not approved, and the
                    // publisher and time are cleared; an empty set is skipped unless allowNullIP
                    // is set, so the previous published set stays.
                    if (allowNullIP || (approvedIp != null && !approvedIp.isEmpty())) {
                        logger.debug("Modifying published ips");
                        spg.setPublishedIpAddress(approvedIp);
                        spg.setPublishedMacAddress(approvedMac);
                        spg.setPublishedBy(null);
                        spg.setPublishedOn(null);
                    }
                    return;
                }
                case TOFU:
                case TOFU_ALLOW_IP: {
                    logger.debug("In TOFU_ALLOW_IP");
                    // The policy service filters the candidates; a null result aborts with the
                    // row's approved and published sets unchanged.
                    Set<String> validApprovedIPs = spoofGuardPolicyService.getValidApprovedIps(spg.getPolicyId(), spg, approvedIp, true);

                    if (validApprovedIPs == null) {
                        return;
                    } else {
                        // Worked case: old mode TOFU, approved holds one IPv4 address A, valid set
                        // is {A, B} with B a non-link-local IPv6. The IPv4 category is already
                        // filled and IPv6 is empty, so the modified set is {B}, then {A, B} after
                        // adding the existing approvals below.
                        modifiedApprovedIps = checkExistingApprovedIpsAndGetModifiedIps(validApprovedIPs, spg.getApprovedIpAddress(), oldOperationMode);

                        //If the modified approved Ip's are empty then it means that existing approved ip's will be
                        //enough in Trust on First Mode
                        if (modifiedApprovedIps.isEmpty()) {
                            logger.info("Found existing approved Ip's in mode : {}", mode);
                            return;
                        } else {
                            modifiedApprovedIps.addAll(spg.getApprovedIpAddress());
                        }
                    }
                    break;
                }
                // MANUAL modes never change approvals here; only an explicit approval elsewhere
                // does.
                case MANUAL:
                case MANUAL_ALLOW_IP: {
                    return;
                }
                default:
                    break;
            }
            // Reached only from TOFU with a non-empty modified set, or from a mode without a case
            // branch; in the latter the modified set is empty, so an empty candidate set writes
            // empty approved and published sets.
            if (approvedIp.isEmpty() || !modifiedApprovedIps.isEmpty()) {
                Set<String> approvedIpAddress = new HashSet<String>();

                //Setting the modified valid approved Ips
                if (!modifiedApprovedIps.isEmpty()) {
                    approvedIpAddress.addAll(modifiedApprovedIps);
                }
                logger.debug("Modified approved IPs : {}", approvedIpAddress);
                // One timestamp and user are stamped on both approval and publication so the two
                // stay identical.
                Timestamp timestamp = new Timestamp(System.currentTimeMillis());
                spg.setApprovedIpAddress(approvedIpAddress);
                spg.setApprovedMacAddress(approvedMac);
                spg.setApprovedBy(getUserName());
                spg.setApprovedOn(timestamp);

                spg.setPublishedIpAddress(approvedIpAddress);
                spg.setPublishedMacAddress(approvedMac);
                spg.setPublishedBy(getUserName());
                spg.setPublishedOn(timestamp);
            }
        } catch (Exception ex) {
            // Failures are logged per vnic and not rethrown, leaving any fields already set on spg
            // in place for the caller to save.
            logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex, "Unable to approve and publish spoofguard settings for vnic {}", spg.getVnicUuid());
        }
    }

    /**
     * This method compares the existing approved Ips stored in the Spoofguard Table
     * with the approved ip set that results from validation. This method
     * does following things :
     *
     * 1.If the saved approved ip's are empty it returns all approved Ips; if the approved ip's are empty
     *   it returns an empty set
     * 2.If the saved approved ip's have no non-link-local IPv4 address, the new non-link-local
     *   IPv4 addresses are added
     * 3.If the saved approved ip's have no non-link-local IPv6 address, the new non-link-local
     *   IPv6 addresses are added
     * 4.In TOFU_ALLOW_IP mode the link local addresses are checked the same way
     *
     * @param approvedIps
     * @param existingApprovedIps
     * @param oldOperationMode
     */
    private Set<String> checkExistingApprovedIpsAndGetModifiedIps(
            Set<String> approvedIps,
            Set<String> existingApprovedIps, OperationMode oldOperationMode) {
        // Returns only additions; the caller unions them with the existing approvals.
        logger.info("Received checkExistingApprovedIpsAndGetModifiedIps call for mode :{} ", oldOperationMode);
        Set<String> modifiedApprovedIps = new HashSet<String>();
        boolean checkLocalIps = false;
        // No prior approvals means first use in TOFU, so every valid address is approved; the set
        // is copied rather than returned as is.
        if (existingApprovedIps == null || existingApprovedIps.isEmpty()) {
            modifiedApprovedIps.addAll(approvedIps);
            return modifiedApprovedIps;
        }

        if (approvedIps.isEmpty()) {
            return modifiedApprovedIps;
        }

        // NONE, DISABLE modes are the modes which will not return modified valid approved Ips
        switch (oldOperationMode) {
            case NONE:
            case DISABLE:
            case DISABLE_ALLOW_IP:
                return modifiedApprovedIps;
            case TOFU_ALLOW_IP:
                checkLocalIps = true;
                break;
            default:
                break;
        }

        Map<String, Set<String>> approvedIpsMap = getMappedValuesForIPs(approvedIps);
        Map<String, Set<String>> existingApprovedIpsMap = getMappedValuesForIPs(existingApprovedIps);

        modifyApprovedIps(modifiedApprovedIps, approvedIpsMap, existingApprovedIpsMap, IpAddressType.IPv4.name());

        modifyApprovedIps(modifiedApprovedIps, approvedIpsMap, existingApprovedIpsMap, IpAddressType.IPv6.name());

        if (checkLocalIps) {
            //Check ipv4 and ipv6 link local addresses
            modifyApprovedIps(modifiedApprovedIps, approvedIpsMap, existingApprovedIpsMap, IPv4_LINK_LOCAL_ADDRESS);
            modifyApprovedIps(modifiedApprovedIps, approvedIpsMap, existingApprovedIpsMap, IPv6_LINK_LOCAL_ADDRESS);
        }

        logger.info("Returning modifiedValidApprovedIps {} in mode : {} ", modifiedApprovedIps, oldOperationMode);
        return modifiedApprovedIps;

    }

    /**
     * Fills one category at a time: new addresses of ipAddressType are added only when the
     * existing approvals have none of that type. A category that already has an entry is never
     * changed or extended, which is what keeps trust on first use per category.
     */
    private void modifyApprovedIps(Set<String> modifiedApprovedIps,
            Map<String, Set<String>> approvedIpsMap,
            Map<String, Set<String>> existingApprovedIpsMap, String ipAddressType) {

        Set<String> existingIpAddress = existingApprovedIpsMap.get(ipAddressType);
        if (existingIpAddress == null || existingIpAddress.isEmpty()) {
            Set<String> ipAddress = approvedIpsMap.get(ipAddressType);
            if (ipAddress != null && !ipAddress.isEmpty()) {
                modifiedApprovedIps.addAll(ipAddress);
            }
        }
    }

    /**
     * Each address goes to exactly one of four buckets; the IPv4 test runs first, and a string
     * that is neither IPv4 nor IPv6 is dropped. A null or empty input gives an empty map,
     * otherwise all four keys are present, possibly with empty sets.
     */
    private Map<String, Set<String>> getMappedValuesForIPs(Set<String> ipAddresses) {
        logger.info("Received getMappedValuesForIPs call for IPs :{}", ipAddresses);
        Map<String, Set<String>> ipAddressMap = new HashMap<String, Set<String>>();
        if (ipAddresses == null || ipAddresses.isEmpty()) {
            return ipAddressMap;
        }
        Set<String> ipv4Addresses = new HashSet<String>();
        Set<String> ipv4linklocalAddr = new HashSet<String>();
        Set<String> ipv6Addresses = new HashSet<String>();
        Set<String> ipv6linklocalAddr = new HashSet<String>();
        for (String ipAddress : ipAddresses) {
            if (IpAddressUtil.isIPv4Address(ipAddress)) {
                if (IpAddressUtil.isLinkLocalAddress(ipAddress)) {
                    ipv4linklocalAddr.add(ipAddress);
                } else {
                    ipv4Addresses.add(ipAddress);
                }
            } else if (IpAddressUtil.isIPv6Address(ipAddress)) {
                if (IpAddressUtil.isLinkLocalAddress(ipAddress)) {
                    ipv6linklocalAddr.add(ipAddress);
                } else {
                    ipv6Addresses.add(ipAddress);
                }
            }
        }
        ipAddressMap.put(IpAddressType.IPv4.name(), ipv4Addresses);
        ipAddressMap.put(IpAddressType.IPv6.name(), ipv6Addresses);
        ipAddressMap.put(IPv4_LINK_LOCAL_ADDRESS, ipv4linklocalAddr);
        ipAddressMap.put(IPv6_LINK_LOCAL_ADDRESS, ipv6linklocalAddr);
        return ipAddressMap;
    }

    /**
     * Returns false when the vnic or its row is missing, otherwise true except for a system vnic,
     * which reports whether its flag had to be cleared. Runs in one transaction with retry so the
     * read, modification and update commit together.
     */
    @TransactionRetry
    @Transactional
    public boolean approve(String vnicUuid, boolean bNewPortgroupId) {
        Vnic vnic = inventoryService.find(vnicUuid, Vnic.class);
        if (vnic == null) {
            return false;
        }

        SpoofGuardInfo spoofGuard = spoofGuardDao.findSpoofGuardInfoById(vnicUuid);

        if (spoofGuard == null) {
            return false;
        }

        Map<String, IpDetectionType> ipDetectionTypeMap = new HashMap<String, IpDetectionType>();
        logger.debug("Calling populateSetAndMap from approve");
        // Detection is computed from the row's stored mode before any field is changed, so
        // TOFU-stored detection types are honored.
        Set<String> detectedIpAddresses = populateDetectedIPAndIPDetectionType(spoofGuard, vnic, ipDetectionTypeMap);

        String currentPortgroupId = vnic.getPortgroupId();
        spoofGuard.setVnicName(vnic.getName());
        spoofGuard.setDetectedMacAddress(vnic.getMacAddress());
        spoofGuard.setDetectedIpAddress(detectedIpAddresses, ipDetectionTypeMap);
        // The portgroup is written before approveAndPublish, which reads it from the row to
        // resolve the policy.
        spoofGuard.setPortgroupId(currentPortgroupId);
        // System vnics are excluded from spoofguard: their flag is cleared if set and the row is
        // removed instead of updated.
        if (vnic.isSystemResource()) {
            boolean hasChanged = false;
            if (vnic.isSpoofguardEnabled()) {
                inventoryMgmtService.setSpoofGuardEnabled(vnicUuid, false);
                hasChanged = true;
            }

            // remove the spoofguard object since now it is not required
            deleteSpoofGuardInfo(spoofGuard.getVnicUuid());
            return hasChanged;
        }

        // A vnic without a portgroup only has its detected data saved; a null mode becomes NONE,
        // which makes approveAndPublish treat it as changed once a portgroup appears.
        if (currentPortgroupId == null) {

            if (spoofGuard.getOperationMode() == null) {
                // This vnic does not have any portgroup associated as of now.
                // We disable approve and publish operation of spoofguard settings
                // for it till the vnic has a valid portgroup
                spoofGuard.setOperationMode(OperationMode.NONE);
            }
            spoofGuardDao.update(spoofGuard);
            return true;
        }

        approveAndPublish(spoofGuard, vnic, bNewPortgroupId);
        spoofGuardDao.update(spoofGuard);
        return true;
    }

    /**
     * Idempotent: returns without work for a missing vnic, a system vnic, or an existing row.
     */
    @TransactionRetry
    @Transactional
    public void createSpoofGuardInfo(String vnicUuid) {
        Vnic vnic = inventoryService.find(vnicUuid, Vnic.class);
        if (vnic == null) {
            return;
        }
        // Do not consider system vnic in spoofguard settings
        if (vnic.isSystemResource()) {
            return;
        }

        SpoofGuardInfo sgInfo = spoofGuardDao.findSpoofGuardInfoById(vnicUuid);
        // If spoofguard info is already present then just return
        if (sgInfo != null) {
            return;
        }

        Map<String, IpDetectionType> ipDetectionTypeMap = new HashMap<String, IpDetectionType>();
        logger.debug("Calling populateSetandMap from createSpoofGuardInfo");
        // sgInfo is always null here, so TOFU is off and detection types are taken as discovered.
        Set<String> detectedIpAddress = populateDetectedIPAndIPDetectionType(sgInfo, vnic, ipDetectionTypeMap);
        sgInfo = new SpoofGuardInfo(vnic, detectedIpAddress, ipDetectionTypeMap);
        spoofGuardDao.save(sgInfo);
    }

    /**
     * The returned set is a fresh union of the vnic's own IPs and the discovered IPs;
     * ipDetectionTypeMap is filled in place with one type per IP.
     */
    @Transactional
    private Set<String> populateDetectedIPAndIPDetectionType(SpoofGuard spoofGuard, Vnic vnic, Map<String, IpDetectionType> ipDetectionTypeMap) {
        boolean tofuMode = false;

        if (spoofGuard != null) {
            tofuMode = isSpoofguardInTofuMode(spoofGuard);
        }

        logger.debug("Spoofguard Tofu mode {} for Vnic {}", tofuMode, vnic.getVnicUuid());

        Set<String> vimVnicIpAddresses = vnic.getIpAddress();

        // IPs reported on the vnic itself are marked VMTOOLS first; discovered entries below
        // either join or add to these.
        for (String ip : vimVnicIpAddresses) {
            ipDetectionTypeMap.put(ip, IpDetectionType.VMTOOLS);
        }
        Set<String> detectedIpAddress = new HashSet<String>();
        detectedIpAddress.addAll(vimVnicIpAddresses);
        DiscoveredVnicIPInfo discoveredVnicIPInfo = ipRepositoryService.getByVnicIdNoThrow(vnic.getVnicUuid());

        if (discoveredVnicIPInfo != null) {

            Set<DiscoveredIpAddressMeta> discoveredVnicIPAddresses = discoveredVnicIPInfo.getIpAddresses();

            for (DiscoveredIpAddressMeta ipMeta : discoveredVnicIPAddresses) {
                String ip = ipMeta.getIpAddress();
                IpDetectionType discoveredDetectionType = ipMeta.getDetectionType();
                logger.debug("IP {} has type {}", ip, discoveredDetectionType.name());
                // In TOFU modes the type stored on the row, when present, wins over the type just discovered.
                if (tofuMode) {
                    IpDetectionType storedDetectionType = spoofGuard.getIpDetectionTypeMap().get(ip);
                    if (storedDetectionType != null) {
                        discoveredDetectionType = storedDetectionType;
                    }
                }
                // For an IP already in the map, bit 1 is ORed into the discovered type's integer
                // and converted back to an enum, so both sources are recorded; e.g. a discovered
                // value of 2 becomes 3.
                if (ipDetectionTypeMap.containsKey(ip)) {
                    int newDetectionType = 1 | discoveredDetectionType.getIpDetectionType();
                    IpDetectionType updatedIpDetectionType = IpDetectionType.intToEnumIpDetectionConversion(newDetectionType);
                    ipDetectionTypeMap.put(ip, updatedIpDetectionType);
                } else {
                    ipDetectionTypeMap.put(ip, discoveredDetectionType);
                }
            }
            detectedIpAddress.addAll(discoveredVnicIPInfo.getIpAddress());
            return detectedIpAddress;
        } else {
            return detectedIpAddress;
        }
    }

    /**
     * Only TOFU and TOFU_ALLOW_IP count; every other mode returns false.
     */
    @Transactional(readOnly = true)
    public boolean isSpoofguardInTofuMode(SpoofGuard info) {
        switch (info.getOperationMode()) {
            case TOFU:
            case TOFU_ALLOW_IP:
                return true;
        }
        return false;
    }

    /**
     * Scans detection types for one that carries the TOFUARP flag, so combined values match too;
     * an empty map returns false.
     */
    @Transactional(readOnly = true)
    public boolean isTofuArpIpPresent(Map<String, IpDetectionType> sgIpDetectionTypeMap) {
        for (IpDetectionType ipDetectionType : sgIpDetectionTypeMap.values()) {
            if (ipDetectionType.contains(IpDetectionType.TOFUARP)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shares the retry and transaction of approve when called from it, since the call is on the
     * same instance.
     */
    @TransactionRetry
    @Transactional
    public void deleteSpoofGuardInfo(String id) {
        spoofGuardDao.deleteSpoofGuardInfo(id);
    }

    /**
     * Refreshes only the stored vnic name, leaving approvals and detection untouched; a missing
     * vnic or row is ignored.
     */
    @Transactional
    public void updateVnicName(String vnicUuid) {
        Vnic vnic = inventoryService.find(vnicUuid, Vnic.class);
        if (vnic == null) {
            return;
        }
        SpoofGuardInfo sgInfo = spoofGuardDao.findSpoofGuardInfoById(vnicUuid);
        if (sgInfo == null) {
            return;
        }
        sgInfo.setVnicName(vnic.getName());
        spoofGuardDao.update(sgInfo);
    }

    /**
     * Update published fields for vnic.
     */
    void updateVnicFields(SpoofGuard spg, Vnic vnic) {
        // Reads the published set settled by approveAndPublish.
        Set<String> publishIps = spg.getPublishedIpAddress();
        String vnicUuid = spg.getVnicUuid();

        // Reached when the vnic is a system resource: flag cleared, mode NONE, policy detached.
        if (vnic.isSystemResource()) {
            if (vnic.isSpoofguardEnabled()) {
                inventoryMgmtService.setSpoofGuardEnabled(vnicUuid, false);
            }
            spg.setOperationMode(OperationMode.NONE);
            // for system resource, there is no spg policy
            spg.setPolicyId(null);
            return;
        }

        // In DISABLE modes the published set stays on the row only; the vnic flag is turned off if
        // on and no IPs are pushed.
        if (spg.getOperationMode() == OperationMode.DISABLE ||
                spg.getOperationMode() == OperationMode.DISABLE_ALLOW_IP) {
            // if operation mode is disable, then there is no need to maintain
            // spoofguard flag on vnic
            if (vnic.isSpoofguardEnabled()) {
                inventoryMgmtService.setSpoofGuardEnabled(vnicUuid, false);
            }
            return;
        }

        // Pushes published IPs to inventory only when the vnic's flag is off or its published set
        // differs from the row's, avoiding a write when both already agree.
        if (!vnic.isSpoofguardEnabled() || !CollectionUtils.areEqual(vnic.getPublishedIpAddress(), publishIps, false)) {
            inventoryMgmtService.setPublishedIpAddress(vnicUuid, publishIps);
        }
    }
}
