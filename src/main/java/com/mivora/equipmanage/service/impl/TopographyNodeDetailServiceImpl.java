/*
 * Reads and writes the content of one topography graph, meaning its nodes, links and node details,
 * keyed by the tree id. webNodes loads rows that are not deleted and renames the link endpoints to
 * from/to. saveWebNodes accepts those same from/to names, so a graph that is read and then sent
 * back round-trips. Saving first validates the whole request in memory and only then, inside one
 * transaction, deletes the graph's nodes and links and inserts the new ones. Node details are read
 * but never written here.
 */
package com.mivora.equipmanage.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.mivora.equipmanage.common.entity.TopographyLine;
import com.mivora.equipmanage.common.entity.TopographyNode;
import com.mivora.equipmanage.common.entity.TopographyNodeDetail;
import com.mivora.equipmanage.common.entity.TopographyTree;
import com.mivora.equipmanage.common.entity.dto.TopographyLineDTO;
import com.mivora.equipmanage.mapper.TopographyLineMapper;
import com.mivora.equipmanage.mapper.TopographyNodeDetailMapper;
import com.mivora.equipmanage.mapper.TopographyNodeMapper;
import com.mivora.equipmanage.mapper.TopographyTreeMapper;
import com.mivora.equipmanage.service.TopographyNodeDetailService;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.typroject.tyboot.core.restful.utils.ResponseModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Nodes and links of one topography graph (biz_device_topology_node / _line), with the details
 * of the nodes (BIZ_TOPOGRAPHY_NODE_DETAIL).
 */
@Service
public class TopographyNodeDetailServiceImpl implements TopographyNodeDetailService {

    /**
     * Used only by saveWebNodes, to check that the target graph exists.
     */
    @Autowired
    private TopographyTreeMapper topographyTreeMapper;

    @Autowired
    private TopographyNodeMapper topographyNodeMapper;

    @Autowired
    private TopographyLineMapper topographyLineMapper;

    @Autowired
    private TopographyNodeDetailMapper topographyNodeDetailMapper;

    /**
     * Nodes (nodeData), links (linkData, with from/to) and node details (nodeDetails, keyed by
     * node id) of graph {@code id}.
     */
    @Override
    public ResponseModel<Map<String, Object>> webNodes(String id) {
        // A blank id is rejected before any query is run.
        if (StringUtils.isBlank(id)) {
            return ResponseModel.errorMsg("拓扑图id不能为空");
        }
        // Rows whose is_delete is null count as not deleted, the same as false. Nodes are ordered
        // by node_key.
        List<TopographyNode> nodes = topographyNodeMapper.selectList(new QueryWrapper<TopographyNode>()
                .eq("treeid", id).and(w -> w.isNull("is_delete").or().eq("is_delete", false)).orderByAsc("node_key"));
        List<TopographyLine> lines = topographyLineMapper.selectList(new QueryWrapper<TopographyLine>()
                .eq("treeid", id).and(w -> w.isNull("is_delete").or().eq("is_delete", false)).orderByAsc("id"));
        List<TopographyLineDTO> links = new ArrayList<>();
        for (TopographyLine line : lines) {
            TopographyLineDTO dto = new TopographyLineDTO();
            // copyProperties copies only properties with matching names, so the lineFrom/lineTo
            // values are set explicitly as from/to on the DTO.
            BeanUtils.copyProperties(line, dto);
            dto.setFrom(line.getLineFrom());
            dto.setTo(line.getLineTo());
            links.add(dto);
        }
        // Details are keyed by node id. If a node has several live detail rows, the one read last
        // replaces the earlier ones.
        Map<String, Object> details = new HashMap<>();
        List<String> nodeIds = new ArrayList<>();
        nodes.forEach(n -> nodeIds.add(n.getId()));
        // When the graph has no nodes, the details query is skipped, so no query with an empty IN
        // list is sent.
        if (!nodeIds.isEmpty()) {
            for (TopographyNodeDetail detail : topographyNodeDetailMapper.selectList(new QueryWrapper<TopographyNodeDetail>()
                    .in("nodeid", nodeIds).and(w -> w.isNull("is_delete").or().eq("is_delete", false)))) {
                details.put(detail.getNodeid(), detail);
            }
        }
        Map<String, Object> result = new HashMap<>();
        result.put("treeid", id);
        result.put("nodeData", nodes);
        result.put("linkData", links);
        result.put("nodeDetails", details);
        return ResponseModel.successData(result);
    }

