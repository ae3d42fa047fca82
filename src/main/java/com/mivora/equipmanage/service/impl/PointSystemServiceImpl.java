/*
 * Turns a track-side alert from the power-station system into a warning message. sendWarning first
 * resolves the point by equipment code, then fetches the station's callback list over HTTP GET and
 * picks the first iot.event.alert entry. setWarningDto wraps that entry's params with the point
 * code, today's date and the caller's time. The result is serialized to JSON and published through
 * EmqKeeper to the configured station-warning topic. Every failure along the way surfaces as a
 * RuntimeException with a Chinese message.
 */
package com.mivora.equipmanage.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.amos.component.emq.EmqKeeper;
import com.mivora.equipmanage.service.IPointSystemService;
import com.alibaba.fastjson.JSONObject;
import com.mivora.equipmanage.common.entity.PointSystem;
import com.mivora.equipmanage.mapper.PointSystemMapper;
import org.springframework.stereotype.Service;
import com.mivora.equipmanage.dto.WarningDto;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.mivora.equipmanage.common.utils.HttpContentTypeUtil;
import com.mivora.equipmanage.dto.DynamicDetails;
import com.mivora.equipmanage.dto.TabContent;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Service
public class PointSystemServiceImpl extends ServiceImpl<PointSystemMapper, PointSystem> implements IPointSystemService {
    @Autowired
    PointSystemMapper pointSystemMapper;

    /**
     * The endpoint queried on each sendWarning call; it must return JSON with success and
     * data.callbacks fields.
     */
    @Value("${system.four.power.url}")
    private String powerStationUrl;

    private String TABNAME;

    private String TEXT;

    /**
     * The topic the serialized warning is published to.
     */
    @Value("${system.four.power.STATION_WARNING}")
    private String STATIONWARNING;

    @Autowired
    protected EmqKeeper emqKeeper;

    @Override
    public void sendWarning(String powerStationId, String equipCode, String time) {
        QueryWrapper<PointSystem> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("code", equipCode);
        // The code is expected to match at most one point row, since selectOne returns a single
        // entity.
        PointSystem pointSystem = pointSystemMapper.selectOne(queryWrapper);
        if (null == pointSystem) throw new RuntimeException("没有找到相应的点位");
        Map<String, String> header = new HashMap<>();
        header.put("Content-Type", "application/json");
        String result = HttpContentTypeUtil.sendHttpGetWithHeader(powerStationUrl, header);
        // A blank body or a success flag of false aborts the call before any message is sent.
        if (StringUtils.isBlank(result) || !(Boolean) JSON.parseObject(result).get("success")) throw new RuntimeException("获取数据失败");
        JSONObject jsonObject = JSON.parseObject(result);
        JSONObject data = jsonObject.getJSONObject("data");
        JSONObject pointObject = null;
        JSONArray jsonArray = data.getJSONArray("callbacks");
        // 查找告警回调
        for (int i = 0; i < jsonArray.size(); i++) {
            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
            if ("iot.event.alert".equals(jsonObject1.getString("method"))) {
                pointObject = jsonObject1;
                break;
            }
        }

        if (null == pointObject) throw new RuntimeException("没有找到相应的告警");
        JSONObject params = pointObject.getJSONObject("params");
        WarningDto warningDto = setWarningDto(pointSystem, params, time);

        try {
            // Any exception from publishing is replaced by one fixed message, and the original
            // exception is not kept as the cause.
            emqKeeper.publish(STATIONWARNING, 1, JSON.toJSONString(warningDto));
        } catch (Exception e) {
            throw new RuntimeException("已经存在相同预警");
        }
    }






    /**
     * The SimpleDateFormat is created on each call, so no formatter is shared between threads. The
     * date comes from the server clock, while the time string is copied exactly as given, for
     * example "10:15:00".
     */
    public WarningDto setWarningDto(PointSystem pointSystem, JSONObject jsonObject, String time) {
        WarningDto warningDto = new WarningDto();
        warningDto.setMethod("铁路轨道车闯红灯");
        warningDto.setParams(jsonObject);

        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");

        String Day = day.format(new Date());
        String time2 = time;
        // The double-brace initializer makes an anonymous ArrayList subclass, which fastjson still
        // serializes as a plain JSON array.
        List<TabContent> arrayList = new ArrayList<TabContent>() {{
            add(TabContent.builder().text(pointSystem.getCode()).tabName("全局ID").build());
            add(TabContent.builder().text("0012590240923").tabName("计算单元编码").build());
            add(TabContent.builder().text(Day).tabName("健康诊断日期").build());
            add(TabContent.builder().text(time2).tabName("健康诊断时间").build());
        }};

        // eventName repeats the method text set above, and the other state fields are fixed at
        // "0".
        DynamicDetails dynamicDetails = DynamicDetails.builder()
                .eventCode("0")
                .eventName(warningDto.getMethod()).
                        eventState("0").
                        title("title").
                        tabContents(arrayList).
                        rpcState("0").
                        build();

        List<DynamicDetails> arr2 = new ArrayList<>();
        arr2.add(dynamicDetails);
        warningDto.setDynamicDetails(arr2);

        return warningDto;

    }
}
