/*
 * Publishes org_usr changes through EmqKeeper on the configured topic. A call either loads the
 * record by id or builds a bare delete marker, and tags it with an operation. It then wraps it in
 * a table/syncTime/data envelope before publishing. The class-level @Async makes calls that go
 * through the Spring proxy run on a task executor, so callers do not wait for the lookup or the
 * publish.
 */
package com.mivora.amos.boot.module.common.biz.service.impl;

import org.springframework.scheduling.annotation.Async;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.amos.component.emq.EmqKeeper;
import com.mivora.amos.boot.module.common.api.service.IDataSyncService;
import com.mivora.amos.boot.module.common.api.mapper.OrgUsrMapper;
import org.springframework.stereotype.Service;
import lombok.extern.slf4j.Slf4j;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.mivora.amos.boot.module.common.api.entity.OrgUsr;
import org.springframework.beans.factory.annotation.Value;

@Slf4j
@Service
@Async
public class DataSyncServiceImpl implements IDataSyncService {
	

	@Autowired
	private EmqKeeper emqKeeper;
	
	@Autowired
	private OrgUsrMapper orgUsrMapper;

	/** MQTT topic the org_usr changes are published on. */
	@Value("${datasync.org-usr.topic:dataSync/org_usr}")
	private String orgUsrTopic;
	
	public String buildSyncMessage(String table, Object bean) {
		// {"table": ..., "syncTime": epoch millis, "data": the record}; ids stay text so no digit is lost
		JSONObject message = new JSONObject(true);
		message.put("table", table);
		message.put("syncTime", System.currentTimeMillis());
		message.put("data", bean);
		// Null fields are written as null rather than dropped, and dates go out formatted instead
		// of as millis.
		return JSON.toJSONString(message, SerializerFeature.WriteMapNullValue, SerializerFeature.WriteNonStringValueAsString,
				SerializerFeature.WriteDateUseDateFormat);
	}

	@Override
	public void OrgUsrSyncDtoDataSync(Long id) {
		// A null id skips the lookup and takes the same not-found branch: log a warning and
		// return.
		OrgUsr orgUsr = id == null ? null : orgUsrMapper.selectById(id);
		if (orgUsr == null) {
			log.warn("org_usr {} not found; nothing to sync", id);
			return;
		}
		JSONObject data = (JSONObject) JSON.toJSON(orgUsr);
		// Only an isDelete of exactly TRUE yields DELETE; false or null yields SAVE.
		data.put("operation", Boolean.TRUE.equals(orgUsr.getIsDelete()) ? "DELETE" : "SAVE");
		emqKeeper.publish(orgUsrTopic, 1, buildSyncMessage("org_usr", data));
	}

	@Override
	public void OrgUsrSyncDtoDelDataSync(Long id) {
		if (id == null) {
			return;
		}
		JSONObject data = new JSONObject(true);
		// The id is sent as text, matching how the envelope writes numbers.
		data.put("sequenceNbr", String.valueOf(id));
		data.put("operation", "DELETE");
		emqKeeper.publish(orgUsrTopic, 1, buildSyncMessage("org_usr", data));
	}

}
