/*
 * Holds twelve values describing a digest as a mutable bean with no validation or derived state:
 * seven ints, three booleans and two path strings. It renders them as indented text after the
 * inherited dynamic type and properties. Values arrive either all at once through the
 * twelve-argument constructor, or one by one through setters after the no-argument constructor.
 * DigestInfoResultImpl carries an instance as its info field and prints it nested, using this
 * toString.
 */
package com.vmware.vim.binding.impl.vim.cbrc;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.cbrc.DigestInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class DigestInfoImpl extends DynamicDataImpl implements DigestInfo {

   private static final long serialVersionUID = 1L;

   /**
    * Under the no-argument constructor every int here reads 0 and every boolean reads false, so an
    * unset value looks the same as an explicit zero or false.
    */
   private int digestVersion;
   private int digestBlockSize;
   /**
    * numberHashes and numberValidHashes are separate counters. No code here relates them, so a
    * valid count above the total is stored and printed as given.
    */
   private int numberHashes;
   private int numberValidHashes;
   private boolean partitionOffsetEnabled;
   private boolean hashCollisionDetectionEnabled;
   /**
    * No range is enforced on any int field, and negative values are accepted and shown as they
    * are.
    */
   private int hashKeyLength;
   private int journalCoverageArea;
   private int baseDiskCid;
   /**
    * The two path strings are the only reference fields, so they are the only ones that start as
    * null.
    */
   private String baseDiskPath;
   private String baseDigestPath;
   private boolean recomputeNeeded;

   public DigestInfoImpl() {
   }

   /**
    * There are twelve positional parameters, and several share a type. Swapping two ints or two
    * booleans compiles without error but stores the wrong values, so call sites must keep this
    * exact order.
    */
   public DigestInfoImpl(int digestVersion, int digestBlockSize, int numberHashes, int numberValidHashes, boolean partitionOffsetEnabled, boolean hashCollisionDetectionEnabled, int hashKeyLength, int journalCoverageArea, int baseDiskCid, String baseDiskPath, String baseDigestPath, boolean recomputeNeeded) {
      this.digestVersion = digestVersion;
      this.digestBlockSize = digestBlockSize;
      this.numberHashes = numberHashes;
      this.numberValidHashes = numberValidHashes;
      this.partitionOffsetEnabled = partitionOffsetEnabled;
      this.hashCollisionDetectionEnabled = hashCollisionDetectionEnabled;
      this.hashKeyLength = hashKeyLength;
      this.journalCoverageArea = journalCoverageArea;
      this.baseDiskCid = baseDiskCid;
      this.baseDiskPath = baseDiskPath;
      this.baseDigestPath = baseDigestPath;
      this.recomputeNeeded = recomputeNeeded;
   }

   /**
   * @return the digestVersion
   */
   public int getDigestVersion() {
      return digestVersion;
   }

   /**
   * @param digestVersion the digestVersion to set
   */
   public void setDigestVersion(int digestVersion) {
      this.digestVersion = digestVersion;
   }

   /**
   * @return the digestBlockSize
   */
   public int getDigestBlockSize() {
      return digestBlockSize;
   }

   /**
   * @param digestBlockSize the digestBlockSize to set
   */
   public void setDigestBlockSize(int digestBlockSize) {
      this.digestBlockSize = digestBlockSize;
   }

   /**
   * @return the numberHashes
   */
   public int getNumberHashes() {
      return numberHashes;
   }

   /**
   * @param numberHashes the numberHashes to set
   */
   public void setNumberHashes(int numberHashes) {
      this.numberHashes = numberHashes;
   }

   /**
   * @return the numberValidHashes
   */
   public int getNumberValidHashes() {
      return numberValidHashes;
   }

   /**
   * @param numberValidHashes the numberValidHashes to set
   */
   public void setNumberValidHashes(int numberValidHashes) {
      this.numberValidHashes = numberValidHashes;
   }

   /**
   * @return the partitionOffsetEnabled
   */
   public boolean isPartitionOffsetEnabled() {
      return partitionOffsetEnabled;
   }

   /**
   * @param partitionOffsetEnabled the partitionOffsetEnabled to set
   */
   public void setPartitionOffsetEnabled(boolean partitionOffsetEnabled) {
      this.partitionOffsetEnabled = partitionOffsetEnabled;
   }

   /**
   * @return the hashCollisionDetectionEnabled
   */
   public boolean isHashCollisionDetectionEnabled() {
      return hashCollisionDetectionEnabled;
   }

   /**
   * @param hashCollisionDetectionEnabled the hashCollisionDetectionEnabled to set
   */
   public void setHashCollisionDetectionEnabled(boolean hashCollisionDetectionEnabled) {
      this.hashCollisionDetectionEnabled = hashCollisionDetectionEnabled;
   }

   /**
   * @return the hashKeyLength
   */
   public int getHashKeyLength() {
      return hashKeyLength;
   }

   /**
   * @param hashKeyLength the hashKeyLength to set
   */
   public void setHashKeyLength(int hashKeyLength) {
      this.hashKeyLength = hashKeyLength;
   }

   /**
   * @return the journalCoverageArea
   */
   public int getJournalCoverageArea() {
      return journalCoverageArea;
   }

   /**
   * @param journalCoverageArea the journalCoverageArea to set
   */
   public void setJournalCoverageArea(int journalCoverageArea) {
      this.journalCoverageArea = journalCoverageArea;
   }

   /**
   * @return the baseDiskCid
   */
   public int getBaseDiskCid() {
      return baseDiskCid;
   }

   /**
   * @param baseDiskCid the baseDiskCid to set
   */
   public void setBaseDiskCid(int baseDiskCid) {
      this.baseDiskCid = baseDiskCid;
   }

   /**
   * @return the baseDiskPath
   */
   public String getBaseDiskPath() {
      return baseDiskPath;
   }

   /**
   * @param baseDiskPath the baseDiskPath to set
   */
   public void setBaseDiskPath(String baseDiskPath) {
      this.baseDiskPath = baseDiskPath;
   }

   /**
   * @return the baseDigestPath
   */
   public String getBaseDigestPath() {
      return baseDigestPath;
   }

   /**
   * @param baseDigestPath the baseDigestPath to set
   */
   public void setBaseDigestPath(String baseDigestPath) {
      this.baseDigestPath = baseDigestPath;
   }

   /**
   * @return the recomputeNeeded
   */
   public boolean isRecomputeNeeded() {
      return recomputeNeeded;
   }

   /**
   * @param recomputeNeeded the recomputeNeeded to set
   */
   public void setRecomputeNeeded(boolean recomputeNeeded) {
      this.recomputeNeeded = recomputeNeeded;
   }



   public String toString() {
      // 560 is an initial capacity sized for twelve labelled lines. Longer paths or many dynamic
      // properties simply make the builder grow.
      final StringBuilder objString = new StringBuilder(560);
      objString.append("(vim.cbrc.DigestInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Adds a comma after each property except the last, so a single property gets none. An
         // empty array prints the header followed directly by the closing bracket.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
                objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Fields are printed in declaration order, one per line. ints appear as decimal text and
      // booleans as true or false.
      objString.append("   ").append("digestVersion = ").append(getDigestVersion()).append(",\n");
      objString.append("   ").append("digestBlockSize = ").append(getDigestBlockSize()).append(",\n");
      objString.append("   ").append("numberHashes = ").append(getNumberHashes()).append(",\n");
      objString.append("   ").append("numberValidHashes = ").append(getNumberValidHashes()).append(",\n");
      objString.append("   ").append("partitionOffsetEnabled = ").append(isPartitionOffsetEnabled()).append(",\n");
      objString.append("   ").append("hashCollisionDetectionEnabled = ").append(isHashCollisionDetectionEnabled()).append(",\n");
      objString.append("   ").append("hashKeyLength = ").append(getHashKeyLength()).append(",\n");
      objString.append("   ").append("journalCoverageArea = ").append(getJournalCoverageArea()).append(",\n");
      objString.append("   ").append("baseDiskCid = ").append(getBaseDiskCid()).append(",\n");
      // The paths are appended without indent, so a null path prints as the word null.
      objString.append("   ").append("baseDiskPath = ").append(getBaseDiskPath()).append(",\n");
      objString.append("   ").append("baseDigestPath = ").append(getBaseDigestPath()).append(",\n");
      // recomputeNeeded ends the list, so it takes no comma before the closing brace.
      objString.append("   ").append("recomputeNeeded = ").append(isRecomputeNeeded());
      objString.append("\n}");
      return objString.toString();
   }
}
