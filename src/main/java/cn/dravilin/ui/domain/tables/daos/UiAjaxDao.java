package cn.dravilin.ui.domain.tables.daos;

import cn.dravilin.ui.domain.tables.pojos.UiAjax;
import cn.dravilin.ui.domain.tables.records.UiAjaxRecord;

import io.github.jklingsporn.vertx.jooq.future.VertxDAO;
import io.github.jklingsporn.vertx.jooq.future.util.FutureTool;
import io.vertx.core.Vertx;

import java.time.LocalDateTime;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import org.jooq.Configuration;
import org.jooq.impl.DAOImpl;

/**
 * Synchronous lookups come from DAOImpl and run on the calling thread. The *Async methods go
 * through VertxDAO and need the Vertx instance held below. The primary key type is String,
 * matching the KEY column that getId returns.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class UiAjaxDao extends DAOImpl<UiAjaxRecord, UiAjax, String> implements VertxDAO<UiAjaxRecord, UiAjax, String> {

    // Stays null until setVertx is called, so every async method here depends on setVertx having
    // run first. The synchronous fetches never read it.
    private Vertx vertx;

    /**
     * Create a new UiAjaxDao without any configuration
     */
    public UiAjaxDao() {
        // No configuration is attached here, so one has to be supplied before any query runs. The
        // table constant and pojo class fix which table's rows map to UiAjax.
        super(cn.dravilin.ui.domain.tables.UiAjax.UI_AJAX, UiAjax.class);
    }

    /**
     * Create a new UiAjaxDao with an attached configuration
     */
    public UiAjaxDao(Configuration configuration) {
        super(cn.dravilin.ui.domain.tables.UiAjax.UI_AJAX, UiAjax.class, configuration);
    }

    // DAOImpl uses this value to address a row by primary key in its update, delete and
    // exists-by-id operations. It must stay the same column that fetchOneByKey treats as unique.
    @Override
    protected String getId(UiAjax object) {
        return object.getKey();
    }

    /**
     * Fetch records that have <code>KEY IN (values)</code>
     */
    public List<UiAjax> fetchByKey(String... values) {
        // An empty values array gives an IN with no members, which jOOQ renders as always false,
        // so the result is an empty list rather than every row. Repeating a key in values does not
        // repeat rows in the result.
        return fetch(cn.dravilin.ui.domain.tables.UiAjax.UI_AJAX.KEY, values);
    }

    /**
     * Fetch a unique record that has <code>KEY = value</code>
     */
    public UiAjax fetchOneByKey(String value) {
        // Returns null when no row matches. More than one match makes jOOQ throw
        // TooManyRowsException rather than pick one.
        return fetchOne(cn.dravilin.ui.domain.tables.UiAjax.UI_AJAX.KEY, value);
    }

    /**
     * Fetch records that have <code>NAME IN (values)</code>
     */
    public List<UiAjax> fetchByName(String... values) {
        return fetch(cn.dravilin.ui.domain.tables.UiAjax.UI_AJAX.NAME, values);
    }

    /**
     * Fetch records that have <code>URI IN (values)</code>
     */
    public List<UiAjax> fetchByUri(String... values) {
        return fetch(cn.dravilin.ui.domain.tables.UiAjax.UI_AJAX.URI, values);
    }

    /**
     * Fetch records that have <code>QUERY IN (values)</code>
     */
    public List<UiAjax> fetchByQuery(Boolean... values) {
        // SQL IN never matches NULL, so rows whose QUERY is null are left out even when null is
        // among the values. The same holds for LAZY and ACTIVE.
        return fetch(cn.dravilin.ui.domain.tables.UiAjax.UI_AJAX.QUERY, values);
    }

    /**
     * Fetch records that have <code>LAZY IN (values)</code>
     */
    public List<UiAjax> fetchByLazy(Boolean... values) {
        return fetch(cn.dravilin.ui.domain.tables.UiAjax.UI_AJAX.LAZY, values);
    }

    /**
     * Fetch records that have <code>METHOD IN (values)</code>
     */
    public List<UiAjax> fetchByMethod(String... values) {
        return fetch(cn.dravilin.ui.domain.tables.UiAjax.UI_AJAX.METHOD, values);
    }

    /**
     * Fetch records that have <code>PROJECTION IN (values)</code>
     */
    public List<UiAjax> fetchByProjection(String... values) {
        return fetch(cn.dravilin.ui.domain.tables.UiAjax.UI_AJAX.PROJECTION, values);
    }

    /**
     * Fetch records that have <code>PAGER IN (values)</code>
     */
    public List<UiAjax> fetchByPager(String... values) {
        return fetch(cn.dravilin.ui.domain.tables.UiAjax.UI_AJAX.PAGER, values);
    }

    /**
     * Fetch records that have <code>SORTER IN (values)</code>
     */
    public List<UiAjax> fetchBySorter(String... values) {
        return fetch(cn.dravilin.ui.domain.tables.UiAjax.UI_AJAX.SORTER, values);
    }

    /**
     * Fetch records that have <code>CRITERIA IN (values)</code>
     */
    public List<UiAjax> fetchByCriteria(String... values) {
        return fetch(cn.dravilin.ui.domain.tables.UiAjax.UI_AJAX.CRITERIA, values);
    }

    /**
     * Fetch records that have <code>RELATED_TYPE IN (values)</code>
     */
    public List<UiAjax> fetchByRelatedType(String... values) {
        return fetch(cn.dravilin.ui.domain.tables.UiAjax.UI_AJAX.RELATED_TYPE, values);
    }

    /**
     * Fetch records that have <code>RELATED_ID IN (values)</code>
     */
    public List<UiAjax> fetchByRelatedId(String... values) {
        return fetch(cn.dravilin.ui.domain.tables.UiAjax.UI_AJAX.RELATED_ID, values);
    }

    /**
     * Fetch records that have <code>ACTIVE IN (values)</code>
     */
    public List<UiAjax> fetchByActive(Boolean... values) {
        return fetch(cn.dravilin.ui.domain.tables.UiAjax.UI_AJAX.ACTIVE, values);
    }

    /**
     * Fetch records that have <code>SIGMA IN (values)</code>
     */
    public List<UiAjax> fetchBySigma(String... values) {
        return fetch(cn.dravilin.ui.domain.tables.UiAjax.UI_AJAX.SIGMA, values);
    }

    /**
     * Fetch records that have <code>METADATA IN (values)</code>
     */
    public List<UiAjax> fetchByMetadata(String... values) {
        return fetch(cn.dravilin.ui.domain.tables.UiAjax.UI_AJAX.METADATA, values);
    }

    /**
     * Fetch records that have <code>LANGUAGE IN (values)</code>
     */
    public List<UiAjax> fetchByLanguage(String... values) {
        return fetch(cn.dravilin.ui.domain.tables.UiAjax.UI_AJAX.LANGUAGE, values);
    }

    /**
     * Fetch records that have <code>CREATED_AT IN (values)</code>
     */
    public List<UiAjax> fetchByCreatedAt(LocalDateTime... values) {
        // Matches exact timestamps only. A stored value that differs by a fraction of a second is
        // missed, so a range has to be queried some other way.
        return fetch(cn.dravilin.ui.domain.tables.UiAjax.UI_AJAX.CREATED_AT, values);
    }

    /**
     * Fetch records that have <code>CREATED_BY IN (values)</code>
     */
    public List<UiAjax> fetchByCreatedBy(String... values) {
        return fetch(cn.dravilin.ui.domain.tables.UiAjax.UI_AJAX.CREATED_BY, values);
    }

    /**
     * Fetch records that have <code>UPDATED_AT IN (values)</code>
     */
    public List<UiAjax> fetchByUpdatedAt(LocalDateTime... values) {
        return fetch(cn.dravilin.ui.domain.tables.UiAjax.UI_AJAX.UPDATED_AT, values);
    }

    /**
     * Fetch records that have <code>UPDATED_BY IN (values)</code>
     */
    public List<UiAjax> fetchByUpdatedBy(String... values) {
        return fetch(cn.dravilin.ui.domain.tables.UiAjax.UI_AJAX.UPDATED_BY, values);
    }

    /**
     * Find records that have <code>KEY IN (values)</code> asynchronously
     */
    public CompletableFuture<List<UiAjax>> fetchByKeyAsync(List<String> values) {
        // Same IN semantics as the varargs form, but takes a List and completes the future through
        // the Vertx set on this DAO rather than on the calling thread.
        return fetchAsync(cn.dravilin.ui.domain.tables.UiAjax.UI_AJAX.KEY, values);
    }

    /**
     * Find a unique record that has <code>KEY = value</code> asynchronously
     */
    public CompletableFuture<UiAjax> fetchOneByKeyAsync(String value) {
        // Unlike the list lookups, this hands the blocking fetchOneByKey to executeBlocking, so
        // the JDBC call runs on a worker thread instead of the event loop. The null-or-TooManyRows
        // rules of fetchOneByKey still apply.
        return FutureTool.executeBlocking(h -> h.complete(fetchOneByKey(value)), vertx());
    }

    /**
     * Find records that have <code>NAME IN (values)</code> asynchronously
     */
    public CompletableFuture<List<UiAjax>> fetchByNameAsync(List<String> values) {
        return fetchAsync(cn.dravilin.ui.domain.tables.UiAjax.UI_AJAX.NAME, values);
    }

    /**
     * Find records that have <code>URI IN (values)</code> asynchronously
     */
    public CompletableFuture<List<UiAjax>> fetchByUriAsync(List<String> values) {
        return fetchAsync(cn.dravilin.ui.domain.tables.UiAjax.UI_AJAX.URI, values);
    }

    /**
     * Find records that have <code>QUERY IN (values)</code> asynchronously
     */
    public CompletableFuture<List<UiAjax>> fetchByQueryAsync(List<Boolean> values) {
        return fetchAsync(cn.dravilin.ui.domain.tables.UiAjax.UI_AJAX.QUERY, values);
    }

    /**
     * Find records that have <code>LAZY IN (values)</code> asynchronously
     */
    public CompletableFuture<List<UiAjax>> fetchByLazyAsync(List<Boolean> values) {
        return fetchAsync(cn.dravilin.ui.domain.tables.UiAjax.UI_AJAX.LAZY, values);
    }

    /**
     * Find records that have <code>METHOD IN (values)</code> asynchronously
     */
    public CompletableFuture<List<UiAjax>> fetchByMethodAsync(List<String> values) {
        return fetchAsync(cn.dravilin.ui.domain.tables.UiAjax.UI_AJAX.METHOD, values);
    }

    /**
     * Find records that have <code>PROJECTION IN (values)</code> asynchronously
     */
    public CompletableFuture<List<UiAjax>> fetchByProjectionAsync(List<String> values) {
        return fetchAsync(cn.dravilin.ui.domain.tables.UiAjax.UI_AJAX.PROJECTION, values);
    }

    /**
     * Find records that have <code>PAGER IN (values)</code> asynchronously
     */
    public CompletableFuture<List<UiAjax>> fetchByPagerAsync(List<String> values) {
        return fetchAsync(cn.dravilin.ui.domain.tables.UiAjax.UI_AJAX.PAGER, values);
    }

    /**
     * Find records that have <code>SORTER IN (values)</code> asynchronously
     */
    public CompletableFuture<List<UiAjax>> fetchBySorterAsync(List<String> values) {
        return fetchAsync(cn.dravilin.ui.domain.tables.UiAjax.UI_AJAX.SORTER, values);
    }

    /**
     * Find records that have <code>CRITERIA IN (values)</code> asynchronously
     */
    public CompletableFuture<List<UiAjax>> fetchByCriteriaAsync(List<String> values) {
        return fetchAsync(cn.dravilin.ui.domain.tables.UiAjax.UI_AJAX.CRITERIA, values);
    }

    /**
     * Find records that have <code>RELATED_TYPE IN (values)</code> asynchronously
     */
    public CompletableFuture<List<UiAjax>> fetchByRelatedTypeAsync(List<String> values) {
        return fetchAsync(cn.dravilin.ui.domain.tables.UiAjax.UI_AJAX.RELATED_TYPE, values);
    }

    /**
     * Find records that have <code>RELATED_ID IN (values)</code> asynchronously
     */
    public CompletableFuture<List<UiAjax>> fetchByRelatedIdAsync(List<String> values) {
        return fetchAsync(cn.dravilin.ui.domain.tables.UiAjax.UI_AJAX.RELATED_ID, values);
    }

    /**
     * Find records that have <code>ACTIVE IN (values)</code> asynchronously
     */
    public CompletableFuture<List<UiAjax>> fetchByActiveAsync(List<Boolean> values) {
        return fetchAsync(cn.dravilin.ui.domain.tables.UiAjax.UI_AJAX.ACTIVE, values);
    }

    /**
     * Find records that have <code>SIGMA IN (values)</code> asynchronously
     */
    public CompletableFuture<List<UiAjax>> fetchBySigmaAsync(List<String> values) {
        return fetchAsync(cn.dravilin.ui.domain.tables.UiAjax.UI_AJAX.SIGMA, values);
    }

    /**
     * Find records that have <code>METADATA IN (values)</code> asynchronously
     */
    public CompletableFuture<List<UiAjax>> fetchByMetadataAsync(List<String> values) {
        return fetchAsync(cn.dravilin.ui.domain.tables.UiAjax.UI_AJAX.METADATA, values);
    }

    /**
     * Find records that have <code>LANGUAGE IN (values)</code> asynchronously
     */
    public CompletableFuture<List<UiAjax>> fetchByLanguageAsync(List<String> values) {
        return fetchAsync(cn.dravilin.ui.domain.tables.UiAjax.UI_AJAX.LANGUAGE, values);
    }

    /**
     * Find records that have <code>CREATED_AT IN (values)</code> asynchronously
     */
    public CompletableFuture<List<UiAjax>> fetchByCreatedAtAsync(List<LocalDateTime> values) {
        return fetchAsync(cn.dravilin.ui.domain.tables.UiAjax.UI_AJAX.CREATED_AT, values);
    }

    /**
     * Find records that have <code>CREATED_BY IN (values)</code> asynchronously
     */
    public CompletableFuture<List<UiAjax>> fetchByCreatedByAsync(List<String> values) {
        return fetchAsync(cn.dravilin.ui.domain.tables.UiAjax.UI_AJAX.CREATED_BY, values);
    }

    /**
     * Find records that have <code>UPDATED_AT IN (values)</code> asynchronously
     */
    public CompletableFuture<List<UiAjax>> fetchByUpdatedAtAsync(List<LocalDateTime> values) {
        return fetchAsync(cn.dravilin.ui.domain.tables.UiAjax.UI_AJAX.UPDATED_AT, values);
    }

    /**
     * Find records that have <code>UPDATED_BY IN (values)</code> asynchronously
     */
    public CompletableFuture<List<UiAjax>> fetchByUpdatedByAsync(List<String> values) {
        return fetchAsync(cn.dravilin.ui.domain.tables.UiAjax.UI_AJAX.UPDATED_BY, values);
    }

    // Must be called before any *Async method. Setting a different instance later sends only
    // subsequent async work to it.
    public void setVertx(Vertx vertx) {
        this.vertx = vertx;
    }

    // Returns null until setVertx has run.
    public Vertx vertx() {
        return this.vertx;
    }

}
