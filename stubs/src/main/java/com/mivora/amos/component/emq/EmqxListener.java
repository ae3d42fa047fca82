// Stand-in for the platform component's EmqxListener: base of the application's MQTT subscription listeners.
package com.mivora.amos.component.emq;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import javax.annotation.PreDestroy;

import org.eclipse.paho.client.mqttv3.IMqttMessageListener;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A listener given to {@code EmqKeeper.getMqttClient().subscribe(topic, qos, listener)}.
 * Arriving messages are queued and handed to {@link #processMessage} one by one, in arrival
 * order, on the listener's own thread, so slow work (database, remote calls) never holds up
 * the MQTT client. A failing message is logged and the next one is processed. When
 * {@value #QUEUE_CAPACITY} messages wait, the client waits too.
 */
public abstract class EmqxListener implements IMqttMessageListener {

    static final int QUEUE_CAPACITY = 10000;

    private final Logger log = LoggerFactory.getLogger(getClass());

    private final BlockingQueue<Object[]> queue = new LinkedBlockingQueue<>(QUEUE_CAPACITY);

    private Thread worker;

    private volatile boolean stopped;

    /** Handles one message of a subscribed topic. */
    public abstract void processMessage(String topic, MqttMessage message) throws Exception;

    @Override
    public void messageArrived(String topic, MqttMessage message) throws Exception {
        startWorker();
        queue.put(new Object[]{topic, message});
    }

    private synchronized void startWorker() {
        if (worker != null || stopped) {
            return;
        }
        String name = getClass().getSimpleName().isEmpty() ? getClass().getName() : getClass().getSimpleName();
        worker = new Thread(this::drain, "mqtt-" + name);
        worker.setDaemon(true);
        worker.start();
    }

    private void drain() {
        while (!stopped) {
            Object[] next;
            try {
                next = queue.take();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            try {
                processMessage((String) next[0], (MqttMessage) next[1]);
            } catch (Exception e) {
                log.error("processing MQTT message of topic {} failed", next[0], e);
            }
        }
    }

    @PreDestroy
    public synchronized void stopProcessing() {
        stopped = true;
        if (worker != null) {
            worker.interrupt();
        }
    }
}
