/*
 * Builds JPQL queries that select vNIC rows together with their configured, published and
 * discovered IP addresses, and turns those rows into VnicNode objects, each holding an IpNode and
 * a MacNode. Each query method binds its parameters, logs the query text with string copies of
 * those parameters through logQuery, and returns the Query without running it. The IP tables are
 * reached through LEFT JOINs, so one vNIC can come back as several rows, and the getTargetNodes
 * overloads merge rows that share a vNIC UUID into one node. createTargetNode uses the spoofguard
 * flag to choose which IP columns a row contributes.
 */
package com.vmware.vshield.vsm.dao;

import com.vmware.vshield.vsm.common.IpNode;
import com.vmware.vshield.vsm.common.MacNode;
import com.vmware.vshield.vsm.common.Relationship;
import com.vmware.vshield.vsm.common.VnicNode;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.translation.model.TranslatedEntity;
import com.vmware.vshield.vsm.utils.Utils;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.Query;

import org.springframework.stereotype.Repository;

@Repository
class VnicTranslationDao extends AbstractTranslationDao {

    /**
     * Positions in each result row; they must follow the column order of PROJECTION, and index 10
     * exists only in rows from QUERY_VIA_RELS, which appends r.pk.sourceId after the ten projected
     * columns.
     */
    private static final int VNIC_UUID_INDEX = 0;
    private static final int PORTGROUP_ID_INDEX = 1;
    private static final int MAC_ADDRESS_INDEX = 2;
    private static final int SPOOFGUARD_ENABLED_INDEX = 3;
    private static final int IP_ADDRESS_INDEX = 4;
    private static final int PUBLISHED_IP_ADDRESS_INDEX = 5;
    private static final int DISCOVERED_IP_ADDRESS_INDEX = 6;
    private static final int IP_ADDRESS_INT_INDEX = 7;
    private static final int PUBLISHED_IP_ADDRESS_INT_INDEX = 8;
    private static final int DISCOVERED_IP_ADDRESS_INT_INDEX = 9;
    private static final int DYNAMMIC_CRITERIA_ID_INDEX = 10;

    /**
     * Reordering or adding columns here requires updating the index constants above, because
     * createTargetNode reads rows by position.
     */
    private static final String PROJECTION = "Select v.vnicUuid, v.portgroupId, v.macAddress, v.spoofguardEnabled, "
            + "ip.ipAddress, pip.ipAddress, dip.ipAddress, " + "ip.ipAddressInt, pip.ipAddressInt, dip.ipAddressInt ";

    private static final String FROM = "from VimVnic v ";

    /**
     * LEFT JOINs keep vNICs that have no IP metadata, with null IP columns. The join through
     * discoveredIpAddresses yields one row per discovered address, so a vNIC with three discovered
     * addresses comes back as three rows that getTargetNodes must merge.
     */
    private static final String JOIN = "LEFT JOIN v.ipAddressMeta ip LEFT JOIN v.publishedIpAddressMeta pip "
            + "LEFT JOIN v.discoveredIpAddresses d LEFT JOIN d.ipAddresses dip ";

    /**
     * Appended to every query, so vNICs flagged as system resources are never returned.
     */
    private static final String SYSTEM_FLAG = " AND v.systemResource = FALSE";

    private static final String START = PROJECTION + FROM + JOIN;

    private static final String QUERY_FOR_VNICS =
            Utils.formatAsLogSFPattern("{} where v.objectId in (:identifiers) {}", START, SYSTEM_FLAG);

    private static final String QUERY_FOR_VMS =
            Utils.formatAsLogSFPattern("{} where v.parent.objectId in (:identifiers) {}", START, SYSTEM_FLAG);

    /**
     * Reaches vNICs two levels below the given identifiers: the vNIC's parent VM must have its own
     * parent in the list. Only VMs that are direct children of those objects count.
     */
    private static final String QUERY_FOR_RPS =
            Utils.formatAsLogSFPattern("{} {}, VimVirtualMachine as vm {} "
                    + "where v.parent.objectId = vm.objectId AND vm.parent.objectId in (:identifiers) {}", PROJECTION,
                    FROM, JOIN, SYSTEM_FLAG);

