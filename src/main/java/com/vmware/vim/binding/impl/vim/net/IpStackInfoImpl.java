/*
 * Carries a snapshot of IP stack state as plain data. It holds an array of neighbor entries, each
 * tying an IP address to a physical address on a device, and an array of default router entries
 * with address, device, lifetime and preference. The outer class and both nested entry classes
 * extend DynamicDataImpl. Each field is held by reference, is returned by its getter unchanged and
 * is not checked. Each toString prints the inherited dynamic type and dynamic properties first,
 * then its own fields in declaration order, and the outer dump embeds each entry's own toString
 * inside an indented list.
 */
package com.vmware.vim.binding.impl.vim.net;

import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * IP Stack state information. All this information is per IP stack
 * global.
 */
public class IpStackInfoImpl extends
               com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
            implements
                com.vmware.vim.binding.vim.net.IpStackInfo {

   /**
    * Fixed serialization version; changing it breaks deserialization of instances written with the
    * current value.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Constructor.
    */
   public IpStackInfoImpl(){
   }

   /**
    * Constructor.
    * 
    * @param neighbor
    *           Neighbor information
    * @param defaultRouter
    *           Default router information
    */
   public IpStackInfoImpl(
      com.vmware.vim.binding.vim.net.IpStackInfo.NetToMedia[] neighbor, 
      com.vmware.vim.binding.vim.net.IpStackInfo.DefaultRouter[] defaultRouter ){
      super();
      // Both arrays are kept as the caller passed them, with no copy, so edits to their elements
      // after construction show through the getters and in toString.
      this.neighbor = neighbor;
      this.defaultRouter = defaultRouter;
   }

   /**
    * Null and empty are different here: null prints as the word null, and an empty array prints a
    * labelled bracket pair with nothing inside.
    */
   private com.vmware.vim.binding.vim.net.IpStackInfo.NetToMedia[] neighbor;

   @Override()
   public com.vmware.vim.binding.vim.net.IpStackInfo.NetToMedia[] getNeighbor(){
         return this.neighbor;
   }
   @Override()
   public void setNeighbor( com.vmware.vim.binding.vim.net.IpStackInfo.NetToMedia[] neighbor){
      this.neighbor=neighbor;
   }

   /**
    * Same null and empty handling as the neighbor array; the two arrays are independent, and their
    * lengths need not match.
    */
   private com.vmware.vim.binding.vim.net.IpStackInfo.DefaultRouter[] defaultRouter;

   @Override()
   public com.vmware.vim.binding.vim.net.IpStackInfo.DefaultRouter[] getDefaultRouter(){
         // Returns the stored array itself, not a copy.
         return this.defaultRouter;
   }
   @Override()
   public void setDefaultRouter( com.vmware.vim.binding.vim.net.IpStackInfo.DefaultRouter[] defaultRouter){
      this.defaultRouter=defaultRouter;
   }

   @Override()
   public String toString(){
      // 160 is an initial capacity hint; the builder grows for longer lists.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.net.IpStackInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // Checked before the loop because the loop reads the array's length on each pass and would
      // throw on null.
      if(this.getDynamicProperty() == null){
         objString.append("null");
      }
      else
      {
         objString.append("(vmodl.DynamicProperty) [\n");
         for(int i=0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            // Each property's text is built by string concatenation, so a null element prints as
            // null, and that text is passed to StringUtil.indent with true before being appended
            // after a six-space prefix.
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // A comma goes after every element except the last: for three neighbors the lines end
            // with a comma, a comma, and nothing.
            if(i < this.getDynamicProperty().length-1){
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("neighbor = ");
      // Same null guard for the neighbor list as for the property list above it.
      if(this.getNeighbor() == null){
         objString.append("null");
      }
      else
      {
         objString.append("(vim.net.NetToMedia) [\n");
         for(int i=0; i < this.getNeighbor().length; i++) {
            objString.append("      ");
            // A neighbor's text comes from its own toString, which for NetToMediaImpl is a
            // multi-line block, so the indent step is what keeps its inner lines under this list.
            objString.append(StringUtil.indent("" + this.getNeighbor()[i], true));
            if(i < this.getNeighbor().length-1){
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("defaultRouter = ");
      if(this.getDefaultRouter() == null){
         objString.append("null");
      }
      else
      {
         // Default routers are printed last, after the neighbors, following field declaration
         // order.
         objString.append("(vim.net.DefaultRouter) [\n");
         for(int i=0; i < this.getDefaultRouter().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDefaultRouter()[i], true));
            if(i < this.getDefaultRouter().length-1){
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // No newline after the closing brace, so an outer dump can place a separator directly after
      // it.
      objString.append("\n}");

      return objString.toString();
   }
   
   /**
    * One neighbor entry: an IP address, a physical address, a device name and a type, all plain
    * strings stored without checks.
    */
   public static class NetToMediaImpl extends
               com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
            implements
                com.vmware.vim.binding.vim.net.IpStackInfo.NetToMedia {

      private static final long serialVersionUID = 1L;

      /**
       * Constructor.
       */
      public NetToMediaImpl(){
      }

      /**
       * Constructor.
       * 
       * @param ipAddress
       *           IP address
       * @param physicalAddress
       *           Physical address
       * @param device
       *           Device name
       * @param type
       *           Type
       */
      public NetToMediaImpl(
         java.lang.String ipAddress, 
         java.lang.String physicalAddress, 
         java.lang.String device, 
         java.lang.String type ){
         super();
         // Each value is stored as given; none is parsed, so malformed addresses are accepted and
         // printed as is.
         this.ipAddress = ipAddress;
         this.physicalAddress = physicalAddress;
         this.device = device;
         this.type = type;
      }

      private java.lang.String ipAddress;

      @Override()
      public java.lang.String getIpAddress(){
            return this.ipAddress;
      }
      @Override()
      public void setIpAddress(java.lang.String ipAddress){
         this.ipAddress=ipAddress;
      }

      /**
       * Stored as an unparsed string; this class neither reads nor converts its format.
       */
      private java.lang.String physicalAddress;

      @Override()
      public java.lang.String getPhysicalAddress(){
            return this.physicalAddress;
      }
      @Override()
      public void setPhysicalAddress(java.lang.String physicalAddress){
         this.physicalAddress=physicalAddress;
      }

      private java.lang.String device;

      @Override()
      public java.lang.String getDevice(){
            return this.device;
      }
      @Override()
      public void setDevice(java.lang.String device){
         this.device=device;
      }

      /**
       * Free-form string; no set of allowed values is enforced here.
       */
      private java.lang.String type;

      @Override()
      public java.lang.String getType(){
            return this.type;
      }
      @Override()
      public void setType(java.lang.String type){
         this.type=type;
      }

      @Override()
      public String toString(){
         // Initial capacity only; four string fields plus the dynamic part can exceed it, and the
         // builder then grows.
         StringBuilder objString = new StringBuilder(240);
         objString.append("(vim.net.NetToMedia) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if(this.getDynamicProperty() == null){
            objString.append("null");
         }
         else
         {
            objString.append("(vmodl.DynamicProperty) [\n");
            for(int i=0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if(i < this.getDynamicProperty().length-1){
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("ipAddress = ");
         // Null string fields are appended as the text null, so each of the four fields always
         // gets a line in the dump.
         objString.append(this.getIpAddress());
         objString.append(",\n");
         objString.append("   ");
         objString.append("physicalAddress = ");
         objString.append(this.getPhysicalAddress());
         objString.append(",\n");
         objString.append("   ");
         objString.append("device = ");
         objString.append(this.getDevice());
         objString.append(",\n");
         objString.append("   ");
         objString.append("type = ");
         objString.append(this.getType());
         objString.append("\n}");

         return objString.toString();
      }
   }
   
   /**
    * One default router entry: an address, a device, a Calendar lifetime and a preference string,
    * each held as given.
    */
   public static class DefaultRouterImpl extends
               com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
            implements
                com.vmware.vim.binding.vim.net.IpStackInfo.DefaultRouter {

      private static final long serialVersionUID = 1L;

      /**
       * Constructor.
       */
      public DefaultRouterImpl(){
      }

      /**
       * Constructor.
       * 
       * @param ipAddress
       *           IP address
       * @param device
       *           Device Name
       * @param lifetime
       *           Lifetime of this route
       * @param preference
       *           Relative preference for this router
       */
      public DefaultRouterImpl(
         java.lang.String ipAddress, 
         java.lang.String device, 
         java.util.Calendar lifetime, 
         java.lang.String preference ){
         super();
         this.ipAddress = ipAddress;
         this.device = device;
         // The Calendar is mutable and is kept by reference, so changing the caller's Calendar
         // after construction also changes this entry's lifetime.
         this.lifetime = lifetime;
         this.preference = preference;
      }

      private java.lang.String ipAddress;

      @Override()
      public java.lang.String getIpAddress(){
            return this.ipAddress;
      }
      @Override()
      public void setIpAddress(java.lang.String ipAddress){
         this.ipAddress=ipAddress;
      }

      private java.lang.String device;

      @Override()
      public java.lang.String getDevice(){
            return this.device;
      }
      @Override()
      public void setDevice(java.lang.String device){
         this.device=device;
      }

      /**
       * Null is allowed and prints as null; no check is made that the time is in the future.
       */
      private java.util.Calendar lifetime;

      @Override()
      public java.util.Calendar getLifetime(){
            // Hands out the same Calendar instance, so a caller that adjusts it changes this
            // entry.
            return this.lifetime;
      }
      @Override()
      public void setLifetime(java.util.Calendar lifetime){
         this.lifetime=lifetime;
      }

      private java.lang.String preference;

      @Override()
      public java.lang.String getPreference(){
            return this.preference;
      }
      @Override()
      public void setPreference(java.lang.String preference){
         this.preference=preference;
      }

      @Override()
      public String toString(){
         StringBuilder objString = new StringBuilder(240);
         objString.append("(vim.net.DefaultRouter) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if(this.getDynamicProperty() == null){
            objString.append("null");
         }
         else
         {
            objString.append("(vmodl.DynamicProperty) [\n");
            for(int i=0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if(i < this.getDynamicProperty().length-1){
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("ipAddress = ");
         objString.append(this.getIpAddress());
         objString.append(",\n");
         objString.append("   ");
         objString.append("device = ");
         objString.append(this.getDevice());
         objString.append(",\n");
         objString.append("   ");
         objString.append("lifetime = ");
         // append(Object) goes through String.valueOf, so the output is the Calendar's own
         // toString field dump, or null when no lifetime is set.
         objString.append(this.getLifetime());
         objString.append(",\n");
         objString.append("   ");
         objString.append("preference = ");
         // The preference is kept and printed as a plain string; its value is not checked against
         // any fixed list.
         objString.append(this.getPreference());
         objString.append("\n}");

         return objString.toString();
      }
   }
   
}
