package com.vmware.vshield.edge.statistics.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 *
 * Dashboard statistics data for Interfaces. DashboardInterfaceStatDto
 *
 */
@ApiModel(value = "interfacesDashboardStats", description = "Dashboard Statistics data for Interfaces.")
public class DashboardInterfaceStatDto implements Serializable {

   /**
    * Java serialization compares this value when reading a stream. It stays 1 whatever the fields
    * are, so stored forms are matched field by field by name, and any field missing from the
    * stream is read back as null.
    */
   private static final long serialVersionUID = 1L;

   /** The v nic_0_in_pkt. */
   @ApiModelProperty("vNic_0 Rx received packets.")
   private List<DashboardStatDto> vNic_0_in_pkt;

   /** The v nic_0_in_byte. */
   @ApiModelProperty("vNic_0 Rx received bytes.")
   private List<DashboardStatDto> vNic_0_in_byte;

   /** The v nic_0_out_pkt. */
   @ApiModelProperty("vNic_0 Tx transmitted packets.")
   private List<DashboardStatDto> vNic_0_out_pkt;

   /** The v nic_0_out_byte. */
   @ApiModelProperty("vNic_0 Tx transmitted bytes.")
   private List<DashboardStatDto> vNic_0_out_byte;

   /** The v nic_1_in_pkt. */
   @ApiModelProperty("vNic_1 Rx received packets.")
   private List<DashboardStatDto> vNic_1_in_pkt;

   /** The v nic_1_in_byte. */
   @ApiModelProperty("vNic_1 Rx received bytes.")
   private List<DashboardStatDto> vNic_1_in_byte;

   /** The v nic_1_out_pkt. */
   @ApiModelProperty("vNic_1 Tx transmitted packets.")
   private List<DashboardStatDto> vNic_1_out_pkt;

   /** The v nic_1_out_byte. */
   @ApiModelProperty("vNic_1 Tx transmitted bytes.")
   private List<DashboardStatDto> vNic_1_out_byte;

   /** The v nic_2_in_pkt. */
   @ApiModelProperty("vNic_2 Rx received packets.")
   private List<DashboardStatDto> vNic_2_in_pkt;

   /** The v nic_2_in_byte. */
   @ApiModelProperty("vNic_2 Rx received bytes.")
   private List<DashboardStatDto> vNic_2_in_byte;

   /** The v nic_2_out_pkt. */
   @ApiModelProperty("vNic_2 Tx transmitted packets.")
   private List<DashboardStatDto> vNic_2_out_pkt;

   /** The v nic_2_out_byte. */
   @ApiModelProperty("vNic_2 Tx transmitted bytes.")
   private List<DashboardStatDto> vNic_2_out_byte;

   /** The v nic_3_in_pkt. */
   @ApiModelProperty("vNic_3 Rx received packets.")
   private List<DashboardStatDto> vNic_3_in_pkt;

   /** The v nic_3_in_byte. */
   @ApiModelProperty("vNic_3 Rx received bytes.")
   private List<DashboardStatDto> vNic_3_in_byte;

   /** The v nic_3_out_pkt. */
   @ApiModelProperty("vNic_3 Tx transmitted packets.")
   private List<DashboardStatDto> vNic_3_out_pkt;

   /** The v nic_3_out_byte. */
   @ApiModelProperty("vNic_3 Tx transmitted bytes.")
   private List<DashboardStatDto> vNic_3_out_byte;

   /** The v nic_4_in_pkt. */
   @ApiModelProperty("vNic_4 Rx received packets.")
   private List<DashboardStatDto> vNic_4_in_pkt;

   /** The v nic_4_in_byte. */
   @ApiModelProperty("vNic_4 Rx received bytes.")
   private List<DashboardStatDto> vNic_4_in_byte;

   /** The v nic_4_out_pkt. */
   @ApiModelProperty("vNic_4 Tx transmitted packets.")
   private List<DashboardStatDto> vNic_4_out_pkt;

   /** The v nic_4_out_byte. */
   @ApiModelProperty("vNic_4 Tx transmitted bytes.")
   private List<DashboardStatDto> vNic_4_out_byte;

   /** The v nic_5_in_pkt. */
   @ApiModelProperty("vNic_5 Rx received packets.")
   private List<DashboardStatDto> vNic_5_in_pkt;

   /** The v nic_5_in_byte. */
   @ApiModelProperty("vNic_5 Rx received bytes.")
   private List<DashboardStatDto> vNic_5_in_byte;

   /** The v nic_5_out_pkt. */
   @ApiModelProperty("vNic_5 Tx transmitted packets.")
   private List<DashboardStatDto> vNic_5_out_pkt;

   /** The v nic_5_out_byte. */
   @ApiModelProperty("vNic_5 Tx transmitted bytes.")
   private List<DashboardStatDto> vNic_5_out_byte;

   /** The v nic_6_in_pkt. */
   @ApiModelProperty("vNic_6 Rx received packets.")
   private List<DashboardStatDto> vNic_6_in_pkt;

   /** The v nic_6_in_byte. */
   @ApiModelProperty("vNic_6 Rx received bytes.")
   private List<DashboardStatDto> vNic_6_in_byte;

   /** The v nic_6_out_pkt. */
   @ApiModelProperty("vNic_6 Tx transmitted packets.")
   private List<DashboardStatDto> vNic_6_out_pkt;

   /** The v nic_6_out_byte. */
   @ApiModelProperty("vNic_6 Tx transmitted bytes.")
   private List<DashboardStatDto> vNic_6_out_byte;

   /** The v nic_7_in_pkt. */
   @ApiModelProperty("vNic_7 Rx received packets.")
   private List<DashboardStatDto> vNic_7_in_pkt;

   /** The v nic_7_in_byte. */
   @ApiModelProperty("vNic_7 Rx received bytes.")
   private List<DashboardStatDto> vNic_7_in_byte;

   /** The v nic_7_out_pkt. */
   @ApiModelProperty("vNic_7 Tx transmitted packets.")
   private List<DashboardStatDto> vNic_7_out_pkt;

   /** The v nic_7_out_byte. */
   @ApiModelProperty("vNic_7 Tx transmitted bytes.")
   private List<DashboardStatDto> vNic_7_out_byte;

