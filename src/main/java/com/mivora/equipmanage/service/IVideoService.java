/*
 * Declares camera (video) management: save, update and delete by a list of ids, lookups by id,
 * several paged listings, a stream URL for a name and channel, and an organisation tree filtered
 * by type. The paged listings are three overloads of pageVideo: one takes a VideoDTO, one a
 * key/value/extra filter, and one takes point, area and equipment-type ids typed as Double and
 * wraps its answer in a ResponseModel.
 */
package com.mivora.equipmanage.service;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.mivora.amos.boot.module.common.api.dto.OrgMenuDto;
import com.mivora.amos.boot.module.common.api.dto.RequestData;
import com.mivora.equipmanage.common.entity.Video;
import com.mivora.equipmanage.common.entity.dto.VideoDTO;
import com.mivora.equipmanage.common.entity.dto.VideoSaveDto;
import com.mivora.equipmanage.common.entity.vo.PageVideoVO;
import com.mivora.equipmanage.common.entity.vo.VideoListVo;
import org.typroject.tyboot.core.restful.utils.ResponseModel;

import java.util.List;

/**
 * Cameras (videos) stored in wl_video. Not an IService: its save/update return the stored video.
 */
public interface IVideoService {

    Video save(Video video);

    Video update(Video video);

    Boolean deleteVideo(List<Long> ids);

    Page<PageVideoVO> pageVideo(VideoDTO dto);

    Page<PageVideoVO> pageVideo(Integer pageNum, Integer pageSize, String key, String value, String extra);

    @SuppressWarnings("rawtypes")
    ResponseModel<List> listByType(String type);

    ResponseModel<Page<VideoListVo>> pageVideo(Integer pageNum, Integer pageSize, Double pointId, Double areaId, Double equipmentType);

    ResponseModel<Page<VideoListVo>> pageVideoByAlertType(Integer pageNum, Integer pageSize, RequestData data);

    Video getById(Long id);

    /**
     * Returns a VideoSaveDto, the save-side shape of a video, whereas getById returns the entity.
     */
    VideoSaveDto detail(Long id);

    String getVideoFlvUrl(String name, String channel);

    List<OrgMenuDto> companyTreeByUserAndType(String type);

    /**
     * Videos with the given ids, in any order (ids not found are skipped).
     */
    List<Video> listByIds(java.util.Collection<Long> ids);
}
