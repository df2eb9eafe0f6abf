/*
 * Abstract persistent base for the entries of an IPSet, keyed by a sequence-generated id and
 * stored with a type discriminator column. Each subclass keeps its addresses as numeric start and
 * end bounds, filled by populateInt; the IPSet queries compare against these bounds. The owning
 * IPSet is held as a many-to-one link.
 */
package com.vmware.vshield.vsm.model;

import com.vmware.vshield.vsm.utils.IpAddressType;

import java.math.BigInteger;

import javax.persistence.DiscriminatorColumn;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;

@Entity
@DiscriminatorColumn(name = "type")
public abstract class IPElement {

   @Id
   @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "id_gen")
   @SequenceGenerator(name = "id_gen", sequenceName = "ipelement_id_seq", allocationSize = 1)
   private int id;

   public int getId() {
      return id;
   }

   public void setId(int id) {
      this.id = id;
   }

   protected BigInteger startIpInt;

   public BigInteger getStartIpInt() {
      return startIpInt;
   }

   public void setStartIpInt(BigInteger startIpInt) {
      this.startIpInt = startIpInt;
   }

   protected BigInteger endIpInt;

   public BigInteger getEndIpInt() {
      return endIpInt;
   }

   public void setEndIpInt(BigInteger endIpInt) {
      this.endIpInt = endIpInt;
   }

   @ManyToOne
   private IPSet ipset;

   public IPSet getIpset() {
      return ipset;
   }

   public void setIpset(IPSet ipset) {
      this.ipset = ipset;
   }

   /**
    * Subclasses set both bounds from their address text here.
    */
   public abstract void populateInt();

   /**
    * Default for elements that do not override it.
    */
   public IpAddressType getIpType() {
      return IpAddressType.UNKNOWN;
   }
}
