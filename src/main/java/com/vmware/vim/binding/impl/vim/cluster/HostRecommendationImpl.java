package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.HostRecommendation;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Rating of one host candidate for virtual machine placement.
 *
 */
public class HostRecommendationImpl extends DynamicDataImpl implements HostRecommendation
{
   private static final long serialVersionUID = 1L;

   /** Construct an uninitialized instance. */
   public HostRecommendationImpl()
   {
   }

   /**
    * Construct an initialized instance.
    *
    * @param host Host candidate for a virtual machine placement.
    * @param rating Rating assigned to the host for virtual machine placement.
    */
   public HostRecommendationImpl(
         final ManagedObjectReference host,
         final int rating)
   {
      super();
      this.host = host;
      this.rating = rating;
   }

   /**
    * host may be null; toString prints a null host as "null" without calling StringUtil.indent.
    */
   private ManagedObjectReference host;

   /** Host candidate for a virtual machine placement. */
   @Override
   public ManagedObjectReference getHost()
   {
      return this.host;
   }

   @Override
   public void setHost(final ManagedObjectReference host)
   {
      this.host = host;
   }

   /**
    * rating is a primitive int, so it can never be absent: the no-argument constructor leaves it
    * at 0, which cannot be told apart from a real rating of 0.
    */
   private int rating;

   /** Rating assigned to the host for virtual machine placement. */
   @Override
   public int getRating()
   {
      return this.rating;
   }

   @Override
   public void setRating(final int rating)
   {
      this.rating = rating;
   }

   @Override
   public String toString()
   {
      // 160 is an initial capacity only; longer output grows the builder.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.cluster.HostRecommendation) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(
                  StringUtil.indent(
                        "" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(
               StringUtil.indent(
                     "" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("rating = ");
      // rating is always printed as a number, since an int cannot be null.
      objString.append(getRating()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
