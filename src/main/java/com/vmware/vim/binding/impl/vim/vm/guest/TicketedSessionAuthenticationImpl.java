/*
 * Carries one ticket string as one kind of guest authentication, beside the interactiveSession
 * flag kept by GuestAuthenticationImpl. The constructor hands the flag to the parent and stores
 * the ticket, and the getter and setter pass the string through unchanged. toString lists the
 * dynamic data and the flag, and shows only whether the ticket is present.
 */
package com.vmware.vim.binding.impl.vim.vm.guest;

import com.vmware.vim.binding.vim.vm.guest.TicketedSessionAuthentication;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class TicketedSessionAuthenticationImpl extends GuestAuthenticationImpl implements
      TicketedSessionAuthentication {

   private static final long serialVersionUID = 1L;

   private String ticket;

   /**
    * Leaves ticket null until setTicket is called; the interactive flag is left to the parent.
    */
   public TicketedSessionAuthenticationImpl() {
   }

   public TicketedSessionAuthenticationImpl(
      final boolean interactiveSession,
      final String ticket) {
      // The parent constructor runs first and records interactiveSession; the ticket is stored
      // afterward.
      super(interactiveSession);
      this.ticket = ticket;
   }

   @Override
   public String getTicket() {
      return this.ticket;
   }

   @Override
   public void setTicket(final String ticket) {
      this.ticket = ticket;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vm.guest.TicketedSessionAuthentication) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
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
      objString.append("interactiveSession = ");
      objString.append(this.isInteractiveSession());
      objString.append(",\n");
      objString.append("   ");
      objString.append("ticket = ");
      // The ticket's contents are never appended: a value prints as "(not shown)" and a missing
      // one as "null".
      if (this.getTicket() == null) {
         objString.append("null");
      } else {
         objString.append("(not shown)");
      }
      // ticket is the final field, so the text ends with a newline and a closing brace instead of
      // a comma.
      objString.append("\n}");
      return objString.toString();
   }
}