   /** The v nic_8_in_pkt. */
   @ApiModelProperty("vNic_8 Rx received packets.")
   private List<DashboardStatDto> vNic_8_in_pkt;

   /** The v nic_8_in_byte. */
   @ApiModelProperty("vNic_8 Rx received bytes.")
   private List<DashboardStatDto> vNic_8_in_byte;

   /** The v nic_8_out_pkt. */
   @ApiModelProperty("vNic_8 Tx transmitted packets.")
   private List<DashboardStatDto> vNic_8_out_pkt;

   /** The v nic_8_out_byte. */
   @ApiModelProperty("vNic_8 Tx transmitted bytes.")
   private List<DashboardStatDto> vNic_8_out_byte;

   /** The v nic_9_in_pkt. */
   @ApiModelProperty("vNic_9 Rx received packets.")
   private List<DashboardStatDto> vNic_9_in_pkt;

   /** The v nic_9_in_byte. */
   @ApiModelProperty("vNic_9 Rx received bytes.")
   private List<DashboardStatDto> vNic_9_in_byte;

   /** The v nic_9_out_pkt. */
   @ApiModelProperty("vNic_9 Tx transmitted packets.")
   private List<DashboardStatDto> vNic_9_out_pkt;

   /** The v nic_9_out_byte. */
   @ApiModelProperty("vNic_9 Tx transmitted bytes.")
   private List<DashboardStatDto> vNic_9_out_byte;


   /**
    * returns the vNic_0_in_pkt
    * @return the vNic_0_in_pkt
    */
   public List<DashboardStatDto> getVNic_0_in_pkt() {
      // Returns the stored list itself, not a copy, so a caller that adds to or clears it changes
      // this object. The value is null until a setter or adder has run for this series.
      return vNic_0_in_pkt;
   }

   /**
    * sets the vNic_0_in_pkt
    * @param vNic_0_in_pkt the vNic_0_in_pkt to set
    */
   public void setVNic_0_in_pkt(List<DashboardStatDto> vNic_0_in_pkt) {
      // Keeps the caller's list by reference, so later changes on either side are shared. Passing
      // null resets the series, and the next add then starts a fresh list. If a fixed-size or
      // unmodifiable list is passed here, the matching add method throws
      // UnsupportedOperationException.
      this.vNic_0_in_pkt = vNic_0_in_pkt;
   }

   /**
    * add a vNic_0_in_pkt
    * @param vNic_0_in_pkt the DashboardStatDto to add.
    */
   public void addVNic_0_in_pkt(DashboardStatDto vNic_0_in_pkt) {
      // The list is created on the first add. Null therefore means nothing was ever set or added,
      // while an empty list means one was set empty. The check and the create are two steps with
      // no lock, so one thread at a time should fill an instance.
      if(this.vNic_0_in_pkt == null) {
         // ArrayList keeps insertion order and accepts duplicate and null entries, so points come
         // back in the order they were added.
         this.vNic_0_in_pkt = new ArrayList<DashboardStatDto>();
      }
      // The argument is not checked. A null DashboardStatDto is stored as an element, and adding
      // the same object twice lists it twice.
      this.vNic_0_in_pkt.add(vNic_0_in_pkt);
   }

   /**
    * returns the vNic_0_in_byte
    * @return the vNic_0_in_byte
    */
   public List<DashboardStatDto> getVNic_0_in_byte() {
      // This is the live list for vNic_0 received bytes and may be null. The packet and byte
      // series are separate lists, so their lengths need not match.
      return vNic_0_in_byte;
   }

   /**
    * sets the vNic_0_in_byte
    * @param vNic_0_in_byte the vNic_0_in_byte to set
    */
   public void setVNic_0_in_byte(List<DashboardStatDto> vNic_0_in_byte) {
      // Shares the caller's list. It replaces any points already added, and nothing is merged.
      this.vNic_0_in_byte = vNic_0_in_byte;
   }

   /**
    * add a vNic_0_in_byte
    * @param vNic_0_in_byte the DashboardStatDto to add.
    */
   public void addVNic_0_in_byte(DashboardStatDto vNic_0_in_byte) {
      // There are ten interfaces with four series each, 10 × 4 = 40 lists. A first add here
      // allocates only this one and leaves the other 39 untouched.
      if(this.vNic_0_in_byte == null) {
         this.vNic_0_in_byte = new ArrayList<DashboardStatDto>();
      }
      this.vNic_0_in_byte.add(vNic_0_in_byte);
   }

   /**
    * returns the vNic_0_out_pkt
    * @return the vNic_0_out_pkt
    */
   public List<DashboardStatDto> getVNic_0_out_pkt() {
      return vNic_0_out_pkt;
   }

   /**
    * sets the vNic_0_out_pkt
    * @param vNic_0_out_pkt the vNic_0_out_pkt to set
    */
   public void setVNic_0_out_pkt(List<DashboardStatDto> vNic_0_out_pkt) {
      this.vNic_0_out_pkt = vNic_0_out_pkt;
   }

   /**
    * add a vNic_0_out_pkt
    * @param vNic_0_out_pkt the DashboardStatDto to add.
    */
   public void addVNic_0_out_pkt(DashboardStatDto vNic_0_out_pkt) {
      // Lazy creation, as above. A vNic_0 transmit series can be filled while its receive series
      // stays null.
      if(this.vNic_0_out_pkt == null) {
         this.vNic_0_out_pkt = new ArrayList<DashboardStatDto>();
      }
      this.vNic_0_out_pkt.add(vNic_0_out_pkt);
   }

   /**
    * returns the vNic_0_out_byte
    * @return the vNic_0_out_byte
    */
   public List<DashboardStatDto> getVNic_0_out_byte() {
      return vNic_0_out_byte;
   }

   /**
    * sets the vNic_0_out_byte
    * @param vNic_0_out_byte the vNic_0_out_byte to set
    */
   public void setVNic_0_out_byte(List<DashboardStatDto> vNic_0_out_byte) {
      this.vNic_0_out_byte = vNic_0_out_byte;
   }

   /**
    * add a vNic_0_out_byte
    * @param vNic_0_out_byte the DashboardStatDto to add.
    */
   public void addVNic_0_out_byte(DashboardStatDto vNic_0_out_byte) {
      // This creates the last of the four vNic_0 lists. Each list is independent, with no shared
      // backing store.
      if(this.vNic_0_out_byte == null) {
         this.vNic_0_out_byte = new ArrayList<DashboardStatDto>();
      }
      this.vNic_0_out_byte.add(vNic_0_out_byte);
   }

