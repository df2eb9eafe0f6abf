/*
 * Declares the contract for managing SpoofGuard policies and their per-vnic records, without
 * implementing it. Policies are addressed in two id forms, a Long and a String, and getPolicyId
 * and getId map between them. Policy-level operations cover creation, lookup by context, mode
 * changes and publishing, while record-level ones cover approval, counts, paged filtered listing
 * and lookups by published address.
 */
package com.vmware.vshield.vsm.spoofguard.service;

import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.spoofguard.model.OperationMode;
import com.vmware.vshield.vsm.spoofguard.model.SpoofGuard;
import com.vmware.vshield.vsm.spoofguard.model.SpoofGuardInfo;
import com.vmware.vshield.vsm.spoofguard.model.SpoofGuardPolicy;
import com.vmware.vshield.vsm.spoofguard.model.SpoofGuardSetting;
import com.vmware.vshield.vsm.spoofguard.model.SpoofGuardStatus;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public interface SpoofGuardPolicyService {

    Long addSpoofGuardPolicy(SpoofGuardPolicy policy);

    void updateSpoofGuardPolicy(SpoofGuardPolicy policy);

    SpoofGuardPolicy getSpoofGuardPolicy(Long policyId);

    List<SpoofGuardPolicy> getAllSpoofGuardPolicies();

    SpoofGuardPolicy getSpoofGuardPolicyForContext(String contextId);

    boolean isSpoofGuardEnabled(String contextId);

    boolean isPublishPending(Long policyId);

    void deleteSpoofGuardPolicy(Long policyId);

    void removeContextFromPolicy(Long policyId, String contextId);

    void moveContext(Long sourcePolicyId, Long targetPolicyId, String contextId);

    /**
     * Overloaded with the String-keyed version further down, so a call passing a bare null literal
     * as the first argument does not compile unless it is cast to Long or String.
     */
    String setSpoofGuardMode(Long policyId, OperationMode desired);


    /*
     *  Spoof Guard CRUD Operations
     */
    SpoofGuard get(String spoofGuardId);

    /**
     * Taking a Set means each nic id is passed to the implementation at most once, even if the
     * caller collected duplicates.
     */
    void approve(String policyId, Set<String> nicIds, String userName);

    void delete(String policyId);

    void publish(String policyId);

    /**
     * Takes the Long policy id, whereas publish takes the String form of an id.
     */
    void publishPolicy(Long policyId);

    /*
     *  SpoofGuard DB Related Operations
     */
    long getCount(Long policyId, SpoofGuardStatus status);

    List<SpoofGuard> getListByFilter(Long policyId, SpoofGuardStatus status,
            PagingInfo pagingInfo, String filterInfo);

    /**
     * Goes from a String id to a Long; getId goes from a Long back to a String.
     */
    Long getPolicyId(String spoofguardId);

    String getId(Long policyId);

    SpoofGuardPolicy getDefaultPolicy();

    void createDefaultPolicy();

    Long migrateNamespaceToSpoofGuardPolicy(SpoofGuardPolicy policy);

    void updateBackingsForVirtualWire(String virtualwireId);

    Long getIdForBackwardCompatiblePolicy(String objectId);

    String setSpoofGuardMode(String vmId, OperationMode desired);
    
    SpoofGuardSetting getSpoofGuardSetting(String spoofguardId);

    void updateVnic(String spoofguardId, String vnicId, String ip, String mac, Timestamp ipLastSeen, 
            String publishedIp, String publishedMac, String publishedVcName, Timestamp lastPublished, OperationMode mode);

    /**
     * These lookups take whole collections of published IPs or MACs, so callers can query many
     * addresses in a single call.
     */
    List<SpoofGuardInfo> getSpoofGuardInfoForPublishedIp(Collection<String> ips);
    List<SpoofGuardInfo> getSpoofGuardInfoForPublishedMac(Collection<String> macs);
    List<SpoofGuardInfo> getSpoofGuardInfoForName(String vcName);

    SpoofGuardInfo promoteToTofu(String spoofguardId, String vnicId);
}
