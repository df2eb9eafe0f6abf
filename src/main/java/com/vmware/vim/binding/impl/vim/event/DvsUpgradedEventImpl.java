/*
 * Holds a distributed-switch upgrade event: the thirteen shared event values are handed up to
 * DvsEventImpl, and the class keeps one extra ProductSpec value, productInfo. An instance is
 * filled either in one step through the full constructor, or empty through the no-arg constructor
 * and then given productInfo through setProductInfo. toString reads each value back through its
 * getter and builds a multi-line block headed by the vim.event.DvsUpgradedEvent type name, passing
 * nested values through StringUtil.indent.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.dvs.ProductSpec;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.DvsUpgradedEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class DvsUpgradedEventImpl extends DvsEventImpl implements DvsUpgradedEvent {

   /**
    * Pinned Java serialization version; changing it makes streams written under 1L fail to read
    * back with InvalidClassException.
    */
   private static final long serialVersionUID = 1L;

   /**
    * The only state this class adds; it stays null until a constructor or the setter supplies it.
    */
   private ProductSpec       productInfo;

   /**
    * Leaves productInfo null; the shared fields keep whatever the superclass no-arg constructor
    * gives them.
    */
   public DvsUpgradedEventImpl() {
   }

   public DvsUpgradedEventImpl(int key, int chainId,
                               Calendar createdTime, String userName,
                               DatacenterEventArgument datacenter,
                               ComputeResourceEventArgument computeResource,
                               HostEventArgument host,
                               VmEventArgument vm,
                               DatastoreEventArgument ds,
                               NetworkEventArgument net,
                               DvsEventArgument dvs,
                               String fullFormattedMessage, String changeTag,
                               ProductSpec productInfo) {
      // The thirteen shared values go to the superclass unchanged and in this order. Because key
      // and chainId are both int, and fullFormattedMessage and changeTag are both String, swapping
      // either pair still compiles but fills the wrong fields.
      super(key,chainId,createdTime,userName,datacenter,computeResource,host,vm,ds,net,dvs,fullFormattedMessage,changeTag);
      // Stores the reference itself, not a copy, so later changes to the passed ProductSpec show
      // through getProductInfo and toString.
      this.productInfo=productInfo;
   }

   public ProductSpec getProductInfo() {
      return this.productInfo;
   }

   public void setProductInfo(ProductSpec productInfo) {
      this.productInfo=productInfo;
   }

   public String toString() {
      // 640 is only the starting capacity; the builder grows when the rendered text is longer.
      final StringBuilder objString=new StringBuilder(
                                                      640);
      objString.append("(vim.event.DvsUpgradedEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints the word null, while an empty array prints an empty bracket pair, so
      // the two cases stay distinguishable in the output.
      if (getDynamicProperty()==null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Writes a comma after every element but the last: with three entries, indices 0 and 1
         // get one and index 2 does not. Array elements pass true to StringUtil.indent, where the
         // single nested values below pass false.
         for (int i=0; i<getDynamicProperty().length; i++)
         {
            objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i],true)).append((i<getDynamicProperty().length-1?",":"")).append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("chainId = ").append(getChainId()).append(",\n");
      objString.append("   ").append("createdTime = ").append(getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      // Each nested event argument is checked for null first; a present one becomes text through
      // ""+value before it is indented and appended.
      if (getDatacenter()==null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(StringUtil.indent(""+getDatacenter(),false));
      }
      objString.append(",\n");
      objString.append("   ").append("computeResource = ");
      if (getComputeResource()==null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(StringUtil.indent(""+getComputeResource(),false));
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (getHost()==null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(StringUtil.indent(""+getHost(),false));
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (getVm()==null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(StringUtil.indent(""+getVm(),false));
      }
      objString.append(",\n");
      objString.append("   ").append("ds = ");
      if (getDs()==null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(StringUtil.indent(""+getDs(),false));
      }
      objString.append(",\n");
      objString.append("   ").append("net = ");
      if (getNet()==null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(StringUtil.indent(""+getNet(),false));
      }
      objString.append(",\n");
      objString.append("   ").append("dvs = ");
      if (getDvs()==null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(StringUtil.indent(""+getDvs(),false));
      }
      objString.append(",\n");
      // Plain strings are appended with no guard, so a null message or change tag prints as null.
      objString.append("   ").append("fullFormattedMessage = ").append(getFullFormattedMessage()).append(",\n");
      // Ends with a comma because productInfo still follows.
      objString.append("   ").append("changeTag = ").append(getChangeTag()).append(",\n");
      objString.append("   ").append("productInfo = ");
      if (getProductInfo()==null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(StringUtil.indent(""+getProductInfo(),false));
      }
      // The final field takes a bare newline, so no trailing comma comes before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