   /**
    * returns the vNic_1_in_pkt
    * @return the vNic_1_in_pkt
    */
   public List<DashboardStatDto> getVNic_1_in_pkt() {
      // Live reference for vNic_1 received packets. It is null if this interface was never filled.
      return vNic_1_in_pkt;
   }

   /**
    * sets the vNic_1_in_pkt
    * @param vNic_1_in_pkt the vNic_1_in_pkt to set
    */
   public void setVNic_1_in_pkt(List<DashboardStatDto> vNic_1_in_pkt) {
      // Stored by reference. A later add writes into the caller's list.
      this.vNic_1_in_pkt = vNic_1_in_pkt;
   }

   /**
    * add a vNic_1_in_pkt
    * @param vNic_1_in_pkt the DashboardStatDto to add.
    */
   public void addVNic_1_in_pkt(DashboardStatDto vNic_1_in_pkt) {
      // The first add for vNic_1 allocates this list. Null and duplicate elements are kept as
      // given.
      if(this.vNic_1_in_pkt == null) {
         this.vNic_1_in_pkt = new ArrayList<DashboardStatDto>();
      }
      this.vNic_1_in_pkt.add(vNic_1_in_pkt);
   }

   /**
    * returns the vNic_1_in_byte
    * @return the vNic_1_in_byte
    */
   public List<DashboardStatDto> getVNic_1_in_byte() {
      return vNic_1_in_byte;
   }

   /**
    * sets the vNic_1_in_byte
    * @param vNic_1_in_byte the vNic_1_in_byte to set
    */
   public void setVNic_1_in_byte(List<DashboardStatDto> vNic_1_in_byte) {
      this.vNic_1_in_byte = vNic_1_in_byte;
   }

   /**
    * add a vNic_1_in_byte
    * @param vNic_1_in_byte the DashboardStatDto to add.
    */
   public void addVNic_1_in_byte(DashboardStatDto vNic_1_in_byte) {
      // Created on demand for vNic_1 received bytes. It follows the same single-thread filling
      // rule.
      if(this.vNic_1_in_byte == null) {
         this.vNic_1_in_byte = new ArrayList<DashboardStatDto>();
      }
      this.vNic_1_in_byte.add(vNic_1_in_byte);
   }

   /**
    * returns the vNic_1_out_pkt
    * @return the vNic_1_out_pkt
    */
   public List<DashboardStatDto> getVNic_1_out_pkt() {
      return vNic_1_out_pkt;
   }

   /**
    * sets the vNic_1_out_pkt
    * @param vNic_1_out_pkt the vNic_1_out_pkt to set
    */
   public void setVNic_1_out_pkt(List<DashboardStatDto> vNic_1_out_pkt) {
      this.vNic_1_out_pkt = vNic_1_out_pkt;
   }

   /**
    * add a vNic_1_out_pkt
    * @param vNic_1_out_pkt the DashboardStatDto to add.
    */
   public void addVNic_1_out_pkt(DashboardStatDto vNic_1_out_pkt) {
      // The vNic_1 transmit packet list appears only once something is added or set.
      if(this.vNic_1_out_pkt == null) {
         this.vNic_1_out_pkt = new ArrayList<DashboardStatDto>();
      }
      this.vNic_1_out_pkt.add(vNic_1_out_pkt);
   }

   /**
    * returns the vNic_1_out_byte
    * @return the vNic_1_out_byte
    */
   public List<DashboardStatDto> getVNic_1_out_byte() {
      return vNic_1_out_byte;
   }

   /**
    * sets the vNic_1_out_byte
    * @param vNic_1_out_byte the vNic_1_out_byte to set
    */
   public void setVNic_1_out_byte(List<DashboardStatDto> vNic_1_out_byte) {
      this.vNic_1_out_byte = vNic_1_out_byte;
   }

   /**
    * add a vNic_1_out_byte
    * @param vNic_1_out_byte the DashboardStatDto to add.
    */
   public void addVNic_1_out_byte(DashboardStatDto vNic_1_out_byte) {
      // Lazy creation. Null means untouched and empty means set empty.
      if(this.vNic_1_out_byte == null) {
         this.vNic_1_out_byte = new ArrayList<DashboardStatDto>();
      }
      this.vNic_1_out_byte.add(vNic_1_out_byte);
   }

   /**
    * returns the vNic_2_in_pkt
    * @return the vNic_2_in_pkt
    */
   public List<DashboardStatDto> getVNic_2_in_pkt() {
      // Live list for vNic_2 received packets, or null.
      return vNic_2_in_pkt;
   }

   /**
    * sets the vNic_2_in_pkt
    * @param vNic_2_in_pkt the vNic_2_in_pkt to set
    */
   public void setVNic_2_in_pkt(List<DashboardStatDto> vNic_2_in_pkt) {
      this.vNic_2_in_pkt = vNic_2_in_pkt;
   }

   /**
    * add a vNic_2_in_pkt
    * @param vNic_2_in_pkt the DashboardStatDto to add.
    */
   public void addVNic_2_in_pkt(DashboardStatDto vNic_2_in_pkt) {
      // Created on the first add for vNic_2. Insertion order is kept.
      if(this.vNic_2_in_pkt == null) {
         this.vNic_2_in_pkt = new ArrayList<DashboardStatDto>();
      }
      this.vNic_2_in_pkt.add(vNic_2_in_pkt);
   }

   /**
    * returns the vNic_2_in_byte
    * @return the vNic_2_in_byte
    */
   public List<DashboardStatDto> getVNic_2_in_byte() {
      return vNic_2_in_byte;
   }

   /**
    * sets the vNic_2_in_byte
    * @param vNic_2_in_byte the vNic_2_in_byte to set
    */
   public void setVNic_2_in_byte(List<DashboardStatDto> vNic_2_in_byte) {
      this.vNic_2_in_byte = vNic_2_in_byte;
   }

