package com.mivora.amos.boot.module.common.api.service;

/** Rescue equipment. */
public interface IRescueEquipmentService {
}
