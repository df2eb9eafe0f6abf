package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.vim.cluster.FailoverResourcesAdmissionControlInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The ClusterFailoverResourcesAdmissionControlInfo data object type contains information about the 
 * ClusterFailoverResourcesAdmissionControlPolicy. The current percentage of resources reserved for failover 
 * is shown here.
 */
public class FailoverResourcesAdmissionControlInfoImpl extends DasAdmissionControlInfoImpl
       implements FailoverResourcesAdmissionControlInfo {

   /**
    * Fixed serial version. Changing it stops instances serialized earlier from deserializing.
    */
   private static final long serialVersionUID = 1L;
   /**
    * The CPU and memory percentages are primitive ints, so 0 cannot be told apart from never set.
    * The PMem percentage is boxed, so null marks it as absent.
    */
   private int currentCpuFailoverResourcesPercent;
   private int currentMemoryFailoverResourcesPercent;
   private Integer currentPMemFailoverResourcesPercent;


   /**
    * After this constructor, both int percentages are 0 and the PMem percentage is null.
    */
   public FailoverResourcesAdmissionControlInfoImpl() {

   }
   /**
    * This constructor passes no arguments upward, so the DasAdmissionControlInfoImpl no-arg
    * constructor runs implicitly.
    */
   public FailoverResourcesAdmissionControlInfoImpl(
      int currentCpuFailoverResourcesPercent, 
      int currentMemoryFailoverResourcesPercent, 
      Integer currentPMemFailoverResourcesPercent) {
      this.currentCpuFailoverResourcesPercent = currentCpuFailoverResourcesPercent;
      this.currentMemoryFailoverResourcesPercent = currentMemoryFailoverResourcesPercent;
      this.currentPMemFailoverResourcesPercent = currentPMemFailoverResourcesPercent;
   }

   /**
    * @return Current cpu failover resources percentage reserved.
    */
   public int getCurrentCpuFailoverResourcesPercent() {
      return currentCpuFailoverResourcesPercent;
   }

   /**
    * Current cpu failover resources percentage reserved.
    * @param currentCpuFailoverResourcesPercent New value of this property.
    */
   public void setCurrentCpuFailoverResourcesPercent(
         int currentCpuFailoverResourcesPercent) {
      this.currentCpuFailoverResourcesPercent = currentCpuFailoverResourcesPercent;
   }

   /**
    * @return Current memory failover resources percentage reserved.
    */
   public int getCurrentMemoryFailoverResourcesPercent() {
      return currentMemoryFailoverResourcesPercent;
   }

   /**
    * Current memory failover resources percentage reserved.
    * @param currentMemoryFailoverResourcesPercent New value of this
    *            property.
    */
   public void setCurrentMemoryFailoverResourcesPercent(
         int currentMemoryFailoverResourcesPercent) {
      this.currentMemoryFailoverResourcesPercent = currentMemoryFailoverResourcesPercent;
   }

   /**
    * @return Current PMem failover resources percentage reserved.
    */
   public Integer getCurrentPMemFailoverResourcesPercent() {
      // This may be null. Unboxing the result straight into an int throws NullPointerException in
      // that case.
      return currentPMemFailoverResourcesPercent;
   }

   /**
    * Current PMem failover resources percentage reserved.
    * @param currentPMemFailoverResourcesPercent New value of this
    *            property.
    */
   public void setCurrentPMemFailoverResourcesPercent(
         Integer currentPMemFailoverResourcesPercent) {
      this.currentPMemFailoverResourcesPercent = currentPMemFailoverResourcesPercent;
   }

   /**
    * Generated method for printing the object in a pretty format.
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      // Object start.
      objString.append("(vim.cluster.FailoverResourcesAdmissionControlInfo) {\n");
      // Object attribute fields.
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // A comma follows every element except the last. An empty array prints the opening and
         // closing bracket with nothing between them.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ")
               .append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("currentCpuFailoverResourcesPercent = ").append(getCurrentCpuFailoverResourcesPercent()).append(",\n");
      objString.append("   ").append("currentMemoryFailoverResourcesPercent = ").append(getCurrentMemoryFailoverResourcesPercent()).append(",\n");
      // A null PMem value prints as the text null. As the last field, it ends with a newline and
      // no comma.
      objString.append("   ").append("currentPMemFailoverResourcesPercent = ").append(getCurrentPMemFailoverResourcesPercent()).append("\n");
      objString.append("}");
      return objString.toString();
   }


}
