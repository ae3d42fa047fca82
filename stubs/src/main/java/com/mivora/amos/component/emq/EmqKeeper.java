// Stand-in for the platform component's EmqKeeper: the application's MQTT connection (a real Eclipse Paho client) to the broker of the emqx.* settings.
package com.mivora.amos.component.emq;

import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttMessageListener;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Holds one MQTT client connected to {@code emqx.broker}, signed in with {@code emqx.user-name}
 * and {@code emqx.password} when they are set. The client id is {@code emqx.client-id} plus a
 * random suffix, so two programs (or test contexts) with the same settings do not push each
 * other off the broker.
 * <p>
 * A broker that is down never stops the application: the first connection is tried once at
 * start, then again in the background until it succeeds; a lost connection is re-made by Paho.
 * Subscriptions are remembered and made again on every (re)connection (the session is clean).
 * A subscription asked for while disconnected is made on connection; a message published while
 * disconnected is held (at most {@value #MAX_HELD_MESSAGES}, the oldest dropped first) and sent
 * on connection.
 */
@Component
public class EmqKeeper {

    private static final Logger log = LoggerFactory.getLogger(EmqKeeper.class);

    static final int MAX_HELD_MESSAGES = 1000;

    private static final long FIRST_RETRY_SECONDS = 2;

    private static final long MAX_RETRY_SECONDS = 60;

    @Value("${emqx.broker}")
    private String broker;

    @Value("${emqx.client-id}")
    private String clientId;

    @Value("${emqx.user-name:}")
    private String userName;

    @Value("${emqx.password:}")
    private String password;

    private KeeperClient mqttClient;

    private MqttConnectOptions options;

    private ScheduledExecutorService worker;

    private volatile boolean stopped;

    @PostConstruct
    public void start() throws MqttException {
        String id = clientId + "-" + UUID.randomUUID().toString().replace("-", "").substring(0, 8);
        mqttClient = new KeeperClient(broker, id);
        // A blocking subscribe or publish gives up after 10 s instead of waiting for ever.
        mqttClient.setTimeToWait(10000);
        options = new MqttConnectOptions();
        options.setCleanSession(true);
        options.setAutomaticReconnect(true);
        options.setKeepAliveInterval(60);
        options.setConnectionTimeout(10);
        if (userName != null && !userName.isEmpty()) {
            options.setUserName(userName);
            options.setPassword(password == null ? new char[0] : password.toCharArray());
        }
        worker = Executors.newSingleThreadScheduledExecutor(runnable -> {
            Thread thread = new Thread(runnable, "emq-keeper");
            thread.setDaemon(true);
            return thread;
        });
        mqttClient.setCallback(new MqttCallbackExtended() {
            @Override
            public void connectComplete(boolean reconnect, String serverURI) {
                log.info("MQTT client {} {} to {}", id, reconnect ? "reconnected" : "connected", serverURI);
                // Paho's callback thread must not block on subscribe/publish: do it on our own thread.
                submit(mqttClient::restore);
            }

            @Override
            public void connectionLost(Throwable cause) {
                log.warn("MQTT connection to {} lost ({}); reconnecting", broker, cause == null ? "" : cause.getMessage());
            }

            @Override
            public void messageArrived(String topic, MqttMessage message) {
                // Every subscription carries its own listener.
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {
            }
        });
        connect(FIRST_RETRY_SECONDS);
    }

    /** One connection attempt; on failure the next is scheduled, the wait doubling up to a minute. */
    private void connect(long nextWaitSeconds) {
        if (stopped || mqttClient.isConnected()) {
            return;
        }
        try {
            mqttClient.connect(options);
        } catch (MqttException e) {
            log.warn("MQTT broker {} not reachable ({}); retrying in {} s", broker, e.getMessage(), nextWaitSeconds);
            try {
                worker.schedule(() -> connect(Math.min(nextWaitSeconds * 2, MAX_RETRY_SECONDS)), nextWaitSeconds, TimeUnit.SECONDS);
            } catch (java.util.concurrent.RejectedExecutionException ignored) {
                // shutting down
            }
        }
    }

    private void submit(Runnable task) {
        try {
            worker.execute(task);
        } catch (java.util.concurrent.RejectedExecutionException ignored) {
            // shutting down
        }
    }

    @PreDestroy
    public void stop() {
        stopped = true;
        worker.shutdownNow();
        try {
            if (mqttClient.isConnected()) {
                mqttClient.disconnect(2000);
            }
        } catch (MqttException e) {
            log.debug("MQTT disconnect: {}", e.getMessage());
        }
        try {
            mqttClient.close(true);
        } catch (MqttException e) {
            log.debug("MQTT close: {}", e.getMessage());
        }
    }

    /** The application's MQTT client (subscribe, publish); see the class comment for its offline behaviour. */
    public MqttClient getMqttClient() {
        return mqttClient;
    }

    /** Publishes {@code payload} as UTF-8 text, not retained. */
    public void publish(String topic, int qos, String payload) {
        MqttMessage message = new MqttMessage(payload == null ? new byte[0] : payload.getBytes(StandardCharsets.UTF_8));
        message.setQos(qos);
        message.setRetained(false);
        try {
            mqttClient.publish(topic, message);
        } catch (MqttException e) {
            throw new IllegalStateException("MQTT publish to " + topic + " failed: " + e.getMessage(), e);
        }
    }

    /**
     * Paho client that remembers its subscriptions and holds messages while disconnected, so
     * callers can use it at any time after start.
     */
    static final class KeeperClient extends MqttClient {

        private final Map<String, Object[]> subscriptions = new LinkedHashMap<>();

        private final Deque<Object[]> held = new ArrayDeque<>();

        KeeperClient(String serverURI, String clientId) throws MqttException {
            super(serverURI, clientId, new MemoryPersistence());
        }

        @Override
        public void subscribe(String[] topicFilters, int[] qos, IMqttMessageListener[] messageListeners) throws MqttException {
            synchronized (subscriptions) {
                for (int i = 0; i < topicFilters.length; i++) {
                    subscriptions.put(topicFilters[i], new Object[]{qos[i], messageListeners == null ? null : messageListeners[i]});
                }
            }
            if (!isConnected()) {
                log.info("MQTT not connected yet; subscription to {} made on connection", String.join(",", topicFilters));
                return;
            }
            try {
                super.subscribe(topicFilters, qos, messageListeners);
            } catch (MqttException e) {
                if (isConnected()) {
                    throw e;
                }
                log.info("MQTT connection dropped; subscription to {} made on reconnection", String.join(",", topicFilters));
            }
        }

        @Override
        public void unsubscribe(String[] topicFilters) throws MqttException {
            synchronized (subscriptions) {
                for (String topic : topicFilters) {
                    subscriptions.remove(topic);
                }
            }
            if (isConnected()) {
                super.unsubscribe(topicFilters);
            }
        }

        @Override
        public void publish(String topic, MqttMessage message) throws MqttException {
            if (!isConnected()) {
                hold(topic, message);
                return;
            }
            try {
                super.publish(topic, message);
            } catch (MqttException e) {
                if (isConnected()) {
                    throw e;
                }
                hold(topic, message);
            }
        }

        private void hold(String topic, MqttMessage message) {
            synchronized (held) {
                if (held.size() >= MAX_HELD_MESSAGES) {
                    Object[] dropped = held.removeFirst();
                    log.warn("MQTT offline buffer full; dropping the oldest message for {}", dropped[0]);
                }
                held.addLast(new Object[]{topic, message});
            }
            log.debug("MQTT not connected; message for {} held until connection", topic);
        }

        /** After a (re)connection: subscribe again to everything, then send what was held. */
        void restore() {
            Map<String, Object[]> copy;
            synchronized (subscriptions) {
                copy = new LinkedHashMap<>(subscriptions);
            }
            for (Map.Entry<String, Object[]> entry : copy.entrySet()) {
                try {
                    int qos = (Integer) entry.getValue()[0];
                    IMqttMessageListener listener = (IMqttMessageListener) entry.getValue()[1];
                    super.subscribe(new String[]{entry.getKey()}, new int[]{qos}, new IMqttMessageListener[]{listener});
                } catch (MqttException e) {
                    log.warn("MQTT subscription to {} failed: {}", entry.getKey(), e.getMessage());
                }
            }
            while (isConnected()) {
                Object[] next;
                synchronized (held) {
                    next = held.pollFirst();
                }
                if (next == null) {
                    break;
                }
                try {
                    super.publish((String) next[0], (MqttMessage) next[1]);
                } catch (MqttException e) {
                    log.warn("MQTT publish of a held message to {} failed: {}", next[0], e.getMessage());
                    if (!isConnected()) {
                        synchronized (held) {
                            held.addFirst(next);
                        }
                    }
                }
            }
        }
    }
}
