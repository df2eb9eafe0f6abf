/*
 * Holds a port-group profile that adds one IP-address profile, ipConfig, to the fields it inherits
 * from PortGroupProfileImpl, and renders the whole object as multi-line text. The full constructor
 * passes sixteen values to the superclass and keeps only the last one itself. toString reads every
 * field through its getter, inherited ones included, in a fixed order ending with ipConfig.
 * Nothing is checked or copied: the accessors and constructor store and return the references they
 * are given.
 */
package com.vmware.vim.binding.impl.vim.profile.host;

import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.profile.host.HostPortGroupProfile;
import com.vmware.vim.binding.vim.profile.host.IpAddressProfile;
import com.vmware.vim.binding.vim.profile.host.NetworkPolicyProfile;
import com.vmware.vim.binding.vim.profile.host.PortGroupProfile;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The only state this subclass adds is ipConfig. Everything else, including the values toString
 * prints before ipConfig, lives in the superclass and is reached through its getters.
 */
public class
   HostPortGroupProfileImpl
   extends
      PortGroupProfileImpl
   implements
      HostPortGroupProfile
{
   /**
    * Pins the Java serialization identifier, so serialized forms stay compatible only while this
    * value is unchanged.
    */
   private static final long serialVersionUID = 1L;


   /**
    * Starts as null. It stays null after the no-argument constructor until setIpConfig is called,
    * and toString then prints "null" for it.
    */
   private IpAddressProfile
      ipConfig = null;


   /**
    * Leaves ipConfig null and every inherited field at whatever the superclass no-argument
    * constructor sets.
    */
   public
      HostPortGroupProfileImpl()
   {
      super();
   }


   /**
    * Arguments follow the superclass constructor's order, with ipConfig added last. Swapping two
    * same-typed neighbours, such as toBeMerged and toReplaceWith, still compiles but stores the
    * values in the wrong fields.
    */
   public
      HostPortGroupProfileImpl(
         boolean
            enabled,
         Policy []
            policy,
         String
            profileTypeName,
         String
            profileVersion,
         ApplyProfileProperty []
            property,
         Boolean
            favorite,
         Boolean
            toBeMerged,
         Boolean
            toReplaceWith,
         Boolean
            toBeDeleted,
         Boolean
            copyEnableStatus,
         Boolean
            hidden,
         String
            key,
         String
            name,
         PortGroupProfile.VlanProfile
            vlan,
         PortGroupProfile.VirtualSwitchSelectionProfile
            vswitch,
         NetworkPolicyProfile
            networkPolicy,
         IpAddressProfile
            ipConfig)
   {
      // Java requires the superclass call to come first, so the inherited fields are set before
      // ipConfig is assigned.
      super(
         enabled,
         policy,
         profileTypeName,
         profileVersion,
         property,
         favorite,
         toBeMerged,
         toReplaceWith,
         toBeDeleted,
         copyEnableStatus,
         hidden,
         key,
         name,
         vlan,
         vswitch,
         networkPolicy);

      // Keeps the caller's reference as is, with no null check and no copy.
      this.ipConfig = ipConfig;
   }


   public IpAddressProfile
         getIpConfig()
   {
      return ipConfig;
   }


   /**
    * Accepts null, which toString later shows as "null".
    */
   public void
         setIpConfig(IpAddressProfile obj)
   {
      ipConfig = obj;
   }


   /**
    * Builds one "name = value" line per field, three spaces deep, separated by ",\n" and wrapped
    * in a type header and a closing brace. Nested objects and array elements are passed through
    * StringUtil.indent before they are appended.
    */
   public String
         toString()
   {
      // 760 is only the initial capacity. StringBuilder grows past it when the text is longer, so
      // a wrong estimate costs speed, not correctness.
      StringBuilder
         objString =
            new StringBuilder(
               760);

      objString.append("(vim.profile.host.HostPortGroupProfile)");
      objString.append(" {\n");

      objString.append("   ");
      objString.append("dynamicType");
      objString.append(" = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty");
      objString.append(" = ");

      // A null array prints "null". A zero-length array still prints its header line followed by "
      // ]", with no elements between them.
      if (getDynamicProperty() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(vmodl.DynamicProperty) [\n");

         // Each element goes on its own line at six spaces. The getter is called again on every
         // pass, so the array must not be swapped by another thread while printing.
         for (int
                  i =
                     0;
                  i < getDynamicProperty().length;
                  i++)
         {
            objString.append("      ");
            objString.append(
               StringUtil.indent(
                  ""+getDynamicProperty()[i],
                  true));

            // Adds a comma after every element but the last. For a length of 3, i = 0 and 1 get
            // commas and i = 2 does not.
            if (i < getDynamicProperty().length-1)
            {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");

      objString.append("   ");
      objString.append("enabled");
      objString.append(" = ");
      // Appended directly with no null check, unlike the object-valued fields below.
      objString.append(isEnabled());
      objString.append(",\n");

      objString.append("   ");
      objString.append("policy");
      objString.append(" = ");

      if (getPolicy() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(vim.profile.Policy) [\n");

         for (int
                  i =
                     0;
                  i < getPolicy().length;
                  i++)
         {
            objString.append("      ");
            objString.append(
               StringUtil.indent(
                  ""+getPolicy()[i],
                  true));

            if (i < getPolicy().length-1)
            {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");

      objString.append("   ");
      objString.append("profileTypeName");
      objString.append(" = ");
      objString.append(getProfileTypeName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("profileVersion");
      objString.append(" = ");
      objString.append(getProfileVersion());
      objString.append(",\n");

      objString.append("   ");
      objString.append("property");
      objString.append(" = ");

      if (getProperty() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(vim.profile.ApplyProfileProperty) [\n");

         for (int
                  i =
                     0;
                  i < getProperty().length;
                  i++)
         {
            objString.append("      ");
            objString.append(
               StringUtil.indent(
                  ""+getProperty()[i],
                  true));

            if (i < getProperty().length-1)
            {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");

      objString.append("   ");
      objString.append("favorite");
      objString.append(" = ");
      objString.append(isFavorite());
      objString.append(",\n");

      objString.append("   ");
      objString.append("toBeMerged");
      objString.append(" = ");
      objString.append(isToBeMerged());
      objString.append(",\n");

      objString.append("   ");
      objString.append("toReplaceWith");
      objString.append(" = ");
      objString.append(isToReplaceWith());
      objString.append(",\n");

      objString.append("   ");
      objString.append("toBeDeleted");
      objString.append(" = ");
      objString.append(isToBeDeleted());
      objString.append(",\n");

      objString.append("   ");
      objString.append("copyEnableStatus");
      objString.append(" = ");
      objString.append(isCopyEnableStatus());
      objString.append(",\n");

      objString.append("   ");
      objString.append("hidden");
      objString.append(" = ");
      objString.append(isHidden());
      objString.append(",\n");

      objString.append("   ");
      objString.append("key");
      objString.append(" = ");
      objString.append(getKey());
      objString.append(",\n");

      objString.append("   ");
      objString.append("name");
      objString.append(" = ");
      objString.append(getName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("vlan");
      objString.append(" = ");

      // Single nested objects get an explicit null check. For a non-null value, "" + getVlan()
      // calls its toString.
      if (getVlan() == null)
      {
         objString.append("null");
      }
      else
      {
         // Single nested values pass false to StringUtil.indent, while the array elements above
         // pass true. That flag is the only difference between the two call shapes.
         objString.append(StringUtil.indent(""+getVlan(), false));
      }

      objString.append(",\n");

      objString.append("   ");
      objString.append("vswitch");
      objString.append(" = ");

      if (getVswitch() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(StringUtil.indent(""+getVswitch(), false));
      }

      objString.append(",\n");

      objString.append("   ");
      objString.append("networkPolicy");
      objString.append(" = ");

      if (getNetworkPolicy() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(
            StringUtil.indent(
               ""+getNetworkPolicy(),
               false));
      }

      objString.append(",\n");

      objString.append("   ");
      objString.append("ipConfig");
      objString.append(" = ");

      // ipConfig is the one field this class prints that is not inherited.
      if (getIpConfig() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(
            StringUtil.indent(
               ""+getIpConfig(),
               false));
      }


      // ipConfig is the last field, so no ",\n" follows it. The text closes with a newline and
      // "}".
      objString.append("\n}");
      return(objString.toString());
   }
}