   /**
    * add a vNic_2_in_byte
    * @param vNic_2_in_byte the DashboardStatDto to add.
    */
   public void addVNic_2_in_byte(DashboardStatDto vNic_2_in_byte) {
      // On-demand list for vNic_2 received bytes. It is separate from the packet series.
      if(this.vNic_2_in_byte == null) {
         this.vNic_2_in_byte = new ArrayList<DashboardStatDto>();
      }
      this.vNic_2_in_byte.add(vNic_2_in_byte);
   }

   /**
    * returns the vNic_2_out_pkt
    * @return the vNic_2_out_pkt
    */
   public List<DashboardStatDto> getVNic_2_out_pkt() {
      return vNic_2_out_pkt;
   }

   /**
    * sets the vNic_2_out_pkt
    * @param vNic_2_out_pkt the vNic_2_out_pkt to set
    */
   public void setVNic_2_out_pkt(List<DashboardStatDto> vNic_2_out_pkt) {
      this.vNic_2_out_pkt = vNic_2_out_pkt;
   }

   /**
    * add a vNic_2_out_pkt
    * @param vNic_2_out_pkt the DashboardStatDto to add.
    */
   public void addVNic_2_out_pkt(DashboardStatDto vNic_2_out_pkt) {
      // The vNic_2 transmit packet list stays null until first used.
      if(this.vNic_2_out_pkt == null) {
         this.vNic_2_out_pkt = new ArrayList<DashboardStatDto>();
      }
      this.vNic_2_out_pkt.add(vNic_2_out_pkt);
   }

   /**
    * returns the vNic_2_out_byte
    * @return the vNic_2_out_byte
    */
   public List<DashboardStatDto> getVNic_2_out_byte() {
      return vNic_2_out_byte;
   }

   /**
    * sets the vNic_2_out_byte
    * @param vNic_2_out_byte the vNic_2_out_byte to set
    */
   public void setVNic_2_out_byte(List<DashboardStatDto> vNic_2_out_byte) {
      this.vNic_2_out_byte = vNic_2_out_byte;
   }

   /**
    * add a vNic_2_out_byte
    * @param vNic_2_out_byte the DashboardStatDto to add.
    */
   public void addVNic_2_out_byte(DashboardStatDto vNic_2_out_byte) {
      // Lazy creation for vNic_2 transmitted bytes. The argument is stored unchecked.
      if(this.vNic_2_out_byte == null) {
         this.vNic_2_out_byte = new ArrayList<DashboardStatDto>();
      }
      this.vNic_2_out_byte.add(vNic_2_out_byte);
   }

   /**
    * returns the vNic_3_in_pkt
    * @return the vNic_3_in_pkt
    */
   public List<DashboardStatDto> getVNic_3_in_pkt() {
      // Live list for vNic_3 received packets, or null.
      return vNic_3_in_pkt;
   }

   /**
    * sets the vNic_3_in_pkt
    * @param vNic_3_in_pkt the vNic_3_in_pkt to set
    */
   public void setVNic_3_in_pkt(List<DashboardStatDto> vNic_3_in_pkt) {
      this.vNic_3_in_pkt = vNic_3_in_pkt;
   }

   /**
    * add a vNic_3_in_pkt
    * @param vNic_3_in_pkt the DashboardStatDto to add.
    */
   public void addVNic_3_in_pkt(DashboardStatDto vNic_3_in_pkt) {
      // The first add for vNic_3 allocates this list, and the other series are not touched.
      if(this.vNic_3_in_pkt == null) {
         this.vNic_3_in_pkt = new ArrayList<DashboardStatDto>();
      }
      this.vNic_3_in_pkt.add(vNic_3_in_pkt);
   }

   /**
    * returns the vNic_3_in_byte
    * @return the vNic_3_in_byte
    */
   public List<DashboardStatDto> getVNic_3_in_byte() {
      return vNic_3_in_byte;
   }

   /**
    * sets the vNic_3_in_byte
    * @param vNic_3_in_byte the vNic_3_in_byte to set
    */
   public void setVNic_3_in_byte(List<DashboardStatDto> vNic_3_in_byte) {
      this.vNic_3_in_byte = vNic_3_in_byte;
   }

   /**
    * add a vNic_3_in_byte
    * @param vNic_3_in_byte the DashboardStatDto to add.
    */
   public void addVNic_3_in_byte(DashboardStatDto vNic_3_in_byte) {
      // On-demand list for vNic_3 received bytes.
      if(this.vNic_3_in_byte == null) {
         this.vNic_3_in_byte = new ArrayList<DashboardStatDto>();
      }
      this.vNic_3_in_byte.add(vNic_3_in_byte);
   }

   /**
    * returns the vNic_3_out_pkt
    * @return the vNic_3_out_pkt
    */
   public List<DashboardStatDto> getVNic_3_out_pkt() {
      return vNic_3_out_pkt;
   }

   /**
    * sets the vNic_3_out_pkt
    * @param vNic_3_out_pkt the vNic_3_out_pkt to set
    */
   public void setVNic_3_out_pkt(List<DashboardStatDto> vNic_3_out_pkt) {
      this.vNic_3_out_pkt = vNic_3_out_pkt;
   }

   /**
    * add a vNic_3_out_pkt
    * @param vNic_3_out_pkt the DashboardStatDto to add.
    */
   public void addVNic_3_out_pkt(DashboardStatDto vNic_3_out_pkt) {
      // The vNic_3 transmit packet list is created only here or by its setter.
      if(this.vNic_3_out_pkt == null) {
         this.vNic_3_out_pkt = new ArrayList<DashboardStatDto>();
      }
      this.vNic_3_out_pkt.add(vNic_3_out_pkt);
   }

   /**
    * returns the vNic_3_out_byte
    * @return the vNic_3_out_byte
    */
   public List<DashboardStatDto> getVNic_3_out_byte() {
      return vNic_3_out_byte;
   }

   /**
    * sets the vNic_3_out_byte
    * @param vNic_3_out_byte the vNic_3_out_byte to set
    */
   public void setVNic_3_out_byte(List<DashboardStatDto> vNic_3_out_byte) {
      this.vNic_3_out_byte = vNic_3_out_byte;
   }

   /**
    * add a vNic_3_out_byte
    * @param vNic_3_out_byte the DashboardStatDto to add.
    */
   public void addVNic_3_out_byte(DashboardStatDto vNic_3_out_byte) {
      // Lazy creation for vNic_3 transmitted bytes. Duplicates are kept.
      if(this.vNic_3_out_byte == null) {
         this.vNic_3_out_byte = new ArrayList<DashboardStatDto>();
      }
      this.vNic_3_out_byte.add(vNic_3_out_byte);
   }

