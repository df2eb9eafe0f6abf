/*
 * Orders firewall section protos by positions read once from a section position list proto,
 * placing higher positions first. A section whose id has no stored position counts as position 0.
 */
package com.vmware.vshield.firewall.draft.protobuf;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirewallSectionPositionComparator implements Comparator<FirewallConfigProtos.FirewallSectionProto> {
    /**
     * Section id to position, filled only in the constructor; a repeated section id keeps the last
     * position seen.
     */
    private Map<Long, Long> sectionPositions = new HashMap<Long, Long>();
    
    public FirewallSectionPositionComparator(FirewallConfigProtos.FirewallSectionPositionListProto sectionPositionsProto) {
        List<FirewallConfigProtos.FirewallSectionPositionProto> sectionPositionList = sectionPositionsProto.getSectionPositionsList();
        for (FirewallConfigProtos.FirewallSectionPositionProto proto : sectionPositionList) {
            sectionPositions.put(proto.getSectionId(), proto.getPosition());
        }        
    }
    
    /**
     * Descending order: positions 5 and 2 return -1, so the section at 5 sorts first; an unknown
     * id becomes 0 and ties with any section at 0.
     */
    public int compare(FirewallConfigProtos.FirewallSectionProto o1, FirewallConfigProtos.FirewallSectionProto o2) {
        Long sp1 = sectionPositions.get(o1.getId());
        Long sp2 = sectionPositions.get(o2.getId());
        
        long p1 = (sp1 == null) ? 0 : sp1.longValue();
        long p2 = (sp2 == null) ? 0 : sp2.longValue();

        if (p1 > p2) {
            return -1;
        } else if (p1 == p2) {
            return 0;
        }         
        return 1;
    }
    
    /**
     * Lets callers tell a real position from the default 0 that compare uses; a null id returns
     * false.
     */
    public boolean hasPositionForSection(Long sectionId) {
        if (sectionId != null && sectionPositions.containsKey(sectionId)) {
            return true;
        }
        return false;
    }
    
    @Override 
    public String toString() {
        return sectionPositions.toString();
    }
}
