package com.mivora.amos.boot.module.common.api.service;

/**
 * Service of firefighters' emergency contacts.
 */
public interface IFirefightersContactsService {
}
