package com.mivora.amos.boot.module.common.api.feign;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

import com.alibaba.fastjson.JSONObject;
import com.mivora.amos.component.feign.model.R;
import com.mivora.equipmanage.fegin.FeignConfiguration;

/**
 * Client of the equipment (model) service. Reached at {@code feign.equip.url}.
 */
@FeignClient(name = "equip", url = "${feign.equip.url}", configuration = FeignConfiguration.class)
public interface EquipFeignClient {

    /**
     * Full node tree of a model tree: the body carries id (the root node's code; empty for the
     * whole tree) and flag (the model system, e.g. the building system). The answer is the root
     * node with sequeceNbr, name and children.
     */
    @PostMapping("/v1/model/full-nodes")
    R<JSONObject> modelFullNodesYS(@RequestBody JSONObject params);
}
