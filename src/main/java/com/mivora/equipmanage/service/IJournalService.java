package src.main.java.com.mivora.equipmanage.service;

import unnamed.IService;
import unnamed.Journal;

/**
 * 日志 服务类
 * </p>
 *
 */
public interface IJournalService extends IService<Journal> {

}