    /**
     * Replaces the nodes and links of graph {@code treeid} by those of the request:
     * {treeid, nodeData: [{key, text, category, loc, ...}], linkData: [{from, to, ...}]}.
     * A node key may appear once only; every link must join two keys of nodeData.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ResponseModel<Boolean> saveWebNodes(JSONObject object) {
        if (object == null) {
            return ResponseModel.errorMsg("参数不能为空");
        }
        // "treeid" is preferred, with "id" as the fallback, so either request shape works.
        String treeId = object.getString("treeid") != null ? object.getString("treeid") : object.getString("id");
        if (StringUtils.isBlank(treeId)) {
            return ResponseModel.errorMsg("拓扑图id不能为空");
        }
        // The graph must already exist in the tree table. Saving never creates one.
        if (topographyTreeMapper.selectCount(new QueryWrapper<TopographyTree>().eq("id", treeId)) == 0) {
            return ResponseModel.errorMsg("拓扑图不存在：" + treeId);
        }
        // A missing array is treated as empty. A request with no nodeData and no linkData
        // therefore passes validation and clears the graph.
        JSONArray nodeData = object.getJSONArray("nodeData") == null ? new JSONArray() : object.getJSONArray("nodeData");
        JSONArray linkData = object.getJSONArray("linkData") == null ? new JSONArray() : object.getJSONArray("linkData");
        Date now = new Date();
        List<TopographyNode> nodes = new ArrayList<>();
        List<String> keys = new ArrayList<>();
        for (int i = 0; i < nodeData.size(); i++) {
            JSONObject json = nodeData.getJSONObject(i);
            TopographyNode node = json.toJavaObject(TopographyNode.class);
            // A "key" property in the JSON wins over any nodeKey value that toJavaObject mapped
            // onto the entity.
            String key = json.getString("key") != null ? json.getString("key") : node.getNodeKey();
            if (StringUtils.isBlank(key)) {
                return ResponseModel.errorMsg("节点key不能为空");
            }
            // Keys must be unique within the request: for nodes with keys a, b, a, the third node
            // is rejected.
            if (keys.contains(key)) {
                return ResponseModel.errorMsg("节点key重复：" + key);
            }
            keys.add(key);
            node.setNodeKey(key);
            node.setTreeid(treeId);
            // An id sent by the client is kept. Otherwise a UUID with its dashes removed (32 hex
            // characters) is generated.
            node.setId(StringUtils.isBlank(node.getId()) ? UUID.randomUUID().toString().replace("-", "") : node.getId());
            node.setIsDelete(false);
            // A createDate sent by the client is kept, while updateDate is always set to the time
            // of this save.
            node.setCreateDate(node.getCreateDate() == null ? now : node.getCreateDate());
            node.setUpdateDate(now);
            nodes.add(node);
        }
        List<TopographyLine> lines = new ArrayList<>();
        for (int i = 0; i < linkData.size(); i++) {
            JSONObject json = linkData.getJSONObject(i);
            TopographyLine line = json.toJavaObject(TopographyLine.class);
            String from = json.getString("from") != null ? json.getString("from") : line.getLineFrom();
            String to = json.getString("to") != null ? json.getString("to") : line.getLineTo();
            // Both endpoints must be keys of this request's nodes. With keys [a, b], a link a -> c
            // is rejected. A missing from or to is rejected too, because blank keys never enter
            // the list.
            if (!keys.contains(from) || !keys.contains(to)) {
                return ResponseModel.errorMsg("连线的节点不存在：" + from + " -> " + to);
            }
            line.setLineFrom(from);
            line.setLineTo(to);
            line.setTreeid(treeId);
            // Unlike nodes, links always get new ids, so link ids change on every save.
            line.setId(UUID.randomUUID().toString().replace("-", ""));
            line.setIsDelete(false);
            line.setCreateDate(now);
            line.setUpdateDate(now);
            lines.add(line);
        }
        // The deletes come only after every check has passed, so an error response leaves the
        // stored graph untouched. If an insert throws, the transaction rolls the deletes back.
        topographyNodeMapper.delete(new QueryWrapper<TopographyNode>().eq("treeid", treeId));
        topographyLineMapper.delete(new QueryWrapper<TopographyLine>().eq("treeid", treeId));
        nodes.forEach(topographyNodeMapper::insert);
        lines.forEach(topographyLineMapper::insert);
        return ResponseModel.successData(true);
    }
}
