package com.vmware.vshield.edge.ipsec.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.math.BigInteger;

/**
 * Packet drop counters, serialized as "globalPacketDropStatistics". Every field is a plain holder
 * with no validation or arithmetic here.
 */
@XStreamAlias("globalPacketDropStatistics")
public class GlobalPacketDropStatisticsDto implements Serializable {
   /**
    * With a fixed serialVersionUID, adding a field still lets older serialized instances load,
    * leaving the new field null. Renaming or retyping a field breaks that.
    */
   private static final long serialVersionUID = 1L;

   /**
    * BigInteger has no upper bound, so a counter above Long.MAX_VALUE (9223372036854775807), such
    * as 18446744073709551615, is kept exactly.
    */
   private BigInteger inBufferError;

   private BigInteger inHdrError;

   private BigInteger inNoStates;

   private BigInteger inStateProtoError;

   private BigInteger inStateModeError;

   private BigInteger inStateSeqError;

   private BigInteger inStateExpired;

   private BigInteger inStateMismatch;

   private BigInteger inStateInvalid;

   private BigInteger inTmplMismatch;

   private BigInteger inNoPols;

   private BigInteger inPolBlock;

   private BigInteger inPolError;

   private BigInteger inError;

   /**
    * A counter that is never set stays null rather than zero, so callers must check for null
    * before summing or comparing.
    */
   private BigInteger outStateInvalid;

   private BigInteger outBundleGenError;

   private BigInteger outBundleCheckError;

   private BigInteger outNoStates;

   private BigInteger outStateProtoError;

   private BigInteger outStateModeError;

   private BigInteger outStateSeqError;

   private BigInteger outStateExpired;

   private BigInteger outPolBlock;

   private BigInteger outPolDead;

   private BigInteger outPolError;

   private BigInteger fwdHdrError;

   private BigInteger outError;

   private BigInteger acquireError;

   /**
    * @return the inBufferError
    */
   public BigInteger getInBufferError() {
      // BigInteger is immutable, so returning the stored instance does not let callers change this
      // object's counter.
      return inBufferError;
   }

   /**
    * @param inBufferError
    *           the inBufferError to set
    */
   public void setInBufferError(BigInteger inBufferError) {
      // Accepts null and negative values; nothing here checks the range.
      this.inBufferError = inBufferError;
   }

   /**
    * @return the inHdrError
    */
   public BigInteger getInHdrError() {
      return inHdrError;
   }

   /**
    * @param inHdrError
    *           the inHdrError to set
    */
   public void setInHdrError(BigInteger inHdrError) {
      this.inHdrError = inHdrError;
   }

   /**
    * @return the inNoStates
    */
   public BigInteger getInNoStates() {
      return inNoStates;
   }

   /**
    * @param inNoStates
    *           the inNoStates to set
    */
   public void setInNoStates(BigInteger inNoStates) {
      this.inNoStates = inNoStates;
   }

   /**
    * @return the inStateProtoError
    */
   public BigInteger getInStateProtoError() {
      return inStateProtoError;
   }

   /**
    * @param inStateProtoError
    *           the inStateProtoError to set
    */
   public void setInStateProtoError(BigInteger inStateProtoError) {
      this.inStateProtoError = inStateProtoError;
   }

   /**
    * @return the inStateModeError
    */
   public BigInteger getInStateModeError() {
      return inStateModeError;
   }

   /**
    * @param inStateModeError
    *           the inStateModeError to set
    */
   public void setInStateModeError(BigInteger inStateModeError) {
      this.inStateModeError = inStateModeError;
   }

   /**
    * @return the inStateSeqError
    */
   public BigInteger getInStateSeqError() {
      return inStateSeqError;
   }

   /**
    * @param inStateSeqError
    *           the inStateSeqError to set
    */
   public void setInStateSeqError(BigInteger inStateSeqError) {
      this.inStateSeqError = inStateSeqError;
   }

   /**
    * @return the inStateExpired
    */
   public BigInteger getInStateExpired() {
      return inStateExpired;
   }

   /**
    * @param inStateExpired
    *           the inStateExpired to set
    */
   public void setInStateExpired(BigInteger inStateExpired) {
      this.inStateExpired = inStateExpired;
   }

   /**
    * @return the inStateMismatch
    */
   public BigInteger getInStateMismatch() {
      return inStateMismatch;
   }

   /**
    * @param inStateMismatch
    *           the inStateMismatch to set
    */
   public void setInStateMismatch(BigInteger inStateMismatch) {
      this.inStateMismatch = inStateMismatch;
   }

   /**
    * @return the inStateInvalid
    */
   public BigInteger getInStateInvalid() {
      return inStateInvalid;
   }

   /**
    * @param inStateInvalid
    *           the inStateInvalid to set
    */
   public void setInStateInvalid(BigInteger inStateInvalid) {
      this.inStateInvalid = inStateInvalid;
   }

   /**
    * @return the inTmplMismatch
    */
   public BigInteger getInTmplMismatch() {
      return inTmplMismatch;
   }

   /**
    * @param inTmplMismatch
    *           the inTmplMismatch to set
    */
   public void setInTmplMismatch(BigInteger inTmplMismatch) {
      this.inTmplMismatch = inTmplMismatch;
   }

   /**
    * @return the inNoPols
    */
   public BigInteger getInNoPols() {
      return inNoPols;
   }

