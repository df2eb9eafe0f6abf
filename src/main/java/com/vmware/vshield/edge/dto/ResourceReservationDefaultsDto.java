/*
 * Holds the reservation entries for edge VM sizes, each built from a size, a CPU value and a
 * memory value. XStream writes each entry as a repeated resourceReservation element.
 */
package com.vmware.vshield.edge.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@XStreamAlias("resourceReservations")
public class ResourceReservationDefaultsDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @XStreamImplicit(itemFieldName = "resourceReservation")
    private List<ResourceReservationInfoDto> reservationInfoList;

    public List<ResourceReservationInfoDto> getReservationInfoList() {
        return reservationInfoList;
    }

    public void setReservationInfoList(List<ResourceReservationInfoDto> reservationInfoList) {
        this.reservationInfoList = reservationInfoList;
    }

    /**
     * Creates the list on the first add, so an object that never had an entry added keeps a null
     * list. Entries are appended in call order, and duplicates are kept.
     */
    public void addReservationInfo(String edgeVmSize, Integer cpu, Integer memory) {
        if (reservationInfoList == null) {
            reservationInfoList = new ArrayList<>();
        }

        reservationInfoList.add(new ResourceReservationInfoDto(edgeVmSize, cpu, memory));
    }
}
