/*
 * Stands in for the controller cluster API library: the facade interface of its "control" resources,
 * with the operations the manager implements.
 */
package com.vmware.vshield.nvpapi.control.facade;

import com.vmware.vshield.nvpapi.logicalapi.dto.AccountingStatementParameters;
import com.vmware.vshield.nvpapi.logicalapi.dto.AccountsQueryParams;
import com.vmware.vshield.nvpapi.logicalapi.dto.CertificateKeyPair;
import com.vmware.vshield.nvpapi.logicalapi.dto.ControlAccount;
import com.vmware.vshield.nvpapi.logicalapi.dto.ControlClusterStatus;
import com.vmware.vshield.nvpapi.logicalapi.dto.ControlNodeQueryParams;
import com.vmware.vshield.nvpapi.logicalapi.dto.ControlNodeStatus;
import com.vmware.vshield.nvpapi.logicalapi.dto.DefaultParams;
import com.vmware.vshield.nvpapi.logicalapi.dto.SnapshotParams;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.ControlClusterConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.ControlNodeConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.QueryResult;

public interface ControlFacade {

    QueryResult queryAccounts(String X_Nvp_Wait_For_Config_Generation, AccountsQueryParams requestParams);

    QueryResult queryControlNodes(String X_Nvp_Wait_For_Config_Generation, ControlNodeQueryParams requestParams);

    CertificateKeyPair exportControlApiCerts(DefaultParams requestParams);

    CertificateKeyPair exportControlSwitchCerts(DefaultParams requestParams);

    ControlAccount getAccount(String account_id, String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams);

    void getAccountingStatement(String X_Nvp_Wait_For_Config_Generation, AccountingStatementParameters requestParams);

    void getConfigSnapshot(String X_Nvp_Wait_For_Config_Generation, SnapshotParams requestParams);

    ControlClusterConfig getControlClusterConfig( String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams);

    ControlClusterStatus getControlClusterStatus( String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams);

    ControlNodeConfig getControlNode(String node_uuid, String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams);

    ControlNodeStatus getControlNodeStatus(String node_uuid, String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams);

    ControlAccount configureAccount(String account_id, String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams, ControlAccount requestBody);

    ControlClusterConfig configureControlCluster( String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams, ControlClusterConfig requestBody);

    ControlNodeConfig configureControlNode(String node_uuid, String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams, ControlNodeConfig requestBody);

    CertificateKeyPair importControlApiCerts(DefaultParams requestParams, CertificateKeyPair requestBody);

    CertificateKeyPair importControlSwitchCerts(DefaultParams requestParams, CertificateKeyPair requestBody);

    void deleteControlNode(String node_uuid, String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams);
}