    private static final String QUERY_FOR_PORT_GROUPS =
            Utils.formatAsLogSFPattern("{} where v.portgroupId in (:identifiers) {}", START, SYSTEM_FLAG);

    /**
     * Matches every vNIC whose path begins with the parent path followed by '/'. The path passes
     * through escapeLike before binding, and '!' is declared as the LIKE escape character.
     */
    private static final String QUERY_BY_PATH =
            Utils.formatAsLogSFPattern("{} where v.path like (:parentPath) || '/%' ESCAPE '!' {}", START, SYSTEM_FLAG);

    /**
     * Matches vNICs whose parent is the target of a relationship from one of the source ids. The
     * source id is selected as an extra eleventh column so each row can be tied back to the source
     * that matched it.
     */
    private static final String QUERY_VIA_RELS =
            Utils.formatAsLogSFPattern("{}, r.pk.sourceId {}, DomainObjectRelationship as r {} "
                    + "where v.parent.objectId = r.pk.targetId " + "AND r.pk.sourceId in (:identifiers) "
                    + "AND r.pk.relationship IN (:relations) {}", PROJECTION, FROM, JOIN, SYSTEM_FLAG);

    @Override
    public Class<? extends TranslatedEntity> getTargetTranslationEntityType() {
        return VnicNode.class;
    }

    @Override
    protected Query getDynamicCriteriaQuery(Collection<String> criteriaIds) {

        Map<String, String> parametersMap = new HashMap<String, String>();
        // Dynamic criteria reuse the relationship query with a single relationship name, so each
        // row's criterion id comes back at index 10 and is read by getCriteriaId.
        Query query = getEntityManager().createQuery(QUERY_VIA_RELS);
        query.setParameter("identifiers", criteriaIds);
        // parametersMap only holds string forms for logQuery; the query itself is bound to the
        // collection.
        parametersMap.put("identifiers", criteriaIds.toString());

        query.setParameter("relations",
                Collections.singleton(Relationship.DYNAMIC_CRITERIA_DOMAIN_OBJECT_BINDING.getName()));
        parametersMap
                .put("relations", Collections.singleton(Relationship.DYNAMIC_CRITERIA_DOMAIN_OBJECT_BINDING.getName())
                        .toString());
        logQuery(QUERY_VIA_RELS, parametersMap);
        return query;

    }

    @Override
    protected String getCriteriaId(Object[] entity) {
        // Valid only for rows produced by QUERY_VIA_RELS; rows from the other queries have ten
        // columns, so index 10 would throw ArrayIndexOutOfBoundsException.
        return entity[DYNAMMIC_CRITERIA_ID_INDEX].toString();
    }

    @Override
    protected Query getRelationshipQuery(Collection<String> sourceIds, Collection<String> relations) {

        Map<String, String> parametersMap = new HashMap<String, String>();

        Query query = getEntityManager().createQuery(QUERY_VIA_RELS);
        query.setParameter("identifiers", sourceIds);
        parametersMap.put("identifiers", sourceIds.toString());

        // relations are relationship names, matched against r.pk.relationship with IN.
        query.setParameter("relations", relations);
        parametersMap.put("relations", relations.toString());
        logQuery(QUERY_VIA_RELS, parametersMap);
        return query;

    }

    @Override
    protected Query getPathQuery(DomainObject parent) {
        Map<String, String> parametersMap = new HashMap<String, String>();

        Query query = getEntityManager().createQuery(QUERY_BY_PATH);
        String parentPath = escapeLike(parent.getPath());
        query.setParameter("parentPath", parentPath);
        parametersMap.put("parentPath", parentPath);
        logQuery(QUERY_BY_PATH, parametersMap);
        return query;
    }

    @Override
    protected Query getPortGroupQuery(Collection<String> identifiers) {
        Map<String, String> parametersMap = new HashMap<String, String>();
        Query query = getEntityManager().createQuery(QUERY_FOR_PORT_GROUPS);
        query.setParameter("identifiers", identifiers);
        parametersMap.put("identifiers", identifiers.toString());
        logQuery(QUERY_FOR_PORT_GROUPS, parametersMap);
        return query;
    }

