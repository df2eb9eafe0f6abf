/*
 * Holds an event that extends VmEventImpl with four arrays of long values: old and new node WWNs
 * and old and new port WWNs. It prints them after the inherited fields in one indented text block.
 * The four arrays are stored independently. Nothing here compares old with new, checks that the
 * lengths match, or requires any array to be non-null. Objects are filled either by the full
 * constructor or by the no-argument constructor plus setters. toString then reads each field
 * through its getter.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmWwnChangedEvent;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public
class VmWwnChangedEventImpl
   extends VmEventImpl
   implements VmWwnChangedEvent {
   /**
    * Pins the serialization version ID; if instances are serialized, changing it breaks reading of
    * forms written under the old value.
    */
   private static final long serialVersionUID = 1L;

   /**
    * The old pair and the new pair may differ in length or be null independently; each is printed
    * on its own.
    */
   private long[] oldNodeWwns;
   private long[] oldPortWwns;
   private long[] newNodeWwns;
   private long[] newPortWwns;

   /**
    * All four arrays start as null here and print as null until a setter stores one.
    */
   public
   VmWwnChangedEventImpl() {

   }

   public
   VmWwnChangedEventImpl(int key,
                         int chainId,
                         Calendar createdTime,
                         String userName,
                         DatacenterEventArgument datacenter,
                         ComputeResourceEventArgument computeResource,
                         HostEventArgument host,
                         VmEventArgument vm,
                         DatastoreEventArgument ds,
                         NetworkEventArgument net,
                         DvsEventArgument dvs,
                         String fullFormattedMessage,
                         String changeTag,
                         boolean template,
                         long[] oldNodeWwns,
                         long[] oldPortWwns,
                         long[] newNodeWwns,
                         long[] newPortWwns) {
      // Inherited values are passed positionally in the order the superclass constructor takes
      // them. Swapping same-typed neighbours such as key and chainId, or fullFormattedMessage and
      // changeTag, compiles but stores them in the wrong fields.
      super(key,
            chainId,
            createdTime,
            userName,
            datacenter,
            computeResource,
            host,
            vm,
            ds,
            net,
            dvs,
            fullFormattedMessage,
            changeTag,
            template);
      // Each array reference is kept as passed, with no copy, so the caller and this event share
      // the same arrays afterwards.
      this.oldNodeWwns = oldNodeWwns;
      this.oldPortWwns = oldPortWwns;
      this.newNodeWwns = newNodeWwns;
      this.newPortWwns = newPortWwns;
   }

   @Override
   public
   long[] getOldNodeWwns() {
      // Hands out the stored array itself, so a caller that edits it edits this event.
      return this.oldNodeWwns;
   }

   @Override
   public
   void setOldNodeWwns(long[] oldNodeWwns) {
      // Replaces only the reference; any earlier array is no longer tied to this event, but code
      // still holding it keeps its contents.
      this.oldNodeWwns = oldNodeWwns;
   }

   @Override
   public
   long[] getOldPortWwns() {
      return this.oldPortWwns;
   }

   @Override
   public
   void setOldPortWwns(long[] oldPortWwns) {
      this.oldPortWwns = oldPortWwns;
   }

   @Override
   public
   long[] getNewNodeWwns() {
      return this.newNodeWwns;
   }

   @Override
   public
   void setNewNodeWwns(long[] newNodeWwns) {
      this.newNodeWwns = newNodeWwns;
   }

   @Override
   public
   long[] getNewPortWwns() {
      return this.newPortWwns;
   }

   @Override
   public
   void setNewPortWwns(long[] newPortWwns) {
      this.newPortWwns = newPortWwns;
   }

   @Override
   public
   String toString() {
      // 800 is a starting capacity for the builder, larger than the single-pair class's 720
      // because two more arrays are printed; longer output simply makes the builder grow.
      StringBuilder objString = new StringBuilder(800);
      objString.append("(vim.event.VmWwnChangedEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamicProperty array prints as null; otherwise each entry is printed on its own
      // line inside a bracketed list headed by its type name.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            // The entry is turned into text by concatenation, so a null entry reads as null, and
            // that text is passed to StringUtil.indent with the flag true.
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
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
      objString.append("chainId = ");
      objString.append(this.getChainId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("createdTime = ");
      objString.append(this.getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(this.getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      if (this.getDatacenter() == null) {
         objString.append("null");
      } else {
         // Nested single arguments use the flag false with StringUtil.indent, unlike list entries,
         // which use true.
         objString.append(StringUtil.indent("" + this.getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("computeResource = ");
      if (this.getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("host = ");
      if (this.getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vm = ");
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("ds = ");
      if (this.getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("net = ");
      if (this.getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getNet(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("dvs = ");
      if (this.getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDvs(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("fullFormattedMessage = ");
      objString.append(this.getFullFormattedMessage());
      objString.append(",\n");
      objString.append("   ");
      objString.append("changeTag = ");
      objString.append(this.getChangeTag());
      objString.append(",\n");
      objString.append("   ");
      objString.append("template = ");
      objString.append(this.isTemplate());
      objString.append(",\n");
      objString.append("   ");
      objString.append("oldNodeWwns = ");
      // The four WWN arrays below follow one pattern: null prints as null, and otherwise a "(LONG)
      // [" header, one value per line and a closing "   ]".
      if (this.getOldNodeWwns() == null) {
         objString.append("null");
      } else {
         objString.append("(LONG) [\n");
         // With oldNodeWwns {1, 2, 3}, indexes 0 and 1 are below length - 1 = 2 and get a trailing
         // comma, while index 2 does not.
         for (int i = 0; i < this.getOldNodeWwns().length; i++) {
            objString.append("      ");
            // Values are written by append(long) in signed decimal, so an entry with the top bit
            // set appears as a negative number.
            objString.append(this.getOldNodeWwns()[i]);
            if (i < this.getOldNodeWwns().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // Each array block is followed by a comma and a newline, since another field always comes
      // next.
      objString.append(",\n");
      objString.append("   ");
      objString.append("oldPortWwns = ");
      if (this.getOldPortWwns() == null) {
         objString.append("null");
      } else {
         objString.append("(LONG) [\n");
         for (int i = 0; i < this.getOldPortWwns().length; i++) {
            objString.append("      ");
            objString.append(this.getOldPortWwns()[i]);
            if (i < this.getOldPortWwns().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("newNodeWwns = ");
      // newNodeWwns is checked on its own; a null here does not depend on whether oldNodeWwns was
      // null.
      if (this.getNewNodeWwns() == null) {
         objString.append("null");
      } else {
         objString.append("(LONG) [\n");
         for (int i = 0; i < this.getNewNodeWwns().length; i++) {
            objString.append("      ");
            objString.append(this.getNewNodeWwns()[i]);
            if (i < this.getNewNodeWwns().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("newPortWwns = ");
      if (this.getNewPortWwns() == null) {
         objString.append("null");
      } else {
         objString.append("(LONG) [\n");
         for (int i = 0; i < this.getNewPortWwns().length; i++) {
            objString.append("      ");
            objString.append(this.getNewPortWwns()[i]);
            if (i < this.getNewPortWwns().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // newPortWwns is printed last, so the text ends with a newline and the closing brace instead
      // of a comma.
      objString.append("\n}");
      return objString.toString();
   }
}
