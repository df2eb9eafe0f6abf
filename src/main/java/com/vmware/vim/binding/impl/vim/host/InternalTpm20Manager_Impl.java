/*
 * Groups five data holders as static nested classes, each extending DynamicDataImpl and
 * implementing a matching nested interface of InternalTpm20Manager. Each one has a no-argument
 * constructor that leaves its fields at their defaults and a constructor that assigns all fields
 * in declaration order. Its get/set pairs store and return values by reference. Its toString
 * prints the inherited dynamicType and dynamicProperty and then each of its own fields, one per
 * line inside braces and indented three spaces. The classes share no state and need no particular
 * order of calls, and nothing is validated, so any object field may be null.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.InternalTpm20Manager;
import com.vmware.vim.binding.vim.host.TpmDigestInfo;
import com.vmware.vim.binding.vim.host.TpmEventLogEntry;
import com.vmware.vim.binding.vmodl.Binary;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Serves only as a namespace: it declares no fields or methods, and each nested class is static so
 * it can be created without an outer instance.
 */
public
class InternalTpm20Manager_Impl
{
   /**
    * Carries an int array, a string and two Binary values; its toString lists the int array
    * element by element and appends the other three directly.
    */
   public static
   class QuoteSpecImpl
      extends DynamicDataImpl
      implements InternalTpm20Manager.QuoteSpec
   {
      private static final long serialVersionUID = 1L;

      /**
       * Leaves pcrSelection, digestMethod, qualifyingData and signingScheme all null.
       */
      public QuoteSpecImpl()
      {
      }

      public QuoteSpecImpl(
         int[] pcrSelection,
         String digestMethod,
         Binary qualifyingData,
         Binary signingScheme
         )
      {
         // The array is stored by reference, not copied, so later changes the caller makes to it
         // show up in this object and in toString.
         this.pcrSelection = pcrSelection;
         this.digestMethod = digestMethod;
         this.qualifyingData = qualifyingData;
         this.signingScheme = signingScheme;
      }

      private int[] pcrSelection;

      @Override
      public
      int[] getPcrSelection()
      {
         return this.pcrSelection;
      }

      @Override
      public
      void setPcrSelection( int[] pcrSelection )
      {
         // Replaces the stored array reference; null is accepted and makes toString print
         // pcrSelection = null.
         this.pcrSelection = pcrSelection;
      }

      private String digestMethod;

      @Override
      public
      String getDigestMethod()
      {
         return this.digestMethod;
      }

      @Override
      public
      void setDigestMethod( String digestMethod )
      {
         this.digestMethod = digestMethod;
      }

      private Binary qualifyingData;

      @Override
      public
      Binary getQualifyingData()
      {
         return this.qualifyingData;
      }

      @Override
      public
      void setQualifyingData( Binary qualifyingData )
      {
         this.qualifyingData = qualifyingData;
      }

      private Binary signingScheme;

      @Override
      public
      Binary getSigningScheme()
      {
         return this.signingScheme;
      }

      @Override
      public
      void setSigningScheme( Binary signingScheme )
      {
         this.signingScheme = signingScheme;
      }

      @Override
      public String toString()
      {
         // 240 is only an initial builder capacity; output longer than that grows the builder.
         StringBuilder objString = new StringBuilder( 240 );
         objString.append( "(vim.host.QuoteSpec) " );
         objString.append( "{\n" );
         // dynamicType =
         objString.append( "   " );
         objString.append( "dynamicType = " );
         // getDynamicType and getDynamicProperty are inherited from DynamicDataImpl; appending the
         // type object directly prints null when it is null.
         objString.append( getDynamicType() );
         objString.append( "," );
         objString.append( "\n" );
         // dynamicProperty =
         objString.append( "   " );
         objString.append( "dynamicProperty = " );
         if (getDynamicProperty() == null)
         {
            objString.append( "null" );
         }
         else
         {
            objString.append( "(vmodl.DynamicProperty) [" );
            objString.append( "\n" );
            // Each dynamic property goes on its own line. It is turned into text by concatenation
            // with the empty string, so a null entry prints as null, then passed to
            // StringUtil.indent with the flag true. Every element but the last is followed by a
            // comma.
            for (int i = 0; i < getDynamicProperty().length; i++)
            {
               objString.append( "      " );
               objString.append( StringUtil.indent(
                  "" + getDynamicProperty()[i], true ) );
               if (i < getDynamicProperty().length - 1)
                  objString.append( "," );
               objString.append( "\n" );
            }
            objString.append( "   " );
            objString.append( "]" );
         }
         objString.append( "," );
         objString.append( "\n" );
         // pcrSelection = (INT)
         objString.append( "   " );
         objString.append( "pcrSelection = " );
         // A null array prints as null; otherwise each int goes on its own line inside an (INT)
         // bracket. For pcrSelection {0, 7} the loop emits 0 with a comma, because 0 < 1, then 7
         // without one, then the closing bracket. An empty array leaves only a newline between the
         // brackets.
         if (getPcrSelection() == null)
         {
            objString.append( "null" );
         }
         else
         {
            objString.append( "(INT) [" );
            objString.append( "\n" );
            for (int i = 0; i < getPcrSelection().length; i++)
            {
               objString.append( "      " );
               // Each int is appended as its decimal text with no StringUtil.indent call, unlike
               // the object elements of dynamicProperty.
               objString.append( getPcrSelection()[i] );
               if (i < getPcrSelection().length - 1)
                  objString.append( "," );
               objString.append( "\n" );
            }
            objString.append( "   " );
            objString.append( "]" );
         }
         objString.append( "," );
         objString.append( "\n" );
         // digestMethod = (STRING)
         objString.append( "   " );
         objString.append( "digestMethod = " );
         // StringBuilder.append prints a null String as the word null, so no null check is needed
         // here or for the two Binary fields below, whose non-null text comes from their own
         // toString.
         objString.append( getDigestMethod() );
         objString.append( "," );
         objString.append( "\n" );
         // qualifyingData = (BINARY)
         objString.append( "   " );
         objString.append( "qualifyingData = " );
         objString.append( getQualifyingData() );
         objString.append( "," );
         objString.append( "\n" );
         // signingScheme = (BINARY)
         objString.append( "   " );
         objString.append( "signingScheme = " );
         objString.append( getSigningScheme() );
         // signingScheme is the final entry, so a newline without a comma follows it before the
         // closing brace.
         objString.append( "\n" );
         objString.append( "}" );
         return objString.toString();
      }
   }


