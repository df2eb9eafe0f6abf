package com.vmware.vim.binding.pbm.fault;

import com.vmware.vim.binding.pbm.placement.PlacementHub;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Base fault for compatibility checks.
 */
@versionClass(version1.class)
@wsdlName("PbmCompatibilityCheckFault")
@propertyOrder({
   "hub"
})
public class CompatibilityCheckFault extends PBMFault {
   /**
    * SerialVersionUID
    */
   private static final long serialVersionUID = 1L;

   // Attributes
   @versionClass(version1.class)
   private PlacementHub hub;

   // Constructors
   /**
    * Default constructor
    */
   public CompatibilityCheckFault() {
   }

   /**
    * Constructor which initializes the specified values.
    *
    * @param hub See {@link #getHub()}.
    */
   public CompatibilityCheckFault(PlacementHub hub) {
      // hub is not @optional, but nothing here rejects null. Subclasses such as
      // DefaultProfileAppliesFault pass it straight up through this constructor.
      this.hub = hub;
   }

   // Attribute getters and setters
   /**
    * Gets the value of the <i>hub</i> property.
    * <p>
    *
    * Information about the hub whose compatibility was checked.
    */
   @versionClass(version1.class)
   public PlacementHub getHub() {
      return hub;
   }

   /**
    * Sets the value of the <i>hub</i> property.
    * <p>
    *
    * Information about the hub whose compatibility was checked.
    */
   @versionClass(version1.class)
   public void setHub(PlacementHub hub) {
      this.hub = hub;
   }

   // Attribute toString
   /**
    * Constructs a string representation of this object.
    */
   @Override
   public String toString() {
      /* Create a string buffer for the string representation */
      StringBuilder objString = new StringBuilder(40);

      /* Include the class name */
      objString.append("com.vmware.vim.binding.pbm.fault.CompatibilityCheckFault");
      objString.append(":\n");

      /* Add all attributes to the string buffer */
      objString.append("hub");
      objString.append(" = ");
      // hub is printed as class name plus hex hash code, not through its own toString(). The null
      // branch keeps getClass() from throwing.
      if (this.hub == null) {
         objString.append("null");
      } else {
         objString.append(this.hub.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.hub.hashCode()));
      }
      objString.append("\n");

      /* Add the string representation of any base classes */
      objString.append("inherited from ");
      // PBMFault's output follows, then MethodFault's, because each level appends super.toString()
      // after its own fields.
      objString.append(super.toString());

      /* Return the constructed string */
      return objString.toString();
   }
}
