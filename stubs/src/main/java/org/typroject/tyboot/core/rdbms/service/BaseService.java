// Stand-in for the tyboot framework's BaseService: a MyBatis-Plus service working in models (V) over entities (E).
package org.typroject.tyboot.core.rdbms.service;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.metadata.TableFieldInfo;
import com.baomidou.mybatisplus.core.metadata.TableInfo;
import com.baomidou.mybatisplus.core.metadata.TableInfoHelper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.core.ResolvableType;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.util.ClassUtils;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;
import org.typroject.tyboot.core.rdbms.annotation.Condition;
import org.typroject.tyboot.core.rdbms.annotation.Operator;

import javax.servlet.http.HttpServletRequest;
import javax.sql.DataSource;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Parameter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * A MyBatis-Plus ServiceImpl (so baseMapper and every IService method are there) that also speaks in models:
 * V is the model (DTO) the callers see, E the entity stored by the mapper M. Models and entities are converted by
 * copying the properties of the same name.
 *
 * <p>queryForPage / queryForList take their filters as trailing arguments. They are matched, in order, to the
 * parameters of the calling service method (its Page parameter left aside): each value is compared with the
 * entity column of the parameter's name, by the operator of the parameter's @Condition (eq when it has none).
 * Null values, blank strings and empty collections add no filter; a name that is no column of the entity is
 * skipped. When the calling method cannot be read, the @Condition fields of V (or else of E) are used instead.</p>
 *
 * <p>A first argument that is a SELECT statement is run as written instead (see queryForPage(String, Page, boolean));
 * its named {@code :param} placeholders take the request parameters of the same name, null when absent.</p>
 *
 * @param <V> the model (DTO)
 * @param <E> the entity
 * @param <M> the entity's mapper
 */
public abstract class BaseService<V, E, M extends BaseMapper<E>> extends ServiceImpl<M, E> {

    private static final Logger LOG = LoggerFactory.getLogger(BaseService.class);

    private static final Pattern SELECT = Pattern.compile("^\\s*\\(?\\s*select\\s", Pattern.CASE_INSENSITIVE);
    private static final Pattern IDENTIFIER = Pattern.compile("[A-Za-z_][A-Za-z0-9_]*");
    private static final Pattern NAMED_PARAM = Pattern.compile("(?<![:\\w]):([A-Za-z_][A-Za-z0-9_]*)");

    private volatile NamedParameterJdbcTemplate jdbcTemplate;

    // ------------------------------------------------------------------------------------------------------
    // types

