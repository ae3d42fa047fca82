// Stand-in for the rule engine client's RuleTrigger. The rule engine is another server that cannot be had here: this plain stand-in keeps what is published in memory and answers true (the rules fired).
package com.mivora.amos.component.rule;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * Sends facts to rule packages. Each publication is recorded (the fact as a map, the package id,
 * the process ids and the time); the last {@value #KEPT} are kept. A {@link RuleFact} object is
 * recorded by its {@link Label} fields, a map as it is, anything else by its bean properties.
 */
@Component
public class RuleTrigger {

    private static final Logger log = LoggerFactory.getLogger(RuleTrigger.class);

    static final int KEPT = 1000;

    private final Deque<Publication> publications = new ArrayDeque<>();

    /**
     * Publishes {@code fact} to rule package {@code packageId}, for the rule processes
     * {@code processIds}. Returns whether the rules fired: always true here.
     */
    public boolean publish(Object fact, String packageId, String[] processIds) {
        Publication publication = new Publication(factToMap(fact), packageId,
                processIds == null ? Collections.emptyList() : Arrays.asList(processIds.clone()), new Date());
        synchronized (publications) {
            if (publications.size() >= KEPT) {
                publications.removeFirst();
            }
            publications.addLast(publication);
        }
        log.info("rule fact published to package {} processes {} ({} fields)", packageId, publication.getProcessIds(), publication.getFact().size());
        return true;
    }

    /** What was published, oldest first (the last {@value #KEPT}). */
    public List<Publication> getPublications() {
        synchronized (publications) {
            return new ArrayList<>(publications);
        }
    }

    private static Map<String, Object> factToMap(Object fact) {
        Map<String, Object> map = new LinkedHashMap<>();
        if (fact == null) {
            return map;
        }
        if (fact instanceof Map) {
            ((Map<?, ?>) fact).forEach((key, value) -> map.put(String.valueOf(key), value));
            return map;
        }
        if (fact.getClass().isAnnotationPresent(RuleFact.class)) {
            for (Class<?> type = fact.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers()) || !field.isAnnotationPresent(Label.class) || map.containsKey(field.getName())) {
                        continue;
                    }
                    try {
                        field.setAccessible(true);
                        map.put(field.getName(), field.get(fact));
                    } catch (ReflectiveOperationException | RuntimeException e) {
                        log.debug("rule fact field {} not readable: {}", field.getName(), e.getMessage());
                    }
                }
            }
            return map;
        }
        Object json = JSON.toJSON(fact);
        if (json instanceof JSONObject) {
            map.putAll((JSONObject) json);
        } else {
            map.put("value", json);
        }
        return map;
    }

    /** One publication: the fact, the package, the processes and when. */
    public static final class Publication {

        private final Map<String, Object> fact;

        private final String packageId;

        private final List<String> processIds;

        private final Date time;

        Publication(Map<String, Object> fact, String packageId, List<String> processIds, Date time) {
            this.fact = Collections.unmodifiableMap(fact);
            this.packageId = packageId;
            this.processIds = Collections.unmodifiableList(processIds);
            this.time = time;
        }

        public Map<String, Object> getFact() {
            return fact;
        }

        public String getPackageId() {
            return packageId;
        }

        public List<String> getProcessIds() {
            return processIds;
        }

        public Date getTime() {
            return new Date(time.getTime());
        }
    }
}