   /**
    * returns the vNic_4_in_pkt
    * @return the vNic_4_in_pkt
    */
   public List<DashboardStatDto> getVNic_4_in_pkt() {
      // Live list for vNic_4 received packets, or null.
      return vNic_4_in_pkt;
   }

   /**
    * sets the vNic_4_in_pkt
    * @param vNic_4_in_pkt the vNic_4_in_pkt to set
    */
   public void setVNic_4_in_pkt(List<DashboardStatDto> vNic_4_in_pkt) {
      this.vNic_4_in_pkt = vNic_4_in_pkt;
   }

   /**
    * add a vNic_4_in_pkt
    * @param vNic_4_in_pkt the DashboardStatDto to add.
    */
   public void addVNic_4_in_pkt(DashboardStatDto vNic_4_in_pkt) {
      // The first add for vNic_4 allocates this list. Order follows the add calls.
      if(this.vNic_4_in_pkt == null) {
         this.vNic_4_in_pkt = new ArrayList<DashboardStatDto>();
      }
      this.vNic_4_in_pkt.add(vNic_4_in_pkt);
   }

   /**
    * returns the vNic_4_in_byte
    * @return the vNic_4_in_byte
    */
   public List<DashboardStatDto> getVNic_4_in_byte() {
      return vNic_4_in_byte;
   }

   /**
    * sets the vNic_4_in_byte
    * @param vNic_4_in_byte the vNic_4_in_byte to set
    */
   public void setVNic_4_in_byte(List<DashboardStatDto> vNic_4_in_byte) {
      this.vNic_4_in_byte = vNic_4_in_byte;
   }

   /**
    * add a vNic_4_in_byte
    * @param vNic_4_in_byte the DashboardStatDto to add.
    */
   public void addVNic_4_in_byte(DashboardStatDto vNic_4_in_byte) {
      // On-demand list for vNic_4 received bytes.
      if(this.vNic_4_in_byte == null) {
         this.vNic_4_in_byte = new ArrayList<DashboardStatDto>();
      }
      this.vNic_4_in_byte.add(vNic_4_in_byte);
   }

   /**
    * returns the vNic_4_out_pkt
    * @return the vNic_4_out_pkt
    */
   public List<DashboardStatDto> getVNic_4_out_pkt() {
      return vNic_4_out_pkt;
   }

   /**
    * sets the vNic_4_out_pkt
    * @param vNic_4_out_pkt the vNic_4_out_pkt to set
    */
   public void setVNic_4_out_pkt(List<DashboardStatDto> vNic_4_out_pkt) {
      this.vNic_4_out_pkt = vNic_4_out_pkt;
   }

   /**
    * add a vNic_4_out_pkt
    * @param vNic_4_out_pkt the DashboardStatDto to add.
    */
   public void addVNic_4_out_pkt(DashboardStatDto vNic_4_out_pkt) {
      // The vNic_4 transmit packet list stays null until first used.
      if(this.vNic_4_out_pkt == null) {
         this.vNic_4_out_pkt = new ArrayList<DashboardStatDto>();
      }
      this.vNic_4_out_pkt.add(vNic_4_out_pkt);
   }

   /**
    * returns the vNic_4_out_byte
    * @return the vNic_4_out_byte
    */
   public List<DashboardStatDto> getVNic_4_out_byte() {
      return vNic_4_out_byte;
   }

   /**
    * sets the vNic_4_out_byte
    * @param vNic_4_out_byte the vNic_4_out_byte to set
    */
   public void setVNic_4_out_byte(List<DashboardStatDto> vNic_4_out_byte) {
      this.vNic_4_out_byte = vNic_4_out_byte;
   }

   /**
    * add a vNic_4_out_byte
    * @param vNic_4_out_byte the DashboardStatDto to add.
    */
   public void addVNic_4_out_byte(DashboardStatDto vNic_4_out_byte) {
      // Lazy creation for vNic_4 transmitted bytes. A null element is stored as given.
      if(this.vNic_4_out_byte == null) {
         this.vNic_4_out_byte = new ArrayList<DashboardStatDto>();
      }
      this.vNic_4_out_byte.add(vNic_4_out_byte);
   }

   /**
    * returns the vNic_5_in_pkt
    * @return the vNic_5_in_pkt
    */
   public List<DashboardStatDto> getVNic_5_in_pkt() {
      // Live list for vNic_5 received packets, or null.
      return vNic_5_in_pkt;
   }

   /**
    * sets the vNic_5_in_pkt
    * @param vNic_5_in_pkt the vNic_5_in_pkt to set
    */
   public void setVNic_5_in_pkt(List<DashboardStatDto> vNic_5_in_pkt) {
      this.vNic_5_in_pkt = vNic_5_in_pkt;
   }

   /**
    * add a vNic_5_in_pkt
    * @param vNic_5_in_pkt the DashboardStatDto to add.
    */
   public void addVNic_5_in_pkt(DashboardStatDto vNic_5_in_pkt) {
      // The first add for vNic_5 allocates this list. The check and the create are not atomic.
      if(this.vNic_5_in_pkt == null) {
         this.vNic_5_in_pkt = new ArrayList<DashboardStatDto>();
      }
      this.vNic_5_in_pkt.add(vNic_5_in_pkt);
   }

   /**
    * returns the vNic_5_in_byte
    * @return the vNic_5_in_byte
    */
   public List<DashboardStatDto> getVNic_5_in_byte() {
      return vNic_5_in_byte;
   }

   /**
    * sets the vNic_5_in_byte
    * @param vNic_5_in_byte the vNic_5_in_byte to set
    */
   public void setVNic_5_in_byte(List<DashboardStatDto> vNic_5_in_byte) {
      this.vNic_5_in_byte = vNic_5_in_byte;
   }

   /**
    * add a vNic_5_in_byte
    * @param vNic_5_in_byte the DashboardStatDto to add.
    */
   public void addVNic_5_in_byte(DashboardStatDto vNic_5_in_byte) {
      // On-demand list for vNic_5 received bytes.
      if(this.vNic_5_in_byte == null) {
         this.vNic_5_in_byte = new ArrayList<DashboardStatDto>();
      }
      this.vNic_5_in_byte.add(vNic_5_in_byte);
   }

