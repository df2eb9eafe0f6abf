package com.vmware.vim.binding.pbm.fault;

import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Specified name already exists.
 */
@versionClass(version1.class)
@wsdlName("PbmDuplicateName")
@propertyOrder({
   "name"
})
public class DuplicateName extends PBMFault {
   /**
    * SerialVersionUID
    */
   private static final long serialVersionUID = 1L;

   // Attributes
   @versionClass(version1.class)
   private String name;

   // Constructors
   /**
    * Default constructor
    */
   public DuplicateName() {
   }

   /**
    * Constructor which initializes the specified values.
    *
    * @param name See {@link #getName()}.
    */
   public DuplicateName(String name) {
      // Unlike AlreadyExists.name, this name is not @optional, though neither the constructor nor
      // the setter rejects null.
      this.name = name;
   }

   // Attribute getters and setters
   /**
    * Gets the value of the <i>name</i> property.
    * <p>
    *
    * Specified name.
    */
   @versionClass(version1.class)
   public String getName() {
      return name;
   }

   /**
    * Sets the value of the <i>name</i> property.
    * <p>
    *
    * Specified name.
    */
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
      objString.append("com.vmware.vim.binding.pbm.fault.DuplicateName");
      objString.append(":\n");

      /* Add all attributes to the string buffer */
      objString.append("name");
      objString.append(" = ");
      // A null name prints as the text null, since StringBuilder.append(String) writes that for
      // null.
      objString.append(this.name);
      objString.append("\n");

      /* Add the string representation of any base classes */
      objString.append("inherited from ");
      // The parent block follows, so PBMFault and then MethodFault output come after this class's
      // own line.
      objString.append(super.toString());

      /* Return the constructed string */
      return objString.toString();
   }
}