   /**
    * Holds three Binary values; the no-argument constructor leaves all three null.
    */
   public static
   class IdentityRequestImpl
      extends DynamicDataImpl
      implements InternalTpm20Manager.IdentityRequest
   {
      private static final long serialVersionUID = 1L;

      public IdentityRequestImpl()
      {
      }

      /**
       * Assigns the three arguments in order with no check, so any of them may be null.
       */
      public IdentityRequestImpl(
         Binary identityKey,
         Binary endorsementKey,
         Binary endorsementKeyCertificate
         )
      {
         this.identityKey = identityKey;
         this.endorsementKey = endorsementKey;
         this.endorsementKeyCertificate = endorsementKeyCertificate;
      }

      private Binary identityKey;

      @Override
      public
      Binary getIdentityKey()
      {
         return this.identityKey;
      }

      @Override
      public
      void setIdentityKey( Binary identityKey )
      {
         this.identityKey = identityKey;
      }

      private Binary endorsementKey;

      @Override
      public
      Binary getEndorsementKey()
      {
         return this.endorsementKey;
      }

      @Override
      public
      void setEndorsementKey( Binary endorsementKey )
      {
         this.endorsementKey = endorsementKey;
      }

      private Binary endorsementKeyCertificate;

      @Override
      public
      Binary getEndorsementKeyCertificate()
      {
         return this.endorsementKeyCertificate;
      }

      @Override
      public
      void setEndorsementKeyCertificate(
         Binary endorsementKeyCertificate )
      {
         this.endorsementKeyCertificate = endorsementKeyCertificate;
      }

      @Override
      public String toString()
      {
         // 200 sets only the builder's starting capacity.
         StringBuilder objString = new StringBuilder( 200 );
         objString.append( "(vim.host.IdentityRequest) " );
         objString.append( "{\n" );
         // dynamicType =
         objString.append( "   " );
         objString.append( "dynamicType = " );
         objString.append( getDynamicType() );
         objString.append( "," );
         objString.append( "\n" );
         // dynamicProperty =
         objString.append( "   " );
         objString.append( "dynamicProperty = " );
         if (getDynamicProperty() == null)
         {
            objString.append( "null" );
         }
         else
         {
            objString.append( "(vmodl.DynamicProperty) [" );
            objString.append( "\n" );
            for (int i = 0; i < getDynamicProperty().length; i++)
            {
               objString.append( "      " );
               objString.append( StringUtil.indent(
                  "" + getDynamicProperty()[i], true ) );
               if (i < getDynamicProperty().length - 1)
                  objString.append( "," );
               objString.append( "\n" );
            }
            objString.append( "   " );
            objString.append( "]" );
         }
         objString.append( "," );
         objString.append( "\n" );
         // identityKey = (BINARY)
         objString.append( "   " );
         objString.append( "identityKey = " );
         // A null Binary is appended as null by StringBuilder; otherwise its own toString supplies
         // the text, with no added indentation.
         objString.append( getIdentityKey() );
         objString.append( "," );
         objString.append( "\n" );
         // endorsementKey = (BINARY)
         objString.append( "   " );
         objString.append( "endorsementKey = " );
         objString.append( getEndorsementKey() );
         objString.append( "," );
         objString.append( "\n" );
         // endorsementKeyCertificate = (BINARY)
         objString.append( "   " );
         objString.append( "endorsementKeyCertificate = " );
         objString.append( getEndorsementKeyCertificate() );
         objString.append( "\n" );
         objString.append( "}" );
         return objString.toString();
      }
   }


