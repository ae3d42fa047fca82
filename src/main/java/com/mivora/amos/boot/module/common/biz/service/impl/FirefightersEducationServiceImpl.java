package src.main.java.com.mivora.amos.boot.module.common.biz.service.impl;

import unnamed.Service;

/**
 * Spring bean with no members; other beans can inject it by type.
 */
@Service
public class FirefightersEducationServiceImpl {


}
