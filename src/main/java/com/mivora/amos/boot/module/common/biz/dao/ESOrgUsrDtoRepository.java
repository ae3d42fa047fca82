package com.mivora.amos.boot.module.common.biz.dao;

import org.springframework.stereotype.Repository;

/**
 * Repository makes this a Spring-managed bean with persistence exception translation.
 */
@Repository
public interface ESOrgUsrDtoRepository {
}
