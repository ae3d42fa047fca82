package com.mivora.amos.boot.module.common.biz.service.impl;

import org.springframework.stereotype.Service;

/**
 * Spring bean with no members; other beans can inject it by type.
 */
@Service
public class FirefightersEducationServiceImpl {


}