   /**
    * returns the vNic_5_out_pkt
    * @return the vNic_5_out_pkt
    */
   public List<DashboardStatDto> getVNic_5_out_pkt() {
      return vNic_5_out_pkt;
   }

   /**
    * sets the vNic_5_out_pkt
    * @param vNic_5_out_pkt the vNic_5_out_pkt to set
    */
   public void setVNic_5_out_pkt(List<DashboardStatDto> vNic_5_out_pkt) {
      this.vNic_5_out_pkt = vNic_5_out_pkt;
   }

   /**
    * add a vNic_5_out_pkt
    * @param vNic_5_out_pkt the DashboardStatDto to add.
    */
   public void addVNic_5_out_pkt(DashboardStatDto vNic_5_out_pkt) {
      // The vNic_5 transmit packet list is created only here or by its setter.
      if(this.vNic_5_out_pkt == null) {
         this.vNic_5_out_pkt = new ArrayList<DashboardStatDto>();
      }
      this.vNic_5_out_pkt.add(vNic_5_out_pkt);
   }

   /**
    * returns the vNic_5_out_byte
    * @return the vNic_5_out_byte
    */
   public List<DashboardStatDto> getVNic_5_out_byte() {
      return vNic_5_out_byte;
   }

   /**
    * sets the vNic_5_out_byte
    * @param vNic_5_out_byte the vNic_5_out_byte to set
    */
   public void setVNic_5_out_byte(List<DashboardStatDto> vNic_5_out_byte) {
      this.vNic_5_out_byte = vNic_5_out_byte;
   }

   /**
    * add a vNic_5_out_byte
    * @param vNic_5_out_byte the DashboardStatDto to add.
    */
   public void addVNic_5_out_byte(DashboardStatDto vNic_5_out_byte) {
      // Lazy creation for vNic_5 transmitted bytes.
      if(this.vNic_5_out_byte == null) {
         this.vNic_5_out_byte = new ArrayList<DashboardStatDto>();
      }
      this.vNic_5_out_byte.add(vNic_5_out_byte);
   }

   /**
    * returns the vNic_6_in_pkt
    * @return the vNic_6_in_pkt
    */
   public List<DashboardStatDto> getVNic_6_in_pkt() {
      // Live list for vNic_6 received packets, or null.
      return vNic_6_in_pkt;
   }

   /**
    * sets the vNic_6_in_pkt
    * @param vNic_6_in_pkt the vNic_6_in_pkt to set
    */
   public void setVNic_6_in_pkt(List<DashboardStatDto> vNic_6_in_pkt) {
      this.vNic_6_in_pkt = vNic_6_in_pkt;
   }

   /**
    * add a vNic_6_in_pkt
    * @param vNic_6_in_pkt the DashboardStatDto to add.
    */
   public void addVNic_6_in_pkt(DashboardStatDto vNic_6_in_pkt) {
      // The first add for vNic_6 allocates this list, and the other series are not touched.
      if(this.vNic_6_in_pkt == null) {
         this.vNic_6_in_pkt = new ArrayList<DashboardStatDto>();
      }
      this.vNic_6_in_pkt.add(vNic_6_in_pkt);
   }

   /**
    * returns the vNic_6_in_byte
    * @return the vNic_6_in_byte
    */
   public List<DashboardStatDto> getVNic_6_in_byte() {
      return vNic_6_in_byte;
   }

   /**
    * sets the vNic_6_in_byte
    * @param vNic_6_in_byte the vNic_6_in_byte to set
    */
   public void setVNic_6_in_byte(List<DashboardStatDto> vNic_6_in_byte) {
      this.vNic_6_in_byte = vNic_6_in_byte;
   }

   /**
    * add a vNic_6_in_byte
    * @param vNic_6_in_byte the DashboardStatDto to add.
    */
   public void addVNic_6_in_byte(DashboardStatDto vNic_6_in_byte) {
      // On-demand list for vNic_6 received bytes.
      if(this.vNic_6_in_byte == null) {
         this.vNic_6_in_byte = new ArrayList<DashboardStatDto>();
      }
      this.vNic_6_in_byte.add(vNic_6_in_byte);
   }

   /**
    * returns the vNic_6_out_pkt
    * @return the vNic_6_out_pkt
    */
   public List<DashboardStatDto> getVNic_6_out_pkt() {
      return vNic_6_out_pkt;
   }

   /**
    * sets the vNic_6_out_pkt
    * @param vNic_6_out_pkt the vNic_6_out_pkt to set
    */
   public void setVNic_6_out_pkt(List<DashboardStatDto> vNic_6_out_pkt) {
      this.vNic_6_out_pkt = vNic_6_out_pkt;
   }

   /**
    * add a vNic_6_out_pkt
    * @param vNic_6_out_pkt the DashboardStatDto to add.
    */
   public void addVNic_6_out_pkt(DashboardStatDto vNic_6_out_pkt) {
      // The vNic_6 transmit packet list stays null until first used.
      if(this.vNic_6_out_pkt == null) {
         this.vNic_6_out_pkt = new ArrayList<DashboardStatDto>();
      }
      this.vNic_6_out_pkt.add(vNic_6_out_pkt);
   }

   /**
    * returns the vNic_6_out_byte
    * @return the vNic_6_out_byte
    */
   public List<DashboardStatDto> getVNic_6_out_byte() {
      return vNic_6_out_byte;
   }

   /**
    * sets the vNic_6_out_byte
    * @param vNic_6_out_byte the vNic_6_out_byte to set
    */
   public void setVNic_6_out_byte(List<DashboardStatDto> vNic_6_out_byte) {
      this.vNic_6_out_byte = vNic_6_out_byte;
   }

   /**
    * add a vNic_6_out_byte
    * @param vNic_6_out_byte the DashboardStatDto to add.
    */
   public void addVNic_6_out_byte(DashboardStatDto vNic_6_out_byte) {
      // Lazy creation for vNic_6 transmitted bytes. Duplicates are kept.
      if(this.vNic_6_out_byte == null) {
         this.vNic_6_out_byte = new ArrayList<DashboardStatDto>();
      }
      this.vNic_6_out_byte.add(vNic_6_out_byte);
   }

