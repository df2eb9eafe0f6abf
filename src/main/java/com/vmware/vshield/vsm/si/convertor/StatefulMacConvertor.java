/*
 * Converts a stateful MAC selector between one DTO and three model kinds: MacSet, MacRange and
 * MacContainerSet. It uses the same exact-class dispatch and first-match order as the IP
 * convertors: address list, then range address with mask, then container ids. It returns null when
 * none of these is set.
 */
package com.vmware.vshield.vsm.si.convertor;

import com.vmware.vshield.vsm.si.dto.StatefulMacDto;
import com.vmware.vshield.vsm.si.model.statefulrules.MacContainerSet;
import com.vmware.vshield.vsm.si.model.statefulrules.MacRange;
import com.vmware.vshield.vsm.si.model.statefulrules.MacSet;
import com.vmware.vshield.vsm.si.model.statefulrules.StatefulMac;

import java.util.HashSet;

public class StatefulMacConvertor {
    public static StatefulMacDto toDto(StatefulMac mac) {
        if (mac == null) {
            return null;
        }
        StatefulMacDto dto = new StatefulMacDto();
        // The class name is read once and compared with each type's exact name, so a subclass
        // falls through to an empty DTO.
        String className = mac.getClass().getName();
        if (className.equals(MacSet.class.getName())) {

            // The address and container sets are copied without a null check, so they must be
            // non-null for the matching kind.
            dto.setAddresses(new HashSet<>(((MacSet) mac).getAddresses()));
        } else if (className.equals(MacRange.class.getName())) {
            dto.setRangeAddress(((MacRange) mac).getAddress());
            dto.setMask(((MacRange) mac).getMask());
        } else if (className.equals(MacContainerSet.class.getName())) {
            dto.setContainerIds(new HashSet<>(((MacContainerSet) mac).getContainerIds()));
        }
        return dto;
    }

    public static StatefulMac toDo(StatefulMacDto dao) {
        if (dao == null) {
            return null;
        }
        StatefulMac mac = null;
        if ((dao.getAddresses() != null) && (!dao.getAddresses().isEmpty())) {
            mac = new MacSet();
            ((MacSet) mac).setAddresses(dao.getAddresses());
        } else if ((dao.getRangeAddress() != null) && (dao.getMask() != null)) {
            // The mask is compared with null rather than zero, so any present mask, even 0, builds
            // a range when a range address is also given.
            mac = new MacRange();
            ((MacRange) mac).setAddress(dao.getRangeAddress());
            ((MacRange) mac).setMask(dao.getMask());
        } else if ((dao.getContainerIds() != null) && (!dao.getContainerIds().isEmpty())) {
            mac = new MacContainerSet();
            ((MacContainerSet) mac).setContainerIds(dao.getContainerIds());
        }
        return mac;
    }
}
