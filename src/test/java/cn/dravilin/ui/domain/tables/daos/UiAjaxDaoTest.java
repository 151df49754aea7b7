/*
 * Tests UiAjaxDao against a new H2 database for every test, so rows never carry over between
 * tests, while one Vertx instance serves the whole class for the Async calls. Rows are built with
 * the ajax helper and compared through keys. keys sorts the row keys, so the checks do not depend
 * on the order rows come back in. The tests cover column fetches with several values, plain and
 * Async row operations by key, and edge cases: no or repeated keys, a missing key, null among
 * values and fractional-second timestamps.
 */
package cn.dravilin.ui.domain.tables.daos;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.dravilin.ui.domain.Example;
import cn.dravilin.ui.domain.tables.pojos.UiAjax;

import io.vertx.core.Vertx;

import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class UiAjaxDaoTest {

    private static Vertx vertx;

    private UiAjaxDao dao;

    @BeforeClass
    public static void startVertx() {
        vertx = Vertx.vertx();
    }

    @AfterClass
    public static void closeVertx() {
        vertx.close();
    }

    @Before
    public void newDatabase() throws Exception {
        // A random UUID names a new database each time. With DB_CLOSE_DELAY=-1, a reused name
        // would still hold rows from an earlier test.
        dao = new UiAjaxDao(Example.configuration(UUID.randomUUID().toString()));
        dao.setVertx(vertx);
    }

    private static UiAjax ajax(String key, String name, Boolean active) {
        UiAjax ajax = new UiAjax();
        ajax.setKey(key);
        ajax.setName(name);
        ajax.setActive(active);
        return ajax;
    }

    private static List<String> keys(List<UiAjax> rows) {
        return rows.stream().map(UiAjax::getKey).sorted().collect(Collectors.toList());
    }

    @Test
    public void fetchesByColumnOnTheCallingThread() {
        UiAjax list = ajax("a1", "list", true);
        list.setUri("/api/list");
        dao.insert(list, ajax("a2", "save", false), ajax("a3", "list", true));

        assertEquals(Arrays.asList("a1", "a3"), keys(dao.fetchByName("list")));
        assertEquals(Arrays.asList("a1", "a2"), keys(dao.fetchByKey("a1", "a2")));
        assertEquals(Arrays.asList("a2"), keys(dao.fetchByActive(false)));
        assertEquals(Arrays.asList("a1"), keys(dao.fetchByUri("/api/list")));
        assertEquals("save", dao.fetchOneByKey("a2").getName());
    }

    @Test
    public void fetchesByColumnThroughVertx() throws Exception {
        dao.insert(ajax("a1", "list", true), ajax("a2", "save", false), ajax("a3", "list", true));

        // Async fetches take a List and are awaited for at most five seconds, so a result that
        // never arrives fails the test instead of hanging it.
        assertEquals(Arrays.asList("a1", "a3"), keys(dao.fetchByNameAsync(Arrays.asList("list")).get(5, SECONDS)));
        assertEquals(Arrays.asList("a2", "a3"), keys(dao.fetchByKeyAsync(Arrays.asList("a2", "a3")).get(5, SECONDS)));
        assertEquals("list", dao.fetchOneByKeyAsync("a3").get(5, SECONDS).getName());
    }

    @Test
    public void keepsRowsByKey() throws Exception {
        UiAjax list = ajax("a1", "list", true);
        dao.insert(list);
        dao.insertAsync(ajax("a2", "save", true)).get(5, SECONDS);
        assertEquals(2, dao.count());

        list.setName("list-all");
        dao.update(list);
        assertEquals("list-all", dao.findById("a1").getName());
        UiAjax save = dao.findByIdAsync("a2").get(5, SECONDS);
        save.setActive(false);
        dao.updateAsync(save).get(5, SECONDS);
        assertEquals(Boolean.FALSE, dao.findById("a2").getActive());

        dao.delete(list);
        assertFalse(dao.existsById("a1"));
        assertTrue(dao.exists(save));
        dao.deleteByIdAsync("a2").get(5, SECONDS);
        assertEquals(0, dao.count());
        // Inserting a1 again after its delete succeeds, which shows the key is free again.
        dao.insert(list);
        dao.deleteById("a1");
        assertNull(dao.findById("a1"));
    }

    @Test
    public void fetchByKeyWithNoOrRepeatedKeys() {
        dao.insert(ajax("a1", "list", true), ajax("a2", "save", true));

        // No keys gives an empty list rather than every row, and a repeated key still gives a1
        // only once.
        assertTrue(dao.fetchByKey().isEmpty());
        assertEquals(Arrays.asList("a1"), keys(dao.fetchByKey("a1", "a1")));
    }

    @Test
    public void fetchOneByMissingKeyGivesNull() throws Exception {
        dao.insert(ajax("a1", "list", true));

        assertNull(dao.fetchOneByKey("a9"));
        assertNull(dao.fetchOneByKeyAsync("a9").get(5, SECONDS));
    }

    @Test
    public void nullAmongValuesMatchesNoNullColumn() {
        dao.insert(ajax("a1", "list", true), ajax("a2", "save", null));

        // a2 has a null active, yet the null among the values does not match it, because in SQL
        // null compared with null is not true.
        assertEquals(Arrays.asList("a1"), keys(dao.fetchByActive(true, null)));
        // The cast passes one null element. An uncast null would go in as the whole varargs array.
        assertTrue(dao.fetchByActive((Boolean) null).isEmpty());
    }

    @Test
    public void fetchByCreatedAtMatchesTheExactTimestamp() {
        LocalDateTime created = LocalDateTime.of(2026, 12, 15, 10, 30, 0, 500_000_000);
        UiAjax list = ajax("a1", "list", true);
        list.setCreatedAt(created);
        dao.insert(list);

        assertEquals(Arrays.asList("a1"), keys(dao.fetchByCreatedAt(created)));
        // Dropping the half second from the stored value finds nothing, so the timestamp
        // comparison is exact down to the fraction.
        assertTrue(dao.fetchByCreatedAt(created.withNano(0)).isEmpty());
    }
}