   /**
    * returns the vNic_7_in_pkt
    * @return the vNic_7_in_pkt
    */
   public List<DashboardStatDto> getVNic_7_in_pkt() {
      // Live list for vNic_7 received packets, or null.
      return vNic_7_in_pkt;
   }

   /**
    * sets the vNic_7_in_pkt
    * @param vNic_7_in_pkt the vNic_7_in_pkt to set
    */
   public void setVNic_7_in_pkt(List<DashboardStatDto> vNic_7_in_pkt) {
      this.vNic_7_in_pkt = vNic_7_in_pkt;
   }

   /**
    * add a vNic_7_in_pkt
    * @param vNic_7_in_pkt the DashboardStatDto to add.
    */
   public void addVNic_7_in_pkt(DashboardStatDto vNic_7_in_pkt) {
      // The first add for vNic_7 allocates this list. Order follows the add calls.
      if(this.vNic_7_in_pkt == null) {
         this.vNic_7_in_pkt = new ArrayList<DashboardStatDto>();
      }
      this.vNic_7_in_pkt.add(vNic_7_in_pkt);
   }

   /**
    * returns the vNic_7_in_byte
    * @return the vNic_7_in_byte
    */
   public List<DashboardStatDto> getVNic_7_in_byte() {
      return vNic_7_in_byte;
   }

   /**
    * sets the vNic_7_in_byte
    * @param vNic_7_in_byte the vNic_7_in_byte to set
    */
   public void setVNic_7_in_byte(List<DashboardStatDto> vNic_7_in_byte) {
      this.vNic_7_in_byte = vNic_7_in_byte;
   }

   /**
    * add a vNic_7_in_byte
    * @param vNic_7_in_byte the DashboardStatDto to add.
    */
   public void addVNic_7_in_byte(DashboardStatDto vNic_7_in_byte) {
      // On-demand list for vNic_7 received bytes.
      if(this.vNic_7_in_byte == null) {
         this.vNic_7_in_byte = new ArrayList<DashboardStatDto>();
      }
      this.vNic_7_in_byte.add(vNic_7_in_byte);
   }

   /**
    * returns the vNic_7_out_pkt
    * @return the vNic_7_out_pkt
    */
   public List<DashboardStatDto> getVNic_7_out_pkt() {
      return vNic_7_out_pkt;
   }

   /**
    * sets the vNic_7_out_pkt
    * @param vNic_7_out_pkt the vNic_7_out_pkt to set
    */
   public void setVNic_7_out_pkt(List<DashboardStatDto> vNic_7_out_pkt) {
      this.vNic_7_out_pkt = vNic_7_out_pkt;
   }

   /**
    * add a vNic_7_out_pkt
    * @param vNic_7_out_pkt the DashboardStatDto to add.
    */
   public void addVNic_7_out_pkt(DashboardStatDto vNic_7_out_pkt) {
      // The vNic_7 transmit packet list is created only here or by its setter.
      if(this.vNic_7_out_pkt == null) {
         this.vNic_7_out_pkt = new ArrayList<DashboardStatDto>();
      }
      this.vNic_7_out_pkt.add(vNic_7_out_pkt);
   }

   /**
    * returns the vNic_7_out_byte
    * @return the vNic_7_out_byte
    */
   public List<DashboardStatDto> getVNic_7_out_byte() {
      return vNic_7_out_byte;
   }

   /**
    * sets the vNic_7_out_byte
    * @param vNic_7_out_byte the vNic_7_out_byte to set
    */
   public void setVNic_7_out_byte(List<DashboardStatDto> vNic_7_out_byte) {
      this.vNic_7_out_byte = vNic_7_out_byte;
   }

   /**
    * add a vNic_7_out_byte
    * @param vNic_7_out_byte the DashboardStatDto to add.
    */
   public void addVNic_7_out_byte(DashboardStatDto vNic_7_out_byte) {
      // Lazy creation for vNic_7 transmitted bytes.
      if(this.vNic_7_out_byte == null) {
         this.vNic_7_out_byte = new ArrayList<DashboardStatDto>();
      }
      this.vNic_7_out_byte.add(vNic_7_out_byte);
   }

   /**
    * returns the vNic_8_in_pkt
    * @return the vNic_8_in_pkt
    */
   public List<DashboardStatDto> getVNic_8_in_pkt() {
      // Live list for vNic_8 received packets, or null.
      return vNic_8_in_pkt;
   }

   /**
    * sets the vNic_8_in_pkt
    * @param vNic_8_in_pkt the vNic_8_in_pkt to set
    */
   public void setVNic_8_in_pkt(List<DashboardStatDto> vNic_8_in_pkt) {
      this.vNic_8_in_pkt = vNic_8_in_pkt;
   }

   /**
    * add a vNic_8_in_pkt
    * @param vNic_8_in_pkt the DashboardStatDto to add.
    */
   public void addVNic_8_in_pkt(DashboardStatDto vNic_8_in_pkt) {
      // The first add for vNic_8 allocates this list. A null element is stored as given.
      if(this.vNic_8_in_pkt == null) {
         this.vNic_8_in_pkt = new ArrayList<DashboardStatDto>();
      }
      this.vNic_8_in_pkt.add(vNic_8_in_pkt);
   }

   /**
    * returns the vNic_8_in_byte
    * @return the vNic_8_in_byte
    */
   public List<DashboardStatDto> getVNic_8_in_byte() {
      return vNic_8_in_byte;
   }

   /**
    * sets the vNic_8_in_byte
    * @param vNic_8_in_byte the vNic_8_in_byte to set
    */
   public void setVNic_8_in_byte(List<DashboardStatDto> vNic_8_in_byte) {
      this.vNic_8_in_byte = vNic_8_in_byte;
   }

   /**
    * add a vNic_8_in_byte
    * @param vNic_8_in_byte the DashboardStatDto to add.
    */
   public void addVNic_8_in_byte(DashboardStatDto vNic_8_in_byte) {
      // On-demand list for vNic_8 received bytes.
      if(this.vNic_8_in_byte == null) {
         this.vNic_8_in_byte = new ArrayList<DashboardStatDto>();
      }
      this.vNic_8_in_byte.add(vNic_8_in_byte);
   }

