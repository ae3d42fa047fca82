package com.mivora.amos.boot.module.ccs.api.mapper;

/**
 * Declares no methods, so any class can implement it without adding code.
 */
public interface FireEquipmentMapper {
}