   /**
    * Pairs an array of TpmDigestInfo with two Binary values; the no-argument constructor leaves
    * all three null.
    */
   public static
   class QuoteResultImpl
      extends DynamicDataImpl
      implements InternalTpm20Manager.QuoteResult
   {
      private static final long serialVersionUID = 1L;

      public QuoteResultImpl()
      {
      }

      public QuoteResultImpl(
         TpmDigestInfo[] pcrValues,
         Binary quote,
         Binary signature
         )
      {
         // The array reference is kept as passed, so the caller and this object share one array.
         this.pcrValues = pcrValues;
         this.quote = quote;
         this.signature = signature;
      }

      private TpmDigestInfo[] pcrValues;

      @Override
      public
      TpmDigestInfo[] getPcrValues()
      {
         return this.pcrValues;
      }

      @Override
      public
      void setPcrValues( TpmDigestInfo[] pcrValues )
      {
         this.pcrValues = pcrValues;
      }

      private Binary quote;

      @Override
      public
      Binary getQuote()
      {
         return this.quote;
      }

      @Override
      public
      void setQuote( Binary quote )
      {
         this.quote = quote;
      }

      private Binary signature;

      @Override
      public
      Binary getSignature()
      {
         return this.signature;
      }

      @Override
      public
      void setSignature( Binary signature )
      {
         this.signature = signature;
      }

      @Override
      public String toString()
      {
         StringBuilder objString = new StringBuilder( 200 );
         objString.append( "(vim.host.QuoteResult) " );
         objString.append( "{\n" );
         // dynamicType =
         objString.append( "   " );
         objString.append( "dynamicType = " );
         objString.append( getDynamicType() );
         objString.append( "," );
         objString.append( "\n" );
         // dynamicProperty =
         objString.append( "   " );
         objString.append( "dynamicProperty = " );
         if (getDynamicProperty() == null)
         {
            objString.append( "null" );
         }
         else
         {
            objString.append( "(vmodl.DynamicProperty) [" );
            objString.append( "\n" );
            for (int i = 0; i < getDynamicProperty().length; i++)
            {
               objString.append( "      " );
               objString.append( StringUtil.indent(
                  "" + getDynamicProperty()[i], true ) );
               if (i < getDynamicProperty().length - 1)
                  objString.append( "," );
               objString.append( "\n" );
            }
            objString.append( "   " );
            objString.append( "]" );
         }
         objString.append( "," );
         objString.append( "\n" );
         // pcrValues = (vim.host.TpmDigestInfo)
         objString.append( "   " );
         objString.append( "pcrValues = " );
         // Printed like dynamicProperty: null when absent, otherwise one element per line, each
         // turned to text by empty-string concatenation and passed to StringUtil.indent with the
         // flag true. A three-element array gets commas after indexes 0 and 1 only.
         if (getPcrValues() == null)
         {
            objString.append( "null" );
         }
         else
         {
            objString.append( "(vim.host.TpmDigestInfo) [" );
            objString.append( "\n" );
            for (int i = 0; i < getPcrValues().length; i++)
            {
               objString.append( "      " );
               objString.append( StringUtil.indent(
                  "" + getPcrValues()[i], true ) );
               if (i < getPcrValues().length - 1)
                  objString.append( "," );
               objString.append( "\n" );
            }
            objString.append( "   " );
            objString.append( "]" );
         }
         objString.append( "," );
         objString.append( "\n" );
         // quote = (BINARY)
         objString.append( "   " );
         objString.append( "quote = " );
         objString.append( getQuote() );
         objString.append( "," );
         objString.append( "\n" );
         // signature = (BINARY)
         objString.append( "   " );
         objString.append( "signature = " );
         objString.append( getSignature() );
         objString.append( "\n" );
         objString.append( "}" );
         return objString.toString();
      }
   }


