/*
 * Registers a ControlFacade bean with Spring whose methods read none of their arguments, keep no
 * state and make no remote calls. Node ids, account ids, query parameters, request bodies and the
 * wait-for-config-generation header are all ignored. Callers therefore get neither data nor errors
 * from any account, cluster, node, snapshot or certificate operation.
 */
package com.vmware.vshield.vsm.ovsmanager.control;

import com.vmware.vshield.nvpapi.control.facade.ControlFacade;
import com.vmware.vshield.nvpapi.logicalapi.dto.AccountingStatementParameters;
import com.vmware.vshield.nvpapi.logicalapi.dto.AccountsQueryParams;
import com.vmware.vshield.nvpapi.logicalapi.dto.CertificateKeyPair;
import com.vmware.vshield.nvpapi.logicalapi.dto.ControlAccount;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.ControlClusterConfig;
import com.vmware.vshield.nvpapi.logicalapi.dto.ControlClusterStatus;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.ControlNodeConfig;
import com.vmware.vshield.nvpapi.logicalapi.dto.ControlNodeQueryParams;
import com.vmware.vshield.nvpapi.logicalapi.dto.ControlNodeStatus;
import com.vmware.vshield.nvpapi.logicalapi.dto.DefaultParams;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.QueryResult;
import com.vmware.vshield.nvpapi.logicalapi.dto.SnapshotParams;

import org.springframework.stereotype.Service;

// Placeholder ControlFacade: every operation does nothing and returns null.
@Service
public class ControlFacadeImpl implements ControlFacade {

   /**
    * Null, not an empty QueryResult, so callers must check for null before reading the results.
    */
   @Override
   public QueryResult queryAccounts(String X_Nvp_Wait_For_Config_Generation,
         AccountsQueryParams requestParams) {
      return null;
   }

   /**
    * The node query filters in requestParams have no effect on the result.
    */
   @Override
   public QueryResult queryControlNodes(String X_Nvp_Wait_For_Config_Generation,
         ControlNodeQueryParams requestParams) {
      return null;
   }

   /**
    * No key pair is produced; the caller receives null.
    */
   @Override
   public CertificateKeyPair exportControlApiCerts(DefaultParams requestParams) {
      return null;
   }

   @Override
   public CertificateKeyPair exportControlSwitchCerts(DefaultParams requestParams) {
      return null;
   }

   /**
    * Any account_id, known or unknown, yields null, so callers cannot tell a missing account from
    * an empty response.
    */
   @Override
   public ControlAccount getAccount(String account_id,
         String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams) {
      return null;
   }

   /**
    * No statement is produced or written anywhere; the call simply returns.
    */
   @Override
   public void getAccountingStatement(String X_Nvp_Wait_For_Config_Generation,
         AccountingStatementParameters requestParams) {
   }

   /**
    * Nothing is captured, so no configuration snapshot exists after this returns.
    */
   @Override
   public void getConfigSnapshot(String X_Nvp_Wait_For_Config_Generation,
         SnapshotParams requestParams) {
   }

   @Override
   public ControlClusterConfig getControlClusterConfig(
         String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams) {
      return null;
   }

   /**
    * Cluster status is null, so callers reading health must treat null as no information.
    */
   @Override
   public ControlClusterStatus getControlClusterStatus(
         String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams) {
      return null;
   }

   /**
    * node_uuid is never looked up, so every uuid gives the same null result.
    */
   @Override
   public ControlNodeConfig getControlNode(String node_uuid,
         String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams) {
      return null;
   }

   @Override
   public ControlNodeStatus getControlNodeStatus(String node_uuid,
         String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams) {
      return null;
   }

   /**
    * requestBody is not stored, so a later getAccount for the same id still returns null; writes
    * do not round-trip.
    */
   @Override
   public ControlAccount configureAccount(String account_id,
         String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams,
         ControlAccount requestBody) {
      return null;
   }

   /**
    * The submitted cluster configuration is dropped, and getControlClusterConfig afterwards still
    * returns null.
    */
   @Override
   public ControlClusterConfig configureControlCluster(
         String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams,
         ControlClusterConfig requestBody) {
      return null;
   }

   @Override
   public ControlNodeConfig configureControlNode(String node_uuid,
         String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams,
         ControlNodeConfig requestBody) {
      return null;
   }

   /**
    * The imported key pair is discarded; a following exportControlApiCerts returns null rather
    * than this pair.
    */
   @Override
   public CertificateKeyPair importControlApiCerts(DefaultParams requestParams,
         CertificateKeyPair requestBody) {
      return null;
   }

   @Override
   public CertificateKeyPair importControlSwitchCerts(DefaultParams requestParams,
         CertificateKeyPair requestBody) {
      return null;
   }

   /**
    * Returns without error for any uuid, including ones that were never configured.
    */
   @Override
   public void deleteControlNode(String node_uuid,
         String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams) {
   }
}
