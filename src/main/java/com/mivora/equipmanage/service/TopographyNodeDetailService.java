/*
 * Reads the nodes of one graph by id as a map and saves edited nodes from a raw fastjson
 * JSONObject; both answers are wrapped in a ResponseModel.
 */
package com.mivora.equipmanage.service;

import com.alibaba.fastjson.JSONObject;
import org.typroject.tyboot.core.restful.utils.ResponseModel;

import java.util.Map;

/**
 * Nodes (and links) of one topography graph.
 */
public interface TopographyNodeDetailService {

    ResponseModel<Map<String, Object>> webNodes(String id);

    ResponseModel<Boolean> saveWebNodes(JSONObject object);
}
