package src.main.java.com.mivora.equipmanage.service;

import unnamed.IService;
import unnamed.VideoSource;

/**
 * Adds nothing beyond the generic IService operations on VideoSource.
 */
public interface IVideoSourceService extends IService<VideoSource>{

}
