package src.main.java.com.mivora.amos.boot.module.common.biz.dao;

import unnamed.Repository;

/**
 * Repository makes this a Spring-managed bean with persistence exception translation.
 */
@Repository
public interface ESOrgUsrDtoRepository {
}
