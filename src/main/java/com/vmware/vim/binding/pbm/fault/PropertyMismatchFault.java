/*
 * Extends CompatibilityCheckFault, which holds the placement hub, with the UniqueId of the
 * capability that failed and the PropertyInstance that the requirement asked for. The full
 * constructor passes the hub up and stores the other two values. The no-argument constructor
 * leaves all three unset so they can be filled in through setters. toString renders the inherited
 * faultCause, faultMessage and hub first, then the two fields of this class, as one nested text
 * block.
 */
package com.vmware.vim.binding.pbm.fault;

import com.vmware.vim.binding.pbm.capability.CapabilityMetadata;
import com.vmware.vim.binding.pbm.capability.PropertyInstance;
import com.vmware.vim.binding.pbm.placement.PlacementHub;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault signalled when a property of a placement hub does not satisfy the matching property of a
 * requirement.
 */
@versionClass(version1.class)
@wsdlName("PbmPropertyMismatchFault")
@propertyOrder({
   "capabilityInstanceId", "requirementPropertyInstance"
})
@fullyQualifiedVmodlName("pbm.fault.PropertyMismatchFault")
public class PropertyMismatchFault extends CompatibilityCheckFault {
   // Fixed at 1 for Java serialization. It must change whenever a change to the fields would stop
   // older serialized forms from being read back.
   private static final long serialVersionUID = 1L;

   // Attributes
   @versionClass(version1.class)
   private CapabilityMetadata.UniqueId capabilityInstanceId;
   @versionClass(version1.class)
   private PropertyInstance requirementPropertyInstance;

   // Constructors
   public PropertyMismatchFault() {
   }

   // The hub goes to the CompatibilityCheckFault constructor, which must run first. The other two
   // arguments are then assigned as given; any of them may be null, and toString prints null for
   // each null one.
   public PropertyMismatchFault(
            PlacementHub hub,
            CapabilityMetadata.UniqueId capabilityInstanceId,
            PropertyInstance requirementPropertyInstance) {
      super(hub);
      this.capabilityInstanceId = capabilityInstanceId;
      this.requirementPropertyInstance = requirementPropertyInstance;
   }

   // Attribute getters and setters
   @versionClass(version1.class)
   public CapabilityMetadata.UniqueId getCapabilityInstanceId() {
      return capabilityInstanceId;
   }

   @versionClass(version1.class)
   public void setCapabilityInstanceId(CapabilityMetadata.UniqueId capabilityInstanceId) {
      this.capabilityInstanceId = capabilityInstanceId;
   }

   @versionClass(version1.class)
   public PropertyInstance getRequirementPropertyInstance() {
      return requirementPropertyInstance;
   }

   @versionClass(version1.class)
   public void setRequirementPropertyInstance(PropertyInstance requirementPropertyInstance) {
      this.requirementPropertyInstance = requirementPropertyInstance;
   }

   @Override
   public String toString() {
      // Builds a header line, then one line per property, each indented three spaces, with a comma
      // ending every line but the last. A non-null value is turned into text by string
      // concatenation and passed through StringUtil.indent, while a null value is printed directly
      // as null. The 160 is only the starting capacity of the builder, which grows as needed.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(pbm.fault.PropertyMismatchFault) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         // Each message goes on its own line indented six spaces, with a comma after every message
         // but the last. With two messages m0 and m1, this writes "      m0," and "      m1" on
         // separate lines, then the closing bracket at three spaces.
         objString.append("(vmodl.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("hub = ");
      if (getHub() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHub(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("capabilityInstanceId = ");
      if (getCapabilityInstanceId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getCapabilityInstanceId(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("requirementPropertyInstance = ");
      if (getRequirementPropertyInstance() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getRequirementPropertyInstance(), false));
      }
      // The last property gets no trailing comma, and the closing brace goes on a line of its own.
      objString.append("\n}");
      return objString.toString();
   }
}