   /**
    * Holds an array of TpmEventLogEntry and a boolean flag; the no-argument constructor leaves the
    * array null and the flag false, the Java default.
    */
   public static
   class TpmEventLogImpl
      extends DynamicDataImpl
      implements InternalTpm20Manager.TpmEventLog
   {
      private static final long serialVersionUID = 1L;

      public TpmEventLogImpl()
      {
      }

      public TpmEventLogImpl(
         TpmEventLogEntry[] log,
         boolean complete
         )
      {
         // Both values are stored as passed; the array is not copied, so edits the caller makes to
         // it later appear in toString.
         this.log = log;
         this.complete = complete;
      }

      private TpmEventLogEntry[] log;

      @Override
      public
      TpmEventLogEntry[] getLog()
      {
         return this.log;
      }

      @Override
      public
      void setLog( TpmEventLogEntry[] log )
      {
         this.log = log;
      }

      /**
       * A primitive, so it can never be null and isComplete always returns true or false.
       */
      private boolean complete;

      @Override
      public
      boolean isComplete()
      {
         return this.complete;
      }

      @Override
      public
      void setComplete( boolean complete )
      {
         this.complete = complete;
      }

      @Override
      public String toString()
      {
         StringBuilder objString = new StringBuilder( 160 );
         objString.append( "(vim.host.TpmEventLog) " );
         objString.append( "{\n" );
         // dynamicType =
         objString.append( "   " );
         objString.append( "dynamicType = " );
         objString.append( getDynamicType() );
         objString.append( "," );
         objString.append( "\n" );
         // dynamicProperty =
         objString.append( "   " );
         objString.append( "dynamicProperty = " );
         if (getDynamicProperty() == null)
         {
            objString.append( "null" );
         }
         else
         {
            objString.append( "(vmodl.DynamicProperty) [" );
            objString.append( "\n" );
            for (int i = 0; i < getDynamicProperty().length; i++)
            {
               objString.append( "      " );
               objString.append( StringUtil.indent(
                  "" + getDynamicProperty()[i], true ) );
               if (i < getDynamicProperty().length - 1)
                  objString.append( "," );
               objString.append( "\n" );
            }
            objString.append( "   " );
            objString.append( "]" );
         }
         objString.append( "," );
         objString.append( "\n" );
         // log = (vim.host.TpmEventLogEntry)
         objString.append( "   " );
         objString.append( "log = " );
         // Uses the same null-or-bracketed-list layout as pcrValues, with each entry passed to
         // StringUtil.indent with the flag true; an empty log prints as an open bracket, a newline
         // and the closing bracket.
         if (getLog() == null)
         {
            objString.append( "null" );
         }
         else
         {
            objString.append( "(vim.host.TpmEventLogEntry) [" );
            objString.append( "\n" );
            for (int i = 0; i < getLog().length; i++)
            {
               objString.append( "      " );
               objString.append( StringUtil.indent(
                  "" + getLog()[i], true ) );
               if (i < getLog().length - 1)
                  objString.append( "," );
               objString.append( "\n" );
            }
            objString.append( "   " );
            objString.append( "]" );
         }
         objString.append( "," );
         objString.append( "\n" );
         // complete = (BOOLEAN)
         objString.append( "   " );
         objString.append( "complete = " );
         // Concatenation with the empty string turns the boolean into the text true or false; this
         // is the last entry, so no comma follows it.
         objString.append( "" + isComplete() );
         objString.append( "\n" );
         objString.append( "}" );
         return objString.toString();
      }
   }