   /**
    * @param inNoPols
    *           the inNoPols to set
    */
   public void setInNoPols(BigInteger inNoPols) {
      this.inNoPols = inNoPols;
   }

   /**
    * @return the inPolBlock
    */
   public BigInteger getInPolBlock() {
      return inPolBlock;
   }

   /**
    * @param inPolBlock
    *           the inPolBlock to set
    */
   public void setInPolBlock(BigInteger inPolBlock) {
      this.inPolBlock = inPolBlock;
   }

   /**
    * @return the inPolError
    */
   public BigInteger getInPolError() {
      return inPolError;
   }

   /**
    * @param inPolError
    *           the inPolError to set
    */
   public void setInPolError(BigInteger inPolError) {
      this.inPolError = inPolError;
   }

   /**
    * @return the inError
    */
   public BigInteger getInError() {
      return inError;
   }

   /**
    * @param inError
    *           the inError to set
    */
   public void setInError(BigInteger inError) {
      this.inError = inError;
   }

   /**
    * @return the outBundleGenError
    */
   public BigInteger getOutBundleGenError() {
      return outBundleGenError;
   }

   /**
    * @param outBundleGenError
    *           the outBundleGenError to set
    */
   public void setOutBundleGenError(BigInteger outBundleGenError) {
      this.outBundleGenError = outBundleGenError;
   }

   /**
    * @return the outBundleCheckError
    */
   public BigInteger getOutBundleCheckError() {
      return outBundleCheckError;
   }

   /**
    * @param outBundleCheckError
    *           the outBundleCheckError to set
    */
   public void setOutBundleCheckError(BigInteger outBundleCheckError) {
      this.outBundleCheckError = outBundleCheckError;
   }

   /**
    * @return the outNoStates
    */
   public BigInteger getOutNoStates() {
      return outNoStates;
   }

   /**
    * @param outNoStates
    *           the outNoStates to set
    */
   public void setOutNoStates(BigInteger outNoStates) {
      this.outNoStates = outNoStates;
   }

   /**
    * @return the outStateProtoError
    */
   public BigInteger getOutStateProtoError() {
      return outStateProtoError;
   }

   /**
    * @param outStateProtoError
    *           the outStateProtoError to set
    */
   public void setOutStateProtoError(BigInteger outStateProtoError) {
      this.outStateProtoError = outStateProtoError;
   }

   /**
    * @return the outStateModeError
    */
   public BigInteger getOutStateModeError() {
      return outStateModeError;
   }

   /**
    * @param outStateModeError
    *           the outStateModeError to set
    */
   public void setOutStateModeError(BigInteger outStateModeError) {
      this.outStateModeError = outStateModeError;
   }

   /**
    * @return the outStateSeqError
    */
   public BigInteger getOutStateSeqError() {
      return outStateSeqError;
   }

   /**
    * @param outStateSeqError
    *           the outStateSeqError to set
    */
   public void setOutStateSeqError(BigInteger outStateSeqError) {
      this.outStateSeqError = outStateSeqError;
   }

   /**
    * @return the outStateExpired
    */
   public BigInteger getOutStateExpired() {
      return outStateExpired;
   }

   /**
    * @param outStateExpired
    *           the outStateExpired to set
    */
   public void setOutStateExpired(BigInteger outStateExpired) {
      this.outStateExpired = outStateExpired;
   }

   /**
    * @return the outPolBlock
    */
   public BigInteger getOutPolBlock() {
      return outPolBlock;
   }

   /**
    * @param outPolBlock
    *           the outPolBlock to set
    */
   public void setOutPolBlock(BigInteger outPolBlock) {
      this.outPolBlock = outPolBlock;
   }

   /**
    * @return the outPolDead
    */
   public BigInteger getOutPolDead() {
      return outPolDead;
   }

   /**
    * @param outPolDead
    *           the outPolDead to set
    */
   public void setOutPolDead(BigInteger outPolDead) {
      this.outPolDead = outPolDead;
   }

   /**
    * @return the outPolError
    */
   public BigInteger getOutPolError() {
      return outPolError;
   }

   /**
    * @param outPolError
    *           the outPolError to set
    */
   public void setOutPolError(BigInteger outPolError) {
      this.outPolError = outPolError;
   }

   /**
    * @return the fwdHdrError
    */
   public BigInteger getFwdHdrError() {
      return fwdHdrError;
   }

   /**
    * @param fwdHdrError
    *           the fwdHdrError to set
    */
   public void setFwdHdrError(BigInteger fwdHdrError) {
      this.fwdHdrError = fwdHdrError;
   }

   /**
    * @return the outError
    */
   public BigInteger getOutError() {
      return outError;
   }

   /**
    * @param outError
    *           the outError to set
    */
   public void setOutError(BigInteger outError) {
      this.outError = outError;
   }

   /**
    * @return the outStateInvalid
    */
   public BigInteger getOutStateInvalid() {
      // These accessors sit apart from the field order. XStream reads the fields directly, so
      // where the accessors are placed does not change the output.
      return outStateInvalid;
   }

   /**
    * @param outStateInvalid
    *           the outStateInvalid to set
    */
   public void setOutStateInvalid(BigInteger outStateInvalid) {
      this.outStateInvalid = outStateInvalid;
   }

   /**
    * @return the acquireError
    */
   public BigInteger getAcquireError() {
      return acquireError;
   }

   /**
    * @param acquireError
    *           the acquireError to set
    */
   public void setAcquireError(BigInteger acquireError) {
      this.acquireError = acquireError;
   }

}
