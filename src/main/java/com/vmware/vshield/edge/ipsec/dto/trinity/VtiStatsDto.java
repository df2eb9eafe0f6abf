package com.vmware.vshield.edge.ipsec.dto.trinity;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.math.BigInteger;

/**
 * Per-interface counters, serialized by XStream as a virtualTunnelInterfaceStats element.
 * BigInteger lets a counter exceed Long.MAX_VALUE without wrapping. Any counter left unset stays
 * null, so readers must not assume zero.
 */
@XStreamAlias("virtualTunnelInterfaceStats")
public class VtiStatsDto implements Serializable {

   private static final long serialVersionUID = 1L;

   /**
    * The device name of the IPsec device.
    */
   private String label;

   /**
    * The IP address of the remote peer which is used to create the virtual
    * tunnel interface.
    */
   private String destinationAddress;

   /**
    * The IP address of the VSE used as the local endpoint to create the tunnel
    * interface.
    */
   private String sourceAddress;

   /**
    * The count of packets received from the IPsec device.
    */
   private BigInteger rxPackets;

   /**
    * The count of bytes received from the IPsec device.
    */
   private BigInteger rxBytes;

   /**
    * The count of packets dropped while receiving them from the IPsec device.
    */
   private BigInteger rxErrors;

   /**
    * The count of packets dropped while receiving them from the IPsec device
    * due to a checksum error.
    */
   private BigInteger rxChecksumErrors;

   /**
    * The count of packets dropped while receiving them from the IPsec device
    * due to a sequence error.
    */
   private BigInteger rxOutOfSequence;

   /**
    * The count of multicast packets received from the IPsec device.
    */
   private BigInteger rxMulticastPackets;

   /**
    * The count of packets transmitted to the IPsec device.
    */
   private BigInteger txPackets;

   /**
    * The count of bytes transmitted to the IPsec device.
    */
   private BigInteger txBytes;

   /**
    * The count of packets dropped while transmitting them to the IPsec device.
    */
   private BigInteger txErrors;

   /**
    * The count of packets dropped while transmitting them to the IPsec device
    * due to a dead loop.
    */
   private BigInteger txDeadLoopErrors;

   /**
    * The count of packets dropped while transmitting them to the IPsec device
    * since a route was not found.
    */
   private BigInteger txNoRouteErrors;

   /**
    * The count of packets dropped while transmitting them to the IPsec device
    * since a buffer was not allocated.
    */
   private BigInteger txNoBufferErrors;


   /**
    * @return the label
    */
   public String getLabel() {
      return label;
   }


   /**
    * @param label
    *           the label to set
    */
   public void setLabel(String label) {
      this.label = label;
   }


   /**
    * @return the destinationAddress
    */
   public String getDestinationAddress() {
      return destinationAddress;
   }


   /**
    * @param destinationAddress
    *           the destinationAddress to set
    */
   public void setDestinationAddress(String destinationAddress) {
      this.destinationAddress = destinationAddress;
   }


   /**
    * @return the sourceAddress
    */
   public String getSourceAddress() {
      return sourceAddress;
   }


   /**
    * @param sourceAddress
    *           the sourceAddress to set
    */
   public void setSourceAddress(String sourceAddress) {
      this.sourceAddress = sourceAddress;
   }


   /**
    * Returning the stored reference is harmless because BigInteger is immutable; a caller cannot
    * change the count held here.
    */
   public BigInteger getRxPackets() {
      return rxPackets;
   }


   /**
    * No check for null or negative values is made. Whatever is passed is stored and serialized as
    * is.
    */
   public void setRxPackets(BigInteger rxPackets) {
      this.rxPackets = rxPackets;
   }


   public BigInteger getRxBytes() {
      return rxBytes;
   }


   public void setRxBytes(BigInteger rxBytes) {
      this.rxBytes = rxBytes;
   }


   /**
    * rxChecksumErrors and rxOutOfSequence each count one drop cause. Nothing in this class ties
    * them to rxErrors, so code must not assume they add up to it.
    */
   public BigInteger getRxErrors() {
      return rxErrors;
   }


   public void setRxErrors(BigInteger rxErrors) {
      this.rxErrors = rxErrors;
   }


   public BigInteger getRxChecksumErrors() {
      return rxChecksumErrors;
   }


   public void setRxChecksumErrors(BigInteger rxChecksumErrors) {
      this.rxChecksumErrors = rxChecksumErrors;
   }


   public BigInteger getRxOutOfSequence() {
      return rxOutOfSequence;
   }


   public void setRxOutOfSequence(BigInteger rxOutOfSequence) {
      this.rxOutOfSequence = rxOutOfSequence;
   }


   public BigInteger getRxMulticastPackets() {
      return rxMulticastPackets;
   }


   public void setRxMulticastPackets(BigInteger rxMulticastPackets) {
      this.rxMulticastPackets = rxMulticastPackets;
   }


   public BigInteger getTxPackets() {
      return txPackets;
   }


   public void setTxPackets(BigInteger txPackets) {
      this.txPackets = txPackets;
   }


   public BigInteger getTxBytes() {
      return txBytes;
   }


   public void setTxBytes(BigInteger txBytes) {
      this.txBytes = txBytes;
   }


   /**
    * txDeadLoopErrors, txNoRouteErrors and txNoBufferErrors each count one drop cause. No code
    * here keeps their sum equal to txErrors.
    */
   public BigInteger getTxErrors() {
      return txErrors;
   }


   public void setTxErrors(BigInteger txErrors) {
      this.txErrors = txErrors;
   }


   public BigInteger getTxDeadLoopErrors() {
      return txDeadLoopErrors;
   }


   public void setTxDeadLoopErrors(BigInteger txDeadLoopErrors) {
      this.txDeadLoopErrors = txDeadLoopErrors;
   }


   public BigInteger getTxNoRouteErrors() {
      return txNoRouteErrors;
   }


   public void setTxNoRouteErrors(BigInteger txNoRouteErrors) {
      this.txNoRouteErrors = txNoRouteErrors;
   }


   public BigInteger getTxNoBufferErrors() {
      return txNoBufferErrors;
   }


   public void setTxNoBufferErrors(BigInteger txNoBufferErrors) {
      this.txNoBufferErrors = txNoBufferErrors;
   }

}
