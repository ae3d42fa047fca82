// Stand-in for the tyboot framework's ValidationUtil (boolean style): emptiness checks and simple validation.
package org.typroject.tyboot.core.foundation.utils;

import io.swagger.annotations.ApiModelProperty;
import org.typroject.tyboot.core.restful.exception.instance.BadRequest;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public final class ValidationUtil {

    private ValidationUtil() {
    }

    /**
     * True for null, a blank String (only whitespace), an empty Collection, Map, array or Optional.
     */
    public static boolean isEmpty(Object value) {
        if (value == null) {
            return true;
        }
        if (value instanceof CharSequence) {
            return value.toString().trim().isEmpty();
        }
        if (value instanceof Collection) {
            return ((Collection<?>) value).isEmpty();
        }
        if (value instanceof Map) {
            return ((Map<?, ?>) value).isEmpty();
        }
        if (value instanceof Optional) {
            return !((Optional<?>) value).isPresent();
        }
        if (value.getClass().isArray()) {
            return Array.getLength(value) == 0;
        }
        return false;
    }

    /**
     * Checks that every required value is given.
     *
     * @throws BadRequest naming the position (1-based) of the first missing value
     */
    public static void validate(Object... values) {
        if (values == null) {
            throw new BadRequest("请求参数不能为空");
        }
        for (int i = 0; i < values.length; i++) {
            if (isEmpty(values[i])) {
                throw new BadRequest("请求参数不能为空：第" + (i + 1) + "个参数缺失");
            }
        }
    }

    /**
     * Checks an entity: it must not be null, and every field marked {@code @ApiModelProperty(required = true)}
     * (in the class or its superclasses) must hold a value.
     */
    public static ValidResult validateEntity(Object entity) {
        if (entity == null) {
            return new ValidResult(Collections.singletonList("对象不能为空"));
        }
        List<String> errors = new ArrayList<>();
        for (Class<?> type = entity.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                ApiModelProperty property = field.getAnnotation(ApiModelProperty.class);
                if (property == null || !property.required()) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    if (isEmpty(field.get(entity))) {
                        String label = property.value().isEmpty() ? field.getName() : property.value();
                        errors.add(field.getName() + "(" + label + ")不能为空");
                    }
                } catch (IllegalAccessException | RuntimeException e) {
                    errors.add(field.getName() + "无法读取: " + e.getMessage());
                }
            }
        }
        return new ValidResult(errors);
    }

    /** The outcome of validateEntity. */
    public static class ValidResult {

        private final List<String> errors;

        public ValidResult(List<String> errors) {
            this.errors = errors == null ? Collections.emptyList() : Collections.unmodifiableList(new ArrayList<>(errors));
        }

        public boolean isHasErrors() {
            return !errors.isEmpty();
        }

        public List<String> getErrors() {
            return errors;
        }

        @Override
        public String toString() {
            return String.join("; ", errors);
        }
    }
}
