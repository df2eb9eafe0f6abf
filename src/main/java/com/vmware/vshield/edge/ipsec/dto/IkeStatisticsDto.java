package com.vmware.vshield.edge.ipsec.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.math.BigInteger;

/**
 * IKE message and rekey counters labelled by ikeVersion, serialized as "ikeStatistics".
 */
@XStreamAlias("ikeStatistics")
public class IkeStatisticsDto implements Serializable {
   /**
    * Adding a field keeps older serialized instances readable, with the new field null. Renaming
    * or retyping a field does not.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Free text with no validation, unlike the BigInteger counters that follow.
    */
   private String ikeVersion;

   /**
    * Counters are unbounded BigInteger values and stay null until set, so a missing value is
    * distinct from zero.
    */
   private BigInteger ikeInitRekey;

   private BigInteger ikeRspRekey;

   private BigInteger ikeChildSaRekey;

   private BigInteger ikeInInvalid;

   private BigInteger ikeInInvalidSpi;

   /**
    * Request and response counters are independent fields. Nothing here requires ikeOutInitReq and
    * ikeInInitRsp to agree.
    */
   private BigInteger ikeOutInitReq;

   private BigInteger ikeInInitRsp;

   private BigInteger ikeInInitReq;

   private BigInteger ikeOutAuthReq;

   private BigInteger ikeOutAuthRes;

   private BigInteger ikeInAuthRsp;

   private BigInteger ikeInAuthReq;

   private BigInteger ikeOutAuthRsp;

   private BigInteger ikeOutCrChildReq;

   private BigInteger ikeInCrChildRsp;

   private BigInteger ikeInCrChildReq;

   private BigInteger ikeOutCrChildRsp;

   private BigInteger ikeOutInfoReq;

   private BigInteger ikeInInfoRsp;

   private BigInteger ikeInInfoReq;

   private BigInteger ikeOutInfoRsp;

   private BigInteger ikeOutInitRsp;

   /**
    * @return the ikeVersion
    */
   public String getIkeVersion() {
      return ikeVersion;
   }

   /**
    * @param ikeVersion
    *           the ikeVersion to set
    */
   public void setIkeVersion(String ikeVersion) {
      this.ikeVersion = ikeVersion;
   }

   /**
    * @return the ikeInitRekey
    */
   public BigInteger getIkeInitRekey() {
      // BigInteger is immutable, so returning the stored value cannot be used to alter it.
      return ikeInitRekey;
   }

   /**
    * @param ikeInitRekey
    *           the ikeInitRekey to set
    */
   public void setIkeInitRekey(BigInteger ikeInitRekey) {
      this.ikeInitRekey = ikeInitRekey;
   }

   /**
    * @return the ikeRspRekey
    */
   public BigInteger getIkeRspRekey() {
      return ikeRspRekey;
   }

   /**
    * @param ikeRspRekey
    *           the ikeRspRekey to set
    */
   public void setIkeRspRekey(BigInteger ikeRspRekey) {
      this.ikeRspRekey = ikeRspRekey;
   }

   /**
    * @return the ikeChildSaRekey
    */
   public BigInteger getIkeChildSaRekey() {
      return ikeChildSaRekey;
   }

   /**
    * @param ikeChildSaRekey
    *           the ikeChildSaRekey to set
    */
   public void setIkeChildSaRekey(BigInteger ikeChildSaRekey) {
      this.ikeChildSaRekey = ikeChildSaRekey;
   }

   /**
    * @return the ikeInInvalid
    */
   public BigInteger getIkeInInvalid() {
      return ikeInInvalid;
   }

   /**
    * @param ikeInInvalid
    *           the ikeInInvalid to set
    */
   public void setIkeInInvalid(BigInteger ikeInInvalid) {
      this.ikeInInvalid = ikeInInvalid;
   }

   /**
    * @return the ikeInInvalidSpi
    */
   public BigInteger getIkeInInvalidSpi() {
      return ikeInInvalidSpi;
   }

   /**
    * @param ikeInInvalidSpi
    *           the ikeInInvalidSpi to set
    */
   public void setIkeInInvalidSpi(BigInteger ikeInInvalidSpi) {
      this.ikeInInvalidSpi = ikeInInvalidSpi;
   }

   /**
    * @return the ikeOutInitReq
    */
   public BigInteger getIkeOutInitReq() {
      return ikeOutInitReq;
   }

   /**
    * @param ikeOutInitReq
    *           the ikeOutInitReq to set
    */
   public void setIkeOutInitReq(BigInteger ikeOutInitReq) {
      this.ikeOutInitReq = ikeOutInitReq;
   }

   /**
    * @return the ikeInInitRsp
    */
   public BigInteger getIkeInInitRsp() {
      return ikeInInitRsp;
   }

   /**
    * @param ikeInInitRsp
    *           the ikeInInitRsp to set
    */
   public void setIkeInInitRsp(BigInteger ikeInInitRsp) {
      this.ikeInInitRsp = ikeInInitRsp;
   }

   /**
    * @return the ikeInInitReq
    */
   public BigInteger getIkeInInitReq() {
      return ikeInInitReq;
   }

   /**
    * @param ikeInInitReq
    *           the ikeInInitReq to set
    */
   public void setIkeInInitReq(BigInteger ikeInInitReq) {
      this.ikeInInitReq = ikeInInitReq;
   }

   /**
    * @return the ikeOutAuthReq
    */
   public BigInteger getIkeOutAuthReq() {
      return ikeOutAuthReq;
   }