    @Override
    protected Query getResourcePoolQuery(Collection<String> identifiers) {
        Map<String, String> parametersMap = new HashMap<String, String>();
        Query query = getEntityManager().createQuery(QUERY_FOR_RPS);
        query.setParameter("identifiers", identifiers);
        parametersMap.put("identifiers", identifiers.toString());
        logQuery(QUERY_FOR_RPS, parametersMap);
        return query;
    }

    @Override
    protected Query getVirtualMachineQuery(Collection<String> identifiers) {
        Map<String, String> parametersMap = new HashMap<String, String>();
        Query query = getEntityManager().createQuery(QUERY_FOR_VMS);
        query.setParameter("identifiers", identifiers);
        parametersMap.put("identifiers", identifiers.toString());
        logQuery(QUERY_FOR_VMS, parametersMap);
        return query;
    }

    @Override
    protected Query getVnicQuery(Collection<String> identifiers) {
        Map<String, String> parametersMap = new HashMap<String, String>();
        Query query = getEntityManager().createQuery(QUERY_FOR_VNICS);
        query.setParameter("identifiers", identifiers);
        parametersMap.put("identifiers", identifiers.toString());
        logQuery(QUERY_FOR_VNICS, parametersMap);
        return query;
    }

    @Override
    protected List<? extends TranslatedEntity> getTargetNodes(List<Object[]> resultList) {
        // Keyed by vNIC UUID, so each vNIC appears once in the result however many joined rows it
        // produced.
        HashMap<String, VnicNode> existingNodes = new HashMap<String, VnicNode>();

        // A null or empty result list gives an empty list.
        if (resultList != null && resultList.size() > 0) {

            for (Object[] object : resultList) {
                VnicNode newNode = createTargetNode(object);

                /*
                 * we have to identify unique nodes based on its uuid. While result nodes we can get a duplicate node
                 * with different ip address. So we need to append the ip list and then create a collection of nodes by
                 * ip.
                 */
                VnicNode existingNode = existingNodes.get(newNode.getUuid());

                if (existingNode == null) {
                    existingNodes.put(newNode.getUuid(), newNode);
                } else {
                    List<String> ipAddresses = existingNode.getIpNode().getIpAddresses();
                    List<IpNode.IntegerIpRange> ipAddressInts = existingNode.getIpNode().getIpAddressInts();
                    List<String> newIpAddresses = newNode.getIpNode().getIpAddresses();
                    List<IpNode.IntegerIpRange> newIpAddressInts = newNode.getIpNode().getIpAddressInts();

                    for (String ipAddress : newIpAddresses) {
                        if (!ipAddresses.contains(ipAddress)) {
                            ipAddresses.add(ipAddress);
                        }
                    }

                    for (IpNode.IntegerIpRange ipRange : newIpAddressInts) {
                        if (!ipAddressInts.contains(ipRange)) {
                            ipAddressInts.add(ipRange);
                        }
                    }
                }

            }
        }
        // The order follows HashMap iteration, so it is unspecified and need not match the row
        // order.
        return new ArrayList<VnicNode>(existingNodes.values());
    }

    @Override
    protected List<? extends TranslatedEntity> getTargetNodes(List<Object[]> resultList,
            HashMap<String, TranslatedEntity> existingNodes) {

        // A caller-supplied map is filled in place, so nodes can accumulate across several calls.
        // A null map is replaced by a local one that only feeds the returned list.
        if (existingNodes == null) {
            existingNodes = new HashMap<String, TranslatedEntity>();
        }
        if (resultList != null && resultList.size() > 0) {

            for (Object[] object : resultList) {
                VnicNode newNode = createTargetNode(object);

                /*
                 * while result nodes we can get a duplicate node with different ip address. So we need to append the ip
                 * list and then create a collection of nodes by ip.
                 */
                VnicNode existingNode = (VnicNode) existingNodes.get(newNode.getUuid());

                if (existingNode == null) {
                    existingNodes.put(newNode.getUuid(), newNode);
                } else {
                    List<String> ipAddresses = existingNode.getIpNode().getIpAddresses();
                    List<IpNode.IntegerIpRange> ipAddressInts = existingNode.getIpNode().getIpAddressInts();
                    List<String> newIpAddresses = newNode.getIpNode().getIpAddresses();
                    List<IpNode.IntegerIpRange> newIpAddressInts = newNode.getIpNode().getIpAddressInts();
                    for (String ipAddress : newIpAddresses) {
                        if (!ipAddresses.contains(ipAddress)) {
                            ipAddresses.add(ipAddress);
                        }
                    }

                    for (IpNode.IntegerIpRange ipRange : newIpAddressInts) {
                        if (!ipAddressInts.contains(ipRange)) {
                            ipAddressInts.add(ipRange);
                        }
                    }

                }

            }
        }

        // Contains every node in the map, including any the caller put there before this call, not
        // only those built from this result list.
        return new ArrayList<TranslatedEntity>(existingNodes.values());
    }

