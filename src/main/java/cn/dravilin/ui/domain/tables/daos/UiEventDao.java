package cn.dravilin.ui.domain.tables.daos;

import cn.dravilin.ui.domain.tables.pojos.UiEvent;
import cn.dravilin.ui.domain.tables.records.UiEventRecord;

import io.github.jklingsporn.vertx.jooq.future.VertxDAO;
import io.github.jklingsporn.vertx.jooq.future.util.FutureTool;
import io.vertx.core.Vertx;

import java.time.LocalDateTime;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import org.jooq.Configuration;
import org.jooq.impl.DAOImpl;

/**
 * Synchronous fetches come from DAOImpl and block the calling thread. The *Async variants come
 * from VertxDAO and depend on the Vertx instance stored below. Rows are identified by the String
 * KEY column.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class UiEventDao extends DAOImpl<UiEventRecord, UiEvent, String> implements VertxDAO<UiEventRecord, UiEvent, String> {

    // Null until setVertx is called. Only the async methods read it, so a DAO used purely
    // synchronously works without it.
    private Vertx vertx;

    /**
     * Create a new UiEventDao without any configuration
     */
    public UiEventDao() {
        // Creates the DAO with no configuration attached, so one must be supplied before the first
        // query. The table constant and UiEvent.class decide how rows map to pojos.
        super(cn.dravilin.ui.domain.tables.UiEvent.UI_EVENT, UiEvent.class);
    }

    /**
     * Create a new UiEventDao with an attached configuration
     */
    public UiEventDao(Configuration configuration) {
        // The configuration passed here is what every fetch in this class runs against.
        super(cn.dravilin.ui.domain.tables.UiEvent.UI_EVENT, UiEvent.class, configuration);
    }

    // DAOImpl calls this to find a pojo's primary key when updating, deleting or checking
    // existence. It has to return the same column fetchOneByKey treats as unique, or those
    // operations address the wrong row.
    @Override
    protected String getId(UiEvent object) {
        return object.getKey();
    }

    /**
     * Fetch records that have <code>KEY IN (values)</code>
     */
    public List<UiEvent> fetchByKey(String... values) {
        // With no values the IN has no members, which jOOQ renders as always false, so an empty
        // list comes back instead of the whole table. Duplicate keys in values do not duplicate
        // rows.
        return fetch(cn.dravilin.ui.domain.tables.UiEvent.UI_EVENT.KEY, values);
    }

    /**
     * Fetch a unique record that has <code>KEY = value</code>
     */
    public UiEvent fetchOneByKey(String value) {
        // Null when nothing matches. If more than one row has this KEY, jOOQ throws
        // TooManyRowsException instead of choosing one.
        return fetchOne(cn.dravilin.ui.domain.tables.UiEvent.UI_EVENT.KEY, value);
    }

    /**
     * Fetch records that have <code>ACTION_ID IN (values)</code>
     */
    public List<UiEvent> fetchByActionId(String... values) {
        return fetch(cn.dravilin.ui.domain.tables.UiEvent.UI_EVENT.ACTION_ID, values);
    }

    /**
     * Fetch records that have <code>TARGET IN (values)</code>
     */
    public List<UiEvent> fetchByTarget(String... values) {
        return fetch(cn.dravilin.ui.domain.tables.UiEvent.UI_EVENT.TARGET, values);
    }

    /**
     * Fetch records that have <code>RELATED_TYPE IN (values)</code>
     */
    public List<UiEvent> fetchByRelatedType(String... values) {
        return fetch(cn.dravilin.ui.domain.tables.UiEvent.UI_EVENT.RELATED_TYPE, values);
    }

    /**
     * Fetch records that have <code>RELATED_ID IN (values)</code>
     */
    public List<UiEvent> fetchByRelatedId(String... values) {
        return fetch(cn.dravilin.ui.domain.tables.UiEvent.UI_EVENT.RELATED_ID, values);
    }

    /**
     * Fetch records that have <code>AJAX IN (values)</code>
     */
    public List<UiEvent> fetchByAjax(String... values) {
        return fetch(cn.dravilin.ui.domain.tables.UiEvent.UI_EVENT.AJAX, values);
    }

    /**
     * Fetch records that have <code>MODE IN (values)</code>
     */
    public List<UiEvent> fetchByMode(String... values) {
        return fetch(cn.dravilin.ui.domain.tables.UiEvent.UI_EVENT.MODE, values);
    }

    /**
     * Fetch records that have <code>MODAL IN (values)</code>
     */
    public List<UiEvent> fetchByModal(String... values) {
        return fetch(cn.dravilin.ui.domain.tables.UiEvent.UI_EVENT.MODAL, values);
    }

    /**
     * Fetch records that have <code>QUERY IN (values)</code>
     */
    public List<UiEvent> fetchByQuery(String... values) {
        // In this table QUERY is a String column, unlike the Boolean QUERY of UiAjax, so values
        // are compared as text.
        return fetch(cn.dravilin.ui.domain.tables.UiEvent.UI_EVENT.QUERY, values);
    }

    /**
     * Fetch records that have <code>CONNECTOR IN (values)</code>
     */
    public List<UiEvent> fetchByConnector(String... values) {
        return fetch(cn.dravilin.ui.domain.tables.UiEvent.UI_EVENT.CONNECTOR, values);
    }

    /**
     * Fetch records that have <code>FILE IN (values)</code>
     */
    public List<UiEvent> fetchByFile(String... values) {
        return fetch(cn.dravilin.ui.domain.tables.UiEvent.UI_EVENT.FILE, values);
    }

    /**
     * Fetch records that have <code>RULES IN (values)</code>
     */
    public List<UiEvent> fetchByRules(String... values) {
        return fetch(cn.dravilin.ui.domain.tables.UiEvent.UI_EVENT.RULES, values);
    }

    /**
     * Fetch records that have <code>DATA_MAGIC IN (values)</code>
     */
    public List<UiEvent> fetchByDataMagic(String... values) {
        return fetch(cn.dravilin.ui.domain.tables.UiEvent.UI_EVENT.DATA_MAGIC, values);
    }

    /**
     * Fetch records that have <code>DATA_ARGUMENTS IN (values)</code>
     */
    public List<UiEvent> fetchByDataArguments(String... values) {
        return fetch(cn.dravilin.ui.domain.tables.UiEvent.UI_EVENT.DATA_ARGUMENTS, values);
    }

    /**
     * Fetch records that have <code>ACTIVE IN (values)</code>
     */
    public List<UiEvent> fetchByActive(Boolean... values) {
        // Rows with a null ACTIVE never match, because SQL IN does not match NULL even when null
        // is passed among the values.
        return fetch(cn.dravilin.ui.domain.tables.UiEvent.UI_EVENT.ACTIVE, values);
    }

    /**
     * Fetch records that have <code>SIGMA IN (values)</code>
     */
    public List<UiEvent> fetchBySigma(String... values) {
        return fetch(cn.dravilin.ui.domain.tables.UiEvent.UI_EVENT.SIGMA, values);
    }

    /**
     * Fetch records that have <code>METADATA IN (values)</code>
     */
    public List<UiEvent> fetchByMetadata(String... values) {
        return fetch(cn.dravilin.ui.domain.tables.UiEvent.UI_EVENT.METADATA, values);
    }

    /**
     * Fetch records that have <code>LANGUAGE IN (values)</code>
     */
    public List<UiEvent> fetchByLanguage(String... values) {
        return fetch(cn.dravilin.ui.domain.tables.UiEvent.UI_EVENT.LANGUAGE, values);
    }

    /**
     * Fetch records that have <code>CREATED_AT IN (values)</code>
     */
    public List<UiEvent> fetchByCreatedAt(LocalDateTime... values) {
        // Compares whole timestamps for equality. A value that differs by a fraction of a second
        // is not returned, and no range is applied.
        return fetch(cn.dravilin.ui.domain.tables.UiEvent.UI_EVENT.CREATED_AT, values);
    }

    /**
     * Fetch records that have <code>CREATED_BY IN (values)</code>
     */
    public List<UiEvent> fetchByCreatedBy(String... values) {
        return fetch(cn.dravilin.ui.domain.tables.UiEvent.UI_EVENT.CREATED_BY, values);
    }

    /**
     * Fetch records that have <code>UPDATED_AT IN (values)</code>
     */
    public List<UiEvent> fetchByUpdatedAt(LocalDateTime... values) {
        return fetch(cn.dravilin.ui.domain.tables.UiEvent.UI_EVENT.UPDATED_AT, values);
    }

    /**
     * Fetch records that have <code>UPDATED_BY IN (values)</code>
     */
    public List<UiEvent> fetchByUpdatedBy(String... values) {
        return fetch(cn.dravilin.ui.domain.tables.UiEvent.UI_EVENT.UPDATED_BY, values);
    }

    /**
     * Find records that have <code>KEY IN (values)</code> asynchronously
     */
    public CompletableFuture<List<UiEvent>> fetchByKeyAsync(List<String> values) {
        // Same matching as fetchByKey, but takes a List and delivers the result through a
        // CompletableFuture driven by the Vertx set on this DAO.
        return fetchAsync(cn.dravilin.ui.domain.tables.UiEvent.UI_EVENT.KEY, values);
    }

    /**
     * Find a unique record that has <code>KEY = value</code> asynchronously
     */
    public CompletableFuture<UiEvent> fetchOneByKeyAsync(String value) {
        // The list lookups use fetchAsync, but this unique lookup wraps the blocking fetchOneByKey
        // in executeBlocking, so the JDBC call runs on a worker thread rather than the event loop.
        // It keeps the same null and TooManyRowsException rules.
        return FutureTool.executeBlocking(h -> h.complete(fetchOneByKey(value)), vertx());
    }

    /**
     * Find records that have <code>ACTION_ID IN (values)</code> asynchronously
     */
    public CompletableFuture<List<UiEvent>> fetchByActionIdAsync(List<String> values) {
        return fetchAsync(cn.dravilin.ui.domain.tables.UiEvent.UI_EVENT.ACTION_ID, values);
    }

    /**
     * Find records that have <code>TARGET IN (values)</code> asynchronously
     */
    public CompletableFuture<List<UiEvent>> fetchByTargetAsync(List<String> values) {
        return fetchAsync(cn.dravilin.ui.domain.tables.UiEvent.UI_EVENT.TARGET, values);
    }

    /**
     * Find records that have <code>RELATED_TYPE IN (values)</code> asynchronously
     */
    public CompletableFuture<List<UiEvent>> fetchByRelatedTypeAsync(List<String> values) {
        return fetchAsync(cn.dravilin.ui.domain.tables.UiEvent.UI_EVENT.RELATED_TYPE, values);
    }

    /**
     * Find records that have <code>RELATED_ID IN (values)</code> asynchronously
     */
    public CompletableFuture<List<UiEvent>> fetchByRelatedIdAsync(List<String> values) {
        return fetchAsync(cn.dravilin.ui.domain.tables.UiEvent.UI_EVENT.RELATED_ID, values);
    }

    /**
     * Find records that have <code>AJAX IN (values)</code> asynchronously
     */
    public CompletableFuture<List<UiEvent>> fetchByAjaxAsync(List<String> values) {
        return fetchAsync(cn.dravilin.ui.domain.tables.UiEvent.UI_EVENT.AJAX, values);
    }

    /**
     * Find records that have <code>MODE IN (values)</code> asynchronously
     */
    public CompletableFuture<List<UiEvent>> fetchByModeAsync(List<String> values) {
        return fetchAsync(cn.dravilin.ui.domain.tables.UiEvent.UI_EVENT.MODE, values);
    }

    /**
     * Find records that have <code>MODAL IN (values)</code> asynchronously
     */
    public CompletableFuture<List<UiEvent>> fetchByModalAsync(List<String> values) {
        return fetchAsync(cn.dravilin.ui.domain.tables.UiEvent.UI_EVENT.MODAL, values);
    }

    /**
     * Find records that have <code>QUERY IN (values)</code> asynchronously
     */
    public CompletableFuture<List<UiEvent>> fetchByQueryAsync(List<String> values) {
        return fetchAsync(cn.dravilin.ui.domain.tables.UiEvent.UI_EVENT.QUERY, values);
    }

    /**
     * Find records that have <code>CONNECTOR IN (values)</code> asynchronously
     */
    public CompletableFuture<List<UiEvent>> fetchByConnectorAsync(List<String> values) {
        return fetchAsync(cn.dravilin.ui.domain.tables.UiEvent.UI_EVENT.CONNECTOR, values);
    }

    /**
     * Find records that have <code>FILE IN (values)</code> asynchronously
     */
    public CompletableFuture<List<UiEvent>> fetchByFileAsync(List<String> values) {
        return fetchAsync(cn.dravilin.ui.domain.tables.UiEvent.UI_EVENT.FILE, values);
    }

    /**
     * Find records that have <code>RULES IN (values)</code> asynchronously
     */
    public CompletableFuture<List<UiEvent>> fetchByRulesAsync(List<String> values) {
        return fetchAsync(cn.dravilin.ui.domain.tables.UiEvent.UI_EVENT.RULES, values);
    }

    /**
     * Find records that have <code>DATA_MAGIC IN (values)</code> asynchronously
     */
    public CompletableFuture<List<UiEvent>> fetchByDataMagicAsync(List<String> values) {
        return fetchAsync(cn.dravilin.ui.domain.tables.UiEvent.UI_EVENT.DATA_MAGIC, values);
    }

    /**
     * Find records that have <code>DATA_ARGUMENTS IN (values)</code> asynchronously
     */
    public CompletableFuture<List<UiEvent>> fetchByDataArgumentsAsync(List<String> values) {
        return fetchAsync(cn.dravilin.ui.domain.tables.UiEvent.UI_EVENT.DATA_ARGUMENTS, values);
    }

    /**
     * Find records that have <code>ACTIVE IN (values)</code> asynchronously
     */
    public CompletableFuture<List<UiEvent>> fetchByActiveAsync(List<Boolean> values) {
        return fetchAsync(cn.dravilin.ui.domain.tables.UiEvent.UI_EVENT.ACTIVE, values);
    }

    /**
     * Find records that have <code>SIGMA IN (values)</code> asynchronously
     */
    public CompletableFuture<List<UiEvent>> fetchBySigmaAsync(List<String> values) {
        return fetchAsync(cn.dravilin.ui.domain.tables.UiEvent.UI_EVENT.SIGMA, values);
    }

    /**
     * Find records that have <code>METADATA IN (values)</code> asynchronously
     */
    public CompletableFuture<List<UiEvent>> fetchByMetadataAsync(List<String> values) {
        return fetchAsync(cn.dravilin.ui.domain.tables.UiEvent.UI_EVENT.METADATA, values);
    }

    /**
     * Find records that have <code>LANGUAGE IN (values)</code> asynchronously
     */
    public CompletableFuture<List<UiEvent>> fetchByLanguageAsync(List<String> values) {
        return fetchAsync(cn.dravilin.ui.domain.tables.UiEvent.UI_EVENT.LANGUAGE, values);
    }

    /**
     * Find records that have <code>CREATED_AT IN (values)</code> asynchronously
     */
    public CompletableFuture<List<UiEvent>> fetchByCreatedAtAsync(List<LocalDateTime> values) {
        return fetchAsync(cn.dravilin.ui.domain.tables.UiEvent.UI_EVENT.CREATED_AT, values);
    }

    /**
     * Find records that have <code>CREATED_BY IN (values)</code> asynchronously
     */
    public CompletableFuture<List<UiEvent>> fetchByCreatedByAsync(List<String> values) {
        return fetchAsync(cn.dravilin.ui.domain.tables.UiEvent.UI_EVENT.CREATED_BY, values);
    }

    /**
     * Find records that have <code>UPDATED_AT IN (values)</code> asynchronously
     */
    public CompletableFuture<List<UiEvent>> fetchByUpdatedAtAsync(List<LocalDateTime> values) {
        return fetchAsync(cn.dravilin.ui.domain.tables.UiEvent.UI_EVENT.UPDATED_AT, values);
    }

    /**
     * Find records that have <code>UPDATED_BY IN (values)</code> asynchronously
     */
    public CompletableFuture<List<UiEvent>> fetchByUpdatedByAsync(List<String> values) {
        return fetchAsync(cn.dravilin.ui.domain.tables.UiEvent.UI_EVENT.UPDATED_BY, values);
    }

    // Has to run before any *Async method is used. Replacing the instance affects only async calls
    // started afterwards.
    public void setVertx(Vertx vertx) {
        this.vertx = vertx;
    }

    // Returns null until setVertx has been called.
    public Vertx vertx() {
        return this.vertx;
    }

}