   /**
    * Holds two strings, both null after the no-argument constructor.
    */
   public static
   class EndorsementKeyInfoImpl
      extends DynamicDataImpl
      implements InternalTpm20Manager.EndorsementKeyInfo
   {
      private static final long serialVersionUID = 1L;

      public EndorsementKeyInfoImpl()
      {
      }

      public EndorsementKeyInfoImpl(
         String publicKey,
         String certificate
         )
      {
         // Assigns publicKey then certificate with no check or trimming.
         this.publicKey = publicKey;
         this.certificate = certificate;
      }

      private String publicKey;

      @Override
      public
      String getPublicKey()
      {
         return this.publicKey;
      }

      @Override
      public
      void setPublicKey( String publicKey )
      {
         this.publicKey = publicKey;
      }

      private String certificate;

      @Override
      public
      String getCertificate()
      {
         return this.certificate;
      }

      @Override
      public
      void setCertificate( String certificate )
      {
         this.certificate = certificate;
      }

      @Override
      public String toString()
      {
         // 160 is a starting capacity only; long key or certificate text simply grows the builder.
         StringBuilder objString = new StringBuilder( 160 );
         objString.append( "(vim.host.EndorsementKeyInfo) " );
         objString.append( "{\n" );
         // dynamicType =
         objString.append( "   " );
         objString.append( "dynamicType = " );
         objString.append( getDynamicType() );
         objString.append( "," );
         objString.append( "\n" );
         // dynamicProperty =
         objString.append( "   " );
         objString.append( "dynamicProperty = " );
         if (getDynamicProperty() == null)
         {
            objString.append( "null" );
         }
         else
         {
            objString.append( "(vmodl.DynamicProperty) [" );
            objString.append( "\n" );
            for (int i = 0; i < getDynamicProperty().length; i++)
            {
               objString.append( "      " );
               objString.append( StringUtil.indent(
                  "" + getDynamicProperty()[i], true ) );
               if (i < getDynamicProperty().length - 1)
                  objString.append( "," );
               objString.append( "\n" );
            }
            objString.append( "   " );
            objString.append( "]" );
         }
         objString.append( "," );
         objString.append( "\n" );
         // publicKey = (STRING)
         objString.append( "   " );
         objString.append( "publicKey = " );
         // Both strings are appended as they are, so a multi-line value is printed without any
         // added indentation and a null prints as null.
         objString.append( getPublicKey() );
         objString.append( "," );
         objString.append( "\n" );
         // certificate = (STRING)
         objString.append( "   " );
         objString.append( "certificate = " );
         objString.append( getCertificate() );
         objString.append( "\n" );
         objString.append( "}" );
         return objString.toString();
      }
   }
}
