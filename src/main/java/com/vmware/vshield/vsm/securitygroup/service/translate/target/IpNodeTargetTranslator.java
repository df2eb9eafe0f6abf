/*
 * Turns the IP details of virtual NIC results into IpNode results and subtracts excluded addresses
 * from included ones. translateInternal copies the IpNode of each VnicNode in the include and
 * exclude results of the shared TranslationContext, skipping nodes with no usable address. It then
 * hands IpNode exclusion to the context, passing this translator as the ExclusionProcessor.
 * exclude rebuilds each included node from what is left after removing the excluded addresses of
 * the same IP family. intersection replaces the default set logic with address-level overlap, and
 * CIDR entries are reduced to their network address before any comparison or subtraction.
 */
package com.vmware.vshield.vsm.securitygroup.service.translate.target;

import com.vmware.vshield.vsm.common.IpNode;
import com.vmware.vshield.vsm.common.IpNode.IntegerIpRange;
import com.vmware.vshield.vsm.common.VnicNode;
import com.vmware.vshield.vsm.ip.utils.IPCollection;
import com.vmware.vshield.vsm.ip.utils.IPObject;
import com.vmware.vshield.vsm.ip.utils.IPObjectFactory;
import com.vmware.vshield.vsm.ip.utils.IPv4Address;
import com.vmware.vshield.vsm.ip.utils.IPv4Object;
import com.vmware.vshield.vsm.ip.utils.IPv6Address;
import com.vmware.vshield.vsm.ip.utils.IPv6Object;
import com.vmware.vshield.vsm.securitygroup.service.translate.TranslationContext;
import com.vmware.vshield.vsm.translation.model.TranslatedEntity;
import com.vmware.vshield.vsm.utils.CollectionUtils;
import com.vmware.vshield.vsm.utils.IpStackMode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component
public class IpNodeTargetTranslator extends AbstractTargetTranslator<IpNode> implements ExclusionProcessor {

