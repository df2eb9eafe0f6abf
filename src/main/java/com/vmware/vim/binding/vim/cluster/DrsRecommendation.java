package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.localizable;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Complete recommendation data structure for a cluster
 * 
 */
@versionClass(version1.class) @wsdlName("ClusterDrsRecommendation")
@Deprecated
@data
@propertyOrder({
    "key",
    "rating",
    "reason",
    "reasonText",
    "migrationList"
})
public interface DrsRecommendation extends DynamicData {
   
   /**
    * Unique id for the recommendation
    * 
    */
   @versionClass(version1.class) @Deprecated
   String getKey();
   
   /**
    * Unique id for the recommendation
    * 
    */
   @versionClass(version1.class) @Deprecated
   void setKey(String key);
   
   
   /**
    * A relative indicator of importance/quality
    * 
    * The unit of measure for this value is "priority level" where 
    * 1 is the highest priority.
    * 
    */
   @versionClass(version1.class) @Deprecated
   int getRating();
   
   /**
    * A relative indicator of importance/quality
    * 
    * The unit of measure for this value is "priority level" where 
    * 1 is the highest priority.
    * 
    */
   @versionClass(version1.class) @Deprecated
   void setRating(int rating);
   
   
   /**
    * Reason codes for a recommendation
    * 
    * <p>Values:
    * 
    * fairnessCpuAvg: Rebalancing due to load imbalance for CPU
    * fairnessMemAvg: Rebalancing due to load imbalance for memory
    * jointAffin: Affinity requires the move, which might improve performance
    * antiAffin: Anti-affinity requires the move, which might improve performance
    * hostMaint: Host needs to be evacuated, possibly for maintenance
    * </p>
    * 
    */
   @versionClass(version1.class) @wsdlName("DrsRecommendationReasonCode") @Deprecated
   public enum ReasonCode {
      /**
       * Each constant name matches one of the values documented for reason. Since getReason
       * returns a plain String, renaming a constant breaks matching on it without any compile
       * error.
       */
      fairnessCpuAvg,
      /**
       * This name must stay spelled exactly as the reason string it stands for. Comparing reason
       * to it is case-sensitive, and a mismatch falls through to no match.
       */
      fairnessMemAvg,
      /**
       * Both jointAffin and antiAffin are driven by placement rules rather than load. Code that
       * groups reasons into load balancing and rule enforcement should keep these two in the
       * second group.
       */
      jointAffin,
      /**
       * Kept next to jointAffin so the declaration order follows the documented list. Code that
       * relies on ordinal() would shift if constants were reordered or one were inserted.
       */
      antiAffin,
      /**
       * The last constant, ending with the semicolon. A new constant must be added before it and
       * still match the server's string exactly.
       */
      hostMaint;
   }
   
   /**
    * Reason for the recommendation
    * 
    * The defined values for this Property must indicate
    * a programmatic value. That is, clients should interpret
    * these values and not use them to provide textual 
    * explanation to users (instead, use the reasonText Property
    * for that.)
    * 
    * Possible values include:
    * <table>
    *  <tr><td>fairnessCpuAvg</td>
    *  <td> Rebalancing due to disproportionate load for CPU</td></tr>
    *  <tr><td>fairnessMemAvg</td>
    *  <td> Rebalancing due to disproportionate load for memory</td></tr>
    *  <tr><td>jointAffin</td>
    *  <td> Affinity requires the move, which might improve performance</td></tr>
    *  <tr><td>antiAffin</td>
    *  <td> Anti-affinity requires the move, which might improve performance</td></tr>
    *  <tr><td>hostMaint</td>
    *  <td> Host needs to be evacuated, possibly for maintenance</td></tr>
    * </table>
    * 
    */
   @versionClass(version1.class)@Deprecated
   String getReason();
   
   /**
    * Reason for the recommendation
    * 
    * The defined values for this Property must indicate
    * a programmatic value. That is, clients should interpret
    * these values and not use them to provide textual 
    * explanation to users (instead, use the reasonText Property
    * for that.)
    * 
    * Possible values include:
    * <table>
    *  <tr><td>fairnessCpuAvg</td>
    *  <td> Rebalancing due to disproportionate load for CPU</td></tr>
    *  <tr><td>fairnessMemAvg</td>
    *  <td> Rebalancing due to disproportionate load for memory</td></tr>
    *  <tr><td>jointAffin</td>
    *  <td> Affinity requires the move, which might improve performance</td></tr>
    *  <tr><td>antiAffin</td>
    *  <td> Anti-affinity requires the move, which might improve performance</td></tr>
    *  <tr><td>hostMaint</td>
    *  <td> Host needs to be evacuated, possibly for maintenance</td></tr>
    * </table>
    * 
    */
   @versionClass(version1.class) @Deprecated
   void setReason(String reason);
   
   
   /**
    * Reason for the recommendation in textual form
    * 
    * This string should clearly describe the nature of the given
    * recommendation (suitable for ui-display to VI Client users).
    * 
    */
   @versionClass(version1.class) @Deprecated
   @localizable
   String getReasonText();
   
   /**
    * Reason for the recommendation in textual form
    * 
    * This string should clearly describe the nature of the given
    * recommendation (suitable for ui-display to VI Client users).
    * 
    */
   @versionClass(version1.class) @Deprecated
   @localizable
   void setReasonText(String reasonText);
   
   
   /**
    * List of all migrations that DRS recommends
    * 
    */
   @map
   @versionClass(version1.class) @Deprecated
   DrsMigration[] getMigrationList();
   
   /**
    * List of all migrations that DRS recommends
    * 
    */
   @map
   @versionClass(version1.class) @Deprecated
   void setMigrationList(DrsMigration[] migrationList);
   
}
