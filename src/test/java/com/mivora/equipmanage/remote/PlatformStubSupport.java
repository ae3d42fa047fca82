package com.mivora.equipmanage.remote;

import java.io.IOException;
import java.io.UncheckedIOException;

import org.springframework.boot.test.util.TestPropertyValues;
import org.springframework.context.ApplicationContextInitializer;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.core.Ordered;
import org.springframework.core.annotation.Order;
import org.springframework.test.context.DynamicPropertyRegistry;

import platformstub.PlatformStubApplication;

/**
 * Starts the platform stand-in (platform services and Elasticsearch) once for the test JVM, on free
 * ports, stops it when the JVM ends, and points the program at it. A test class calls
 * {@link #register} from its {@code @DynamicPropertySource} method.
 */
public final class PlatformStubSupport {

    private static PlatformStubApplication stub;

    private PlatformStubSupport() {
    }

    public static synchronized PlatformStubApplication stub() {
        if (stub == null) {
            try {
                stub = PlatformStubApplication.start(0, 0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            Runtime.getRuntime().addShutdownHook(new Thread(stub::close));
        }
        return stub;
    }

    /**
     * Points every test context's Elasticsearch at the stand-in (registered in META-INF/spring.factories): the
     * program makes its alarm index when it starts. It runs first, so a test's own dynamic properties win.
     */
    @Order(Ordered.HIGHEST_PRECEDENCE)
    public static class Elasticsearch implements ApplicationContextInitializer<ConfigurableApplicationContext> {
        @Override
        public void initialize(ConfigurableApplicationContext context) {
            TestPropertyValues.of("spring.elasticsearch.uris=http://127.0.0.1:" + stub().elasticsearchPort()).applyTo(context);
        }
    }

    /**
     * Points the program at the stand-in. The MQTT client ids get a suffix of their own, so that
     * this context does not take over the broker sessions of another test context.
     */
    public static void register(DynamicPropertyRegistry registry) {
        registry.add("platform.stub.url", () -> "http://127.0.0.1:" + stub().platformPort());
        registry.add("spring.elasticsearch.uris", () -> "http://127.0.0.1:" + stub().elasticsearchPort());
        String suffix = "-stubtest-" + ProcessHandle.current().pid();
        registry.add("iot.mqtt.clientId", () -> "equipmanage-iot" + suffix);
        registry.add("emqx.client-id", () -> "equipmanage-emq" + suffix);
    }
}