    @Override
    protected VnicNode createTargetNode(Object[] entity) {

        VnicNode vnicNode = new VnicNode();
        IpNode ipNode = new IpNode();
        MacNode macNode = new MacNode();

        // The casts assume the column types of PROJECTION: strings for UUID, port group and MAC,
        // and a Boolean for the spoofguard flag.
        String vnicUuid = (String) entity[VNIC_UUID_INDEX];
        String portgroup = (String) entity[PORTGROUP_ID_INDEX];
        String macAddress = (String) entity[MAC_ADDRESS_INDEX];
        Boolean isSpoofGaurdEnabled = (Boolean) entity[SPOOFGUARD_ENABLED_INDEX];
        vnicNode.setUuid(vnicUuid);
        vnicNode.setPortgroup(portgroup);
        vnicNode.setIpNode(ipNode);
        vnicNode.setMacNode(macNode);

        // A null spoofguard flag, as when the column is empty, is treated as disabled.
        isSpoofGaurdEnabled = (isSpoofGaurdEnabled == null) ? Boolean.FALSE : isSpoofGaurdEnabled;
        // With spoofguard enabled, the published address and its integer form are used. Otherwise
        // the configured address is used, and the discovered address may be added below.
        String ipAddress = (String) entity[isSpoofGaurdEnabled ? PUBLISHED_IP_ADDRESS_INDEX : IP_ADDRESS_INDEX];
        BigInteger ipAddressInt =
                (BigInteger) entity[isSpoofGaurdEnabled ? PUBLISHED_IP_ADDRESS_INT_INDEX : IP_ADDRESS_INT_INDEX];

        List<String> addresses = new ArrayList<String>();
        List<IpNode.IntegerIpRange> addressInts = new ArrayList<IpNode.IntegerIpRange>();
        // The string and integer forms are added independently, so either list can be empty when
        // its column is null.
        if (ipAddress != null) {
            addresses.add(ipAddress);
        }

        if (ipAddressInt != null) {
            addressInts.add(new IpNode.IntegerIpRange(ipAddressInt, ipAddress));
        }

        /*
         * When spoof guard is disabled, we need to consider discovered ip address as the ip address.
         */
        if (!isSpoofGaurdEnabled && entity[DISCOVERED_IP_ADDRESS_INDEX] != null) {
            boolean addIpAddress = true;
            /*
             * Skip the discovered IP address if it is already present in the list.
             */
            for (String eachIpAdd : addresses) {
                if (eachIpAdd.equalsIgnoreCase((String) entity[DISCOVERED_IP_ADDRESS_INDEX])) {
                    addIpAddress = false;
                    break;
                }
            }

            if (addIpAddress) {
                // Both the string and its integer range are added together, keeping the two lists
                // aligned for the discovered address.
                addresses.add((String) entity[DISCOVERED_IP_ADDRESS_INDEX]);
                addressInts.add(new IpNode.IntegerIpRange(
                        (BigInteger) entity[DISCOVERED_IP_ADDRESS_INT_INDEX], 
                        (String) entity[DISCOVERED_IP_ADDRESS_INDEX]));
            }            
        }

        // The IpNode and MacNode share the vNIC's port group and both point back to vnicNode, so
        // the three objects form one linked group per row.
        ipNode.setPortgroup(portgroup);
        ipNode.setIpAddresses(addresses);
        ipNode.setIpAddressInts(addressInts);
        ipNode.setVnicNode(vnicNode);

        macNode.setPortgroup(portgroup);
        macNode.setMacAddress(macAddress);
        macNode.setVnicNode(vnicNode);

        return vnicNode;
    }
}
