/*
 * Carries optional limit, reservation and shares values, written by XStream as reservationInfo;
 * diff strips each value that is equal in both instances, so only the differing fields stay set. A
 * null field on this side never counts as a match.
 */
package com.vmware.vshield.edge.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("reservationInfo")
public class ReservationInfoDto implements Serializable, IDiff<ReservationInfoDto>{

	private static final long serialVersionUID = 1L;

	private Long limit;
	
	private Long reservation;
	
	private Integer shares;


	public Long getLimit() {
		return limit;
	}

	public void setLimit(Long limit) {
		this.limit = limit;
	}

	public Long getReservation() {
		return reservation;
	}

	public void setReservation(Long reservation) {
		this.reservation = reservation;
	}

	public Integer getShares() {
		return shares;
	}

	public void setShares(Integer shares) {
		this.shares = shares;
	}
	
	public void diff(ReservationInfoDto reservationInfoDto) {

		if (reservationInfoDto == null) {
			return;
		}

		// Each field is handled on its own: with limits 100 and 100 and shares 10 and 20, both
		// limits become null while both shares remain.
		if (this.getLimit() != null &&  this.getLimit().equals(reservationInfoDto.getLimit())) {
			this.setLimit(null);
			reservationInfoDto.setLimit(null);
		}
		
		if (this.getReservation() != null && this.getReservation().equals(reservationInfoDto.getReservation())) {
			this.setReservation(null);
			reservationInfoDto.setReservation(null);
		}
		
		if (this.getShares() != null && this.getShares().equals(reservationInfoDto.getShares())) {
			this.setShares(null);
			reservationInfoDto.setShares(null);
		}

	}

	/**
	 * The key is the decimal string of hashCode().
	 */
	public String obtainEquivalenceKey() {
		return String.valueOf(hashCode());
	}
}