    @Override
    @SuppressWarnings("unchecked")
    protected Class<E> currentModelClass() {
        return (Class<E>) genericType(1);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected Class<E> currentMapperClass() {
        // ServiceImpl reads its generics by position; ours are <V, E, M>, so the mapper is the third.
        return (Class<E>) genericType(2);
    }

    /** The model class V. */
    @SuppressWarnings("unchecked")
    protected Class<V> getModelClass() {
        return (Class<V>) genericType(0);
    }

    private Class<?> genericType(int index) {
        Class<?> type = ResolvableType.forClass(ClassUtils.getUserClass(getClass()))
                .as(BaseService.class).getGeneric(index).resolve();
        if (type == null) {
            throw new IllegalStateException(getClass().getName() + " must name the types of BaseService<V, E, M>");
        }
        return type;
    }

    // ------------------------------------------------------------------------------------------------------
    // model <-> entity

    protected V toModel(E entity) {
        if (entity == null) {
            return null;
        }
        V model = BeanUtils.instantiateClass(getModelClass());
        copy(entity, model);
        return model;
    }

    protected E toEntity(V model) {
        if (model == null) {
            return null;
        }
        E entity = BeanUtils.instantiateClass(getEntityClass());
        copy(model, entity);
        return entity;
    }

    /**
     * Copies the properties of the same name; a null value is not copied into a primitive property, which keeps
     * its default (as a save that omits an optional number should).
     */
    private static void copy(Object source, Object target) {
        BeanWrapper from = new BeanWrapperImpl(source);
        List<String> skipped = new ArrayList<>();
        for (PropertyDescriptor property : BeanUtils.getPropertyDescriptors(target.getClass())) {
            String name = property.getName();
            if (property.getPropertyType() != null && property.getPropertyType().isPrimitive()
                    && from.isReadableProperty(name) && from.getPropertyValue(name) == null) {
                skipped.add(name);
            }
        }
        BeanUtils.copyProperties(source, target, skipped.toArray(new String[0]));
    }

    protected List<V> toModels(Collection<E> entities) {
        if (entities == null) {
            return new ArrayList<>();
        }
        return entities.stream().map(this::toModel).collect(Collectors.toList());
    }

    // ------------------------------------------------------------------------------------------------------
    // create / update / read one

    /** Inserts the model as a new row; the model gets the values filled in on insert (its id ...) and is returned. */
    public V createWithModel(V model) {
        E entity = toEntity(model);
        if (!save(entity)) {
            throw new IllegalStateException("insert into " + tableInfo().getTableName() + " failed");
        }
        copy(entity, model);
        return model;
    }

    /**
     * Updates the row of the model's id with the model's non-null properties and returns the model; null when no
     * row has that id.
     */
    public V updateWithModel(V model) {
        E entity = toEntity(model);
        // The stored row takes the model's values, so a primitive property that the model leaves null keeps its
        // stored value rather than the primitive default.
        E stored = getById((java.io.Serializable) new BeanWrapperImpl(entity).getPropertyValue(tableInfo().getKeyProperty()));
        if (stored != null) {
            copy(model, stored);
            entity = stored;
        }
        if (!updateById(entity)) {
            return null;
        }
        copy(entity, model);
        return model;
    }

    /** The model of the row whose id (sequence_nbr) is seq; null when there is none. */
    public V queryBySeq(Long seq) {
        if (seq == null) {
            return null;
        }
        return toModel(getById(seq));
    }

    /** Deletes the row whose id (sequence_nbr) is seq; false when there is none or seq is null. */
    public Boolean delete(Long seq) {
        return seq != null && removeById(seq);
    }

    // ------------------------------------------------------------------------------------------------------
    // queries by conditions

    /**
     * One page of models filtered by params (matched to the calling method's parameters, see the class comment),
     * ordered by the column orderBy (none when blank or no column).
     */
    public Page<V> queryForPage(Page<V> page, String orderBy, boolean isAsc, Object... params) {
        QueryWrapper<E> wrapper = conditions(callerMethod(), params);
        order(wrapper, orderBy, isAsc);
        return selectPage(page, wrapper);
    }

    /**
     * The models filtered by params (matched to the calling method's parameters), ordered by the column orderBy.
     * When orderBy is a SELECT statement it is run as written (see queryForPage(String, Page, boolean)) and
     * isAsc and params are not used.
     */
    public List<V> queryForList(String orderBy, boolean isAsc, Object... params) {
        if (isSelect(orderBy)) {
            return selectBySql(orderBy);
        }
        QueryWrapper<E> wrapper = conditions(callerMethod(), params);
        order(wrapper, orderBy, isAsc);
        return toModels(list(wrapper));
    }

    /**
     * One page of the rows of a SELECT statement, as models (columns matched to properties by name, snake_case to
     * camelCase). Named {@code :param} placeholders take the request parameters of the same name (null when
     * absent or blank).
     *
     * @param searchCount whether to count all rows (page total)
     */
    public Page<V> queryForPage(String sql, Page<V> page, boolean searchCount) {
        String statement = prepareSql(sql);
        MapSqlParameterSource values = requestValues(statement);
        NamedParameterJdbcTemplate jdbc = jdbc();
        if (searchCount) {
            Long total = jdbc.queryForObject("select count(1) from (" + statement + ") tyboot_count", values, Long.class);
            page.setTotal(total == null ? 0 : total);
        }
        String limited = statement;
        if (page.getSize() > 0) {
            long current = Math.max(page.getCurrent(), 1);
            values.addValue("tybootOffset", (current - 1) * page.getSize());
            values.addValue("tybootSize", page.getSize());
            limited = statement + " limit :tybootOffset, :tybootSize";
        }
        List<V> records = jdbc.query(limited, values, rowMapper());
        page.setRecords(records);
        if (!searchCount) {
            page.setTotal(records.size());
        }
        return page;
    }

    /** One page of models whose text columns contain keyword (all rows when keyword is blank). */
    public Page<V> pageCondition(Page<V> page, String keyword) {
        return selectPage(page, keywordConditions(keyword));
    }

    /** The models whose text columns contain keyword (all rows when keyword is blank). */
    public List<V> queryForList(String keyword) {
        return toModels(list(keywordConditions(keyword)));
    }

    // ------------------------------------------------------------------------------------------------------
    // helpers

    private Page<V> selectPage(Page<V> page, QueryWrapper<E> wrapper) {
        Page<E> entityPage = new Page<>(page.getCurrent(), page.getSize(), page.isSearchCount());
        IPage<E> result = baseMapper.selectPage(entityPage, wrapper);
        page.setRecords(toModels(result.getRecords()));
        page.setTotal(result.getTotal());
        return page;
    }

    private TableInfo tableInfo() {
        TableInfo info = TableInfoHelper.getTableInfo(getEntityClass());
        if (info == null) {
            throw new IllegalStateException("no MyBatis-Plus table for " + getEntityClass().getName()
                    + " (is its mapper registered?)");
        }
        return info;
    }

    /** property name -> column, key included. */
    private Map<String, String> columnsByProperty() {
        TableInfo info = tableInfo();
        Map<String, String> columns = new LinkedHashMap<>();
        if (info.getKeyProperty() != null) {
            columns.put(info.getKeyProperty(), info.getKeyColumn());
        }
        for (TableFieldInfo field : info.getFieldList()) {
            columns.put(field.getProperty(), field.getColumn());
        }
        return columns;
    }

    /** The column for a property or column name; null when the entity has none. */
    private String column(Map<String, String> columns, String name) {
        if (name == null) {
            return null;
        }
        String column = columns.get(name);
        if (column != null) {
            return column;
        }
        String snake = camelToSnake(name);
        for (String known : columns.values()) {
            String bare = known.replace("`", "");
            if (bare.equalsIgnoreCase(name) || bare.equalsIgnoreCase(snake)) {
                return known;
            }
        }
        return null;
    }

    private static String camelToSnake(String name) {
        StringBuilder sb = new StringBuilder();
        for (char c : name.toCharArray()) {
            if (Character.isUpperCase(c)) {
                if (sb.length() > 0) {
                    sb.append('_');
                }
                sb.append(Character.toLowerCase(c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /** The service method (of a subclass) that called into this class, or null. */
    private Method callerMethod() {
        return StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE).walk(frames -> frames
                .filter(f -> f.getDeclaringClass() != BaseService.class
                        && BaseService.class.isAssignableFrom(f.getDeclaringClass()))
                .findFirst()
                .map(f -> {
                    try {
                        return f.getDeclaringClass().getDeclaredMethod(f.getMethodName(),
                                f.getMethodType().parameterArray());
                    } catch (NoSuchMethodException e) {
                        return null;
                    }
                })
                .orElse(null));
    }

    private static final class Slot {
        private final String name;
        private final Condition condition;

        private Slot(String name, Condition condition) {
            this.name = name;
            this.condition = condition;
        }
    }

    /** The filters that the values can be matched to, in order. */
    private List<Slot> slots(Method caller, int valueCount) {
        if (caller != null) {
            List<Slot> all = new ArrayList<>();
            List<Slot> annotated = new ArrayList<>();
            boolean named = true;
            for (Parameter parameter : caller.getParameters()) {
                if (IPage.class.isAssignableFrom(parameter.getType())) {
                    continue;
                }
                named &= parameter.isNamePresent();
                Slot slot = new Slot(parameter.getName(), parameter.getAnnotation(Condition.class));
                all.add(slot);
                if (slot.condition != null) {
                    annotated.add(slot);
                }
            }
            if (!named) {
                LOG.warn("{}: parameter names are not compiled in (-parameters); query filters are ignored", caller);
                return Collections.emptyList();
            }
            if (all.size() == valueCount || annotated.size() != valueCount) {
                return all;
            }
            return annotated;
        }
        for (Class<?> type : Arrays.asList(getModelClass(), getEntityClass())) {
            List<Slot> fields = new ArrayList<>();
            for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
                List<Slot> own = new ArrayList<>();
                for (Field field : c.getDeclaredFields()) {
                    Condition condition = field.getAnnotation(Condition.class);
                    if (condition != null && !Modifier.isStatic(field.getModifiers())) {
                        own.add(new Slot(field.getName(), condition));
                    }
                }
                fields.addAll(0, own);
            }
            if (!fields.isEmpty()) {
                return fields;
            }
        }
        return Collections.emptyList();
    }

    private static Operator operator(Condition condition) {
        if (condition == null) {
            return Operator.eq;
        }
        return condition.value() != Operator.eq ? condition.value() : condition.operator();
    }

    private QueryWrapper<E> conditions(Method caller, Object[] params) {
        QueryWrapper<E> wrapper = new QueryWrapper<>();
        if (params == null || params.length == 0) {
            return wrapper;
        }
        List<Slot> slots = slots(caller, params.length);
        Map<String, String> columns = columnsByProperty();
        for (int i = 0; i < params.length && i < slots.size(); i++) {
            Object value = params[i];
            Slot slot = slots.get(i);
            if (isBlank(value)) {
                continue;
            }
            String column = column(columns, slot.name);
            if (column == null) {
                LOG.debug("{} has no column for filter {}; skipped", getEntityClass().getSimpleName(), slot.name);
                continue;
            }
            switch (operator(slot.condition)) {
                case like:
                    wrapper.like(column, value);
                    break;
                case in:
                    wrapper.in(column, asCollection(value));
                    break;
                case eq:
                default:
                    if (value instanceof Collection || value.getClass().isArray()) {
                        wrapper.in(column, asCollection(value));
                    } else {
                        wrapper.eq(column, value);
                    }
                    break;
            }
        }
        return wrapper;
    }

    private static boolean isBlank(Object value) {
        if (value == null) {
            return true;
        }
        if (value instanceof CharSequence) {
            return value.toString().trim().isEmpty();
        }
        if (value instanceof Collection) {
            return ((Collection<?>) value).isEmpty();
        }
        return value.getClass().isArray() && Array.getLength(value) == 0;
    }

    private static Collection<?> asCollection(Object value) {
        if (value instanceof Collection) {
            return (Collection<?>) value;
        }
        if (value.getClass().isArray()) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < Array.getLength(value); i++) {
                list.add(Array.get(value, i));
            }
            return list;
        }
        return Collections.singletonList(value);
    }

    /** Orders by the comma-separated columns (or properties) of orderBy that the entity has. */
    private void order(QueryWrapper<E> wrapper, String orderBy, boolean isAsc) {
        if (orderBy == null || orderBy.trim().isEmpty()) {
            return;
        }
        Map<String, String> columns = columnsByProperty();
        List<String> orderColumns = new ArrayList<>();
        for (String token : orderBy.split(",")) {
            String name = token.trim();
            String column = IDENTIFIER.matcher(name).matches() ? column(columns, name) : null;
            if (column == null) {
                LOG.debug("{} has no column {} to order by; skipped", getEntityClass().getSimpleName(), name);
            } else {
                orderColumns.add(column);
            }
        }
        if (!orderColumns.isEmpty()) {
            if (isAsc) {
                wrapper.orderByAsc(orderColumns.toArray(new String[0]));
            } else {
                wrapper.orderByDesc(orderColumns.toArray(new String[0]));
            }
        }
    }

    /** Rows with keyword in any text column. */
    private QueryWrapper<E> keywordConditions(String keyword) {
        QueryWrapper<E> wrapper = new QueryWrapper<>();
        if (keyword == null || keyword.trim().isEmpty()) {
            return wrapper;
        }
        List<String> textColumns = new ArrayList<>();
        TableInfo info = tableInfo();
        if (info.getKeyType() == String.class) {
            textColumns.add(info.getKeyColumn());
        }
        for (TableFieldInfo field : info.getFieldList()) {
            if (CharSequence.class.isAssignableFrom(field.getPropertyType())) {
                textColumns.add(field.getColumn());
            }
        }
        if (textColumns.isEmpty()) {
            return wrapper;
        }
        String word = keyword.trim();
        wrapper.and(q -> {
            for (int i = 0; i < textColumns.size(); i++) {
                if (i > 0) {
                    q.or();
                }
                q.like(textColumns.get(i), word);
            }
        });
        return wrapper;
    }

    private static boolean isSelect(String text) {
        return text != null && SELECT.matcher(text).find();
    }

    private List<V> selectBySql(String sql) {
        String statement = prepareSql(sql);
        return jdbc().query(statement, requestValues(statement), rowMapper());
    }

    /** Trims a trailing ';'. */
    private static String prepareSql(String sql) {
        String statement = sql.trim();
        while (statement.endsWith(";")) {
            statement = statement.substring(0, statement.length() - 1).trim();
        }
        return statement;
    }

    /** The values of the statement's named parameters, from the current request's parameters. */
    private static MapSqlParameterSource requestValues(String statement) {
        MapSqlParameterSource values = new MapSqlParameterSource();
        RequestAttributes attributes = RequestContextHolder.getRequestAttributes();
        HttpServletRequest request = attributes instanceof ServletRequestAttributes
                ? ((ServletRequestAttributes) attributes).getRequest() : null;
        Matcher m = NAMED_PARAM.matcher(statement);
        while (m.find()) {
            String name = m.group(1);
            if (values.hasValue(name)) {
                continue;
            }
            String value = request == null ? null : request.getParameter(name);
            values.addValue(name, value == null || value.trim().isEmpty() ? null : value.trim());
        }
        return values;
    }

    private BeanPropertyRowMapper<V> rowMapper() {
        BeanPropertyRowMapper<V> mapper = BeanPropertyRowMapper.newInstance(getModelClass());
        mapper.setPrimitivesDefaultedForNullValue(true);
        return mapper;
    }

    private NamedParameterJdbcTemplate jdbc() {
        NamedParameterJdbcTemplate template = jdbcTemplate;
        if (template == null) {
            DataSource dataSource = tableInfo().getConfiguration().getEnvironment().getDataSource();
            template = new NamedParameterJdbcTemplate(dataSource);
            jdbcTemplate = template;
        }
        return template;
    }
}