   /**
    * @param ikeOutAuthReq
    *           the ikeOutAuthReq to set
    */
   public void setIkeOutAuthReq(BigInteger ikeOutAuthReq) {
      this.ikeOutAuthReq = ikeOutAuthReq;
   }

   /**
    * @return the ikeOutAuthRes
    */
   public BigInteger getIkeOutAuthRes() {
      return ikeOutAuthRes;
   }

   /**
    * @param ikeOutAuthRes
    *           the ikeOutAuthRes to set
    */
   public void setIkeOutAuthRes(BigInteger ikeOutAuthRes) {
      this.ikeOutAuthRes = ikeOutAuthRes;
   }

   /**
    * @return the ikeInAuthRsp
    */
   public BigInteger getIkeInAuthRsp() {
      return ikeInAuthRsp;
   }

   /**
    * @param ikeInAuthRsp
    *           the ikeInAuthRsp to set
    */
   public void setIkeInAuthRsp(BigInteger ikeInAuthRsp) {
      this.ikeInAuthRsp = ikeInAuthRsp;
   }

   /**
    * @return the ikeInAuthReq
    */
   public BigInteger getIkeInAuthReq() {
      return ikeInAuthReq;
   }

   /**
    * @param ikeInAuthReq
    *           the ikeInAuthReq to set
    */
   public void setIkeInAuthReq(BigInteger ikeInAuthReq) {
      this.ikeInAuthReq = ikeInAuthReq;
   }

   /**
    * @return the ikeOutAuthRsp
    */
   public BigInteger getIkeOutAuthRsp() {
      return ikeOutAuthRsp;
   }

   /**
    * @param ikeOutAuthRsp
    *           the ikeOutAuthRsp to set
    */
   public void setIkeOutAuthRsp(BigInteger ikeOutAuthRsp) {
      this.ikeOutAuthRsp = ikeOutAuthRsp;
   }

   /**
    * @return the ikeOutCrChildReq
    */
   public BigInteger getIkeOutCrChildReq() {
      return ikeOutCrChildReq;
   }

   /**
    * @param ikeOutCrChildReq
    *           the ikeOutCrChildReq to set
    */
   public void setIkeOutCrChildReq(BigInteger ikeOutCrChildReq) {
      this.ikeOutCrChildReq = ikeOutCrChildReq;
   }

   /**
    * @return the ikeInCrChildRsp
    */
   public BigInteger getIkeInCrChildRsp() {
      return ikeInCrChildRsp;
   }

   /**
    * @param ikeInCrChildRsp
    *           the ikeInCrChildRsp to set
    */
   public void setIkeInCrChildRsp(BigInteger ikeInCrChildRsp) {
      this.ikeInCrChildRsp = ikeInCrChildRsp;
   }

   /**
    * @return the ikeInCrChildReq
    */
   public BigInteger getIkeInCrChildReq() {
      return ikeInCrChildReq;
   }

   /**
    * @param ikeInCrChildReq
    *           the ikeInCrChildReq to set
    */
   public void setIkeInCrChildReq(BigInteger ikeInCrChildReq) {
      this.ikeInCrChildReq = ikeInCrChildReq;
   }

   /**
    * @return the ikeOutCrChildRsp
    */
   public BigInteger getIkeOutCrChildRsp() {
      return ikeOutCrChildRsp;
   }

   /**
    * @param ikeOutCrChildRsp
    *           the ikeOutCrChildRsp to set
    */
   public void setIkeOutCrChildRsp(BigInteger ikeOutCrChildRsp) {
      this.ikeOutCrChildRsp = ikeOutCrChildRsp;
   }

   /**
    * @return the ikeOutInfoReq
    */
   public BigInteger getIkeOutInfoReq() {
      return ikeOutInfoReq;
   }

   /**
    * @param ikeOutInfoReq
    *           the ikeOutInfoReq to set
    */
   public void setIkeOutInfoReq(BigInteger ikeOutInfoReq) {
      this.ikeOutInfoReq = ikeOutInfoReq;
   }

   /**
    * @return the ikeInInfoRsp
    */
   public BigInteger getIkeInInfoRsp() {
      return ikeInInfoRsp;
   }

   /**
    * @param ikeInInfoRsp
    *           the ikeInInfoRsp to set
    */
   public void setIkeInInfoRsp(BigInteger ikeInInfoRsp) {
      this.ikeInInfoRsp = ikeInInfoRsp;
   }

   /**
    * @return the ikeInInfoReq
    */
   public BigInteger getIkeInInfoReq() {
      return ikeInInfoReq;
   }

   /**
    * @param ikeInInfoReq
    *           the ikeInInfoReq to set
    */
   public void setIkeInInfoReq(BigInteger ikeInInfoReq) {
      this.ikeInInfoReq = ikeInInfoReq;
   }

   /**
    * @return the ikeOutInfoRsp
    */
   public BigInteger getIkeOutInfoRsp() {
      return ikeOutInfoRsp;
   }

   /**
    * @param ikeOutInfoRsp
    *           the ikeOutInfoRsp to set
    */
   public void setIkeOutInfoRsp(BigInteger ikeOutInfoRsp) {
      this.ikeOutInfoRsp = ikeOutInfoRsp;
   }

   /**
    * @return the ikeOutInitRsp
    */
   public BigInteger getIkeOutInitRsp() {
      return ikeOutInitRsp;
   }

   /**
    * @param ikeOutInitRsp
    *           the ikeOutInitRsp to set
    */
   public void setIkeOutInitRsp(BigInteger ikeOutInitRsp) {
      this.ikeOutInitRsp = ikeOutInitRsp;
   }

}