    @Override
    public void translateInternal(TranslationContext context) {
        
        // The include side is filled first and the exclude side below the same way; both must be
        // in place before removeExclusions runs at the end.
        Set<TranslatedEntity> vnics = context.getIncludeResults().getResults(VnicNode.class);
        if (vnics != null && vnics.size() > 0) {
            Iterator<TranslatedEntity> iter = vnics.iterator();
            int count = 0;
            while (iter.hasNext()) {
                VnicNode node = (VnicNode) iter.next();
                IpNode ipNode = node.getIpNode();
                // Skips VnicNodes without an IpNode and IpNodes whose addresses are all null or
                // empty strings, so the logged count can be lower than the number of VnicNodes.
                if(isIpNodeEmpty(ipNode)){
                    continue;
                }
                context.addIncludeResult(ipNode);
                count++;
            }
            logger.debug("Include Vnic Node to Ip Node translation [IP nodes added:  {}, Out of vnic nodes: {}]",
                    count, vnics.size());
        }

        // An excluded NIC with no usable address contributes nothing to subtract.
        vnics = context.getExcludeResults().getResults(VnicNode.class);
        if (vnics != null && vnics.size() > 0) {
            Iterator<TranslatedEntity> iter = vnics.iterator();
            int count = 0;
            while (iter.hasNext()) {
                VnicNode node = (VnicNode) iter.next();
                IpNode ipNode = node.getIpNode();
                if(isIpNodeEmpty(ipNode)){
                    continue;
                }
                context.addExcludeResult(ipNode);
                count++;
            }
            logger.debug("Exclude Vnic Node to Ip Node translation [IP nodes added: {}, Out of vnic nodes: {}]", count,
                    vnics.size());
        }

        // Process exclusions, subtract all IP from IP Nodes
        context.removeExclusions(IpNode.class, this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Class<? extends TranslatedEntity>[] getTranslationTargetTypes() {
        // IpNode is the only target type; the raw Class array is why the unchecked warning is
        // suppressed.
        return new Class[] { IpNode.class };
    }

    @Override
    public Set<TranslatedEntity> exclude(Class<? extends TranslatedEntity> key, TranslationContext context) {
        // Both sets are read from the context for the given key and either may be null.
        Set<TranslatedEntity> includes = context
                .getIncludeResults()
                    .getResults(key);
        Set<TranslatedEntity> excludes = context
                .getExcludeResults()
                    .getResults(key);

        // Nothing included means nothing to subtract from, so a new empty set is returned.
        if (includes == null || includes.size() == 0) {
            return new HashSet<TranslatedEntity>();
        }

        // With no exclusions the include set itself is returned, not a copy.
        if (excludes == null || excludes.size() == 0) {
            return includes;
        }


        // converting from list<ipNode> to Collection<IPObject>
        IPCollection<? extends IPObject> excludedIpv4Collection = getIpCollectionFromIpNodes(excludes,
                IpStackMode.IPV4);
        // Excluded addresses are split by family so that each included address is subtracted only
        // against addresses of its own family.
        IPCollection<? extends IPObject> excludedIpv6Collection = getIpCollectionFromIpNodes(excludes,
                IpStackMode.IPV6);

        // Exclusions that yield neither an IPv4 nor an IPv6 list leave the include set as it is.
        if (excludedIpv4Collection == null && excludedIpv6Collection == null) {
            return includes;
        }

        // minusing from excludedIpv6Collection and excludedIpv4Collection
        HashSet<TranslatedEntity> result = new HashSet<TranslatedEntity>();
        for (TranslatedEntity object : includes) {
            IpNode ipNode = (IpNode) object;
            // Each included node is copied and its two address lists cleared, so the node in the
            // include results is not changed and the copy holds only what survives subtraction.
            IpNode modifiedIpNode = new IpNode(ipNode);
            modifiedIpNode.setIpAddresses(new ArrayList<String>());
            modifiedIpNode.setIpAddressInts(new ArrayList<IpNode.IntegerIpRange>());
            for (String ipAddress : ipNode.getIpAddresses()) {
                IPObject ipDifference = getIpDifference(ipAddress, excludedIpv4Collection, excludedIpv6Collection);
                if (ipDifference != null) {
                    String trimAllWhitespace = StringUtils.trimAllWhitespace(ipDifference.getString());
                    Set<String> commaDelimitedListToSet = StringUtils.commaDelimitedListToSet(trimAllWhitespace);
                    modifiedIpNode.getIpAddresses().addAll(commaDelimitedListToSet);
                    modifiedIpNode.getIpAddressInts().addAll((getIpAddressInts(commaDelimitedListToSet)));
                }
            }
            // A node whose addresses were all excluded is dropped from the result.
            if (modifiedIpNode.getIpAddresses().size() > 0) {
                result.add(modifiedIpNode);
            }
        }

        return result;
    }

    /**
     * Builds one IntegerIpRange per address string, always with false as the first constructor
     * argument; equal ranges collapse in the set, and empty input gives the shared immutable empty
     * list.
     */
    private Collection<IntegerIpRange> getIpAddressInts(Set<String> ipAddresses) {
        if (CollectionUtils.isNullOrEmpty(ipAddresses)) {
            return Collections.emptyList();
        }

        Set<IntegerIpRange> ipRanges = new HashSet<IntegerIpRange>();
        for (String ipAddress : ipAddresses) {
            IntegerIpRange ipRange = new IntegerIpRange(false, ipAddress);
            ipRanges.add(ipRange);
        }
        return ipRanges;
    }

    @Override
    public Collection<IpNode> intersection(Collection<IpNode> col1, Collection<IpNode> col2) {

        // Unlike the inherited version, neither input collection is modified; a null side still
        // yields an empty set.
        if (col1 == null || col2 == null) {
            return new HashSet<IpNode>();
        }

        logger.debug("Starting intersection list1 {}, list2 {}", col1.size(), col2.size());

        Set<IpNode> resultSet = new HashSet<IpNode>();

        // for an ipNode X in col1, collect
        // all the ipAddresses that intersect with any ipAddress in some ipNode Y in col2
        for (IpNode node1 : col1) {
            // Matches of node1 against every node in col2 accumulate here, while ipAddressList2 is
            // reset for each node2, so one node2 can enter the result once for each node1 it
            // overlaps.
            Set<IntegerIpRange> ipAddressList1 = new HashSet<IntegerIpRange>();
            for (IpNode node2 : col2) {
                Set<IntegerIpRange> ipAddressList2 = new HashSet<IntegerIpRange>();

                // Every address of node1 is compared with every address of node2, so the work
                // grows with the product of the address counts on both sides.
                for (IntegerIpRange ipAddress1 : node1.getIpAddressInts()) {
                    String ipAddressStr1 = ipAddress1.getIpAddress();
                    for (IntegerIpRange ipAddress2 : node2.getIpAddressInts()) {
                        String ipAddressStr2 = ipAddress2.getIpAddress();
                        // Two single addresses match only when equal, and the range from node2 is
                        // stored in both lists.
                        if (ipAddress1.isSingleIpAddress() && ipAddress2.isSingleIpAddress()) {
                            logger.trace("Both IP addresses are single IP addresses: {} and {}", ipAddressStr1,
                                    ipAddressStr2);
                            if (ipAddress1.equals(ipAddress2)) {
                                ipAddressList1.add(ipAddress2);
                                ipAddressList2.add(ipAddress2);
                            }
                        } else {
                            logger.trace("One/both IP addresses are multiple IP addresses: {} and {}", ipAddressStr1,
                                    ipAddressStr2);
                            // Otherwise both strings are parsed and CIDR entries reduced to
                            // network addresses; on overlap only the overlapping part is kept, as
                            // a new range shared by both lists.
                            IPObject ipObject1 = IPObjectFactory.create(ipAddressStr1);
                            ipObject1 = fixCidrSubnet(ipObject1);
                            IPObject ipObject2 = IPObjectFactory.create(ipAddressStr2);
                            ipObject2 = fixCidrSubnet(ipObject2);
                            if (ipObject1.overlapsWith(ipObject2)) {
                                String overlapStr = ipObject1.intersection(ipObject2).getString();
                                IntegerIpRange ipRange = new IntegerIpRange(false, overlapStr);
                                ipAddressList1.add(ipRange);
                                ipAddressList2.add(ipRange);
                            }
                        }
                    }
                }

                // The node2 copy carries only the parts that overlapped node1.
                if (ipAddressList2.size() != 0) {
                    IpNode modifiedIpNode2 = new IpNode(node2);
                    modifiedIpNode2.setIpAddresses(extractIpAddresses(ipAddressList2));
                    modifiedIpNode2.setIpAddressInts(new ArrayList<IpNode.IntegerIpRange>(ipAddressList2));
                    resultSet.add(modifiedIpNode2);
                }
            }

            // Trimmed copies from both sides go into the same result set, so the result holds
            // nodes from col1 and col2 narrowed to their overlapping addresses; nodes with no
            // overlap are left out.
            if (ipAddressList1.size() != 0) {
                IpNode modifiedIpNode1 = new IpNode(node1);
                modifiedIpNode1.setIpAddresses(extractIpAddresses(ipAddressList1));
                modifiedIpNode1.setIpAddressInts(new ArrayList<IpNode.IntegerIpRange>(ipAddressList1));
                resultSet.add(modifiedIpNode1);
            }
        }

        logger.debug("Done intersection");
        return resultSet;
    }

    // A CIDR address with a non-zero prefix length is replaced by its network address
    private IPObject fixCidrSubnet(IPObject ipObject) {
        if (ipObject.isCidr()) {
            if (ipObject instanceof IPv4Address) {
                IPv4Address ipv4Address = (IPv4Address) ipObject;
                if (ipv4Address.getSubnetPrefixLength() != 0) {
                    return ipv4Address.getNetworkAddress();
                }
            } else {
                IPv6Address ipv6Address = (IPv6Address) ipObject;
                if (ipv6Address.getSubnetPrefixLength() != 0) {
                    return ipv6Address.getNetworkAddress();
                }
            }
        }
        return ipObject;
    }

    /**
     * Called here only with non-empty sets; the empty case returns the shared immutable empty
     * list.
     */
    private List<String> extractIpAddresses(Set<IntegerIpRange> ipAddressList) {
        if (CollectionUtils.isNullOrEmpty(ipAddressList)) {
            return Collections.emptyList();
        }
        List<String> ipAddresses = new ArrayList<String>();
        for (IntegerIpRange range : ipAddressList) {
            ipAddresses.add(range.getIpAddress());
        }
        return ipAddresses;
    }

    /**
     * A node counts as empty when it is null, its address list is null or empty, or every entry is
     * null or the empty string; [null, ""] is empty but [" "] is not, since blank strings are not
     * trimmed.
     */
    private boolean isIpNodeEmpty(IpNode ipNode) {
        boolean isEmpty = ipNode == null || ipNode.getIpAddresses() == null
                || ipNode.getIpAddresses().size() == 0;
        if(isEmpty){
            return isEmpty;
        }
        
        // Works on a copy so the node's own address list is not altered.
        List<String> ipAddresses = new ArrayList<String>(ipNode.getIpAddresses());
        ipAddresses.removeAll(Collections.singleton(null));
        ipAddresses.removeAll(Collections.singleton(""));
        if(ipAddresses.size() == 0){
            return true;
        }
        
        return false;
    }

    private IPObject getIpDifference(String ipAddress, IPCollection<? extends IPObject> excludedIpv4Collection,
            IPCollection<? extends IPObject> excludedIpv6Collection) {
        // The address is CIDR-reduced first, then subtracted from the excluded list of its family,
        // with any non-IPv4 object treated as IPv6; if that family has no exclusions, the reduced
        // address is returned unchanged and survives into the rebuilt node.
        IPObject ipObject = IPObjectFactory.create(ipAddress);
        IPObject difference = fixCidrSubnet(ipObject);
        if (isIpv4Address(ipObject) && excludedIpv4Collection != null) {
            difference = difference.minus(excludedIpv4Collection);
        } else if (!isIpv4Address(ipObject) && excludedIpv6Collection != null) {
            difference = difference.minus(excludedIpv6Collection);
        }
        return difference;
    }

    private IPCollection<? extends IPObject> getIpCollectionFromIpNodes(Collection<? extends TranslatedEntity> ipNodes,
            IpStackMode mode) {
        // Addresses from all excluded nodes are merged into one set, so duplicates across nodes
        // are parsed once; each node must have a non-null address list.
        Set<String> ipAddresses = new HashSet<String>();
        for (TranslatedEntity entity : ipNodes) {
            IpNode ipNode = (IpNode) entity;
            ipAddresses.addAll(ipNode.getIpAddresses());
        }

        Set<String> ipAddressCollection = new HashSet<String>();
        // ipAddresses is never null here, so only the empty check matters; null is returned, which
        // exclude treats as no exclusions for that family.
        if (ipAddresses == null || ipAddresses.size() == 0) {
            return null;
        } else {
            for (String ipAddress : ipAddresses) {
                IPObject ipObject = IPObjectFactory.create(ipAddress);
                ipObject = fixCidrSubnet(ipObject);
                // Only objects of the requested family are kept, so calls with IPV4 and with IPV6
                // split one set of exclusions by family.
                if (mode == IpStackMode.IPV4 && (ipObject instanceof IPv4Object)) {
                    ipAddressCollection.add(ipObject.getString());
                }

                if (mode == IpStackMode.IPV6 && (ipObject instanceof IPv6Object)) {
                    ipAddressCollection.add(ipObject.getString());
                }
            }

        }

        // The kept strings are joined with commas and parsed as one IP list; if none matched the
        // family the result is null.
        if (!ipAddressCollection.isEmpty()) {
            IPCollection<? extends IPObject> ipCollection = IPObjectFactory.createIPList(StringUtils
                    .collectionToCommaDelimitedString(ipAddressCollection));
            return ipCollection;
        }
        return null;
    }

    private boolean isIpv4Address(IPObject ipObject) {
        return ipObject instanceof IPv4Object;
    }

}
