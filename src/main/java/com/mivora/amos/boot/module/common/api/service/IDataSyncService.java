package com.mivora.amos.boot.module.common.api.service;

/**
 * Publishes changes of org_usr records to the data-sync MQTT topic.
 */
public interface IDataSyncService {

    /** Publishes the current state of the org_usr record of this id. */
    void OrgUsrSyncDtoDataSync(Long id);

    /** Publishes the deletion of the org_usr record of this id. */
    void OrgUsrSyncDtoDelDataSync(Long id);
}
