package src.main.java.com.mivora.equipmanage.service.impl;

import unnamed.IMaintianQueryService;
import unnamed.MaintianQuery;
import unnamed.MaintianQueryMapper;
import unnamed.Service;
import unnamed.ServiceImpl;

/**
 * Adds nothing to ServiceImpl; all CRUD for MaintianQuery comes from the inherited methods.
 */
@Service
public class MaintianQueryServiceImpl extends ServiceImpl<MaintianQueryMapper, MaintianQuery> implements IMaintianQueryService {
}