   /**
    * returns the vNic_8_out_pkt
    * @return the vNic_8_out_pkt
    */
   public List<DashboardStatDto> getVNic_8_out_pkt() {
      return vNic_8_out_pkt;
   }

   /**
    * sets the vNic_8_out_pkt
    * @param vNic_8_out_pkt the vNic_8_out_pkt to set
    */
   public void setVNic_8_out_pkt(List<DashboardStatDto> vNic_8_out_pkt) {
      this.vNic_8_out_pkt = vNic_8_out_pkt;
   }

   /**
    * add a vNic_8_out_pkt
    * @param vNic_8_out_pkt the DashboardStatDto to add.
    */
   public void addVNic_8_out_pkt(DashboardStatDto vNic_8_out_pkt) {
      // The vNic_8 transmit packet list stays null until first used.
      if(this.vNic_8_out_pkt == null) {
         this.vNic_8_out_pkt = new ArrayList<DashboardStatDto>();
      }
      this.vNic_8_out_pkt.add(vNic_8_out_pkt);
   }

   /**
    * returns the vNic_8_out_byte
    * @return the vNic_8_out_byte
    */
   public List<DashboardStatDto> getVNic_8_out_byte() {
      return vNic_8_out_byte;
   }

   /**
    * sets the vNic_8_out_byte
    * @param vNic_8_out_byte the vNic_8_out_byte to set
    */
   public void setVNic_8_out_byte(List<DashboardStatDto> vNic_8_out_byte) {
      this.vNic_8_out_byte = vNic_8_out_byte;
   }

   /**
    * add a vNic_8_out_byte
    * @param vNic_8_out_byte the DashboardStatDto to add.
    */
   public void addVNic_8_out_byte(DashboardStatDto vNic_8_out_byte) {
      // Lazy creation for vNic_8 transmitted bytes.
      if(this.vNic_8_out_byte == null) {
         this.vNic_8_out_byte = new ArrayList<DashboardStatDto>();
      }
      this.vNic_8_out_byte.add(vNic_8_out_byte);
   }

   /**
    * returns the vNic_9_in_pkt
    * @return the vNic_9_in_pkt
    */
   public List<DashboardStatDto> getVNic_9_in_pkt() {
      // Live list for vNic_9 received packets, or null. vNic_9 is the highest interface index this
      // class holds.
      return vNic_9_in_pkt;
   }

   /**
    * sets the vNic_9_in_pkt
    * @param vNic_9_in_pkt the vNic_9_in_pkt to set
    */
   public void setVNic_9_in_pkt(List<DashboardStatDto> vNic_9_in_pkt) {
      this.vNic_9_in_pkt = vNic_9_in_pkt;
   }

   /**
    * add a vNic_9_in_pkt
    * @param vNic_9_in_pkt the DashboardStatDto to add.
    */
   public void addVNic_9_in_pkt(DashboardStatDto vNic_9_in_pkt) {
      // The first add for vNic_9 allocates this list, and the other series are not touched.
      if(this.vNic_9_in_pkt == null) {
         this.vNic_9_in_pkt = new ArrayList<DashboardStatDto>();
      }
      this.vNic_9_in_pkt.add(vNic_9_in_pkt);
   }

   /**
    * returns the vNic_9_in_byte
    * @return the vNic_9_in_byte
    */
   public List<DashboardStatDto> getVNic_9_in_byte() {
      return vNic_9_in_byte;
   }

   /**
    * sets the vNic_9_in_byte
    * @param vNic_9_in_byte the vNic_9_in_byte to set
    */
   public void setVNic_9_in_byte(List<DashboardStatDto> vNic_9_in_byte) {
      this.vNic_9_in_byte = vNic_9_in_byte;
   }

   /**
    * add a vNic_9_in_byte
    * @param vNic_9_in_byte the DashboardStatDto to add.
    */
   public void addVNic_9_in_byte(DashboardStatDto vNic_9_in_byte) {
      // On-demand list for vNic_9 received bytes.
      if(this.vNic_9_in_byte == null) {
         this.vNic_9_in_byte = new ArrayList<DashboardStatDto>();
      }
      this.vNic_9_in_byte.add(vNic_9_in_byte);
   }

   /**
    * returns the vNic_9_out_pkt
    * @return the vNic_9_out_pkt
    */
   public List<DashboardStatDto> getVNic_9_out_pkt() {
      return vNic_9_out_pkt;
   }

   /**
    * sets the vNic_9_out_pkt
    * @param vNic_9_out_pkt the vNic_9_out_pkt to set
    */
   public void setVNic_9_out_pkt(List<DashboardStatDto> vNic_9_out_pkt) {
      this.vNic_9_out_pkt = vNic_9_out_pkt;
   }

   /**
    * add a vNic_9_out_pkt
    * @param vNic_9_out_pkt the DashboardStatDto to add.
    */
   public void addVNic_9_out_pkt(DashboardStatDto vNic_9_out_pkt) {
      // The vNic_9 transmit packet list is created only here or by its setter.
      if(this.vNic_9_out_pkt == null) {
         this.vNic_9_out_pkt = new ArrayList<DashboardStatDto>();
      }
      this.vNic_9_out_pkt.add(vNic_9_out_pkt);
   }

   /**
    * returns the vNic_9_out_byte
    * @return the vNic_9_out_byte
    */
   public List<DashboardStatDto> getVNic_9_out_byte() {
      return vNic_9_out_byte;
   }

   /**
    * sets the vNic_9_out_byte
    * @param vNic_9_out_byte the vNic_9_out_byte to set
    */
   public void setVNic_9_out_byte(List<DashboardStatDto> vNic_9_out_byte) {
      this.vNic_9_out_byte = vNic_9_out_byte;
   }

   /**
    * add a vNic_9_out_byte
    * @param vNic_9_out_byte the DashboardStatDto to add.
    */
   public void addVNic_9_out_byte(DashboardStatDto vNic_9_out_byte) {
      // Lazy creation for the last of the 40 lists. It follows the same order and null rules as
      // the rest.
      if(this.vNic_9_out_byte == null) {
         this.vNic_9_out_byte = new ArrayList<DashboardStatDto>();
      }
      this.vNic_9_out_byte.add(vNic_9_out_byte);
   }

}
