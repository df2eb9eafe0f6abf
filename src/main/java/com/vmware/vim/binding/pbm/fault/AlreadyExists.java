package com.vmware.vim.binding.pbm.fault;

import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Fault signalled when an object with the same identifier already exists.
 */
@versionClass(version1.class)
@wsdlName("PbmAlreadyExists")
@propertyOrder({
   "name"
})
public class AlreadyExists extends PBMFault {
   /**
    * SerialVersionUID
    */
   private static final long serialVersionUID = 1L;

   // Attributes
   @optional
   @versionClass(version1.class)
   private String name;

   // Constructors
   /**
    * Default constructor
    */
   public AlreadyExists() {
   }

   /**
    * Constructor which initializes the specified values.
    *
    * @param name See {@link #getName()}.
    */
   public AlreadyExists(String name) {
      // name is @optional, so null is allowed here and in the setter.
      this.name = name;
   }

   // Attribute getters and setters
   /**
    * Gets the value of the <i>name</i> property.
    * <p>
    *
    * The name of the object which already exists.
    */
   @optional
   @versionClass(version1.class)
   public String getName() {
      return name;
   }

   /**
    * Sets the value of the <i>name</i> property.
    * <p>
    *
    * The name of the object which already exists.
    */
   @optional
   @versionClass(version1.class)
   public void setName(String name) {
      this.name = name;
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
      objString.append("com.vmware.vim.binding.pbm.fault.AlreadyExists");
      objString.append(":\n");

      /* Add all attributes to the string buffer */
      objString.append("name");
      objString.append(" = ");
      // StringBuilder.append with a null String writes the text "null", so an unset name prints as
      // null instead of throwing.
      objString.append(this.name);
      objString.append("\n");

      /* Add the string representation of any base classes */
      objString.append("inherited from ");
      // Each class prints its own fields and then calls super.toString(). The output lists this
      // class first and PBMFault's block after it.
      objString.append(super.toString());

      /* Return the constructed string */
      return objString.toString();
   }
}
