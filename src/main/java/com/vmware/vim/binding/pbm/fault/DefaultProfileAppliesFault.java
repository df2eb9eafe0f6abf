package com.vmware.vim.binding.pbm.fault;

import com.vmware.vim.binding.pbm.placement.PlacementHub;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Compatibility check fault signalled when a default profile applies.
 */
@versionClass(version1.class)
@wsdlName("PbmDefaultProfileAppliesFault")
public class DefaultProfileAppliesFault extends CompatibilityCheckFault {
   /**
    * SerialVersionUID
    */
   private static final long serialVersionUID = 1L;

   // Constructors
   /**
    * Default constructor
    */
   public DefaultProfileAppliesFault() {
   }

   /**
    * Constructor which initializes the specified values.
    *
    * @param hub See {@link com.vmware.vim.binding.pbm.fault.CompatibilityCheckFault#getHub()}.
    */
   public DefaultProfileAppliesFault(PlacementHub hub) {
      // Adds no attributes of its own; CompatibilityCheckFault stores the hub.
      super(hub);
   }

   // Attribute toString
   /**
    * Constructs a string representation of this object.
    */
   @Override
   public String toString() {
      /* Create a string buffer for the string representation */
      StringBuilder objString = new StringBuilder(0);

      /* Include the class name */
      objString.append("com.vmware.vim.binding.pbm.fault.DefaultProfileAppliesFault");
      // StringBuilder(0) starts empty and grows as text is appended.
      objString.append(":\n");

      /* Add the string representation of any base classes */
      objString.append("\ninherited from ");
      // With no fields to list, the leading newline here follows the ":\n" above, leaving a blank
      // line before the parent's block.
      objString.append(super.toString());

      /* Return the constructed string */
      return objString.toString();
   }
}
