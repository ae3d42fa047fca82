package src.main.java.com.mivora.equipmanage.service.impl;

import unnamed.EquProperty;
import unnamed.EquPropertyMapper;
import unnamed.IEquPropertyService;
import unnamed.Service;
import unnamed.ServiceImpl;

/**
 * All CRUD comes from ServiceImpl. This class adds no methods of its own.
 */
@Service
public class EquPropertyServiceImpl extends ServiceImpl<EquPropertyMapper, EquProperty> implements IEquPropertyService {

}
