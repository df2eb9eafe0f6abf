package com.vmware.vcloud.common.localization;

import java.io.Serializable;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

/**
 * A message key and arguments, resolved against bundles in origin's package. It carries optional
 * debug text and an ordered tree of sub-messages.
 */
public class MessageNode implements Serializable, LocalizableElement
{   
   private static final long serialVersionUID = 1L;
   private final String bundleKey;
   private final Class<?> origin;
   private final Object[] args;
   /**
    * Read only by getLocalizedMessage. While null, the message resolves to the LocaleManager's
    * user locale.
    */
   private Locale locale;
   private MessageNodeType _messageNodeType = MessageNodeType.INFO;
   private String _debugInfo;
   private final List<MessageNode> _subMessages = new LinkedList<MessageNode>();
   public MessageNode(String bundleKey, Class<?> origin, Object... args) 
   {    
      this.bundleKey = bundleKey;
      this.origin = origin;
      this.args = args;
   }
   
   public MessageNode(String bundleKey, Class<?> origin, MessageNodeType messageType, Object... args)
   {
      this(bundleKey, origin, args);
      this._messageNodeType = messageType;
   }
   
   /**
    * Public and non-final, so reassigning it changes the separator for every getUIString call.
    */
   public static String FLEX_LINE_SEPARATOR = "\n";
   
   public void SetDebugInfo(String debugInfo)
   {
      this._debugInfo = debugInfo;
   }
   
   public String GetDebugInfo()
   {
      return this._debugInfo;
   }
   
   public void AddSubMessage(MessageNode subMessage)
   {
      this._subMessages.add(subMessage);
   }
   
   public void AddSubMessages(MessageNode[] subMessages)
   {
      // Adds in array order. A null array throws NullPointerException.
      this._subMessages.addAll(Arrays.asList(subMessages));
   }
   
   /**
    * Renders this message and its sub-messages in the US locale.
    */
   @Override
   public String toString() 
   {
      StringBuilder sb = new StringBuilder();
     
      // toString uses the platform separator, while getUIString always uses FLEX_LINE_SEPARATOR.
      String lineSeparator = System.getProperty("line.separator");
      // The message is always rendered in US English, with braces quoted
      String usLocalizedMessage = String.format("Message[%1$s]: %2$s", this._messageNodeType.toString(), getMessageForLocale(Locale.US))
            .replaceAll("\\{","'{").replaceAll("}", "}'");
      sb.append(usLocalizedMessage);
      appendDebugInfoString(sb, lineSeparator);
      // Recurses into each sub-message, so the tree must not contain a node reachable from itself.
      for(MessageNode subMessage : this._subMessages)
      {
         sb.append(lineSeparator);
         sb.append(subMessage.toString());
      }
      
      return sb.toString();
   }
   
   /**
    * Sets the locale that is currently being used, this should be done if using 
    * getLocalizedMessage without passing in the locale
    * @param locale
    */
   public void setLocale(Locale locale)
   {
      this.locale = locale;
   }
   
   /**
    * @precondition must use setLocale prior to getting the localizedMessage using 
    * this method, otherwise use getUIString with a locale parameter
    */
   public String getLocalizedMessage()
   {
      return getMessageForLocale(this.locale);
   }
   
   String getMessageForLocale(Locale locale)
   {
      // A null result is appended by getUIString as the text "null".
      if (bundleKey == null)
      {
         return null;
      }
      
      // Without an origin the key is used as literal text and args are ignored.
      if (origin == null) {
         return bundleKey;
      } else {
         // May return null when no bundle has the key, even after the US fallback.
         return CoreLocalizationUtils.getLocalizedMessage(locale, origin, bundleKey, args);
      }
   }

   public String getUIString(Locale locale, boolean isShowDebug)
   {
      StringBuilder sb = new StringBuilder();
      
      String messageForLocale = getMessageForLocale(locale);
      sb.append(messageForLocale);
      
      if(isShowDebug)
      {
         appendDebugInfoString(sb, MessageNode.FLEX_LINE_SEPARATOR);
      }
      
      for(MessageNode subMessage : this._subMessages)
      {
         sb.append(MessageNode.FLEX_LINE_SEPARATOR);
         String subMessageUIString = subMessage.getUIString(locale, isShowDebug);
         sb.append(subMessageUIString);
      }
      
      return sb.toString();
   }
   
   /**
    * Copy debugInfo to string builder.
    * 
    * Since there may be new lines in debugInfo, we also use lineSeparator as a
    * suffix for each line found.
    * If the debug info is null, no action is taken.
    * 
    * @param sb the string builder to write to.
    * @param lineSeparator the character(s) used to separate lines.
    */
   private void appendDebugInfoString(StringBuilder sb, String lineSeparator) {
      String debugInfo = this._debugInfo;
      if(debugInfo != null)
      {
         sb.append(lineSeparator);
         
         // splitPreserveAllTokens keeps empty lines. Example: "a\r\n\r\nb" gives "a", "", "b",
         // each followed by lineSeparator, including the last.
         String[] lines = StringUtils.splitPreserveAllTokens(debugInfo, "\n");
         
         for (String line : lines)
         {
            sb.append(StringUtils.stripEnd(line, "\r") + lineSeparator);
         }
      }
   }

   /**
    * Debug info is left out when this node is rendered as an argument of another message.
    */
   @Override
   public String toLocalizedRepresentation(Locale locale) {
      return getUIString(locale, false);
   }
}
