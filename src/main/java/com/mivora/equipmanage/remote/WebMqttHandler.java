/*
 * Publishes a map as a JSON MQTT message through the injected EmqKeeper client, with Long values
 * written as strings.
 */
package com.mivora.equipmanage.remote;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import com.mivora.amos.component.emq.EmqKeeper;
import java.util.HashMap;
import java.nio.charset.StandardCharsets;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

@Component
public class WebMqttHandler {

    private static Logger logger = LoggerFactory.getLogger(WebMqttHandler.class);

    private static ObjectMapper objectMapper = new ObjectMapper();

    @Autowired
    private EmqKeeper emqKeeper;


    public void publish(String pathName, HashMap<String, Object> payload) {
        try {
            // Long 以字符串输出，避免前端精度丢失
            SimpleModule simpleModule = new SimpleModule();
            // Long values become JSON strings so clients that read numbers as doubles keep ids
            // above 2^53 exact; registerModule returns the shared static mapper itself, so the
            // serializer applies to it for all callers.
            simpleModule.addSerializer(Long.class, ToStringSerializer.instance);
            ObjectMapper mapper = objectMapper.registerModule(simpleModule);
            String content = mapper.writeValueAsString(payload);
            // Sent as UTF-8 at QoS 1 and not retained; a failure here or in serialising is only
            // logged, so the caller gets no error.
            this.emqKeeper.getMqttClient().publish(pathName, content.getBytes(StandardCharsets.UTF_8), 1, false);
        } catch (Exception e) {
            logger.error("publish mqtt message failed", e);
        }
    }

    
}
