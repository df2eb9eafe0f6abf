/*
 * Models one virtual device that carries two binary arrays named after endorsement key material,
 * on top of the common device fields held by VirtualDeviceImpl. The full constructor forwards the
 * eight shared device values to the superclass, then stores the two arrays in its own fields. The
 * getters and setters hand those array references in and out unchanged. toString walks the
 * inherited and own values in a fixed order and renders them as one labelled text block.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualTPM;
import com.vmware.vim.binding.vmodl.Binary;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VirtualTPMImpl
                     extends VirtualDeviceImpl
                     implements VirtualTPM
{
   /**
    * Explicit serialVersionUID so serialized instances keep a stable class identity across
    * recompiles.
    */
   private static final long serialVersionUID = 1L;
   
   /**
    * Both arrays stay null until set through the constructor or a setter, and toString prints null
    * for them in that state.
    */
   private Binary[] endorsementKeyCertificateSigningRequest;
   private Binary[] endorsementKeyCertificate;
   
   /**
    * Leaves both arrays and all inherited fields at their Java defaults for setter-based
    * population.
    */
   public VirtualTPMImpl()
   {  
   }
   
   public VirtualTPMImpl(
      int key,
      Description deviceInfo,
      VirtualDevice.BackingInfo backing,
      VirtualDevice.ConnectInfo connectable,
      VirtualDevice.BusSlotInfo slotInfo,
      Integer controllerKey,
      Integer unitNumber,
      Integer numaNode,
      Binary[] endorsementKeyCertificateSigningRequest,
      Binary[] endorsementKeyCertificate)
   {
      // The shared device fields must go to the superclass first, as Java requires, before this
      // class assigns its two arrays.
      super(key,
            deviceInfo,
            backing,
            connectable,
            slotInfo,
            controllerKey,
            unitNumber,
            numaNode);
      this.endorsementKeyCertificateSigningRequest = endorsementKeyCertificateSigningRequest;
      this.endorsementKeyCertificate = endorsementKeyCertificate;
   }
   
   @Override
   public Binary[] getEndorsementKeyCertificateSigningRequest()
   {
      // Returns the stored array itself, so writes into the returned array change this object's
      // state too.
      return this.endorsementKeyCertificateSigningRequest;
   }
   
   @Override
   public void setEndorsementKeyCertificateSigningRequest(Binary[] endorsementKeyCertificateSigningRequest)
   {
      // Keeps the caller's array reference as given; later edits to that array by the caller are
      // visible here.
      this.endorsementKeyCertificateSigningRequest = endorsementKeyCertificateSigningRequest;
   }
   
   @Override
   public Binary[] getEndorsementKeyCertificate()
   {
      return this.endorsementKeyCertificate;
   }
   
   @Override
   public void setEndorsementKeyCertificate(Binary[] endorsementKeyCertificate)
   {
      this.endorsementKeyCertificate = endorsementKeyCertificate;
   }
   
   @Override
   public String toString()
   {
      // Initial builder capacity only; output longer than 480 characters grows the builder
      // automatically.
      StringBuilder objString = new StringBuilder(480);

      objString.append("(vim.vm.device.VirtualTPM) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++)
         {
            objString.append("      ");
            objString.append(
               StringUtil.indent("" + this.getDynamicProperty()[i], true));
   
            if (i < this.getDynamicProperty().length-1)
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
      objString.append("key = ");
      objString.append(this.getKey());
      objString.append(",\n");

      objString.append("   ");
      objString.append("deviceInfo = ");
      if (this.getDeviceInfo() == null)
      {
         objString.append("null");
      }
      else
      {
         // deviceInfo, backing, connectable and slotInfo each print null or their own toString run
         // through StringUtil.indent.
         objString.append(StringUtil.indent("" + this.getDeviceInfo(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("backing = ");
      if (this.getBacking() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(StringUtil.indent("" + this.getBacking(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("connectable = ");
      if (this.getConnectable() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(StringUtil.indent("" + this.getConnectable(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("slotInfo = ");
      if (this.getSlotInfo() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(StringUtil.indent("" + this.getSlotInfo(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("controllerKey = ");
      // controllerKey, unitNumber and numaNode are appended with no null branch, so a null
      // reference from the getter shows up as the text null.
      objString.append(this.getControllerKey());
      objString.append(",\n");

      objString.append("   ");
      objString.append("unitNumber = ");
      objString.append(this.getUnitNumber());
      objString.append(",\n");

      objString.append("   ");
      objString.append("numaNode = ");
      objString.append(this.getNumaNode());
      objString.append(",\n");

      objString.append("   ");
      objString.append("endorsementKeyCertificateSigningRequest = ");
      if (this.getEndorsementKeyCertificateSigningRequest() == null)
      {
         objString.append("null");
      }
      else
      {
         // Binary elements go straight to StringBuilder.append, so each prints via its own
         // toString, one per line after six spaces, without StringUtil.indent.
         objString.append("(BINARY) [\n");
         for (int i = 0; i < this.getEndorsementKeyCertificateSigningRequest().length; i++)
         {
            objString.append("      ");
            objString.append(this.getEndorsementKeyCertificateSigningRequest()[i]);

            // A comma follows every element except the last; a single-element array prints no
            // comma at all.
            if (i < this.getEndorsementKeyCertificateSigningRequest().length-1)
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
      objString.append("endorsementKeyCertificate = ");
      if (this.getEndorsementKeyCertificate() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(BINARY) [\n");
         for (int i = 0; i < this.getEndorsementKeyCertificate().length; i++)
         {
            objString.append("      ");
            objString.append(this.getEndorsementKeyCertificate()[i]);

            if (i < this.getEndorsementKeyCertificate().length-1)
            {
               objString.append(",");
            }

            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // endorsementKeyCertificate is the final property, so the block closes with a newline and
      // brace instead of a trailing comma.
      objString.append("\n}");

      return objString.toString();
   }
}
