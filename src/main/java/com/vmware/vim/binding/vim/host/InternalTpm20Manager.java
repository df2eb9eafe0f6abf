/*
 * Declares a managed object offering five TPM operations: reading the endorsement key, creating an
 * identity, activating a credential, taking a quote and retrieving the event log. It also declares
 * the data types these operations take and return. Each operation appears twice: a blocking form
 * that returns its result or throws TpmFault, and a void form that takes a Future of the same
 * result type. Only the Future forms carry @versionClass, @privilege("Global.VCServer") and
 * @faults tags. The nested data interfaces are getter and setter records whose order is fixed by
 * @propertyOrder.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.fault.TpmFault;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vmodl.Binary;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The interface is tagged version12, yet readEndorsementKey's Future form and EndorsementKeyInfo
 * are tagged v7_0.
 */
@internal
@managed
@versionClass(version12.class)
@fullyQualifiedVmodlName("vim.host.InternalTpm20Manager")
@wsdlName("HostInternalTpm20Manager")
public interface InternalTpm20Manager extends ManagedObject
{
   @wsdlName("ReadEndorsementKey")
   public EndorsementKeyInfo readEndorsementKey()
      throws TpmFault;
   @wsdlName("ReadEndorsementKey")
   @versionClass(v7_0.class)
   @privilege("Global.VCServer")
   @faults({"TpmFault"})
   @internal
   public void readEndorsementKey(final Future<EndorsementKeyInfo> _rpcFuture);

   @internal
   @versionClass(v7_0.class)
   @data
   @wsdlName("HostInternalTpm20ManagerEndorsementKeyInfo")
   @propertyOrder({
      "publicKey",
      "certificate",
   })
   public static interface EndorsementKeyInfo extends DynamicData
   {

      @versionClass(v7_0.class)
      public String getPublicKey();
      @versionClass(v7_0.class)
      public void setPublicKey(final String publicKey);

      @versionClass(v7_0.class)
      public String getCertificate();
      @versionClass(v7_0.class)
      public void setCertificate(final String certificate);

   }

   @wsdlName("CreateIdentity")
   public IdentityRequest
   createIdentity(
      final Binary publicTemplate,
      final Binary outsideInfo)
      throws TpmFault;
   @wsdlName("CreateIdentity")
   @versionClass(version12.class)
   @privilege("Global.VCServer")
   @faults({"TpmFault"})
   @internal
   public void
   createIdentity(
      @name("publicTemplate") @versionClass(version12.class)
      final Binary publicTemplate,
      @name("outsideInfo") @versionClass(version12.class)
      final Binary outsideInfo,
      final Future<IdentityRequest> _rpcFuture);

   @internal
   @versionClass(version12.class)
   @data
   @wsdlName("HostInternalTpm20ManagerIdentityRequest")
   @propertyOrder({
      "identityKey",
      "endorsementKey",
      "endorsementKeyCertificate",
   })
   public static interface IdentityRequest extends DynamicData
   {

      @versionClass(version12.class)
      public Binary getIdentityKey();
      @versionClass(version12.class)
      public void setIdentityKey(final Binary identityKey);

      @versionClass(version12.class)
      public Binary getEndorsementKey();
      @versionClass(version12.class)
      public void setEndorsementKey(final Binary endorsementKey);

      @optional @versionClass(version12.class)
      public Binary getEndorsementKeyCertificate();
      @optional @versionClass(version12.class)
      public void setEndorsementKeyCertificate(final Binary endorsementKeyCertificate);

   }

   @wsdlName("ActivateCredential")
   public Binary
   activateCredential(
      final Binary credential,
      final Binary secret)
      throws TpmFault;
   @wsdlName("ActivateCredential")
   @versionClass(version12.class)
   @privilege("Global.VCServer")
   @faults({"TpmFault"})
   @internal
   public void
   activateCredential(
      @name("credential") @versionClass(version12.class)
      final Binary credential,
      @name("secret") @versionClass(version12.class)
      final Binary secret,
      final Future<Binary> _rpcFuture);

   /**
    * quote takes its whole request as one QuoteSpec and returns one QuoteResult, in both the
    * blocking and the Future form.
    */
   @wsdlName("Quote")
   public QuoteResult
   quote(
      final QuoteSpec quoteSpec)
      throws TpmFault;
   @wsdlName("Quote")
   @versionClass(version12.class)
   @privilege("Global.VCServer")
   @faults({"TpmFault"})
   @internal
   public void
   quote(
      @name("quoteSpec") @versionClass(version12.class)
      final QuoteSpec quoteSpec,
      final Future<QuoteResult> _rpcFuture);

   @internal
   @versionClass(version12.class)
   @data
   @wsdlName("HostInternalTpm20ManagerQuoteSpec")
   @propertyOrder({
      "pcrSelection",
      "digestMethod",
      "qualifyingData",
      "signingScheme",
   })
   public static interface QuoteSpec extends DynamicData
   {

      @map @optional @versionClass(version12.class)
      public int[] getPcrSelection();
      @map @optional @versionClass(version12.class)
      public void setPcrSelection(final int[] pcrSelection);

      @versionClass(version12.class)
      public String getDigestMethod();
      @versionClass(version12.class)
      public void setDigestMethod(final String digestMethod);

      @versionClass(version12.class)
      public Binary getQualifyingData();
      @versionClass(version12.class)
      public void setQualifyingData(final Binary qualifyingData);

      @versionClass(version12.class)
      public Binary getSigningScheme();
      @versionClass(version12.class)
      public void setSigningScheme(final Binary signingScheme);

   }

   @internal
   @versionClass(version12.class)
   @data
   @wsdlName("HostInternalTpm20ManagerQuoteResult")
   @propertyOrder({
      "pcrValues",
      "quote",
      "signature",
   })
   public static interface QuoteResult extends DynamicData
   {

      @list @optional @versionClass(version12.class)
      public TpmDigestInfo[] getPcrValues();
      @list @optional @versionClass(version12.class)
      public void setPcrValues(final TpmDigestInfo[] pcrValues);

      @versionClass(version12.class)
      public Binary getQuote();
      @versionClass(version12.class)
      public void setQuote(final Binary quote);

      @versionClass(version12.class)
      public Binary getSignature();
      @versionClass(version12.class)
      public void setSignature(final Binary signature);

   }

   @wsdlName("RetrieveEventLog")
   public TpmEventLog
   retrieveEventLog()
      throws TpmFault;
   /**
    * Besides readEndorsementKey, this is the only operation that takes no argument apart from the
    * future.
    */
   @wsdlName("RetrieveEventLog")
   @versionClass(version12.class)
   @privilege("Global.VCServer")
   @faults({"TpmFault"})
   @internal
   public void
   retrieveEventLog(final Future<TpmEventLog> _rpcFuture);

   @internal
   @versionClass(version12.class)
   @data
   @wsdlName("HostInternalTpm20ManagerTpmEventLog")
   @propertyOrder({
      "log",
      "complete",
   })
   public static interface TpmEventLog extends DynamicData
   {

      @list @optional @versionClass(version12.class)
      public TpmEventLogEntry[] getLog();
      @list @optional @versionClass(version12.class)
      public void setLog(final TpmEventLogEntry[] log);

      @versionClass(version12.class)
      public boolean isComplete();
      @versionClass(version12.class)
      public void setComplete(final boolean complete);

   }

}
